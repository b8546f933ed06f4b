/*
 * Animates the multi-select update control in or out as the view model's multiSelectBtn flow
 * emits. collectLatest cancels a still-running handler when a newer value arrives.
 */
package com.privaria.control.features.singleActivity

import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityFragmentInitObserversClosure4x1(
    private val fragment: SingleActivityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleActivityViewModel.multiSelectBtn.collectLatest {
            MTLogger.s("multiSelectBtn: $it")
            // Null emissions start no animation.
            if (it != null) {
                val show: Boolean = it
                // Without a binding nothing is animated. True brings the control in from the
                // bottom with an alpha fade, and false sends it out to the bottom the same way.
                fragment.binding?.let { binding ->
                    if (show) {
                        AnimationUtil().enterFromBottomWithAlpha(binding.singleActivityUpdateMulti)
                    } else {
                        AnimationUtil().exitToBottomWithAlpha(binding.singleActivityUpdateMulti)
                    }
                }
            }
        }
    }
}
