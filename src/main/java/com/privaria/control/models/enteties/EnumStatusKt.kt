@file:JvmName("EnumStatusKt")

package com.privaria.control.models.enteties

/**
 * Maps every item of the given list to 0.
 */
inline fun <T : EnumStatus> enumListToMap(enumList: List<T>): Map<T, Int> {
    // Capacity is never below 16. Duplicate items collapse to one key, and insertion order follows
    // the list's first occurrences.
    val result = LinkedHashMap<T, Int>(enumList.size.coerceAtLeast(16))
    enumList.forEach { item ->
        result[item] = 0
    }
    return result
}

/**
 * Returns a map with all enum value names mapped to 0.
 * This is useful for initializing status count maps.
 */
inline fun <reified T : Enum<T>> enumToMap(): Map<String, Int> {
    // Keys are the constant names, not their status strings, in declaration order.
    val result = LinkedHashMap<String, Int>(enumValues<T>().size.coerceAtLeast(16))
    enumValues<T>().forEach { enum ->
        result[enum.name] = 0
    }
    return result
}
