/*
 * Formats the account into a string resource and links any matched handle, or clears and hides the
 * view when the account is null or empty.
 */
@file:JvmName("TwitterAccountBinder")

package com.galletia.rookie.feature.author

import android.view.View
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.BindingAdapter
import com.galletia.rookie.R
import java.util.regex.Pattern

@BindingAdapter(value = ["twitterAccount"])
fun TextView.bindTwitterAccount(twitterAccount: CharSequence?) {
    if (twitterAccount.isNullOrEmpty()) {
        text = null
        visibility = View.GONE
    } else {
        text = context.getString(R.string.twitter_account_with_at_prefix, twitterAccount)
        // Only the captured name is appended to the base URL, so @abc_1 links to the base plus
        // abc_1.
        LinkifyCompat.addLinks(
            this,
            Pattern.compile("@([a-zA-Z0-9_]{1,20})"), // "@..." みたいにアカウント名判定をする
            "https://twitter.com/",
            null,
            { matcher, _ -> matcher.group(1) }
        )
        visibility = View.VISIBLE
    }
}
