/*
 * Serializes any value, null included, to JSON text or a tree with a new Gson each call.
 */
package com.quabevel.monkeytechcore.extensions

import com.google.gson.Gson
import com.google.gson.JsonElement

fun Any?.toJson(): String = Gson().toJson(this)

inline fun <reified T> Any?.toJsonElement(): JsonElement = Gson().toJsonTree(this)
