/*
 * Extension properties and functions on Activity and Context that read and change screen state:
 * display metrics and dp size, orientation, status-bar full screen, the keep-screen-on flag, power
 * and keyguard state, and the system screen-off timeout. Where APIs differ, a branch on API level
 * R (30) picks the display or WindowInsets calls over the older defaultDisplay and window flags.
 * The orientation helpers decide from the current configuration orientation. setFullScreen,
 * setNonFullScreen, setKeepScreenOn and setNonKeepScreenOn read their property's getter first and
 * call its setter only when the state would change.
 */
package com.quabevel.monkeytechcore.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.math.roundToInt

val Activity.displayMetrics: DisplayMetrics
    get() {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the metrics come from the Activity's display; if display is
            // null, the metrics object is returned without being filled.
            display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
        }
        return metrics
    }

/**
 * 获取设备屏幕尺寸（单位：dp）
 */
val Activity.screenSizeInDp: Point
    get() {
        val point = Point()
        val displayMetrics = displayMetrics
        // Pixels are divided by density and rounded, e.g. 1080 px at density 2.75 gives 392.7,
        // which rounds to 393 dp.
        point.x = (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
        point.y = (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
        return point
    }

/**
 * 获取屏幕方向
 */
val Context.screenOrientation: Int
    get() = resources.configuration.orientation


/**
 * 当前为竖屏时，设置屏幕方向为横屏
 */
fun Activity.setScreenLandscape() {
    // Only a portrait configuration triggers the change; landscape or undefined leaves
    // requestedOrientation as it was.
    if (isPortrait()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}


/**
 * 设置屏幕方向为竖屏
 */
fun Activity.setScreenPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * 当前屏幕方向是否为横屏
 */
fun Context.isLandscape(): Boolean = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * 当前屏幕方向是否为竖屏
 */
fun Context.isPortrait(): Boolean = screenOrientation == Configuration.ORIENTATION_PORTRAIT

/**
 * 切换屏幕方向
 */
fun Activity.toggleScreenOrientation() {
    // Any orientation other than landscape, undefined included, requests landscape.
    requestedOrientation = if (isLandscape()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}
/**
 * 锁定屏幕方向
 */
fun Activity.lockScreenOrientation() {
    // LOCKED keeps whatever orientation the screen has at the moment of the call.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
}

/**
 * 解锁屏幕方向
 */
fun Activity.unlockScreenOrientation() {
    // UNSPECIFIED hands the choice of orientation back to the system.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

/**
 * 是否处于全屏状态 / 设置是否全屏
 */
var Activity.isFullScreen: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Full screen here means the status bars are not visible; with no root insets the
        // comparison is null == false, so it reads as not full screen.
        window.decorView.rootWindowInsets?.isVisible(WindowInsets.Type.statusBars()) == false
    } else {
        // Bitmask test: true only when the FLAG_FULLSCREEN bit is set in the window's flags.
        window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }
    set(value) {
        if (value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // If insetsController is null, nothing is hidden.
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                // 隐藏状态栏
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

/**
 * 设置全屏
 */
fun Activity.setFullScreen() {
    // Reading the getter first makes this a no-op when the window is already full screen.
    if (!isFullScreen) isFullScreen = true
}

/**
 * 设置非全屏
 */
fun Activity.setNonFullScreen() {
    if (isFullScreen) isFullScreen = false
}

/**
 * 屏幕是否打开（即非sleep状态）
 *
 * 通过android.os.PowerManager判断屏幕是否亮着（亮屏/灭屏）
 *
 * isInteractive返回true表示亮屏，返回false表示灭屏。
 */
fun Context.isScreenOn(): Boolean {
    // The cast expects the POWER_SERVICE lookup to return a PowerManager.
    val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
    // isInteractive is true while the device is awake and false while it sleeps.
    return pm.isInteractive
}

/**
 * 屏幕是否关闭（即sleep状态）
 *
 * 通过android.os.PowerManager判断屏幕是否亮着（亮屏/灭屏）
 *
 * isInteractive返回true表示亮屏，返回false表示灭屏。
 */
fun Context.isScreenOff(): Boolean = !isScreenOn()

/**
 * 屏幕当前是否锁定
 *
 * 通过android.app.KeyguardManager获取锁屏状态
 *
 * isKeyguardLocked返回true表示当前屏幕已锁定，返回false表示当前屏幕已解锁
 *
 * 锁屏状态返回true!!!
 * 解锁状态返回false!!!
 */
fun Context.isScreenLocked(): Boolean {
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    // isKeyguardLocked is true while the lock screen is showing.
    return keyguardManager.isKeyguardLocked
}

/**
 * 屏幕当前是否解锁
 *
 * 通过android.app.KeyguardManager获取锁屏状态
 *
 * isKeyguardLocked返回true表示当前屏幕已锁定，返回false表示当前屏幕已解锁
 *
 * 锁屏状态返回false!!!
 * 解锁状态返回true!!!
 */
fun Context.isScreenUnlocked(): Boolean = !isScreenLocked()

/*
    屏幕常亮，设置之后对当前Window生效，新打开Activity窗口或者系统返回到前台、不可见不生效
 */
var Activity.isKeepScreenOn: Boolean
    get() = window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    set(value) {
        if (value) {
            // The flag applies only to this Activity's window, not to other windows.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else if (!value) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

/*
    屏幕常亮，设置之后对当前Window生效，新打开Activity窗口或者系统返回到前台、不可见不生效
 */
fun Activity.setKeepScreenOn() {
    // Writes only when the flag is not yet set.
    if (!isKeepScreenOn) isKeepScreenOn = true
}

/*
    屏幕常亮，设置之后对当前Window生效，新打开Activity窗口或者系统返回到前台、不可见不生效
 */
fun Activity.setNonKeepScreenOn() {
    if (isKeepScreenOn) isKeepScreenOn = false
}


/**
 * 获取屏幕自动锁屏时间，单位ms，-1表示不支持或者获取失败
 */
fun Context.getScreenAutoLockTime(): Int {
    return try {
        // The timeout is read from system settings in milliseconds; if the setting is missing, the
        // stack trace is printed and -1 is returned.
        Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT)
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        -1
    }
}

/**
 * 设置屏幕自动锁屏时间，单位ms，Android SDK不支持永不锁屏，可填写Int.MAX_VALUE代替
 *
 * @return Boolean true表示设置成功，false表示设置失败
 */
fun Context.setScreenAutoLockTime(time: Int) = Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, time)

/**
 * 设置屏幕永不自动锁定
 *
 * @return Boolean true表示设置成功，false表示设置失败
 */
fun Context.setScreenAutoLockNever() = setScreenAutoLockTime(Int.MAX_VALUE)
