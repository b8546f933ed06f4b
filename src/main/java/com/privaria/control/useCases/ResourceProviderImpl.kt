package com.privaria.control.useCases

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads strings from the Context it holds: the application context at first, then whatever
 * updateContext passes in, such as the locale-wrapped context after a language change.
 */
class ResourceProviderImpl @Inject constructor(
    @ApplicationContext private var context: Context
) : ResourceProvider {

    /**
     * The arguments are spread so that each one fills its own placeholder instead of passing one
     * array.
     */
    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    override fun getString(resId: Int): String = context.getString(resId)

    /**
     * Later calls use the new context; strings that were already read keep the old language.
     */
    override fun updateContext(context: Context) {
        this.context = context
    }
}
