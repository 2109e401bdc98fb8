/*
 * Holds one comment for display: an optional author name, its text and a preformatted date.
 */
package app.notification2

data class CommentNotificationItem(val name: String?, val body: String, val dateString: String)
