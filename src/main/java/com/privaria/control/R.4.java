package com.privaria.control;

public final class R {

  public static final class id {
    private id() {}

    public static final int workflow1Inspection = 0x7f0a07f1;

    public static final int workflow2 = 0x7f0a07f2;

    public static final int workflow2Inspection = 0x7f0a07f3;

    public static final int workflow3 = 0x7f0a07f4;

    public static final int workflow3Inspection = 0x7f0a07f5;

    public static final int workflow4 = 0x7f0a07f6;

    public static final int workflow4Inspection = 0x7f0a07f7;

    public static final int workflowInspectionArea = 0x7f0a07f8;

    public static final int workflowInspectionCounter = 0x7f0a07f9;

    public static final int workflowInspectionLayout = 0x7f0a07fa;

    public static final int workflowInspectionLogo = 0x7f0a07fb;

    public static final int workflowInspectionLogoLayout = 0x7f0a07fc;

    public static final int workflowInspectionName = 0x7f0a07fd;

    public static final int workflowInspectionSolved = 0x7f0a07fe;

    public static final int workflowInspectionStatus = 0x7f0a07ff;

    public static final int workflowInspectionStatusLayout = 0x7f0a0800;

    public static final int workflowInspectionTitle = 0x7f0a0801;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_create_checklist = 0x7f0d001c;

    public static final int activity_create_feature_item = 0x7f0d001d;

    public static final int activity_daily_log = 0x7f0d001e;

    public static final int activity_file_view = 0x7f0d001f;

    public static final int activity_full_image = 0x7f0d0020;

    public static final int activity_login = 0x7f0d0021;

    public static final int activity_main = 0x7f0d0022;

    public static final int activity_main_content = 0x7f0d0023;

    public static final int activity_main_feature_bottom_sheet = 0x7f0d0024;

    public static final int activity_main_header_layout = 0x7f0d0025;

    public static final int activity_notification = 0x7f0d0026;

    public static final int activity_permissions = 0x7f0d0027;

    public static final int activity_plans_folder = 0x7f0d0028;

    public static final int activity_profile = 0x7f0d0029;

    public static final int activity_select_project = 0x7f0d002a;

    public static final int activity_share = 0x7f0d002b;

    public static final int activity_single_activity = 0x7f0d002c;

    public static final int activity_single_inspection = 0x7f0d002d;

    public static final int activity_single_issue = 0x7f0d002e;

    public static final int activity_single_plan = 0x7f0d002f;

    public static final int activity_single_rfi = 0x7f0d0030;

    public static final int activity_single_space = 0x7f0d0031;

    public static final int activity_single_space_info = 0x7f0d0032;

    public static final int activity_single_workflow = 0x7f0d0033;

    public static final int activity_splash = 0x7f0d0034;

    public static final int activity_sync_status = 0x7f0d0035;

    public static final int activity_testing = 0x7f0d0036;

    public static final int activity_web_view = 0x7f0d0037;

    public static final int bottom_sheet_add_activity = 0x7f0d0038;

    public static final int bottom_sheet_add_delivery = 0x7f0d0039;

    public static final int bottom_sheet_add_equipment = 0x7f0d003a;

    public static final int bottom_sheet_add_inspection = 0x7f0d003b;

    public static final int bottom_sheet_add_manpower_log = 0x7f0d003c;

    public static final int bottom_sheet_add_note = 0x7f0d003d;

    public static final int bottom_sheet_add_weather = 0x7f0d003e;

    public static final int bottom_sheet_attachment_data = 0x7f0d003f;

    public static final int bottom_sheet_classfication_selection = 0x7f0d0040;

    public static final int bottom_sheet_country_selection = 0x7f0d0041;

    public static final int bottom_sheet_custom_menu = 0x7f0d0042;

    public static final int bottom_sheet_edit_issue_details = 0x7f0d0043;

    public static final int bottom_sheet_feature_filter = 0x7f0d0044;

