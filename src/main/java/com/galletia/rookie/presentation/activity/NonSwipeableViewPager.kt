/*
 * ViewPager that never intercepts or consumes touches, so pages change only through
 * setCurrentItem, which MainActivity calls from its bottom navigation.
 */
package com.galletia.rookie.presentation.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent) = false

    override fun onTouchEvent(ev: MotionEvent) = false
}
