/*
 * Loads the countries for the given string from the view model's metaRepository and emits them,
 * grouped into selection rows, to the collector.
 */
package com.privaria.control.features.login

import com.privaria.control.features.login.selectcountry.CountrySelectionItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class LoginViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: LoginViewModel) :
    suspend (FlowCollector<ArrayList<CountrySelectionItem>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<CountrySelectionItem>>, value: String) {
        // getCountries runs once, before the flow is built, so the inner flow emits that single
        // list.
        val fetch = flowOf(viewModel.metaRepository.getCountries(value))
        collector.emitAll(CountryItemsFlow(fetch, viewModel))
    }
}
