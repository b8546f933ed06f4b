/*
 * Turns filter changes pushed through updateFilterCriteria into fetchData calls. A state flow
 * holds the latest criteria, and a collector started at construction waits for 500 ms without a
 * new value before fetching on the IO dispatcher.
 */
package com.privaria.control.features.abs

import androidx.lifecycle.viewModelScope
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFilterViewModel<T>:
    CTRLBaseViewModel() {

    private val debouncePeriod = 500L
    private val _filterCriteria = MutableStateFlow<T?>(null)
    val filterCriteria: StateFlow<T?> = _filterCriteria

    init {
        // Debounced criteria changes trigger a data fetch on the IO dispatcher
        viewModelScope.launch {
            // The flow starts at null, so if no criteria arrive within 500 ms, fetchData is called
            // once with null at startup.
            filterCriteria
                .debounce(debouncePeriod)
                .collect { criteria ->
                    MTLogger.s("Collecting filter criteria: $criteria")
                    withContext(Dispatchers.IO) {
                        fetchData(criteria as T)
                    }
                }
        }
    }

    fun updateFilterCriteria(newCriteria: T) {
        // Assigning a value equal to the current one emits nothing, so no refetch follows.
        _filterCriteria.value = newCriteria
    }

    protected abstract fun fetchData(filterCriteria: T?)
}
