/*
 * Shows a bottom sheet with a horizontal list of feature entries and passes the tapped entry to
 * whichever host implements FeatureMenuListener. The menu type is stored as an enum ordinal in the
 * fragment arguments. onCreate reads it back, sets the title and passes it to
 * FeatureMenuViewModel. onAttach must find a listener before any tap can be reported, and onStart
 * fixes the sheet's drag behavior each time the dialog is shown.
 */
package com.privaria.control.features.bottomsheet.featureMenu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterFeatureMenuItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetFeatureMenuBinding
import com.privaria.control.models.enteties.FeatureItemType
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class FeatureMenuBottomSheet :
    Hilt_FeatureMenuBottomSheet<BottomSheetFeatureMenuBinding>(BottomSheetFeatureMenuBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    private var listener: FeatureMenuListener? = null
    private val featureMenuViewModel: FeatureMenuViewModel by viewModels()
    private var adapter: UiMainAdapter? = null
    private var type: FeatureMenuViewModel.FeatureType = FeatureMenuViewModel.FeatureType.HOME
    private var currentShowingFeature: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The stored int indexes values(), so an ordinal outside the enum's range throws here.
            this.type =
                FeatureMenuViewModel.FeatureType.values()[it.getInt(FEATURE_MENU_TYPE)]
        }
        MTLogger.s("type: $type")
        // With a null binding, the title is simply left unset.
        binding?.featureMenuTitle?.text = resources.getString(type.titleSrc)
        featureMenuViewModel.initFeatureMenu(type)
    }

    interface FeatureMenuListener {
        fun onFooterFeatureClick(feature: FeatureItemType?) {}
    }

    companion object {

        private const val FEATURE_MENU_TYPE = "FeatureMenuType"

        @JvmStatic
        fun newInstance(type: FeatureMenuViewModel.FeatureType): FeatureMenuBottomSheet {
            return FeatureMenuBottomSheet().apply {
                // Only the ordinal is stored, which keeps the bundle to a plain Int.
                this.arguments = bundleOf(
                    FEATURE_MENU_TYPE to type.ordinal
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.let { binding ->
            MTLogger.s("type: $type")
            this.adapter = UiMainAdapter()
            // The adapter is kept in a field, while the RecyclerView receives whatever
            // initMainAdapter returns.
            val temp = adapter?.initMainAdapter(
                requireContext(),
                binding.featureMenuRV,
                this
            )

            binding.featureMenuRV.adapter = temp
            binding.featureMenuRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            binding.featureMenuClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        if (item is MainAdapterFeatureMenuItem) {
            MTLogger.c("onItemSelected", "item: ${item.textRes}")
            // A null id yields a null FeatureItemType, which is still sent to the listener before
            // the sheet closes.
            listener?.onFooterFeatureClick(item.id?.toLong()?.let { FeatureItemType.fromValue(it) })
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked before the parent fragment, so an activity listener wins if
        // both implement the interface.
        when {
            context is FeatureMenuListener -> {
                listener = context
            }
            this.parentFragment is FeatureMenuListener -> {
                listener = this.parentFragment as FeatureMenuListener
            }
            else -> {
                // Failing at attach time stops the sheet from running without anyone to receive
                // selections.
                throw RuntimeException("$context must implement FeatureMenuListener")
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means taps after detach reach no host.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        // The cast throws if the dialog or its design_bottom_sheet view is missing.
        val behavior = BottomSheetBehavior.from(bottomSheet as View)
        behavior.peekHeight = Utils.toPx(350)
        // Dragging cannot hide the sheet, so only the close button or a selection dismisses it.
        behavior.isHideable = false
    }

    private fun initObservers() {}
}
