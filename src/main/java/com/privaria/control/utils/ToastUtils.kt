package com.privaria.control.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toasts. [initToasty] runs once in CTRLApplication and keeps the application context, so
 * a toast still shows when the calling screen has gone.
 */
object ToastUtils {

    private var appContext: Context? = null

    fun initToasty(context: Context) {
        appContext = context.applicationContext
    }

    fun showToast(context: Context, message: String) {
        // Until initToasty has run, the caller's context is used instead of the application one.
        Toast.makeText(appContext ?: context, message, Toast.LENGTH_SHORT).show()
    }
}