    public static final int bottom_sheet_feature_menu = 0x7f0d0045;

    public static final int bottom_sheet_fill_details_issue = 0x7f0d0046;

    public static final int bottom_sheet_fill_details_rfi = 0x7f0d0047;

    public static final int bottom_sheet_filter_selector = 0x7f0d0048;

    public static final int bottom_sheet_language_selection = 0x7f0d0049;

    public static final int bottom_sheet_main_plan_selector = 0x7f0d004a;

    public static final int bottom_sheet_plan_allocation_details = 0x7f0d004b;

    public static final int bottom_sheet_plan_by_space_selector = 0x7f0d004c;

    public static final int bottom_sheet_project_selection = 0x7f0d004d;

    public static final int bottom_sheet_simple_selector = 0x7f0d004e;

    public static final int bottom_sheet_single_activity_item_progress = 0x7f0d004f;

    public static final int bottom_sheet_space_selection = 0x7f0d0050;

    public static final int bottomsheet_single_issue_more = 0x7f0d0051;

    public static final int calendar_day_layout = 0x7f0d0052;

    public static final int calendar_day_name_container = 0x7f0d0053;

    public static final int calendar_day_name_layout = 0x7f0d0054;

    public static final int checklistitem_item_view = 0x7f0d0055;

    public static final int comment_view = 0x7f0d0056;

    public static final int comments_menu_bottom_sheet = 0x7f0d0057;

    public static final int copy_log_template_bottom_sheet = 0x7f0d0058;

    public static final int create_checklistitem_bottom_sheet = 0x7f0d0059;

    public static final int ctrl_status_view = 0x7f0d005a;

    public static final int custom_chip = 0x7f0d005b;

    public static final int custom_progress_bar = 0x7f0d005d;

    public static final int custom_snackbar_view = 0x7f0d005e;

    public static final int custom_toast_layout = 0x7f0d005f;

    public static final int daily_log_menu_bottom_sheet = 0x7f0d0060;

    public static final int design_bottom_sheet_dialog = 0x7f0d0062;

    public static final int dialog_camera_permission = 0x7f0d0070;

    public static final int dialog_common = 0x7f0d0071;

    public static final int edit_single_checklistitem_bottom_sheet = 0x7f0d0073;

    public static final int feature_header = 0x7f0d0074;

    public static final int fragment_all_documents = 0x7f0d0075;

    public static final int fragment_app_settings = 0x7f0d0076;

    public static final int fragment_checklist = 0x7f0d0077;

    public static final int fragment_create_checklist = 0x7f0d0078;

    public static final int fragment_daily_log = 0x7f0d0079;

    public static final int fragment_docs = 0x7f0d007a;

    public static final int fragment_documentation = 0x7f0d007b;

    public static final int fragment_force_change_project = 0x7f0d007c;

    public static final int fragment_full_image = 0x7f0d007d;

    public static final int fragment_gallery = 0x7f0d007e;

    public static final int fragment_home = 0x7f0d007f;

    public static final int fragment_images = 0x7f0d0080;

    public static final int fragment_inspection_items = 0x7f0d0081;

    public static final int fragment_issues = 0x7f0d0082;

    public static final int fragment_issues_old = 0x7f0d0083;

    public static final int fragment_landing_page = 0x7f0d0084;

    public static final int fragment_loading = 0x7f0d0085;

    public static final int fragment_log_record = 0x7f0d0086;

    public static final int fragment_log_record_review = 0x7f0d0087;

    public static final int fragment_log_template = 0x7f0d0088;

    public static final int fragment_login = 0x7f0d0089;

    public static final int fragment_more = 0x7f0d008a;

    public static final int fragment_no_photo = 0x7f0d008b;

    public static final int fragment_notifications = 0x7f0d008c;

    public static final int fragment_permission = 0x7f0d008d;

    public static final int fragment_plan_allocation = 0x7f0d008e;

