package com.quabevel.monkeytechcore.base_classes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quabevel.monkeytechcore.extensions.MTloge
import com.quabevel.monkeytechcore.models.MTError
import com.quabevel.monkeytechcore.mvvm.LiveEventData
import com.quabevel.monkeytechcore.mvvm.MTProgressData
import com.quabevel.monkeytechcore.services.IMTEventRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Abstract base class for ViewModels that manages coroutine error handling,
 * progress state handling, live events, and debouncing.
 *
 * @property eventsRepository Optional repository for posting analytics or event logs.
 */
abstract class MTBaseViewModel(
    private val eventsRepository: IMTEventRepository? = null
) : ViewModel() {
    /**
     * LiveData to observe error events globally from ViewModel.
     */
    val mtErrorEvent: LiveEventData<MTError> = LiveEventData()

    /**
     * Progress data to observe UI loading state from ViewModel.
     */
    val mtProgressData: MTProgressData = MTProgressData()

    /**
     * A Coroutine exception handler that logs exceptions and prints the stack trace.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            // Only sees exceptions that reach this launch uncaught; the coroutine still ends and
            // mtErrorEvent is not posted.
            override fun handleException(context: CoroutineContext, throwable: Throwable) {
                MTloge(throwable.localizedMessage)
                throwable.printStackTrace()
            }
        }

    /**
     * Safely launch a coroutine within the ViewModel scope using the IO dispatcher.
     *
     * @param coroutineContext Context for launching the coroutine. Defaults to Dispatchers.IO.
     * @param block The suspending block to execute.
     */
    fun safeViewModelScopeIO(
        coroutineContext: CoroutineContext = Dispatchers.IO + coroutineExceptionHandler,
        block: suspend () -> Unit,
    ) {
        // Passing a custom coroutineContext replaces the whole default, so the exception handler
        // is lost unless it is added again.
        viewModelScope.launch(coroutineContext) {
            block.invoke()
        }
    }

    /**
     * Safely launch a coroutine within the ViewModel scope using the Main dispatcher.
     *
     * @param coroutineContext Context for launching the coroutine. Defaults to Dispatchers.Main.
     * @param block The suspending block to execute.
     */
    fun safeViewModelScopeMain(
        coroutineContext: CoroutineContext = Dispatchers.Main + coroutineExceptionHandler,
        block: suspend () -> Unit,
    ) {
        viewModelScope.launch(coroutineContext) {
            block.invoke()
        }
    }

    /**
     * Posts an event to the event repository.
     *
     * @param eventName The name of the event.
     * @param optionalData Optional strings for additional event data.
     */
    open fun postEvent(eventName: String, vararg optionalData: String) {
        // Runs on the Main dispatcher of viewModelScope with no exception handler, so a failing
        // sendEvent is not caught here.
        viewModelScope.launch {
            eventsRepository?.sendEvent(eventName, *optionalData)
        }
    }

    /**
     * Internal job reference for debouncing logic.
     */
    private var debouncedJob: Job? = null

    /**
     * Executes an action with a debounce delay (useful for user input handling).
     *
     * @param delayTime Time to wait before executing the action.
     * @param action The block to execute after the delay.
     * @param coroutineScope The scope to launch in. Defaults to viewModelScope.
     * @param dispatcher The dispatcher to launch in. Defaults to Dispatchers.IO.
     */
    open fun executeWithDebounce(
        delayTime: Long = 400L,
        action: () -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        // Cancelling the previous job restarts the wait, so only the last call within delayTime
        // runs; e.g. calls at 0, 300 and 600 ms with 400 ms run once, at 1000 ms.
        debouncedJob?.cancel()

        // One job slot is shared across all actions, so debouncing one action also cancels a
        // pending, different one.
        debouncedJob = coroutineScope.launch(dispatcher) {
            delay(delayTime)
            // Cancellation is only checked during delay; once action starts it runs to the end
            // even if a new call arrives.
            action()
        }
    }
}
