package com.privaria.fabmenu;

public final class R
{
	private R() {}

	public final static class attr{
		public final static int fab_checked=2130969160;
		public final static int fab_colorDisabled=2130969161;
		public final static int fab_colorNormal=2130969162;
		public final static int fab_colorPressed=2130969163;
		public final static int fab_colorReveal=2130969164;
		public final static int fab_colorRipple=2130969165;
		public final static int fab_label=2130969166;
		public final static int fab_progress_backgroundColor=2130969167;
		public final static int fab_progress_color=2130969168;
		public final static int fab_progress_showBackground=2130969169;
		public final static int fab_progress_width=2130969170;
		public final static int fab_shadowColor=2130969171;
		public final static int fab_showShadow=2130969172;
		public final static int fab_size=2130969173;
		public final static int menu_anim_button=2130969548;
		public final static int menu_backgroundColor=2130969549;
		public final static int menu_button_spacing=2130969550;
		public final static int menu_colorNormal=2130969551;
		public final static int menu_colorPressed=2130969552;
		public final static int menu_colorRipple=2130969553;
		public final static int menu_do_reveal=2130969554;
		public final static int menu_elevation=2130969555;
		public final static int menu_fab_label=2130969556;
		public final static int menu_fab_size=2130969557;
		public final static int menu_icon=2130969558;
		public final static int menu_label_margin=2130969559;
		public final static int menu_labels_colorNormal=2130969560;
		public final static int menu_labels_colorPressed=2130969561;
		public final static int menu_labels_colorRipple=2130969562;
		public final static int menu_labels_hideAnimation=2130969563;
		public final static int menu_labels_position=2130969564;
		public final static int menu_labels_showAnimation=2130969565;
		public final static int menu_labels_style=2130969566;
		public final static int menu_labels_textColor=2130969567;
		public final static int menu_labels_textSize=2130969568;
		public final static int menu_openDirection=2130969569;
		public final static int menu_progress_backgroundColor=2130969570;
		public final static int menu_progress_color=2130969571;
		public final static int menu_progress_showBackground=2130969572;
		public final static int menu_progress_width=2130969573;
		public final static int menu_radial_angleOffset=2130969574;
		public final static int menu_radial_layoutAngle=2130969575;
		public final static int menu_reveal_color=2130969576;
		public final static int menu_shadowColor=2130969577;
		public final static int menu_shadowRadius=2130969578;
		public final static int menu_shadowXOffset=2130969579;
		public final static int menu_shadowYOffset=2130969580;
		public final static int menu_showShadow=2130969581;
		public final static int menu_type=2130969582;

		private attr() {}
	}
	public final static class anim
	{
		public final static int fab_scale_down=2130772003;
		public final static int fab_scale_up=2130772004;
		public final static int fab_slide_in_from_left=2130772005;
		public final static int fab_slide_in_from_right=2130772006;
		public final static int fab_slide_out_to_left=2130772007;
		public final static int fab_slide_out_to_right=2130772008;

		private anim() {}
	}
	public final static class dimen
	{
		public final static int button_spacing_default=2131165272;
		public final static int fab_default_elevation=2131165379;
		public final static int fab_progress_width=2131165381;
		public final static int fab_size_mini=2131165382;
		public final static int fab_size_normal=2131165383;
		public final static int fab_size_tiny=2131165384;
		public final static int label_margin_default=2131165403;
		public final static int labels_text_size=2131165404;

		private dimen() {}
	}
	public final static class id
	{
		public static final int down=2131362349;
		public final static int fab_label=2131362439;
		public static final int left=2131362754;
		public static final int linear=2131362763;
		public static final int mini=2131362926;
		public static final int normal=2131362995;
		public final  static int radial=2131363236;
		public final static int right=2131363285;
		public final static int tiny=2131363729;
		public final static int up=2131363780;

		private id() {}
	}
	public final static class color
	{
		public final static int fab_background_color=2131099775;
		public final static int fab_color_disabled=2131099776;
		public final static int fab_color_normal=2131099777;
		public final static int fab_color_pressed=2131099778;
		public final static int fab_color_ripple=2131099779;
		public final static int fab_label_normal=2131099780;
		public final static int fab_label_pressed=2131099781;
		public final static int fab_label_ripple=2131099782;
		public final static int fab_progress_color=2131099783;
		public final static int fab_reveal_color=2131099784;
		public final static int fab_shadow_color=2131099786;

