/*
 * Turns a list of MainAdapterBaseItem rows into RecyclerView rows of many different kinds. Each
 * item's type ordinal becomes the view type. onCreateViewHolder inflates the matching binding and
 * wraps it in its holder, and onBindViewHolder picks a branch by the item's runtime class and
 * casts the holder, so an item class and its type must name the same holder. Lists arrive through
 * ListAdapter's submitList and are diffed by SimpleItemsDiffUtil. Clicks go out through the two
 * listener objects handed to the holders. Checklist rows share one tracked expanded position, so
 * tapping one collapses the row tapped before it.
 */
package com.privaria.control.adapter.mainAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.privaria.control.adapter.mainAdapter.viewHolders.ActivityListItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ActivitySpaceListItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.AddLogRecordItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.AllocatedPlanItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.AppSettingItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.BottomSpaceViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ChatHeaderViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ChecklistAreaItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ChecklistInspectionViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ChecklistItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ChecklistWorkflowItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CommentActionViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CommentAssignActionViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CommentByMeViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CommentStatusViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CommentTitleViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CommentViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.CustomMenuItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.DailyLogItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.DailyLogWeatherViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.DeletableTabItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.EmptyViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.FeatureMenuItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.FilterSectionByDateViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.FilterSectionItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.FilterSectionViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.GridItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.HomeItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.InspectionItemIssueViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.InspectionsListItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.IssuesListItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.LanguageItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.LogRecordItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.MainAdapterGalleryCounterViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.MainAdapterGalleryItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.NotificationItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanAllocationDetailsItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanBySpaceItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanFooterItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanHeaderItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.PlanSelectionItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.RFIListItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SelectProjectItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.ShowMoreViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SimpleItemIconMultiViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SimpleItemIconViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SimpleItemViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SingleIssueViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SingleRFIViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SpaceCustomerViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SpaceInfoViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SyncStatusAttachmentViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.SyncStatusViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.TabsViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.TitleBoldViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.TitleLogoViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.TitleViewHolder
import com.privaria.control.adapter.mainAdapter.viewHolders.WorkflowInspectionViewHolder
import com.privaria.control.customviews.toggle_btns.ToggleButtonsView
import com.privaria.control.databinding.MainAdapterActivityListItemBinding
import com.privaria.control.databinding.MainAdapterActivitySpaceListItemBinding
import com.privaria.control.databinding.MainAdapterAddLogRecordItemBinding
import com.privaria.control.databinding.MainAdapterAllocatedPlanItemBinding
import com.privaria.control.databinding.MainAdapterAppSettingItemBinding
import com.privaria.control.databinding.MainAdapterBottomSpaceBinding
import com.privaria.control.databinding.MainAdapterChatHeaderBinding
import com.privaria.control.databinding.MainAdapterChecklistAreaItemBinding
import com.privaria.control.databinding.MainAdapterChecklistInspectionBinding
import com.privaria.control.databinding.MainAdapterChecklistItemBinding
import com.privaria.control.databinding.MainAdapterChecklistWorkflowItemBinding
import com.privaria.control.databinding.MainAdapterCommentActionBinding
import com.privaria.control.databinding.MainAdapterCommentAssignActionBinding
import com.privaria.control.databinding.MainAdapterCommentBinding
import com.privaria.control.databinding.MainAdapterCommentByMeBinding
import com.privaria.control.databinding.MainAdapterCommentStatusBinding
import com.privaria.control.databinding.MainAdapterCommentsTitleBinding
import com.privaria.control.databinding.MainAdapterCustomMenuItemBinding
import com.privaria.control.databinding.MainAdapterDailyLogItemBinding
import com.privaria.control.databinding.MainAdapterDailyLogWeatherBinding
import com.privaria.control.databinding.MainAdapterDeletableTabItemBinding
import com.privaria.control.databinding.MainAdapterEmptyBinding
import com.privaria.control.databinding.MainAdapterFeatureMenuItemBinding
import com.privaria.control.databinding.MainAdapterFilterByDateBinding
import com.privaria.control.databinding.MainAdapterFilterSectionBinding
import com.privaria.control.databinding.MainAdapterFilterSectionItemBinding
import com.privaria.control.databinding.MainAdapterGalleryCounterBinding
import com.privaria.control.databinding.MainAdapterGalleryItemBinding
import com.privaria.control.databinding.MainAdapterGridItemBinding
import com.privaria.control.databinding.MainAdapterHomeItemBinding
import com.privaria.control.databinding.MainAdapterInspectionIssueItemBinding
import com.privaria.control.databinding.MainAdapterInspectionItemBinding
import com.privaria.control.databinding.MainAdapterIssuesListItemBinding
import com.privaria.control.databinding.MainAdapterLogRecordItemBinding
import com.privaria.control.databinding.MainAdapterNotificationItemBinding
import com.privaria.control.databinding.MainAdapterPlanAllocationDetailsItemBinding
import com.privaria.control.databinding.MainAdapterPlanBySpaceItemBinding
import com.privaria.control.databinding.MainAdapterPlanFooterItemBinding
import com.privaria.control.databinding.MainAdapterPlanHeaderItemBinding
import com.privaria.control.databinding.MainAdapterPlanItemBinding
import com.privaria.control.databinding.MainAdapterPlanSelectionItemBinding
import com.privaria.control.databinding.MainAdapterRfiListItemBinding
import com.privaria.control.databinding.MainAdapterSelectProjectItemBinding
import com.privaria.control.databinding.MainAdapterShowMoreBinding
import com.privaria.control.databinding.MainAdapterSimpleIconItemBinding
import com.privaria.control.databinding.MainAdapterSimpleIconMultiItemBinding
import com.privaria.control.databinding.MainAdapterSimpleItemBinding
import com.privaria.control.databinding.MainAdapterSingleIssueBinding
import com.privaria.control.databinding.MainAdapterSingleRfiBinding
import com.privaria.control.databinding.MainAdapterSpaceCustomerItemBinding
import com.privaria.control.databinding.MainAdapterSpaceInfoItemBinding
import com.privaria.control.databinding.MainAdapterSyncStatusAttachmentItemBinding
import com.privaria.control.databinding.MainAdapterSyncStatusItemBinding
import com.privaria.control.databinding.MainAdapterTabItemBinding
import com.privaria.control.databinding.MainAdapterTitleBinding
import com.privaria.control.databinding.MainAdapterTitleBoldBinding
import com.privaria.control.databinding.MainAdapterTitleLogoBinding
import com.privaria.control.databinding.MainAdapterWorkflowInspectionBinding
import com.privaria.control.utils.MTLogger

