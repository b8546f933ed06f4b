/*
 * Launch input for ActivityLauncherListContract: the item ids to open, plus an optional entity
 * type and start page.
 */
package com.privaria.control.common

import com.privaria.control.features.singleSpace.SingleSpaceViewPagerScreens
import com.privaria.control.models.enteties.Entities

data class ActivityLauncherListData(
    val itemIds: List<Long>,
    val type: Entities? = null,
    val startScreen: SingleSpaceViewPagerScreens? = null
)
