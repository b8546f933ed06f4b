/*
 * Room entity for a time zone, holding an iso code and a name; unlike Tagging and Tenant, it is
 * neither Syncable nor mapped with SerializedName.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity

@Entity
data class TimeZone(
    @PrimaryKey override var id: Long,
    val iso: String,
    val name: String,
    override val createdAt: String,
    override val updatedAt: String,
    override val deletedAt: String?
) : CTRLBaseEntity()
