/*
 * Sends user context and exceptions to Bugsnag, writing each step to the "sync" log.
 * setUserDefaultData reads the current user and project from the repositories, and logException
 * loads a Bugsnag configuration from the app context and starts the client with it.
 */
package com.privaria.control.managers

import android.content.Context
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currentUserRepository: CurrentUserRepository,
    private val projectsRepository: ProjectsRepository
){

    fun setUserDefaultData(){
        val currentUserId = currentUserRepository.id
        val currentUserName = currentUserRepository.getFullUserName()
        val currentProject = projectsRepository.getCurrentProject()
        // With no current project this is null and is passed to Bugsnag as null.
        val currentProjectName = currentProject?.project?.name

        MTLogger.c("sync", "setUserDefaultData: id: $currentUserId, name: $currentUserName, project: $currentProjectName")
        Bugsnag.setUser(currentUserId.toString(),currentProjectName, currentUserName)
    }

    fun logException(ex: Exception, text1: String? = "", text2: Map<String, Any>? = mapOf()){

        MTLogger.c("sync", "logException to bugsnag: ex: $ex, text1: $text1, text2: $text2")

        // A new configuration is loaded and Bugsnag.start is called on every call, not once.
        val config = Configuration.load(context)
        // The callback adds text2 under the section named text1 to each later error event; both
        // are forced non-null, so passing null makes the callback throw.
        config.addOnError { event ->
            event.addMetadata(text1!!, text2!!)
            true // keep the event so it is sent
        }
        Bugsnag.start(context, config)
    }
}
