/*
 * A header bar view shared by several feature screens. It inflates its own layout and shows a
 * project thumbnail, sub-project tabs, a search field, a grid/list/folder toggle, a sync icon and
 * a notification badge, and forwards user actions to one MainHeaderListener. Callers set it up
 * with initMainHeader, then switch screens with updateUi, which sets per-type visibility and
 * restores that type's remembered search text and toggle choice. The search watcher and the toggle
 * buttons write back into two per-type maps keyed by currentType, so one reused header keeps
 * separate state for each screen.
 */
package com.privaria.control.customviews.mainHeader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.privaria.control.R
import com.privaria.control.databinding.MainHeaderBinding
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.MainHeaderToggleUtil
import com.privaria.control.utils.Utils
import com.privaria.control.utils.inputTextWatcher.AutoCompleteTextWatcher
import com.google.android.material.tabs.TabLayout
import com.quabevel.monkeytechcore.extensions.clear
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import java.util.Locale

/**
 * The JvmOverloads constructor gives the (Context, AttributeSet) form that layout inflation needs,
 * as well as the other arities.
 */
class MainHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Each value picks one visibility layout in updateUi and has its own entry in both state maps.
     */
    enum class MainHeaderType {
        HOME,
        ACTIVITY,
        ISSUE,
        CHECKLIST,
        DAILY_LOG,
        PLANS,
        GALLERY,
        RFI,
        SAFETY,
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface MainHeaderListener {
        fun onMainHeaderProjectClick() {}
        fun onMainHeaderSearch(query: String) {}
        /**
         * The tag is the id stored on the tab in initializeTabLayout, or null if the tab has none.
         */
        fun onMainHeaderTabClick(tag: Long?) {}
        fun onMainHeaderToggle(featureType: MainHeaderType, type: MainHeaderToggleType) {}
        fun onMainHeaderNotificationClick() {}
        fun onMainHeaderSyncClick() {}
    }

    /**
     * Inflating with attachToRoot true makes the layout's views direct children of this
     * ConstraintLayout.
     */
    private val binding: MainHeaderBinding =
        MainHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until initMainHeader or updateUi sets it. A type must be set before the search text
     * changes, because the watcher reads it with !!.
     */
    private var currentType: MainHeaderType? = null
    /**
     * The watcher is not attached in init. restoreData attaches it the first time it takes its
     * null-search branch, and removes and re-adds it there so the listener is never added twice.
     */
    var watcher: AutoCompleteTextWatcher?
    private var switchTabMap: MutableMap<MainHeaderType, MainHeaderToggleType?>
    /**
     * A null entry means no saved search. restoreData then clears the input and reports an empty
     * query, while an empty string goes through setText instead.
     */
    private var searchTabMap: MutableMap<MainHeaderType, String?>

    private var listener: MainHeaderListener? = null

    /**
     * Holds the animator created for IN_PROGRESS, so the next status update can stop that spin.
     */
    private var currentAnimator: AnimationUtil? = null

    /**
     * The watcher is built before the maps and listeners are wired, but nothing can fire it until
     * restoreData attaches it to the input.
     */
    init {
        watcher = getAutoCompleteTextWatcher()
        // Default toggle per type. HOME, ACTIVITY, PLANS and GALLERY start on list, and the rest
        // start on grid except SAFETY. SAFETY's null makes restoreData show the reset state with
        // no callback, and no shown code ever stores a non-null value for it unless a caller
        // passes SAFETY to forceUpdateToggleType.
        switchTabMap = mutableMapOf(
            MainHeaderType.HOME to MainHeaderToggleType.LIST_VIEW,
            MainHeaderType.ACTIVITY to MainHeaderToggleType.LIST_VIEW,
            MainHeaderType.ISSUE to MainHeaderToggleType.GRID_VIEW,
            MainHeaderType.CHECKLIST to MainHeaderToggleType.GRID_VIEW,
            MainHeaderType.DAILY_LOG to MainHeaderToggleType.GRID_VIEW,
            MainHeaderType.PLANS to MainHeaderToggleType.LIST_VIEW,
            MainHeaderType.GALLERY to MainHeaderToggleType.LIST_VIEW,
            MainHeaderType.SAFETY to null,
            MainHeaderType.RFI to MainHeaderToggleType.GRID_VIEW,
        )
        // Every type starts with no saved search, so the first visit to each screen clears the
        // field.
        searchTabMap = mutableMapOf(
            MainHeaderType.HOME to null,
            MainHeaderType.ACTIVITY to null,
            MainHeaderType.ISSUE to null,
            MainHeaderType.CHECKLIST to null,
            MainHeaderType.DAILY_LOG to null,
            MainHeaderType.PLANS to null,
            MainHeaderType.GALLERY to null,
            MainHeaderType.SAFETY to null,
            MainHeaderType.RFI to null,
        )
        initListeners()
    }

    /**
     * The type and listener are stored before the tabs are built, so the posted tab selection
     * reports to this listener. Gallery is marked selected as a baseline, and updateUi then
     * overrides it with the restored toggle. A null type skips updateUi and leaves visibility as
     * it was.
     */
    fun initMainHeader(
        type: MainHeaderType?,
        projectThumbnail: String?,
        subProjectTabs: List<Project>?,
        currentSubProjectId: Long?,
        listener: MainHeaderListener,
    ) {
        MTLogger.s("initMainHeader type: $type, projectThumbnail: $projectThumbnail, subProjectTabs: ${subProjectTabs?.size} currentSubProjectId: $currentSubProjectId")
        this.currentType = type
        this.listener = listener

        initializeTabLayout(subProjectTabs, currentSubProjectId)

        binding.mainHeaderGalleryView.isSelected = true
        binding.mainHeaderSearchInput.clearFocus()
        // A null thumbnail leaves whatever image is already shown.
        projectThumbnail?.let {
            Utils.loadCircleImage(
                context,
                it,
                binding.mainHeaderProjectThumbnail,
                PreSignedUrlContextType.PROJECTS.type,
            )
        }
        type?.let { updateUi(it) }
    }

    /**
     * A null list leaves the existing tabs and listener untouched. An empty list removes every tab
     * and selects nothing.
     */
    private fun initializeTabLayout(subProjectTabs: List<Project>?, currentSubProjectId: Long?) {
        subProjectTabs?.let { project ->
            var selectedTab: TabLayout.Tab? = null

            // Tabs are removed first, so repeated calls rebuild the row instead of appending
            // duplicates.
            binding.mainHeaderTabLayout.removeAllTabs()

            project.forEach { incomingProject ->
                MTLogger.s("initializeTabLayout: ${incomingProject.name}")
                val tab =
                    binding.mainHeaderTabLayout.newTab()
                        .setText(incomingProject.name)
                        .setTag(incomingProject.id)
                binding.mainHeaderTabLayout.addTab(tab)

                // If several projects share the current id, the last matching tab is the one
                // selected.
                if (currentSubProjectId != null && incomingProject.id == currentSubProjectId) {
                    selectedTab = tab
                }
            }

            // Earlier selection listeners are cleared and a new one is added on each call with a
            // non-null list, so onMainHeaderTabClick fires once per tap.
            binding.mainHeaderTabLayout.clearOnTabSelectedListeners()
            // TabLayout auto-selects the first tab it adds. Because this listener is attached
            // afterwards, that automatic selection sends no callback. The handler reads the field
            // listener at tap time, so a later initMainHeader call changes who receives taps.
            binding.mainHeaderTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tabView: TabLayout.Tab?) {
                    listener?.onMainHeaderTabClick((tabView?.tag as Long?))
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // This is posted so the selection happens after the new tabs are laid out. If the
            // target is the first tab, which is already selected, selectTab only triggers
            // onTabReselected, so onMainHeaderTabClick does not fire. Any other target does fire
            // it with that tab's id.
            binding.mainHeaderTabLayout.post {
                selectedTab?.let { tab ->
                    MTLogger.s("selectTab: $selectedTab")
                    binding.mainHeaderTabLayout.selectTab(tab, true)
                    // The 100 ms delay lets the selection settle, and scrollToCenterTab posts once
                    // more before measuring.
                    binding.mainHeaderTabLayout.postDelayed(
                        {
                            scrollToCenterTab(binding.mainHeaderTabLayout, tab.position)
                        },
                        100,
                    )
                }
            }
        }
    }

    /**
     * A null counter leaves the badge unchanged. Zero or a negative count hides it.
     */
    fun setNotificationText(notificationCounter: Int? = null) {
        notificationCounter?.let {
            // A null counter leaves the badge as it was; zero hides it.
            if (it > 0) {
                binding.mainHeaderSyncNotificationCounter.text = it.toString()
                binding.mainHeaderSyncNotificationCounter.show()
            } else {
                binding.mainHeaderSyncNotificationCounter.gone()
            }
        }
    }

    /**
     * Each toggle click acts only when that button is not already selected, so repeated taps do
     * not re-notify the listener.
     */
    private fun initListeners() {
        binding.mainHeaderGalleryView.setOnClickListener {
            if (!binding.mainHeaderGalleryView.isSelected)
                updateToggleBtnSelected(MainHeaderToggleType.GRID_VIEW)
        }
        binding.mainHeaderListView.setOnClickListener {
            if (binding.mainHeaderListView.isSelected.not())
                updateToggleBtnSelected(MainHeaderToggleType.LIST_VIEW)
        }
        binding.mainHeaderFolderView.setOnClickListener {
            if (binding.mainHeaderFolderView.isSelected.not())
                updateToggleBtnSelected(MainHeaderToggleType.FOLDER_VIEW)
        }

        // These handlers read the listener at click time, so before initMainHeader is called they
        // do nothing.
        binding.mainHeaderProjectThumbnail.setOnClickListener { listener?.onMainHeaderProjectClick() }
        binding.mainHeaderSyncStatus.setOnClickListener {
            listener?.onMainHeaderSyncClick()
        }
        binding.mainHeaderSyncNotificationLayout.setOnClickListener { listener?.onMainHeaderNotificationClick() }
    }

    /**
     * Exactly one of the three buttons ends up selected. With no currentType the change is only
     * visual. Otherwise it is saved through MainHeaderToggleUtil and the map, and then reported.
     * restoreData also calls this, so every screen switch reports the restored toggle to the
     * listener.
     */
    private fun updateToggleBtnSelected(toggleType: MainHeaderToggleType) {
        MTLogger.s("updateToggleBtnSelected: $toggleType, currentType: $currentType")
        binding.mainHeaderGalleryView.isSelected = toggleType == MainHeaderToggleType.GRID_VIEW
        binding.mainHeaderListView.isSelected = toggleType == MainHeaderToggleType.LIST_VIEW
        binding.mainHeaderFolderView.isSelected = toggleType == MainHeaderToggleType.FOLDER_VIEW

        currentType?.let {
            MainHeaderToggleUtil.setToggleState(it, toggleType)
            switchTabMap[it] = toggleType
            listener?.onMainHeaderToggle(it, toggleType)
        }
    }

    /**
     * Writes only the map, with no visual change and no callback. It takes effect when updateUi
     * next restores that type. The parameter shadows the field of the same name.
     */
    fun forceUpdateToggleType(
        currentType: MainHeaderType,
        toggleType: MainHeaderToggleType,
    ) {
        switchTabMap[currentType] = toggleType
    }

    /**
     * Visual reset only: nothing is saved and no listener is told.
     */
    private fun resetToggleBtnState() {
        binding.mainHeaderGalleryView.isSelected = true
        binding.mainHeaderListView.isSelected = false
        binding.mainHeaderFolderView.isSelected = false
    }

    /**
     * The folder button is hidden first and only the PLANS branch shows it again. restoreData runs
     * last in each branch, so restored state applies after visibility is set. HOME and SAFETY do
     * not touch the tab layout, and SAFETY does not touch the views switch, so those keep whatever
     * the previous type left.
     */
    fun updateUi(type: MainHeaderType) {
        MTLogger.s("updateUi - type: $type")
        currentType = type
        binding.mainHeaderFolderView.gone()
        updateSwitchIcons(type)
        refreshTabLayoutPosition()
        // Each hint is this string, a space, then the screen's label lowercased with Locale.ROOT,
        // so the result does not depend on the device locale.
        val searchText = resources.getString(R.string.search)

        when (type) {
            MainHeaderType.HOME -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.main_tab_home).lowercase(
                        Locale.ROOT,
                    )
                }"
                binding.mainHeaderSearchCustomIcon.gone()
                binding.mainHeaderViewsSwitch.show()
                binding.mainHeaderSearchIcon.show()
                binding.mainHeaderSyncNotificationLayout.show()

                restoreData(type)
            }

            MainHeaderType.ACTIVITY -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.activities_tab).lowercase(
                        Locale.ROOT,
                    )
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_activity)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.show()
                binding.mainHeaderViewsSwitch.show()
                restoreData(type)
            }

            MainHeaderType.ISSUE -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.issues_tab).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_issue)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderViewsSwitch.show()
                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.show()
                restoreData(type)
            }

            MainHeaderType.CHECKLIST -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.checklist_tab).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_checklist)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderViewsSwitch.show()
                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.show()
                restoreData(type)
            }

            // DAILY_LOG and PLANS hide the sub-project tabs. Only PLANS also offers the folder
            // toggle.
            MainHeaderType.DAILY_LOG -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.daily_logs).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_daily_log)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderViewsSwitch.show()
                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.gone()
                restoreData(type)
            }

            MainHeaderType.PLANS -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.docs_tab_plans).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_plans)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderViewsSwitch.show()
                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.gone()
                binding.mainHeaderFolderView.show()
                restoreData(type)
            }

            MainHeaderType.GALLERY -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.gallery_tab).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_gallery)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                // GALLERY hides the toggle. restoreData still applies its stored LIST_VIEW value
                // and reports it.
                binding.mainHeaderViewsSwitch.gone()
                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.show()
                restoreData(type)
            }

            MainHeaderType.RFI -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(R.string.rfi_tab).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_rfi)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderViewsSwitch.show()
                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.show()
                restoreData(type)
            }

            // SAFETY never sets the views switch, so it keeps the visibility the previous screen
            // gave it.
            MainHeaderType.SAFETY -> {
                binding.mainHeaderSearchInput.hint = "$searchText ${
                    resources.getString(
                        R.string.menu_safety_issue,
                    ).lowercase(Locale.ROOT)
                }"
                binding.mainHeaderSearchCustomIcon.setImageResource(R.drawable.ic_round_unselected_safety)
                binding.mainHeaderSearchCustomIcon.show()
                binding.mainHeaderSearchIcon.gone()

                binding.mainHeaderSyncNotificationLayout.gone()

                binding.mainHeaderTabLayout.show()
                restoreData(type)
            }
        }
    }

    /**
     * selectedTabPosition is -1 when nothing is selected, so getTabAt returns null and nothing
     * scrolls.
     */
    private fun refreshTabLayoutPosition() {
        binding.mainHeaderTabLayout.getTabAt(binding.mainHeaderTabLayout.selectedTabPosition)?.let {
            scrollToCenterTab(binding.mainHeaderTabLayout, it.position)
        }
    }

    /**
     * The tab strip is taken as the TabLayout's first child. The work is posted so widths are
     * measured first. For example, tabLeft 600, layout width 400 and tab width 120 give 600 - 200
     * + 60 = 460, so the tab's centre at 660 sits at the middle of the visible span 460 to 860.
     */
    private fun scrollToCenterTab(tabLayout: TabLayout, position: Int) {
        tabLayout.post {
            val tabStrip = tabLayout.getChildAt(0) as ViewGroup
            val tabView = tabStrip.getChildAt(position)
            val tabLayoutWidth = tabLayout.width
            val tabViewWidth = tabView.width
            val tabLeft = tabView.left

            val scrollX = tabLeft - tabLayoutWidth / 2f + tabViewWidth / 2f
            tabLayout.scrollTo(scrollX.toInt(), 0)
        }
    }

    /**
     * Called at the end of every updateUi branch to put back the search text and toggle saved for
     * that type.
     */
    private fun restoreData(data: MainHeaderType) {
        val restoredSearch = searchTabMap[data]
        val restoredSwitch = switchTabMap[data]
        MTLogger.s("restoreData for -> currentType: $currentType - search: $restoredSearch, restoredSwitch: $restoredSwitch")

        if (restoredSearch == null) {
            // Clear the input without the watcher re-storing an empty search
            binding.mainHeaderSearchInput.removeTextChangedListener(watcher)
            binding.mainHeaderSearchInput.clear()
            // Reporting an empty query makes the new screen drop any filter left from the previous
            // one.
            listener?.onMainHeaderSearch("")
            binding.mainHeaderSearchInput.addTextChangedListener(watcher)
        } else {
            // Once the watcher is attached, this text change goes through it as well, which writes
            // the same value back and reports it.
            binding.mainHeaderSearchInput.setText(restoredSearch)
        }

        // With the shown defaults, only SAFETY reaches the reset branch.
        if (restoredSwitch == null) {
            resetToggleBtnState()
        } else {
            updateToggleBtnSelected(restoredSwitch)
        }
    }

    /**
     * Each handled string is stored for the current type. Clearing the field stores "" rather than
     * null, so a later visit restores it with setText instead of the clearing branch.
     */
    private fun getAutoCompleteTextWatcher(): AutoCompleteTextWatcher {
        return object : AutoCompleteTextWatcher(650) {
            override fun handleInputString(string: String) {
                MTLogger.s("afterTextChanged: $string - $currentType")
                searchTabMap[currentType!!] = string
                listener?.onMainHeaderSearch(string)
            }
        }
    }

    /**
     * Only DAILY_LOG swaps the first button's icon. The second icon is the same in both branches.
     */
    private fun updateSwitchIcons(type: MainHeaderType) {
        when (type) {
            MainHeaderType.DAILY_LOG -> {
                binding.mainHeaderGalleryView.setImageResource(R.drawable.selector_daily_log_view)
                binding.mainHeaderListView.setImageResource(R.drawable.selector_grid_view)
            }
            else -> {
                binding.mainHeaderGalleryView.setImageResource(R.drawable.selector_gallery_view)
                binding.mainHeaderListView.setImageResource(R.drawable.selector_grid_view)
            }
        }
    }

    /**
     * Any running spin is stopped first, so repeated IN_PROGRESS updates never stack animations.
     * setImageState with merge true adds the given state to the icon's existing drawable state.
     */
    fun updateSyncStatus(status: SyncStatus) {
        MTLogger.s("updateSyncStatus: $status")
        val syncImageView = binding.mainHeaderSyncStatus
        currentAnimator?.stopSpinAnimation(syncImageView)

        when (status) {
            SyncStatus.IDLE -> {
                syncImageView.setImageState(intArrayOf(R.attr.state_sync_idle), true)
            }

            SyncStatus.IN_PROGRESS -> {
                // A fresh animator is created on each IN_PROGRESS update. ERROR and OFFLINE keep
                // the old, already-stopped reference, while COMPLETED drops it.
                currentAnimator = AnimationUtil()
                currentAnimator?.spin(syncImageView)
                syncImageView.setImageState(
                    intArrayOf(R.attr.state_sync_in_progress),
                    true,
                )
            }

            SyncStatus.COMPLETED -> {
                syncImageView.setImageState(intArrayOf(R.attr.state_sync_completed), true)
                currentAnimator = null
            }

            SyncStatus.ERROR -> {
                syncImageView.setImageState(intArrayOf(R.attr.state_sync_error), true)
            }

            SyncStatus.OFFLINE -> {
                syncImageView.setImageState(intArrayOf(R.attr.state_sync_offline), true)
            }
        }
    }

    /**
     * Only toggles visibility. A later updateUi can show or hide the tabs again according to its
     * type.
     */
    fun handleSubProject(shouldShow: Boolean) {
        binding.mainHeaderTabLayout.isVisible = shouldShow
    }
}
