/*
 * The bodies of the tools and tool/{id} routes: the list of thinking tools, one card each, and
 * one tool's page (ContentLambda3 kind 3). Past the open share of the list (Activation's access
 * limit) a card leads to activation instead of the tool.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz.ContentHelpers
import app.quiz2.Activation
import app.quiz2.LessonCatalog
import app.quiz2.ThinkingTool
import app.ui2.SectionHeader

/** tools: a card per thinking tool; a free one opens tool/<id> through onOpen. */
@Composable
fun ToolsRoute(onBack: () -> Unit, onActivate: () -> Unit, onOpen: (String) -> Unit) {
    val tools = LessonCatalog.getLessons().filterIsInstance<ThinkingTool>()
    Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83e\uddf0 \u0627\u0628\u0632\u0627\u0631\u0647\u0627", listOf(Palette.secondary, Palette.deep), onBack)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            tools.forEachIndexed { index, tool ->
                val locked = !Activation.isWithinAccessLimit(index, tools.size)
                val open = remember(tool, locked) { OptionalStringAction(locked, onActivate, onOpen, tool, 4) }
                ContentHelpers.showResultCard(tool) { open.invoke() }
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}

/** tool/{id}: the page of the tool with that id; an unknown id draws nothing. */
@Composable
fun ToolRoute(id: String?, onBack: () -> Unit) {
    val tool = LessonCatalog.getLessons().filterIsInstance<ThinkingTool>().firstOrNull { it.id == id } ?: return
    remember(tool, onBack) { ContentLambda3(tool, 3, onBack) }.invoke(currentComposer, 0)
}
