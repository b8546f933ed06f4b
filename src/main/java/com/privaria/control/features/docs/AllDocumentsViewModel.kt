/*
 * Exposes a mutable state flow of SpacesModel lists that callers read and write directly.
 */
package com.privaria.control.features.docs

import androidx.lifecycle.ViewModel
import com.privaria.control.models.ui.SpacesModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AllDocumentsViewModel @Inject constructor(): ViewModel() {
    /**
     * Starts as null, so any collector must handle the null case.
     */
    val allDocuments: MutableStateFlow<List<SpacesModel>?> = MutableStateFlow(null)
}
