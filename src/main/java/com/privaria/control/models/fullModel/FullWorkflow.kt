package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.User
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.models.enteties.WorkflowSetting

/**
 * A Workflow with its project, owner, space and setting; any of these may be null.
 */
data class FullWorkflow(
    val workflow: Workflow,
    val project: Project?,
    val owner: User?,
    val space: Space?,
    val workflowSetting: WorkflowSetting?
)
