/*
 * Holds a tab's id, names, optional icon list, participant count and selection flag; Parcelize
 * generates the parcel code.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatParticipantTab(
    val id: Long,
    val names: String,
    val icons: List<String>?,
    val participantsCounter: Int,
    val isSelected: Boolean = false
) : Parcelable
