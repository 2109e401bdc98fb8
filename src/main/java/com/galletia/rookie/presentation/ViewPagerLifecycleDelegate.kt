/*
 * Tracks the primary fragment of a pager. On each change it turns off the old Activatable
 * fragment, turns on the new one once it is resumed, then notifies each listener in list order.
 */
package com.galletia.rookie.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ViewPagerLifecycleDelegate(
    private val itemChangeListeners: List<ItemChangeListener> = emptyList()
    ) : ItemChangeListener {

    override fun onPrimaryItemChanged(oldFragment: BaseFragment?, newFragment: BaseFragment?) {
        if (oldFragment is Activatable) {
            oldFragment.setActive(false)
        }
        if (newFragment != null && newFragment is Activatable) {
            if (newFragment.isResumed) {
                newFragment.setActive(true)
            } else {
                // Activate once the fragment is resumed; give up if it pauses first
                newFragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        newFragment.setActive(true)
                        newFragment.lifecycle.removeObserver(this)
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    fun onPause() {
                        newFragment.lifecycle.removeObserver(this)
                    }
                })
            }
        }
        // Listeners run after activation is started, so a fragment that is not yet resumed may
        // still be inactive when they are called.
        for (i in itemChangeListeners.indices) {
            itemChangeListeners[i].onPrimaryItemChanged(oldFragment, newFragment)
        }
    }

    var currentFragment: BaseFragment? = null
        set(newFragment) {
            val oldFragment = field
            // Setting the same instance again triggers no callbacks. The field changes only after
            // the listeners run, so during them currentFragment still returns the old fragment.
            if (newFragment !== oldFragment) {
                onPrimaryItemChanged(oldFragment, newFragment)
            }
            field = newFragment
        }

}
