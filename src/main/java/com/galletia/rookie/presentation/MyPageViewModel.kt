package com.galletia.rookie.presentation

/**
 * Callers pass only a Boolean; repeated equal values are not filtered here.
 */
interface MyPageViewModel {
    fun setActive(active: Boolean)
}

/**
 * The pages of a pager name the same interface these ways; ViewPagerLifecycleDelegate activates
 * the current page through it.
 */
typealias Activatable = MyPageViewModel
typealias ActiveAware = MyPageViewModel
typealias TrackedFragment = MyPageViewModel
