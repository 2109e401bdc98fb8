/*
 * Lets the trend container set up the app bar's tabs and its title.
 */
package com.galletia.rookie.feature.trend

interface TrendTabHost {

    fun setUpAppBarTab()

    fun updateAppBarTitle()
}
