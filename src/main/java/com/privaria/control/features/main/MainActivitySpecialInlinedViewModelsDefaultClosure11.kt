/*
 * Returns the activity's ViewModelStore on each call, so view models it yields are kept in that
 * activity's store.
 */
package com.privaria.control.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure11(private val activity: ComponentActivity) : ()
-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
