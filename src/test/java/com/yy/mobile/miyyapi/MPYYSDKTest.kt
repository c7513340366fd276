/*
 * Exercises MPYYSDK after Small reports its empty plugin set on the main looper: feedback
 * registration, the launches made by the settings action, and the observable lookup.
 */
package com.yy.mobile.miyyapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import com.yy.mobile.miyyapi.testapi.ITestGotoSettingAction
import com.yy.mobile.miyyapi.testapi.impl.TestGotoSettingActionImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MPYYSDKTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = activity.application

    private fun init() {
        MPYYSDK.initYYSdk(app)
        // Small.setUp posts its result to the main looper, so init only finishes once the looper
        // is idled.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun feedbackIsLoggedOnceHoweverManyInitsFinish() {
        init()
        // A second completed init must not add a second receiver, or the message would be logged
        // twice.
        init()
        app.sendBroadcast(Intent(MPYYExtraSDK.ACTION_FEEDBACK).putExtra(Intent.EXTRA_TEXT, "slow"))
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("feedback: slow"), ShadowLog.getLogsForTag("MPYYExtraSDK").map { it.msg })
    }

    @Test
    fun gotoSettingOpensHomepageThenSetting() {
        init()
        MPYYSDK.obtainAction(ITestGotoSettingAction::class.java, app, activity)!!.gotoSetting(activity)
        // The settings route comes first because nextStartedActivity returns the most recent
        // launch; the homepage was started before it.
        assertEquals(Uri.parse("/PersonalCenter/Setting"), shadowOf(activity).nextStartedActivity.data)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertEquals(setOf(Intent.CATEGORY_LAUNCHER), home.categories)
        assertEquals(app.packageName, home.`package`)
    }

    @Test
    fun actionObservableEmitsRegisteredActionOrFails() {
        val found = MPYYSDK.obtainActionObservable(ITestGotoSettingAction::class.java, app).test()
        // Runnable has no registered action, so this lookup must fail after init.
        val missing = MPYYSDK.obtainActionObservable(Runnable::class.java, app).test()
        shadowOf(getMainLooper()).idle()
        found.assertValue { it is TestGotoSettingActionImpl }
        missing.assertErrorMessage("init success, but could not found action1")
    }
}
