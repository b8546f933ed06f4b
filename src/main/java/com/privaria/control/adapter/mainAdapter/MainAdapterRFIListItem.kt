/*
 * Holds the display data for one RFI entry in the main adapter, tagged with the RFI_LIST_ITEM view
 * type, and flattens it to and from a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order. Nullable id and status are preceded by an int flag (0
 * means null, 1 means present), booleans travel as ints, and the two object fields use
 * writeValue/readValue. Adding, removing or reordering a constructor parameter needs matching
 * edits in both methods, or every later field is read from the wrong slot.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.RFIStatus

data class MainAdapterRFIListItem(
    override var id: Long?=null,
    val logo:String?=null,
    val name:String?=null,
    val groupName:String?=null,
    val logoTo:String?=null,
    val nameTo:String?=null,
    val groupNameTo:String?=null,
    val counter:String?=null,
    val description: String?=null,
    val rfiAnswer: String?=null,
    val openedBy: String?=null,
    val status: RFIStatus?=null,
    val profession:String?=null,
    val space:String?=null,
    val viewPagerData: MutableList<String>?=null,
    val viewPagerCounter:String?=null,
    val closeBtn: String?=null,
    val commentBtn:String?=null,
    val commentCounter:String?=null,
    val isSingleRFIView:Boolean=false,
    val iAmOwner:Boolean=false,
    val iAmAssignee:Boolean=false,
    val thumbnail:PreSignedAttachmentRequest?=null,
    val dueDate:CTRLStatusView.CustomStatusParam?=null,
    val createdAt:String?=null,
    val updatedAt:String?=null,
    val dueDateStringDate:String?=null
) : MainAdapterBaseItem(MainViewType.RFI_LIST_ITEM) {

    companion object CREATOR : Parcelable.Creator<MainAdapterRFIListItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterRFIListItem {
            // Arguments are read positionally in writeToParcel's order. For id = 42 the parcel
            // holds 1 then 42L, so the flag check reads the long; for a null id it holds only 0.
            // Status follows the same flag pattern, then is rebuilt from its enum name.
            return MainAdapterRFIListItem(
                if(parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else RFIStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readValue(
                    MainAdapterRFIListItem::class.java.classLoader
                ) as PreSignedAttachmentRequest?,
                parcel.readValue(
                    MainAdapterRFIListItem::class.java.classLoader
                ) as CTRLStatusView.CustomStatusParam?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns a null-filled array of the requested size, used when a typed array of these
         * items is read from a parcel.
         */
        override fun newArray(size: Int): Array<MainAdapterRFIListItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(id!!)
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
        // Status is stored by enum name, so renaming an RFIStatus constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read.
        if(status==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(profession)
        parcel.writeString(space)
        // A null list is written as length -1, and createStringArrayList turns that back into null
        // rather than an empty list.
        parcel.writeStringList(viewPagerData)
        parcel.writeString(viewPagerCounter)
        parcel.writeString(closeBtn)
        parcel.writeString(commentBtn)
        parcel.writeString(commentCounter)
        // Each flag is written as 1 or 0 and read back with != 0.
        parcel.writeInt(if(isSingleRFIView) 1 else 0)
        parcel.writeInt(if(iAmOwner) 1 else 0)
        parcel.writeInt(if(iAmAssignee) 1 else 0)
        // writeValue prefixes a type tag. readValue resolves that tag through this class's class
        // loader, and the result is then cast to the field's type.
        parcel.writeValue(thumbnail)
        parcel.writeValue(dueDate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(dueDateStringDate)
    }
}
