/*
 * Holds the data for one issue row in the main list and lets Android pass that row through a
 * Parcel. writeToParcel writes the fields in one fixed order, and the Parcel constructor reads
 * them back in the same order. For the id, status, image list and the two flags, a 0 written first
 * stands for null, and a 1 means a value follows. The CREATOR companion is the entry point Android
 * uses to rebuild instances.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.models.enteties.DefectStatus

/**
 * Every property is nullable, so each parcel slot either takes a type whose writer handles null
 * itself or carries its own presence flag.
 */
data class MainAdapterIssueListItem(
  override var id: Long? = null,
  val logo: String? = null,
  val name: String? = null,
  val groupName: String? = null,
  val logoTo: String? = null,
  val nameTo: String? = null,
  val groupNameTo: String? = null,
  val severityCounter: CTRLStatusView.CustomStatusParam? = null,
  val timestamp: String? = null,
  val counter: String? = null,
  val description: String? = null,
  val inspectionContent: String? = null,
  val openedBy: String? = null,
  val status: DefectStatus? = null,
  val profession: String? = null,
  val space: String? = null,
  val thumbnail: PreSignedAttachmentRequest? = null,
  val viewPagerData: List<PreSignedAttachmentRequest>? = null,
  val viewPagerCounter: String? = null,
  val closeBtn: String? = null,
  val commentBtn: String? = null,
  val commentCounter: String? = null,
  val isCritical: Boolean? = null,
  val isFromChecklist: Boolean? = false
) : MainAdapterBaseItem(type = MainViewType.ISSUES_LIST_ITEM), Parcelable {

  /**
   * Each read must match the write at the same position in writeToParcel, because reordering or
   * adding a field on only one side shifts every later read.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readValue(MainAdapterIssueListItem::class.java.classLoader) as CTRLStatusView.CustomStatusParam?,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else DefectStatus.valueOf(parcel.readString()!!),
    parcel.readString(),
    parcel.readString(),
    parcel.readValue(MainAdapterIssueListItem::class.java.classLoader) as PreSignedAttachmentRequest?,
    if (parcel.readInt() == 0) null else ArrayList<PreSignedAttachmentRequest>().apply {
      // The element count comes before the elements, so an empty list (flag 1, count 0) comes back
      // as an empty list rather than null.
      repeat(parcel.readInt()) {
        // The cast is non-null, so each element is expected to have been written as a non-null
        // value.
        add(parcel.readValue(MainAdapterIssueListItem::class.java.classLoader) as PreSignedAttachmentRequest)
      }
    },
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null id writes only the 0 flag, and a present id writes 1 followed by the long.
    id?.let {
      dest.writeInt(1)
      dest.writeLong(it)
    } ?: dest.writeInt(0)
    dest.writeString(logo)
    dest.writeString(name)
    dest.writeString(groupName)
    dest.writeString(logoTo)
    dest.writeString(nameTo)
    dest.writeString(groupNameTo)
    dest.writeValue(severityCounter)
    dest.writeString(timestamp)
    dest.writeString(counter)
    dest.writeString(description)
    dest.writeString(inspectionContent)
    dest.writeString(openedBy)
    // The status is stored by its enum constant name, and the constructor turns it back with
    // valueOf, which throws if no constant has that name.
    status?.let {
      dest.writeInt(1)
      dest.writeString(it.name)
    } ?: dest.writeInt(0)
    dest.writeString(profession)
    dest.writeString(space)
    dest.writeValue(thumbnail)
    viewPagerData?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      it.forEach { dest.writeValue(it) }
    } ?: dest.writeInt(0)
    dest.writeString(viewPagerCounter)
    dest.writeString(closeBtn)
    dest.writeString(commentBtn)
    dest.writeString(commentCounter)
    // Booleans take two ints when present, so false writes 1,0, true writes 1,1, and null writes
    // only 0.
    isCritical?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
    isFromChecklist?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The companion must be named CREATOR, since that is the name Android looks up to create items
   * from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<MainAdapterIssueListItem> {
    override fun createFromParcel(parcel: Parcel): MainAdapterIssueListItem {
      return MainAdapterIssueListItem(parcel)
    }

    override fun newArray(size: Int): Array<MainAdapterIssueListItem?> {
      return arrayOfNulls(size)
    }
  }
}
