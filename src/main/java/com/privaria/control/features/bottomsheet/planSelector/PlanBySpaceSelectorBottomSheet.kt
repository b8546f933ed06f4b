/*
 * A bottom sheet fragment that lists plans in a RecyclerView through UiMainAdapter. Its header's
 * search text and status switch are written into the filter of the activity-scoped
 * MainPlanSelectorViewModel. onViewCreated builds the UI and then launches four collectors tied to
 * the view lifecycle. onAttach finds the listener that receives a tapped plan, and onDismiss
 * clears the space id on the shared view model. onStart gives the sheet container the window
 * background and sets up the blur view over it.
 */
package com.privaria.control.features.bottomsheet.planSelector

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.BottomSheetPlanBySpaceSelectorBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

/**
 * The plans of one space, opened from MainPlanSelectorBottomSheet's space grid. The space is the
 * one MainPlanSelectorViewModel's filter holds; a chosen plan goes back to the opener.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PlanBySpaceSelectorBottomSheet :
    Hilt_PlanBySpaceSelectorBottomSheet(),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener {

    /**
     * Scoped to the activity, so it is the instance MainPlanSelectorBottomSheet set the space on.
     */
    internal val mainPlanSelectorViewModel: MainPlanSelectorViewModel by createViewModelLazy(
        MainPlanSelectorViewModel::class,
        PlanBySpaceSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(this),
        PlanBySpaceSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        PlanBySpaceSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    /**
     * Null until initUi runs, so calls go through ?.
     */
    internal var adapter: UiMainAdapter? = null
    /**
     * Set in onCreateView; the view-lifecycle methods below run after it and can read it.
     */
    internal lateinit var binding: BottomSheetPlanBySpaceSelectorBinding
    /**
     * Set in onAttach and cleared in onDetach, so a plan chosen after detaching reaches no one.
     */
    var listener: PlanBySpaceSelectorListener? = null

    interface PlanBySpaceSelectorListener {
        fun onPlanSelected(plan: MainAdapterBaseItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.bottom_sheet_plan_by_space_selector, container, false)
        binding = BottomSheetPlanBySpaceSelectorBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        adapter = UiMainAdapter()
        // Passing this as listener routes item taps to onItemSelected.
        binding.planBySpaceRV.adapter = adapter?.initMainAdapter(requireContext(), binding.planBySpaceRV, this)
        binding.planBySpaceHeader.setFeatureHeaderListener(this)
        binding.planBySpaceBack.setOnClickListener {
            dismiss()
        }
    }

    private fun initObservers() {
        // Each collector restarts on STARTED and stops below it.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the lifecycle is destroyed, so each collector needs
            // its own launch. A second call in the same coroutine would never run.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanBySpaceSelectorBottomSheetInitObserversClosure1x1(this@PlanBySpaceSelectorBottomSheet)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanBySpaceSelectorBottomSheetInitObserversClosure2x1(this@PlanBySpaceSelectorBottomSheet)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanBySpaceSelectorBottomSheetInitObserversClosure3x1(this@PlanBySpaceSelectorBottomSheet)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanBySpaceSelectorBottomSheetInitObserversClosure4x1(this@PlanBySpaceSelectorBottomSheet)
            )
        }
    }

    /**
     * Only a MainAdapterPlanItem is passed on and closes the sheet; any other item is logged and
     * the sheet stays open.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")
        if (item is MainAdapterPlanItem) {
            // The listener is called before dismiss, while the sheet is still attached.
            listener?.onPlanSelected(item)
            dismiss()
        }
    }

    override fun onFeatureHeaderSearch(input: String) {
        mainPlanSelectorViewModel.updateFilterParam(query = input)
    }

    override fun onSwitchAction(type: EnumStatus) {
        // Each header control updates one filter field through its named argument.
        mainPlanSelectorViewModel.updateFilterParam(switchState = type)
    }

    /**
     * Leaving the space returns the shared filter to the space grid of the opener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, whether from the back button, a chosen plan or dragging
        // the sheet away.
        mainPlanSelectorViewModel.clearSpaceId()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked before the parent fragment; with neither, attaching fails.
        if (context is PlanBySpaceSelectorListener) {
            listener = context
        } else if (parentFragment is PlanBySpaceSelectorListener) {
            listener = parentFragment as PlanBySpaceSelectorListener
        } else {
            // Thrown from onAttach, so showing the sheet from a host that implements neither
            // interface fails at once.
            throw RuntimeException("$context must implement PlanBySpaceSelectorListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity or parent fragment so it is not kept past detach.
        listener = null
    }

    override fun onStart() {
        // onStart runs on every start of the fragment, so the blur is set up again after the app
        // returns from the background; with no dialog nothing is done.
        super.onStart()
        // The sheet container takes the window background so the blur has the same backdrop.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val windowBackground = activity?.window?.decorView?.background
            bottomSheet.background = windowBackground
            // From API 31 the blur uses RenderEffectBlur; older versions use RenderScriptBlur,
            // which needs a context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The bar blurs what the sheet container draws behind it, at radius 5. The window
                // background is drawn first as the frame's clear drawable, giving transparent
                // areas the same backdrop.
                binding.planBySpacePb.setupWith(bottomSheet, RenderEffectBlur())
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            } else {
                binding.planBySpacePb.setupWith(bottomSheet, RenderScriptBlur(requireContext()))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }
        }
    }
}
