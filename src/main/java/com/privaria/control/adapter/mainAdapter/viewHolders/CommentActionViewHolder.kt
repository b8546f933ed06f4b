/*
 * Binds an audit comment row for display only: the action's audit text and its creation time,
 * formatted as a full date by DateUtils. No click handler is set.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterCommentActionItem
import com.privaria.control.databinding.MainAdapterCommentActionBinding
import com.privaria.control.utils.DateUtils

class CommentActionViewHolder(val binding: MainAdapterCommentActionBinding) : RecyclerView.ViewHolder(binding.root) {

    private val commentAction : TextView = binding.commentAction
    private val commentActionDate : TextView = binding.commentActionDate

    fun bindItem (item : MainAdapterCommentActionItem) {
        commentAction.text = item.auditText
        commentActionDate.text = DateUtils.parseDateToFullDate(item.createdAt)
    }

}
