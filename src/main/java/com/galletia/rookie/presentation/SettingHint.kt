/*
 * A singleton PresentationHint case; MainActivity sends it to open settings.
 */
package com.galletia.rookie.presentation

object SettingHint : PresentationHint()
