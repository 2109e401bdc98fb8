/*
 * Builds a short toast with the not_found string, shows it at once, and returns the shown Toast.
 */
package com.galletia.rookie.presentation

import android.content.Context
import android.widget.Toast
import com.galletia.rookie.R

fun showNotFoundToast(context: Context): Toast = Toast.makeText(context, R.string.not_found, Toast.LENGTH_SHORT).apply { show() }
