/*
 * Gives a skill its id, a display name and an emoji.
 */
package app.quiz2

data class Skill(val id:String,val name:String,val emoji:String)
