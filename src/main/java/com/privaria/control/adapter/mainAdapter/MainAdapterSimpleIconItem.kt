/*
 * Holds a list row made of text, an optional drawable resource id or image URL, a selection flag
 * and an optional bold range over the text, and moves it through a Parcel. The spannableString
 * getter builds a new styled copy of simpleItem on each read. writeToParcel and createFromParcel
 * keep the same seven-field order.
 */
package com.privaria.control.adapter.mainAdapter

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

data class MainAdapterSimpleIconItem(
    override var id: Long? = null,
    val icon : Int? = null,
    val iconUrl : String? = null,
    val simpleItem : String,
    val boldStart : Int = -1,
    val boldEnd : Int = -1,
    val isSelected : Boolean = false
) : MainAdapterBaseItem(MainViewType.SIMPLE_ICON_ITEM) {

    // Bolds the [boldStart, boldEnd) range when it is a valid one
    val spannableString: SpannableString
        get() {
            // A new SpannableString on every call keeps spans from piling up across reads.
            val spannable = SpannableString(simpleItem)
            // With simpleItem "Search", boldStart 0 and boldEnd 3, "Sea" is bold. With the -1
            // defaults, or when the end is not past the start, the text stays plain.
            if (boldStart>=0 && (boldEnd > boldStart)) spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let { it?.let { it1 -> parcel.writeInt(1);parcel.writeLong(it1) } ?: run { parcel.writeInt(0) } }
        // The icon resource id uses the same flag-then-value form as id, because a nullable Int
        // cannot be written directly.
        icon.let { it?.let { it1 -> parcel.writeInt(1);parcel.writeInt(it1) } ?: run { parcel.writeInt(0) } }
        parcel.writeString(iconUrl)
        // The reader applies !! to this string, which holds because simpleItem is non-null when
        // written.
        parcel.writeString(simpleItem)
        // The bold bounds are written as they are, -1 included, so an unset range stays unset
        // after reading.
        parcel.writeInt(boldStart)
        parcel.writeInt(boldEnd)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MainAdapterSimpleIconItem> {
        override fun createFromParcel(parcel: Parcel): MainAdapterSimpleIconItem {
            return MainAdapterSimpleIconItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainAdapterSimpleIconItem?> {
            return arrayOfNulls(size)
        }
    }
}