    public static final int fragment_plan_details = 0x7f0d008f;

    public static final int fragment_plan_inbox = 0x7f0d0090;

    public static final int fragment_plan_share = 0x7f0d0091;

    public static final int fragment_plans = 0x7f0d0092;

    public static final int fragment_plans_folder = 0x7f0d0093;

    public static final int fragment_previous_log_template = 0x7f0d0094;

    public static final int fragment_profile = 0x7f0d0095;

    public static final int fragment_quality = 0x7f0d0096;

    public static final int fragment_rfi = 0x7f0d0097;

    public static final int fragment_schedule = 0x7f0d0098;

    public static final int fragment_select_country = 0x7f0d0099;

    public static final int fragment_select_project = 0x7f0d009a;

    public static final int fragment_service = 0x7f0d009b;

    public static final int fragment_share = 0x7f0d009c;

    public static final int fragment_single_activity = 0x7f0d009d;

    public static final int fragment_single_inspection = 0x7f0d009e;

    public static final int fragment_single_inspection_backup = 0x7f0d009f;

    public static final int fragment_single_issue = 0x7f0d00a0;

    public static final int fragment_single_issue_old = 0x7f0d00a1;

    public static final int fragment_single_rfi = 0x7f0d00a2;

    public static final int fragment_single_workflow = 0x7f0d00a3;

    public static final int fragment_space_info = 0x7f0d00a4;

    public static final int fragment_status_report = 0x7f0d00a5;

    public static final int fragment_sub_space_info = 0x7f0d00a6;

    public static final int fragment_sync_status = 0x7f0d00a7;

    public static final int fragment_take_picture = 0x7f0d00a8;

    public static final int fragment_verification_code = 0x7f0d00a9;

    public static final int from_to_layout_view = 0x7f0d00aa;

    public static final int gallery_menu_bottom_sheet = 0x7f0d00ab;

    public static final int gallery_preview_item = 0x7f0d00ac;

    public static final int grid_item_view = 0x7f0d00ad;

    public static final int image_data_item = 0x7f0d00ae;

    public static final int image_item = 0x7f0d00af;

    public static final int item_fab_menu = 0x7f0d00b0;

    public static final int item_filter = 0x7f0d00b1;

    public static final int item_filter_title = 0x7f0d00b2;

    public static final int item_issues_status = 0x7f0d00b3;

    public static final int item_issues_tag = 0x7f0d00b4;

    public static final int item_more = 0x7f0d00b5;

    public static final int item_search_buttons = 0x7f0d00b6;

    public static final int item_selection_card = 0x7f0d00b7;

    public static final int item_selection_title = 0x7f0d00b8;

    public static final int item_space_apartment = 0x7f0d00b9;

    public static final int item_space_issue = 0x7f0d00ba;

    public static final int item_space_text = 0x7f0d00bb;

    public static final int log_record_btn_view = 0x7f0d00bc;

    public static final int log_template_menu_bottom_sheet = 0x7f0d00bd;

    public static final int log_template_reporter_menu_bottom_sheet = 0x7f0d00be;

    public static final int log_template_reviewer_menu_bottom_sheet = 0x7f0d00bf;

    public static final int login_tool_bar = 0x7f0d00c0;

    public static final int main_adapter_activity_list_item = 0x7f0d00c6;

    public static final int main_adapter_activity_space_list_item = 0x7f0d00c7;

    public static final int main_adapter_add_log_record_item = 0x7f0d00c8;

    public static final int main_adapter_add_participant_tab = 0x7f0d00c9;

    public static final int main_adapter_allocated_plan_item = 0x7f0d00ca;

    public static final int main_adapter_app_setting_item = 0x7f0d00cb;

    public static final int main_adapter_bottom_space = 0x7f0d00cc;

    public static final int main_adapter_calendar = 0x7f0d00cd;

    public static final int main_adapter_chat_header = 0x7f0d00ce;

