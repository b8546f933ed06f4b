/*
 * Parcelable adapter item of type BOLD_TITLE, carrying a title with optional text size and start
 * padding.
 */
package com.privaria.control.adapter.mainAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
data class MainAdapterBoldTitle(
    override var id: Long? = null,
    val title: String,
    val textSize: Int? = null,
    val startPadding: Int? = null,
) : MainAdapterBaseItem(type = MainViewType.BOLD_TITLE)
