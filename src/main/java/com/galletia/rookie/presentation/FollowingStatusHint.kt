/*
 * A data-free singleton case of PresentationHint.
 */
package com.galletia.rookie.presentation

object FollowingStatusHint : PresentationHint()
