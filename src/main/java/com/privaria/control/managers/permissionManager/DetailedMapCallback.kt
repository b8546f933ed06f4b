/*
 * Another no-op callback for a permission-to-result map; its body is empty.
 */
package com.privaria.control.managers.permissionManager

object DetailedMapCallback:(Map<String, Boolean>) -> Unit{override fun invoke(results: Map<String, Boolean>) {}}
