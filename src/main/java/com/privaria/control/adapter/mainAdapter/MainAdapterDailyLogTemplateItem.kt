/*
 * Holds one daily log template row for the main list, under the DAILY_LOG_TEMPLATE view type, and
 * copies it into and out of an Android Parcel. writeToParcel fixes the field order, and the Parcel
 * constructor reads the fields back in exactly that order, so a change to one must be mirrored in
 * the other. CREATOR is the entry point Android uses to rebuild the item.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.ShiftType

data class MainAdapterDailyLogTemplateItem(
    override val id: Long? = null,
    val logTemplateId: Long? = null,
    val title: String? = null,
    val shift: ShiftType? = null,
    val status: DailyLogStatus? = null,
    val lastFilled: String? = null,
    val nextToResponse: String? = null,
    val nextToResponseLogo: String? = null,
    val dailyLogDate: String? = null,
    val iAmReporter: Boolean = false,
    val iAmReviewer: Boolean = false,
    val iAmNextReviewer: Boolean = false,
    val isClickable: Boolean? = null,
): MainAdapterBaseItem(MainViewType.DAILY_LOG_TEMPLATE) {
   /**
    * Each nullable Long, enum or Boolean is preceded by a presence flag. A 0 flag means no value
    * follows, so the matching read is skipped and the argument becomes null.
    */
   constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {parcel.readLong()},
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ShiftType.valueOf(parcel.readString()!!)},
        parcel.readInt().takeIf { it != 0 }?.let { DailyLogStatus.valueOf(parcel.readString()!!)},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
       parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
   )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        logTemplateId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        shift?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        status?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeString(lastFilled)
        parcel.writeString(nextToResponse)
        parcel.writeString(nextToResponseLogo)
        parcel.writeString(dailyLogDate)
        parcel.writeInt(if(iAmReporter) 1  else 0)
        parcel.writeInt(if(iAmReviewer) 1  else 0)
        parcel.writeInt(if(iAmNextReviewer) 1  else 0)
        // isClickable keeps three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        isClickable?.let { parcel.writeInt(1); parcel.writeInt(if(it) 1 else 0) } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainAdapterDailyLogTemplateItem> =
            object : Parcelable.Creator<MainAdapterDailyLogTemplateItem> {
                override fun createFromParcel(parcel: Parcel) = MainAdapterDailyLogTemplateItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<MainAdapterDailyLogTemplateItem>(size)
            }
    }
}
