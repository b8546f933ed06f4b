/*
 * Flattens a grid cell of the main list into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * that same order, so the two must always change together. Every nullable field except the last
 * two strings is preceded by an int flag: 1 means the value follows and 0 means null. Enums are
 * stored as their constant names and restored with valueOf, so renaming a constant makes parcels
 * written before the rename unreadable.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.GridViewUiType

data class MainAdapterGridItem(
    override var id: Long? = null,
    var isSelected: Boolean = false,
    val uiStatusState: GridViewUiType = GridViewUiType.STATE_RED,
    val uiArg: List<GridItemUiType>? = null,
    val name: String,
    val status: DefectStatus? = null,
    val statusCounter: Map<out EnumStatus, Int>? = null,
    val plansCounter: Int? = null,
    val icons: List<Int>? = null,
    val isVisible: Boolean = true,
    val groupIcon: String? = null,
    val counterSymbol: String? = null
) :
    MainAdapterBaseItem(
        MainViewType.GRID_ITEM
    ),
    Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels the item.
     */
    companion object CREATOR : Parcelable.Creator<MainAdapterGridItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterGridItem =
            MainAdapterGridItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                GridViewUiType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else mutableListOf<String>().also {
                    // The names come back in the order they were written and are mapped one by
                    // one, so an unknown name makes valueOf throw.
                    parcel.readStringList(it)
                }.map { s -> GridItemUiType.valueOf(s) },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DefectStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else {
                    // each entry is stored as the key value followed by its count
                    val size = parcel.readInt()
                    // A LinkedHashMap keeps the entries in the order they were written, so the
                    // map's iteration order survives the round trip.
                    LinkedHashMap<EnumStatus, Int>(size).also { map ->
                        repeat(size) {
                            // The key was written with writeValue, so it must be read with
                            // readValue and cast back; the class loader lets the enum class be
                            // resolved.
                            val key = parcel.readValue(MainAdapterGridItem::class.java.classLoader) as EnumStatus
                            val value = parcel.readInt()
                            map[key] = value
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // icons are stored as a count followed by that many ints; for example, [7, 9]
                    // is written as 2, 7, 9.
                    ArrayList<Int>(size).also { list ->
                        repeat(size) { list.add(parcel.readInt()) }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<MainAdapterGridItem?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * The flags argument is not used; the output depends only on the field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(uiStatusState.name)

        if (uiArg != null) {
            parcel.writeInt(1)
            parcel.writeStringList(uiArg.map { it.name })
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(name)

        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }

        if (statusCounter != null) {
            parcel.writeInt(1)
            parcel.writeInt(statusCounter.size)
            for ((key, value) in statusCounter) {
                parcel.writeValue(key)
                parcel.writeInt(value)
            }
        } else {
            parcel.writeInt(0)
        }

        if (plansCounter != null) {
            parcel.writeInt(1)
            parcel.writeInt(plansCounter)
        } else {
            parcel.writeInt(0)
        }

        if (icons != null) {
            parcel.writeInt(1)
            parcel.writeInt(icons.size)
            for (icon in icons) {
                parcel.writeInt(icon)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isVisible) 1 else 0)
        // writeString accepts null itself, so these two nullable strings need no presence flag,
        // and readString returns null for them.
        parcel.writeString(groupIcon)
        parcel.writeString(counterSymbol)
    }
}
