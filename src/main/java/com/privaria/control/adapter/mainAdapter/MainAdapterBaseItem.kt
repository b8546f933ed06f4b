/*
 * Sealed root for main list rows; each subclass sets its view type through the constructor.
 */
package com.privaria.control.adapter.mainAdapter

import android.os.Parcelable

sealed class MainAdapterBaseItem(
    val type: MainViewType
): Parcelable{
    /**
     * Nullable, so a row may have no id.
     */
    abstract val id : Long?
}
