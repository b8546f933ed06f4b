package com.quabevel.monkeytechcore.app;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int anim_grid_item_scale = 2130771980;
        public static final int anim_scale_in_button = 2130771981;
        public static final int anim_scale_out_button = 2130771982;
        public static final int default_grid_layout_animation = 2130771996;
        public static final int default_item_animation_from_bottom = 2130771997;
        public static final int emoji_slide_anim = 2130772002;
        public static final int fade_in = 2130772009;
        public static final int fade_out = 2130772010;
        public static final int item_animation_fall_down = 2130772013;
        public static final int layout_animation = 2130772015;
        public static final int list_animation = 2130772020;
        public static final int shake = 2130772039;
        public static final int short_fade_in = 2130772040;
        public static final int short_fade_out = 2130772041;
        public static final int slide_bottom_in = 2130772042;
        public static final int slide_bottom_out = 2130772043;
        public static final int slide_left_enter = 2130772045;
        public static final int slide_left_exit = 2130772046;
        public static final int slide_right_enter = 2130772047;
        public static final int slide_right_exit = 2130772048;
        public static final int slide_top_in = 2130772049;
        public static final int slide_top_out = 2130772050;
        public static final int snack_bar_enter_anim = 2130772052;
        public static final int snack_bar_exit_anim = 2130772053;
    }

    public static final class animator {
        private animator() {}

        public static final int default_button_fixed_shadow_selector_animator = 2130837504;
        public static final int default_button_selector_animator = 2130837505;
    }

    public static final class attr {
        private attr() {}

        public static final int MTUsePinCode = 2130968576;
        public static final int MTbackgroundColor = 2130968577;
        public static final int MTbackgroundSelector = 2130968578;
        public static final int MTborderRadius = 2130968579;
        public static final int MTbuttonIcon = 2130968580;
        public static final int MTdrawable = 2130968581;
        public static final int MTerrorEmpty = 2130968582;
        public static final int MTerrorInput = 2130968583;
        public static final int MThasArrow = 2130968584;
        public static final int MThint = 2130968585;
        public static final int MTimg = 2130968586;
        public static final int MTisBackgroundEmpty = 2130968587;
        public static final int MTisBig = 2130968588;
        public static final int MTisEnabled = 2130968589;
        public static final int MTisIconShown = 2130968590;
        public static final int MTisItemBig = 2130968591;
        public static final int MTisLive = 2130968592;
        public static final int MTisSlim = 2130968593;
        public static final int MTisTextBold = 2130968594;
        public static final int MTisTransparent = 2130968595;
        public static final int MTminusIcon = 2130968596;
        public static final int MTplusIcon = 2130968597;
        public static final int MTsetDrawableEnd = 2130968598;
        public static final int MTstarsBackgroundColor = 2130968599;
        public static final int MTstrokeBackground = 2130968600;
        public static final int MTstrokeTextColor = 2130968601;
        public static final int MTstyle = 2130968602;
        public static final int MTtextColor = 2130968603;
        public static final int MTtextColorSelector = 2130968604;
        public static final int MTtextCursorDrawable = 2130968605;
        public static final int MTtextSize = 2130968606;
        public static final int MTtitle = 2130968607;
        public static final int animationFile = 2130968678;
        public static final int aspectRatio = 2130968686;
        public static final int dragDismissDistance = 2130969075;
        public static final int dragDismissEnableBottomDrag = 2130969076;
        public static final int dragDismissFraction = 2130969077;
        public static final int dragDismissScale = 2130969078;
        public static final int dragElasticity = 2130969079;
        public static final int enableScaleX = 2130969108;
        public static final int ignoreNestedScrollWarnings = 2130969274;
        public static final int lottieHeight = 2130969464;
        public static final int lottieWidth = 2130969465;
        public static final int progressBackground = 2130969716;
        public static final int progressBackgroundColor = 2130969717;
        public static final int ptrAnimationFile = 2130969721;
        public static final int ptrLottieHeight = 2130969722;
        public static final int ptrLottieWidth = 2130969723;
        public static final int spanCount = 2130969836;
        public static final int withBkg = 2130970139;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099683;
        public static final int blackTextColor = 2131099684;
        public static final int dialog_background = 2131099764;
        public static final int grey_title = 2131099801;
        public static final int light_grey = 2131099811;
        public static final int orange_red = 2131100444;
        public static final int pale_teal = 2131100445;
        public static final int primary_blue = 2131100446;
        public static final int primary_btn_text_color_selector = 2131100447;
        public static final int progressbar_background = 2131100456;
        public static final int transparent = 2131100490;
        public static final int white = 2131100498;
    }

    public static final class drawable {
        private drawable() {}

        public static final int background_cornered_gray = 2131230870;
        public static final int custom_text_cursor_primary = 2131230933;
        public static final int dialog_background = 2131230943;
        public static final int ic_error_sign = 2131231042;
        public static final int ic_minus_enabled = 2131231126;
        public static final int ic_ph_close = 2131231143;
        public static final int ic_placeolder_oval = 2131231145;
        public static final int ic_plus_enabled = 2131231152;
        public static final int ic_star_rate_green = 2131231199;
        public static final int ic_star_rate_grey = 2131231200;
        public static final int ic_vector = 2131231220;
        public static final int primary_background = 2131231323;
        public static final int primary_btn_background_selector = 2131231324;
        public static final int primary_et_background_selector = 2131231325;
        public static final int rect_light_grey_background = 2131231332;
        public static final int rect_primary_blue_background = 2131231333;
        public static final int red_error_background = 2131231335;
        public static final int selector_ic_star_grey_green = 2131231379;
    }

    public static final class font {
        private font() {}

        public static final int gordita_bold = 2131296259;
        public static final int gordita_bold_italic = 2131296260;
        public static final int gordita_medium = 2131296261;
        public static final int gordita_medium_italic = 2131296262;
        public static final int gordita_regular = 2131296263;
        public static final int gordita_regular_italic = 2131296264;
        public static final int mulish_black = 2131296265;
        public static final int mulish_light = 2131296266;
        public static final int mulish_regular = 2131296267;
        public static final int mulish_regular_bold = 2131296268;
        public static final int mulish_semibold = 2131296269;
    }

    public static final class id {
        private id() {}

        public static final int MTlayoutParentRadioGroup = 2131361821;
        public static final int MTprimaryButton = 2131361822;
        public static final int MTprimaryEditTextArrow = 2131361823;
        public static final int MTprimaryEditTextError = 2131361824;
        public static final int MTprimaryEditTextLayout = 2131361825;
        public static final int MTprimaryEditTextLayoutRoot = 2131361826;
        public static final int MTprimaryEditTextTextInput = 2131361827;
        public static final int MTprimaryEditTextTitle = 2131361828;
        public static final int customButtonCounterMinus = 2131362272;
        public static final int customButtonCounterPlus = 2131362273;
        public static final int customButtonCounterTextValue = 2131362274;
        public static final int dialogErrorActionButton = 2131362329;
        public static final int dialogErrorCloseButton = 2131362330;
        public static final int dialogErrorContainer = 2131362331;
        public static final int dialogErrorIcon = 2131362332;
        public static final int dialogErrorMessage = 2131362333;
        public static final int dialogErrorTitle = 2131362334;
        public static final int emptyViewCustomImg = 2131362426;
        public static final int emptyViewCustomText = 2131362427;
        public static final int lottieAnimationView = 2131362833;
        public static final int lottieAnimationViewBkg = 2131362834;
        public static final int mtStarFive = 2131362934;
        public static final int mtStarFour = 2131362935;
        public static final int mtStarOne = 2131362936;
        public static final int mtStarThree = 2131362937;
        public static final int mtStarTwo = 2131362938;
        public static final int mtStarsRatingLayout = 2131362939;
        public static final int progressBarRoot = 2131363224;
        public static final int ptrLottieAnimationView = 2131363228;
        public static final int unClickableLayoutMainLayout = 2131363775;
    }

    public static final class layout {
        private layout() {}

        public static final int mt_custom_button_counter = 2131558686;
        public static final int mt_custom_empty_state = 2131558687;
        public static final int mt_dialog_error = 2131558688;
        public static final int mt_edit_text_primary = 2131558689;
        public static final int mt_primary_button = 2131558690;
        public static final int mt_progress_bar = 2131558691;
        public static final int mt_ptr_progress_bar = 2131558692;
        public static final int mt_stars_rating_view = 2131558693;
        public static final int unclickable_layout = 2131558765;
    }

    public static final class string {
        private string() {}

        public static final int MTtitle = 2132017162;
        public static final int access_fine_location = 2132017202;
        public static final int access_network_state = 2132017203;
        public static final int button_ok = 2132017363;
        public static final int camera = 2132017371;
        public static final int dialog_permission_button_positive = 2132017732;
        public static final int dialog_permission_default_message = 2132017733;
        public static final int dialog_permission_title = 2132017734;
        public static final int go_to_settings = 2132017941;
        public static final int internet = 2132018066;
        public static final int no_thanks = 2132018384;
        public static final int permission_description = 2132018441;
        public static final int permission_description_permanently = 2132018442;
        public static final int permission_title = 2132018443;
        public static final int post_notifications = 2132018554;
        public static final int read_calendar = 2132018591;
        public static final int read_external_storage = 2132018592;
        public static final int read_media_audio = 2132018593;
        public static final int read_media_images = 2132018594;
        public static final int read_media_video = 2132018595;
        public static final int read_phone_state = 2132018596;
        public static final int vibrate = 2132019058;
        public static final int wake_lock = 2132019060;
        public static final int write_calendar = 2132019097;
        public static final int write_external_storage = 2132019098;
    }

    public static final class style {
        private style() {}

        public static final int FullScreenDialogStyle = 2132082996;
        public static final int GorditaBold13 = 2132082997;
        public static final int GorditaBold13Dark = 2132082998;
        public static final int GorditaMedium13 = 2132082999;
        public static final int GorditaReg11Red = 2132083000;
        public static final int GorditaReg13Dark = 2132083001;
        public static final int GorditaReg15Dark = 2132083002;
    }

    public static final class styleable {
        private styleable() {}

        public static final int DragDismissFrameLayout_dragDismissDistance = 0;
        public static final int DragDismissFrameLayout_dragDismissEnableBottomDrag = 1;
        public static final int DragDismissFrameLayout_dragDismissFraction = 2;
        public static final int DragDismissFrameLayout_dragDismissScale = 3;
        public static final int DragDismissFrameLayout_dragElasticity = 4;
        public static final int DragDismissFrameLayout_enableScaleX = 5;
        public static final int DragDismissFrameLayout_ignoreNestedScrollWarnings = 6;
        public static final int ExpertItem_MTisItemBig = 0;
        public static final int ExpertItem_MTisLive = 1;
        public static final int HeaderCircleButtonView_MTbuttonIcon = 0;
        public static final int HeaderCircleButtonView_MTisBackgroundEmpty = 1;
        public static final int HeaderCircleButtonView_MTisTransparent = 2;
        public static final int HeaderCircleButtonView_MTsetDrawableEnd = 3;
        public static final int HeaderCircleButtonView_MTtitle = 4;
        public static final int HeaderView_MTdrawable = 0;
        public static final int HeaderView_MTisIconShown = 1;
        public static final int HeaderView_MTisTransparent = 2;
        public static final int HeaderView_MTtitle = 3;
        public static final int MTCustomCounter_MTbackgroundColor = 0;
        public static final int MTCustomCounter_MTborderRadius = 1;
        public static final int MTCustomCounter_MTisTextBold = 2;
        public static final int MTCustomCounter_MTminusIcon = 3;
        public static final int MTCustomCounter_MTplusIcon = 4;
        public static final int MTCustomCounter_MTtextColor = 5;
        public static final int MTCustomCounter_MTtextSize = 6;
        public static final int MTCustomEmptyState_MTimg = 0;
        public static final int MTCustomEmptyState_MTtitle = 1;
        public static final int MTPrimaryButton_MTbackgroundSelector = 0;
        public static final int MTPrimaryButton_MTisEnabled = 1;
        public static final int MTPrimaryButton_MTisSlim = 2;
        public static final int MTPrimaryButton_MTisTextBold = 3;
        public static final int MTPrimaryButton_MTstrokeBackground = 4;
        public static final int MTPrimaryButton_MTstrokeTextColor = 5;
        public static final int MTPrimaryButton_MTstyle = 6;
        public static final int MTPrimaryButton_MTtextColorSelector = 7;
        public static final int MTPrimaryButton_MTtextSize = 8;
        public static final int MTPrimaryButton_MTtitle = 9;
        public static final int MTPrimaryEditText_MTbackgroundSelector = 1;
        public static final int MTPrimaryEditText_MTerrorEmpty = 2;
        public static final int MTPrimaryEditText_MTerrorInput = 3;
        public static final int MTPrimaryEditText_MThasArrow = 4;
        public static final int MTPrimaryEditText_MThint = 5;
        public static final int MTPrimaryEditText_MTisEnabled = 6;
        public static final int MTPrimaryEditText_MTtextCursorDrawable = 7;
        public static final int MTPrimaryEditText_MTtextSize = 8;
        public static final int MTPrimaryEditText_MTtitle = 9;
        public static final int MTPrimaryEditText_android_inputType = 0;
        public static final int MTProgressBar_animationFile = 0;
        public static final int MTProgressBar_lottieHeight = 1;
        public static final int MTProgressBar_lottieWidth = 2;
        public static final int MTProgressBar_progressBackground = 3;
        public static final int MTProgressBar_progressBackgroundColor = 4;
        public static final int MTProgressBar_withBkg = 5;
        public static final int MTPullToRefreshProgressBar_ptrAnimationFile = 0;
        public static final int MTPullToRefreshProgressBar_ptrLottieHeight = 1;
        public static final int MTPullToRefreshProgressBar_ptrLottieWidth = 2;
        public static final int MTRating_MTisBig = 3;
        public static final int MTRating_MTstarsBackgroundColor = 4;
        public static final int MTRating_android_layout_width = 1;
        public static final int MTRating_android_padding = 0;
        public static final int MTRating_android_src = 2;
        public static final int NumPadView_MTUsePinCode = 0;
        public static final int SpannedGridLayoutManager_android_orientation = 0;
        public static final int SpannedGridLayoutManager_aspectRatio = 1;
        public static final int SpannedGridLayoutManager_spanCount = 2;

        public static final int[] DragDismissFrameLayout = {
                2130969075,
                2130969076,
                2130969077,
                2130969078,
                2130969079,
                2130969108,
                2130969274
        };

        public static final int[] ExpertItem = {
                2130968591,
                2130968592
        };

        public static final int[] HeaderCircleButtonView = {
                2130968580,
                2130968587,
                2130968595,
                2130968598,
                2130968607
        };

        public static final int[] HeaderView = {
                2130968581,
                2130968590,
                2130968595,
                2130968607
        };

        public static final int[] MTCustomCounter = {
                2130968577,
                2130968579,
                2130968594,
                2130968596,
                2130968597,
                2130968603,
                2130968606
        };

        public static final int[] MTCustomEmptyState = {
                2130968586,
                2130968607
        };

        public static final int[] MTPrimaryButton = {
                2130968578,
                2130968589,
                2130968593,
                2130968594,
                2130968600,
                2130968601,
                2130968602,
                2130968604,
                2130968606,
                2130968607
        };

        public static final int[] MTPrimaryEditText = {
                16843296,
                2130968578,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968589,
                2130968605,
                2130968606,
                2130968607
        };

        public static final int[] MTProgressBar = {
                2130968678,
                2130969464,
                2130969465,
                2130969716,
                2130969717,
                2130970139
        };

        public static final int[] MTPullToRefreshProgressBar = {
                2130969721,
                2130969722,
                2130969723
        };

        public static final int[] MTRating = {
                16842965,
                16842996,
                16843033,
                2130968588,
                2130968599
        };

        public static final int[] NumPadView = {
                2130968576
        };

        public static final int[] SpannedGridLayoutManager = {
                16842948,
                2130968686,
                2130969836
        };
    }
}
