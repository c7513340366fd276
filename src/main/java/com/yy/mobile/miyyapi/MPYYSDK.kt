/*
 * Wraps the union SDK's startup so callers can initialize it and get action implementations looked
 * up through ApiBridge. initYYSdk and obtainActionObservable both run initYYSdkSuc and register
 * the feedback broadcast in its finish callback. obtainAction instead returns a dynamic proxy
 * whose handler holds a lookup function and a callback that shows a loading dialog and starts
 * initialization. init registers the test settings action in ApiBridge after the base init runs.
 */
package com.yy.mobile.miyyapi

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.yy.android.small.pluginbase.IPluginEntryPoint
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.miyyapi.testapi.ITestGotoSettingAction
import com.yy.mobile.miyyapi.testapi.impl.TestGotoSettingActionImpl
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.unionsdk.FinishListener
import com.yy.mobile.unionsdk.UnionYYSdk
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.DontProguardMethod
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.ContextHolder
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.lang.reflect.Proxy

@DontProguardClass
object MPYYSDK : UnionYYSdk() {

    @JvmStatic
    @DontProguardMethod
    @JvmOverloads
    fun initYYSdk(application: Application, finishListener: FinishListener? = null) {
        val time = System.currentTimeMillis()
        Log.i(TAG, "initYYSdk start - ${time}")
        // Wraps the caller's listener so the feedback broadcast is registered before the caller is
        // notified; a null caller listener is simply skipped.
        val listener = object : FinishListener {
            override fun onFinish() {
                MPYYExtraSDK.registeFeedBackBroadCast()
                Log.i(TAG, "initYYSdk, onFinish - $time")
                finishListener?.onFinish()
            }
        }
        initYYSdkSuc(application, listener)
        Log.i(TAG, "initYYSdk end - ${time}")
    }

    override fun init(application: Application, isDebugPackage: Boolean) {
        super.init(application, isDebugPackage)
        ApiBridge.register(ITestGotoSettingAction::class.java, TestGotoSettingActionImpl())
        MPYYExtraSDK.setHomepageListener(application)
    }

    /**
     * Only the plugin names reach finish; each entry's set and entry point are dropped.
     */
    override fun dealWithSvcState(pluginMap: Map<String, Pair<Set<String>, IPluginEntryPoint>>) {
        this.finish(pluginMap.keys.toList())
    }

    fun <Action> obtainAction(actionCls: Class<Action>, application: Application, context: Context): Action? {
        // While installing, null is returned instead of a proxy, so callers must check for null.
        if (isInstalling().get()) {
            Log.e(TAG, "sdk is isInstalling")
            return null
        }
        // The first lambda looks up the implementation; the second gets a callback to run once
        // init ends, shows a dialog and starts initialization.
        val invocationHandler = ApiInvocationHandler({ ApiBridge.getApi(actionCls) }, { onInitFinish, _ ->
            // shows a loading dialog while the SDK initializes
            val dialog = showSDKLoadingDialog(context)
            initYYSdkSuc(application, object : FinishListener {
                override fun onFinish() {
                    // The dialog is null when the context was not a live Activity, hence the safe
                    // call.
                    dialog?.dismiss()
                    onInitFinish()
                }
            })
        })
        // The unchecked cast relies on the proxy implementing only actionCls, which
        // newProxyInstance requires to be an interface.
        return Proxy.newProxyInstance(invocationHandler.javaClass.classLoader, arrayOf(actionCls), invocationHandler) as Action
    }

    fun <Action> obtainActionObservable(actionCls: Class<Action>, application: Application, context: Context? = null): Single<Action> {
        // Syncs login state before the lookup; a missing implementation ends the Single with an
        // error instead of a null value.
        fun getAction(emitter: SingleEmitter<Action>) {
            LoginUtil.synchronizeUnionLoginState()
            val action = ApiBridge.getApi(actionCls)
            if (action == null) {
                emitter.onError(RuntimeException("init success, but could not found action1"))
            } else {
                emitter.onSuccess(action)
            }
        }

        // Work starts only on subscription, and each subscription runs initYYSdkSuc again; the
        // result is emitted on whatever thread calls onFinish.
        return Single.create { emitter ->
            initYYSdkSuc(application, object : FinishListener {
                override fun onFinish() {
                    MPYYExtraSDK.registeFeedBackBroadCast()
                    // Sets ContextHolder only when it is empty, so an existing context is kept.
                    if (ContextHolder.getInstance().applicationContext == null) {
                        ContextHolder.getInstance().init(application)
                    }
                    MLog.info(TAG, "after async init finish")
                    getAction(emitter)
                }
            })
        }
    }

    private fun showSDKLoadingDialog(context: Context): Dialog? {
        // Only a non-finishing Activity can host the dialog; otherwise init goes ahead with no UI.
        if (context is Activity && !context.isFinishing) {
            val dialog = ProgressDialog(context)
            // Non-cancelable so the user cannot close it before init finishes.
            dialog.setCancelable(false)
            dialog.show()
            MLog.info(TAG, "dialog showing")
            return dialog
        }
        return null
    }

    private const val TAG = "MPYYSDK"
}
