/*
 * Lets a repository replace an item stored under an old id.
 */
package com.privaria.control.repositories.base

interface UpdateDeleteRepository<T> {
    suspend fun updateDelete(oldItemId: Long?, newItem: T)
}
