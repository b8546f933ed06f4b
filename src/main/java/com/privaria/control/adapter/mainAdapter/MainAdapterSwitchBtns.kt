/*
 * Holds a list of EnumStatus states for the switch-button row of the main adapter and flattens it
 * to and from a Parcel. The id and the list each get a leading 0/1 presence flag, and the list
 * also gets its size. This lets createFromParcel read back the values in the same order
 * writeToParcel wrote them.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

import com.privaria.control.models.enteties.EnumStatus

data class MainAdapterSwitchBtns(
    override var id: Long? = null,
    val states: List<EnumStatus>? = null) :
    MainAdapterBaseItem(MainViewType.SWITCH_BUTTONS) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        if (states == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements, so three states are written as 1, 3 and then
            // three values, while a null list is written as a single 0.
            out.writeInt(states.size)
            states.forEach { out.writeValue(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSwitchBtns> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSwitchBtns {
            return MainAdapterSwitchBtns(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else
                    mutableListOf<EnumStatus>().apply {
                        for(i in 0 until parcel.readInt()) {
                            // readValue resolves each value with this class's loader, and the
                            // result is then cast to EnumStatus.
                            add(parcel.readValue(MainAdapterSwitchBtns::class.java.classLoader) as EnumStatus)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSwitchBtns?> {
            return arrayOfNulls(size)
        }
    }
}
