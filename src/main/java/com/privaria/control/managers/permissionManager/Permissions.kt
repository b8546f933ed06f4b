/*
 * Groups Android runtime permissions into named sets that callers request together, each set a
 * sealed-class object holding its permission array. The arrays come from companion getters that
 * choose permissions through PermissionManager SDK checks, so the branches that match newer levels
 * ask for media-read permissions instead of external storage.
 */
package com.privaria.control.managers.permissionManager

import android.Manifest

sealed class Permissions(val permissions: Array<String>){
    object ImgCamPerm: Permissions(permissions = imgCamPermission)
    /**
     * Joins the three sets without removing duplicates; on the first branch it holds six entries,
     * with both media permissions listed twice.
     */
    object AllPermissionsTest: Permissions(permissions = notificationPermission + imgCamPermission + imagePickPermissions)
    object ImagePick: Permissions(permissions = imagePickPermissions)
    object Notifications: Permissions(permissions = notificationPermission)
    object Camera: Permissions(permissions = arrayOf(Manifest.permission.CAMERA))

    companion object{

        /**
         * A getter with no backing field, so the when runs again on every read; each object above
         * reads it only once, when it is created.
         */
        private val imgCamPermission
            get(): Array<String> = when {
                // The checks go from the highest level down, so the first one that holds picks the
                // array.
                PermissionManager.sdkEqOrAbove34() -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Manifest.permission.CAMERA
                )

                PermissionManager.sdkEqOrAbove33() -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA,
                )

                PermissionManager.sdkEqOrAbove29() -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )

                else -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )
            }

        private val imagePickPermissions
            get(): Array<String> = when {
                PermissionManager.sdkEqOrAbove34() -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                )

                PermissionManager.sdkEqOrAbove33() -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                )

                PermissionManager.sdkEqOrAbove29() -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )

                else -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }

        /**
         * Returned on every SDK level, with no version branch.
         */
        private val notificationPermission
            get(): Array<String> = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    }
}
