package com.quabevel.monkeytechcore.mvvm

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of one-time events: observers read each value with [LiveEvent.getContentIfNotHandled].
 */
class LiveEventData<T> : MutableLiveData<LiveEvent<T>>()
