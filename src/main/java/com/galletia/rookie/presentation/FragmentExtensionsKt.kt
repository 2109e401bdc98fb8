/*
 * Reads the AppBarPresenter from the host activity, which must be an AppBarProvider.
 */
package com.galletia.rookie.presentation

val BaseFragment.appBarPresenter: AppBarPresenter
    get() {
        return (requireActivity() as AppBarProvider).appBarPresenter
    }
