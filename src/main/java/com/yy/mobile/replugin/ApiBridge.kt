/*
 * Keeps one implementation per class in a concurrent map; re-registering replaces it, and getApi
 * gives null when none is registered.
 */
package com.yy.mobile.replugin

import java.util.concurrent.ConcurrentHashMap

object ApiBridge {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(cls: Class<T>, api: T) {
        apis[cls] = api
    }

    @JvmStatic
    fun <T> getApi(cls: Class<T>): T? = cls.cast(apis[cls])
}
