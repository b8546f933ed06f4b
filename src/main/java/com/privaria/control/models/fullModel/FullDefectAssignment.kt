/*
 * Loads a defect assignment together with its defect, the assigning and receiving tenants and
 * groups, and turns the record into an audit entry for a comment list.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Defect
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentActionItem
import com.privaria.control.models.enteties.DefectAssignment
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.utils.DateUtils

/**
 * The defect relation is typed as FullDefect, so Room also resolves that model's own relations for
 * the linked defect.
 */
data class FullDefectAssignment(
    @Embedded val defectAssignment : DefectAssignment ,
    @Relation(parentColumn = "defectId", entityColumn = "id", entity = Defect::class) val defect : FullDefect? ,
    @Relation(parentColumn = "assignorId", entityColumn = "id") val assignor : Tenant?,
    @Relation(parentColumn = "assigneeId", entityColumn = "id") val assignee : Tenant?,
    @Relation(parentColumn = "groupAssignorId", entityColumn = "id") val groupAssignor : Group? ,
    @Relation(parentColumn = "groupAssigneeId", entityColumn = "id") val groupAssignee : Group?
){


    /**
     * Fills the {{assignor}} and {{assignee}} placeholders with tenant names, using an empty
     * string when a tenant or its name is missing. For example, "{{assignor}} to {{assignee}}"
     * with assignor "A" and no assignee gives "A to ".
     */
    fun toCommentActionItem(baseString: String ,assignorGroup: Group , assigneeGroup: Group) =
        MainAdapterCommentActionItem(
        id = defectAssignment.id,
        auditText = baseString.replace("{{assignor}}" ,assignor?.name?:"").replace("{{assignee}}" ,assignee?.name?:""  ),
        createdAt = DateUtils.stringToDate(defectAssignment.createdAt),
    )
}
