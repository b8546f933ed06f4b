/*
 * Walks a Context chain to find the hosting AppCompatActivity, unwrapping each ContextWrapper
 * through baseContext and returning null when the chain ends without one.
 */
@file:JvmName("PermissionManagerKt")

package com.privaria.control.managers.permissionManager

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

fun Context.scanForActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}
