/*
 * Shows a bottom sheet where the user picks a plan from a list filtered through an activity-scoped
 * view model. Header search text, the header switch and tapped grid items each push a filter
 * change into that view model. Three lifecycle-bound collectors started in onViewCreated keep the
 * screen in step with it. A grid item with an id opens a nested per-space sheet, while a plan
 * item, or a plan passed in through onPlanSelected, goes to the host listener found in onAttach
 * and closes this sheet.
 */
package com.privaria.control.features.bottomsheet.planSelector

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.BottomSheetMainPlanSelectorBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.utils.MTLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MainPlanSelectorBottomSheet :
    Hilt_MainPlanSelectorBottomSheet(),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    PlanBySpaceSelectorBottomSheet.PlanBySpaceSelectorListener {

    /**
     * Scoped to the activity, so the filter state outlives this sheet and is shared with any
     * fragment of the same activity that requests this view model type.
     */
    internal val mainPlanSelectorViewModel: MainPlanSelectorViewModel by activityViewModels()

    /**
     * Created in initUi; stays null until the view exists.
     */
    internal var adapter: UiMainAdapter? = null
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    internal lateinit var binding: BottomSheetMainPlanSelectorBinding
    /**
     * Set in onAttach and cleared in onDetach, so calls made after detach are silently dropped by
     * the safe calls.
     */
    var listener: MainPlanSelectorListener? = null

    interface MainPlanSelectorListener {
        fun onPlanSelected(plan: MainAdapterBaseItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_main_plan_selector, container, false)
        binding = BottomSheetMainPlanSelectorBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // intercepts activity back presses only while it lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MTLogger.s("handleOnBackPressed")
                    dismiss()
                }
            }
        )
        // Called after the collectors are launched, but their collection starts only once the view
        // lifecycle reaches STARTED.
        mainPlanSelectorViewModel.initScreenData()
    }

    private fun initObservers() {
        // Each launch re-runs its block every time the view reaches STARTED and cancels it below
        // that, and separate launches let the three blocks run side by side.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainPlanSelectorBottomSheetInitObserversClosure1x1(this@MainPlanSelectorBottomSheet)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainPlanSelectorBottomSheetInitObserversClosure2x1(this@MainPlanSelectorBottomSheet)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MainPlanSelectorBottomSheetInitObserversClosure3x1(this@MainPlanSelectorBottomSheet)
            )
        }
    }

    private fun initUi() {
        adapter = UiMainAdapter()

        binding.mainPlanHeader.setFeatureHeaderListener(this)
        // Passing this as the listener routes list taps to onItemSelected.
        binding.mainPlanRV.adapter = adapter?.initMainAdapter(requireContext(), binding.mainPlanRV, this)
        binding.mainPlanHeader.setFeatureHeaderListener(this)
        binding.mainPlanBack.setOnClickListener {
            dismiss()
        }
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")
        with(binding) {
            if (item is MainAdapterGridItem) {
                MTLogger.s("ChoosePlan: curSpaceId: ${item.id}")
                // A grid item with a null id is ignored: no filter change and no nested sheet.
                item.id?.let { spaceId ->
                    mainPlanSelectorViewModel.updateFilterParam(
                        currentSpaceId = spaceId.toLong(),
                        currentSpaceName = item.name
                    )
                    // Shown through childFragmentManager, so this fragment is the nested sheet's
                    // parent; this class implements that sheet's listener interface through
                    // onPlanSelected below.
                    PlanBySpaceSelectorBottomSheet().show(
                        childFragmentManager,
                        "PlanBySpaceSelectorBottomSheet"
                    )
                }
            } else if (item is MainAdapterPlanItem) {
                // A plan item ends the flow here without touching the filter.
                listener?.onPlanSelected(item)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the ACTION_UP of a back key is consumed and closes the dialog; the ACTION_DOWN
        // event and all other keys return false and pass on.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    MTLogger.s("handleOnBackPressed")
                    dialog.dismiss()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return dialog
    }

    override fun onFeatureHeaderSearch(input: String) {
        mainPlanSelectorViewModel.updateFilterParam(
            query = input
        )
    }

    override fun onSwitchAction(type: EnumStatus) {
        mainPlanSelectorViewModel.updateFilterParam(
            switchState = type
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so if both implement the interface
        // the activity wins; if neither does, attaching throws.
        if (context is MainPlanSelectorListener) {
            listener = context
        } else if (parentFragment is MainPlanSelectorListener) {
            listener = parentFragment as MainPlanSelectorListener
        } else {
            throw RuntimeException("$context must implement MainPlanSelectorListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Relays a plan chosen in the nested sheet to this sheet's own host, then closes this sheet as
     * well.
     */
    override fun onPlanSelected(plan: MainAdapterBaseItem) {
        listener?.onPlanSelected(plan)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The cast accepts null, so without a dialog the whole block is skipped.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val windowBackground = activity?.window?.decorView?.background
            // The sheet container takes the activity's window background, which also serves as the
            // blur's frame-clear drawable.
            bottomSheet.background = windowBackground
            // API 31 and later blur with RenderEffectBlur, and older versions use
            // RenderScriptBlur. Both use the same radius of 5.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                binding.mainPlanPb.setupWith(bottomSheet, RenderEffectBlur())
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            } else {
                binding.mainPlanPb.setupWith(bottomSheet, RenderScriptBlur(requireContext()))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }
        }
    }
}
