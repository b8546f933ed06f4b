/*
 * Loads a User with its Tenant by user_tenant_id and derives a display name and initials from the
 * user's names.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.User
import java.util.Locale

data class FullUser(
    @Embedded val user: User,
    @Relation(parentColumn = "user_tenant_id", entityColumn = "id") val tenant: Tenant?
) {
    val fullName: String
        get() = user.firstName + " " + user.lastName

    /**
     * Upper-cases the first letter of each space-separated part with Locale.ROOT, and drops empty
     * parts, so "jo ann lee" gives "JAL".
     */
    val initials: String
        get() = fullName.split(" ").mapNotNull { it.firstOrNull()?.toString()?.toUpperCase(Locale.ROOT) }.joinToString("")
}
