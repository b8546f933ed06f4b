/*
 * Gathers the app's shared fixed values in one object. These are key names for stored values and
 * passed extras, tag strings for fragments and bottom sheets, literals such as a MIME type and a
 * date pattern, and small integer codes grouped by name prefix. The object holds no state and has
 * no methods, and callers read the constants directly. Changing any string changes which stored
 * entry or extra is matched. Several integer groups reuse the same low numbers, so a code only has
 * meaning together with its prefix.
 */
package com.privaria.control.common

import com.privaria.control.R

object Consts {

    /**
     * The same "CTRL" folder name is the last segment of DEVICE_IMAGE_FULL_PREFIX, so the two
     * values have to change together.
     */
    const val CTRL_DIRECTORY = "CTRL"

    const val DB_NAME = "ctrl_database.db"
    /**
     * Integer version number for the database file named by DB_NAME.
     */
    const val DATABASE_VERSION = 47


    const val CTRL_SUPPORT_MAIL = "support@vendor.example"

    const val LOG_RECORD = "logRecord"
    const val DAILY_LOG = "dailyLog"

    const val FRAGMENT_ISSUES = "issuesFragment"

    /**
     * Standard MIME type string for JPEG images.
     */
    const val MIME_TYPE = "image/jpeg"

    const val TERMS_OF_USE_LINK =
        "https://www.vendor.example/files/terms-of-use.pdf"
    const val PRIVACY_POLICY_LINK =
        "https://www.vendor.example/files/privacy-policy.pdf"

    //DEVICE IMAGE TYPE CONST
    const val DEVICE_IMAGE_PREFIX = "file://"
    const val DEVICE_IMAGE_PREFIX2 = "/storage/"
    const val DEVICE_IMAGE_FULL_PREFIX = "/storage/emulated/0/Pictures/CTRL/"

    /**
     * DEFAULT_COUNTRY_CODE is a key name, while DEFAULT_COUNTRY_ISO holds the two-letter value
     * "US" itself.
     */
    const val DEFAULT_COUNTRY_CODE = "default_country_code"
    const val DEFAULT_COUNTRY_ISO = "US"

    const val DEFAULT_LANGUAGE = "default_language"
    /**
     * Despite its ISO suffix, this holds a key name and not a language code; LANGUAGE_HE and
     * LANGUAGE_EN are the actual two-letter codes.
     */
    const val DEFAULT_LANGUAGE_ISO = "default_language_iso"
    const val LANGUAGE_HE = "he"
    const val LANGUAGE_EN = "en"

    const val LOADING_THRESHOLD = 2000

    //SYNC PREF CONSTS
    const val LAST_SYNC_PULL_TIMESTAMP = "lastSyncTimestamp"
    /**
     * PREV_SYNC_PULL_TIMESTAMP ("prevSyncTimestamp") and PREV_SYNC_TIMESTAMP
     * ("previousSyncTimestamp") are different strings, so they name separate entries and cannot be
     * swapped for each other.
     */
    const val PREV_SYNC_PULL_TIMESTAMP = "prevSyncTimestamp"
    const val LAST_PUSH_TIMESTAMP = "lastPushTimestamp"
    /**
     * These two hold key names only, never token values.
     */
    const val USER_AUTH_TOKEN = "USER_AUTH_TOKEN"
    const val USER_REFRESH_TOKEN = "USER_REFRESH_TOKEN"
    const val CURRENT_PROJECT_ID = "currentProjectId"
    const val CURRENT_SUB_PROJECT_ID = "currentSubProjectId"
    const val CURRENT_PROJECT_SYNC_COMPLETE = "currentProjectSyncComplete"

    const val SINGLE_ISSUE_FRAGMENT = "singleIssueFragment"

    /**
     * The payload key "projectId" is the same string that the force-project-change contract uses
     * as an intent extra name.
     */
    const val PUSH_NOTIFICATION_PAYLOAD_PROJECT_ID = "projectId"
    const val PUSH_NOTIFICATION_PAYLOAD_NOTIFICATION_ID = "id"

