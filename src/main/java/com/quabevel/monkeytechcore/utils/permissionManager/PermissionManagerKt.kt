/*
 * Walks a Context's chain of wrapped base contexts until it finds an AppCompatActivity, returning
 * null if the chain ends without one.
 */
@file:JvmName("PermissionManagerKt")

package com.quabevel.monkeytechcore.utils.permissionManager

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

fun Context.scanForActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> this.baseContext.scanForActivity()
    else -> null
}
