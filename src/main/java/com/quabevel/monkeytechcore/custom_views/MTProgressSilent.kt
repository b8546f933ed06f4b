package com.quabevel.monkeytechcore.custom_views

import android.util.Log

/**
 * Basically a single instance doing nothing when show or hide
 * Can be used as an empty view as placeholder of a [IProgressView]
 */
object MTProgressSilent : IProgressView {
    /**
     * Calls are only logged at debug level, so repeated show or hide calls are harmless.
     */
    private const val TAG = "ProgressEmpty"

    /**
     * Being an object, one shared instance holds no state.
     */
    override fun showProgressBar() {
        Log.d(TAG, "empty progress show nothing")
    }

    override fun hideProgressBar() {
        Log.d(TAG, "empty progress hide nothing")
    }
}