    /**
     * Dashboard link codes run from 0 to 5 with no gaps, and each value must stay unique within
     * this group. FEATURE_HEADER and ITEM_TYPE codes reuse these same numbers, so values from
     * different groups can compare equal.
     */
    const val DASHBOARD_LINK_DAILY_LOG = 0
    const val DASHBOARD_LINK_RFI = 1
    const val DASHBOARD_LINK_PLANS = 2
    const val DASHBOARD_LINK_ACTIVITIES = 3
    const val DASHBOARD_LINK_ISSUES = 4
    const val DASHBOARD_LINK_CHECKLIST = 5

    //bottom sheet tags
    const val ATTACHMENT_DATA_BOTTOM_SHEET = "AttachmentDataBottomSheet"
    const val CUSTOM_MENU_BOTTOM_SHEET = "CustomMenuBottomSheet"
    const val NOTIFICATION_BOTTOM_SHEET = "NotificationBottomSheet"
    const val SELECT_LANG_BOTTOM_SHEET = "SelectLanguageBottomSheet"
    const val FEATURE_MENU_BOTTOM_SHEET = "FeatureMenuBottomSheet"
    const val FEATURE_FILTER_BOTTOM_SHEET = "FeatureFilterBottomSheet"
    const val TERMS_DIALOG = "TermsDialog"
    const val COUNTRY_SELECTION_BOTTOM_SHEET = "CountrySelectionBottomSheet"
    /**
     * Entries such as CREATE_RFI, SINGLE_ISSUE and SINGLE_SPACE sit among the sheet tags but use
     * lower-camel strings rather than sheet class names, as do CUSTOM_ITEM_ID and PARENT_STRING
     * further down.
     */
    const val CREATE_RFI = "createRFI"
    const val EDIT_ISSUE = "editIssue"
    const val EDIT_ISSUE_BOTTOM_SHEET = "EditIssueBottomSheet"
    const val COMMENTS_MENU_BOTTOM_SHEET = "CommentsMenuBottomSheet"
    const val SINGLE_ISSUE = "singleIssue"
    const val SINGLE_ISSUE_MENU_BOTTOM_SHEET = "SingleIssueMenuBottomSheet"
    const val SINGLE_RFI = "singleRFI"
    const val SINGLE_SPACE = "singleSpace"
    const val FILL_RFI_DETAILS_BOTTOM_SHEET = "FillRFIDetailsBottomSheet"
    const val RFI_ANSWER_BOTTOM_SHEET = "RFIAnswerBottomSheet"
    const val RFI_REASSIGN_BOTTOM_SHEET = "RFIReassignBottomSheet"
    const val RFI_REOPEN_BOTTOM_SHEET = "RFIReopenBottomSheet"
    const val SINGLE_RFI_ANSWER = "singleRFIAnswer"
    const val SIGNATURE_BOTTOM_SHEET = "SignatureBottomSheet"
    const val MARK_AS_VALID_BOTTOM_SHEET = "MarkAsValidBottomSheet"
    const val SINGLE_CHECKLIST_ITEM_BOTTOM_SHEET = "SingleChecklistItemBottomSheet"
    const val SINGLE_INSPECTION_ITEM = "singleInspectionItem"
    const val CUSTOM_ITEM_ID = "itemId"
    const val PARENT_STRING = "parentString"
    const val PLAN_ALLOCATION_DETAILS_BOTTOM_SHEET = "PlanAllocationDetailsBottomSheet"
    const val PLAN_BY_SPACE_SELECTOR_BOTTOM_SHEET = "PlanBySpaceSelectorBottomSheet"
    /**
     * The constant's name and its string differ, so lookups match on "PendingApprovalPlan".
     */
    const val ACTION_PLAN_INBOX = "PendingApprovalPlan"
    const val MAIN_PLAN_SELECTOR_BOTTOM_SHEET = "MainPlanSelectorBottomSheet"
    const val SUBMITTAL = "submittal"
    const val MAIN_ACTIVITY = "mainActivity"
    const val COPY_LOG_TEMPLATE_BOTTOM_SHEET = "CopyLogTemplateBottomSheet"
    const val LOG_RECORD_MANPOWER_BOTTOM_SHEET = "LogRecordManpowerBottomSheet"
    const val LOG_RECORD_WEATHER_BOTTOM_SHEET = "LogRecordWeatherBottomSheet"
    const val LOG_RECORD_EQUIPMENT_BOTTOM_SHEET = "LogRecordEquipmentBottomSheet"
    const val LOG_RECORD_DELIVERY_LOG_BOTTOM_SHEET = "LogRecordDeliveryLogBottomSheet"
    const val LOG_RECORD_GENERAL_NOTES_BOTTOM_SHEET = "LogRecordGeneralNotesBottomSheet"
    const val LOG_RECORD_INSPECTION_BOTTOM_SHEET = "LogRecordInspectionBottomSheet"
    const val LOG_RECORD_DAILY_ACTIVITIES_BOTTOM_SHEET = "LogRecordDailyActivitiesBottomSheet"
    const val LOG_RECORD_REPORTER_MENU_BOTTOM_SHEET = "LogRecordReporterMenuBottomSheet"
    const val LOG_RECORD_REVIEWER_MENU_BOTTOM_SHEET = "LogRecordReviewerMenuBottomSheet"
    const val SELECT_SPACE_BOTTOM_SHEET = "SelectSpaceBottomSheet"
    /**
     * Feature header codes run in order from 0 (CLEAR) to 18, so a new header needs a value not
     * yet used in this group.
     */
    const val FEATURE_HEADER_CLEAR = 0
    const val FEATURE_HEADER_SCHEDULE_GRID = 1
    const val FEATURE_HEADER_QUALITY = 2
    const val FEATURE_HEADER_DAILY_LOG_GRID = 3
    const val FEATURE_HEADER_DAILY_LOG_LIST = 4
    const val FEATURE_HEADER_PLANS = 5
    const val FEATURE_HEADER_GALLERY = 6
    const val FEATURE_HEADER_RFI_GRID = 7
    const val FEATURE_HEADER_SAFETY = 8
    const val FEATURE_HEADER_PROFILE = 9
    const val FEATURE_HEADER_SEARCH_LAYOUT = 10
    const val FEATURE_HEADER_SINGLE_ACTIVITY = 11
    const val FEATURE_HEADER_SCHEDULE_LIST = 12
    const val FEATURE_HEADER_RFI_LIST = 13
    const val FEATURE_HEADER_HOME_GRID = 14
    const val FEATURE_HEADER_PLANS_LIST = 15
    const val FEATURE_HEADER_PLANS_ALLOCATIONS = 16
    const val FEATURE_HEADER_MAIN_PLAN_SELECTOR = 17
    const val FEATURE_HEADER_PLANS_BY_SPACE = 18
    const val FILTER_SELECTOR_BOTTOM_SHEET = "FilterSelectorBottomSheet"
    const val SIMPLE_INPUT_BOTTOM_SHEET = "SimpleInputBottomSheet"
    const val EDIT_SINGLE_CHECKLIST_ITEM_BOTTOM_SHEET = "EditSingleChecklistItemBottomSheet"
    const val INSPECTION_ITEM_ISSUES_BOTTOM_SHEET = "InspectionItemIssuesBottomSheet"
    const val MENU_TYPE_ACTION = 0
    const val MENU_TYPE_SHARE = 1
    /**
     * Their values are key strings, not file paths.
     */
    const val SYNC_DIRTY_ID_LIST_PATH = "dirties_file_path"
    const val SYNC_PENDING_DELETION_ID_LIST_PATH = "pending_deletion_file_path"
    const val IMAGE_PATH = "imagePath"

