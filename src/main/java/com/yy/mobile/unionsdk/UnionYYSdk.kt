/*
 * Coordinates one-time SDK setup. The first caller triggers init and Small.setUp, and later
 * callers queue their listeners. When a subclass's dealWithSvcState calls finish, the queue is
 * flushed, and listeners added after that run immediately.
 */
package com.yy.mobile.unionsdk

import android.app.Application
import com.duowan.mobile.aar.BuildConfig
import com.yy.android.small.Small
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.mobile.utils.ContextHolder
import java.util.concurrent.atomic.AtomicBoolean

abstract class UnionYYSdk {
    private val installing = AtomicBoolean(false)
    private val listeners = ArrayList<FinishListener>()
    private var finished = false

    open fun init(application: Application, isDebugPackage: Boolean) {
        ContextHolder.getInstance().init(application)
    }

    fun isInstalling() = installing

    fun initYYSdkSuc(application: Application, listener: FinishListener) {
        if (finished) {
            listener.onFinish()
            return
        }
        listeners.add(listener)
        // Only the call that flips the flag starts setup; the others just wait in listeners.
        if (installing.compareAndSet(false, true)) {
            init(application, BuildConfig.IS_DEBUG_PACKAGE)
            Small.setUp(application) { dealWithSvcState(it) }
        }
    }

    abstract fun dealWithSvcState(pluginMap: Map<String, Pair<Set<String>, IPluginEntryPoint>>)

    fun finish(pluginIds: List<String>) {
        // Set before the listeners run, so any initYYSdkSuc call they make runs its listener at
        // once.
        finished = true
        installing.set(false)
        val waiting = listeners.toList()
        listeners.clear()
        waiting.forEach { it.onFinish() }
    }
}
