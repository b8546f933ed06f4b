/*
 * Shows a bottom-sheet menu of four entries, forwards each tap to a MainMenuListener and then
 * closes the sheet. onAttach takes the listener from the host context or, failing that, the parent
 * fragment, and onDetach clears it, so taps reach a host only while the sheet is attached.
 * onCreateView inflates and binds the views, and onViewCreated then wires them.
 */
package com.privaria.control.features.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privaria.control.R
import com.privaria.control.databinding.MainMenuBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MainMenuBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: MainMenuBottomSheetBinding
    private var listener: MainMenuListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, keeps the binding that initUi reads, and
        // returns the root view.
        return inflater
            .inflate(R.layout.main_menu_bottom_sheet, container, false)
            .let { binding = MainMenuBottomSheetBinding.bind(it); it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() = with(binding) {
        // Each entry calls its listener method and then dismisses; the safe call skips the
        // callback when no listener is set, but the sheet still closes.
        mainMenuSafety.setOnClickListener {
            listener?.onMenuSafetyClick()
            dismiss()
        }
        mainMenuDailyLog.setOnClickListener {
            listener?.onMenuDailyLogClick()
            dismiss()
        }
        mainMenuAccount.setOnClickListener {
            listener?.onMenuAccountSettingsClick()
            dismiss()
        }
        mainMenuWhatsapp.setOnClickListener {
            listener?.onMenuWhatsAppClick()
            dismiss()
        }
        mainMenuVersion.text = "Version: 1.2.27 - DB version: 47"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked before the parent fragment, so if both implement the interface
        // the context wins; if neither does, attaching throws.
        listener = when {
            context is MainMenuListener -> {
                context
            }
            parentFragment is MainMenuListener -> {
                parentFragment as MainMenuListener
            }
            else -> {
                throw RuntimeException("$context must implement MainMenuListener")
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Every method has an empty default body, so a host overrides only the entries it handles.
     */
    interface MainMenuListener {
        fun onMenuSafetyClick() {}
        fun onMenuDailyLogClick() {}
        fun onMenuAccountSettingsClick() {}
        fun onMenuWhatsAppClick() {}
    }
}