    public static final int main_adapter_chat_header_backup = 0x7f0d00cf;

    public static final int main_adapter_chat_participant_tab = 0x7f0d00d0;

    public static final int main_adapter_chat_public_tab = 0x7f0d00d1;

    public static final int main_adapter_checklist_area_item = 0x7f0d00d2;

    public static final int main_adapter_checklist_inspection = 0x7f0d00d3;

    public static final int main_adapter_checklist_item = 0x7f0d00d4;

    public static final int main_adapter_checklist_workflow_item = 0x7f0d00d5;

    public static final int main_adapter_comment = 0x7f0d00d6;

    public static final int main_adapter_comment_action = 0x7f0d00d7;

    public static final int main_adapter_comment_assign_action = 0x7f0d00d8;

    public static final int main_adapter_comment_by_me = 0x7f0d00d9;

    public static final int main_adapter_comment_pdf_item = 0x7f0d00da;

    public static final int main_adapter_comment_status = 0x7f0d00db;

    public static final int main_adapter_comments_title = 0x7f0d00dc;

    public static final int main_adapter_custom_menu_item = 0x7f0d00dd;

    public static final int main_adapter_daily_log_item = 0x7f0d00de;

    public static final int main_adapter_daily_log_weather = 0x7f0d00df;

    public static final int main_adapter_deletable_tab_item = 0x7f0d00e0;

    public static final int main_adapter_empty = 0x7f0d00e1;

    public static final int main_adapter_feature_menu_item = 0x7f0d00e2;

    public static final int main_adapter_filter_by_date = 0x7f0d00e3;

    public static final int main_adapter_filter_section = 0x7f0d00e4;

    public static final int main_adapter_filter_section_item = 0x7f0d00e5;

    public static final int main_adapter_gallery_add_item = 0x7f0d00e6;

    public static final int main_adapter_gallery_add_preview_item = 0x7f0d00e7;

    public static final int main_adapter_gallery_counter = 0x7f0d00e8;

    public static final int main_adapter_gallery_item = 0x7f0d00e9;

    public static final int main_adapter_grid_item = 0x7f0d00ea;

    public static final int main_adapter_group_by = 0x7f0d00eb;

    public static final int main_adapter_home_item = 0x7f0d00ec;

    public static final int main_adapter_inspection_issue_item = 0x7f0d00ed;

    public static final int main_adapter_inspection_item = 0x7f0d00ee;

    public static final int main_adapter_issues_list_item = 0x7f0d00ef;

    public static final int main_adapter_log_record_item = 0x7f0d00f0;

    public static final int main_adapter_notification_item = 0x7f0d00f1;

    public static final int main_adapter_plan_allocation_details_item = 0x7f0d00f2;

    public static final int main_adapter_plan_by_space_item = 0x7f0d00f3;

    public static final int main_adapter_plan_footer_item = 0x7f0d00f4;

    public static final int main_adapter_plan_header_item = 0x7f0d00f5;

    public static final int main_adapter_plan_item = 0x7f0d00f6;

    public static final int main_adapter_plan_selection_item = 0x7f0d00f7;

    public static final int main_adapter_rfi_list_item = 0x7f0d00f8;

    public static final int main_adapter_search_bar = 0x7f0d00f9;

    public static final int main_adapter_select_all = 0x7f0d00fa;

    public static final int main_adapter_select_project_item = 0x7f0d00fb;

    public static final int main_adapter_show_more = 0x7f0d00fc;

    public static final int main_adapter_simple_icon_item = 0x7f0d00fd;

    public static final int main_adapter_simple_icon_multi_item = 0x7f0d00fe;

    public static final int main_adapter_simple_item = 0x7f0d00ff;

    public static final int main_adapter_single_issue = 0x7f0d0100;

    public static final int main_adapter_single_rfi = 0x7f0d0101;

    public static final int main_adapter_space_customer_item = 0x7f0d0102;

    public static final int main_adapter_space_info_item = 0x7f0d0103;

