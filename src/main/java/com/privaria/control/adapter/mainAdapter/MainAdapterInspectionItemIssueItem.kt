/*
 * Carries the data for one inspection issue entry and always reports the INSPECTION_ITEM_ISSUE
 * view type. @Parcelize generates the Parcelable code, so an instance can be placed in a Bundle or
 * Intent.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.InspectionStatus
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * Every property has a default, so an instance can be built from any subset of fields.
 * isFromChecklist defaults to false and the rest to null, and id is a var so it can be reassigned
 * after construction.
 */
@Parcelize
data class MainAdapterInspectionItemIssueItem(
    override var id: Long? = null,
    val logo: String? = null,
    val title: String? = null,
    val space: String? = null,
    val name: String? = null,
    val position: Int? = null,
    val groupName: String? = null,
    val timestamp: Calendar? = null,
    val description: String? = null,
    val isCritical: Boolean? = null,
    val severityCounter: CTRLStatusView.CustomStatusParam? = null,
    val isFromChecklist:Boolean? = false,
    val galleryData:List<GalleryBaseItem>?=null,
    val inspectionStatus:InspectionStatus?=null
) : MainAdapterBaseItem(type = MainViewType.INSPECTION_ITEM_ISSUE), Parcelable
