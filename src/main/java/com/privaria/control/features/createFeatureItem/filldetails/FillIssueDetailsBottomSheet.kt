/*
 * Collects the details of a new issue in a bottom sheet and hands them to the activity-scoped
 * CreateFeatureItemViewModel, which saves it or moves back one stage. Taps on classification and
 * assignee ask SimpleSelectorViewModel to open a selector; the observers started in initObservers
 * show the selector and pass its result to handleSimpleSelectorResult, which writes it into the
 * issue data. On Next or restart, the form's switches, severity and description are copied into
 * the view model before saveDefect runs. The isDone flag coordinates saving, back navigation and
 * onDismiss so a stage step back happens at most once per close.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.databinding.BottomSheetFillDetailsIssueBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.useCases.CreateIssueUseCase.IssueDataType
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

/**
 * Bottom sheet for the issue-details stage; it holds no issue data itself and reads the form only
 * when saving.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FillIssueDetailsBottomSheet : Hilt_FillIssueDetailsBottomSheet() {

    /**
     * Bound in onCreateView, so it must not be touched before that call or after the view is gone.
     */
    lateinit var binding: BottomSheetFillDetailsIssueBinding
    /**
     * Scoped to the activity, so the issue data and stage written here outlive this sheet and are
     * shared with other fragments of the same activity.
     */
    internal val createFeatureItemViewModel: CreateFeatureItemViewModel by activityViewModels()

    /**
     * Activity-scoped as well, so selector requests and results pass through one shared instance.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()

    /**
     * Set once a save starts or the step back was already made. onDismiss then skips the step back,
     * so closing after saving does not return to the previous stage.
     */
    private var isDone = false

    /**
     * Inflates without attaching to the container and binds the same view, so the binding and the
     * returned root are the same hierarchy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val bottomSheetView = inflater.inflate(
            R.layout.bottom_sheet_fill_details_issue,
            container,
            false
        )

        binding = BottomSheetFillDetailsIssueBinding.bind(bottomSheetView)
        return bottomSheetView
    }

    /**
     * Order matters: initUi needs the binding from onCreateView, and the observers are started
     * only once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        setupPb()
        // Opens whole: at the collapsed height the Next button stays below a small screen.
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // isDone is set before dismiss so onDismiss does not step back a second time.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    createFeatureItemViewModel.goOneStageBack()
                    isDone = true
                    dismiss()
                }
            }
        )
    }

    private fun initUi() {
        binding.apply {
            // Every severity child starts unselected; a tap flips the tapped child, then clears
            // each child that passes the filter built from that view.
            binding.fillDetailsSeverityPicker.apply {
                for (view in children) {
                    view.isSelected = false
                    view.setOnClickListener {
                        view.isSelected = !view.isSelected
                        children.filter(FillIssueDetailsBottomSheetInitUiClosure1x1x1x1(view)).forEach {
                            it.isSelected = false
                        }
                    }
                }
            }

            // A blank assignee only shakes the field. Otherwise the save runs and the button's
            // listener is removed, so a second tap cannot save again.
            fillDetailsNextButton.apply {
                setOnClickListener {
                    val assignee = fillDetailsAssignee.text
                    if (assignee.isNullOrBlank()) {
                        AnimationUtil().shakeView(fillDetailsAssignee)
                    } else {
                        updateSaveDismiss()
                        setOnClickListener(null)
                    }
                }
            }

            fillDetailsClassification.setOnClickListener {
                simpleSelectorViewModel.openProfessionSelector()
            }

            fillDetailsAssignee.setOnClickListener {
                simpleSelectorViewModel.openAssigneeSelector()
            }

            // Same assignee check as Next, but saves with restart set to true and disables the
            // Next button.
            fillDetailsRestartText.setOnClickListener {
                val assignee = fillDetailsAssignee.text
                if (assignee.isNullOrBlank()) {
                    AnimationUtil().shakeView(fillDetailsAssignee)
                } else {
                    updateSaveDismiss(true)
                    fillDetailsNextButton.setOnClickListener(null)
                }
            }

            fillDetailsBack.setOnClickListener {
                createFeatureItemViewModel.goOneStageBack()
                isDone = true
                dismiss()
            }

            // Each container row toggles its switch, so the whole row acts as a tap target.
            fillDetailsPictureIsReqContainer.setOnClickListener {
                fillDetailsIsPictureReqSwitch.toggle()
            }

            fillDetailsSignatureContainer.setOnClickListener {
                fillDetailsSignatureSwitch.toggle()
            }

            fillDetailsStopWorkingContainer.setOnClickListener {
                fillDetailsStopWorkingSwitch.toggle()
            }
        }
    }

    private fun initObservers() {
        // Each collector runs while the lifecycle is at least STARTED and restarts when it returns
        // there. The first and fourth use the view lifecycle; the second and third use the
        // fragment lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillIssueDetailsBottomSheetInitObserversClosure1x1(this@FillIssueDetailsBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillIssueDetailsBottomSheetInitObserversClosure2x1(this@FillIssueDetailsBottomSheet)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillIssueDetailsBottomSheetInitObserversClosure3x1(this@FillIssueDetailsBottomSheet)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FillIssueDetailsBottomSheetInitObserversClosure4x1(this@FillIssueDetailsBottomSheet)
            )
        }
    }

    /**
     * items must be non-null, because the !! throws otherwise; the list is copied into an
     * ArrayList before it goes to newInstance.
     */
    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        val dataList = ArrayList<MainAdapterBaseItem>().apply {
            addAll(data.items!!)
        }
        // create a new instance of the SimpleSelectorBottomSheet and show it
        SimpleSelectorBottomSheet.newInstance(
            data.type,
            dataList
        ).apply {
            // Shown through childFragmentManager, so the selector is a child of this sheet rather
            // than of the activity.
            show(this@FillIssueDetailsBottomSheet.childFragmentManager, tag)
        }
    }

    /**
     * Results with a null item, or of any type other than PROFESSION and ASSIGNEE, change nothing.
     */
    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.PROFESSION -> {
                MTLogger.s("profession selected!: ${data.item}")
                data.item?.let {
                    createFeatureItemViewModel.updateIssueData(
                        IssueDataType.PROFESSION,
                        it
                    )
                }
            }

            SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE -> {
                MTLogger.s("assignee selected!: ${data.item}")
                data.item?.let {
                    createFeatureItemViewModel.updateIssueData(
                        IssueDataType.ASSIGNEE,
                        it
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * When all data is filled, updating viewmodel & saving defect
     */
    private fun updateSaveDismiss(restart: Boolean = false) {
        // isDone is set first so a later dismiss does not undo the stage, and the UI data is
        // pushed before saveDefect so the save sees it.
        isDone = true
        updateDefectDataFromUi()
        createFeatureItemViewModel.saveDefect(restart)
    }

    /**
     * Update defect data with data from ui
     */
    private fun updateDefectDataFromUi() {
        binding.apply {
            // Reads the tag of the first checked child and parses it as an Int; for example, a tag
            // of "3" gives 3. If no child is checked the id is null and the severity is left
            // unchanged.
            val severityId =
                fillDetailsSeverityPicker.children.firstOrNull { (it as RadioButton).isChecked }?.tag?.toString()
                    ?.toInt()
            val description = fillDetailsAreaEditText.text.toString()
            val isImageRequired = fillDetailsIsPictureReqSwitch.isChecked
            val isSignatureRequired = fillDetailsSignatureSwitch.isChecked
            val isCritical = fillDetailsStopWorkingSwitch.isChecked

            severityId?.let {
                createFeatureItemViewModel.updateIssueData(IssueDataType.SEVERITY, it)
            }

            // Description, image, signature and critical flags are always sent; an empty
            // description is sent as an empty string.
            createFeatureItemViewModel.updateIssueData(IssueDataType.AREA, description)
            createFeatureItemViewModel.updateIssueData(
                IssueDataType.IS_IMAGE_REQUIRED,
                isImageRequired
            )
            createFeatureItemViewModel.updateIssueData(
                IssueDataType.IS_SIGNATURE_REQUIRED,
                isSignatureRequired
            )
            createFeatureItemViewModel.updateIssueData(IssueDataType.IS_CRITICAL, isCritical)
        }
    }

    /**
     * Swipe-down, an outside tap or dismiss() with isDone still false counts as leaving the stage,
     * so the view model steps back one stage.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!isDone) {
            createFeatureItemViewModel.goOneStageBack()
        }
        super.onDismiss(dialog)
    }

    /**
     * Points the illDetailsPb blur view at the activity's content container, clearing each frame
     * with the window background and blurring with radius 5. API 31 and above use
     * RenderEffectBlur; older versions use RenderScriptBlur.
     */
    private fun setupPb() {
        val rootView = activity?.window?.decorView
        val rootViewContainer: ViewGroup? = rootView?.findViewById(android.R.id.content)
        val windowBackground: Drawable? = rootView!!.background

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rootViewContainer?.let {
                binding.illDetailsPb.setupWith(it, RenderEffectBlur())
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }

        } else {
            rootViewContainer?.let {
                binding.illDetailsPb.setupWith(it, RenderScriptBlur(requireContext()))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }
        }
    }
}
