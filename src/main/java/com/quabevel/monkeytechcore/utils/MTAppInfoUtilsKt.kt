/*
 * Context extensions that look up an installed package through PackageManager and report its
 * version name, version code, APK file size or icon. They use the calling app's own package by
 * default. None of them throws for an unknown package: a blank name or a NameNotFoundException
 * yields "unKnown", -1 or null instead.
 */
@file:JvmName("MTAppInfoUtilsKt")

package com.quabevel.monkeytechcore.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import java.io.File

/**
 * Get App version name
 *
 */
fun Context.getAppVersionName(packageName: String = this.packageName): String {
    return try {
        if (packageName.isBlank())
            // This return leaves the function at once, so a blank name never reaches
            // PackageManager.
            return UNKNOWN
        val pi = this.packageManager.getPackageInfo(packageName, 0)
        pi?.versionName ?: UNKNOWN
    } catch (e: PackageManager.NameNotFoundException) {
        UNKNOWN
    }
}

/**
 * Get App version code
 *
 */
fun Context.getAppVersionCode(packageName: String = this.packageName): Int {
    return try {
        if (packageName.isBlank())
            return -1
        val pi = this.packageManager.getPackageInfo(packageName, 0)
        // versionCode is the legacy int field and holds only the lower 32 bits of the full version
        // code.
        pi?.versionCode ?: -1
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }

}

/**
 * Get App size
 *
 */
fun Context.getAppSize(packageName: String = this.packageName): Long {
    return try {
        if (packageName.isBlank())
            return -1
        val applicationInfo = this.packageManager.getApplicationInfo(packageName, 0)
        // Only the base APK at sourceDir is measured, and File.length gives 0 when that file
        // cannot be read.
        File(applicationInfo.sourceDir).length()
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }

}

/**
 * Get App Icon
 *
 */
fun Context.getAppIcon(packageName: String = this.packageName): Drawable? {
    return try {
        if (packageName.isBlank())
            return null
        val applicationInfo = this.packageManager.getApplicationInfo(packageName, 0)
        applicationInfo.loadIcon(packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}


/**
 * This is the fallback that getAppVersionName returns for a blank or unknown package.
 */
private const val UNKNOWN = "unKnown"
