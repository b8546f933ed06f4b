/*
 * Lists UI model values; the extension returns all constants of enum T.
 */
package com.privaria.control.common.ui_common_model

interface IUiModelTypes<T> {
    val enumValues: List<IUiModelValues>
}

inline fun <reified T> IUiModelTypes<T>.getSpecificEnumValues(): List<T> where T : Enum<T>, T : IUiModelValues =
    enumValues<T>().toList()
