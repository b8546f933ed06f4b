/*
 * Maps each pushable entity kind to the exact type string used in sync push data, and turns such
 * strings back into constants through a lookup built once.
 */
package com.privaria.control.models.enteties

/**
 * Entity types for sync push operations.
 * [fromString] returns null for a type that is not listed here.
 */
enum class SyncPushEntityType(val type: String) {
    DEFECT("Defect"),
    COMMENT("Comment"),
    DAILY_LOG("DailyLog"),
    CHECKLIST("Checklist"),
    LOG_RECORD("LogRecord"),
    LOG_REVIEW("LogReview"),
    ATTACHMENT("Attachment"),
    INSPECTION("Inspection"),
    DOCUMENTATION("Documentation"),
    CHECKLIST_ITEM("ChecklistItem"),
    /**
     * The string is singular, AssignedCheck, though the constant name is plural.
     */
    ASSIGNED_CHECKS("AssignedCheck"),
    INSPECTION_ITEM("InspectionItem"),
    ATTACHMENT_OWNERSHIP("AttachmentOwnership"),
    PLAN_ALLOCATION("PlanAllocation"),
    PLAN_SPACE("PlanSpace"),
    CHAT("Chat"),
    CHAT_MEMBERSHIP("ChatMembership"),
    RFI("RFI"),
    RFI_GROUP("RFIGroup"),
    RFI_ASSIGNMENT("RFIAssignment"),
    ACTIVITY_ITEM_SPACE_PROGRESS("ActivityItemSpaceProgress"),

    ;

    companion object {
        /**
         * Built from values() when the companion loads; every type string is distinct, so no entry
         * overwrites another.
         */
        private val stringToEnum = values().associateBy { it.type }

        /**
         * Matching is exact and case-sensitive, so "defect" gives null while "Defect" gives
         * DEFECT.
         */
        fun fromString(value: String): SyncPushEntityType? = stringToEnum[value]
    }
}
