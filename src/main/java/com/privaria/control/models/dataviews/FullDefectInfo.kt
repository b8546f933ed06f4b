/*
 * Holds a FullDefect together with a FullDefectUser and a Group as one immutable data object.
 */
package com.privaria.control.models.dataviews

import com.privaria.control.models.enteties.Group
import com.privaria.control.models.fullModel.FullDefect

data class FullDefectInfo(
    val defect: FullDefect,
    val fullUser : FullDefectUser,
    val group: Group
    )
