/*
 * Shared Boolean callback object; invoking it with any value has no effect.
 */
package com.privaria.control.managers.permissionManager

object PermissionCallback:(Boolean) -> Unit {
    override fun invoke(granted: Boolean) {}
}
