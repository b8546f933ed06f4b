/*
 * Binds the comments section header by controlling only its private chat button. The button is
 * visible when showPrivateChatBtn is exactly true and hidden for false or null. Tapping it passes
 * the whole title item to MainAdapterListener.onItemClicked.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterCommentTitle
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.MainAdapterCommentsTitleBinding

class CommentTitleViewHolder(val binding: MainAdapterCommentsTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val title = binding.mainAdapterCommentsTitle
    private val privateChatBtn = binding.mainAdapterCommentsPrivateChatBtn

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterCommentTitle) {

        privateChatBtn.visibility = if (item.showPrivateChatBtn == true) View.VISIBLE else View.GONE
        privateChatBtn.setOnClickListener {
            listener.onItemClicked(item)
        }

    }
}