    public static final int main_adapter_switch_btns = 0x7f0d0104;

    public static final int main_adapter_sync_status_attachment_item = 0x7f0d0105;

    public static final int main_adapter_sync_status_item = 0x7f0d0106;

    public static final int main_adapter_tab_item = 0x7f0d0107;

    public static final int main_adapter_title = 0x7f0d0108;

    public static final int main_adapter_title_bold = 0x7f0d0109;

    public static final int main_adapter_title_logo = 0x7f0d010a;

    public static final int main_adapter_workflow_inspection = 0x7f0d010b;

    public static final int main_footer = 0x7f0d010c;

    public static final int main_header = 0x7f0d010d;

    public static final int main_menu_bottom_sheet = 0x7f0d010e;

    public static final int mark_as_valid_bottom_sheet = 0x7f0d010f;

    public static final int plan_allocation_item = 0x7f0d0155;

    public static final int plan_history_item = 0x7f0d0156;

    public static final int rfi_answer_bottom_sheet = 0x7f0d0157;

    public static final int rfi_reassign_bottom_sheet = 0x7f0d0158;

    public static final int rfi_reopen_bottom_sheet = 0x7f0d0159;

    public static final int search_custom_view = 0x7f0d015a;

    public static final int selection_bottom_sheet = 0x7f0d015e;

    public static final int signature_bottom_sheet = 0x7f0d015f;

    public static final int simple_header = 0x7f0d0160;

    public static final int simple_input_bottom_sheet = 0x7f0d0161;

    public static final int single_checklistitem_bottom_sheet = 0x7f0d0162;

    public static final int single_inspection_issues_bottom_sheet = 0x7f0d0163;

    public static final int single_issue_menu_bottom_sheet = 0x7f0d0164;

    public static final int switch_buttons_view = 0x7f0d0168;

    public static final int switch_buttons_view_slider = 0x7f0d0169;

    public static final int tab_icon_text_layout = 0x7f0d016a;

    public static final int toggle_buttons_view = 0x7f0d016c;

    public static final int workflow_progress_view = 0x7f0d0170;

    public static final int wow_calendar_view = 0x7f0d0172;
  }

  public static final class menu {
    private menu() {}

    public static final int main_bottom_navigation = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_adaptive_back = 0x7f100001;

    public static final int ic_launcher_adaptive_fore = 0x7f100002;

    public static final int ic_launcher_foreground = 0x7f100003;

    public static final int ic_launcher_round = 0x7f100004;

    public static final int ic_launcher_round_adaptive_back = 0x7f100005;

    public static final int ic_launcher_round_adaptive_fore = 0x7f100006;

    public static final int ic_launcher_staging = 0x7f100007;

    public static final int ic_launcher_staging_adaptive_back = 0x7f100008;

    public static final int ic_launcher_staging_adaptive_fore = 0x7f100009;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_create_checklist = 0x7f110000;

    public static final int nav_create_issue = 0x7f110001;

    public static final int nav_daily_log = 0x7f110002;

    public static final int nav_full_image = 0x7f110003;

    public static final int nav_login = 0x7f110004;

    public static final int nav_main = 0x7f110005;

    public static final int nav_notification = 0x7f110006;

    public static final int nav_permissions = 0x7f110007;

    public static final int nav_plans_folder = 0x7f110008;

    public static final int nav_profile = 0x7f110009;

    public static final int nav_select_project = 0x7f11000a;

    public static final int nav_share = 0x7f11000b;

    public static final int nav_single_activity = 0x7f11000c;

    public static final int nav_single_inspection = 0x7f11000d;

    public static final int nav_single_issue = 0x7f11000e;

    public static final int nav_single_plan = 0x7f11000f;

    public static final int nav_single_rfi = 0x7f110010;

    public static final int nav_single_space_info = 0x7f110011;

    public static final int nav_single_workflow = 0x7f110012;

