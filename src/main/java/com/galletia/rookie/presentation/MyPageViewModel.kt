package com.galletia.rookie.presentation

/**
 * Callers pass only a Boolean; repeated equal values are not filtered here.
 */
interface MyPageViewModel {
    fun setActive(active: Boolean)
}
