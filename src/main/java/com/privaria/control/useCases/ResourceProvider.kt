/*
 * Resolves string resources, with or without format arguments, against a replaceable Context.
 */
package com.privaria.control.useCases

import android.content.Context

interface ResourceProvider {
    fun getString(resId: Int, vararg formatArgs: Any?): String
    fun getString(resId: Int): String
    fun updateContext(context: Context)
}
