/*
 * Models the toggle-buttons row for the main adapter list: an optional starting button type and
 * optional counts per status. writeToParcel puts each nullable field behind a 0/1 presence flag,
 * and createFromParcel reads the flags back in that order. It rebuilds the enum from its name and
 * the map entry by entry.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.customviews.toggle_btns.ToggleButtonsView
import com.privaria.control.models.enteties.EnumStatus

data class MainAdapterToggleBtns(
    override var id: Long? = null,
    val startWith: ToggleButtonsView.ToggleBtnType? = null,
    val counters: Map<EnumStatus, Int>? = null
) : MainAdapterBaseItem(MainViewType.TOGGLE_BUTTONS) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flag: Int) {
        if (id == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeLong(id!!)
        }
        if (startWith == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            // Stored by name; valueOf on the reading side throws IllegalArgumentException if the
            // name no longer matches a constant.
            p.writeString(startWith!!.name)
        }
        if (counters == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            val size = counters.size
            // The count comes before the entries so the reader knows how many pairs to read, e.g.
            // two entries write 1, 2, key, value, key, value.
            p.writeInt(size)

            for ((key, value) in counters)
            {
                // writeValue tags the key with its type, and the reader restores it with readValue
                // and casts it to EnumStatus.
                p.writeValue(key)
                p.writeInt(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterToggleBtns> {
        override fun createFromParcel(p: Parcel): MainAdapterToggleBtns {
            var map: Map<EnumStatus, Int>? = null
            val id = if (p.readInt() == 0) {
                null
            } else {
                p.readLong()
            }

            val status = if (p.readInt() == 0) {
                null
            } else {
                ToggleButtonsView.ToggleBtnType.valueOf(p.readString()!!)
            }

            if (p.readInt() != 0)
            {
                val size = p.readInt()

                map = buildMap(size) {
                    repeat(size) {
                        put(
                            p.readValue(MainAdapterToggleBtns::class.java.classLoader) as EnumStatus,
                            p.readInt()
                        )
                    }
                }
            }

            return MainAdapterToggleBtns(id, status, map)
        }

        override fun newArray(size: Int): Array<MainAdapterToggleBtns?> {
            return arrayOfNulls(size)
        }
    }
}
