/*
 * Hilt-provided view model that receives a CurrentUserRepository through its constructor and adds
 * no state or behaviour to CTRLBaseViewModel.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.repositories.CurrentUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SingleIssueMenuViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository
): CTRLBaseViewModel() {
}