import java.util.Collections

/**
 * Glide's RequestManager is handed only to the issue list, comment-assign and RFI list holders,
 * and it may be null. mainAdapterListener is nullable, yet grid, gallery, select-project and
 * filter-item rows dereference it with !!, so a screen showing those rows must pass one or binding
 * throws NullPointerException. listener is required and reaches most holders. The class implements
 * ToggleButtonsView.ToggleBtnsListener without overriding anything in its body, so that
 * interface's default members apply.
 */
class SimpleItemsAdapter(
    private val glide: RequestManager? = null,
    private val mainAdapterListener: MainItemsAdapterListener?,
    private val listener: UiMainAdapter.MainAdapterListener,
) : ListAdapter<MainAdapterBaseItem, RecyclerView.ViewHolder>(SimpleItemsDiffUtil()),
    ToggleButtonsView.ToggleBtnsListener {

    /**
     * Adapter position of the checklist row the click handler last expanded, or -1 when none is
     * tracked. It is read and written only inside the checklist click listener in
     * onBindViewHolder. Because it is a plain index, it refers to whatever item sits at that
     * position when the next click arrives.
     */
    private var currentlyExpandedPos = -1

    // Swap the items in the list
    fun swapItems(items: List<MainAdapterBaseItem>, fromPosition: Int, toPosition: Int) {
        // Collections.swap exchanges the two elements in place through set calls. The list must
        // therefore accept set at runtime, or UnsupportedOperationException is thrown, and both
        // indices must be in range, or IndexOutOfBoundsException is thrown. The swap happens in
        // the list the caller passes, and no new list is submitted here.
        Collections.swap(items, fromPosition, toPosition)
        // notifyItemMoved reports one row leaving fromPosition and landing at toPosition, with the
        // rows between shifting by one. For adjacent positions, say 2 and 3, that matches the swap
        // exactly. A move does not rebind rows, so a position handed to a holder at bind time, as
        // InspectionItemIssueViewHolder receives, keeps its old value.
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Callbacks from rows back to the host screen. Every method except onFilterByDateSelected has
     * an empty default body, so an implementer overrides only the events it needs but must always
     * supply onFilterByDateSelected. This adapter passes the object to the grid, gallery,
     * checklist, select-project and filter-item holders, and the holders decide which callback
     * fires when.
     */
    interface MainItemsAdapterListener {
        fun onItemLongClick(item: MainAdapterBaseItem) {
        }
        fun onItemClicked(item: MainAdapterBaseItem) {
        }
        fun onItemMultiSelect(item: MainAdapterBaseItem) {
        }
        fun onItemPosClicked(itemPos: Int) {
        }
        fun onItemClickedToExpand(item: MainAdapterBaseItem) {
        }
        /**
         * Has no default body, so every implementation has to handle a date-filter choice, which
         * arrives as the MainAdapterFilterByDateSection row itself.
         */
        fun onFilterByDateSelected(item: MainAdapterFilterByDateSection)
        /**
         * Carries an adapter position alongside the filter row. FilterSectionItemViewHolder
         * receives this interface through a non-null assertion, so a host that shows filter items
         * must provide the listener even if it ignores this call.
         */
        fun onFilterItemSelected(adapterPosition: Int, filter: MainAdapterFilterSectionItem) {
        }
    }

    /**
     * Makes the ordinal of the item's type the view type, so RecyclerView pools and recycles
     * holders separately for each constant. onCreateViewHolder matches these numbers against
     * MainViewType ordinals, so the two must keep agreeing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null type falls back to 0, which onCreateViewHolder treats as whichever MainViewType
        // constant is declared first.
        return item?.type?.ordinal ?: 0
    }

    /**
     * Maps a view type back to a layout and a holder. Each branch inflates its binding with the
     * parent ViewGroup, so the row's root layout params are resolved against the RecyclerView.
     * attachToRoot is false because RecyclerView attaches the row view itself during layout.
     * Several layouts take the Glide RequestManager, and one layout serves two view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // MainAdapterTitle items must report TITLE, because onBindViewHolder casts their
            // holder to TitleViewHolder. The same rule holds for every branch below: a mismatched
            // pair compiles but throws ClassCastException at bind time.
            MainViewType.TITLE.ordinal -> {
                val binding = MainAdapterTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TitleViewHolder(binding)
            }
            MainViewType.BOLD_TITLE.ordinal -> {
                val binding = MainAdapterTitleBoldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TitleBoldViewHolder(binding)
            }
            // SHOW_MORE rows are bound with listener, so their taps reach
            // UiMainAdapter.MainAdapterListener rather than MainItemsAdapterListener.
            MainViewType.SHOW_MORE.ordinal -> {
                val binding = MainAdapterShowMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ShowMoreViewHolder(binding)
            }
            MainViewType.TITLE_LOGO.ordinal -> {
                val binding = MainAdapterTitleLogoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TitleLogoViewHolder(binding)
            }
            MainViewType.DELETABLE_TAB.ordinal -> {
                val binding = MainAdapterDeletableTabItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DeletableTabItemViewHolder(binding)
            }
            // SIMPLE_ITEM rows pair with MainAdapterSimpleItem in onBindViewHolder.
            MainViewType.SIMPLE_ITEM.ordinal -> {
                val binding = MainAdapterSimpleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SimpleItemViewHolder(binding)
            }
            // LANGUAGE_ITEM inflates the same simple item layout as SIMPLE_ITEM but wraps it in
            // LanguageItemViewHolder. Their view types stay separate, so a recycled holder of one
            // kind is never handed to the other.
            MainViewType.LANGUAGE_ITEM.ordinal -> {
                val binding = MainAdapterSimpleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LanguageItemViewHolder(binding)
            }
            MainViewType.CUSTOM_MENU.ordinal -> {
                val binding = MainAdapterCustomMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CustomMenuItemViewHolder(binding)
            }
            MainViewType.FEATURE_MENU.ordinal -> {
                val binding = MainAdapterFeatureMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FeatureMenuItemViewHolder(binding)
            }
            MainViewType.SIMPLE_ICON_ITEM.ordinal -> {
                val binding = MainAdapterSimpleIconItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SimpleItemIconViewHolder(binding)
            }
            MainViewType.SIMPLE_ICON_MULTI_ITEM.ordinal -> {
                val binding = MainAdapterSimpleIconMultiItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SimpleItemIconMultiViewHolder(binding)
            }
            MainViewType.GRID_ITEM.ordinal -> {
                val binding = MainAdapterGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                GridItemViewHolder(binding)
            }
            MainViewType.ISSUES_LIST_ITEM.ordinal -> {
                val binding = MainAdapterIssuesListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // Issue list rows receive the possibly null Glide RequestManager.
                IssuesListItemViewHolder(binding, glide)
            }
            MainViewType.INSPECTION_ITEM.ordinal -> {
                val binding = MainAdapterInspectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InspectionsListItemViewHolder(binding)
            }
            // Rows of this type are later bound with their bind-time position as a third argument.
            MainViewType.INSPECTION_ITEM_ISSUE.ordinal -> {
                val binding = MainAdapterInspectionIssueItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InspectionItemIssueViewHolder(binding)
            }
            // This is the only holder whose row gets the expand-and-collapse click handler that
            // onBindViewHolder installs.
            MainViewType.CHECKLIST_LIST_ITEM.ordinal -> {
                val binding = MainAdapterChecklistItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ChecklistItemViewHolder(binding)
            }
            MainViewType.CHECKLIST_AREA_ITEM.ordinal -> {
                val binding = MainAdapterChecklistAreaItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ChecklistAreaItemViewHolder(binding)
            }
            MainViewType.CHECKLIST_INSPECTION.ordinal -> {
                val binding = MainAdapterChecklistInspectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ChecklistInspectionViewHolder(binding)
            }
            MainViewType.CHECKLIST_WORKFLOW_ITEM.ordinal -> {
                val binding = MainAdapterChecklistWorkflowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ChecklistWorkflowItemViewHolder(binding)
            }
            MainViewType.WORKFLOW_INSPECTION.ordinal -> {
                val binding = MainAdapterWorkflowInspectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                WorkflowInspectionViewHolder(binding)
            }
            MainViewType.TABS.ordinal -> {
                val binding = MainAdapterTabItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TabsViewHolder(binding)
            }
            // SPACE rows use the bottom space layout and pair with MainAdapterSpace items at bind
            // time.
            MainViewType.SPACE.ordinal -> {
                val binding = MainAdapterBottomSpaceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                BottomSpaceViewHolder(binding)
            }
            // GALLERY rows pair with MainAdapterGalleryItem, whose bind dereferences
            // mainAdapterListener with !!.
            MainViewType.GALLERY.ordinal -> {
                val binding = MainAdapterGalleryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                MainAdapterGalleryItemViewHolder(binding)
            }
            MainViewType.GALLERY_COUNTER.ordinal -> {
                val binding = MainAdapterGalleryCounterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                MainAdapterGalleryCounterViewHolder(binding)
            }
            // SINGLE_ISSUE pairs with MainAdapterSingleIssue, which is bound with listener.
            MainViewType.SINGLE_ISSUE.ordinal -> {
                val binding = MainAdapterSingleIssueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SingleIssueViewHolder(binding)
            }
            MainViewType.COMMENTS_TITLE.ordinal -> {
                val binding = MainAdapterCommentsTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CommentTitleViewHolder(binding)
            }
            MainViewType.COMMENT_ACTION.ordinal -> {
                val binding = MainAdapterCommentActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CommentActionViewHolder(binding)
            }
            MainViewType.COMMENT_ACTION_ASSIGN.ordinal -> {
                val binding = MainAdapterCommentAssignActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The comment-assign holder also takes glide, while the plain comment action
                // holder built above does not.
                CommentAssignActionViewHolder(binding, glide)
            }
            MainViewType.COMMENT_STATUS.ordinal -> {
                val binding = MainAdapterCommentStatusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CommentStatusViewHolder(binding)
            }
            MainViewType.COMMENT.ordinal -> {
                val binding = MainAdapterCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CommentViewHolder(binding)
            }
            MainViewType.COMMENT_BY_ME.ordinal -> {
                val binding = MainAdapterCommentByMeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CommentByMeViewHolder(binding)
            }
            // DAILY_LOG_TEMPLATE builds DailyLogItemViewHolder, which is cast to for
            // MainAdapterDailyLogTemplateItem.
            MainViewType.DAILY_LOG_TEMPLATE.ordinal -> {
                val binding = MainAdapterDailyLogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DailyLogItemViewHolder(binding)
            }
            MainViewType.ADD_LOG_RECORD.ordinal -> {
                val binding = MainAdapterAddLogRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AddLogRecordItemViewHolder(binding)
            }
            MainViewType.LOG_RECORD.ordinal -> {
                val binding = MainAdapterLogRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LogRecordItemViewHolder(binding)
            }
            MainViewType.DAILY_LOG_WEATHER.ordinal -> {
                val binding = MainAdapterDailyLogWeatherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DailyLogWeatherViewHolder(binding)
            }
            // SYNC_STATUS and SYNC_STATUS_ATTACHMENT use separate layouts and holders, bound for
            // MainAdapterSyncStatusItem and MainAdapterSyncStatusAttachmentItem respectively.
            MainViewType.SYNC_STATUS.ordinal -> {
                val binding = MainAdapterSyncStatusItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SyncStatusViewHolder(binding)
            }
            MainViewType.SYNC_STATUS_ATTACHMENT.ordinal -> {
                val binding = MainAdapterSyncStatusAttachmentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SyncStatusAttachmentViewHolder(binding)
            }
            // PLAN_ALLOCATION_ITEM builds AllocatedPlanItemViewHolder, and
            // PLAN_ALLOCATION_DETAILS_ITEM builds PlanAllocationDetailsItemViewHolder.
            // onBindViewHolder casts to them for MainAdapterAllocatedPlanItem and
            // MainAdapterAllocatedPlanDetailsItem, so those classes must carry these two
            // constants.
            MainViewType.PLAN_ALLOCATION_ITEM.ordinal -> {
                val binding = MainAdapterAllocatedPlanItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AllocatedPlanItemViewHolder(binding)
            }
            MainViewType.PLAN_ALLOCATION_DETAILS_ITEM.ordinal -> {
                val binding = MainAdapterPlanAllocationDetailsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlanAllocationDetailsItemViewHolder(binding)
            }
            MainViewType.PLAN.ordinal -> {
                val binding = MainAdapterPlanItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlanItemViewHolder(binding)
            }
            MainViewType.PLAN_BY_SPACE.ordinal -> {
                val binding = MainAdapterPlanBySpaceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlanBySpaceItemViewHolder(binding)
            }
            MainViewType.PLAN_HEADER.ordinal -> {
                val binding = MainAdapterPlanHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlanHeaderItemViewHolder(binding)
            }
            MainViewType.PLAN_FOOTER.ordinal -> {
                val binding = MainAdapterPlanFooterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlanFooterItemViewHolder(binding)
            }
            MainViewType.PLAN_SELECTION.ordinal -> {
                val binding = MainAdapterPlanSelectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PlanSelectionItemViewHolder(binding)
            }
            MainViewType.NOTIFICATION.ordinal -> {
                val binding = MainAdapterNotificationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                NotificationItemViewHolder(binding)
            }
            MainViewType.APP_SETTING.ordinal -> {
                val binding = MainAdapterAppSettingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AppSettingItemViewHolder(binding)
            }
            // SELECT_PROJECT rows are bound only with mainAdapterListener, not listener, so their
            // taps can reach only MainItemsAdapterListener.
            MainViewType.SELECT_PROJECT.ordinal -> {
                val binding = MainAdapterSelectProjectItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SelectProjectItemViewHolder(binding)
            }
            MainViewType.SPACE_INFO.ordinal -> {
                val binding = MainAdapterSpaceInfoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SpaceInfoViewHolder(binding)
            }
            MainViewType.SPACE_CUSTOMER.ordinal -> {
                val binding = MainAdapterSpaceCustomerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SpaceCustomerViewHolder(binding)
            }
            MainViewType.ACTIVITY_ITEM.ordinal -> {
                val binding = MainAdapterActivityListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ActivityListItemViewHolder(binding)
            }
            MainViewType.ACTIVITY_SPACE_ITEM.ordinal -> {
                val binding = MainAdapterActivitySpaceListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ActivitySpaceListItemViewHolder(binding)
            }
            MainViewType.RFI_LIST_ITEM.ordinal -> {
                val binding = MainAdapterRfiListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // RFI list rows are the third holder to receive glide.
                RFIListItemViewHolder(binding, glide)
            }
            MainViewType.SINGLE_RFI.ordinal -> {
                val binding = MainAdapterSingleRfiBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SingleRFIViewHolder(binding)
            }
            MainViewType.CHAT_HEADER.ordinal -> {
                val binding = MainAdapterChatHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ChatHeaderViewHolder(binding)
            }
            // DASHBOARD uses the home item layout, so MainAdapterHomeItem objects must report
            // DASHBOARD for the cast at bind time to succeed.
            MainViewType.DASHBOARD.ordinal -> {
                val binding = MainAdapterHomeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                HomeItemViewHolder(binding)
            }
            MainViewType.FILTER_SECTION.ordinal -> {
                val binding = MainAdapterFilterSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FilterSectionViewHolder(binding)
            }
            // FILTER_ITEM rows are bound with mainAdapterListener!!, unlike filter section and
            // filter-by-date rows, which take listener.
            MainViewType.FILTER_ITEM.ordinal -> {
                val binding = MainAdapterFilterSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FilterSectionItemViewHolder(binding)
            }
            MainViewType.FILTER_BY_DATE.ordinal -> {
                val binding = MainAdapterFilterByDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FilterSectionByDateViewHolder(binding)
            }
            else -> {
                // Fallback for any view type without its own branch. It yields EmptyViewHolder,
                // which onBindViewHolder binds only for MainAdapterEmpty items. An item of another
                // class whose type lands here throws at its own branch's cast, or, if its class
                // has no branch, reaches else and stays unbound.
                val binding = MainAdapterEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Chooses the branch from the item's runtime class, not from the view type, and casts the
     * holder to the class onCreateViewHolder is expected to have built. The first matching is
     * check wins, so if one item class extends another, branch order decides. Most holders get
     * listener. Grid, gallery, select-project and filter-item rows use mainAdapterListener with
     * !!, and checklist rows get it as a nullable value. A class with no branch falls into else,
     * so its recycled holder keeps whatever an earlier bind left on it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads from ListAdapter's currentList, the latest list whose diff has been
        // applied.
        val item = getItem(position)
        when (item) {
            is MainAdapterTitle -> {
                (holder as TitleViewHolder).bindItem(item)
            }
            is MainAdapterBoldTitle -> {
                (holder as TitleBoldViewHolder).bindItem(item)
            }
            is MainAdapterShowMore -> {
                (holder as ShowMoreViewHolder).bindItem(listener, item)
            }
            is MainAdapterTitleLogo -> {
                (holder as TitleLogoViewHolder).bindItem(item)
            }
            is MainAdapterDeletableTabItem -> {
                (holder as DeletableTabItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterSimpleItem -> {
                (holder as SimpleItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterLanguageItem -> {
                (holder as LanguageItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterCustomMenuItem -> {
                (holder as CustomMenuItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterFeatureMenuItem -> {
                (holder as FeatureMenuItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterSimpleIconItem -> {
                (holder as SimpleItemIconViewHolder).bindItem(listener, item)
            }
            is MainAdapterSimpleIconMultiItem -> {
                (holder as SimpleItemIconMultiViewHolder).bindItem(listener, item)
            }
            is MainAdapterGridItem -> {
                (holder as GridItemViewHolder).bindItem(
                    mainAdapterListener!!,
                    listener,
                    item
                )
            }
            is MainAdapterIssueListItem -> {
                (holder as IssuesListItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterInspectionItemListItem -> {
                (holder as InspectionsListItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterChecklistItemItem -> {
                (holder as ChecklistItemViewHolder).bindItem(
                    listener,
                    item,
                    mainAdapterListener
                )
                // Set after bindItem, so it replaces any itemView click listener that call
                // installed, and it is reinstalled on every rebind. It captures this bind's item.
                // The notifyItemChanged calls below cause a rebind, which installs a fresh
                // listener for the same row.
                holder.itemView.setOnClickListener {
                    // Snapshot of the tracked row before this click changes it. Trace: with
                    // nothing tracked (-1), a tap on row 3 expands it and stores 3. A tap on row 5
                    // then collapses and refreshes row 3, expands row 5 and stores 5. Another tap
                    // on row 5 takes the collapse branch and stores -1.
                    val prevExpandedPosition = currentlyExpandedPos
                    // Read at click time rather than using the bind-time position, since a move
                    // through swapItems shifts rows without rebinding them.
                    val pos = (holder as ChecklistItemViewHolder).absoluteAdapterPosition
                    // Logs the previously tracked position and the clicked one through MTLogger.s
                    // on every tap.
                    MTLogger.s("prevExpandedPosition: $prevExpandedPosition - $pos")
                    // Tapping the tracked row collapses it and clears tracking, leaving no row
                    // expanded by this handler.
                    if (currentlyExpandedPos == pos) {
                        // isExpanded is changed on the object held in currentList, and no new list
                        // is submitted. notifyItemChanged is what makes the row rebind and show
                        // the new flag.
                        item.isExpanded = false
                        notifyItemChanged(pos)
                        currentlyExpandedPos = -1
                        return@setOnClickListener
                    }
                    // A click on a different row while one is tracked collapses the old row and
                    // expands the clicked one, refreshing both. The clicked row is then stored as
                    // tracked, so a second tap on it takes the collapse branch above.
                    if (prevExpandedPosition >= 0) {
                        (currentList.getOrNull(prevExpandedPosition) as? MainAdapterChecklistItemItem)
                            ?.isExpanded = false
                        // The old index is refreshed even when getOrNull found nothing there or
                        // the item is not a checklist item, so it is simply rebound from whatever
                        // it now holds.
                        notifyItemChanged(prevExpandedPosition)
                    }
                    // Expands the item captured at bind time, which is the object at pos as long
                    // as the row has not been replaced since binding.
                    item.isExpanded = true
                    notifyItemChanged(pos)
                    // Stores the clicked row, so a later tap on it collapses it and a tap on
                    // another row collapses it first.
                    currentlyExpandedPos = pos
                }
            }
            is MainAdapterChecklistItemAreaItem -> {
                (holder as ChecklistAreaItemViewHolder).bindItem(item)
            }
            is MainAdapterChecklistWorkflowItem -> {
                (holder as ChecklistWorkflowItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterWorkflowInspection -> {
                (holder as WorkflowInspectionViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterTabsItem -> {
                (holder as TabsViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterSpace -> {
                (holder as BottomSpaceViewHolder).bindItem(item)
            }
            is MainAdapterGalleryItem -> {
                (holder as MainAdapterGalleryItemViewHolder).bindItem(
                    mainAdapterListener!!,
                    listener,
                    item
                )
            }
            is MainAdapterGalleryCounterItem -> {
                (holder as MainAdapterGalleryCounterViewHolder).bindItem(item)
            }
            is MainAdapterInspectionItemIssueItem -> {
                (holder as InspectionItemIssueViewHolder).bindItem(
                    listener,
                    item,
                    position
                )
            }
            is MainAdapterSingleIssue -> {
                (holder as SingleIssueViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterCommentTitle -> {
                (holder as CommentTitleViewHolder).bindItem(listener, item)
            }
            is MainAdapterCommentActionItem -> {
                (holder as CommentActionViewHolder).bindItem(item)
            }
            is MainAdapterCommentAssignActionItem -> {
                (holder as CommentAssignActionViewHolder).bindItem(item)
            }
            is MainAdapterCommentStatus -> {
                (holder as CommentStatusViewHolder).bindItem(item)
            }
            is MainAdapterCommentItem -> {
                (holder as CommentViewHolder).bindItem(listener, item)
            }
            is MainAdapterCommentByMeItem -> {
                (holder as CommentByMeViewHolder).bindItem(listener, item)
            }
            is MainAdapterEmpty -> {
                (holder as EmptyViewHolder).bindItem(item)
            }
            is MainAdapterDailyLogTemplateItem -> {
                (holder as DailyLogItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterAddLogRecordItem -> {
                (holder as AddLogRecordItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterLogRecordItem -> {
                (holder as LogRecordItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterDailyLogWeather -> {
                (holder as DailyLogWeatherViewHolder).bindItem(item)
            }
            is MainAdapterSyncStatusItem -> {
                (holder as SyncStatusViewHolder).bindItem(listener, item)
            }
            is MainAdapterSyncStatusAttachmentItem -> {
                (holder as SyncStatusAttachmentViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterAllocatedPlanItem -> {
                (holder as AllocatedPlanItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterPlanHeader -> {
                (holder as PlanHeaderItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterPlanItem -> {
                (holder as PlanItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterPlanBySpaceItem -> {
                (holder as PlanBySpaceItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterPlanFooter -> {
                (holder as PlanFooterItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterPlanSelectionItem -> {
                (holder as PlanSelectionItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterAllocatedPlanDetailsItem -> {
                (holder as PlanAllocationDetailsItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterNotificationItem -> {
                (holder as NotificationItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterAppSettingsItem -> {
                (holder as AppSettingItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterSelectProjectItem -> {
                (holder as SelectProjectItemViewHolder).bindItem(
                    mainAdapterListener!!,
                    item
                )
            }
            is MainAdapterSpaceInfoItem -> {
                (holder as SpaceInfoViewHolder).bindItem(listener, item)
            }
            is MainAdapterSpaceCustomerItem -> {
                (holder as SpaceCustomerViewHolder).bindItem(item)
            }
            is MainAdapterActivityListItem -> {
                (holder as ActivityListItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterActivitySpaceListItem -> {
                (holder as ActivitySpaceListItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterRFIListItem -> {
                (holder as RFIListItemViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterSingleRFI -> {
                (holder as SingleRFIViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterChatHeader -> {
                (holder as ChatHeaderViewHolder).bindItem(
                    listener,
                    item
                )
            }
            is MainAdapterHomeItem -> {
                (holder as HomeItemViewHolder).bindItem(listener, item)
            }
            is MainAdapterFilterSection -> {
                (holder as FilterSectionViewHolder).bindItem(listener, item)
            }
            is MainAdapterFilterSectionItem -> {
                (holder as FilterSectionItemViewHolder).bindItem(mainAdapterListener!!, item)
            }
            is MainAdapterFilterByDateSection -> {
                (holder as FilterSectionByDateViewHolder).bindItem(listener, item)
            }
            else -> {}
        }
    }

    /**
     * Callback for calculating the diff between two non-null items in a list.
     */
    class SimpleItemsDiffUtil : DiffUtil.ItemCallback<MainAdapterBaseItem>() {
        /**
         * Two items count as the same row only when equals holds between them. An item that
         * compares unequal to its predecessor is reported as a removal plus an insertion rather
         * than as an in-place change.
         */
        override fun areItemsTheSame(oldItem: MainAdapterBaseItem, newItem: MainAdapterBaseItem) =
            oldItem == newItem

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted, and with the same
         * equals test it then always returns true, so no row is reported as changed in place by a
         * diff. In-place refreshes come from explicit notifyItemChanged calls, such as those in
         * the checklist click handler.
         */
        override fun areContentsTheSame(oldItem: MainAdapterBaseItem, newItem: MainAdapterBaseItem) =
            oldItem == newItem
    }
}
