/*
 * Models a title row for the main adapter list with a hand-written Parcelable whose writer and
 * CREATOR reader follow the layout described on the class. The reader builds the constructor
 * arguments in the same order they were written, so adding or reordering a field means changing
 * both sides together or later reads shift out of step.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is a 0/1 id flag, the id if present, then title, then a 0/1 title size flag and the size if present.
 */
data class MainAdapterTitle(
    override var id: Long? = null,
    val title: String,
    val titleSize: Int? = null
) : MainAdapterBaseItem(MainViewType.TITLE) {

    override fun writeToParcel(p: Parcel, flag: Int) {
        if (id == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeLong(id!!)
        }

        p.writeString(title)

        if (titleSize == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeInt(titleSize)
        }
    }


    companion object CREATOR : Parcelable.Creator<MainAdapterTitle> {

        override fun createFromParcel(p: Parcel): MainAdapterTitle {
            return MainAdapterTitle(
                if (p.readInt() == 0) {
                    null
                } else {
                    p.readLong()
                },
                p.readString()!!,
                if (p.readInt() == 0) {
                    null
                } else {
                    p.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<MainAdapterTitle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
