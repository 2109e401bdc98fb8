/*
 * A data-free singleton case of the sealed PresentationHint hierarchy.
 */
package com.galletia.rookie.presentation

object LoginHint : PresentationHint()
