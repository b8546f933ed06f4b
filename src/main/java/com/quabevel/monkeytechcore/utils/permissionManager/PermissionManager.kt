package com.quabevel.monkeytechcore.utils.permissionManager

import android.os.Build

/**
 * SDK checks that pick which runtime permissions [Permissions] asks for.
 */
object PermissionManager {

    /**
     * Q is API 29, TIRAMISU is 33 and UPSIDE_DOWN_CAKE is 34, as the names say.
     */
    fun sdkEqOrAbove29() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun sdkEqOrAbove33() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun sdkEqOrAbove34() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
