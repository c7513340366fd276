/*
 * Callback that UnionYYSdk runs once its SDK setup has finished.
 */
package com.yy.mobile.unionsdk

fun interface FinishListener {
    fun onFinish()
}
