/*
 * Shows a host app's typical use: initialize, then, from the finish listener, obtain an action and
 * call it, printing every activity the flow started.
 */
package com.yy.mobile.miyyapi

import android.app.Activity
import android.os.Looper.getMainLooper
import com.yy.mobile.miyyapi.testapi.ITestGotoSettingAction
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HostAppExample {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MPYYSDK.initYYSdk(activity.application) {
            MPYYSDK.obtainAction(ITestGotoSettingAction::class.java, activity.application, activity)!!.gotoSetting(activity)
        }
        shadowOf(getMainLooper()).idle()
        // Drains the started-activity stack until it yields null; reversing the list prints the
        // activities in launch order.
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed().forEach { println("started: ${it.toUri(0)}") }
    }
}