    /**
     * These are plain vals holding style resource IDs from R, so unlike the const values they are
     * read at run time instead of being inlined.
     */
    val tabSelectedTextStyle = R.style.RobotoBold12Black
    val tabUnselectedTextStyle = R.style.RobotoReg12Black

    const val PARENT_TYPE_WORKFLOW = "parentTypeWorkflow"

    /**
     * Item type codes jump from 8 to 11, so 9 and 10 are not used; the rest run in order up to 32,
     * and any new code must be a value not already used in this group.
     */
    const val ITEM_TYPE_INSPECTION = 0
    const val ITEM_TYPE_WORKFLOW = 1
    const val ITEM_TYPE_TAB_OPEN = 2
    const val ITEM_TYPE_TAB_CLOSE = 3
    const val ITEM_TYPE_LOG_TEMPLATE_MENU = 4
    const val ITEM_TYPE_LOG_TEMPLATE_ITEM = 5
    const val ITEM_TYPE_LOG_RECORD_UP = 6
    const val ITEM_TYPE_LOG_RECORD_DOWN = 7
    const val ITEM_TYPE_LOG_RECORD_EDIT = 8
    const val ITEM_TYPE_CHECKLIST_AREA_DELETE = 11
    const val ITEM_TYPE_MENU = 12
    const val ITEM_TYPE_ALLOCATED_PLAN_CB_TRUE = 13
    const val ITEM_TYPE_ALLOCATED_PLAN_CB_FALSE = 14
    const val ITEM_TYPE_ALLOCATED_PLAN_EXPAND = 15
    const val ITEM_TYPE_PLAN_SPACE_ACCEPT = 16
    const val ITEM_TYPE_PLAN_SPACE_REJECT = 17
    const val ITEM_TYPE_PLAN_LIST_PDF = 18
    const val ITEM_TYPE_MARK_AS_FIXED_WITH_SIGNATURE = 19
    const val ITEM_TYPE_MARK_AS_FIXED_WITH_IMAGE = 20
    const val ITEM_TYPE_LINK_CLICKED = 21
    const val ITEM_TYPE_FILE_CLICKED = 22
    const val ITEM_TYPE_RFI_REOPEN = 23
    const val ITEM_TYPE_RFI_COLLABORATE = 24
    const val ITEM_TYPE_RFI_REASSIGN = 25
    const val ITEM_TYPE_RFI_ANSWER = 26
    const val ITEM_TYPE_RFI_CANCEL = 27
    const val ITEM_TYPE_RFI_SUBMIT = 28
    const val ITEM_TYPE_RFI_EDIT = 29
    const val ITEM_TYPE_PLAN_SEE_MORE = 30
    const val ITEM_TYPE_PLAN_APPROVE = 31
    const val ITEM_TYPE_MULTI_DATE_SELECTOR = 32

