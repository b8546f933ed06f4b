/*
 * Extends the AppCompat edit text so that it tells one registered listener about every delete
 * key-down that reaches onKeyDown, and then lets normal key handling go on.
 */
package com.privaria.control.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class BackAwareEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Only one listener is held, and setting a new one replaces the old one.
     */
    private var mOnBackspacePressed: BackPressedListener? = null
    fun setOnBackspacePressedListener(listener: BackPressedListener) {
        mOnBackspacePressed = listener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (mOnBackspacePressed != null) mOnBackspacePressed!!.onBackspacePressed(this)
            }
        }
        // The listener runs before the superclass handles the key, so it sees the text as it was
        // before that handling, and the event is never consumed here.
        return super.onKeyDown(keyCode, event)
    }

    interface BackPressedListener {
        fun onBackspacePressed(view: BackAwareEditText)
    }
}
