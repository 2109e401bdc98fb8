/*
 * Connects the sign-in and sign-up buttons in the preference's layout to listeners supplied by the
 * host.
 */
package com.galletia.rookie.presentation.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.galletia.rookie.R

/**
 * The setters only store the listeners, and onBindViewHolder applies them. A listener set after
 * binding takes effect on the next bind.
 */
class LoginPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    fun setSigninClickListener(signinClickListener: View.OnClickListener?) {
        this.signinClickListener = signinClickListener
    }

    fun setSignupClickListener(signupClickListener: View.OnClickListener?) {
        this.signupClickListener = signupClickListener
    }

    private var signinClickListener: View.OnClickListener? = null
    private var signupClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        // A null holder skips binding; otherwise the layout must contain both button ids.
        if (holder == null) return
        holder.findViewById(R.id.signupButton).setOnClickListener(signupClickListener)
        holder.findViewById(R.id.signinButton).setOnClickListener(signinClickListener)
    }

}
