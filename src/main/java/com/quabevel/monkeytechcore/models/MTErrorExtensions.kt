@file:JvmName("MTErrorExtensions")

package com.quabevel.monkeytechcore.models

/**
 * Same text as [getErrorMsgByType], called on the error itself.
 */
fun MTError.getErrorMsgByType(): String = getErrorMsgByType(this)

/**
 * Same text as [getErrorMsgByType], as a property.
 */
val MTError.errorMsgByType: String
    /**
     * The default getter name would clash on the JVM with the function above.
     */
    @JvmName("errorMsgByType") get() = getErrorMsgByType(this)
