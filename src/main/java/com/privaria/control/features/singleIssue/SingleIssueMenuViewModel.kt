package com.privaria.control.features.singleIssue

import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.repositories.CurrentUserRepository
import javax.inject.Inject

/**
 * Holds only the injected CurrentUserRepository and defines no members of its own.
 */
class SingleIssueMenuViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository
): CTRLBaseViewModel() {
}