    const val SINGLE_ACTIVITY_ITEM_PROCESS_BOTTOM_SHEET = "SingleActivityItemProcessBottomSheet"

    /**
     * Switch-button codes 0 to 2, MENU_TYPE codes 0 and 1, and COMMENT_VIEW codes 0 and 1 all
     * start again from zero, so each is only meaningful within its own group.
     */
    const val SWITCH_BTNS_VIEW_DEFAULT = 0
    const val SWITCH_BTNS_VIEW_ACTIVITY = 1
    const val SWITCH_BTNS_VIEW_NOTIFICATIONS = 2

    const val CREATE_ISSUE_FLOW_BLOCKS = "createIssueFlowBlocks"
    const val CREATE_ISSUE_MEDIA_ID_LIST = "createIssueMediaIdList"
    const val CREATE_ISSUE_PARENT = "createIssueParent"
    const val CREATE_ISSUE_SPACE_ID = "createIssueSpaceId"
    const val CREATE_ISSUE_OWNER_TYPE = "createIssueOwnerType"
    const val CREATE_ISSUE_ATTACHMENT_TYPE = "createIssueAttachmentType"
    /**
     * The string here is "createIssueParentItemId", so any code that reads this extra by literal
     * must use that text, not one built from the constant's name.
     */
    const val CREATE_ISSUE_INSPECTION_ITEM_ID = "createIssueParentItemId"
    const val CREATE_ISSUE_INSPECTION_ID = "createIssueInspectionId"
    const val CREATE_ISSUE_RESULT_IMAGES = "createIssueResultImages"
    const val CREATE_ISSUE_RESULT_TEXT = "createIssueResultText"
    const val CREATE_ISSUE_RESULT_TYPE = "createIssueResultType"
    const val CREATE_ISSUE_RESULT_TYPE_EDIT = "createIssueResultTypeEdit"
    const val CREATE_ISSUE_RESULT_TYPE_DEFECT = "createIssueResultTypeDefect"
    const val CREATE_ISSUE_RESULT_TYPE_RFI = "createIssueResultTypeRFI"
    const val CREATE_ISSUE_RESULT_TYPE_PHOTOS = "createIssueResultTypePhotos"
    const val CREATE_ISSUE_INITIAL_PHOTO_BODY = "createIssueInitialPhotoBody"
    const val CREATE_ISSUE_OPTIONAL_PHOTO_DESCRIPTION = "createIssueOptionalPhotoDescription"
    const val CREATE_ISSUE_EXCLUDE_PHOTO_DESCRIPTION = "createIssueExcludePhotoDescription"
    const val CREATE_ISSUE_IS_SPACE_REQUIRED = "createIssueIsSpaceRequired"
    const val CREATE_CHECKLIST_RESULT_ID = "createChecklistResultId"

