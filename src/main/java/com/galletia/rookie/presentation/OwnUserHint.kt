/*
 * PresentationHint carrying a user id; as a plain class, two instances are never equal.
 */
package com.galletia.rookie.presentation

class OwnUserHint(val userId: String) : PresentationHint()
