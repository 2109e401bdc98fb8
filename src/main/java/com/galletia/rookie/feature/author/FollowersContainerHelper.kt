/*
 * Shows up to maxIconCount follower icons ahead of a trailing count label that is kept across
 * rebinds, and sets that label to the number of followers not shown. An empty follower list hides
 * the whole container and skips the rest.
 */
@file:JvmName("FollowersContainerHelper")

package com.galletia.rookie.feature.author

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galletia.rookie.R
import app.databinding.FollowerIconBindingBase

/**
 * フォロワーアイコンコンテナ
 */
@BindingAdapter(value = ["followers", "totalFollowers"])
fun FollowersContainerLayout.bindFollowers(followers: List<Follower>, totalFollowers: Long) {
    // 末尾のラベルを除いて削除する
    removeViews(0, childCount - 1)
    // フォロワーが居なくて [その他] のカウントも
    // 表示する必要が無い場合は View自体を非表示にする
    if (followers.isEmpty()) {
        this.visibility = View.GONE
        return
    } else {
        this.visibility = View.VISIBLE
    }

    // Only the first maxIconCount followers get icons, and the rest count toward the label.
    val actualFollowers = followers.take(maxIconCount)
    // アイコンの Viewの追加
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).also {
        // One params instance, with the same end margin, serves every icon.
        it.marginEnd = resources.getDimensionPixelSize(R.dimen.followers_container_item_margin)
    }
    actualFollowers.forEachIndexed { index, follower ->
        val binding = FollowerIconBindingBase.inflate(
            LayoutInflater.from(context),
            this, false
        )
        binding.author = follower
        // Adding at the index keeps the icons in list order and leaves the label as the last
        // child.
        addView(binding.root, index, layoutParams)
    }
    // [その他] のカウントの表示
    val followersCountTextView = findViewById<TextView>(R.id.followersCountTextView)
    // Example: 12 total followers with 5 icons shown leaves 7 omitted; the label shows only when
    // this is greater than zero.
    val followersOmittedCount = totalFollowers - actualFollowers.size
    if (followersOmittedCount > 0) {
        followersCountTextView.text = context.getString(
            R.string.other_followers_count,
            followersOmittedCount
        )
        followersCountTextView.visibility = View.VISIBLE
    } else {
        // Clearing the text leaves no stale count while the label is hidden.
        followersCountTextView.text = null
        followersCountTextView.visibility = View.GONE
    }
}
