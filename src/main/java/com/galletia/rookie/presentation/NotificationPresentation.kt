/*
 * Singleton PresentationHint case that carries no data, despite its name.
 */
package com.galletia.rookie.presentation

object NotificationPresentation : PresentationHint()
