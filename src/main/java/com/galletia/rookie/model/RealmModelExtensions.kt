/*
 * Clamps stored comment counts to zero or more and maps a page's raw style to PageStyleType.
 */
package com.galletia.rookie.model

fun Episode.getNonNegativeCommentCount(): Long = Math.max(0, commentCount)

fun Series.getNonNegativeCommentCount(): Long = Math.max(0, commentCount)

fun PageImage.getStyleAsEnum(): PageStyleType =
    PageStyleType.fromRawValue(style)
