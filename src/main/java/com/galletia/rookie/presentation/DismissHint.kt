/*
 * Single-instance presentation hint that carries no data of its own.
 */
package com.galletia.rookie.presentation

object DismissHint : PresentationHint()
