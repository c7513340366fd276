// Stand-in for the sign-in service: there is no login state to synchronize here.
package com.yy.mobile.bizmodel.login

object LoginUtil {
    @JvmStatic
    fun synchronizeUnionLoginState() {
    }
}
