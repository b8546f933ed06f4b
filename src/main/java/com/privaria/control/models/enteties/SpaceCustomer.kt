/*
 * Stores a space customer as a Room table row that Gson can also fill from JSON, mapping
 * snake_case keys such as "customer_id" and "updated_at" onto the Kotlin properties. When a
 * constructor call leaves out updatedAt, it takes the value of createdAt. The sources list is kept
 * out of the table by @Ignore. toSpaceCustomerItem turns a stored row into a numbered list item
 * for the main adapter.
 */
package com.privaria.control.models.enteties

import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privaria.control.adapter.mainAdapter.MainAdapterSpaceCustomerItem
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.privaria.control.utils.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * This is the entity class associated with CTRL's space customer table
 */

@Entity
data class SpaceCustomer(
        @PrimaryKey override var id: Long,
        val name: String,
        @SerializedName("section_id") val sectionId: Long?,
        @SerializedName("customer_id") val customerId: String?,
        val phone: String?,
        val email: String?,
        @SerializedName("created_at") override val createdAt: String,
        @SerializedName("deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at") override val updatedAt: String = createdAt,
        override val meta: Map<String, String>? = null
    ) : CTRLBaseEntity(), Syncable{

    /**
     * The sources for a spaceCustomer is nullable
     */
    @Ignore override var sources: List<SyncSource>? = null
        /**
         * Outside code can read sources but cannot assign them, since only the class itself may
         * use the setter.
         */
        private set

    /**
     * This converts space customer entity to a adapter item.
     */
    fun toSpaceCustomerItem(index: Int): MainAdapterSpaceCustomerItem {
        // The first argument is passed as null, and the row number is one-based, so index 0 shows
        // as 1. The date shown is updatedAt, not createdAt, converted by
        // DateUtils.parseStringDateToUsDate.
        return MainAdapterSpaceCustomerItem(null,
                index + 1,
                customerId,
                name,
                phone,
                email,
                DateUtils.parseStringDateToUsDate(updatedAt)
        )
    }
}
