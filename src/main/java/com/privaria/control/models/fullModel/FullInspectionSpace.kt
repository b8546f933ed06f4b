/*
 * Groups an inspection with its optional space, project, user and checklist into one value. It
 * also maps the inspection's status to a grid cell colour state.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.models.enteties.GridViewUiType
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.User

data class FullInspectionSpace(
    val inspection: Inspection,
    val space: FullSpace?,
    val project: Project,
    val user: User,
    val checklist: Checklist,
) {

    /**
     * IN_PROGRESS maps to red, PENDING to white and COMPLETED to green. Any other status also
     * falls through to green.
     */
    val inspectionStatus: GridViewUiType
        get() = when (inspection.status) {
            InspectionStatus.IN_PROGRESS -> GridViewUiType.STATE_RED
            InspectionStatus.PENDING -> GridViewUiType.STATE_WHITE
            InspectionStatus.COMPLETED -> GridViewUiType.STATE_GREEN
            else -> GridViewUiType.STATE_GREEN
        }

}
