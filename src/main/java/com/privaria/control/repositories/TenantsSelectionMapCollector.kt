/*
 * Sits between an upstream tenant-list flow and a downstream collector, handling one list per emit
 * and passing each result on in order.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.FlowCollector

// Turns each tenant list into name-sorted selection items for the adapter
internal class TenantsSelectionMapCollector(
    private val downstream: FlowCollector<List<MainAdapterBaseItem>>
) : FlowCollector<List<Tenant>> {

    override suspend fun emit(value: List<Tenant>) {
        // Sorting builds a new list, so the caller's list is left as it was; an empty list sends
        // an empty result downstream.
        val result = value.sortedWith(TenantNameComparator()).map {
            MTLogger.s("tenants: " + it)
            MainAdapterSimpleItem(it.id, it.name, logo = it.thumbnail)
        }
        downstream.emit(result)
    }
}
