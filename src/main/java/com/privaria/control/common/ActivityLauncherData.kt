/*
 * Launch input for ActivityLauncherContract; only itemId is required, and type and parent default
 * to null.
 */
package com.privaria.control.common

import com.privaria.control.models.enteties.Entities

data class ActivityLauncherData(val itemId:Long,
                                val type: Entities? = null,
                                val parent: String? = null)
