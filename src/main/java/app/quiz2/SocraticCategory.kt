package app.quiz2

/** The kind of answer a Socratic follow-up responds to. */
enum class SocraticCategory { CLARIFY, ASSUMPTION, EVIDENCE, PERSPECTIVE, CONSEQUENCE }
