/*
 * Base activity that runs Dagger Android injection, supplies the injected
 * DispatchingAndroidInjector to dagger.android, and turns presentation hints into navigation
 * calls. changePresentation passes this activity, the view with id R.id.container and the hint to
 * navigate. setToolbar installs a toolbar as the action bar with the Up button shown.
 */
package com.galletia.rookie.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.galletia.rookie.R
import app.viewmodel.PresentationHost
import app.viewmodel.navigate
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector,
    PresentationHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already set when fragments
        // are restored inside it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun changePresentation(hint: PresentationHint) {
        navigate(this, findViewById(R.id.container), hint)
    }

    /**
     * Makes the toolbar the action bar, with the Up button shown.
     */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
