/*
 * Stateless Boolean callback whose invoke ignores the granted flag and does nothing.
 */
package com.privaria.control.managers.permissionManager

object CleanUpBooleanCallback:(Boolean)->Unit {override fun invoke(granted: Boolean) {}}
