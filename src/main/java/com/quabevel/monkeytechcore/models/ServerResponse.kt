package com.quabevel.monkeytechcore.models

/**
 * The body every API call returns: the payload sits under "data".
 */
data class ServerResponse<T>(val data: T? = null)
