/*
 * Holds the display data for one single-issue row of the main adapter list and carries it through
 * an Android Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order, so the two must change together. Nullable
 * numbers, booleans, the status enum and the gallery list are written with a leading int flag: 1
 * followed by the value, or 0 alone. Strings rely on writeString and readString, which carry null
 * themselves. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.fullModel.ViewPagerGalleryData

/**
 * Every field defaults to null except isFromChecklist, which defaults to false. The view type
 * passed to the base item is always SINGLE_ISSUE.
 */
data class MainAdapterSingleIssue(
    override var id: Long? = null,
    val logo: String? = null,
    val name: String? = null,
    val groupName: String? = null,
    val logoTo: String? = null,
    val nameTo: String? = null,
    val groupNameTo: String? = null,
    val assigneeId: Long? = null,
    val severityCounter: CTRLStatusView.CustomStatusParam? = null,
    val isOpenedByMe: Boolean?= null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val counter: String? = null,
    val description: String? = null,
    val inspectionContent: String? = null,
    val openedBy: String? = null,
    val status: DefectStatus? = null,
    val profession: String? = null,
    val space: String? = null,
    val area: String? = null,
    val viewPagerData: List<ViewPagerGalleryData>? = null,
    val viewPagerCounter: String? = null,
    val closeBtn: String? = null,
    val commentBtn: String? = null,
    val commentCounter: String? = null,
    val isCritical: Boolean? = null,
    val isSignatureRequired: Boolean? = null,
    val isImageRequired: Boolean? = null,
    val isFromChecklist: Boolean? = false,
    ):MainAdapterBaseItem(MainViewType.SINGLE_ISSUE), Parcelable{

    /**
     * Each argument reads the next value off the parcel in turn, so the argument order must match
     * the write order exactly. One missed or extra read shifts every later field. For example, a
     * null id arrives as a lone 0 and yields null without reading a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readValue(MainAdapterSingleIssue::class.java.classLoader) as CTRLStatusView.CustomStatusParam?,
        parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else DefectStatus.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else
            ArrayList<ViewPagerGalleryData>().apply { repeat(parcel.readInt()) { add(
                ViewPagerGalleryData.CREATOR.createFromParcel(parcel)
            ) } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it==0)null else parcel.readInt() !=0},
        parcel.readInt().let { if (it==0)null else parcel.readInt() !=0},
        parcel.readInt().let { if (it==0)null else parcel.readInt() !=0},
        parcel.readInt().let { if (it==0)null else parcel.readInt() !=0}

    ) {
    }

    /**
     * As a companion named CREATOR, it is exposed as the static CREATOR field that Parcelable
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<MainAdapterSingleIssue>{
        override fun createFromParcel(parcel: Parcel): MainAdapterSingleIssue {
            return MainAdapterSingleIssue(parcel)
        }

        override fun newArray(size: Int): Array<MainAdapterSingleIssue?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With id 42, this writes 1 then 42L; with a null id, it writes only 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it.toLong())
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(groupName)
        parcel.writeString(logoTo)
        parcel.writeString(nameTo)
        parcel.writeString(groupNameTo)
        assigneeId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it.toLong())
        }?:run{parcel.writeInt(0)}
        // writeValue stores a type tag with the value, so readValue in the constructor can restore
        // it using this class's class loader.
        parcel.writeValue(severityCounter)
        isOpenedByMe?.let {
            parcel.writeInt(1)
            // The flag is followed by a second int: true writes 1,1, false writes 1,0 and null
            // writes 0. The reader treats any nonzero second int as true.
            parcel.writeInt(if (it) 1 else 0)
        }?: run {parcel.writeInt(0)}
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(counter)
        parcel.writeString(description)
        parcel.writeString(inspectionContent)
        parcel.writeString(openedBy)
        status?.let { it ->
            parcel.writeInt(1)
            // The enum travels by name and is restored with valueOf, which throws if no constant
            // has that name.
            parcel.writeString(it.name)
        }?: run { parcel.writeInt(0) }
        parcel.writeString(profession)
        parcel.writeString(space)
        parcel.writeString(area)
        viewPagerData?.let {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many createFromParcel calls
            // to repeat. An empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        }?:run { parcel.writeInt(0) }
        parcel.writeString(viewPagerCounter)
        parcel.writeString(closeBtn)
        parcel.writeString(commentBtn)
        parcel.writeString(commentCounter)
        isCritical?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run { parcel.writeInt(0) }
        isSignatureRequired?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run { parcel.writeInt(0) }
        isImageRequired?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run { parcel.writeInt(0) }
        // Written last and read last. A null stored here comes back as null, not as the default
        // false.
        isFromChecklist?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run { parcel.writeInt(0) }
    }
}
