/*
 * Lists fourteen plain menu identifiers, NONE among them, with no attached values or behavior.
 */
package com.privaria.control.models.enteties

enum class CustomMenuType {
    PLAN,
    SORT_BY,
    SINGLE_ISSUE_BY_ME,
    SINGLE_ISSUE_NOT_BY_ME,
    SINGLE_INSPECTION,
    SINGLE_RFI,
    PRIVATE_CHAT,
    DAILY_LOG_STARTER,
    DAILY_LOG_REVIEWER,
    DAILY_LOG_REVIEWER_NO_EDIT,
    DAILY_LOG_REPORTER,
    DAILY_LOG_REPORTER_NO_EDIT,
    BACKUP_MENU,
    NONE
}
