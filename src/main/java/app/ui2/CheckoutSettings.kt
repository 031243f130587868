/*
 * The settings card of the parent dashboard, part of the CheckoutComponents widgets (same facade):
 * the research-data consent switch (ReviewCard) and the daily reminder row.
 */
@file:JvmName("CheckoutComponents")
@file:JvmMultifileClass
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz2.ProgressStore
import app.quiz2.ThemeColors
import app.ui.ReviewCard
import app.ui.screens.ScreenComposables

/**
 * Research consent first (its toggle is built from the stored flag, so the card follows every
 * change), then the reminder row on the accent colour its white text is made for.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsSection() {
    val consentCard = ReviewCard(ProgressStore.researchConsent.value) as @Composable ColumnScope.() -> Unit
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.surface()), content = consentCard)
    Card(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = ThemeColors.primary, contentColor = Color.White)) {
        ScreenComposables.SettingsScreen()
    }
}
