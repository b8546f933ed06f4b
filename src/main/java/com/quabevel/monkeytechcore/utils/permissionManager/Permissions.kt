/*
 * Defines a fixed set of permission groups, each a singleton holding the Android manifest
 * permission names it needs. Camera and Location list constant names. The media-related groups get
 * their arrays from private companion builders that branch on the PermissionManager SDK checks.
 * Each builder tests its checks from the highest level down, and the first that returns true
 * decides the array, so the order of branches matters. Because every group is a Kotlin object, its
 * array is built once, when that object is first accessed, and then stays fixed.
 */
package com.quabevel.monkeytechcore.utils.permissionManager

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE

/**
 * Being sealed, all subtypes are declared in this file, so a when over Permissions can cover every
 * group; permissions holds the vararg names as an Array<String>.
 */
sealed class Permissions(
    vararg val permissions: String,
) {

    object Camera : Permissions(
        Manifest.permission.CAMERA
    )

    object Location : Permissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * These builders supply the vararg arrays of the media groups below; being private, their
     * results reach callers only through each object's permissions.
     */
    companion object {

        /**
         * For example, this returns READ_MEDIA_AUDIO alone when the 33 check passes,
         * READ_EXTERNAL_STORAGE when only the 29 check passes, and both external storage
         * permissions otherwise.
         */
        private fun getAudioPermission(): Array<String> {
            return when {
                PermissionManager.sdkEqOrAbove33() -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                    )
                }
                PermissionManager.sdkEqOrAbove29() -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                }
                else -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            }
        }

        /**
         * CAMERA is appended in every branch; the 34 branch also adds
         * READ_MEDIA_VISUAL_USER_SELECTED, so that branch yields three names.
         */
        private fun getImgCamPermission(): Array<String> {
            return when {
                PermissionManager.sdkEqOrAbove34() -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.CAMERA
                    )
                }
                PermissionManager.sdkEqOrAbove33() -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                }
                PermissionManager.sdkEqOrAbove29() -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    )
                }
                else -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    )
                }
            }
        }

        /**
         * There is no 34 check here, so the 33 branch with READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
         * is the most specific case, and READ_MEDIA_VISUAL_USER_SELECTED is never included.
         */
        private fun getImgVidPermission(): Array<String> {
            return when {
                PermissionManager.sdkEqOrAbove33() -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }
                PermissionManager.sdkEqOrAbove29() -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                }
                else -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            }
        }

        /**
         * Combines the image, video and camera cases; for example, the 34 branch yields four
         * names, the 29 branch two, and the fallback three.
         */
        private fun getImgVidCamPermission(): Array<String> {
            return when {
                PermissionManager.sdkEqOrAbove34() -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA
                    )
                }
                PermissionManager.sdkEqOrAbove33() -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.CAMERA
                    )
                }
                PermissionManager.sdkEqOrAbove29() -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    )
                }
                else -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }

        /**
         * Uses the same image branches as getImgCamPermission but without CAMERA, so this group
         * never asks for the camera.
         */
        private fun getImagePickPermissions(): Array<String> {
            return when {
                PermissionManager.sdkEqOrAbove34() -> {
                    arrayOf(
                        READ_MEDIA_IMAGES,
                        READ_MEDIA_VISUAL_USER_SELECTED
                    )
                }
                PermissionManager.sdkEqOrAbove33() -> arrayOf(READ_MEDIA_IMAGES)
                PermissionManager.sdkEqOrAbove29() -> arrayOf(READ_EXTERNAL_STORAGE)
                else -> {
                    arrayOf(
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * The spread operator passes the builder's array as the vararg; this runs when the object is
     * first initialized, so the SDK checks are not re-evaluated afterwards.
     */
    object AudioPickPerm : Permissions(*getAudioPermission())

    object ImgCamPerm : Permissions(*getImgCamPermission())

    object ImgVidPerm : Permissions(*getImgVidPermission())

    object ImgVidCamPerm : Permissions(*getImgVidCamPermission())

    object ImagePick : Permissions(*getImagePickPermissions())
}
