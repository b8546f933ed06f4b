/*
 * Adapts a flow of country lists into a flow of selection row lists; each collection subscribes
 * upstream through a CountryItemsFlowCollector bound to the view model.
 */
package com.privaria.control.features.login

import com.privaria.control.features.login.selectcountry.CountrySelectionItem
import com.privaria.control.models.responses.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryItemsFlow(private val flow: Flow<List<Country>>, private val viewModel: LoginViewModel) : Flow<ArrayList<CountrySelectionItem>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<CountrySelectionItem>>) {
        // Every upstream list is converted and re-emitted to the downstream collector.
        flow.collect(CountryItemsFlowCollector(collector, viewModel))
    }
}
