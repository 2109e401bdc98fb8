/*
 * Declares a type that exposes an AppBarPresenter; MainActivity supplies one lazily.
 */
package com.galletia.rookie.presentation

interface AppBarProvider {

    val appBarPresenter: AppBarPresenter
}
