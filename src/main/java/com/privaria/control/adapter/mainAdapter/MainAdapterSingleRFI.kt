/*
 * Holds the data for one SINGLE_RFI row of the main adapter and carries it through an Android
 * Parcel. writeToParcel flattens the fields in a fixed order, and the CREATOR companion rebuilds
 * an instance by reading the same fields back in that same order. The two methods therefore define
 * one layout and must change together. Nullable numbers, the status enum and the gallery list are
 * preceded by an int presence flag, while strings rely on the Parcel's own null handling.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.fullModel.ViewPagerGalleryData

/**
 * Every field except the two booleans is nullable and defaults to null, so an item can be built
 * with only the fields a row needs; the base class receives the SINGLE_RFI view type and declares
 * the overridden id.
 */
data class MainAdapterSingleRFI(
    override var id: Long? = null,
    val logo: String? = null,
    val name: String? = null,
    val groupName: String? = null,
    val logoTo: String? = null,
    val nameTo: String? = null,
    val groupNameTo: String? = null,
    val counter: String? = null,
    val description: String? = null,
    val rfiAnswer: String? = null,
    val openedBy: String? = null,
    val status: RFIStatus? = null,
    val profession: String? = null,
    val memberCount: String? = null,
    val space: String? = null,
    val pdfAttachmentOwnershipId: Long? = null,
    val pdfAttachmentName: String? = null,
    val viewPagerData: List<ViewPagerGalleryData>? = null,
    val viewPagerCounter: String? = null,
    val closeBtn: String? = null,
    val commentBtn: String? = null,
    val commentCounter: String? = null,
    val iAmOwner: Boolean = false,
    val iAmAssignee: Boolean = false,
    val thumbnail: PreSignedAttachmentRequest? = null,
    val dueDate: CTRLStatusView.CustomStatusParam? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val dueDateStringDate: String? = null
) : MainAdapterBaseItem(MainViewType.SINGLE_RFI) {

    /**
     * Returning 0 declares that the written contents carry no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
        // id is a var property, so it is first copied into the local val above; the null check can
        // then smart-cast that local to Long for writeLong.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(groupName)
        parcel.writeString(logoTo)
        parcel.writeString(nameTo)
        parcel.writeString(groupNameTo)
        parcel.writeString(counter)
        parcel.writeString(description)
        parcel.writeString(rfiAnswer)
        parcel.writeString(openedBy)
        // The enum is stored by its constant name, and createFromParcel turns it back with
        // valueOf, which throws if the name matches no RFIStatus constant.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(profession)
        parcel.writeString(memberCount)
        parcel.writeString(space)
        if (pdfAttachmentOwnershipId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pdfAttachmentOwnershipId)
        }
        parcel.writeString(pdfAttachmentName)
        // A null list writes a single 0, while a present list writes 1, its size, then each entry.
        // For example, two images produce 1, 2 and two entries, and an empty list writes 1, 0 and
        // reads back as an empty list rather than null.
        if (viewPagerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewPagerData.size)
            for (data in viewPagerData) {
                // Entries are written in place with no per-item type tag, so the reader must
                // rebuild them with ViewPagerGalleryData.CREATOR directly.
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(viewPagerCounter)
        parcel.writeString(closeBtn)
        parcel.writeString(commentBtn)
        parcel.writeString(commentCounter)
        // Booleans become 1 or 0 here and are read back as true for any non-zero int.
        parcel.writeInt(if (iAmOwner) 1 else 0)
        parcel.writeInt(if (iAmAssignee) 1 else 0)
        // writeValue stores a type marker with the value, so readValue can rebuild it using the
        // class loader passed in createFromParcel.
        parcel.writeValue(thumbnail)
        parcel.writeValue(dueDate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(dueDateStringDate)

    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSingleRFI> {
        /**
         * Reads must mirror writeToParcel exactly in order and type; one skipped or extra read
         * shifts every later field onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): MainAdapterSingleRFI {
            return MainAdapterSingleRFI(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                logo = parcel.readString(),
                name = parcel.readString(),
                groupName = parcel.readString(),
                logoTo = parcel.readString(),
                nameTo = parcel.readString(),
                groupNameTo = parcel.readString(),
                counter = parcel.readString(),
                description = parcel.readString(),
                rfiAnswer = parcel.readString(),
                openedBy = parcel.readString(),
                status = if (parcel.readInt() == 0) null else RFIStatus.valueOf(parcel.readString()!!),
                profession = parcel.readString(),
                memberCount = parcel.readString(),
                space = parcel.readString(),
                pdfAttachmentOwnershipId = if (parcel.readInt() == 0) null else parcel.readLong(),
                pdfAttachmentName = parcel.readString(),
                viewPagerData = if (parcel.readInt() == 0) null else {
                    // This size was written right after the presence flag; it presizes the list
                    // and sets how many entries the loop reads.
                    val size = parcel.readInt()
                    val list = ArrayList<ViewPagerGalleryData>(size)
                    repeat(size) {
                        list.add(ViewPagerGalleryData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                viewPagerCounter = parcel.readString(),
                closeBtn = parcel.readString(),
                commentBtn = parcel.readString(),
                commentCounter = parcel.readString(),
                iAmOwner = parcel.readInt() != 0,
                iAmAssignee = parcel.readInt() != 0,
                thumbnail = parcel.readValue(MainAdapterSingleRFI::class.java.classLoader) as PreSignedAttachmentRequest?,
                dueDate = parcel.readValue(MainAdapterSingleRFI::class.java.classLoader) as CTRLStatusView.CustomStatusParam?,
                createdAt = parcel.readString(),
                updatedAt = parcel.readString(),
                dueDateStringDate = parcel.readString()
            )
        }

        /**
         * Gives the framework a typed array of the requested length, filled with nulls.
         */
        override fun newArray(size: Int): Array<MainAdapterSingleRFI?> {
            return arrayOfNulls(size)
        }
    }
}
