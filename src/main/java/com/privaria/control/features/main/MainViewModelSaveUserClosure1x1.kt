/*
 * Stores the fetched profile as the current user, then asks the event manager to set its default
 * user data.
 */
package com.privaria.control.features.main

import com.privaria.control.models.enteties.User
import com.privaria.control.models.responses.UserMe
import com.privaria.control.utils.Utils

class MainViewModelSaveUserClosure1x1(private val userMe: UserMe, private val model: MainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // First and last name come from the pair that Utils.splitName returns for the full name,
        // and tenantId is the nested tenant's id.
        model.currentUserRepository.updateCurrentUser(
            User(
                id = userMe.id,
                firstName = Utils.splitName(userMe.name).first,
                lastName = Utils.splitName(userMe.name).second,
                tenantId = userMe.tenant.id
            )
        )
        model.eventManager.setUserDefaultData()
    }
}
