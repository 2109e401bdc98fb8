package com.google.android.gles_jni

import javax.microedition.khronos.opengles.GL

/**
 * Stands in, under the tests, for the device's GL binding, which EGL's constants (EGL_NO_CONTEXT)
 * build when EGL is first used; nothing is drawn through it.
 */
class GLImpl : GL
