/*
 * Test settings action, registered in ApiBridge, that opens the main entry and then routes to the
 * settings page.
 */
package com.yy.mobile.miyyapi.testapi.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.android.small.Small
import com.yy.mobile.miyyapi.testapi.ITestGotoSettingAction

class TestGotoSettingActionImpl : ITestGotoSettingAction {
    override fun gotoSetting(context: Activity) {
        // The main action starts first, then navigation goes to settings by route path.
        Small.startAction(Intent("START_MAIN"), context)
        ARouter.getInstance().build(Uri.parse("/PersonalCenter/Setting")).navigation(context)
    }
}
