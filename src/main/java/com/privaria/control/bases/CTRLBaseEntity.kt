/*
 * Common shape of stored records: a mutable id, timestamps as strings, and a nullable deletedAt.
 */
package com.privaria.control.bases

abstract class CTRLBaseEntity{
    abstract var id: Long
    abstract val createdAt: String
    abstract val updatedAt: String
    abstract val deletedAt: String?
}
