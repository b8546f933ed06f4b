/*
 * Maps server owner-type names to enum values.
 */
package com.privaria.control.models.enteties

enum class OwnerType(val owner: String) {
    RFI("RFI"),
    PLAN("Plan"),
    DEFECT("Defect"),
    COMMENT("Comment"),
    DAILY_LOG("DailyLog"),
    CHECKLIST("Checklist"),
    SUBMITTAL("Submittal"),
    LOG_REVIEW("LogReview"),
    LOG_RECORD("LogRecord"),
    INSPECTION("Inspection"),
    DOCUMENTATION("Documentation"),
    CHECKLIST_ITEM("ChecklistItem"),
    INSPECTION_ITEM("InspectionItem"),
    SUBMITTAL_WORK_FLOW("SubmittalWorkflow"),
    ACTIVITY_ITEM_SPACE_PROGRESS("ActivityItemSpaceProgress");

    companion object {
        /**
         * The map is built once from every entry, keyed by its owner string; all the keys differ,
         * so none overwrite another.
         */
        private val stringToEnum = values().associateBy { it.owner }

        /**
         * Lookup is exact and case-sensitive: "Plan" gives PLAN, while "plan" or an unknown name
         * gives null.
         */
        fun fromString(value: String) = stringToEnum[value]
    }
}
