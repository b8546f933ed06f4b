/*
 * Holds one app setting row, tagged APP_SETTING; its isChecked may be null, unlike the plan item's
 * flag.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainAdapterAppSettingsItem(
    override val id: Long? = null,
    val title: String? = null,
    val isChecked: Boolean? = null
) : MainAdapterBaseItem(
    type = MainViewType.APP_SETTING
), Parcelable
