/*
 * Checks the first-init flow. A call through obtainAction before init starts setup and shows a
 * dialog. initYYSdk listeners queue until the main looper runs, and a listener added after that
 * runs at once.
 */
package com.yy.mobile.miyyapi

import android.app.Activity
import android.net.Uri
import android.os.Looper.getMainLooper
import com.yy.android.small.Small
import com.yy.mobile.miyyapi.testapi.ITestGotoSettingAction
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstInitTest {
    @Test
    fun callBeforeInitAndListenersWaitForInitThenLaterInitFinishesAtOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = activity.application
        val calls = ArrayList<Any>()
        // The returned proxy defers gotoSetting until init completes, as the started activity
        // checked at the end shows.
        MPYYSDK.obtainAction(ITestGotoSettingAction::class.java, app, activity)!!.gotoSetting(activity)
        MPYYSDK.initYYSdk(app) { calls.add("a") }
        MPYYSDK.initYYSdk(app) { calls.add("b") }
        val dialog = ShadowDialog.getLatestDialog()
        // Records whether the dialog is still showing when the deferred call reaches START_MAIN.
        Small.setActionListener("START_MAIN") { calls.add(dialog.isShowing) }
        assertTrue(dialog.isShowing && MPYYSDK.isInstalling().get())
        // While setup is pending, obtainAction returns null instead of a second proxy.
        assertNull(MPYYSDK.obtainAction(ITestGotoSettingAction::class.java, app, activity))
        assertEquals(listOf<Any>(), calls)

        shadowOf(getMainLooper()).idle()
        MPYYSDK.initYYSdk(app) { calls.add("c") }
        assertFalse(MPYYSDK.isInstalling().get())
        // false comes first because the deferred gotoSetting ran after the dialog closed and
        // before the queued listeners.
        assertEquals(listOf(false, "a", "b", "c"), calls)
        assertEquals(Uri.parse("/PersonalCenter/Setting"), shadowOf(activity).nextStartedActivity.data)
    }
}
