/*
 * Callback receiving the old and the new primary BaseFragment, either of which may be null.
 */
package com.galletia.rookie.presentation

interface ItemChangeListener {
    fun onPrimaryItemChanged(oldFragment: BaseFragment?, newFragment: BaseFragment?)
}
