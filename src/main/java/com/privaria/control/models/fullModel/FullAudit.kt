/*
 * Wraps an audit row with the auditor's name, thumbnail and id, and builds comment-feed action
 * items by filling placeholders in a template supplied by the caller.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentActionItem
import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.Audit
import com.privaria.control.utils.DateUtils
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

/**
 * The extra fields are plain columns, so the query must return columns named auditorName,
 * thumbnail and auditorId.
 */
data class FullAudit(
    @Embedded val audit: Audit,
    val auditorName: String?,
    val thumbnail: String?,
    val auditorId: Long?
) {
    fun toCommentActionItem(baseString: String): MainAdapterCommentActionItem {
        // Actions other than the four listed give an empty string, which leaves {{action}} blank.
        val action = when (this.audit.action) {
            ActionType.CREATE -> "created"
            ActionType.DELETE -> "deleted"
            ActionType.ASSIGN -> "assigned"
            ActionType.UPDATE -> {
                val preposition = "this"
                val resource = this.audit.associatedType?.resource

                // Only a status change gets its own text. Example: status ["open","closed"] gives
                // "changed status from open to closed"; with no status entry the text is "updated
                // this" plus the resource.
                val changes = this.audit.auditedChanges?.get("status") as? JsonArray
                changes?.let {
                    val oldStatus = (it[0] as? JsonPrimitive)?.asString ?: ""
                    val newStatus = (it[1] as? JsonPrimitive)?.asString ?: ""
                    "changed status from $oldStatus to $newStatus"
                } ?: "updated $preposition $resource"
            }

            else -> ""
        }
        // Every occurrence of each placeholder is replaced, and a null name or type becomes empty.
        val string = baseString
            .replace("{{name}}", this.auditorName ?: "")
            .replace("{{action}}", action)
            .replace("{{auditable_type}}", this.audit.auditableType?.resource ?: "")

        return MainAdapterCommentActionItem(
            id = this.auditorId,
            auditText = string,
            createdAt = DateUtils.stringToDate(this.audit.createdAt)
        )
    }

    /**
     * Ignores the audit's action and changes, and substitutes only the auditor name and the two
     * names passed in.
     */
    fun toRFIGroupActionItem(
        baseString: String,
        groupName: String?,
        rfiGroup: String?
    ): MainAdapterCommentActionItem {
        val string = baseString
            .replace("{{user_name}}", this.auditorName ?: "")
            .replace("{{group_name}}", groupName ?: "")
            .replace("{{company_name}}", rfiGroup ?: "")

        return MainAdapterCommentActionItem(
            id = this.auditorId,
            auditText = string,
            createdAt = DateUtils.stringToDate(this.audit.createdAt)
        )
    }
}
