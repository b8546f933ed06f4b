/*
 * Holds per-feature dashboard counters parsed by Gson from snake_case keys and turns six of them
 * into rows for the main adapter. Each row pairs an Entities value with one chosen counter and a
 * localized label taken from ResourceProvider.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterFeatureProgress
import com.privaria.control.useCases.ResourceProvider
import com.google.gson.annotations.SerializedName

data class Daily(
    @SerializedName("daily_logs")
    val dailyLogs: FeatureProgressProgress,
    @SerializedName("rfis")
    val rfis: FeatureProgressProgress,
    @SerializedName("plans")
    val plans: FeatureProgressProgress,
    @SerializedName("activities")
    val activities: FeatureProgressProgress,
    @SerializedName("defects")
    val defects: FeatureProgressProgress,
    @SerializedName("inspections")
    val inspections: FeatureProgressProgress,
    @SerializedName("submittals")
    val submittals: FeatureProgressProgress
){
    /**
     * Builds the rows in a fixed order: daily logs, RFIs, plans, activities, defects, then
     * checklists. Any null counter is shown as 0.
     */
    fun toAdapterProgressList(resourceProvider: ResourceProvider): List<MainAdapterFeatureProgress> {
        val list = ArrayList<MainAdapterFeatureProgress>()
        list.add(
            MainAdapterFeatureProgress(Entities.DailyLog,
                dailyLogs.created?:0,
                resourceProvider.getString(R.string.dg_dashboard_daily_logs_reported))
        )
        // RFIs and defects report their updated counter rather than created. For example, if
        // rfis.updated is null the row shows 0 even when rfis.created is set.
        list.add(MainAdapterFeatureProgress(Entities.RFI, rfis.updated?:0, resourceProvider.getString(
            R.string.dg_dashboard_rfi_updated)))
        list.add(MainAdapterFeatureProgress(Entities.Plan, plans.created?:0, resourceProvider.getString(
            R.string.dg_dashboard_new_plans)))
        list.add(MainAdapterFeatureProgress(Entities.ActivityCtrl, activities.created?:0, resourceProvider.getString(
            R.string.dg_dashboard_activity_reported)))
        list.add(MainAdapterFeatureProgress(Entities.Defect, defects.updated?:0, resourceProvider.getString(
            R.string.dg_dashboard_issues_updated)))
        // The checklist row reads the submitted counter of the inspections field, so
        // Entities.Checklist is fed from inspections.
        list.add(MainAdapterFeatureProgress(Entities.Checklist, inspections.submitted?:0, resourceProvider.getString(
            R.string.dg_dashboard_checklist_submitted)))
        return list
    }
}
