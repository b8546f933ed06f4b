/*
 * Groups Android manifest permission strings into fixed named sets and maps a single permission
 * string back to the set that contains it. Callers read a set's strings through permissions.
 */
package com.quabevel.monkeytechcore.utils.permissionUtil

import android.Manifest

sealed class Permission (vararg val permissions: String) {

    object Camera : Permission(Manifest.permission.CAMERA)
    object Storage :
        Permission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
        )

    object Location : Permission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Shares its strings with Storage and Location, so from never returns this object; those
     * strings resolve to the other sets instead.
     */
    object MandatoryForFeatureOne : Permission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object {
        /**
         * Matches exact strings: ACCESS_COARSE_LOCATION gives Location, and any unlisted string
         * throws.
         */
        fun from(permission: String): Permission {
            return when (permission) {
                Manifest.permission.CAMERA -> Camera
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES-> Storage

                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> Location

                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
        }
    }
}
