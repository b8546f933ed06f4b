/*
 * Bottom sheet dialog that shows a title and an editable text prefilled from its arguments, and
 * reports the text to a listener when the done button is tapped. newInstance stores the title and
 * initial text in the argument bundle, onCreate reads them back, and onViewCreated binds them to
 * the views. onAttach picks the listener from the host activity first, then the parent fragment,
 * and onDetach clears it. The done button stays disabled while the field is empty.
 */
package com.privaria.control.features.bottomsheet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.SimpleInputBottomSheetBinding

class SimpleInputBottomSheet :
    CTRLBaseBottomSheetDialog<SimpleInputBottomSheetBinding>(SimpleInputBottomSheetBinding::inflate) {

    private var listener: SimpleInputListener? = null
    private var title: String? = ""
    private var currentInput: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentInput = arguments?.getString(SIMPLE_INPUT_CURRENT)
        title = arguments?.getString(SIMPLE_INPUT_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding?.run {
            simpleInputDone.isEnabled = false

            simpleInputDone.setOnClickListener {
                // The listener may already be null after onDetach, in which case the text is
                // dropped but the sheet still dismisses.
                listener?.onSimpleInputResult(simpleInput.text.toString())
                dismiss()
            }

            simpleInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    simpleInputDone.isEnabled = !s.isNullOrEmpty()
                }

            })

            simpleInputTitle.text = title
            // Set after the watcher is added, so a non-empty prefill fires afterTextChanged and
            // enables the done button; with an empty or null input it stays disabled.
            simpleInput.setText(currentInput)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The activity wins when both it and the parent fragment implement the interface.
            context is SimpleInputListener -> listener = context
            parentFragment is SimpleInputListener -> listener = parentFragment as SimpleInputListener
            else -> throw RuntimeException("$context must implement SimpleInputListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        private const val SIMPLE_INPUT_CURRENT = "simpleInputCurrent"
        private const val SIMPLE_INPUT_TITLE = "simpleInputTitle"

        fun newInstance(title: String, input: String): SimpleInputBottomSheet {
            return SimpleInputBottomSheet().apply {
                arguments = Bundle().also {
                    it.putString(SIMPLE_INPUT_CURRENT, input)
                    it.putString(SIMPLE_INPUT_TITLE, title)
                }
            }
        }
    }

    interface SimpleInputListener {
        fun onSimpleInputResult(input: String) {}
    }

}
