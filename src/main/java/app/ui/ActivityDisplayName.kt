/*
 * The name an activity row shows for an ActivityMeta: its title, or its id when the title is blank.
 */
package app.ui

import app.quiz2.ActivityMeta

fun activityDisplayName(meta: ActivityMeta): String = meta.title.ifBlank { meta.activityId }
