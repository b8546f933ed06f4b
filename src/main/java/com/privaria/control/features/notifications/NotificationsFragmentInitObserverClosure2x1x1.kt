/*
 * A suspend callback takes a nullable flag and logs it. When the flag is non-null, it sets
 * notificationPb's visibility; null leaves visibility unchanged.
 */
package com.privaria.control.features.notifications

import androidx.core.view.isVisible
import com.privaria.control.utils.MTLogger

internal class NotificationsFragmentInitObserverClosure2x1x1(
    private val fragment: NotificationsFragment
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(b: Boolean?) {
        MTLogger.s("showPb: $b")
        b?.let { isShown ->
            fragment.binding?.notificationPb?.isVisible = isShown
        }
    }
}
