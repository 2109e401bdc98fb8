/*
 * Singleton PresentationHint case with no fields; it is compared by identity.
 */
package com.galletia.rookie.presentation

object HomeHint : PresentationHint()
