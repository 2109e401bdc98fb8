/*
 * Sealed root of the notification display models, so code can branch over their kinds
 * exhaustively.
 */
package app.notification2

sealed class NotificationViewModel
