/*
 * Holds two optional drawable IDs and one required string ID that PermissionsActivity renders.
 */
package com.privaria.control.features.permissions

data class PermissionScreenData(
    val iconRes1: Int?,
    val iconRes2: Int?,
    val textRes: Int
)
