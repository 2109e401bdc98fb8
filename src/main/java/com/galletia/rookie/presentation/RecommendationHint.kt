/*
 * PresentationHint carrying an id and a title; as a data class, hints with equal fields are equal.
 */
package com.galletia.rookie.presentation

data class RecommendationHint(
    val recommendationId: String,
    val recommendationTitle: String
) : PresentationHint()
