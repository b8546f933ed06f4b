/*
 * Compile-time string constants of SQL text, grouped by table. Being const, each can be used
 * directly as an annotation argument. Several names hold identical text, so editing one query
 * leaves its twin unchanged.
 */
package com.privaria.control.dao

/**
 * Queries the chat membership, checklist, checklist item, comment and daily log DAOs run; values
 * are bound as :parameters named like the DAO method's arguments.
 */
object SQLConstants {

    // chat_memberships
    const val SELECT_CHAT_MEMBERSHIP_BY_CHAT_ID = "SELECT * FROM chat_memberships WHERE chat_id = :chatId"
    const val SELECT_ALL_CHAT_MEMBERSHIPS = "SELECT * FROM chat_memberships"
    const val SELECT_CHAT_MEMBERSHIP_BY_ID = "SELECT * FROM chat_memberships WHERE id = :id"
    /**
     * Room expands a collection bound to :ids into one placeholder per element, and an empty
     * collection matches no rows.
     */
    const val SELECT_CHAT_MEMBERSHIP_BY_IDS = "SELECT * FROM chat_memberships WHERE id IN (:ids)"

    // checklists
    const val DELETE_ALL_CHECKLIST = "DELETE FROM checklists"
    /**
     * Same text as SELECT_ALL_CHECKLISTS below.
     */
    const val SELECT_ALL_FULL_CHECKLISTS = "SELECT * FROM checklists"
    const val SELECT_ALL_CHECKLISTS = "SELECT * FROM checklists"
    const val SELECT_CHECKLIST_BY_ID = "SELECT * FROM checklists WHERE id = :id"
    const val SELECT_CHECKLIST_BY_ID_FLOW = "SELECT * FROM checklists WHERE id = :id"
    const val SELECT_CHECKLISTS_BY_IDS = "SELECT * FROM checklists WHERE id IN (:ids)"
    /**
     * The OR lets rows with no project pass alongside the project's own: with projectId 7, rows of
     * project 7 and rows whose project_id is NULL both match. Because = NULL is never true, a null
     * :projectId matches only the NULL rows. Results come in ascending sort_index order.
     */
    const val SELECT_FULL_CHECKLISTS =
        "SELECT * FROM checklists WHERE tenant_id = :tenantId AND (project_id = :projectId OR project_id IS NULL) " +
            "AND status = :activeStatus ORDER BY sort_index"
    /**
     * Both chapter arguments feed one IN list, so checklists of either chapter come back in a
     * single list. A null :subChapterId simply matches nothing, leaving only :chapterId.
     */
    const val SELECT_FULL_CHECKLISTS_BY_CHAPTER_IDS =
        "SELECT * FROM checklists WHERE chapter_id IN (:chapterId, :subChapterId) AND tenant_id = :tenantId " +
            "AND (project_id = :projectId OR project_id IS NULL) AND status = :activeStatus ORDER BY sort_index"
    /**
     * Same filters and order as above, but for a single chapter.
     */
    const val SELECT_FULL_CHECKLISTS_BY_CHAPTER_ID =
        "SELECT * FROM checklists WHERE chapter_id = :chapterId AND tenant_id = :tenantId " +
            "AND (project_id = :projectId OR project_id IS NULL) AND status = :activeStatus ORDER BY sort_index"

    // checklist_items; an item belongs to a checklist through assignmentcheck, and a negative id
    // marks an item created here that the server has not numbered yet
    const val DELETE_ALL_CHECKLIST_ITEM = "DELETE FROM checklist_items"
    const val SELECT_ALL_FULL_CHECKLIST_ITEMS = "SELECT * FROM checklist_items"
    const val SELECT_ALL_CHECKLIST_ITEMS = "SELECT * FROM checklist_items"
    const val SELECT_CHECKLIST_ITEM_BY_ID = "SELECT * FROM checklist_items WHERE id = :id"
    const val SELECT_CHECKLIST_ITEM_BY_ID_FLOW = "SELECT * FROM checklist_items WHERE id = :id"
    const val SELECT_CHECKLIST_ITEM_BY_IDS = "SELECT * FROM checklist_items WHERE id IN (:ids)"
    /**
     * Going through an IN subquery means an item listed twice in assignmentcheck for the same
     * checklist still appears once.
     */
    const val SELECT_CHECKLIST_ITEM_BY_CHECKLIST_ID =
        "SELECT * FROM checklist_items WHERE id IN " +
            "(SELECT checklistItemId FROM assignmentcheck WHERE checklistId = :checklistId) ORDER BY sort_index"
    /**
     * With ids -3 and 0, only -3 is returned.
     */
    const val SELECT_UNSYNCED_CHECKLIST_ITEM = "SELECT * FROM checklist_items WHERE id < 0"

