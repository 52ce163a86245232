/*
 * Holds two kinds of constant tables and no behaviour: int arrays of attribute identifiers, and
 * int positions that pick single entries out of those arrays. A lookup takes an ATTRS array
 * together with an INDEX constant whose name, minus the prefix and the trailing number, is that
 * array's name. Each INDEX value equals its own trailing number, and each lies inside the length
 * of its paired array. The class has no methods and no state other than these constants. The
 * indices are plain positions, so reordering, inserting or removing an array entry silently moves
 * what every later index refers to.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices of single attributes within them.
 */
public final class AttrIds {
	/**
	 * Read the array name as everything between the prefix and the last underscore. Here that name
	 * is CollapsingToolbarLayout_LayoutParams, and 0, 1 and 2 cover all three entries of that
	 * array.
	 */
	public static final int INDEX_CollapsingToolbarLayout_LayoutParams_0 = 0;
	public static final int INDEX_CollapsingToolbarLayout_LayoutParams_1 = 1;
	public static final int INDEX_CollapsingToolbarLayout_LayoutParams_2 = 2;
	/**
	 * The CoordinatorLayout indices start at 1. ATTRS_CoordinatorLayout has nine entries, at
	 * positions 0 to 8, and no constant here names position 0.
	 */
	public static final int INDEX_CoordinatorLayout_1 = 1;
	public static final int INDEX_CoordinatorLayout_2 = 2;
	public static final int INDEX_CoordinatorLayout_3 = 3;
	public static final int INDEX_CoordinatorLayout_4 = 4;
	public static final int INDEX_CoordinatorLayout_5 = 5;
	public static final int INDEX_CoordinatorLayout_6 = 6;
	public static final int INDEX_CoordinatorLayout_7 = 7;
	public static final int INDEX_CoordinatorLayout_8 = 8;
	/**
	 * ATTRS_CursorWindow has 22 entries, and these constants name positions 0 to 20. Position 21
	 * exists but has no constant. Worked example: INDEX_CursorWindow_20 selects 2130903973, which
	 * is the twentieth-from-zero entry of that array.
	 */
	public static final int INDEX_CursorWindow_0 = 0;
	public static final int INDEX_CursorWindow_1 = 1;
	public static final int INDEX_CursorWindow_2 = 2;
	public static final int INDEX_CursorWindow_3 = 3;
	public static final int INDEX_CursorWindow_4 = 4;
	public static final int INDEX_CursorWindow_5 = 5;
	public static final int INDEX_CursorWindow_6 = 6;
	public static final int INDEX_CursorWindow_7 = 7;
	public static final int INDEX_CursorWindow_8 = 8;
	public static final int INDEX_CursorWindow_9 = 9;
	public static final int INDEX_CursorWindow_10 = 10;
	public static final int INDEX_CursorWindow_11 = 11;
	public static final int INDEX_CursorWindow_12 = 12;
	public static final int INDEX_CursorWindow_13 = 13;
	public static final int INDEX_CursorWindow_14 = 14;
	public static final int INDEX_CursorWindow_15 = 15;
	public static final int INDEX_CursorWindow_16 = 16;
	public static final int INDEX_CursorWindow_17 = 17;
	public static final int INDEX_CursorWindow_18 = 18;
	public static final int INDEX_CursorWindow_19 = 19;
	public static final int INDEX_CursorWindow_20 = 20;
	/**
	 * ATTRS_EditText has 42 entries, at positions 0 to 41. The constants skip 2 and 38. Position
	 * 37 holds 2130903973 and position 38 holds 2130903981, so code that needs the second of these
	 * values has no named index in this group and must use the literal position.
	 */
	public static final int INDEX_EditText_0 = 0;
	public static final int INDEX_EditText_1 = 1;
	public static final int INDEX_EditText_3 = 3;
	public static final int INDEX_EditText_4 = 4;
	public static final int INDEX_EditText_5 = 5;
	public static final int INDEX_EditText_6 = 6;
	public static final int INDEX_EditText_7 = 7;
	public static final int INDEX_EditText_8 = 8;
	public static final int INDEX_EditText_9 = 9;
	public static final int INDEX_EditText_10 = 10;
	public static final int INDEX_EditText_11 = 11;
	public static final int INDEX_EditText_12 = 12;
	public static final int INDEX_EditText_13 = 13;
	public static final int INDEX_EditText_14 = 14;
	public static final int INDEX_EditText_15 = 15;
	public static final int INDEX_EditText_16 = 16;
	public static final int INDEX_EditText_17 = 17;
	public static final int INDEX_EditText_18 = 18;
	public static final int INDEX_EditText_19 = 19;
	public static final int INDEX_EditText_20 = 20;
	public static final int INDEX_EditText_21 = 21;
	public static final int INDEX_EditText_22 = 22;
	public static final int INDEX_EditText_23 = 23;
	public static final int INDEX_EditText_24 = 24;
	public static final int INDEX_EditText_25 = 25;
	public static final int INDEX_EditText_26 = 26;
	public static final int INDEX_EditText_27 = 27;
	public static final int INDEX_EditText_28 = 28;
	public static final int INDEX_EditText_29 = 29;
	public static final int INDEX_EditText_30 = 30;
	public static final int INDEX_EditText_31 = 31;
	public static final int INDEX_EditText_32 = 32;
	public static final int INDEX_EditText_33 = 33;
	public static final int INDEX_EditText_34 = 34;
	public static final int INDEX_EditText_35 = 35;
	public static final int INDEX_EditText_36 = 36;
	public static final int INDEX_EditText_37 = 37;
	public static final int INDEX_EditText_39 = 39;
	public static final int INDEX_EditText_40 = 40;
	public static final int INDEX_EditText_41 = 41;
	/**
	 * The names here are ambiguous at a glance. INDEX_FastScroll_1 is position 1 in
	 * ATTRS_FastScroll, while INDEX_FastScroll_1_0 to _1_2 point into the separate array
	 * ATTRS_FastScroll_1. Splitting on the last underscore always gives the right pairing.
	 */
	public static final int INDEX_FastScroll_0 = 0;
	public static final int INDEX_FastScroll_1 = 1;
	/**
	 * These three cover every entry of ATTRS_FastScroll_1. Position 1 there holds 2130903771, the
	 * same value that ATTRS_ViewStubCompat holds at position 0.
	 */
	public static final int INDEX_FastScroll_1_0 = 0;
	public static final int INDEX_FastScroll_1_1 = 1;
	public static final int INDEX_FastScroll_1_2 = 2;
	/**
	 * ATTRS_LeanbackGuidedStepTheme has two entries. Its first, 2130903131, is also the only entry
	 * of ATTRS_LeanbackTheme, so INDEX_LeanbackGuidedStepTheme_0 and INDEX_LeanbackTheme_0 both
	 * read that same value from their own arrays.
	 */
	public static final int INDEX_LeanbackGuidedStepTheme_0 = 0;
	public static final int INDEX_LeanbackGuidedStepTheme_1 = 1;
	/**
	 * ATTRS_LeanbackTheme has length 1, so 0 is the only index that is in range for it.
	 */
	public static final int INDEX_LeanbackTheme_0 = 0;
	/**
	 * These name all three positions of ATTRS_ListPopupWindow. Index 2 reads the only entry in
	 * that array at or above 2130903040.
	 */
	public static final int INDEX_ListPopupWindow_0 = 0;
	public static final int INDEX_ListPopupWindow_1 = 1;
	public static final int INDEX_ListPopupWindow_2 = 2;
	/**
	 * These name both positions of ATTRS_PreferenceFragmentCompat, whose entries are 2130903576
	 * and 2130903580.
	 */
	public static final int INDEX_PreferenceFragmentCompat_0 = 0;
	public static final int INDEX_PreferenceFragmentCompat_1 = 1;
	/**
	 * The six indices cover ATTRS_RadioWidgetHighlightLayout completely. Positions 2 to 5 hold
	 * four consecutive values, 2130903994 to 2130903997.
	 */
	public static final int INDEX_RadioWidgetHighlightLayout_0 = 0;
	public static final int INDEX_RadioWidgetHighlightLayout_1 = 1;
	public static final int INDEX_RadioWidgetHighlightLayout_2 = 2;
	public static final int INDEX_RadioWidgetHighlightLayout_3 = 3;
	public static final int INDEX_RadioWidgetHighlightLayout_4 = 4;
	public static final int INDEX_RadioWidgetHighlightLayout_5 = 5;
	/**
	 * ATTRS_RecyclerView has 22 entries. Indices 17 and 18 have no constant, while 19, 20 and 21
	 * do. Its positions 1 to 4 hold the same four values that ATTRS_RtlSpacingHelper holds at 0 to
	 * 3, so the index for a shared value differs between the two arrays by one.
	 */
	public static final int INDEX_RecyclerView_0 = 0;
	public static final int INDEX_RecyclerView_1 = 1;
	public static final int INDEX_RecyclerView_2 = 2;
	public static final int INDEX_RecyclerView_3 = 3;
	public static final int INDEX_RecyclerView_4 = 4;
	public static final int INDEX_RecyclerView_5 = 5;
	public static final int INDEX_RecyclerView_6 = 6;
	public static final int INDEX_RecyclerView_7 = 7;
	public static final int INDEX_RecyclerView_8 = 8;
	public static final int INDEX_RecyclerView_9 = 9;
	public static final int INDEX_RecyclerView_10 = 10;
	public static final int INDEX_RecyclerView_11 = 11;
	public static final int INDEX_RecyclerView_12 = 12;
	public static final int INDEX_RecyclerView_13 = 13;
	public static final int INDEX_RecyclerView_14 = 14;
	public static final int INDEX_RecyclerView_15 = 15;
	public static final int INDEX_RecyclerView_16 = 16;
	public static final int INDEX_RecyclerView_19 = 19;
	public static final int INDEX_RecyclerView_20 = 20;
	public static final int INDEX_RecyclerView_21 = 21;
	/**
	 * These cover all three entries of ATTRS_Require. Its second and third values, 2130903970 and
	 * 2130904000, also appear in ATTRS_ExtractEditText, at positions 4 and 6.
	 */
	public static final int INDEX_Require_0 = 0;
	public static final int INDEX_Require_1 = 1;
	public static final int INDEX_Require_2 = 2;
	/**
	 * ATTRS_RequiresDevice has ten entries. Positions 0 and 5 have no constant here. Position 5
	 * holds 2130903865, and position 0 holds the only entry below 2130903040.
	 */
	public static final int INDEX_RequiresDevice_1 = 1;
	public static final int INDEX_RequiresDevice_2 = 2;
	public static final int INDEX_RequiresDevice_3 = 3;
	public static final int INDEX_RequiresDevice_4 = 4;
	public static final int INDEX_RequiresDevice_6 = 6;
	public static final int INDEX_RequiresDevice_7 = 7;
	public static final int INDEX_RequiresDevice_8 = 8;
	public static final int INDEX_RequiresDevice_9 = 9;
	/**
	 * The ten indices name every entry of ATTRS_RtlSpacingHelper, positions 0 to 9, with no gaps.
	 */
	public static final int INDEX_RtlSpacingHelper_0 = 0;
	public static final int INDEX_RtlSpacingHelper_1 = 1;
	public static final int INDEX_RtlSpacingHelper_2 = 2;
	public static final int INDEX_RtlSpacingHelper_3 = 3;
	public static final int INDEX_RtlSpacingHelper_4 = 4;
	public static final int INDEX_RtlSpacingHelper_5 = 5;
	public static final int INDEX_RtlSpacingHelper_6 = 6;
	public static final int INDEX_RtlSpacingHelper_7 = 7;
	public static final int INDEX_RtlSpacingHelper_8 = 8;
	public static final int INDEX_RtlSpacingHelper_9 = 9;
	/**
	 * ATTRS_SearchView has eleven entries, and position 5 has no constant. Position 5 holds
	 * 2130903180 and position 10 holds 2130904232. These are exactly the two entries of
	 * ATTRS_SignInButton, so INDEX_SearchView_10 and INDEX_SignInButton_1 yield the same value.
	 */
	public static final int INDEX_SearchView_0 = 0;
	public static final int INDEX_SearchView_1 = 1;
	public static final int INDEX_SearchView_2 = 2;
	public static final int INDEX_SearchView_3 = 3;
	public static final int INDEX_SearchView_4 = 4;
	public static final int INDEX_SearchView_6 = 6;
	public static final int INDEX_SearchView_7 = 7;
	public static final int INDEX_SearchView_8 = 8;
	public static final int INDEX_SearchView_9 = 9;
	public static final int INDEX_SearchView_10 = 10;
	/**
	 * Both entries of ATTRS_SignInButton are covered. The value at index 1 also sits alone at
	 * position 0 of ATTRS_ContentFrameLayout_1.
	 */
	public static final int INDEX_SignInButton_0 = 0;
	public static final int INDEX_SignInButton_1 = 1;
	/**
	 * Both values of ATTRS_SimpleCursorAdapter_CursorToStringConverter also appear in
	 * ATTRS_CursorWindow, at positions 20 and 21. Index 0 here and INDEX_CursorWindow_20 therefore
	 * read the same value.
	 */
	public static final int INDEX_SimpleCursorAdapter_CursorToStringConverter_0 = 0;
	public static final int INDEX_SimpleCursorAdapter_CursorToStringConverter_1 = 1;
	/**
	 * INDEX_Snackbar_0 to _2 pair with ATTRS_Snackbar, while the _1_n group below pairs with
	 * ATTRS_Snackbar_1. Both arrays have three entries and differ only at position 0, so a mix-up
	 * between them is visible only through index 0.
	 */
	public static final int INDEX_Snackbar_0 = 0;
	public static final int INDEX_Snackbar_1 = 1;
	public static final int INDEX_Snackbar_2 = 2;
	/**
	 * These point into ATTRS_Snackbar_1, not ATTRS_Snackbar. Index 0 here gives 16842804, whereas
	 * INDEX_Snackbar_0 gives 16843958.
	 */
	public static final int INDEX_Snackbar_1_0 = 0;
	public static final int INDEX_Snackbar_1_1 = 1;
	public static final int INDEX_Snackbar_1_2 = 2;
	/**
	 * ATTRS_ViewStubCompat has exactly one entry, so 0 is its only valid index.
	 */
	public static final int INDEX_ViewStubCompat_0 = 0;
	/**
	 * ATTRS_arg has one entry, 2130903138, and this index reads it.
	 */
	public static final int INDEX_arg_0 = 0;
	/**
	 * ATTRS_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11 has ten
	 * entries and all ten are named. Its values are not one unbroken run, so an index cannot be
	 * worked out by subtracting the first value. Position 5 holds 2130903355, not 2130903349 + 5 =
	 * 2130903354, because that value is skipped.
	 */
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_0 = 0;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_1 = 1;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_2 = 2;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_3 = 3;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_4 = 4;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_5 = 5;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_6 = 6;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_7 = 7;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_8 = 8;
	public static final int INDEX_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11_9 = 9;
	/**
	 * All ten positions of ATTRS_androidx_media_ScalableTextView are named. Positions 8 and 9 hold
	 * 2130903973 and 2130903981, a pair that also ends ATTRS_CursorWindow.
	 */
	public static final int INDEX_androidx_media_ScalableTextView_0 = 0;
	public static final int INDEX_androidx_media_ScalableTextView_1 = 1;
	public static final int INDEX_androidx_media_ScalableTextView_2 = 2;
	public static final int INDEX_androidx_media_ScalableTextView_3 = 3;
	public static final int INDEX_androidx_media_ScalableTextView_4 = 4;
	public static final int INDEX_androidx_media_ScalableTextView_5 = 5;
	public static final int INDEX_androidx_media_ScalableTextView_6 = 6;
	public static final int INDEX_androidx_media_ScalableTextView_7 = 7;
	public static final int INDEX_androidx_media_ScalableTextView_8 = 8;
	public static final int INDEX_androidx_media_ScalableTextView_9 = 9;
	/**
	 * This indexes ATTRS_ContentFrameLayout_1, which has a single entry, and not the twelve-entry
	 * ATTRS_ContentFrameLayout, which has no index constants in this class.
	 */
	public static final int INDEX_ContentFrameLayout_1_0 = 0;
	/**
	 * ATTRS_TwoStatePreference has sixteen entries, at positions 0 to 15. Constants exist for 0 to
	 * 10, 12 and 14, so positions 11, 13 and 15 have to be addressed by number.
	 */
	public static final int INDEX_TwoStatePreference_0 = 0;
	public static final int INDEX_TwoStatePreference_1 = 1;
	public static final int INDEX_TwoStatePreference_2 = 2;
	public static final int INDEX_TwoStatePreference_3 = 3;
	public static final int INDEX_TwoStatePreference_4 = 4;
	public static final int INDEX_TwoStatePreference_5 = 5;
	public static final int INDEX_TwoStatePreference_6 = 6;
	public static final int INDEX_TwoStatePreference_7 = 7;
	public static final int INDEX_TwoStatePreference_8 = 8;
	public static final int INDEX_TwoStatePreference_9 = 9;
	public static final int INDEX_TwoStatePreference_10 = 10;
	public static final int INDEX_TwoStatePreference_12 = 12;
	public static final int INDEX_TwoStatePreference_14 = 14;
	/**
	 * ATTRS_UsbConfig holds one value, so 0 is its only valid index.
	 */
	public static final int INDEX_UsbConfig_0 = 0;
	/**
	 * ATTRS_MotionLayout has 67 entries, at positions 0 to 66. The run of constants is unbroken
	 * except for 57 and 58. Position 57 holds 2130903973 and position 58 holds 2130903981.
	 */
	public static final int INDEX_MotionLayout_0 = 0;
	public static final int INDEX_MotionLayout_1 = 1;
	public static final int INDEX_MotionLayout_2 = 2;
	public static final int INDEX_MotionLayout_3 = 3;
	public static final int INDEX_MotionLayout_4 = 4;
	public static final int INDEX_MotionLayout_5 = 5;
	public static final int INDEX_MotionLayout_6 = 6;
	public static final int INDEX_MotionLayout_7 = 7;
	public static final int INDEX_MotionLayout_8 = 8;
	public static final int INDEX_MotionLayout_9 = 9;
	public static final int INDEX_MotionLayout_10 = 10;
	public static final int INDEX_MotionLayout_11 = 11;
	public static final int INDEX_MotionLayout_12 = 12;
	public static final int INDEX_MotionLayout_13 = 13;
	public static final int INDEX_MotionLayout_14 = 14;
	public static final int INDEX_MotionLayout_15 = 15;
	public static final int INDEX_MotionLayout_16 = 16;
	public static final int INDEX_MotionLayout_17 = 17;
	public static final int INDEX_MotionLayout_18 = 18;
	public static final int INDEX_MotionLayout_19 = 19;
	public static final int INDEX_MotionLayout_20 = 20;
	public static final int INDEX_MotionLayout_21 = 21;
	public static final int INDEX_MotionLayout_22 = 22;
	public static final int INDEX_MotionLayout_23 = 23;
	public static final int INDEX_MotionLayout_24 = 24;
	public static final int INDEX_MotionLayout_25 = 25;
	public static final int INDEX_MotionLayout_26 = 26;
	public static final int INDEX_MotionLayout_27 = 27;
	public static final int INDEX_MotionLayout_28 = 28;
	public static final int INDEX_MotionLayout_29 = 29;
	public static final int INDEX_MotionLayout_30 = 30;
	public static final int INDEX_MotionLayout_31 = 31;
	public static final int INDEX_MotionLayout_32 = 32;
	public static final int INDEX_MotionLayout_33 = 33;
	public static final int INDEX_MotionLayout_34 = 34;
	public static final int INDEX_MotionLayout_35 = 35;
	public static final int INDEX_MotionLayout_36 = 36;
	public static final int INDEX_MotionLayout_37 = 37;
	public static final int INDEX_MotionLayout_38 = 38;
	public static final int INDEX_MotionLayout_39 = 39;
	public static final int INDEX_MotionLayout_40 = 40;
	public static final int INDEX_MotionLayout_41 = 41;
	public static final int INDEX_MotionLayout_42 = 42;
	public static final int INDEX_MotionLayout_43 = 43;
	public static final int INDEX_MotionLayout_44 = 44;
	public static final int INDEX_MotionLayout_45 = 45;
	public static final int INDEX_MotionLayout_46 = 46;
	public static final int INDEX_MotionLayout_47 = 47;
	public static final int INDEX_MotionLayout_48 = 48;
	public static final int INDEX_MotionLayout_49 = 49;
	public static final int INDEX_MotionLayout_50 = 50;
	public static final int INDEX_MotionLayout_51 = 51;
	public static final int INDEX_MotionLayout_52 = 52;
	public static final int INDEX_MotionLayout_53 = 53;
	public static final int INDEX_MotionLayout_54 = 54;
	public static final int INDEX_MotionLayout_55 = 55;
	public static final int INDEX_MotionLayout_56 = 56;
	public static final int INDEX_MotionLayout_59 = 59;
	public static final int INDEX_MotionLayout_60 = 60;
	public static final int INDEX_MotionLayout_61 = 61;
	public static final int INDEX_MotionLayout_62 = 62;
	public static final int INDEX_MotionLayout_63 = 63;
	public static final int INDEX_MotionLayout_64 = 64;
	public static final int INDEX_MotionLayout_65 = 65;
	public static final int INDEX_MotionLayout_66 = 66;
	/**
	 * These three cover ATTRS_Emoji2TextView completely. Index 0 reads 16842804, which is also the
	 * first entry of several other arrays here.
	 */
	public static final int INDEX_Emoji2TextView_0 = 0;
	public static final int INDEX_Emoji2TextView_1 = 1;
	public static final int INDEX_Emoji2TextView_2 = 2;

