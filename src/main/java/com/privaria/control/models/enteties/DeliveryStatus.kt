/*
 * Delivery states with their wire strings; fromString returns null for any unlisted string.
 */
package com.privaria.control.models.enteties

enum class DeliveryStatus(val type: String) {
    RECEIVED("received"),
    SEEN("seen"),
    READ("read");

    companion object {
        private val stringToEnum = DeliveryStatus.values().associateBy(DeliveryStatus::type)
        fun fromString(value: String) = stringToEnum[value]
    }
}
