/*
 * A toolbar with a back button and a language button whose clicks are forwarded to callbacks kept
 * in nullable fields. The inner listeners are attached once in init and read the fields at click
 * time, so callbacks can be set or replaced at any time after construction. A click before a
 * callback is set does nothing.
 */
package com.privaria.control.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.databinding.LoginToolBarBinding
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class LoginCustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LoginToolBarBinding =
        LoginToolBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callbacks are kept in fields rather than set on the buttons, so the setters only swap a
     * field and never touch the views.
     */
    private var backClickListener: ((View) -> Unit)? = null
    private var changeLanguageClickListener: ((View) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            backClickListener?.invoke(it)
        }

        binding.changeLanguageImageButton.setOnClickListener {
            changeLanguageClickListener?.invoke(it)
        }
    }

    /**
     * gone() removes the button from the layout; showBackButton reverses it.
     */
    fun hideBackButton() {
        binding.backButton.gone()
    }

    fun showBackButton() {
        binding.backButton.show()
    }
    /**
     * Replaces any earlier callback; only the last one set is called.
     */
    fun setOnBackClickListener(clickListener: (View) -> Unit) {
        backClickListener = clickListener
    }

    fun setLanguageButtonClickListener(clickListener: (View) -> Unit) {
        changeLanguageClickListener = clickListener
    }
}
