/*
 * Fills one dashboard summary row with per-entity counts and label texts. bindItem first resolves
 * the title template. It then either wires every label to the shared adapter listener with a link
 * constant or removes those listeners. Finally it walks item.progress, routing each entry by its
 * entity to one count/label pair. The isWithLink flag decides both whether the labels are
 * clickable and, through getItemText, whether they carry a blue call-to-action suffix.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterHomeItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterHomeItemBinding
import com.privaria.control.models.enteties.Entities

class HomeItemViewHolder(val binding: MainAdapterHomeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each count view below is paired with a text view: the count shows a number, and the text
     * view carries the label and, for linked items, the click target.
     */
    private val title = binding.homeItemTitle
    private val dailyLogs = binding.homeDailyLogsCount
    private val dailyLogsText = binding.homeDailyLogsText
    private val rfi = binding.homeRFICount
    private val rfiText = binding.homeRFIText
    private val plans = binding.homePlansCount
    private val plansText = binding.homePlansText
    private val activities = binding.homeActivitiesCount
    private val activitiesText = binding.homeActivitiesText
    private val issues = binding.homeIssuesCount
    private val issuesText = binding.homeIssuesText
    private val checklist = binding.homeChecklistCount
    private val checklistText = binding.homeChecklistText

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterHomeItem) {
        // Every occurrence of the {{days}} placeholder becomes the fixed value 7, so a title such
        // as "Last {{days}} days" shows "Last 7 days"; a title without the placeholder is shown
        // unchanged.
        title.text = item.title.replace("{{days}}", "7")
        // Listeners are set when isWithLink is true and cleared otherwise, so a recycled holder
        // does not keep click handlers from an earlier linked item.
        if (item.isWithLink) {
            // The second argument is the feature index passed to the listener
            dailyLogsText.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.DASHBOARD_LINK_DAILY_LOG)
            }

            rfiText.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.DASHBOARD_LINK_RFI)
            }

            plansText.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.DASHBOARD_LINK_PLANS)
            }

            activitiesText.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.DASHBOARD_LINK_ACTIVITIES)
            }

            issuesText.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.DASHBOARD_LINK_ISSUES)
            }

            checklistText.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.DASHBOARD_LINK_CHECKLIST)
            }
        } else {
            dailyLogsText.setOnClickListener(null)
            rfiText.setOnClickListener(null)
            plansText.setOnClickListener(null)
            activitiesText.setOnClickListener(null)
            issuesText.setOnClickListener(null)
            checklistText.setOnClickListener(null)
        }
        // When progress is null nothing below runs, and the count and text views keep whatever
        // this holder showed before. An entity missing from the list likewise leaves its pair
        // untouched, and if one entity appears twice the later entry wins.
        item.progress?.let {
            // Entities other than the six handled here fall into the empty else branch and change
            // nothing.
            it.forEach { progressItem ->
                when (progressItem.entity) {
                    Entities.DailyLog -> {
                        dailyLogs.text = progressItem.count.toString()
                        dailyLogsText.text = getItemText(
                            item.isWithLink,
                            progressItem.text,
                            itemView.context.getString(R.string.dashboard_go_to_daily_logs)
                        )

                    }
                    Entities.RFI -> {
                        rfi.text = progressItem.count.toString()
                        rfiText.text = getItemText(
                            item.isWithLink,
                            progressItem.text,
                            itemView.context.getString(R.string.dashboard_go_to_rfi)
                        )
                    }
                    Entities.Plan -> {
                        plans.text = progressItem.count.toString()
                        plansText.text = getItemText(
                            item.isWithLink,
                            progressItem.text,
                            itemView.context.getString(R.string.dashboard_go_to_plans)
                        )
                    }
                    Entities.ActivityCtrl -> {
                        activities.text = progressItem.count.toString()
                        activitiesText.text = getItemText(
                            item.isWithLink,
                            progressItem.text,
                            itemView.context.getString(R.string.dashboard_go_to_activities)
                        )
                    }
                    Entities.Defect -> {
                        issues.text = progressItem.count.toString()
                        issuesText.text = getItemText(
                            item.isWithLink,
                            progressItem.text,
                            itemView.context.getString(R.string.dashboard_go_to_issues)
                        )
                    }
                    Entities.Checklist -> {
                        checklist.text = progressItem.count.toString()
                        checklistText.text = getItemText(
                            item.isWithLink,
                            progressItem.text,
                            itemView.context.getString(R.string.dashboard_go_to_processes)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the label for one entity. Unlinked items get the plain text. Linked items get the
     * text, a space and the link string, with the colour span starting at originalText.length, so
     * both the space and the link string are tinted. For "5 new" and "View" the full string is "5
     * new View" of length 10, and the span covers indices 5 to 10.
     */
    private fun getItemText(
        link: Boolean,
        originalText: String,
        linkText: String
    ): SpannableString {
        return if (link) {
            val fullString = originalText + " " + linkText
            val spannableString = SpannableString(fullString)
            // The colour is resolved through the item view's context, and the exclusive-exclusive
            // flag keeps the span from spreading over any text inserted at either end.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.blue)),
                originalText.length,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else SpannableString(originalText)
    }
}