		private color() {}
	}
	public final static class styleable
	{
	    //FAB
		public final static int FloatingActionButton_android_enabled =0;
        public final static int FloatingActionButton_backgroundTint = 1;
        public final static int FloatingActionButton_backgroundTintMode = 2;
        public final static int FloatingActionButton_borderWidth = 3;
        public final static int FloatingActionButton_elevation = 4;
        public final static int FloatingActionButton_ensureMinTouchTargetSize = 5;
        public final static int FloatingActionButton_fabCustomSize = 6;
        public final static int FloatingActionButton_fabSize = 7;
        public final static int FloatingActionButton_fab_checked = 8;
        public final static int FloatingActionButton_fab_colorDisabled = 9;
        public final static int FloatingActionButton_fab_colorNormal = 10;
        public final static int FloatingActionButton_fab_colorPressed = 11;
        public final static int FloatingActionButton_fab_colorReveal = 12;
        public final static int FloatingActionButton_fab_colorRipple = 13;
        public final static int FloatingActionButton_fab_label = 14;
        public final static int FloatingActionButton_fab_progress_backgroundColor = 15;
        public final static int FloatingActionButton_fab_progress_color = 16;
        public final static int FloatingActionButton_fab_progress_showBackground = 17;
        public final static int FloatingActionButton_fab_progress_width = 18;
        public final static int FloatingActionButton_fab_shadowColor = 19;
        public final static int FloatingActionButton_fab_showShadow = 20;
        public final static int FloatingActionButton_fab_size = 21;
        public final static int FloatingActionButton_hideMotionSpec = 22;
        public final static int FloatingActionButton_hoveredFocusedTranslationZ = 23;
        public final static int FloatingActionButton_maxImageSize = 24;
        public final static int FloatingActionButton_pressedTranslationZ = 25;
        public final static int FloatingActionButton_rippleColor = 26;
        public final static int FloatingActionButton_shapeAppearance = 27;
        public final static int FloatingActionButton_shapeAppearanceOverlay = 28;
        public final static int FloatingActionButton_showMotionSpec = 29;
        public final static int FloatingActionButton_useCompatPadding = 30;
		public final static int AdvancedFabMenu_menu_anim_button  = 0;
		public final static int AdvancedFabMenu_menu_backgroundColor  = 1;
		public final static int AdvancedFabMenu_menu_button_spacing  = 2;
		public final static int AdvancedFabMenu_menu_colorNormal  = 3;
		public final static int AdvancedFabMenu_menu_colorPressed  = 4;
		public final static int AdvancedFabMenu_menu_colorRipple  = 5;
		public final static int AdvancedFabMenu_menu_do_reveal  = 6;
		public final static int AdvancedFabMenu_menu_elevation  = 7;
		public final static int AdvancedFabMenu_menu_fab_label  = 8;
		public final static int AdvancedFabMenu_menu_fab_size  = 9;
		public final static int AdvancedFabMenu_menu_icon  = 10;
		public final static int AdvancedFabMenu_menu_label_margin  = 11;
		public final static int AdvancedFabMenu_menu_labels_colorNormal  = 12;
		public final static int AdvancedFabMenu_menu_labels_colorPressed  = 13;
		public final static int AdvancedFabMenu_menu_labels_colorRipple  = 14;
		public final static int AdvancedFabMenu_menu_labels_hideAnimation  = 15;
		public final static int AdvancedFabMenu_menu_labels_position  = 16;
		public final static int AdvancedFabMenu_menu_labels_showAnimation  = 17;
		public final static int AdvancedFabMenu_menu_labels_style  = 18;
		public final static int AdvancedFabMenu_menu_labels_textColor  = 19;
		public final static int AdvancedFabMenu_menu_labels_textSize  = 20;
		public final static int AdvancedFabMenu_menu_openDirection  = 21;
		public final static int AdvancedFabMenu_menu_progress_backgroundColor  = 22;
		public final static int AdvancedFabMenu_menu_progress_color  = 23;
		public final static int AdvancedFabMenu_menu_progress_showBackground  = 24;
		public final static int AdvancedFabMenu_menu_progress_width  = 25;
		public final static int AdvancedFabMenu_menu_radial_angleOffset  = 26;
		public final static int AdvancedFabMenu_menu_radial_layoutAngle  = 27;
		public final static int AdvancedFabMenu_menu_reveal_color  = 28;
		public final static int AdvancedFabMenu_menu_shadowColor  = 29;
		public final static int AdvancedFabMenu_menu_shadowRadius  = 30;
		public final static int AdvancedFabMenu_menu_shadowXOffset  = 31;
		public final static int AdvancedFabMenu_menu_shadowYOffset  = 32;
		public final static int AdvancedFabMenu_menu_showShadow  = 33;
		public final static int AdvancedFabMenu_menu_type  = 34;

