/*
 * Wraps an inflated comment layout holding a text field, a send button and an add (plus) button,
 * and reports their clicks to a single CommentViewListener. XML attributes read once at
 * construction choose floating or bottom-sheet styling and whether the add button is shown. A text
 * watcher drives whether send is enabled, but excludeDescription and optionalDescription can force
 * it on afterwards. Send never delivers an empty string and passes a single space instead. Clicks
 * are dropped until a listener is assigned, either through the property or through
 * setCommentViewListener.
 */
package com.privaria.control.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.databinding.CommentViewBinding
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.clear
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show

class CommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface CommentViewListener {
        fun onCommentSendClick(input: String) {}
        fun onCommentAddClick(input: String) {}
    }

    private val binding: CommentViewBinding
    var listener: CommentViewListener? = null

    init {
        binding = CommentViewBinding.inflate(LayoutInflater.from(context), this, true)
        initUi(attrs)
        // Runs after each edit, so erasing everything or typing only spaces disables send again,
        // even after optionalDescription forced it on.
        binding.commentEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    binding.commentViewSendBtn.isEnabled = !s.isNullOrBlank()
                }
            }
        )
        // Starts disabled because the field begins empty and the watcher only reacts to later
        // edits.
        binding.commentViewSendBtn.isEnabled = false
        binding.commentViewSendBtn.setOnClickListener {
            // An empty field reaches the listener as a single space, although the watcher normally
            // keeps the button disabled in that case.
            val input = getTextOrEmptyStr()
            listener?.onCommentSendClick(input)
        }
        binding.commentViewPlusBtn.setOnClickListener {
            // Unlike send, the add callback receives the raw text, which may be empty or blank.
            listener?.onCommentAddClick(binding.commentEditText.text.toString())
        }
    }

    private fun initUi(attrs: AttributeSet?) {
        // The typed array is recycled at the end of this method, so every attribute must be read
        // before that point.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.comment_view)

        // Index 1 holds the view type, index 0 the flag for hiding the add button
        if (typedArray.hasValue(R.styleable.comment_view_commentViewType)) {
            val type = typedArray.getInt(R.styleable.comment_view_commentViewType, 1)
            val hideAddButton = typedArray.getBoolean(R.styleable.comment_view_commentHideAddButton, false)
            adjustLayoutBasedOnType(type, hideAddButton)
        } else if (typedArray.getBoolean(R.styleable.comment_view_commentHideAddButton, false)) {
            binding.commentViewPlusBtn.gone()
        }

        typedArray.recycle()
    }

    /**
     * A type matching neither constant leaves the background and button sizes untouched, but the
     * hide flag is still applied.
     */
    private fun adjustLayoutBasedOnType(type: Int, hideAddButton: Boolean) = with(binding) {
        when (type) {
            Consts.COMMENT_VIEW_FLOATING -> {
                // No background, large buttons
                commentViewMainLayout.background = null
                commentViewPlusBtn.layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.button_size_large),
                    resources.getDimensionPixelSize(R.dimen.button_size_large)
                )
                commentViewSendBtn.layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.button_size_large),
                    resources.getDimensionPixelSize(R.dimen.button_size_large)
                )
            }

            Consts.COMMENT_VIEW_BOTTOM_SHEET -> {
                // Gradient background, default-sized buttons
                commentViewMainLayout.setBackgroundResource(R.drawable.shape_gradient_top_cornered)
                commentViewPlusBtn.layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.button_size_default),
                    resources.getDimensionPixelSize(R.dimen.button_size_default)
                )
                commentViewSendBtn.layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.button_size_default),
                    resources.getDimensionPixelSize(R.dimen.button_size_default)
                )
            }
        }

        if (hideAddButton) {
            commentViewPlusBtn.gone()
        } else {
            commentViewPlusBtn.show()
        }
    }


    fun setCommentViewListener(listener: CommentViewListener) {
        this.listener = listener
    }

    fun clearText() {
        // After emptying the field, this hides the soft keyboard using the field's window token.
        binding.commentEditText.clear()
        (binding.commentEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.commentEditText.windowToken,
            0
        )
    }

    fun getText(): String {
        return binding.commentEditText.text.toString()
    }

    fun setText(input: String?) {
        // A null input is ignored, which leaves the current text in place.
        input?.let {
            binding.commentEditText.setText(input)
        }
    }

    fun excludeDescription(excludePhotoDescription: Boolean) {
        MTLogger.s("excludePhotoDescription: $excludePhotoDescription")
        if (excludePhotoDescription) {
            binding.commentEditText.hide()
            binding.commentViewSendBtn.isEnabled = true
            // Replaces the click handler set in init, so from now on send always reports a single
            // space whatever the text. Passing false neither restores that handler nor shows the
            // field again.
            binding.commentViewSendBtn.setOnClickListener {
                listener?.onCommentSendClick(" ")
            }
        }
    }

    fun optionalDescription(isOptional: Boolean) {
        MTLogger.s("optionalDescription: $isOptional")
        if (isOptional) {
            // Passing false leaves the button as it is, and the text watcher may disable it again
            // on the next edit.
            binding.commentViewSendBtn.isEnabled = true
        }
    }

    private fun getTextOrEmptyStr(): String {
        var input = binding.commentEditText.text.toString()
        // For example, "" becomes " ", while "  " is returned unchanged.
        if (input.isEmpty()) {
            input += " "
        }
        return input
    }
}