    public static final int nav_sync_status = 0x7f110013;
  }

  public static final class string {
    public static final int AM = 0x7f140000;

    public static final int App_force_update_btn = 0x7f140001;

    public static final int App_force_update_title = 0x7f140002;

    public static final int Cancel = 0x7f140003;

    public static final int DailyLog = 0x7f140004;

    public static final int Defect = 0x7f140005;

    public static final int Documentation = 0x7f140006;

    public static final int Friday = 0x7f140007;

    public static final int Inspection = 0x7f140008;

    public static final int Issue_status_None = 0x7f140009;

    public static final int Monday = 0x7f14000b;

    public static final int PM = 0x7f14000c;

    public static final int RFI = 0x7f14000d;

    public static final int Saturday = 0x7f14000e;

    public static final int Sunday = 0x7f14000f;

    public static final int Thursday = 0x7f140010;

    public static final int Tuesday = 0x7f140011;

    public static final int Wednesday = 0x7f140012;

    public static final int Workflow = 0x7f140013;

    public static final int accept_and_add_to_plan_list_button = 0x7f14002f;

    public static final int accept_button_label = 0x7f140030;

    public static final int accepted = 0x7f140031;

    public static final int active = 0x7f140034;

    public static final int activities = 0x7f140035;

    public static final int activities_add_button_label = 0x7f140036;

    public static final int activities_tab = 0x7f140037;

    public static final int activities_title = 0x7f140038;

    public static final int activity_create_activity_items_failed = 0x7f140039;

    public static final int activity_create_activity_items_pending = 0x7f14003a;

    public static final int activity_create_complete = 0x7f14003b;

    public static final int activity_create_failed = 0x7f14003c;

    public static final int activity_create_pending = 0x7f14003d;

    public static final int activity_dashboard_plural = 0x7f14003e;

    public static final int activity_dashboard_single = 0x7f14003f;

    public static final int activity_duration = 0x7f140040;

    public static final int activity_edit_completed_date = 0x7f140041;

    public static final int activity_edit_start_date = 0x7f140042;

    public static final int activity_empty_body = 0x7f140043;

    public static final int activity_empty_title = 0x7f140044;

    public static final int activity_modal_submit_label = 0x7f140045;

    public static final int activity_name = 0x7f140046;

    public static final int activity_no_records = 0x7f140047;

    public static final int activity_picture = 0x7f140048;

    public static final int activity_picture_required = 0x7f140049;

    public static final int activity_predecessor = 0x7f14004a;

    public static final int activity_reporter = 0x7f14004b;

    public static final int activity_required_picture_note = 0x7f14004c;

    public static final int activity_spaces_selected = 0x7f14004d;

    public static final int activity_start = 0x7f14004e;

    public static final int activity_status_complete_tooltip = 0x7f14004f;

    public static final int activity_status_modal_title = 0x7f140050;

    public static final int activity_update_complete = 0x7f140051;

    public static final int activity_update_pending = 0x7f140052;

    public static final int add = 0x7f140053;

    public static final int add_activity_modal_title = 0x7f140054;

    public static final int add_business_connection_modal_title = 0x7f140055;

    public static final int add_button_label = 0x7f140056;

    public static final int add_chapter_button = 0x7f140057;

    public static final int add_chat_modal_title = 0x7f140058;

    public static final int add_chat_participants_modal_title = 0x7f140059;

    public static final int add_check_button_label = 0x7f14005a;

    public static final int add_check_modal_note = 0x7f14005b;

    public static final int add_check_modal_title = 0x7f14005c;

    public static final int add_checklist_button = 0x7f14005d;

    public static final int add_collaborators = 0x7f14005e;

    public static final int add_comment_placeholder = 0x7f14005f;

    public static final int add_comment_placeholder_all_participants = 0x7f140060;

    public static final int add_comment_placeholder_part_participants = 0x7f140061;

    public static final int add_company_modal_create_new = 0x7f140062;

