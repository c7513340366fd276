// Stand-in for the Small plugin framework: no plugin is installed; setUp reports that on the main looper.
package com.yy.android.small

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.yy.android.small.pluginbase.IPluginEntryPoint

object Small {
    private val actionListeners = HashMap<String, (Context) -> Unit>()

    @JvmStatic
    fun setUp(context: Context, onInstalled: (Map<String, Pair<Set<String>, IPluginEntryPoint>>) -> Unit) {
        Handler(Looper.getMainLooper()).post { onInstalled(emptyMap()) }
    }

    @JvmStatic
    fun setActionListener(action: String, listener: (Context) -> Unit) {
        actionListeners[action] = listener
    }

    @JvmStatic
    fun startAction(intent: Intent, context: Context) {
        actionListeners[intent.action]?.invoke(context)
    }
}
