/*
 * Marks the app's Glide module so Glide's annotation processor generates the app's Glide API.
 */
package com.galletia.rookie.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
