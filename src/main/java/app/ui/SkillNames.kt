/*
 * Display names of skill keys for the per-skill progress card (CardContentLambda2 variant 5): a
 * key is a cognitive domain's id and its name is the domain's title; other keys have no entry.
 */
package app.ui

import app.quiz2.Domain

object SkillNames {
    val labels: Map<String, String> get() = Domain.entries.associate { it.id to it.title }
}
