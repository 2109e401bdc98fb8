package com.galletia.rookie.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galletia.rookie.R
import app.viewmodel.PresentationHost
import com.galletia.rookie.app.viewmodel.navigate
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), s9.b_2,
    PresentationHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept ahead of super.onCreate; do not move it after the base class call.
        s9.a_2.a(this)
        super.onCreate(savedInstanceState)
    }

    override fun c(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun changePresentation(hint: PresentationHint) {
        navigate(this, findViewById(R.id.container), hint)
    }
}
