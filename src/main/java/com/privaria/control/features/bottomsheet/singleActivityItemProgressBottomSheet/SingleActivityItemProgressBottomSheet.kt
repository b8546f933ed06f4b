/*
 * Shows a bottom sheet for setting the progress of one space progress record, or of several at
 * once, and sends every edit to a view model shared with the host activity. onViewCreated builds
 * the widgets, starts the lifecycle-bound collectors, then passes the ids from its arguments to
 * the view model. Rendering happens in updateUi, which branches on whether the data is the single
 * or the multi subtype, and in updateGallery. The seek bar, the three-state status switch, the two
 * date pickers and the camera all write back through the view model, while photos return from a
 * separate activity through an activity-result callback. Dismissing the sheet resets the view
 * model, which outlives it.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.common.ActivityLauncherListContract
import com.privaria.control.common.ActivityLauncherListData
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView
import com.privaria.control.databinding.BottomSheetSingleActivityItemProgressBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Implements the switch and gallery listener interfaces itself, so the switch view and
 * GalleryAdapter call straight back into this class for status taps and for gallery clicks,
 * deletes and selections.
 */
class SingleActivityItemProgressBottomSheet :
    CTRLBaseBottomSheetDialog<BottomSheetSingleActivityItemProgressBinding>(
        BottomSheetSingleActivityItemProgressBinding::inflate
    ),
    SliderSwitchButtonsView.SwitchBtnsListener, GalleryAdapter.GalleryAdapterListener {

    /**
     * Scoped to the host activity by activityViewModels, so the same instance outlives this sheet
     * and is shared with anything else in that activity that asks for it.
     */
    internal val singleActivityViewModel: SingleActivityItemProgressBottomSheetViewModel by activityViewModels()

    /**
     * Created in initUi and read by updateGallery, so initUi has to run before any gallery data is
     * rendered or the lateinit access throws.
     */
    lateinit var adapter: GalleryAdapter
    private var updatingUi: Boolean = false
    /**
     * The last colour the seek bar's progress tint was animated toward. It starts at 0, so the
     * first progress change always animates from that value to one of the two target colours.
     */
    private var currentColor: Int = 0
    /**
     * Gates both date rows' click handlers. Only initSingleProgressData, for an item at 100
     * percent, and initMultiProgressData set it, and neither sets it back to false, so once true
     * it stays true for this instance.
     */
    private var allowEditDates: Boolean = false

    /**
     * Filled in onAttach from the host activity or the parent fragment and cleared in onDetach, so
     * it is null whenever the sheet is not attached.
     */
    internal var listener: SingleActivityItemProgressListener? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. The callback acts only on RESULT_OK and only when the
     * result-type extra equals the photos value that startCameraFlow also puts in its launch
     * intent. The parcelable list is handed to the view model as read, including null if that
     * extra is absent.
     */
    val addImageActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent? = activityResult.data
            if (data?.getStringExtra("createIssueResultType") == "createIssueResultTypePhotos") {
                val createIssueFeatureResultImages =
                    data.getParcelableArrayListExtra<CreateIssueFeatureResultImageParcelObj>(
                        "createIssueResultImages"
                    )
                MTLogger.s("createIssueActivityResult: ${createIssueFeatureResultImages}")
                singleActivityViewModel.updateAttachmentsList(createIssueFeatureResultImages)
            }
        }
    }

    private val fullImageTarget = FullImageActivity::class.java
    /**
     * Opens the full-screen image viewer for the ids given in onItemSelected; its result is only
     * logged.
     */
    private val fullImageTargetLauncher = registerForActivityResult(
        ActivityLauncherListContract(fullImageTarget)
    ) { _ ->
        MTLogger.s("fullImageTargetLauncher result: $fullImageTarget")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi and initObserver run before the view model is asked to load, so the adapter and
        // the collectors are in place when the first data arrives.
        initUi()
        initObserver()
        // Bundle.getLong returns 0 for a missing key, so when newInstance left an id out but the
        // bundle exists, the view model receives 0 rather than null. All four values are null only
        // when arguments itself is null.
        val activityItemProgressId = arguments?.getLong(ACTIVITY_ITEM_SPACE_PROGRESS_ID)
        val activityItemProgressIds = arguments?.getLongArray(ACTIVITY_ITEM_SPACE_PROGRESS_IDS)
        val currentViewedSpaceId = arguments?.getLong(CURRENT_VIEWED_SPACE_ID)
        val currentActivityItemId = arguments?.getLong(CURRENT_ACTIVITY_ITEM_ID)
        MTLogger.s("SingleActivityItemProgressBottomSheet data: activityItemProgressId: ${activityItemProgressId}, " +
                "currentSpaceId: ${currentViewedSpaceId}, currentActivityItemId: ${currentActivityItemId}")
        singleActivityViewModel.initSingleItemProcess(
            activityItemProgressId,
            currentViewedSpaceId,
            currentActivityItemId,
            activityItemProgressIds?.toList()
        )
    }

    /**
     * Wires every widget once per view: a horizontal gallery list, the three-status switch, the
     * seek bar, and the click handlers for the camera, the back button and the two date rows.
     */
    private fun initUi() {
        binding?.apply {
            adapter = GalleryAdapter(this@SingleActivityItemProgressBottomSheet)
            singleActivityItemProgressRV.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            singleActivityItemProgressRV.adapter = adapter

            singleActivityItemProgressSwitch.setHeaderViewListener(this@SingleActivityItemProgressBottomSheet)
            // The switch offers exactly these three statuses, in this order; onSwitchBtnClick maps
            // each of them back to a progress value.
            singleActivityItemProgressSwitch.initSwitchBtns(
                listOf(
                    ActivityItemSpaceProgressStatus.NOT_STARTED,
                    ActivityItemSpaceProgressStatus.STARTED,
                    ActivityItemSpaceProgressStatus.COMPLETED,
                )
            )

            singleActivityItemProgressSwitchSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                // Runs for programmatic setProgress calls from the render methods as well as for
                // drags, because fromUser is not checked. It only recolours the bar and rewrites
                // the percent label and never touches the view model. Example: going from 99 to
                // 100 starts one 300 ms animation toward the completed colour and stores that
                // colour at once, so later calls at 100 do not restart it.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Animate the progress tint between the completed and in-progress colors
                    if ((progress == 100) && (currentColor != Color.parseColor("#2B9A04"))) {
                        createColorTransitionAnimator(
                            currentColor, Color.parseColor("#2B9A04")
                        ).start()
                        currentColor = Color.parseColor("#2B9A04")
                    } else if ((progress < 100) && (currentColor != Color.parseColor("#67ADB4"))) {
                        createColorTransitionAnimator(
                            currentColor, Color.parseColor("#67ADB4")
                        ).start()
                        currentColor = Color.parseColor("#67ADB4")
                    }
                    singleActivityItemProgressCount.text = "${progress}%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // The view model is updated only when a drag ends, not on every step. The end
                // value also picks the date rule: 0 clears both dates, 100 fills any missing start
                // and completed dates, and any value between, such as 45, drops the completed date
                // and fills a missing start date.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    singleActivityViewModel.updateProgress(
                        seekBar.progress
                    )
                    when (seekBar.progress) {
                        0 -> {
                            singleActivityViewModel.removeDates()
                        }

                        100 -> {
                            singleActivityViewModel.updateStartDateIfNeeded()
                            singleActivityViewModel.updateCompletedDateIfNeeded()
                        }

                        else -> {
                            singleActivityViewModel.removeCompletedDate()
                            singleActivityViewModel.updateStartDateIfNeeded()
                        }
                    }
                }
            })

            singleActivityItemProgressCamera.setOnClickListener {
                startCameraFlow()
            }

            // Dismissing here also runs onDismiss, which resets the shared view model.
            singleActivityItemProgressBack.setOnClickListener {
                dismiss()
            }

            // Taps on either date row do nothing until allowEditDates has been set to true by a
            // render method.
            singleActivityItemProgressStartDateLayout.setOnClickListener {
                MTLogger.s("allowEditDates: $allowEditDates")
                if (allowEditDates) {
                    showDatePickerDialog(startDateSetListener)
                }
            }

            singleActivityItemProgressCompletedDateLayout.setOnClickListener {
                if (allowEditDates) {
                    MTLogger.s("allowEditDates: $allowEditDates")
                    showDatePickerDialog(completedDateSetListener)
                }
            }
        }
    }

    /**
     * Both date listeners pass the picker's year, month and day unchanged to DateUtils and send
     * the resulting string to the view model. This one sets the start date and the one below sets
     * the completed date.
     */
    private val startDateSetListener =
        DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            val date = DateUtils.parseCalendarParamToString(year, month, day)
            MTLogger.s("startDateSetListener $date")
            singleActivityViewModel.updateCurrentActivitySpaceProgressStartDate(date)
        }

    private val completedDateSetListener =
        DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            val date = DateUtils.parseCalendarParamToString(year, month, day)
            MTLogger.s("completedDateSetListener $date")
            singleActivityViewModel.updateCurrentActivitySpaceProgressCompletedDate(date)
        }

    /**
     * Always opens on today's date from the device calendar, not on the date already stored for
     * the record.
     */
    fun showDatePickerDialog(onDateSetListener: DatePickerDialog.OnDateSetListener) {
        val c: Calendar = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DATE]
        val dpd = DatePickerDialog(requireContext(), onDateSetListener, year, month, day)
        dpd.show()
    }

    /**
     * Six collectors, each restarted by repeatOnLifecycle whenever the sheet reaches STARTED and
     * cancelled when it falls below that state. The fourth is launched in the view's lifecycle
     * scope, so it is also cancelled when the view is destroyed, while its restarts still follow
     * the sheet's own lifecycle.
     */
    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleActivityItemProgressBottomSheetInitObserverClosure1x1(this@SingleActivityItemProgressBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleActivityItemProgressBottomSheetInitObserverClosure2x1(this@SingleActivityItemProgressBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleActivityItemProgressBottomSheetInitObserverClosure3x1(this@SingleActivityItemProgressBottomSheet)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleActivityItemProgressBottomSheetInitObserverClosure4x1(this@SingleActivityItemProgressBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleActivityItemProgressBottomSheetInitObserverClosure5x1(this@SingleActivityItemProgressBottomSheet)
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SingleActivityItemProgressBottomSheetInitObserverClosure6x1(this@SingleActivityItemProgressBottomSheet)
            )
        }
    }

    /**
     * Null data is ignored, so a null emission leaves the current widgets unchanged. Data that is
     * neither the single nor the multi subtype also changes nothing.
     */
    internal fun updateUi(fullData: SingleActivityItemProgressBottomSheetViewModel.ProgressData?) {
        if (fullData == null)
            return
        updatingUi = true
        if (fullData is SingleActivityItemProgressBottomSheetViewModel.SingleProgressData) {
            initSingleProgressData(fullData)
        } else if (fullData is SingleActivityItemProgressBottomSheetViewModel.MultiProgressData) {
            initMultiProgressData(fullData)
        }
        updatingUi = false
    }

    /**
     * Only the name labels, seek bar, switch, date rows and the date-edit flag depend on
     * currentFullItem. When it is null these keep their previous contents, but the apply button's
     * handler and styling are still set from the reporter flag.
     */
    private fun initSingleProgressData(
        fullData: SingleActivityItemProgressBottomSheetViewModel.SingleProgressData
    ) {
        binding?.apply {
            val currentFullItem = fullData.currentFullItem
            MTLogger.s("updateUi: $currentFullItem")
            if (currentFullItem != null) {
                // Re-enables the button that an apply or approve tap disabled, so a new render for
                // a loaded item makes it clickable again.
                singleActivityItemProgressApply.isEnabled = true
                singleActivityItemProgressSpaceName.text = currentFullItem.space.name
                singleActivityItemProgressActivityName.text = currentFullItem.activity.name
                singleActivityItemProgressActivityItemName.text = currentFullItem.activityItem.name

                // An animated setProgress fires onProgressChanged, which recolours the bar and
                // rewrites the percent label, but not onStopTrackingTouch, so rendering never
                // pushes progress back into the view model.
                singleActivityItemProgressSwitchSeekBar.setProgress(
                    fullData.currentActivitySpaceProgressRange,
                    true
                )

                singleActivityItemProgressSwitch.clickBtnByProgress(
                    fullData.currentActivitySpaceProgressRange, false
                )

                // The row's alpha serves as its shown state. It fades in only from an alpha of
                // exactly 0, and when there is no start date it fades out only if it is at least
                // partly visible. The completed row below follows the same rule, and both rows
                // show the same groupName.
                if (fullData.currentActivitySpaceStartDate != null) {
                    if (singleActivityItemProgressStartDateLayout.alpha == 0f) {
                        AnimationUtil().alphaInAndShow(
                            singleActivityItemProgressStartDateLayout
                        )
                    }
                    singleActivityItemProgressStartDate.text = resources.getString(R.string.started) +
                            " " + DateUtils.parseStringDateToUsDate(fullData.currentActivitySpaceStartDate)
                    singleActivityItemProgressStartBy.text = fullData.groupName
                } else if (singleActivityItemProgressStartDateLayout.alpha > 0) {
                    AnimationUtil().alphaOutAndGone(
                        singleActivityItemProgressStartDateLayout
                    )
                }

                if (fullData.currentActivitySpaceCompleteDate != null) {
                    if (singleActivityItemProgressCompletedDateLayout.alpha == 0f) {
                        AnimationUtil().alphaInAndShow(
                            singleActivityItemProgressCompletedDateLayout
                        )
                    }
                    singleActivityItemProgressCompletedDate.text = resources.getString(R.string.completed_on) +
                            " " + DateUtils.parseStringDateToUsDate(fullData.currentActivitySpaceCompleteDate)
                    singleActivityItemProgressCompletedBy.text = fullData.groupName
                } else if (singleActivityItemProgressCompletedDateLayout.alpha > 0) {
                    AnimationUtil().alphaOutAndGone(
                        singleActivityItemProgressCompletedDateLayout
                    )
                }

                MTLogger.s("isApprovalRequired: ${currentFullItem.activityItemSpaceProgress.isApprovalRequired}")
                // Date editing is unlocked only at 100 percent: for a reviewer when approval is
                // required, or for anyone when approval is explicitly not required. A null
                // approval flag matches neither branch. Example: a reviewer on an
                // approval-required item at 60 percent leaves the flag as it was.
                if ((fullData.isReviewer && (currentFullItem.activityItemSpaceProgress.isApprovalRequired == true)) &&
                    (fullData.currentActivitySpaceProgressRange == 100)
                ) {
                    allowEditDates = true
                } else if ((currentFullItem.activityItemSpaceProgress.isApprovalRequired == false) &&
                    (fullData.currentActivitySpaceProgressRange == 100)
                ) {
                    allowEditDates = true
                }
            }

            // Reporters get the apply action on the button as the layout defines it. Everyone else
            // sees the button relabelled with the approve string, restyled, and wired to the
            // approve action. Either way the button disables itself on tap, so a second tap cannot
            // send the request again until a later render with a loaded item re-enables it.
            if (fullData.isReporter) {
                singleActivityItemProgressApply.setOnClickListener {
                    singleActivityItemProgressApply.isEnabled = false
                    singleActivityViewModel.onActivityItemSpaceProgressApplyClick()
                }
            } else {
                singleActivityItemProgressApply.text = resources.getString(R.string.approve)
                singleActivityItemProgressApply.setBackgroundResource(R.drawable.shape_black_8r)
                singleActivityItemProgressApply.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                singleActivityItemProgressApply.setOnClickListener {
                    singleActivityItemProgressApply.isEnabled = false
                    singleActivityViewModel.onActivityItemSpaceProgressApproveClick()
                }
            }

        }
    }

    /**
     * The multi-select layout hides the camera and the activity item name and turns date editing
     * on unconditionally. It relabels the activity name row by replacing the {{selectedSpaces}}
     * token with the count; a spaceCount of 3, for example, puts "3" where the token was.
     */
    private fun initMultiProgressData(
        fullData: SingleActivityItemProgressBottomSheetViewModel.MultiProgressData
    ) {
        binding?.apply {
            allowEditDates = true
            singleActivityItemProgressCamera.gone()
            singleActivityItemProgressActivityName.text =
                getString(R.string.spaces_selected).replace(
                    "{{selectedSpaces}}",
                    fullData.spaceCount.toString()
                )
            singleActivityItemProgressActivityItemName.gone()
            singleActivityItemProgressSwitchSeekBar.setProgress(
                fullData.currentActivitySpaceProgressRange,
                true
            )
            singleActivityItemProgressSwitch.clickBtnByProgress(
                fullData.currentActivitySpaceProgressRange, false
            )
            // Forces the start date row visible with the edit-start-date prompt. When a start date
            // exists, the prompt is replaced with the formatted date and the started-by label is
            // hidden. The completed date row is not touched in this mode.
            singleActivityItemProgressStartDateLayout.alpha = 1f
            singleActivityItemProgressStartDate.text = getString(R.string.activity_edit_start_date)
            if (fullData.currentActivitySpaceStartDate != null) {
                if (singleActivityItemProgressStartDateLayout.alpha == 0f) {
                    AnimationUtil().alphaInAndShow(
                        singleActivityItemProgressStartDateLayout
                    )
                }
                singleActivityItemProgressStartDate.text = resources.getString(R.string.started) +
                        " " + DateUtils.parseStringDateToUsDate(fullData.currentActivitySpaceStartDate)
                singleActivityItemProgressStartBy.gone()
            }
            // In multi mode, apply goes to the view model's multi-item handler. Like the
            // single-mode button, it disables itself on tap, and nothing in this method re-enables
            // it.
            singleActivityItemProgressApply.setOnClickListener {
                singleActivityItemProgressApply.isEnabled = false
                singleActivityViewModel.onMultiActivityItemSpaceProgressApplyClick()
            }
        }
    }

    /**
     * Status types from other enums are ignored; only ActivityItemSpaceProgressStatus values
     * change the progress.
     */
    override fun onSwitchBtnClick(type: EnumStatus) {
        MTLogger.s("onSwitchBtnClick: $type")
        if (type is ActivityItemSpaceProgressStatus)
            updateSeekbarProgress(type)
    }

    /**
     * Applies the same date rules as the end of a seek bar drag for each status. NOT_STARTED also
     * moves the bar to 0. STARTED and COMPLETED only set the view model's value and leave the bar
     * where it is in this method. STARTED records 1 percent, the lowest value above not started.
     */
    private fun updateSeekbarProgress(type: ActivityItemSpaceProgressStatus) {
        binding?.apply {
            when (type) {
                ActivityItemSpaceProgressStatus.NOT_STARTED -> {
                    singleActivityItemProgressSwitchSeekBar.progress = 0
                    singleActivityViewModel.updateProgress(0)
                    singleActivityViewModel.removeDates()
                }

                ActivityItemSpaceProgressStatus.STARTED -> {
                    singleActivityViewModel.updateProgress(1)
                    singleActivityViewModel.removeCompletedDate()
                    singleActivityViewModel.updateStartDateIfNeeded()
                }

                ActivityItemSpaceProgressStatus.COMPLETED -> {
                    singleActivityViewModel.updateProgress(100)
                    singleActivityViewModel.updateStartDateIfNeeded()
                    singleActivityViewModel.updateCompletedDateIfNeeded()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds, but does not start, a 300 ms animator that blends between the two ARGB colours and
     * applies each in-between colour to the seek bar's progress layer. The binding is read on
     * every frame, so once the view is gone the seek bar is null and each update does nothing.
     */
    private fun createColorTransitionAnimator(
        startColor: Int,
        endColor: Int
    ): ValueAnimator {
        val colorAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimator.duration = 300
        colorAnimator.addUpdateListener { animator ->
            val animatedColor = animator.animatedValue as Int
            updateSeekBarProgressColor(
                binding?.singleActivityItemProgressSwitchSeekBar,
                animatedColor
            )
        }
        return colorAnimator
    }

    /**
     * Tints only the filled part of the bar. The progress layer is looked up by the platform's
     * progress id, and SRC_IN keeps its shape while replacing its colour. If the drawable is not a
     * LayerDrawable, or that layer is not a ClipDrawable, nothing changes.
     */
    private fun updateSeekBarProgressColor(seekBar: SeekBar?, color: Int) {
        val layerDrawable =
            seekBar?.progressDrawable as? LayerDrawable
        val progressLayer =
            layerDrawable?.findDrawableByLayerId(android.R.id.progress)

        if (progressLayer is ClipDrawable) {
            progressLayer.colorFilter =
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Launches the issue-creation activity with just a camera step followed by a result step,
     * passing the step list as enum names. The extras mark the photos as OTHER attachments of an
     * ACTIVITY_ITEM_SPACE_PROGRESS owner, with no photo description. addImageActivityResult checks
     * for this same result-type string, so the two must stay identical.
     */
    internal fun startCameraFlow() {
        val createIssueActivityCameraIntent =
            Intent(activity, CreateFeatureItemActivity::class.java)
        val flowBlocks =
            listOf(
                CreateIssueFlowBlockTypes.CAMERA,
                CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
            )
        createIssueActivityCameraIntent.putExtra(
            "createIssueFlowBlocks",
            flowBlocks.map { it.name }.toTypedArray()
        )
        createIssueActivityCameraIntent.putExtra(
            "createIssueResultType",
            "createIssueResultTypePhotos"
        )
        createIssueActivityCameraIntent.putExtra(
            "createIssueParent",
            "logRecord"
        )
        createIssueActivityCameraIntent.putExtra(
            "createIssueOwnerType",
            "ACTIVITY_ITEM_SPACE_PROGRESS"
        )
        createIssueActivityCameraIntent.putExtra(
            "createIssueAttachmentType",
            "OTHER"
        )
        createIssueActivityCameraIntent.putExtra(
            "createIssueExcludePhotoDescription",
            true
        )
        addImageActivityResult.launch(createIssueActivityCameraIntent)
    }

    /**
     * An empty image list is skipped rather than submitted, so the adapter keeps showing whatever
     * list it had before.
     */
    internal fun updateGallery(galleryData: GalleryData) {
        if (galleryData.images.isNotEmpty()) {
            adapter.submitList(galleryData.images)
        }
    }

    /**
     * Clicking an item opens the camera flow for another photo rather than acting on the clicked
     * item.
     */
    override fun onItemClicked(item: GalleryBaseItem) {
        startCameraFlow()
    }

    /**
     * Only GalleryAdapterGalleryItem values provide the id and uri passed to the view model for
     * deletion; other item kinds are ignored.
     */
    override fun onItemDeleted(item: GalleryBaseItem) {
        when (item) {
            is GalleryAdapterGalleryItem -> {
                singleActivityViewModel.onGalleryItemDelete(item.id, item.uri)
            }

            else -> {}
        }
    }

    /**
     * Opens the full-screen viewer with only this item's id, under the Documentation entity; items
     * without an id do nothing.
     */
    override fun onItemSelected(item: GalleryBaseItem) {
        MTLogger.s("onImageClick: $item")
        item.id?.let {
            val data = ActivityLauncherListData(
                listOf(it), Entities.Documentation
            )
            fullImageTargetLauncher.launch(data)
        }
    }

    /**
     * The host activity is checked before the parent fragment, so if both implement the interface
     * the activity wins. If neither does, attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            context is SingleActivityItemProgressListener -> context
            (parentFragment is SingleActivityItemProgressListener) ->
                (parentFragment as SingleActivityItemProgressListener)

            else -> throw RuntimeException(
                context.toString()
                        + " must implement SingleActivityItemProgressListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The view model is scoped to the activity and outlives this sheet, so its data is reset on
     * every dismiss, including dismissals started from the back button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        singleActivityViewModel.dismissAndClearData()
    }

    /**
     * The callback the host must implement; onAttach refuses to attach without it.
     */
    interface SingleActivityItemProgressListener {
        fun onSingleActivityItemSpaceProgressPBDismiss(isMultiSelect: Boolean)
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; both sides must use the same strings
     * for the ids to arrive.
     */
    companion object {
        private const val ACTIVITY_ITEM_SPACE_PROGRESS_ID = "activityItemSpaceProgressId"
        private const val CURRENT_VIEWED_SPACE_ID = "currentViewedSpaceId"
        private const val CURRENT_ACTIVITY_ITEM_ID = "currentActivityItemId"

        private const val ACTIVITY_ITEM_SPACE_PROGRESS_IDS = "activityItemSpaceProgressIds"

        /**
         * Only non-null arguments are written. The list passed as currentViewedSpaceIds is stored
         * under the progress-ids key, read back in onViewCreated as activityItemProgressIds, and
         * passed to the view model as the fourth argument of initSingleItemProcess.
         */
        fun newInstance(
            activityItemSpaceProgressId: Long? = null,
            currentViewedSpaceIds: List<Long>? = null,
            currentViewedSpaceId: Long? = null,
            currentActivityItemId: Long? = null
        ): SingleActivityItemProgressBottomSheet {
            val args = Bundle()
            if (activityItemSpaceProgressId != null)
                args.putLong(ACTIVITY_ITEM_SPACE_PROGRESS_ID, activityItemSpaceProgressId)
            if (currentViewedSpaceIds != null)
                args.putLongArray(ACTIVITY_ITEM_SPACE_PROGRESS_IDS, currentViewedSpaceIds.toLongArray())
            if (currentViewedSpaceId != null)
                args.putLong(CURRENT_VIEWED_SPACE_ID, currentViewedSpaceId)
            if (currentActivityItemId != null)
                args.putLong(CURRENT_ACTIVITY_ITEM_ID, currentActivityItemId)
            val bottomSheet = SingleActivityItemProgressBottomSheet()
            bottomSheet.arguments = args
            return bottomSheet
        }
    }
}
