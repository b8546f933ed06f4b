/*
 * Renders one log record card in the main list. Each bind first hides the title, all five text
 * lines and the photo header and detaches the photo adapter, then shows only the fields the item
 * supplies, so a recycled holder keeps nothing from its previous item. Photos get a horizontal
 * GalleryAdapter built for each bind. Taps on the up, down and edit buttons, and on any photo, go
 * back to UiMainAdapter.MainAdapterListener with the item and a Consts item type or with a list of
 * photo ids.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.databinding.MainAdapterLogRecordItemBinding
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class LogRecordItemViewHolder(val binding: MainAdapterLogRecordItemBinding): RecyclerView.ViewHolder(binding.root) {
    private val navUp = binding.logRecNavUp
    private val navDown = binding.logRecNavDown
    private val editBtn = binding.logRecEdit

    private val title = binding.logRecTitle
    private val line1 = binding.logRecLine1
    private val line2 = binding.logRecLine2
    private val line3 = binding.logRecLine3
    private val line4 = binding.logRecLine4
    private val line5 = binding.logRecLine5
    private val photoTitle = binding.logRecImagesTitle
    private val photosRV = binding.logRecImagesRV
    private val lastEdited = binding.logRecLastEdited


    fun bindItem(listener: UiMainAdapter.MainAdapterListener, item: MainAdapterLogRecordItem) {
        title.gone()
        line1.gone()
        line2.gone()
        line3.gone()
        line4.gone()
        line5.gone()
        photoTitle.gone()
        // Detaching the adapter stops an item without photos from showing the previous item's
        // photos. The RecyclerView itself stays visible, and its layout manager is replaced only
        // when the next item has photos.
        photosRV.adapter = null

        item.title?.let{
            title.text = it
            title.show()
        }
        item.line1?.let {
            line1.text = it
            line1.show()
        }
        item.line2?.let {
            line2.text = it
            line2.show()
        }
        item.line3?.let {
            line3.text = it
            line3.show()
        }
        item.line4?.let {
            line4.text = it
            line4.show()
        }
        item.line5?.let {
            line5.text = it
            line5.show()
        }
        // This is set on every bind and never hidden, unlike the optional lines above.
        lastEdited.text = "Last edited by ${item.lastEdited}"

        //RecyclerViews
        if(!item.photos.isNullOrEmpty()){
            photoTitle.show()
            // A new horizontal, non-reversed layout manager and a new adapter are created on each
            // bind that has photos.
            val layoutManager = LinearLayoutManager(binding.root.context,
                LinearLayoutManager.HORIZONTAL,false)
            photosRV.layoutManager = layoutManager

            val adapter = GalleryAdapter(object : GalleryAdapter.GalleryAdapterListener{
                override fun onItemSelected(galleryItem: GalleryBaseItem) {
                    // Any photo tap sends the ids of all of the item's photos and ignores which
                    // one was tapped. A photo without an id is sent as -1, which keeps the list
                    // length and order, so ids 5, null and 9 give [5, -1, 9].
                    listener.onImageClick(item.photos.orEmpty().map{it.id?:-1})
                }
            })
            photosRV.adapter = adapter
            adapter.submitList(item.photos)
        }

        // The click listeners are reassigned on every bind, so the lambdas capture the current
        // item rather than the one a recycled holder last showed.
        navUp.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_LOG_RECORD_UP) }
        navDown.setOnClickListener { listener.onItemTypeSelected(item, Consts.ITEM_TYPE_LOG_RECORD_DOWN) }
        // The button is hidden first and shown only when isEditable is exactly true, so a null or
        // false value keeps it hidden.
        editBtn.gone()
        if(item.isEditable == true){
            editBtn.show()
            editBtn.setOnClickListener {
                listener.onItemTypeSelected(item, Consts.ITEM_TYPE_LOG_RECORD_EDIT)
            }
        }
    }

}
