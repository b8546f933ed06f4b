package com.privaria.control.adapter.mainAdapter

/**
 * Tab entry for chat participants; isSelected defaults to false when omitted.
 */
data class ChatParticipantTab(
    val id: Long,
    val names: String,
    val icons: List<String>?,
    val participantsCounter: Int,
    val isSelected: Boolean = false
)
