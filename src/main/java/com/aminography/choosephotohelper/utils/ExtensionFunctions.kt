/*
 * Kotlin extensions on Context that send a nullable or resource-id message to ToastUtil.showToast
 * with a short or long duration, and convert between dp and px by the screen density.
 */
package com.aminography.choosephotohelper.utils

import android.content.Context
import android.widget.Toast

/**
 * A null message skips the call, so the expression returns null.
 */
fun Context.toast(message: CharSequence?) =
    message?.let { ToastUtil.showToast(this, it, Toast.LENGTH_SHORT) }

fun Context.toast(message: Int) =
    ToastUtil.showToast(this, message, Toast.LENGTH_SHORT)

fun Context.longToast(message: CharSequence?) =
    message?.let { ToastUtil.showToast(this, it, Toast.LENGTH_LONG) }

fun Context.longToast(message: Int) =
    ToastUtil.showToast(this, message, Toast.LENGTH_LONG)

@Suppress("unused")
fun Context.dp2px(dp: Float): Float = dp * this.resources.displayMetrics.density

@Suppress("unused")
fun Context.px2dp(px: Float): Float = px / this.resources.displayMetrics.density
