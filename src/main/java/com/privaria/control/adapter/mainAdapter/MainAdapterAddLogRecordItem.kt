/*
 * A main-adapter list item of view type ADD_LOG_RECORD that carries an optional id and log record
 * type and can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must agree field
 * by field: first id, then type, each behind a presence flag.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.LogRecordType

data class MainAdapterAddLogRecordItem(
        override val id: Long? = null,
        val logRecordType: LogRecordType? = null
) : MainAdapterBaseItem(MainViewType.ADD_LOG_RECORD) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val logRecordType = this.logRecordType
        if (logRecordType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by name, so reordering its constants keeps parcels readable, but
            // renaming one makes valueOf throw on read.
            parcel.writeString(logRecordType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterAddLogRecordItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterAddLogRecordItem {
            // Values are read in written order; for example, ints 1, 42L, 0 give id 42 and a null
            // type.
            return MainAdapterAddLogRecordItem(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() != 0) LogRecordType.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<MainAdapterAddLogRecordItem?> {
            return arrayOfNulls(size)
        }
    }

}
