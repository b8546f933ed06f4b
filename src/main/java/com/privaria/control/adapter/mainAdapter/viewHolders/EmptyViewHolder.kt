/*
 * Shows the empty-state placeholder rows of the main list. bindItem chooses an illustration and a
 * title and subtitle from the item's emptyScreenType and writes them into the three cached views.
 * Each handled type sets all three views and uses an empty string where a type has no text, so a
 * recycled holder does not keep text from an earlier type.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterEmpty
import com.privaria.control.databinding.MainAdapterEmptyBinding
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger

class EmptyViewHolder(val binding: MainAdapterEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val illustration: ImageView = binding.emptyIllustration
    private val title: TextView = binding.emptyIllustrationTitle
    private val subtitle: TextView = binding.emptyIllustrationSubtitle

    fun bindItem(item: MainAdapterEmpty) {
        MTLogger.s("MainAdapterEmpty: ${item.emptyScreenType}")

        // The image is reset to no resource before the match, so a type with no branch shows no
        // illustration instead of the previous item's.
        illustration.setImageResource(0)

        // Any MainAdapterViewType without a branch here reaches the empty else branch, which
        // leaves the title and subtitle as they were; a new empty-state type needs its own branch
        // to show content.
        when (item.emptyScreenType) {
            // The dashboard form of no-internet shows the full title and body, while the plain
            // NO_INTERNET case below uses the same drawable with both texts blank.
            MainAdapterViewType.NO_INTERNET_DASHBOARD -> {
                illustration.setImageResource(R.drawable.illus_no_intenet)
                title.text =
                    itemView.context.getString(R.string.placeholder_no_internet_title)
                subtitle.text =
                    itemView.context.getString(R.string.placeholder_no_internet_body)
            }

            MainAdapterViewType.NO_INTERNET -> {
                illustration.setImageResource(R.drawable.illus_no_intenet)
                title.text = ""
                subtitle.text = ""
            }

            MainAdapterViewType.EMPTY_ISSUES -> {
                illustration.setImageResource(R.drawable.illus_empty_list)
                title.text =
                    itemView.context.getString(R.string.issues_under_control)
                subtitle.text =
                    itemView.context.getString(R.string.no_open_issue)
            }

            MainAdapterViewType.EMPTY_CHECKLISTS -> {
                illustration.setImageResource(R.drawable.empty_checklist_illustration)
                title.text =
                    itemView.context.getString(R.string.empty_inspections)
                subtitle.text =
                    itemView.context.getString(R.string.empty_inspections_subtitle)
            }

            // EMPTY_PLANS and EMPTY_GALLERY share the no_plans_illus drawable but fill different
            // text: plans shows only a subtitle, gallery only a title.
            MainAdapterViewType.EMPTY_PLANS -> {
                illustration.setImageResource(R.drawable.no_plans_illus)
                title.text = ""
                subtitle.text =
                    itemView.context.getString(R.string.plans_inbox_empty_tab_new_plans)
            }

            MainAdapterViewType.EMPTY_GALLERY -> {
                illustration.setImageResource(R.drawable.no_plans_illus)
                title.text =
                    itemView.context.getString(R.string.gallery_empty_title)
                subtitle.text = ""
            }

            // Reuses the checklist illustration and shows only a subtitle.
            MainAdapterViewType.EMPTY_SPACE_INFO -> {
                illustration.setImageResource(R.drawable.empty_checklist_illustration)
                title.text = ""
                subtitle.text =
                    itemView.context.getString(R.string.space_info_empty_state)
            }

            MainAdapterViewType.EMPTY_DAILY_LOGS -> {
                illustration.setImageResource(R.drawable.illus_empty_daily_logs)
                title.text =
                    itemView.context.getString(R.string.daily_log_empty_title)
                subtitle.text =
                    itemView.context.getString(R.string.daily_log_empty_body)
            }

            MainAdapterViewType.EMPTY_ACTIVITY -> {
                illustration.setImageResource(R.drawable.illus_empty_activity)
                title.text =
                    itemView.context.getString(R.string.activity_empty_title)
                subtitle.text =
                    itemView.context.getString(R.string.activity_empty_body)
            }

            MainAdapterViewType.EMPTY_RFI ->  {
                illustration.setImageResource(R.drawable.illus_empty_rfi)
                title.text =
                    itemView.context.getString(R.string.placeholder_no_rfis_title)
                subtitle.text = ""
            }

            // Shows the illustration alone, with both texts cleared.
            MainAdapterViewType.EMPTY_PROJECTS -> {
                illustration.setImageResource(R.drawable.illus_empty_projects)
                title.text = ""
                subtitle.text = ""
            }

            else -> {}
        }
    }
}
