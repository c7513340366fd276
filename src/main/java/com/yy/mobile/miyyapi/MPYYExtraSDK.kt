/*
 * Holds process-wide hooks: a one-time receiver that logs feedback text from a non-exported
 * broadcast, and a Small action that opens the host app's launcher activity.
 */
package com.yy.mobile.miyyapi

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.yy.android.small.Small
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.ContextHolder

object MPYYExtraSDK {
    const val ACTION_FEEDBACK = "com.yy.mobile.miyyapi.FEEDBACK"
    private const val TAG = "MPYYExtraSDK"
    private var feedbackRegistered = false

    fun registeFeedBackBroadCast() {
        // The flag makes repeated calls register only one receiver, so each broadcast is logged
        // once.
        if (feedbackRegistered) return
        feedbackRegistered = true
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                MLog.info(TAG, "feedback: ${intent.getStringExtra(Intent.EXTRA_TEXT)}")
            }
        }
        // ContextHolder must be initialized first, or the !! throws.
        ContextHolder.getInstance().applicationContext!!.registerReceiver(receiver, IntentFilter(ACTION_FEEDBACK), Context.RECEIVER_NOT_EXPORTED)
    }

    fun setHomepageListener(application: Application) {
        Small.setActionListener("START_MAIN") { context ->
            context.startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName))
        }
    }
}
