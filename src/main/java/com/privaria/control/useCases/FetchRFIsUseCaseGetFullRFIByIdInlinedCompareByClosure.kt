/*
 * Orders main-adapter list items by creation time, so comment-action items and comment items can
 * be sorted together on one timeline.
 */
package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentActionItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentItem

class FetchRFIsUseCaseGetFullRFIByIdInlinedCompareByClosure : Comparator<MainAdapterBaseItem> {
    override fun compare(a: MainAdapterBaseItem, b: MainAdapterBaseItem): Int {
        val aCreatedAt = when (a) {
            is MainAdapterCommentActionItem -> a.createdAt
            is MainAdapterCommentItem -> a.createdAt
            else -> null
        }
        val bCreatedAt = when (b) {
            is MainAdapterCommentActionItem -> b.createdAt
            is MainAdapterCommentItem -> b.createdAt
            else -> null
        }
        // Items of any other type get a null timestamp. compareValues puts null before any value,
        // so those items sort first, and two of them compare equal.
        return compareValues(aCreatedAt, bCreatedAt)
    }
}
