/*
 * Sealed root of all hints, so when over it can be exhaustive.
 */
package com.galletia.rookie.presentation

sealed class PresentationHint
