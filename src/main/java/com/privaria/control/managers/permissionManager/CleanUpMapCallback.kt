/*
 * Map callback singleton that receives permission results and discards them without action.
 */
package com.privaria.control.managers.permissionManager

object CleanUpMapCallback:(Map<String, Boolean>)->Unit {override fun invoke(results: Map<String, Boolean>) {}}
