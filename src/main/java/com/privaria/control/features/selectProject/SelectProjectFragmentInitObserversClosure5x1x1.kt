/*
 * Logs each nullable flag it receives and uses it to show or hide the fragment's progress
 * indicator.
 */
package com.privaria.control.features.selectProject

import android.view.View
import com.privaria.control.utils.MTLogger

internal class SelectProjectFragmentInitObserversClosure5x1x1(
    private val fragment: SelectProjectFragment
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(b: Boolean?) {
        MTLogger.s("showPb: " + b)
        // Null leaves visibility untouched; false uses GONE, so the indicator also gives up its
        // layout space.
        b?.let { showPb ->
            fragment.binding?.selectProjectPb?.setVisibility(if (showPb) View.VISIBLE else View.GONE)
        }
    }
}
