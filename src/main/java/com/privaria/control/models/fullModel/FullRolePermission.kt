package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Permission
import com.privaria.control.models.enteties.Role
import com.privaria.control.models.enteties.RolePermission

/**
 * Joins a RolePermission to its Role (named project) and its Permission (named tenantA).
 */
data class FullRolePermission(
    val rolePermission: RolePermission,
    val project: Role,
    val tenantA: Permission
)
