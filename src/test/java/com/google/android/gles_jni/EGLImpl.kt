package com.google.android.gles_jni

import java.lang.reflect.Proxy
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLDisplay

/**
 * Stands in, under the tests, for the device's EGL (Robolectric loads javax.microedition.khronos
 * outside its sandbox, where the native one cannot link): a display that initializes and offers no
 * configs, so the viewer's largest-texture query falls back to its own floor.
 */
class EGLImpl : EGL10 by noConfigs()

private fun noConfigs(): EGL10 =
    Proxy.newProxyInstance(EGL10::class.java.classLoader, arrayOf(EGL10::class.java)) { _, method, args ->
        when {
            method.name == "eglGetDisplay" -> display
            method.name == "eglGetConfigs" -> true.also { (args[3] as IntArray)[0] = 0 }
            method.returnType == Boolean::class.javaPrimitiveType -> true
            method.returnType == Int::class.javaPrimitiveType -> EGL10.EGL_SUCCESS
            else -> null
        }
    } as EGL10

private val display = object : EGLDisplay() {}