    const val SHOULD_FORCE_SYNC = "shouldForceSync"
    const val SYNC_IS_SUCCESS = "isSuccess"

    const val ZIP_FILE = "ZIP_FILE"
    const val DB_ZIP_FILE_NAME = "DB_ZIP_FILE_NAME"
    const val DB_ZIP_FILE_PATH = "DB_ZIP_FILE_PATH"

    /**
     * Written in package-qualified form, as Android broadcast action strings usually are;
     * SMS_RECEIVED_RESULT is a separate plain key.
     */
    const val SMS_RECEIVED_ACTION = "com.privaria.control.SMS_RECEIVED_ACTION"
    const val SMS_RECEIVED_RESULT = "SMS_RECEIVED_ACTION_RESULT"
    const val PERMISSION_ACT_RESULT = "PermissionActResult"

    /**
     * These keys differ from the short extra names the force-project-change contract writes
     * ("projectId", "actionId", "clientAction", "actionName"), so the two sets cannot be swapped
     * for each other.
     */
    const val NOTIFICATION_RESULT_CLIENT_ACTION = "notificationResultClientAction"
    const val NOTIFICATION_RESULT_PROJECT_ID = "notificationResultProjectId"
    const val NOTIFICATION_RESULT_ACTION_ID = "notificationResultActionId"
    const val NOTIFICATION_RESULT_ACTION_NAME = "notificationResultActionName"
    const val NOTIFICATION_ACTION_PLAN = "GoToPlan"
    const val NOTIFICATION_ACTION_RFI = "GoToRFI"
    const val NOTIFICATION_ACTION_DAILY_LOG = "GoToDailyLog"
    const val NOTIFICATION_ACTION_DEFECT = "GoToDefect"
    const val NOTIFICATION_ACTION_SPACE_DEFECT = "GoToSpaceDefects"

    const val SHOULD_FORCE_REFRESH = "shouldForceRefresh"
    const val START_WITH_LIST = "startWithList"
    /**
     * PERMISSION_TYPE and PERMISSION_REQ_TYPE share the values 0 to 2, with NOTIFICATIONS being 0
     * in both, so a code is only meaningful within its group; PERMISSION_REQ_TYPE_ALL adds 3.
     */
    const val PERMISSION_TYPE_NOTIFICATIONS = 0
    const val PERMISSION_TYPE_STORAGE = 1
    const val PERMISSION_TYPE_CAMERA = 2

    const val PERMISSION_REQ_TYPE_NOTIFICATIONS = 0
    const val PERMISSION_REQ_TYPE_IMAGE_PICK = 1
    const val PERMISSION_REQ_TYPE_IMAGE_CAM = 2
    const val PERMISSION_REQ_TYPE_ALL = 3

    const val MOCK_REQUEST_CODE_PERMISSIONS = 10000

    const val COMMENT_VIEW_FLOATING = 0
    const val COMMENT_VIEW_BOTTOM_SHEET = 1

    const val SHOULD_UPDATE_PARENT = "shouldUpdateParent"
    const val PARENT_SPACE_ID = "parentSpaceId"

    const val PREV_SYNC_TIMESTAMP = "previousSyncTimestamp"

    /**
     * In this pattern, 'T' is a quoted literal, SSS gives milliseconds, and XXX writes the zone
     * offset with a colon between hours and minutes, or Z when the offset is zero.
     */
    const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

    const val LOCALE_KEY = "locale_key"

}
