/*
 * Holds the data for one checklist row in the main list and lets it travel through an Android
 * Parcel. writeToParcel writes the properties in a fixed order. The private Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order, so the two must
 * always change together. A nullable value is preceded by an int flag (0 for null, 1 for present),
 * a list by its size, and an enum is sent as its name.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.fullModel.LinkItem

/**
 * Passes MainViewType.CHECKLIST_LIST_ITEM to MainAdapterBaseItem, which fixes the view type for
 * every instance. Only id and isExpanded are var; the other values change through copy().
 */
data class MainAdapterChecklistItemItem(
    override var id:Long? = null,
    val checklistText:String? = null,
    val sortIndex: Long = -1,
    val description:String?,
    val additionalInfo:String?,
    val defectsCount:Int? = null,
    val defectIds: List<Long>? = null,
    var isExpanded: Boolean = false,
    val isSelected: Boolean = false,
    val isError: Boolean? = null,
    val showDetails: Boolean = false,
    val isInitialCheck: Boolean = false,
    val isPhotoRequired:Boolean = false,
    val attachments: List<GalleryBaseItem> = listOf(),
    val links: List<LinkItem> = listOf(),
    val files: List<GalleryBaseItem>? = listOf(),
    val isSignatureRequiredForFix: Boolean = false,
    val isPhotoRequiredForFix: Boolean = false,
    val isSignatureRequired: Boolean = false,
    val isDescriptionRequired: Boolean = false,
    val checklistItemType: ChecklistItemType? = null,
    val inspectionItemStatus: InspectionItemStatus = InspectionItemStatus.NONE,
    val inspectionStatus: InspectionStatus? = null,
    val assigneeName: String? = null,
    val isCreatedByMe: Boolean? = false
) : MainAdapterBaseItem(MainViewType.CHECKLIST_LIST_ITEM), Parcelable {

    /**
     * Arguments are positional, so each read must match both the parameter order and the order of
     * writeToParcel; one shifted read misassigns every later value. The unchecked cast turns the
     * List of nullable readParcelable results into List<GalleryBaseItem>.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Read only when the preceding flag was nonzero; otherwise no value follows in the
            // parcel.
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // read list of long
            val size = parcel.readInt()
            // Sized from the count written before the values; a count of 2 followed by two longs
            // gives a two-element list.
            val list = ArrayList<Long>(size)
            for (i in 0 until size) {
                list.add(parcel.readLong())
            }
            list
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
            .let { size -> (0 until size).map { parcel.readParcelable<GalleryBaseItem>(MainAdapterChecklistItemItem::class.java.classLoader) } as List<GalleryBaseItem> },
        parcel.readInt().let { size -> (0 until size).map { LinkItem.createFromParcel(parcel) } },
        if (parcel.readInt() != 0) parcel.readInt()
            .let { size -> (0 until size).map { parcel.readParcelable<GalleryBaseItem>(MainAdapterChecklistItemItem::class.java.classLoader) } as List<GalleryBaseItem> } else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ChecklistItemType.valueOf(parcel.readString()!!) else null,
        InspectionItemStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) InspectionStatus.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    )

    /**
     * Keep this sequence in step with the reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local because Kotlin cannot smart-cast a mutable var property to Long.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(checklistText)
        parcel.writeLong(sortIndex)
        parcel.writeString(description)
        parcel.writeString(additionalInfo)
        if (defectsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defectsCount)
        }
        // For defectIds = [5, 9] this writes 1, 2, 5, 9. For null it writes only 0, and an empty
        // list writes 1, 0.
        if (defectIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defectIds.size)
            defectIds.forEach { parcel.writeLong(it) }
        }
        // Non-null Booleans are stored as 1 or 0 with no presence flag.
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A nullable Boolean takes two ints, the flag and then the value, which keeps null, false
        // and true distinct.
        if (isError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isError) 1 else 0)
        }
        parcel.writeInt(if (showDetails) 1 else 0)
        parcel.writeInt(if (isInitialCheck) 1 else 0)
        parcel.writeInt(if (isPhotoRequired) 1 else 0)
        // attachments and links are non-null, so only their sizes are written. writeParcelable
        // records each item's class name, which lets the reader rebuild any subclass of
        // GalleryBaseItem.
        parcel.writeInt(attachments.size)
        attachments.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(links.size)
        // Each LinkItem is written through its own writeToParcel, with no class header, which
        // matches the direct LinkItem.createFromParcel call on the read side.
        links.forEach { it.writeToParcel(parcel, flags) }
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeInt(if (isSignatureRequiredForFix) 1 else 0)
        parcel.writeInt(if (isPhotoRequiredForFix) 1 else 0)
        parcel.writeInt(if (isSignatureRequired) 1 else 0)
        parcel.writeInt(if (isDescriptionRequired) 1 else 0)
        // The enum is written by name; on reading, valueOf throws if that name no longer matches a
        // constant.
        if (checklistItemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(checklistItemType.name)
        }
        // Non-null with a default of NONE, so its name is written without a flag.
        parcel.writeString(inspectionItemStatus.name)
        if (inspectionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(inspectionStatus.name)
        }
        parcel.writeString(assigneeName)
        if (isCreatedByMe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreatedByMe) 1 else 0)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable contract looks for that field to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MainAdapterChecklistItemItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterChecklistItemItem {
            return MainAdapterChecklistItemItem(parcel)
        }

        /**
         * Used for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MainAdapterChecklistItemItem?> {
            return arrayOfNulls(size)
        }
    }


}