	/**
	 * The arrays start here. An entry's meaning to the index constants lies only in its position.
	 * This array is in ascending order, and an entry inserted in the middle would shift every
	 * later position by one. ATTRS_3d has 29 entries and no INDEX constants in this class.
	 */
	public static final int[] ATTRS_3d = { 2130903110, 2130903117, 2130903118, 
			2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 
			2130903337, 2130903375, 2130903392, 2130903393, 
			2130903424, 2130903539, 2130903546, 2130903552, 
			2130903553, 2130903557, 2130903577, 2130903599, 
			2130903721, 2130903860, 2130903909, 2130903917, 
			2130903918, 2130904048, 2130904052, 2130904180, 
			2130904194 };
	/**
	 * This is a single-entry array. Its value, 16842931, is also the first entry of ATTRS_Header,
	 * ATTRS_PreferenceFragment and ATTRS_TimePickerView.
	 */
	public static final int[] ATTRS_AnimationScaleType = { 16842931 };
	public static final int[] ATTRS_AnimationSet = { 16843071 };
	/**
	 * This array is empty. Its length is 0, so reading position 0 or any other position throws
	 * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
	 */
	public static final int[] ATTRS_AppBarLayout_Layout = {  };
	/**
	 * The first two entries, 2130903110 and 2130903117, are the same as the first two of ATTRS_3d.
	 * The last entry, 2130904194, is also the last of ATTRS_3d.
	 */
	public static final int[] ATTRS_AppBarLayoutStates = { 2130903110, 2130903117, 
			2130903268, 2130903539, 2130904052, 2130904194 };
	public static final int[] ATTRS_AppBarStateChangeListener_Layout = { 2130903448, 2130903583 };
	public static final int[] ATTRS_AppCompatTextView = { 16842994, 
			2130903173, 2130903176, 2130903710, 2130903711, 2130903856, 
			2130903992, 2130903998 };
	/**
	 * The contents are the same six values, in the same order, as ATTRS_AppWidgetProviderInfo_1.
	 * The two are still separate array objects, so writing into an element of one does not change
	 * the other.
	 */
	public static final int[] ATTRS_AppWidgetProviderInfo = { 16843036, 16843156, 
			16843157, 16843158, 16843532, 16843533 };
	public static final int[] ATTRS_Capability = { 16842960, 16843161 };
	public static final int[] ATTRS_CapabilityRealm = { 16843161, 16843849, 
			16843850, 16843851 };
	public static final int[] ATTRS_CheckBoxPreference = { 16842964, 16843919, 
			16844096, 2130903424, 2130903449, 2130903700, 2130903701, 2130904038 };
	public static final int[] ATTRS_CollapsingToolbarLayout = { 2130904029, 2130904030, 
			2130904034, 2130904035 };
	/**
	 * Paired with INDEX_CollapsingToolbarLayout_LayoutParams_0 to _2. Its three values are
	 * consecutive, 2130903696 to 2130903698.
	 */
	public static final int[] ATTRS_CollapsingToolbarLayout_LayoutParams = { 2130903696, 2130903697, 
			2130903698 };
	/**
	 * This is another empty array, so any indexed read fails with ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_ColorTextView = {  };
	public static final int[] ATTRS_ColumnStatCache = { 16843033, 2130904020, 
			2130904178, 2130904179 };
	public static final int[] ATTRS_ColumnStatColumn = { 16843074, 2130904174, 
			2130904175, 2130904176 };
	public static final int[] ATTRS_ColumnStatQuery = { 16842804, 16843117, 
			16843118, 16843119, 16843120, 16843666, 16843667 };
	public static final int[] ATTRS_CompoundButton = { 16842804, 2130903104, 
			2130903105, 2130903106, 2130903107, 2130903108, 
			2130903405, 2130903406, 2130903407, 2130903408, 
			2130903410, 2130903411, 2130903412, 2130903413, 
			2130903428, 2130903482, 2130903518, 2130903527, 
			2130903625, 2130903703, 2130904093, 2130904148 };
	public static final int[] ATTRS_ConstraintLayout_Layout = { 16842839, 16842926, 
			2130903042, 2130903043, 2130903044, 2130903045, 
			2130903046, 2130903047, 2130903048, 2130903049, 
			2130903050, 2130903051, 2130903052, 2130903053, 
			2130903054, 2130903056, 2130903057, 2130903058, 
			2130903059, 2130903060, 2130903061, 2130903062, 
			2130903063, 2130903064, 2130903065, 2130903066, 
			2130903067, 2130903068, 2130903069, 2130903070, 
			2130903071, 2130903072, 2130903073, 2130903074, 
			2130903079, 2130903084, 2130903085, 2130903086, 
			2130903087, 2130903103, 2130903146, 2130903165, 
			2130903166, 2130903167, 2130903168, 2130903169, 
			2130903178, 2130903179, 2130903205, 2130903216, 
			2130903281, 2130903282, 2130903283, 2130903285, 
			2130903286, 2130903287, 2130903288, 2130903306, 
			2130903308, 2130903319, 2130903347, 2130903389, 
			2130903390, 2130903391, 2130903395, 2130903400, 
			2130903417, 2130903418, 2130903421, 2130903422, 
			2130903423, 2130903552, 2130903570, 2130903706, 
			2130903707, 2130903708, 2130903709, 2130903712, 
			2130903713, 2130903714, 2130903715, 2130903716, 
			2130903717, 2130903718, 2130903719, 2130903720, 
			2130903885, 2130903886, 2130903887, 2130903908, 
			2130903910, 2130903925, 2130903927, 2130903928, 
			2130903929, 2130903964, 2130903967, 2130903968, 
			2130903969, 2130904008, 2130904009, 2130904059, 
			2130904116, 2130904118, 2130904119, 2130904120, 
			2130904122, 2130904123, 2130904124, 2130904125, 
			2130904136, 2130904137, 2130904197, 2130904198, 
			2130904200, 2130904201, 2130904236, 2130904250, 
			2130904251, 2130904252, 2130904253, 2130904254, 
			2130904255, 2130904256, 2130904257, 2130904258, 
			2130904259 };
	public static final int[] ATTRS_ContentFrameLayout = { 2130903111, 2130903121, 
			2130903122, 2130903124, 2130903125, 2130903126, 
			2130903554, 2130903555, 2130903788, 2130903866, 
			2130904234, 2130904235 };
	/**
	 * Paired with INDEX_CoordinatorLayout_1 to _8. Position 0 holds 16843065, the only entry below
	 * 2130903040, and no index constant names it.
	 */
	public static final int[] ATTRS_CoordinatorLayout = { 16843065, 2130903544, 
			2130903578, 2130903800, 2130903985, 2130903987, 
			2130904209, 2130904212, 2130904217 };
	public static final int[] ATTRS_CoordinatorLayout_Layout = { 2130903119, 2130903424, 
			2130903466, 2130903467, 2130903468, 2130903469, 
			2130903470, 2130903471, 2130903472, 2130903547, 
			2130903796, 2130903859, 2130903878, 2130903880, 
			2130903881, 2130903939 };
	/**
	 * This two-entry array is distinct from ATTRS_CoordinatorLayout_Layout because of its
	 * different name. No index constants in this class refer to it.
	 */
	public static final int[] ATTRS_CoordinatorLayout_Layout__1 = { 16843072, 2130903593 };
	/**
	 * Paired with INDEX_CursorWindow_0 to _20. Positions 13 to 19 hold the same seven values, in
	 * the same order, as all of ATTRS_MergePathsWrapper. So position p here matches position p −
	 * 13 there.
	 */
	public static final int[] ATTRS_CursorWindow = { 16843039, 16843040, 
			16843840, 2130903119, 2130903133, 2130903134, 
			2130903135, 2130903136, 2130903137, 2130903139, 
			2130903140, 2130903141, 2130903533, 2130903740, 
			2130903741, 2130903742, 2130903878, 2130903880, 
			2130903881, 2130903884, 2130903973, 2130903981 };
	public static final int[] ATTRS_DatePicker = { 2130903088 };
	public static final int[] ATTRS_DateTimePicker = { 2130903924, 2130903984 };
	public static final int[] ATTRS_DrawerArrowToggle = { 16843071, 16843072, 
			2130903182, 2130903183, 2130903184, 2130903186, 
			2130903187, 2130903188, 2130903338, 2130903339, 
			2130903341, 2130903342, 2130903344 };
	public static final int[] ATTRS_DrawerLayout = { 16843016, 2130903202, 
			2130903203, 2130903204 };
	/**
	 * Paired with the INDEX_EditText constants. Its first value, 16842804, matches position 0 of
	 * ATTRS_CompoundButton and ATTRS_Emoji2TextView, so the same index reads the same value from
	 * all three arrays.
	 */
	public static final int[] ATTRS_EditText = { 16842804, 16842901, 
			16842904, 16842923, 16843039, 16843087, 16843237, 
			2130903208, 2130903209, 2130903213, 2130903214, 
			2130903217, 2130903218, 2130903219, 2130903221, 
			2130903222, 2130903223, 2130903224, 2130903225, 
			2130903226, 2130903227, 2130903232, 2130903233, 
			2130903234, 2130903236, 2130903261, 2130903262, 
			2130903263, 2130903264, 2130903265, 2130903266, 
			2130903267, 2130903438, 2130903545, 2130903558, 
			2130903562, 2130903941, 2130903973, 2130903981, 
			2130903989, 2130904138, 2130904153 };
	public static final int[] ATTRS_ExtractEditText = { 2130903207, 2130903228, 
			2130903229, 2130903230, 2130903970, 2130903999, 
			2130904000 };
	public static final int[] ATTRS_FactoryPreference = { 2130903579, 2130903581, 
			2130903582 };
	/**
	 * Paired with INDEX_FastScroll_0 and INDEX_FastScroll_1, which cover both of its entries.
	 */
	public static final int[] ATTRS_FastScroll = { 2130903257, 2130903260 };
	/**
	 * Paired with the INDEX_FastScroll_1_n constants. Its values are not adjacent to those of
	 * ATTRS_FastScroll, even though the names are alike.
	 */
	public static final int[] ATTRS_FastScroll_1 = { 2130903258, 2130903771, 
			2130903971 };
	public static final int[] ATTRS_FeatureGroup = { 2130903272, 2130903273, 
			2130903274, 2130903345, 2130903451, 2130903452, 
			2130903453, 2130903454, 2130903455, 2130903456, 
			2130903457, 2130903458, 2130903465, 2130903529, 
			2130903791, 2130903959, 2130903961, 2130904039, 
			2130904180, 2130904182, 2130904183, 2130904190, 
			2130904193, 2130904196 };
	public static final int[] ATTRS_FeatureGroup_1 = { 2130903634, 2130903635 };
	public static final int[] ATTRS_Fragment = { 16843173, 16843551, 
			16844359, 2130903089, 2130903621 };
	public static final int[] ATTRS_FragmentContainerView = { 16843015, 2130903170, 
			2130903180, 2130903181 };
	/**
	 * This array and ATTRS_GradientColor1 begin alike but are not the same. ATTRS_GradientColor1
	 * adds 16843189 and 16843190 after 16843072. As a result 16843551 sits at position 13 here and
	 * at position 15 there, so an index taken from one must not be applied to the other.
	 */
	public static final int[] ATTRS_GradientColor = { 16842948, 16842960, 
			16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
			16843002, 16843039, 16843040, 16843071, 16843072, 
			16843551, 16843552, 16843553, 16843554, 16843555, 
			16843556, 16843557, 16843558, 16843559, 16843560, 
			16843701, 16843702, 16843770, 16843840, 2130903093, 
			2130903094, 2130903128, 2130903129, 2130903130, 2130903201, 
			2130903327, 2130903328, 2130903404, 2130903498, 
			2130903499, 2130903500, 2130903501, 2130903502, 
			2130903503, 2130903504, 2130903505, 2130903506, 
			2130903507, 2130903508, 2130903509, 2130903510, 
			2130903512, 2130903513, 2130903514, 2130903515, 
			2130903516, 2130903535, 2130903636, 2130903637, 
			2130903638, 2130903639, 2130903640, 2130903641, 
			2130903642, 2130903643, 2130903644, 2130903645, 
			2130903646, 2130903647, 2130903648, 2130903649, 
			2130903650, 2130903651, 2130903652, 2130903653, 
			2130903654, 2130903655, 2130903656, 2130903657, 
			2130903658, 2130903659, 2130903660, 2130903661, 
			2130903662, 2130903663, 2130903664, 2130903665, 
			2130903666, 2130903667, 2130903668, 2130903669, 
			2130903670, 2130903671, 2130903672, 2130903673, 
			2130903674, 2130903675, 2130903676, 2130903677, 
			2130903678, 2130903679, 2130903680, 2130903681, 
			2130903683, 2130903684, 2130903685, 2130903686, 
			2130903687, 2130903688, 2130903689, 2130903690, 
			2130903691, 2130903694, 2130903699, 2130903850, 
			2130903851, 2130903893, 2130903900, 2130903906, 
			2130903919, 2130903920, 2130903921, 2130904220, 
			2130904222, 2130904224, 2130904241 };
	/**
	 * This array has no index constants in this class. Like ATTRS_GradientColor, it holds a long
	 * run of values from 2130903636 onward, but with extra entries earlier, so positions in that
	 * run do not line up between the two.
	 */
	public static final int[] ATTRS_GradientColorItem = { 16842948, 16842965, 
			16842966, 16842967, 16842968, 16842969, 16842972, 
			16842996, 16842997, 16842998, 16842999, 16843000, 
			16843001, 16843002, 16843039, 16843040, 16843071, 
			16843072, 16843699, 16843700, 16843701, 16843702, 
			16843840, 16844091, 16844092, 2130903128, 2130903129, 
			2130903130, 2130903201, 2130903249, 2130903250, 2130903251, 
			2130903252, 2130903253, 2130903324, 2130903327, 
			2130903328, 2130903498, 2130903499, 2130903500, 2130903501, 
			2130903502, 2130903503, 2130903504, 2130903505, 
			2130903506, 2130903507, 2130903508, 2130903509, 
			2130903510, 2130903512, 2130903513, 2130903514, 
			2130903515, 2130903516, 2130903535, 2130903628, 
			2130903636, 2130903637, 2130903638, 2130903639, 
			2130903640, 2130903641, 2130903642, 2130903643, 
			2130903644, 2130903645, 2130903646, 2130903647, 
			2130903648, 2130903649, 2130903650, 2130903651, 
			2130903652, 2130903653, 2130903654, 2130903655, 
			2130903656, 2130903657, 2130903658, 2130903659, 
			2130903660, 2130903661, 2130903662, 2130903663, 
			2130903664, 2130903665, 2130903666, 2130903667, 
			2130903668, 2130903669, 2130903670, 2130903671, 
			2130903672, 2130903673, 2130903674, 2130903675, 
			2130903676, 2130903677, 2130903678, 2130903679, 
			2130903680, 2130903681, 2130903683, 2130903684, 
			2130903685, 2130903686, 2130903687, 2130903688, 
			2130903689, 2130903690, 2130903691, 2130903694, 
			2130903695, 2130903699 };
	public static final int[] ATTRS_Group = { 2130903330, 2130903905 };
	/**
	 * Declared after ATTRS_Group. Because every field here is a static constant initialised from
	 * literals, declaration order has no effect on the values.
	 */
	public static final int[] ATTRS_GradientColor1 = { 16842948, 16842960, 
			16842972, 16842996, 16842997, 16842999, 16843000, 
			16843001, 16843002, 16843039, 16843040, 16843071, 
			16843072, 16843189, 16843190, 16843551, 16843552, 
			16843553, 16843554, 16843555, 16843556, 16843557, 
			16843558, 16843559, 16843560, 16843701, 16843702, 
			16843770, 16843840, 2130903093, 2130903094, 2130903128, 
			2130903129, 2130903130, 2130903201, 2130903323, 
			2130903327, 2130903328, 2130903388, 2130903404, 
			2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 
			2130903503, 2130903504, 2130903505, 2130903506, 
			2130903507, 2130903508, 2130903509, 2130903510, 
			2130903512, 2130903513, 2130903514, 2130903515, 
			2130903516, 2130903535, 2130903636, 2130903637, 
			2130903638, 2130903639, 2130903640, 2130903641, 
			2130903642, 2130903643, 2130903644, 2130903645, 
			2130903646, 2130903647, 2130903648, 2130903649, 
			2130903650, 2130903651, 2130903652, 2130903653, 
			2130903655, 2130903656, 2130903657, 2130903658, 
			2130903659, 2130903660, 2130903661, 2130903662, 
			2130903663, 2130903664, 2130903665, 2130903666, 
			2130903667, 2130903668, 2130903669, 2130903670, 
			2130903671, 2130903672, 2130903673, 2130903674, 
			2130903675, 2130903676, 2130903678, 2130903679, 
			2130903680, 2130903681, 2130903683, 2130903684, 
			2130903685, 2130903686, 2130903687, 2130903688, 
			2130903689, 2130903690, 2130903691, 2130903694, 
			2130903699, 2130903850, 2130903851, 2130903893, 2130903900, 
			2130903906, 2130903921, 2130904222, 2130904224 };
	public static final int[] ATTRS_GuidedActionsRelativeLayout = { 2130903620, 2130904037 };
	public static final int[] ATTRS_Header = { 16842931, 2130903631, 
			2130903632, 2130903633, 2130903682, 2130903692, 2130903693 };
	public static final int[] ATTRS_Intent = { 2130903101, 2130903369, 
			2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 
			2130903376, 2130903377, 2130903378, 2130903798 };
	public static final int[] ATTRS_IntentFilter = { 2130903099, 2130903100, 
			2130903127, 2130903280, 2130903409, 2130903532, 2130904007, 2130904159 };
	public static final int[] ATTRS_KeyboardLayout = { 2130903424 };
	public static final int[] ATTRS_KeyboardView = { 2130903271, 2130903424, 
			2130903459, 2130903545, 2130903989, 2130903993 };
	/**
	 * Paired with INDEX_LeanbackGuidedStepTheme_0 and _1.
	 */
	public static final int[] ATTRS_LeanbackGuidedStepTheme = { 2130903131, 2130903132 };
	public static final int[] ATTRS_LeanbackOnboardingTheme = { 16842766, 
			2130903119, 2130903120, 2130903145, 2130903424, 2130903438, 2130903473, 
			2130903474, 2130903545, 2130903556, 2130903790, 2130903915, 2130903941, 
			2130903973, 2130903981, 2130903989, 2130904231 };
	/**
	 * Paired with INDEX_LeanbackTheme_0. Its one value equals position 0 of
	 * ATTRS_LeanbackGuidedStepTheme.
	 */
	public static final int[] ATTRS_LeanbackTheme = { 2130903131 };
	public static final int[] ATTRS_LinearLayoutCompat = { 2130903610, 2130903704 };
	public static final int[] ATTRS_LinearLayoutCompat_Layout = { 2130903519, 2130903520, 
			2130903521, 2130903522, 2130903523, 2130903524, 2130903525 };
	public static final int[] ATTRS_ListMenuItemView = { 16844082, 16844083, 
			16844095, 16844143, 16844144, 2130903517, 2130903526, 2130903527, 
			2130903528, 2130904229 };
	/**
	 * Paired with INDEX_ListPopupWindow_0 to _2, which cover all three entries.
	 */
	public static final int[] ATTRS_ListPopupWindow = { 16843017, 16843264, 
			2130903530 };
	/**
	 * 16842961 is at position 2 here but at position 1 in ATTRS_MenuItem. This shows that a value
	 * shared between arrays does not share an index.
	 */
	public static final int[] ATTRS_MenuGroup = { 16842755, 16842960, 16842961 };
	public static final int[] ATTRS_MenuItem = { 16842755, 16842961 };
	public static final int[] ATTRS_MenuItemImpl = { 16843165, 16843166, 
			16843169, 16843170, 16843171, 16843172, 16843265, 
			16843275, 16844048, 16844049, 16844050, 16844051 };
	public static final int[] ATTRS_MenuItemView = { 16843173, 16844052 };
	public static final int[] ATTRS_MenuView = { 2130903091, 2130903142, 
			2130903164, 2130903346, 2130903366, 2130903571, 
			2130903572, 2130903573, 2130903574, 2130903876, 
			2130903953, 2130903954, 2130903955, 2130904243 };
	/**
	 * The same seven values occupy positions 13 to 19 of ATTRS_CursorWindow. Here they start at
	 * position 0.
	 */
	public static final int[] ATTRS_MergePathsWrapper = { 2130903740, 2130903741, 
			2130903742, 2130903878, 2130903880, 2130903881, 2130903884 };
	/**
	 * This array and the variants below share many values but differ in length and order. None of
	 * them has INDEX constants in this class.
	 */
	public static final int[] ATTRS_MultiSelectListPreference = { 16843551, 16843552, 
			16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 
			16843559, 16843560, 16843770, 16843840, 2130903368, 2130903531, 
			2130903850, 2130903852, 2130904220, 2130904222, 2130904224 };
	/**
	 * This array and ATTRS_MultiSelectListPreference_Item both have 21 entries and agree up to
	 * position 15. From position 16 on, this array holds 2130904245 to 2130904249, while _Item
	 * holds 2130904244 to 2130904248. The same value therefore sits one position lower here.
	 */
	public static final int[] ATTRS_MultiSelectListPreference_1 = { 16843551, 16843554, 
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
			16843770, 16843840, 2130903368, 2130903531, 2130903850, 2130903852, 
			2130904222, 2130904224, 2130904245, 2130904246, 2130904247, 2130904248, 
			2130904249 };
	public static final int[] ATTRS_MultiSelectListPreference_2 = { 2130903368, 2130903404, 
			2130903531, 2130903618, 2130903852, 2130903893, 2130903895, 2130903896, 
			2130903897, 2130903898, 2130904001, 2130904222 };
	/**
	 * See the note on ATTRS_MultiSelectListPreference_1. For example, 2130904245 is at position 17
	 * here and at position 16 there.
	 */
	public static final int[] ATTRS_MultiSelectListPreference_Item = { 16843551, 16843554, 
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
			16843770, 16843840, 2130903368, 2130903531, 2130903850, 2130903852, 
			2130904222, 2130904224, 2130904244, 2130904245, 2130904246, 2130904247, 
			2130904248 };
	public static final int[] ATTRS_NavigationView = { 2130903531, 2130903852, 
			2130903853, 2130903854, 2130903868, 2130903870, 2130903871, 
			2130904226, 2130904227, 2130904228, 2130904238, 2130904239, 
			2130904240 };
	public static final int[] ATTRS_Point2D = { 16842948, 16842996, 
			16842997, 16842999, 16843000, 16843001, 16843002, 
			16843701, 16843702, 2130903128, 2130903129, 2130903130, 
			2130903201, 2130903327, 2130903328, 2130903535, 
			2130903636, 2130903637, 2130903638, 2130903639, 
			2130903640, 2130903641, 2130903642, 2130903643, 
			2130903644, 2130903645, 2130903646, 2130903647, 
			2130903648, 2130903649, 2130903650, 2130903651, 
			2130903652, 2130903653, 2130903654, 2130903655, 
			2130903656, 2130903657, 2130903658, 2130903659, 
			2130903660, 2130903661, 2130903662, 2130903663, 
			2130903664, 2130903665, 2130903666, 2130903667, 
			2130903668, 2130903669, 2130903671, 2130903672, 
			2130903673, 2130903674, 2130903675, 2130903676, 
			2130903677, 2130903678, 2130903679, 2130903680, 
			2130903681, 2130903683, 2130903684, 2130903685, 
			2130903686, 2130903687, 2130903688, 2130903689, 
			2130903690, 2130903691, 2130903694, 2130903699, 
			2130903789, 2130903793, 2130903799, 2130903803 };
	public static final int[] ATTRS_PrecomputedText = { 16842927, 16842948, 
			16843046, 16843047, 16843048, 2130903393, 2130903398, 
			2130903794, 2130903988 };
	public static final int[] ATTRS_PreferenceFragment = { 16842931, 16842996, 
			16842997, 16843137 };
	/**
	 * Paired with INDEX_PreferenceFragmentCompat_0 and _1.
	 */
	public static final int[] ATTRS_PreferenceFragmentCompat = { 2130903576, 
			2130903580 };
	public static final int[] ATTRS_Preference_Layout = { 16843436, 16843437 };
	public static final int[] ATTRS_PropertyValueHolder = { 2130903112, 2130903113, 
			2130903114, 2130903115 };
	public static final int[] ATTRS_QuickContactBadge = { 2130903743, 2130903744, 
			2130903745, 2130903746, 2130903747, 2130903748 };
	/**
	 * Paired with INDEX_RadioWidgetHighlightLayout_0 to _5. Its first value, 16843296, also
	 * appears in ATTRS_androidx_core_content_pm_ShortcutBadgeResources, at position 2.
	 */
	public static final int[] ATTRS_RadioWidgetHighlightLayout = { 16843296, 16843916, 
			2130903994, 2130903995, 2130903996, 2130903997 };
	/**
	 * Paired with the INDEX_RecyclerView constants. Positions 19 to 21 hold 2130904040, 2130904041
	 * and 2130904195.
	 */
	public static final int[] ATTRS_RecyclerView = { 16842964, 16843191, 
			16843192, 16843193, 16843194, 16843237, 2130903119, 2130903120, 
			2130903354, 2130903424, 2130903557, 2130903559, 2130903560, 
			2130903561, 2130903563, 2130903564, 2130903941, 2130903973, 
			2130903981, 2130904040, 2130904041, 2130904195 };
	/**
	 * Paired with INDEX_Require_0 to _2, which cover all three entries.
	 */
	public static final int[] ATTRS_Require = { 2130903206, 2130903970, 2130904000 };
	/**
	 * Paired with the INDEX_RequiresDevice constants. The last three values, 2130904260 to
	 * 2130904262, are consecutive and sit at positions 7 to 9.
	 */
	public static final int[] ATTRS_RequiresDevice = { 16843277, 2130903379, 
			2130903380, 2130903381, 2130903382, 2130903865, 2130903926, 
			2130904260, 2130904261, 2130904262 };
	/**
	 * Paired with INDEX_RtlSpacingHelper_0 to _9. Positions 0 to 3 here equal positions 1 to 4 of
	 * ATTRS_RecyclerView.
	 */
	public static final int[] ATTRS_RtlSpacingHelper = { 16843191, 16843192, 
			16843193, 16843194, 2130903591, 2130903603, 2130903604, 
			2130903611, 2130903612, 2130903616 };
	public static final int[] ATTRS_ScrollingViewBehavior_Layout = { 16843237, 2130903185, 
			2130903208, 2130903210, 2130903211, 2130903212, 2130903213, 
			2130903941, 2130903973, 2130903981, 2130904031, 2130904040, 
			2130904041 };
	/**
	 * Paired with the INDEX_SearchView constants. Its first two values, 16843015 and 2130903170,
	 * also open ATTRS_FragmentContainerView.
	 */
	public static final int[] ATTRS_SearchView = { 16843015, 2130903170, 
			2130903172, 2130903174, 2130903175, 2130903180, 2130903200, 
			2130903215, 2130903439, 2130903445, 2130904232 };
	public static final int[] ATTRS_ShapeDrawable = { 2130904032, 2130904033 };
	public static final int[] ATTRS_ShapeView = { 2130903394, 2130903396, 
			2130903397, 2130903399, 2130903626 };
	/**
	 * Paired with INDEX_SignInButton_0 and _1. Both values also appear in ATTRS_SearchView, at
	 * positions 5 and 10.
	 */
	public static final int[] ATTRS_SignInButton = { 2130903180, 2130904232 };
	/**
	 * Paired with INDEX_SimpleCursorAdapter_CursorToStringConverter_0 and _1.
	 */
	public static final int[] ATTRS_SimpleCursorAdapter_CursorToStringConverter = { 2130903973, 2130903981 };
	public static final int[] ATTRS_Slice = { 2130904162, 2130904163, 
			2130904164, 2130904213, 2130904214, 2130904215 };
	/**
	 * Paired with INDEX_Snackbar_0 to _2. It differs from ATTRS_Snackbar_1 only in its first
	 * value.
	 */
	public static final int[] ATTRS_Snackbar = { 16843958, 16844159, 
			2130903703 };
	/**
	 * Paired with the INDEX_Snackbar_1_n constants. Positions 1 and 2 equal those of
	 * ATTRS_Snackbar.
	 */
	public static final int[] ATTRS_Snackbar_1 = { 16842804, 16844159, 
			2130903703 };
	public static final int[] ATTRS_SnackbarLayout = { 2130903259, 2130903619 };
	public static final int[] ATTRS_Spinner = { 2130903722, 2130903724, 
			2130903859, 2130904049, 2130904181 };
	public static final int[] ATTRS_SpinnerPreference = { 16842766, 16842960, 
			16843156, 16843230, 16843231, 16843232 };
	public static final int[] ATTRS_SpinnerPreference_1 = { 16842754, 16842766, 
			16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
			16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 
			2130903075, 2130903077, 2130903090, 2130903331, 2130903563, 
			2130903564, 2130903867, 2130903986, 2130904203 };
	public static final int[] ATTRS_Storage = { 16842926, 16843052, 
			16843053, 16843054, 16843055, 16843056, 16843057, 
			2130903914, 2130904042 };
	public static final int[] ATTRS_StyledTextDrawableWrapper = { 2130903804, 2130903805, 
			2130903806, 2130903807, 2130903808, 2130903809 };
	public static final int[] ATTRS_SwitchPreference_v21 = { 2130903093, 2130903094, 
			2130903404, 2130903849, 2130903851, 2130903893, 2130903919, 
			2130903920, 2130903921, 2130904222 };
	public static final int[] ATTRS_SwitchPreference_v21_1 = { 2130903869, 2130903872 };
	public static final int[] ATTRS_SwitchPreference_v14 = { 2130903097, 2130903367, 
			2130903628, 2130903810, 2130903850, 2130903990 };
	public static final int[] ATTRS_SwitchPreference_v14_1 = { 2130903383, 2130903629 };
	public static final int[] ATTRS_SystemProperty = { 2130904090, 2130904091, 2130904092 };
	public static final int[] ATTRS_TableLayout = { 16843093, 16843097, 
			16843173, 2130903739, 2130903973 };
	public static final int[] ATTRS_TheMojoLayout = { 2130903119, 2130903424, 
			2130903589, 2130903590, 2130903595, 2130903596, 2130903600, 2130903601, 
			2130903602, 2130903614, 2130903615, 2130903616, 2130903624, 2130903795 };
	public static final int[] ATTRS_ThemeSpinnerLayout = { 2130903538, 2130903598, 
			2130903797, 2130903878, 2130903884 };
	public static final int[] ATTRS_TimePickerView = { 16842931, 16842964, 
			16842973, 16843039, 2130903148, 2130903396, 2130903397, 2130903415, 2130903424, 
			2130903538, 2130903590, 2130903592, 2130903594, 2130903595, 2130903596, 2130903597, 
			2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 
			2130903609, 2130903613, 2130903616, 2130903617, 2130903795, 2130903973, 2130903981, 
			2130904043, 2130904044, 2130904045, 2130904046, 2130904204 };
	public static final int[] ATTRS_Timezone = { 2130903256, 2130904089 };
	public static final int[] ATTRS_Toolbar = { 2130903102, 2130903401, 
			2130903402, 2130903403, 2130903702, 2130903785, 2130903792, 
			2130903855, 2130903863, 2130903874, 2130903952, 2130904015, 
			2130904016, 2130904017, 2130904018, 2130904019, 2130904205, 
			2130904206, 2130904207 };
	public static final int[] ATTRS_TwoLineListItem = { 16843126, 16843465, 
			2130903875 };
	public static final int[] ATTRS_UnsharpMaskFilter = { 2130904028 };
	public static final int[] ATTRS_UrlRow = { 16842972, 16843551, 
			2130903670, 2130903850, 2130904241 };
	/**
	 * Paired with INDEX_ViewStubCompat_0.
	 */
	public static final int[] ATTRS_ViewStubCompat = { 2130903771 };
	public static final int[] ATTRS_Watermark = { 2130903801, 2130904233 };
	public static final int[] ATTRS_Window = { 2130903877, 2130903883 };
	public static final int[] ATTRS_androidx_core_app_DialogCompatJellybean = { 16842948, 
			16842987, 16842993, 
			2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 
			2130903630, 2130903940, 2130904006, 2130904021 };
	public static final int[] ATTRS_android_view_ViewPropertyAnimationRuntimeApiLevelChecker = { 2130903584 };
	/**
	 * Paired with INDEX_arg_0.
	 */
	public static final int[] ATTRS_arg = { 2130903138 };
	public static final int[] ATTRS_androidx_core_content_pm_ShortcutBadgeResources = { 16842970, 16843039, 
			16843296, 16843364, 
			2130903261, 2130903322, 2130903384, 2130903534, 2130903565, 
			2130903627, 2130903922, 2130903923, 2130903962, 2130903963, 
			2130904047, 2130904056, 2130904242 };
	/**
	 * Paired with the ten INDEX_..._ShortcutBadgerConfirmDialogueAndroidORegistrarApi11 constants.
	 * The gap between 2130903353 and 2130903355 is why positions here do not follow from value
	 * differences.
	 */
	public static final int[] ATTRS_androidx_core_content_pm_ShortcutBadgerConfirmDialogueAndroidORegistrarApi11 = { 2130903349, 2130903350, 
			2130903351, 2130903352, 
			2130903353, 2130903355, 2130903356, 2130903357, 2130903358, 
			2130903359 };
	public static final int[] ATTRS_androidx_drawerlayout_widget_DrawerLayout = { 2130903338, 2130903339, 
			2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 
			2130903973, 2130903981, 2130904040, 2130904041 };
	public static final int[] ATTRS_GLTextureView = { 16842766, 16842788, 
			16843078, 16843486, 16843487, 2130903536, 2130903537, 
			2130903622, 2130903623, 2130904160, 2130904161, 2130904165, 
			2130904166, 2130904167, 2130904171, 2130904172, 2130904173, 
			2130904177, 2130904209, 2130904210, 2130904211, 2130904216 };
	public static final int[] ATTRS_androidx_media_PlaybackControlView = { 2130904003, 2130904004, 
			2130904005 };
	/**
	 * Paired with the INDEX_androidx_media_ScalableTextView constants. Positions 4 and 5 hold
	 * 2130903119 and 2130903120, the same pair found at positions 6 and 7 of ATTRS_RecyclerView.
	 */
	public static final int[] ATTRS_androidx_media_ScalableTextView = { 16843039, 2130903076, 
			2130903095, 2130903116, 
			2130903119, 2130903120, 2130903424, 2130903786, 2130903973, 
			2130903981 };
	public static final int[] ATTRS_SettingsMinimalTextView_Material = { 16842930, 16843126, 
			16843131, 16843362, 
			2130903909 };
	public static final int[] ATTRS_androidx_navigation_ui_ActivityNavigator = { 16842960, 2130903329 };
	/**
	 * This holds the same values in the same order as ATTRS_AppWidgetProviderInfo, so any index
	 * valid for one, 0 to 5, reads the same value from the other.
	 */
	public static final int[] ATTRS_AppWidgetProviderInfo_1 = { 16843036, 16843156, 
			16843157, 16843158, 16843532, 16843533 };
	public static final int[] ATTRS_BannerView2 = { 16843161 };
	public static final int[] ATTRS_androidx_preference_CheckBoxPreference = { 2130903385 };
	public static final int[] ATTRS_androidx_preference_ContentImageItem = { 16843044, 16843045, 
			16843074, 2130903991, 
			2130904014, 2130904057, 2130904058, 2130904060, 2130904168, 
			2130904169, 2130904170, 2130904208, 2130904218, 2130904219 };
	/**
	 * Paired with INDEX_ContentFrameLayout_1_0, and not with the larger ATTRS_ContentFrameLayout.
	 */
	public static final int[] ATTRS_ContentFrameLayout_1 = { 2130904232 };
	public static final int[] ATTRS_androidx_preference_MultiSelectListPreference = { 16842754, 16842994, 
			16843087 };
	public static final int[] ATTRS_androidx_preference_SwitchPreferenceCompat = { 2130904061, 2130904062, 
			2130904063, 2130904064, 
			2130904065, 2130904066, 2130904067, 2130904068, 2130904069, 
			2130904070, 2130904071, 2130904072, 2130904073, 2130904074, 
			2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 
			2130904080, 2130904081, 2130904082, 2130904084, 2130904086, 
			2130904087, 2130904088 };
	/**
	 * Paired with the INDEX_TwoStatePreference constants. Its last four values, at positions 12 to
	 * 15, equal the last four of ATTRS_CompoundButton.
	 */
	public static final int[] ATTRS_TwoStatePreference = { 16842901, 16842902, 
			16842903, 16842904, 
			16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
			16843692, 16844165, 2130903518, 2130903527, 2130904093, 2130904148 };
	/**
	 * Paired with INDEX_UsbConfig_0.
	 */
	public static final int[] ATTRS_UsbConfig = { 2130904143 };
	/**
	 * Paired with the INDEX_MotionLayout constants, the longest index group in this class. The
	 * first seven entries, positions 0 to 6, are all below 2130903040.
	 */
	public static final int[] ATTRS_MotionLayout = { 16842766, 
			16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 
			2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 
			2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 
			2130903163, 2130903360, 2130903361, 2130903362, 2130903363, 
			2130903364, 2130903365, 2130903430, 2130903431, 2130903432, 
			2130903433, 2130903434, 2130903435, 2130903440, 2130903441, 
			2130903442, 2130903443, 2130903444, 2130903446, 2130903447, 
			2130903450, 2130903540, 2130903541, 2130903542, 2130903543, 
			2130903548, 2130903549, 2130903550, 2130903551, 2130903888, 
			2130903889, 2130903890, 2130903891, 2130903892, 2130903902, 
			2130903903, 2130903904, 2130903911, 2130903912, 2130903913, 
			2130903973, 2130903981, 2130904023, 2130904024, 2130904025, 
			2130904026, 2130904027, 2130904053, 2130904054, 2130904055 };
	/**
	 * Paired with INDEX_Emoji2TextView_0 to _2. Positions 1 and 2 hold the consecutive values
	 * 2130903436 and 2130903437.
	 */
	public static final int[] ATTRS_Emoji2TextView = { 16842804, 2130903436, 
			2130903437 };
	public static final int[] ATTRS_Compose = { 16842927, 16843072, 
			2130903171, 2130903269, 2130903270, 2130903332, 2130903333, 
			2130903334, 2130903335, 2130903336, 2130903337, 2130903721, 
			2130903723, 2130903787, 2130903795, 2130903857, 2130903858, 
			2130903909, 2130904048, 2130904050, 2130904051, 2130904180, 
			2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 
			2130904189, 2130904191, 2130904192 };
	/**
	 * Has no index constants. Its first value, 16842804, matches position 0 of
	 * ATTRS_Emoji2TextView, ATTRS_EditText and ATTRS_Snackbar_1.
	 */
	public static final int[] ATTRS_ComposeView = { 16842804, 16842904, 
			16842965, 16842998, 16843071, 16843072, 16843087, 2130903119 };
	public static final int[] ATTRS_LinearProgressIndicator = { 16843552, 16843553, 
			16843554, 16843555, 
			16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 
			16843840, 2130904220 };
	public static final int[] ATTRS_MaterialCheckBox = { 16842960, 2130903109, 
			2130903325, 2130903326, 
			2130903419, 2130903629, 2130903847, 2130903893, 2130904022, 
			2130904221, 2130904223 };
	public static final int[] ATTRS_MaterialTimePicker = { 2130903329, 2130903935, 
			2130903936, 2130903937, 
			2130903938 };
	public static final int[] ATTRS_Preference = { 16842752, 16842970, 
			2130903879, 2130903882, 2130904158 };
	/**
	 * The three closing arrays have no index constants in this class. ATTRS_Switch reuses
	 * 2130903119 and 2130903120 at positions 1 and 2.
	 */
	public static final int[] ATTRS_Switch = { 16842964, 2130903119, 2130903120 };
	public static final int[] ATTRS_SwitchCompat = { 16842948 };
	public static final int[] ATTRS_SwitchMaterial = { 16842960, 16842994, 16842995 };
}