    public static final int add_company_modal_select_existing = 0x7f140063;

    public static final int add_company_modal_title = 0x7f140064;

    public static final int add_execution_stage_modal_title = 0x7f140065;

    public static final int add_file = 0x7f140066;

    public static final int add_folder = 0x7f140067;

    public static final int add_group = 0x7f140068;

    public static final int add_new = 0x7f140069;

    public static final int add_new_activity_item_button = 0x7f14006a;

    public static final int add_new_reviewer = 0x7f14006b;

    public static final int add_new_template = 0x7f14006c;

    public static final int add_participants_modal_title = 0x7f14006d;

    public static final int add_pert_modal_button = 0x7f14006e;

    public static final int add_photo_and_description_step = 0x7f14006f;

    public static final int add_photo_from_gallery = 0x7f140070;

    public static final int add_picture_msg = 0x7f140071;

    public static final int add_prerequisite_button_label = 0x7f140072;

    public static final int add_rfi = 0x7f140073;

    public static final int add_rfi_modal_title = 0x7f140074;

    public static final int add_signature_label_mark_as_fix_status_issue_modal = 0x7f140075;

    public static final int add_signature_step = 0x7f140076;

    public static final int add_sub_chapter_button = 0x7f140077;

    public static final int add_tag_modal_error = 0x7f140078;

    public static final int add_team_modal_title = 0x7f140079;

    public static final int add_text = 0x7f14007a;

    public static final int add_text_common = 0x7f14007b;

    public static final int add_version = 0x7f14007c;

    public static final int add_your_text = 0x7f14007d;

    public static final int additional_information = 0x7f14007e;

    public static final int additional_information_label_optional = 0x7f14007f;

    public static final int additional_information_label_required = 0x7f140080;

    public static final int address_field_address = 0x7f140081;

    public static final int address_field_placeholder = 0x7f140082;

    public static final int all_projects_tab_label = 0x7f140083;

    public static final int allocate_to_space_count = 0x7f140084;

    public static final int allocated_to_label = 0x7f140085;

    public static final int allow_access = 0x7f140086;

    public static final int allow_camera = 0x7f140087;

    public static final int allow_permissions = 0x7f140088;

    public static final int android_backup_connection_meter = 0x7f140089;

    public static final int android_backup_db = 0x7f14008a;

    public static final int android_backup_logs = 0x7f14008b;

    public static final int android_backup_restore_data = 0x7f14008c;

    public static final int android_camera_and_storage_permission_body = 0x7f14008d;

    public static final int android_camera_and_storage_permission_rationale_body = 0x7f14008e;

    public static final int android_camera_permission_body = 0x7f14008f;

    public static final int android_camera_permission_rationale_body = 0x7f140090;

    public static final int android_notification_permission_body = 0x7f140091;

    public static final int android_notifications_permission_rationale_body = 0x7f140092;

    public static final int android_storage_permission_body = 0x7f140093;

    public static final int android_storage_permission_rationale_body = 0x7f140094;

    public static final int answer = 0x7f140096;

    public static final int answer_and_close = 0x7f140097;

    public static final int answer_field_label = 0x7f140098;

    public static final int answer_field_optional = 0x7f140099;

    public static final int answer_field_placeholder = 0x7f14009a;

    public static final int answer_field_required = 0x7f14009b;

    public static final int apartment = 0x7f14009c;

    public static final int app_force_update_body = 0x7f14009d;

    public static final int app_name = 0x7f14009e;

    public static final int apply_button_label = 0x7f1400a0;

    public static final int apply_button_label_count = 0x7f1400a1;

    public static final int approve = 0x7f1400a2;

    public static final int approve_sms = 0x7f1400a3;

    public static final int approved = 0x7f1400a4;

    public static final int approved_as_noted = 0x7f1400a5;

    public static final int apr = 0x7f1400a6;

    public static final int are = 0x7f1400a7;
  }
}