		public final static int[] FloatingActionButton ={ android.R.attr.enabled,
				2130968706, // backgroundTint
				2130968707, // backgroundTintMode
				2130968743, // borderWidth
				2130969102, // elevation
				2130969119, // ensureMinTouchTargetSize
				2130969158, // fabCustomSize
				2130969159, // fabSize
				R.attr.fab_checked,
				R.attr.fab_colorDisabled,
				R.attr.fab_colorNormal,
				R.attr.fab_colorPressed,
				R.attr.fab_colorReveal,
				R.attr.fab_colorRipple,
				R.attr.fab_label,
				R.attr.fab_progress_backgroundColor,
				R.attr.fab_progress_color,
				R.attr.fab_progress_showBackground,
				R.attr.fab_progress_width,
				R.attr.fab_shadowColor,
				R.attr.fab_showShadow,
				R.attr.fab_size,
				2130969249, // hideMotionSpec
				2130969262, // hoveredFocusedTranslationZ
				2130969539, // maxImageSize
				2130969714, // pressedTranslationZ
				2130969747, // rippleColor
				2130969777, // shapeAppearance
				2130969785, // shapeAppearanceOverlay
				2130969817, // showMotionSpec
				2130970102 /* useCompatPadding */ };
		public final static int[] AdvancedFabMenu={
				R.attr.menu_anim_button,
				R.attr.menu_backgroundColor,
				R.attr.menu_button_spacing,
				R.attr.menu_colorNormal,
				R.attr.menu_colorPressed,
				R.attr.menu_colorRipple,
				R.attr.menu_do_reveal,
				R.attr.menu_elevation,
				R.attr.menu_fab_label,
				R.attr.menu_fab_size,
				R.attr.menu_icon,
				R.attr.menu_label_margin,
				R.attr.menu_labels_colorNormal,
				R.attr.menu_labels_colorPressed,
				R.attr.menu_labels_colorRipple,
				R.attr.menu_labels_hideAnimation,
				R.attr.menu_labels_position,
				R.attr.menu_labels_showAnimation,
				R.attr.menu_labels_style,
				R.attr.menu_labels_textColor,
				R.attr.menu_labels_textSize,
				R.attr.menu_openDirection,
				R.attr.menu_progress_backgroundColor,
				R.attr.menu_progress_color,
				R.attr.menu_progress_showBackground,
				R.attr.menu_progress_width,
				R.attr.menu_radial_angleOffset,
				R.attr.menu_radial_layoutAngle,
                R.attr.menu_reveal_color,
				R.attr.menu_shadowColor,
				R.attr.menu_shadowRadius,
				R.attr.menu_shadowXOffset,
				R.attr.menu_shadowYOffset,
				R.attr.menu_showShadow,
				R.attr.menu_type};

		private styleable() {}
	}
	public final static class drawable{
		public final static int ic_add = 2131230957;
		public final static int ic_audio_selector=2131230970;
		public final static int ic_camera=2131230997;
		public final static int ic_camera_light=2131231001;
		public final static int ic_edit_light=2131231036;
		public final static int ic_edit_selector=2131231038;
		public final static int ic_edit_vector=2131231039;
		public static final int ic_video_selector =2131231221;
		public static final int ic_videocam = 2131231222;
		public static final int ic_videocam_light =2131231223;
		public final static int shape_black_4r = 2131231409;
		public static final int shape_black_8r = 2131231410;

		private drawable() {}
	}
	public final static class string{
	    public final static int app_name =2132017310;

	    private string() {}
	}
}
