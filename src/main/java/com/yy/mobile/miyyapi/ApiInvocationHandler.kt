/*
 * Routes each call on a proxy to the action from getAction, or, while that is still null, defers
 * the call to init.
 */
package com.yy.mobile.miyyapi

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ApiInvocationHandler(
    private val getAction: () -> Any?,
    private val init: (onInitFinish: () -> Unit, method: Method) -> Unit
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val action = getAction()
        if (action != null) return method.invoke(action, *args.orEmpty())
        // Replays the call once init finishes; its result is discarded, so the caller gets null.
        init({ getAction()?.let { method.invoke(it, *args.orEmpty()) } }, method)
        return null
    }
}
