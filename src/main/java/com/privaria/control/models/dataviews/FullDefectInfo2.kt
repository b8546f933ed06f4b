/*
 * Pairs a FullDefect with its Group, carrying no user or tenant details.
 */
package com.privaria.control.models.dataviews

import com.privaria.control.models.enteties.Group
import com.privaria.control.models.fullModel.FullDefect

data class FullDefectInfo2(
    val defect: FullDefect,
    val group: Group
)
