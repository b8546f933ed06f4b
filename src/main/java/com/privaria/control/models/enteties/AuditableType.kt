/*
 * Maps resource type strings to constants and back through the resource field.
 */
package com.privaria.control.models.enteties

enum class AuditableType(val resource: String) {
    DEFECT_ASSIGNMENT("DefectAssignment"),
    RFI_GROUP("RFIGroup"),
    DEFECT("Defect"),
    DAILY_LOG("DailyLog"),
    ATTACHMENT_OWNERSHIP("AttachmentOwnership"),
    LINK_OWNERSHIP("LinkOwnership"),
    ACTIVITY_ITEM_SPACE_PROGRESS("ActivityItemSpaceProgress"),
    RFI("RFI"),
    RFI_ASSIGNMENT("RFIAssignment"),
    SUBMITTAL("Submittal"),
    COMMENT("Comment");

    companion object {
        /**
         * Built once per class load, keyed by each constant's resource string.
         */
        private val stringToEnum = values().associateBy(AuditableType::resource)
        /**
         * The match is exact and case-sensitive, so "RFI" gives RFI, and "rfi" or an unknown name
         * gives null.
         */
        fun fromString(value: String): AuditableType? = stringToEnum[value]
    }
}
