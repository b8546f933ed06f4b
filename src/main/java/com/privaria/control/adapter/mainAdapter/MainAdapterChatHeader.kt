/*
 * Parcelable CHAT_HEADER adapter item holding optional participant tabs, the id of the tab being
 * shown, and a forceRefresh flag.
 */
package com.privaria.control.adapter.mainAdapter

import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality also compares forceRefresh.
 */
@Parcelize
data class MainAdapterChatHeader(
    override var id: Long? = null,
    val tabs: List<ChatParticipantTab>? = null,
    val currentShowingTabId: Long? = null,
    val forceRefresh: Boolean = false
) : MainAdapterBaseItem(type = MainViewType.CHAT_HEADER)
