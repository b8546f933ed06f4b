/*
 * A bottom sheet in a staged create flow where the user picks a space from a list. It shares two
 * view models scoped to the host activity: CreateFeatureItemViewModel holds the chosen space and
 * the current stage, and SelectSpaceViewModel receives search and filter input. onViewCreated
 * builds the list, header and buttons, starts collectors that run while the view is STARTED, and
 * sets up a blurred overlay. Picking a grid item stores it and shows the Next button only while
 * that item is selected. Next sets a flag and advances the stage. Any dismissal without that flag
 * steps the flow back one stage.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.BottomSheetSpaceSelectionBinding
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectSpaceBottomSheet : Hilt_SelectSpaceBottomSheet(), UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener {
    internal lateinit var binding: BottomSheetSpaceSelectionBinding
    /**
     * Scoped to the activity, so other screens of the same activity see the space and stage set
     * here.
     */
    private val createFeatureItemViewModel: CreateFeatureItemViewModel by activityViewModels()
    internal val selectSpaceViewModel: SelectSpaceViewModel by activityViewModels()

    /**
     * Only the Next button sets this; onDismiss reads it to choose between going back a stage and
     * keeping the stage.
     */
    private var isDismissedWithResult: Boolean = false

    /**
     * Null until initUi runs from onViewCreated.
     */
    internal var adapter: UiMainAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.bottom_sheet_space_selection, container, false)
        // Must be assigned before onViewCreated, because initUi, setupPb and the collectors all
        // read binding.
        binding = BottomSheetSpaceSelectionBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        setupPb()

        //add callback to handle the back pressed button in our code
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Tied to viewLifecycleOwner, so the callback is removed with the view; dismissing
                // here reaches onDismiss, which steps back unless Next was pressed.
                override fun handleOnBackPressed() {
                    MTLogger.s("handleOnBackPressed")
                    dismiss()
                }
            }
        )
    }

    private fun setupPb() {
        val decorView: View? = this.dialog?.window?.decorView
        val rootView = decorView?.findViewById<ViewGroup>(android.R.id.content)
        // The window background is used as the frame clear drawable behind the blurred content.
        val windowBackground = decorView!!.background

        // API 31 (S) and newer use RenderEffectBlur, and older versions use RenderScriptBlur,
        // which needs a Context; both blur the content root at radius 5.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rootView?.let { rootView ->
                binding.SpaceSelectionPb.setupWith(rootView, RenderEffectBlur())
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }
        } else {
            rootView?.let { rootView ->
                binding.SpaceSelectionPb.setupWith(rootView, RenderScriptBlur(requireContext()))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(5f)
            }
        }
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only key-up of Back dismisses and returns true to consume it; key-down and every other
        // key return false, so default handling continues.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                MTLogger.s("handleOnBackPressed")
                dialog.dismiss()

                true
            } else {
                false
            }
        }
        return dialog
    }

    private fun initUi() {
        adapter = UiMainAdapter()

        binding.spaceSelectHeader.setFeatureHeaderListener(this)

        val recyclerView = binding.spaceSelectionFragRV
        // This fragment is passed as the listener, so item clicks arrive in onItemClicked.
        recyclerView.adapter = adapter?.initMainAdapter(
            context = requireContext(),
            recyclerView = recyclerView,
            listenerInstance = this,
            type = MainAdapterViewType.EMPTY_SPACES,
        )

        binding.spaceSelectionCloseButton.setOnClickListener {
            dismiss()
        }

        binding.spaceSelectionNextButton.setOnClickListener {
            // Set before the stage changes, so a later dismiss of this sheet does not call
            // goOneStageBack.
            isDismissedWithResult = true
            // Clears the shared search text before moving to the next stage.
            createFeatureItemViewModel.setSearchText("")
            createFeatureItemViewModel.nextStage()
        }

        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // when the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectSpaceBottomSheetInitUiClosure1x3x1(this@SelectSpaceBottomSheet)
            )
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectSpaceBottomSheetInitObserversClosure1x1(this@SelectSpaceBottomSheet)
            )
        }

        // A separate launch is needed because a suspending collect in the first coroutine would
        // keep this one from ever starting.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SelectSpaceBottomSheetInitObserversClosure2x1(this@SelectSpaceBottomSheet)
            )
        }
    }

    override fun onItemClicked(item: MainAdapterBaseItem) {
        MTLogger.s("onItemClicked: $item")
        viewLifecycleOwner.lifecycleScope.launch {
            // Only grid items are handled and other item types are ignored; deselecting an item
            // hides Next again.
            when (item) {
                is MainAdapterGridItem -> {
                    createFeatureItemViewModel.setSpace(item)
                    binding.spaceSelectionNextButton.visibility =
                        if (item.isSelected) View.VISIBLE else View.GONE
                }

                else -> {}
            }
        }
    }

    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus,
    ) {
        // Forwards the search input and filter list; currentSwitchState is not passed on.
        selectSpaceViewModel.updateFilterParam(
            query = currentSearchInput,
            filters = currentFilterList,
        )
    }

    override fun onFeatureHeaderSearch(input: String) {
        // Passes only the query.
        selectSpaceViewModel.updateFilterParam(query = input)
    }

    override fun onDismiss(dialog: DialogInterface) {
        MTLogger.s("onDismiss: isDismissedWithResult: $isDismissedWithResult")
        // For example, Close, Back or a swipe leave the flag false, so the flow goes back one
        // stage; after Next the flag is true and the stage is left as it is.
        if (!isDismissedWithResult) {
            createFeatureItemViewModel.goOneStageBack()
        }
        super.onDismiss(dialog)
    }
}
