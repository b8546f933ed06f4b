/*
 * Shows a bottom sheet list to pick items from, set up through the Bundle that newInstance builds
 * and onCreate reads back. The items go to an activity-scoped SimpleSelectorViewModel, so the
 * sheet and its host share one state holder. Item taps, typed free text, multi-select completion,
 * search input and back presses are all passed to that view model rather than returned directly.
 * onItemSelected turns each single-choice item kind into a MainAdapterSimpleItem and dismisses,
 * while multi-select items keep the sheet open. onDismiss reports a back press to the view model
 * unless a selection was made first.
 */
package com.privaria.control.features.simpleSelector

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanSelectionItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.BottomSheetSimpleSelectorBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_ base named here, which in turn extends
 * CTRLBaseBottomSheetDialog with this binding type.
 */
@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class SimpleSelectorBottomSheet :
    Hilt_SimpleSelectorBottomSheet<BottomSheetSimpleSelectorBinding>(
        SimpleSelectorBottomSheetClosure
    ),
    UiMainAdapter.MainAdapterListener, FeatureHeader.FeatureHeaderAdapterListener {
    /**
     * Stays NONE until onCreate reads the arguments; NONE falls to the else branch of
     * getHeaderTitleByType and gives an empty title.
     */
    private var type = SimpleSelectorType.NONE
    private var isWithFreeText = false
    private var isMultiSelect = false
    private var freeTextHint = ""
    /**
     * Set in onItemSelected for every item kind, including multi-select items that do not dismiss;
     * onDismiss reads it to decide whether to call onBackPressed.
     */
    private var isDismissedWithResult = false

    data class SimpleSelectorData(
        val type: SimpleSelectorType,
        val items: List<MainAdapterBaseItem>? = null,
        val isMultiSelect: Boolean? = null
    )

    /**
     * The type travels as its ordinal, so onCreate's values() lookup depends on this declaration
     * order; for example CHAPTER is stored as 3 and read back as values()[3].
     */
    enum class SimpleSelectorType {
        NONE,
        PROFESSION,
        ASSIGNEE,
        CHAPTER,
        SUB_CHAPTER,
        SUB_SUB_CHAPTER,
        CHECKLIST,
        CHAT_MEMBER,
        EDIT_CHAT_MEMBER,
        AREA,
        PROJECT,
        SUB_PROJECT,
        TENANT,
        PLAN,
        ACTIVITY,
        RFI_COLLABORATOR
    }

    /**
     * Scoped to the host activity, so the host and other fragments in it see the same instance and
     * the results written here.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()
    /**
     * Null until saveState captures the list's layout manager state before a multi-select change.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * The initial list from the arguments; it stays empty if the fragment has no arguments.
     */
    private var items: List<MainAdapterBaseItem> = mutableListOf()
    internal var adapter: UiMainAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type key reads as 0, which maps to NONE.
            type = SimpleSelectorType.values()[it.getInt(SIMPLE_SELECTOR_TYPE)]
            items = it.getParcelableArrayList(SIMPLE_SELECTOR_DATA) ?: emptyList()
            isWithFreeText = it.getBoolean(SIMPLE_SELECTOR_FREE_TEXT, false)
            isMultiSelect = it.getBoolean(SIMPLE_SELECTOR_MULTI_SELECT, false)
            // Bundle.getString returns the default when the stored value is null, so a hint left
            // null in newInstance shows the signer name string.
            freeTextHint = it.getString(
                SIMPLE_SELECTOR_FREE_TEXT_HINT,
                getString(R.string.signer_name)
            )

            // Runs in onCreate, so the view model is reseeded each time the fragment is created,
            // before the view and observers exist.
            simpleSelectorViewModel.setItems(items)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; back
        // keys that reach the dialog window are handled by the key listener in onCreateDialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MTLogger.s("handleOnBackPressed")
                    dismiss()
                }
            }
        )
    }

    private fun initObservers() {
        // repeatOnLifecycle starts the collection block each time the view reaches STARTED and
        // cancels it when the view drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SimpleSelectorBottomSheetInitObserversClosure1x1(this@SimpleSelectorBottomSheet)
            )
        }
    }

    private fun initUi() {
        // When binding is null, no adapter, listener or button is set up.
        binding?.run {

            MTLogger.s("type: $type, items: $items")

            adapter = UiMainAdapter()
            simpleSelectorHeader.setFeatureHeaderListener(this@SimpleSelectorBottomSheet)
            // initMainAdapter wires the adapter to this RecyclerView and to this fragment as
            // listener; initItems then loads the argument items.
            simpleSelectorRV.adapter =
                adapter?.initMainAdapter(requireContext(), simpleSelectorRV, this@SimpleSelectorBottomSheet)
            adapter?.initItems(items)
            simpleSelectorTitle.text = getHeaderTitleByType()
            simpleSelectorBack.setOnClickListener { dismiss() }

            // Hidden by default and shown only in free-text mode.
            simpleSelectorFreeTextLayout.gone()
            if (isWithFreeText) {
                simpleSelectorFreeTextLayout.show()
                simpleSelectorBtn.show()
                simpleSelectorFreeText.addTextChangedListener(
                    SimpleSelectorBottomSheetInitUiLambdaInlinedAddTextChangedListenerDefaultClosure5x1(this)
                )
                simpleSelectorBtn.setOnClickListener {
                    simpleSelectorViewModel.onSimpleItemSelected(
                        type,
                        MainAdapterSimpleItem(-1L, simpleSelectorFreeText.text.toString())
                    )
                    dismiss()
                }
                simpleSelectorFreeText.hint = freeTextHint
            }

            // When free-text and multi-select are both on, this listener replaces the free-text
            // one, so the button finishes the multi-select instead.
            if (isMultiSelect) {
                simpleSelectorBtn.show()
                simpleSelectorBtn.setOnClickListener {
                    simpleSelectorViewModel.onSimpleMultiSelectedDone(type)
                    dismiss()
                }
            }
        }
    }

    /**
     * Single-choice kinds are all sent to onSimpleItemSelected as MainAdapterSimpleItem values and
     * close the sheet; other item kinds are ignored.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: type: $type, $item")
        isDismissedWithResult = true

        binding.run {
            when (item) {
                is MainAdapterSimpleItem -> {
                    simpleSelectorViewModel.onSimpleItemSelected(type, item)
                    dismiss()
                }
                is MainAdapterSimpleIconItem -> {
                    simpleSelectorViewModel.onSimpleItemSelected(
                        type,
                        MainAdapterSimpleItem(item.id, item.simpleItem)
                    )
                    dismiss()
                }
                is MainAdapterSimpleIconMultiItem -> {
                    // The scroll position is captured before the view model updates the selection,
                    // so restoreState can put it back after the list changes.
                    saveState()
                    simpleSelectorViewModel.onSimpleMultiItemSelected(item)
                }
                is MainAdapterPlanSelectionItem -> {
                    simpleSelectorViewModel.onSimpleItemSelected(
                        type,
                        MainAdapterSimpleItem(item.id, item.title ?: "")
                    )
                    dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * Only ACTION_UP of the back key dismisses, so one press closes the dialog once; returning
     * true consumes it, and other keys pass through.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a new Dialog instance
        val dialog = super.onCreateDialog(savedInstanceState)

        // Handle the back button press to close the dialog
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

    /**
     * Only the search text is forwarded; the filter list and switch state are ignored.
     */
    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        simpleSelectorViewModel.onFeatureHeaderSearch(currentSearchInput)
    }

    override fun onFeatureHeaderSearch(input: String) {
        simpleSelectorViewModel.onFeatureHeaderSearch(input)
    }

    /**
     * Sub-level types share their parent's title, and NONE gives an empty string.
     */
    private fun getHeaderTitleByType() = when (type) {
        SimpleSelectorType.PROFESSION -> getString(R.string.selector_profession_title)
        SimpleSelectorType.ASSIGNEE -> getString(R.string.selector_assignee_title)
        SimpleSelectorType.CHAPTER -> getString(R.string.select_chapter)
        SimpleSelectorType.SUB_CHAPTER -> getString(R.string.select_chapter)
        SimpleSelectorType.SUB_SUB_CHAPTER -> getString(R.string.select_chapter)
        SimpleSelectorType.CHECKLIST -> getString(R.string.selector_processes_title)
        SimpleSelectorType.CHAT_MEMBER -> getString(R.string.selector_chat_member_title)
        SimpleSelectorType.EDIT_CHAT_MEMBER -> getString(R.string.selector_chat_member_title)
        SimpleSelectorType.AREA -> getString(R.string.selector_area_title)
        SimpleSelectorType.PROJECT -> getString(R.string.selector_project_title)
        SimpleSelectorType.SUB_PROJECT -> getString(R.string.selector_project_title)
        SimpleSelectorType.TENANT -> getString(R.string.selector_tenant_title)
        SimpleSelectorType.PLAN -> getString(R.string.selector_plan_title)
        SimpleSelectorType.ACTIVITY -> getString(R.string.selector_activities_title)
        SimpleSelectorType.RFI_COLLABORATOR -> getString(R.string.selector_rfi_collaborator_title)
        else -> ""
    }

    /**
     * Runs for every way the sheet closes, so closing without a selection, whether by back press
     * or another path, is reported as onBackPressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        MTLogger.s("onDismiss: isDismissedWithResult: $isDismissedWithResult")
        if (!isDismissedWithResult) {
            simpleSelectorViewModel.onBackPressed()
        }
        super.onDismiss(dialog)
    }

    companion object {
        private const val SIMPLE_SELECTOR_TYPE = "SimpleSelectorType"
        private const val SIMPLE_SELECTOR_DATA = "SimpleSelectorData"
        private const val SIMPLE_SELECTOR_FREE_TEXT = "SimpleSelectorFreeText"
        private const val SIMPLE_SELECTOR_FREE_TEXT_HINT = "SimpleSelectorFreeTextHint"
        private const val SIMPLE_SELECTOR_MULTI_SELECT = "SimpleSelectorMultiSelect"

        /**
         * The type is stored as its ordinal; a null freeTextHint is still stored and later
         * replaced by the default in onCreate.
         */
        @JvmStatic
        fun newInstance(
            type: SimpleSelectorType,
            items: ArrayList<MainAdapterBaseItem>,
            isWithFreeText: Boolean = false,
            isMultiSelect: Boolean = false,
            freeTextHint: String? = null
        ) =
            SimpleSelectorBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(SIMPLE_SELECTOR_TYPE, type.ordinal)
                    putParcelableArrayList(SIMPLE_SELECTOR_DATA, items)
                    putBoolean(SIMPLE_SELECTOR_FREE_TEXT, isWithFreeText)
                    putBoolean(SIMPLE_SELECTOR_MULTI_SELECT, isMultiSelect)
                    putString(SIMPLE_SELECTOR_FREE_TEXT_HINT, freeTextHint)
                }
            }
    }

    val recyclerView: RecyclerView?
        get() {
            // Null before the view exists or after it is destroyed, which makes saveState and
            // restoreState do nothing.
            return binding?.run { simpleSelectorRV }
        }

    fun saveState() {
        val parentRecyclerViewState = recyclerView?.layoutManager?.onSaveInstanceState()
        layoutManagerState = parentRecyclerViewState
    }

    fun restoreState() {
        // Reapplies the layout manager state last captured by saveState to the current list.
        recyclerView?.layoutManager?.onRestoreInstanceState(layoutManagerState)
    }
}
