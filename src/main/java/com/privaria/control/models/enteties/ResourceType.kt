/*
 * Maps backend resource names to enum constants.
 */
package com.privaria.control.models.enteties

enum class ResourceType(val resource: String) {
     RFI("RFI"),
     RFI_GROUP("RFIGroup"),
     DEFECT("Defect"),
     PROJECT("Project"),
     WORKFLOW("Workflow"),
     DAILY_LOG("DailyLog"),
     CHECKLIST("Checklist"),
     INSPECTION("Inspection"),
     LOG_TEMPLATE("LogTemplate"),
     DOCUMENTATION("Documentation"),
     WORKFLOW_SETTING("WorkflowSetting");

     companion object {
          /**
           * Built once from all constants. fromString returns null for any unmatched name, and
           * matching is case-sensitive, so "rfi" yields null.
           */
          private val stringToEnum = values().associateBy(ResourceType::resource)
          fun fromString(value: String) = stringToEnum[value]
     }
}