    // comments
    const val DELETE_ALL_COMMENTS = "DELETE FROM comments"
    const val SELECT_ALL_COMMENTS = "SELECT * FROM comments"
    /**
     * Same text as SELECT_ALL_COMMENTS.
     */
    const val SEELCT_ALL_FULL_COMMENTS = "SELECT * FROM comments"
    /**
     * This binds :commentId while SELECT_COMMENT_BY_ID binds :id, so the DAO argument must carry
     * the matching name.
     */
    const val SELECT_FULL_COMMENT_BY_ID = "SELECT * FROM comments WHERE id = :commentId"
    const val SELECT_FULL_COMMENT_BY_USER_ID = "SELECT * FROM comments WHERE commenter_id = :commenterId"
    const val SELECT_COMMENT_BY_ID = "SELECT * FROM comments WHERE id = :id"
    const val SELECT_COMMENT_BY_IDS = "SELECT * FROM comments WHERE id IN (:ids)"
    /**
     * Both columns must match, so the same id under another commentable_type is left out.
     */
    const val SELECT_COMMENTS_BY_COMMENTABLE_ID_AND_TYPE =
        "SELECT * FROM comments WHERE commentable_id = :commentableId AND commentable_type = :commentableType"
    /**
     * Only rows of the given type move: with oldId 4, newId 9 and type T, the row (4, T) becomes
     * (9, T) while (4, U) stays as it is.
     */
    const val UPDATE_COMMENTABLE_ID_BY_COMMENTABLE_TYPE =
        "UPDATE comments SET commentable_id = :newId WHERE commentable_id = :oldId AND commentable_type = :commentableType"
    /**
     * This reads attachmentownership, whose columns are camelCase, not the comments table.
     */
    const val SELECT_ATTACHMENTS_FOR_BY_OWNER_ID_AND_TYPE =
        "SELECT * FROM attachmentownership WHERE ownerId = :ownerId AND ownerType = :ownerType"

    // daily_logs; dates compare as text, so both sides use the stored ISO form
    const val DELETE_ALL_DAILY_LOGS = "DELETE FROM daily_logs"
    /**
     * BETWEEN includes both ends, so a log dated exactly on :endDate is returned.
     */
    const val SELECT_DAILY_LOGS_BETWEEN_DATES =
        "SELECT * FROM daily_logs WHERE project_id = :currentProjectId AND date BETWEEN :startDate AND :endDate"
    const val SELECT_ALL_DAILY_LOGS = "SELECT * FROM daily_logs"
    const val SELECT_DAILY_LOGS_BY_IDS = "SELECT * FROM daily_logs WHERE id IN (:ids)"
    const val SELECT_DAILY_LOGS_BY_TEMPLATE_IDS = "SELECT * FROM daily_logs WHERE log_template_id IN (:logTemplateIds)"
    /**
     * The argument is named :logTemplateIds but is compared with =, so it binds a single value.
     */
    const val SELECT_DAILY_LOGS_BY_TEMPLATE_ID =
        "SELECT * FROM daily_logs WHERE project_id = :currentProjectId AND log_template_id = :logTemplateIds"
    const val SELECT_DAILY_LOGS_BY_ID = "SELECT * FROM daily_logs WHERE id = :id"
    const val SELECT_FULL_DAILY_LOGS = "SELECT * FROM daily_logs WHERE project_id = :projectId"
    /**
     * Same text as SELECT_DAILY_LOGS_BY_ID.
     */
    const val SELECT_FULL_DAILY_BY_ID = "SELECT * FROM daily_logs WHERE id = :id"
    /**
     * LIMIT 1 with no ORDER BY returns at most one row, and which row is left unspecified when
     * several match.
     */
    const val SELECT_FULL_DAILY_LOG_TEMPLATE_FORMATTED_DATE =
        "SELECT * FROM daily_logs WHERE log_template_id = :logTemplateIds AND date = :formattedDate " +
            "AND project_id = :projectId LIMIT 1"
}
