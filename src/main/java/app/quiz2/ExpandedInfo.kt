package app.quiz2

/**
 * The rank a profile has reached, as the rank-up overlay, the notebook header and the rank check
 * hold it (emoji, title and level): the same value as AgeLevel.
 */
typealias ExpandedInfo = AgeLevel
