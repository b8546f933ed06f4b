/*
 * Builds a User from the fetched UserMe, with its id, its tenant id and the two halves of its
 * split name, then saves it through the view model's current-user repository and resets the event
 * defaults.
 */
package com.privaria.control.features.splash

import com.privaria.control.models.enteties.User
import com.privaria.control.models.responses.UserMe
import com.privaria.control.utils.Utils

/** Stores the fetched [UserMe] as the current user and resets the event defaults. */
internal class SplashViewModelSaveUserClosure1x1(
    private val userMe: UserMe,
    private val viewModel: SplashViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The name is split twice, once for each field: first becomes firstName and second becomes
        // lastName.
        val user = User(
            id = userMe.id,
            firstName = Utils.splitName(userMe.name).first,
            lastName = Utils.splitName(userMe.name).second,
            tenantId = userMe.tenant.id
        )
        viewModel.currentUserRepository.updateCurrentUser(user)
        viewModel.eventManager.setUserDefaultData()
    }
}
