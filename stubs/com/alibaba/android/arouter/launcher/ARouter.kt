// Stand-in for ARouter: navigation starts an ACTION_VIEW intent whose data is the route.
package com.alibaba.android.arouter.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri

class ARouter {
    fun build(uri: Uri) = Postcard(uri)

    class Postcard(private val uri: Uri) {
        fun navigation(context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    companion object {
        private val instance = ARouter()

        @JvmStatic
        fun getInstance() = instance
    }
}
