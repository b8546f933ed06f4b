/*
 * Hosts a RecyclerView that lays out MainAdapterBaseItem entries with a Flexbox row layout. Item
 * loading, selection queries and scrolling are all forwarded to a UiMainAdapter.
 * setSearchCustomViewListener must run first, because it creates that adapter and wires the list.
 * The other adapter-backed methods read the lateinit adapter field, so calling them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.privaria.control.customviews.searchcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingData
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.databinding.SearchCustomViewBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.SortByType
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SearchCustomView : ConstraintLayout {
    private val binding: SearchCustomViewBinding
    private lateinit var listener: UiMainAdapter.MainAdapterListener
    /**
     * A new adapter is created on every setSearchCustomViewListener call, so items loaded into an
     * earlier adapter are no longer shown.
     */
    private lateinit var adapter: UiMainAdapter

    /**
     * The shorter constructors delegate to the three-argument one, so every creation path inflates
     * the binding.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // attachToParent is true, so the inflated layout is added as a child of this view rather
        // than returned detached.
        binding = SearchCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setSearchCustomViewListener(
        listenerInstance: UiMainAdapter.MainAdapterListener,
        type: MainAdapterViewType? = null
    ) {
        this.listener = listenerInstance
        this.adapter = UiMainAdapter()
        // Items are placed left to right in rows starting at the start edge, and each item is
        // aligned to the top of its row.
        binding.searchCustomViewRV.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.searchCustomViewRV.setHasFixedSize(false)
        // Whatever initMainAdapter returns is the adapter installed on the list, so setup done
        // inside that call decides what the list shows.
        binding.searchCustomViewRV.adapter =
            adapter.initMainAdapter(context, binding.searchCustomViewRV, listenerInstance, type)
        // With no animator, list updates are applied immediately without change animations.
        binding.searchCustomViewRV.itemAnimator = null
        binding.searchCustomViewRV.isNestedScrollingEnabled = true
        // Keep the parent from intercepting touches so the list can scroll itself.
        binding.searchCustomViewRV.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning true marks the event handled, so the view's own dispatch skips
            // onTouchEvent; calling it here keeps the list's scrolling and clicks working.
            v.onTouchEvent(event)
            true
        }
    }

    suspend fun initItems(items: List<MainAdapterBaseItem>) {
        // Delegates to the adapter and suspends for as long as the adapter's own load takes.
        adapter.initItems(items)
    }

    fun getSelectedItems() = adapter.getSelectedItems()

    fun initItemsPaging(
        data: PagingData<MainAdapterBaseItem>,
        isMultiSelect: Boolean = false
    ) {
    }

    fun scrollToPosition(position: Int) {
        // Animates to the position instead of jumping there; the position is an index in the
        // adapter's list.
        binding.searchCustomViewRV.smoothScrollToPosition(position)
    }

    fun initHeader(
        args: List<MainAdapterViewType>,
        counter: Map<EnumStatus, Int>? = null,
        states: List<EnumStatus>? = null,
        groupBy: GroupByType? = null,
        sortBy: SortByType? = null,
        selectAll: Boolean? = null,
        customText: String? = null
    ) {
    }
}
