package com.privaria.control.models.enteties

/**
 * Interface for enums that need string status mapping.
 */
interface EnumStatus {
    val status: String
    val strRes: Int
    
    companion object {
        /**
         * Generic function to find enum by status string.
         */
        inline fun <reified T> fromString(value: String): T? where T : Enum<T>, T : EnumStatus {
            return enumValues<T>().find { it.status == value }
        }
    }
}
