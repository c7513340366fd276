/*
 * Process-wide holder of the application context; init must run before readers such as
 * MPYYExtraSDK, which fail on null.
 */
package com.yy.mobile.utils

import android.content.Context

class ContextHolder {
    var applicationContext: Context? = null

    fun init(context: Context) {
        applicationContext = context.applicationContext
    }

    companion object {
        private val instance = ContextHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
