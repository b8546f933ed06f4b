/*
 * Orders Tenant values by name; any non-Tenant argument fails the cast with ClassCastException.
 */
package com.privaria.control.repositories

import com.privaria.control.models.enteties.Tenant
import kotlin.comparisons.compareValues

internal class TenantNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Tenant).name, (b as Tenant).name)
}
