/*
 * Builds an inspection by walking a cascade of pickers: chapter, sub-chapter, sub-sub-chapter,
 * then checklist. A field click asks SimpleSelectorViewModel to open a selector. Its
 * simpleSelectorFlow emits the selector data, which this fragment shows as a bottom sheet. The
 * choice comes back through simpleSelectorResult and is stored in CreateChecklistViewModel, and
 * the next fields are revealed. In the search path, a checklist picked without filters makes the
 * view model complete the upper levels, and its searchResult fills those fields in. The inspection
 * flow only sets the title.
 */
package com.privaria.control.features.createChecklist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentCreateChecklistBinding
import com.privaria.control.features.createChecklist.CreateChecklistViewModel.InspectionRequest
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet.SimpleSelectorData
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet.SimpleSelectorType
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel.SimpleSelectorResult
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CreateChecklistFragment with CTRLBaseFragment as its superclass, which
 * supplies the nullable binding used throughout.
 */
@AndroidEntryPoint(CTRLBaseFragment::class)
class CreateChecklistFragment :
    Hilt_CreateChecklistFragment<FragmentCreateChecklistBinding>(FragmentCreateChecklistBinding::inflate) {

    /**
     * Activity-scoped, so the selector state is shared with anything else in the same activity and
     * outlives this fragment's view.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()
    internal val createChecklistViewModel: CreateChecklistViewModel by activityViewModels()
    /**
     * Set to true by the search button and to false by the checklist field; it is read only when a
     * CHECKLIST result arrives.
     */
    private var isBySearch = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {

            // Save stays disabled until a checklist is picked or a search result carrying a
            // sub-sub-chapter arrives.
            binding?.createChecklistSaveButton?.isEnabled = false

            createChecklistCloseButton.setOnClickListener {
                activity?.finish()
            }
            createChecklistChapter.setOnClickListener {
                simpleSelectorViewModel.openChapterSelector()
            }
            createChecklistSubChapter.setOnClickListener {
                // Until a chapter is chosen, -1L is sent as the parent id.
                val chapterId = createChecklistViewModel.inspection.value?.chapter?.id ?: -1L
                simpleSelectorViewModel.openSubChapterSelector(chapterId)
            }
            createChecklistSubSubChapter.setOnClickListener {
                val subChapterId = createChecklistViewModel.inspection.value?.subChapter?.id ?: -1L
                simpleSelectorViewModel.openSubSubChapterSelector(subChapterId)
            }
            createChecklistChecklist.setOnClickListener {
                isBySearch = false
                val subChapterId = createChecklistViewModel.inspection.value?.subChapter?.id ?: -1L
                // Unlike the sub-chapter id, this one has no -1L fallback, so null is passed when
                // no sub-sub-chapter is set.
                val subSubChapterId = createChecklistViewModel.inspection.value?.subSubChapter?.id
                simpleSelectorViewModel.openChecklistSelector(subChapterId, subSubChapterId)
            }
            createChecklistSaveButton.setOnClickListener {
                createChecklistViewModel.saveInspection()
            }
            createChecklistSearch.setOnClickListener {
                isBySearch = true
                // Null for both parents asks for checklists without a chapter filter.
                simpleSelectorViewModel.openChecklistSelector(null, null)
            }
        }
    }

    private fun initObservers() {
        // These two collectors run on viewLifecycleOwner, so they stop when the view is destroyed
        // and restart on each STARTED. Null inspections are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                createChecklistViewModel.inspection.collect {
                    it?.let { updateUi(it) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorFlow.collect {
                    openSimpleSelector(it)
                }
            }
        }
        // These two run on the fragment's own lifecycleScope, not the view's, so they can emit
        // while binding is null.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                simpleSelectorViewModel.simpleSelectorResult.collect {
                    it?.let { handleSimpleSelectorResult(it) }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                createChecklistViewModel.searchResult.collect {

                    it?.let { updateSearchUi(it) }
                }
            }
        }
    }

    // handle specific ui
    internal fun updateSearchUi(data: InspectionRequest) {
        // A level is revealed and filled only when its text is non-empty; empty levels keep their
        // current state. Only a sub-sub-chapter also reveals the checklist field and enables save.
        // Each level is read as a nullable MainAdapterSimpleItem.
        binding?.let {
            val chapterInput = (data.chapter as MainAdapterSimpleItem?)?.simpleItem
            val subChapterInput = (data.subChapter as MainAdapterSimpleItem?)?.simpleItem
            val subSubChapterInput = (data.subSubChapter as MainAdapterSimpleItem?)?.simpleItem
            if (!chapterInput.isNullOrEmpty()) {
                binding?.createChecklistChapter?.show()
                binding?.createChecklistChapterLabel?.show()
                binding?.createChecklistChapter?.setText(chapterInput)
            }
            if (!subChapterInput.isNullOrEmpty()) {
                binding?.createChecklistSubChapter?.show()
                binding?.createChecklistSubChapterLabel?.show()
                binding?.createChecklistSubChapter?.setText(subChapterInput)
            }
            if (!subSubChapterInput.isNullOrEmpty()) {
                binding?.createChecklistSubSubChapter?.show()
                binding?.createChecklistSubSubChapterLabel?.show()
                binding?.createChecklistChecklistLabel?.show()
                binding?.createChecklistChecklist?.show()
                binding?.createChecklistSubSubChapter?.setText(subSubChapterInput)
                binding?.createChecklistSaveButton?.isEnabled = true
            }
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorResult) {
        // Each pick clears the levels below it in the view model, so later selectors are filtered
        // by the new parent. A result with a null item still runs this clearing and reveal, only
        // the set call is skipped.
        when (data.type) {
            SimpleSelectorType.CHAPTER -> {
                data.item?.let { createChecklistViewModel.setChapter(it) }
                createChecklistViewModel.setSubChapter(null)
                createChecklistViewModel.setSubSubChapter(null)
                binding?.createChecklistChapter?.setText(data.item?.simpleItem)
                binding?.createChecklistSubChapterLabel?.show()
                binding?.createChecklistSubChapter?.show()

                //animation
                AnimationUtil().enterFromTopWithAlpha(binding?.createChecklistSubChapterLabel!!, 250)
                // The field's call passes an extra 50 that its label's call does not.
                AnimationUtil().enterFromTopWithAlpha(
                    binding?.createChecklistSubChapter!!,
                    250,
                    50
                )
            }

            // Reached with item null from openSimpleSelector when a chapter has no sub-chapters.
            // In that case the sub-sub-chapter is cleared, the sub-chapter text is set to null,
            // and the next fields are still revealed.
            SimpleSelectorType.SUB_CHAPTER -> {
                data.item?.let { createChecklistViewModel.setSubChapter(it) }
                createChecklistViewModel.setSubSubChapter(null)
                binding?.createChecklistSubChapter?.setText(data.item?.simpleItem)
                binding?.createChecklistSubSubChapterLabel?.show()
                binding?.createChecklistSubSubChapter?.show()
                binding?.createChecklistChecklistLabel?.show()
                binding?.createChecklistChecklist?.show()

                //animation
                AnimationUtil().enterFromTopWithAlpha(
                    binding?.createChecklistSubSubChapterLabel!!,
                    250
                )
                AnimationUtil().enterFromTopWithAlpha(
                    binding?.createChecklistSubSubChapter!!,
                    250,
                    50
                )
                AnimationUtil().enterFromTopWithAlpha(
                    binding?.createChecklistChecklistLabel!!,
                    250
                )
                AnimationUtil().enterFromTopWithAlpha(
                    binding?.createChecklistChecklist!!,
                    250,
                    50
                )
            }

            SimpleSelectorType.SUB_SUB_CHAPTER -> {
                data.item?.let { createChecklistViewModel.setSubSubChapter(it) }
                // This is the only branch that substitutes "" for a missing item name.
                binding?.createChecklistSubSubChapter?.setText(data.item?.simpleItem ?: "")
            }

            SimpleSelectorType.CHECKLIST -> {
                data.item?.let { createChecklistViewModel.setChecklist(it) }
                binding?.createChecklistChecklist?.setText(data.item?.simpleItem)
                binding?.createChecklistSaveButton?.isEnabled = true
                // Only in the search path: the checklist id is sent so the view model can fill the
                // upper levels, which return through searchResult into updateSearchUi.
                if (isBySearch) {
                    createChecklistViewModel.completeChecklistData(data.item?.id)
                }
            }

            else -> {
            }
        }
    }


    internal fun updateUi(checklist: InspectionRequest) {
        binding?.apply {
            // Only a MainAdapterGridItem space sets the title; any other type leaves it unchanged.
            when (val space = checklist.space) {
                is MainAdapterGridItem -> {
                    createChecklistTitle.setText(space.name)
                }

                else -> {
                }
            }
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorData) {

        MTLogger.s("openSimpleSelector: $data")

        // A non-empty list is copied into an ArrayList for the bottom sheet, which is shown on
        // childFragmentManager so it belongs to this fragment.
        if (!data.items.isNullOrEmpty()) {
            val items = arrayListOf<MainAdapterBaseItem>()
            items.addAll(data.items!!)
            val dialog =
                SimpleSelectorBottomSheet.newInstance(data.type, items)
            dialog.show(childFragmentManager, dialog.tag)
        } else {
            // An empty or null list opens nothing. For SUB_CHAPTER only, an item-less result is
            // fed back to skip to the next level; the other types do nothing.
            if (data.type == SimpleSelectorType.SUB_CHAPTER) {
                handleSimpleSelectorResult(SimpleSelectorResult(SimpleSelectorType.SUB_CHAPTER))
            }
        }

    }
}
