package com.galletia.rookie.presentation

/**
 * Opens the profile of the user with this id.
 */
class AuthorPresentation(val userId: String) : PresentationHint()
