/*
 * Runs an action with the activity's support FragmentManager once the activity is resumed. If it
 * already is, the action runs at once. Otherwise a one-shot lifecycle observer runs it on the next
 * ON_RESUME.
 */
package com.galletia.rookie.presentation.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

fun AppCompatActivity.runWhenResumed(action: (FragmentManager) -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        action(supportFragmentManager)
    }
    else {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                action(supportFragmentManager)
                // Removing the observer here keeps the action from running again on later resumes.
                lifecycle.removeObserver(this)
            }
        })
    }
}

/**
 * The series screen calls runWhenResumed under this name.
 */
fun AppCompatActivity.withFragmentManager(action: (FragmentManager) -> Unit) = runWhenResumed(action)
