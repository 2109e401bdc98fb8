package com.galletia.rookie.presentation

interface FragmentSwapListener {
    /**
     * Both arguments are nullable; implementations must handle a missing old or new fragment.
     */
    fun onFragmentSwapped(old: BaseFragment?, new: BaseFragment?)
}
