package com.privaria.control.features.main

import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.privaria.control.R
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure11x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A destination set by the view model (the Docs screen once "add photo" saves) is opened
        // once, then cleared to null. Single top: a second save over the Docs screen stacks no
        // second Docs screen, so Back returns home.
        activity.mainViewModel.navigation.collectLatest {
            MTLogger.s("navigation: $it")
            if (it != null) {
                // findNavController throws unless R.id.mainActNavigation is in the activity's
                // layout.
                activity.findNavController(R.id.mainActNavigation).navigate(it, null, NavOptions.Builder().setLaunchSingleTop(true).build())
                // The flow keeps its last value, so without this reset a collector started again
                // later would open the same screen a second time.
                activity.mainViewModel._navigation.value = null
            }
        }
    }
}
