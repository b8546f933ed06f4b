/*
 * Produces values of type T from an id and a creation timestamp string; T is covariant.
 */
package com.privaria.control.bases

interface BaseEntityFactory<out T> {
    fun createWithIdAndCreatedAt(id: Long, createdAt: String): T
}
