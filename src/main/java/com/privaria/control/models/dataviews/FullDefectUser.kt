/*
 * Couples a User with a Tenant that may be null, and rebuilds fullName on every read as first
 * name, one space, last name.
 */
package com.privaria.control.models.dataviews

import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.User

data class FullDefectUser(
    val user: User,
    val tenant: Tenant?
){
    val fullName: String
        get() {
            return "${user.firstName} ${user.lastName}"
        }
}
