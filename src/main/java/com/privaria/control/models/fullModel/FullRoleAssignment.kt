/*
 * Room relation holder joining a RoleAssignment row to its Role by roleId and its User by userId.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Role
import com.privaria.control.models.enteties.RoleAssignment
import com.privaria.control.models.enteties.User

/**
 * The Role is exposed under the property name project, not role.
 */
data class FullRoleAssignment(
    @Embedded val roleAssignment: RoleAssignment,
    @Relation(parentColumn = "roleId", entityColumn = "id") val project: Role,
    @Relation(parentColumn = "userId", entityColumn = "id") val user: User
)
