/*
 * Stores DeliveryStatus by constant name; reading a name that matches no constant throws
 * IllegalArgumentException.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.DeliveryStatus

class DeliveryStatusConverter {

    @TypeConverter
    fun toDeliveryStatus(value: String)=java.lang.Enum.valueOf(DeliveryStatus::class.java, value)

    @TypeConverter
    fun fromDeliveryStatus(value: DeliveryStatus?)=value?.name

}
