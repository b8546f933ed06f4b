/*
 * Room relation holder that loads a Workflow row with its project, owner, space and setting, each
 * matched by id from its own column.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.User
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.models.enteties.WorkflowSetting

/**
 * All four relations are nullable, so a workflow whose inspection_proposal_project_id, owner_id,
 * inspection_document_space_id or workflow_setting_id has no match still loads, with that field
 * null.
 */
data class FullWorkflow(
    @Embedded val workflow: Workflow,
    @Relation(parentColumn = "inspection_proposal_project_id", entityColumn = "id") val project: Project?,
    @Relation(parentColumn = "owner_id", entityColumn = "id") val owner: User?,
    @Relation(parentColumn = "inspection_document_space_id", entityColumn = "id") val space: Space?,
    @Relation(parentColumn = "workflow_setting_id", entityColumn = "id") val workflowSetting: WorkflowSetting?
)
