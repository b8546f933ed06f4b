/*
 * Holds one week's progress counters per feature, which Gson parses from JSON keys such as
 * daily_logs and rfis. It turns them into progress items for the main adapter. Each feature's
 * FeatureProgressProgress supplies one counter chosen for that feature, paired with a label string
 * looked up through the ResourceProvider passed in.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterFeatureProgress
import com.privaria.control.useCases.ResourceProvider
import com.google.gson.annotations.SerializedName

data class Weekly (
    @SerializedName("daily_logs") val dailyLogs: FeatureProgressProgress,
    @SerializedName("rfis") val rfis: FeatureProgressProgress,
    @SerializedName("plans") val plans: FeatureProgressProgress,
    @SerializedName("activities") val activities: FeatureProgressProgress,
    @SerializedName("defects") val defects: FeatureProgressProgress,
    @SerializedName("inspections") val inspections: FeatureProgressProgress,
    @SerializedName("submittals") val submittals: FeatureProgressProgress
){

    /**
     * Builds a new list with six items, one for each add call below, in that fixed order, so
     * moving a call changes the item's position. Submittals is never read, so it produces no item.
     */
    fun toAdapterProgressList(resourceProvider: ResourceProvider): MutableList<MainAdapterFeatureProgress> {
        val progressList = mutableListOf<MainAdapterFeatureProgress>()
        // Daily logs and activities report their completed count, while RFIs and defects report
        // their closed count.
        progressList.add(
            MainAdapterFeatureProgress(
                Entities.DailyLog,
                dailyLogs.completed,
                resourceProvider.getString(R.string.dg_dashboard_daily_logs_reported)
            )
        )
        progressList.add(
            MainAdapterFeatureProgress(
                Entities.RFI,
                rfis.closed,
                resourceProvider.getString(R.string.dg_dashboard_rfi_closed)
            )
        )
        // Plans report their created count and inspections their submitted count. Inspections
        // appear under Entities.Checklist, and defects appear under Entities.Defect with the
        // issues-closed label.
        progressList.add(
            MainAdapterFeatureProgress(
                Entities.Plan,
                plans.created,
                resourceProvider.getString(R.string.dg_dashboard_new_plans)
            )
        )
        progressList.add(
            MainAdapterFeatureProgress(
                Entities.ActivityCtrl,
                activities.completed,
                resourceProvider.getString(R.string.dg_dashboard_activity_reported)
            )
        )
        progressList.add(
            MainAdapterFeatureProgress(
                Entities.Defect,
                defects.closed,
                resourceProvider.getString(R.string.dg_dashboard_issues_closed)
            )
        )
        progressList.add(
            MainAdapterFeatureProgress(
                Entities.Checklist,
                inspections.submitted,
                resourceProvider.getString(R.string.dg_dashboard_checklist_submitted)
            )
        )
        return progressList
    }
}
