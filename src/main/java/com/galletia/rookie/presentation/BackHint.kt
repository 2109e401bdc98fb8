/*
 * A data-free singleton PresentationHint case, so every use refers to the same instance.
 */
package com.galletia.rookie.presentation

object BackHint : PresentationHint()
