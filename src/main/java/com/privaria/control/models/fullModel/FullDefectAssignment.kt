package com.privaria.control.models.fullModel

import com.privaria.control.adapter.mainAdapter.MainAdapterCommentActionItem
import com.privaria.control.models.enteties.DefectAssignment
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.utils.DateUtils

data class FullDefectAssignment(
    val defectAssignment : DefectAssignment ,
    val defect : FullDefect? ,
    val assignor : Tenant?,
    val assignee : Tenant?,
    val groupAssignor : Group? ,
    val groupAssignee : Group?
){


    /**
     * Fills the {{assignor}} and {{assignee}} placeholders in baseString with tenant names. A
     * missing tenant leaves an empty string there. The assignorGroup and assigneeGroup arguments
     * are not read.
     */
    fun toCommentActionItem(baseString: String ,assignorGroup: Group , assigneeGroup: Group) =
        MainAdapterCommentActionItem(
        id = defectAssignment.id,
        actionStr = baseString.replace("{{assignor}}" ,assignor?.name?:"").replace("{{assignee}}" ,assignee?.name?:""  ),
        date = DateUtils.stringToDate(defectAssignment.createdAt),
    )
}
