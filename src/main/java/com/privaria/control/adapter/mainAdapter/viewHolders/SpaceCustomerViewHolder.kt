/*
 * Binds a space customer item into a row. It copies the name, id, phone and email directly. It
 * builds the title by putting item.position into a localized template and the last-update line by
 * joining a localized label to the date.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSpaceCustomerItem
import com.privaria.control.databinding.MainAdapterSpaceCustomerItemBinding

class SpaceCustomerViewHolder(val binding: MainAdapterSpaceCustomerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val title = binding.spaceCustomerTitle
    private val name = binding.spaceCustomerName
    private val id = binding.spaceCustomerId
    private val phone = binding.spaceCustomerPhone
    private val email = binding.spaceCustomerEmail
    private val lastUpdate = binding.spaceCustomerLastUpdate

    fun bindItem(item: MainAdapterSpaceCustomerItem) {
        // The literal "{{index}}" placeholder is replaced by the position, so position 2 turns a
        // template "Customer {{index}}" into "Customer 2". A template without the placeholder is
        // left unchanged.
        title.text =
            itemView.context.getString(R.string.space_info_customer_title)
                .replace("{{index}}", "${item.position}")
        name.text = item.name
        id.text = item.customerId
        phone.text = item.phone
        email.text = item.email
        lastUpdate.text = itemView.context.getString(R.string.last_update) + ' ' + item.updateDate
    }

}
