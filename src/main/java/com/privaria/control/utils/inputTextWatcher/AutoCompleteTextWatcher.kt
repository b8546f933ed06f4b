package com.privaria.control.utils.inputTextWatcher

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Search field watcher: [handleInputString] gets the text once typing has paused for [delayMs]
 * milliseconds; each new change restarts the wait, so only the last text is handled.
 */
abstract class AutoCompleteTextWatcher(private val delayMs: Long) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    abstract fun handleInputString(string: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Cancels the earlier wait, so typing "ab" and then "abc" within delayMs hands on only
        // "abc".
        pending?.let { handler.removeCallbacks(it) }
        // The text is copied now, and a null Editable counts as an empty string.
        val text = s?.toString() ?: ""
        pending = Runnable { handleInputString(text) }.also { handler.postDelayed(it, delayMs) }
    }
}
