package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Role
import com.privaria.control.models.enteties.RoleAssignment
import com.privaria.control.models.enteties.User

/**
 * Joins a RoleAssignment to its Role and User; the Role sits under the name project.
 */
data class FullRoleAssignment(
    val roleAssignment: RoleAssignment,
    val project: Role,
    val user: User
)
