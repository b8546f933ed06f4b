/*
 * Room relation holder joining a RolePermission row to its Role by roleId and its Permission by
 * permissionId.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Permission
import com.privaria.control.models.enteties.Role
import com.privaria.control.models.enteties.RolePermission

/**
 * The Role is exposed as project and the Permission as tenantA, and callers must use these names.
 */
data class FullRolePermission(
    @Embedded val rolePermission: RolePermission,
    @Relation(parentColumn = "roleId", entityColumn = "id") val project: Role,
    @Relation(parentColumn = "permissionId", entityColumn = "id") val tenantA: Permission
)
