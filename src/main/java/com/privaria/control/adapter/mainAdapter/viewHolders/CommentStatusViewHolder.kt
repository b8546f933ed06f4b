/*
 * Binds a comment status row by copying the status item's name into its single title view; nothing
 * else on the row changes from one item to the next.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterCommentStatus
import com.privaria.control.databinding.MainAdapterCommentStatusBinding

class CommentStatusViewHolder(val binding: MainAdapterCommentStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val title = binding.commentStatusTitle

    fun bindItem(item: MainAdapterCommentStatus) {
        title.text = item.name
    }
}
