/*
 * Holds one discussion question together with a prompt that goes with it.
 */
package app.quiz2

import androidx.compose.runtime.MutableState

data class DiscussionCard(val question: String, val prompt: String) {
    /** The discussion deck: the remotely delivered cards when there are some, else the built-in ones. */
    companion object {
        /** The cards the remote content filled in (ReflectionQuestions.state), or null. */
        @Suppress("UNCHECKED_CAST")
        val loaded: MutableState<List<DiscussionCard>?>
            get() = ReflectionQuestions.state as MutableState<List<DiscussionCard>?>

        /** The built-in cards. */
        val defaults: List<DiscussionCard>
            get() = ReflectionQuestions.questions

        /**
         * Makes the deck ready to read: an empty remote deck is dropped, so the built-in cards stand
         * in and a pick by index never divides by a zero count.
         */
        fun load() {
            if (loaded.value.isNullOrEmpty()) loaded.value = null
        }
    }
}
