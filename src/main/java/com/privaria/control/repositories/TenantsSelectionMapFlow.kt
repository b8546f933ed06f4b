/*
 * Wraps a tenant-list flow as a flow of adapter items; each collect call starts a new upstream
 * collection through a fresh mapping collector.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.Tenant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TenantsSelectionMapFlow(private val upstream: Flow<List<Tenant>>) : Flow<List<MainAdapterBaseItem>> {
    override suspend fun collect(collector: FlowCollector<List<MainAdapterBaseItem>>) {
        upstream.collect(TenantsSelectionMapCollector(collector))
    }
}
