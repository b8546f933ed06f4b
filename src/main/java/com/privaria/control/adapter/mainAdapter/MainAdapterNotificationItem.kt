/*
 * Holds the data for one notification row in the main adapter and lets it travel through an
 * Android Parcel. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds items through that constructor. If one side changes without the
 * other, every later field is misread.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.DeliveryStatus

/**
 * The view type is fixed to NOTIFICATION. Icon is the only parameter with no default, so every
 * caller must supply it.
 */
data class MainAdapterNotificationItem(
    override val id: Long? = null,
    val title: String? = null,
    val body: String? = null,
    val senderThumbnail: String? = null,
    val icon: Int,
    val projectName: String? = null,
    val date: String? = null,
    val status: DeliveryStatus? = null,
    val clientAction: String? = null,
    val actionName: String? = null,
    val actionId: Long? = null,
    val projectId: Long? = null
) : MainAdapterBaseItem(MainViewType.NOTIFICATION), Parcelable {
    // Nullable longs and the status are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DeliveryStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * The writes mirror the parcel constructor field by field. For example, a null id writes only
     * 0 and title follows at once, while id 5 writes 1 and then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check lets it be written as a non-null Long.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(senderThumbnail)
        parcel.writeInt(icon)
        parcel.writeString(projectName)
        parcel.writeString(date)
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is stored by its enum name and read back with valueOf.
            parcel.writeString(status.name)
        }
        parcel.writeString(clientAction)
        parcel.writeString(actionName)
        val actionId = this.actionId
        if (actionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(actionId)
        }
        val projectId = this.projectId
        if (projectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(projectId)
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterNotificationItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterNotificationItem {
            return MainAdapterNotificationItem(parcel)
        }

        /**
         * Every entry of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<MainAdapterNotificationItem?> {
            return arrayOfNulls(size)
        }
    }
}
