/*
 * Holds the data for one allocated plan row in the main list. It extends the sealed base item with
 * the PLAN_ALLOCATION_ITEM view type, so an adapter can pick its layout from that type. Every
 * field has a default, so a row can be built with only some values.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property; isExpanded and isChecked default to
 * false, and the rest default to null.
 */
@Parcelize
data class MainAdapterAllocatedPlanItem(
    override val id: Long? = null,
    val planId: Long? = null,
    val title: String? = null,
    val version: String? = null,
    val updateDate: String? = null,
    val companyDate: String? = null,
    val classification: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val logoFrom: String? = null,
    val logoTo: String? = null,
    val nameFrom: String? = null,
    val nameTo: String? = null,
    val pdf: String? = null,
    val pdfMimeType: String? = null,
    val allocatedCounter: Int? = null,
    val note: String? = null,
    val isExpanded: Boolean = false,
    val isChecked: Boolean = false,
    val isNew: Boolean? = null
) : MainAdapterBaseItem(
    type = MainViewType.PLAN_ALLOCATION_ITEM
), Parcelable
