/*
 * Carries one weather row for the daily log in the main list, under the DAILY_LOG_WEATHER view
 * type, and moves it through an Android Parcel. The write order in writeToParcel must match the
 * read order in the Parcel constructor, and CREATOR connects Android's unparceling to that
 * constructor.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcel
import android.os.Parcelable

data class MainAdapterDailyLogWeather(
    override val id: Long? = null,
    val date: String?,
    val icon: String?,
    val degrees: Float?,
    val humidity: Float?,
    val windSpeed: Float?,

    ): MainAdapterBaseItem(MainViewType.DAILY_LOG_WEATHER) {
   /**
    * Strings are read directly because writeString and readString carry null themselves, while
    * each nullable Float needs its own flag int.
    */
   constructor(parcel: Parcel) : this(
       parcel.readInt().takeIf { it != 0 }?.let {parcel.readLong()},
       parcel.readString(),
       parcel.readString(),
       parcel.readInt().takeIf { it != 0 }?.let {parcel.readFloat()},
       parcel.readInt().takeIf { it != 0 }?.let {parcel.readFloat() },
       parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat()}
   )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(date)
        parcel.writeString(icon)
        // A reading of 0f is still written as 1 then 0f, so zero stays distinct from a missing
        // value.
        degrees?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        humidity?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        windSpeed?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainAdapterDailyLogWeather> =
            object : Parcelable.Creator<MainAdapterDailyLogWeather> {
                override fun createFromParcel(parcel: Parcel) = MainAdapterDailyLogWeather(parcel)
                override fun newArray(size: Int) = arrayOfNulls<MainAdapterDailyLogWeather>(size)
            }
    }
}
