package com.quabevel.monkeytechcore.mvvm

import androidx.lifecycle.MutableLiveData

/**
 * Loading state for the UI: true while a view model's work runs.
 */
class MTProgressData : MutableLiveData<Boolean>()
