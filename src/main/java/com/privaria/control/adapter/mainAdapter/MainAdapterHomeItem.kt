/*
 * Carries one dashboard entry: a title, an optional progress list and a link flag.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Title and progress have no defaults, so callers must pass both, though progress may still be
 * null.
 */
@Parcelize
data class MainAdapterHomeItem(
    override val id:Long?=null,
    val title:String,
    val progress:List<MainAdapterFeatureProgress>?,
    val isWithLink:Boolean = false
):MainAdapterBaseItem(type =MainViewType.DASHBOARD), Parcelable
