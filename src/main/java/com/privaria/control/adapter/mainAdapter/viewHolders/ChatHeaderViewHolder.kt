/*
 * Binds the chat header row: one tab per chat group, a label naming the selected group's
 * participants, and a menu button. bindItem keeps the listener and the shown group id, rebuilds
 * the tabs through recreateTabs only when needed, then selects the flagged tab. tabListener reads
 * the group id stored in each tab's tag, reports a group click only for a group other than the one
 * shown, and reveals the menu.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterChatHeader
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterChatHeaderBinding
import com.privaria.control.databinding.MainAdapterChatParticipantTabBinding
import com.privaria.control.databinding.MainAdapterChatPublicTabBinding
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class ChatHeaderViewHolder(val binding: MainAdapterChatHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    private val tabLayout = binding.chatHeaderTabs
    private val participants = binding.chatHeaderParticipants
    private val menu = binding.chatHeaderMenu
    /**
     * Group already on screen. tabListener skips the click report for it, so when bindItem selects
     * that tab the group is not reloaded.
     */
    private var currentShowingTabId: Long? = null

    /**
     * Nullable because tabListener exists before the first bindItem call sets it.
     */
    private var listener: UiMainAdapter.MainAdapterListener? = null

    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterChatHeader) {
        this.listener = listener
        // Set before select() below, because select() runs tabListener, which compares against
        // this id.
        this.currentShowingTabId = item.currentShowingTabId
        // The menu stays hidden until a tab is selected or reselected.
        binding.chatHeaderMenu.gone()
        participants.text = itemView.context.getString(R.string.public_chat)

        val tabCount = tabLayout.tabCount
        val desiredTabCount = item.tabs?.size ?: 0
        // For example, 3 existing tabs for 3 incoming ones are kept as they are unless
        // forceRefresh is set.
        if (tabCount != desiredTabCount || item.forceRefresh) {
            MTLogger.s("recreating SingleRFI tabs")
            recreateTabs(item)
        }

        // Only the first flagged tab counts. With none flagged, the label keeps the public chat
        // text.
        item.tabs?.find { it.isSelected }?.let {
            participants.text = it.names
            val indexOfTab = item.tabs.indexOf(it)
            tabLayout.getTabAt(indexOfTab)?.select()
        }

        menu.setOnClickListener {
            listener.onItemTypeSelected(item, Consts.ITEM_TYPE_MENU)
        }
    }


    private fun recreateTabs(item: MainAdapterChatHeader) {
        // Clearing both keeps a reused holder from stacking tabs or listeners left over from an
        // earlier item.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()

        item.tabs?.forEach {
            // Id 0 gets the public tab with no icons. Any other id gets participant avatars.
            if (it.id == 0L) {
                val tabBinding = MainAdapterChatPublicTabBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                val tab = tabLayout.newTab().setCustomView(tabBinding.root)
                // tabListener reads the group id back from this tag.
                tab.tag = it.id
                tab.view.isSelected = false
                tabLayout.addTab(tab)
            } else {
                val tabBinding = MainAdapterChatParticipantTabBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                val icons = it.icons
                if (icons != null) {
                    if (icons.size >= 1) {
                        tabBinding.chatTabLayout1.show()
                        loadImageOrInitials(
                            icons[0],
                            tabBinding.chatTabImage1,
                            tabBinding.chatTabInitials1,
                        )
                    }

                    if (icons.size >= 2) {
                        tabBinding.chatTabLayout2.show()
                        loadImageOrInitials(
                            icons[1],
                            tabBinding.chatTabImage2,
                            tabBinding.chatTabInitials2,
                        )
                    }

                    if (icons.size == 3) {
                        tabBinding.chatTabLayout3.show()
                        loadImageOrInitials(
                            icons[2],
                            tabBinding.chatTabImage3,
                            tabBinding.chatTabInitials3,
                        )
                    }

                    // With more than three participants the third slot shows how many are left
                    if (icons.size > 3) {
                        tabBinding.chatTabLayout3.show()
                        // For 5 icons, the slots show icons[0], icons[1] and "+3". That short text
                        // lands in the initials view.
                        loadImageOrInitials(
                            "+${icons.size - 2}",
                            tabBinding.chatTabImage3,
                            tabBinding.chatTabInitials3,
                        )
                    }
                    tabBinding.chatTabImage1.visibility = View.VISIBLE
                }


                val tab = tabLayout.newTab().setCustomView(tabBinding.root)
                tab.tag = it.id
                tab.view.isSelected = false
                tabLayout.addTab(tab)
                // Public tabs never set the label here. bindItem sets it afterwards for the
                // flagged tab.
                if (it.isSelected) {
                    participants.text = it.names
                }
            }
        }
        MTLogger.s("addOnTabSelectedListener!!")
        // The listener is attached only after all tabs exist, so adding them reports no
        // selections.
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    private val tabListener = object :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabId = tab?.tag as Long
            MTLogger.s("onTabSelected: tabId: $tabId currentShowingTabId: ${currentShowingTabId.toString()}")
            if (currentShowingTabId == null || tabId != currentShowingTabId) {
                listener?.onChatGroupClick(tabId)
            }
            binding.chatHeaderMenu.show()
            MTLogger.s("onTabSelected after change: ${currentShowingTabId.toString()}")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Reselecting only reveals the menu. No group click is reported.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            binding.chatHeaderMenu.show()
        }

    }

    /**
     * Strings over four characters load as circular images. Shorter ones, such as "AB" or "+3",
     * show as text. Either way the other view is hidden.
     */
    private fun loadImageOrInitials(icon: String, imageView: ImageView, initials: TextView) {
        if (icon.length > 4) {
            imageView.show()
            initials.gone()
            Utils.loadCircleImage(itemView.context, icon, imageView)
        } else {
            initials.show()
            imageView.gone()
            initials.text = icon
        }
    }

    private fun hideAll() {
    }

}
