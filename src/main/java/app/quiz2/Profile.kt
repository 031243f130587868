/*
 * Identifies a profile; its id keys selection and saved seen fallacies.
 */
package app.quiz2

data class Profile(val id: String, val name: String, val avatar: String)

/** The same profile under the name the certificate and profile screens use. */
typealias ChildProfile = Profile
