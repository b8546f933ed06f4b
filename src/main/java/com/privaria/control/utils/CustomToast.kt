/*
 * Shows a toast-like popup near the bottom of the hosting activity's window, with an icon, a
 * message and an optional underlined action link. One PopupWindow is kept in shared state: each
 * call dismisses the previous popup before building a new one. A tap on the popup, or a 3.5 second
 * timer, dismisses whichever popup is current at that moment. The activity is found by unwrapping
 * the context. If no activity is found, the popup is built but never shown.
 */
package com.privaria.control.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.privaria.control.R
import com.privaria.control.databinding.CustomToastLayoutBinding
import com.quabevel.monkeytechcore.extensions.hide

object CustomToast {
    /**
     * Holds the single current popup, shared by every call and by the dismiss handlers.
     */
    private var popupWindow: PopupWindow? = null

    data class CustomToastData(
        val icon: Int,
        val text: String,
        val textAction: String?,
        val action: () -> Unit = {}
    )

    fun show(
        context: Context,
        toastData: CustomToastData
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = CustomToastLayoutBinding.inflate(inflater)

        // Dismissing first means at most one popup from this object is visible at a time.
        popupWindow?.dismiss()

        popupWindow = PopupWindow(binding.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            animationStyle = R.style.customPopupAnimation
        }
        binding.customToastText.text = toastData.text
        ContextCompat.getDrawable(context, toastData.icon).let {
            binding.customToastIcon.setImageDrawable(it)
        }

        // A null or empty action text hides the action view, and no click handler is attached.
        if (toastData.textAction.isNullOrEmpty()) {
            binding.customToastAction.hide()
        } else {
            val content = SpannableString(toastData.textAction)
            // The underline spans the whole action text.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.customToastAction.text = content
            binding.customToastAction.setOnClickListener {
                toastData.action()
            }
        }

        binding.root.setOnClickListener {
            popupWindow?.dismiss()
        }

        // Converts 25dp to pixels for the bottom offset; for example, a display density of 2.0
        // gives 50 px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            25f,
            context.resources.displayMetrics
        ).toInt()

        context.findActivity()?.window?.decorView?.let {
            popupWindow?.showAtLocation(it, Gravity.BOTTOM, 0, margin)
        }

        // Auto-dismiss the toast after a fixed delay
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The timer reads the field when it fires, so it acts on whatever popup is stored
                // at that point.
                popupWindow?.dismiss()
            },
            3500
        )
    }

    /**
     * Follows baseContext through nested ContextWrappers until an Activity appears, and returns
     * null once a non-wrapper context is reached.
     */
    private fun Context.findActivity(): Activity? {
        var current: Context = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
