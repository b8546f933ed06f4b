/*
 * Gathers small stand-alone Android helpers: an exception-catching wrapper, logging tagged by the
 * caller's class, a paging-error dialog, lifecycle-bound flow collection, activity and dialer
 * launchers, API-level-aware Bundle reads and null or Boolean checks. The functions keep no state
 * and do not call one another, so each can be used alone.
 */
package com.quabevel.monkeytechcore.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.quabevel.monkeytechcore.models.MTError
import com.quabevel.monkeytechcore.models.getErrorMsgByType
import com.quabevel.monkeytechcore.mvvm.LiveEvent
import com.quabevel.monkeytechcore.utils.MTErrorDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Returns tryBlock's value, or on any Exception logs it under TAG and returns catchBlock's value,
 * null by default; Throwables that are not Exceptions still propagate.
 */
fun <T> tryCatch(TAG: String, tryBlock: () -> T, catchBlock: () -> T? = { null }) = try {
    tryBlock()
} catch (e: Exception) {
    catchBlock().also { Log.e(TAG, e.toString()) }
}

fun Fragment.MTlogd(message: String?) {
    // The tag is the runtime class's simple name plus TAG, so a subclass logs under its own name;
    // a null message is logged as an empty string.
    Log.d(this.javaClass.simpleName + "TAG", message ?: "")
}

fun Activity.MTlogd(message: String?) {
    Log.d(this.javaClass.simpleName + "TAG", message ?: "")
}

fun Dialog.MTlogd(message: String?) {
    Log.d(this::class.java.simpleName + "TAG", message ?: "")
}

fun Context.MTlogd(message: String?) {
    Log.d(this::class.java.simpleName + "TAG", message ?: "")
}

fun ViewModel.MTlogd(message: String?) {
    Log.d(this::class.java.simpleName + "TAG", message ?: "")
}

fun Fragment.MTloge(message: String?) {
    Log.e(this.javaClass.simpleName + "TAG", message ?: "")
}

fun Context.MTloge(message: String?) {
    Log.e(this::class.java.simpleName + "TAG", message ?: "")
}

fun Activity.MTloge(message: String?) {
    Log.e(this::class.java.simpleName + "TAG", message ?: "")
}

fun Dialog.MTloge(message: String?) {
    Log.e(this::class.java.simpleName + "TAG", message ?: "")
}

fun ViewModel.MTloge(message: String?) {
    Log.e(this::class.java.simpleName + "TAG", message ?: "")
}

fun LoadState.Error.handleErrorEvent(
    errorEvent: LiveEvent<out MTError>? = null,
    context: Context?,
    fragmentManager: FragmentManager
) {
    // These defaults stay when there is no event, when it was already handled, or when its text
    // has three or more lines.
    var message = "Something went wrong. Please try again later"
    var title = "Error"
    errorEvent?.getContentIfNotHandled()?.let {
        // One line becomes the message; two lines become title then message, so "Timeout\nRetry
        // later" gives the title Timeout and the message Retry later.
        val messages = it.getErrorMsgByType().lines()
        when (messages.size) {
            1 -> {
                message = messages[0]
            }
            2 -> {
                title = messages[0]
                message = messages[1]
            }
        }
    }
    MTErrorDialog(
        message = message,
        title = title,
    ).show(
        fragmentManager,
        "ErrorDialog"
    )
}

/**
 * Both return false for null, so isFalse is not the negation of isTrue.
 */
fun Boolean?.isTrue() = (this == true)
fun Boolean?.isFalse() = (this == false)

fun <T> Fragment.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    this.lifecycleScope.launch {
        // Collection starts each time the fragment reaches STARTED and is cancelled when it drops
        // below it, and collectLatest cancels an unfinished collect call once a newer value
        // arrives.
        this@collectLatestLifecycleFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}

fun <T : Any> Context.openActivity(it: Class<T>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, it)
    val bundle = Bundle()
    // The builder fills a fresh Bundle, which is attached even when left empty.
    bundle.extras()
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Activity.openDialPad(phoneNumber: String) {
    // ACTION_DIAL opens the dialer with the number filled in and places no call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

fun Fragment.openDialPad(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    // API 33 and above use the type-checked overload, and older versions use the untyped one.
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    when {
        Build.VERSION.SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }

fun Any?.isNotNull(): Boolean = this != null
fun Any?.isNull(): Boolean = this == null
fun Boolean.toggle() = !this
