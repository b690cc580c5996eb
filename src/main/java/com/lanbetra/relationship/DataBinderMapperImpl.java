/*
 * Maps inflated layout resources to their binding classes for the data binding runtime. A static
 * table turns each R.layout id into a local index from 1 to 126. getDataBinder reads the root
 * view's tag, picks one of three switch groups by that index, checks the tag against the exact
 * string expected for that layout and constructs the binding; it throws when the tag is missing or
 * differs. A second overload does the same for layouts built from several root views, and
 * getLayoutId looks up the other way, from a tag string back to the R.layout id, through a map
 * built on first use. Adding a layout means keeping four things in agreement: the index table, the
 * matching switch case, the tag map and, for multi-root layouts, the array overload.
 */
package com.lanbetra.relationship;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.databinding.ContainerItemBinding;
import com.lanbetra.relationship.databinding.ActivityMarkBirthdayBinding;
import com.lanbetra.relationship.databinding.ActivityUserInfoBindingImpl;
import com.lanbetra.relationship.databinding.ActivityWebviewBinding;
import com.lanbetra.relationship.databinding.AdTimerBinding;
import com.lanbetra.relationship.databinding.AdTimerBindingImpl;
import com.lanbetra.relationship.databinding.AnalysisResultsBindingImpl;
import com.lanbetra.relationship.databinding.AnswerFragmentBinding;
import com.lanbetra.relationship.databinding.AnswerImageItemBinding;
import com.lanbetra.relationship.databinding.AnswerInviteBinding;
import com.lanbetra.relationship.databinding.AnswerItemBinding2;
import com.lanbetra.relationship.databinding.AnswerItemBinding4;
import com.lanbetra.relationship.databinding.AvatarBinding;
import com.lanbetra.relationship.databinding.BannerBinding;
import com.lanbetra.relationship.databinding.BannerBinding4;
import com.lanbetra.relationship.databinding.BindPhoneBindingImpl;
import com.lanbetra.relationship.databinding.BottomVipTimerBinding2;
import com.lanbetra.relationship.databinding.CalendarShareBindingImpl;
import com.lanbetra.relationship.databinding.CancellationBindingImpl;
import com.lanbetra.relationship.databinding.ChatLayoutBinding;
import com.lanbetra.relationship.databinding.CircleAvatarBinding2;
import com.lanbetra.relationship.databinding.CloseHeaderBinding;
import com.lanbetra.relationship.databinding.CommentItemBinding;
import com.lanbetra.relationship.databinding.ContentScrollBinding;
import com.lanbetra.relationship.databinding.CountryListBinding;
import com.lanbetra.relationship.databinding.CoupleQuestionCardBinding;
import com.lanbetra.relationship.databinding.CustomAdBinding;
import com.lanbetra.relationship.databinding.DialogBinding;
import com.lanbetra.relationship.databinding.DialogCloseBindingImpl;
import com.lanbetra.relationship.databinding.DialogConfirmBinding;
import com.lanbetra.relationship.databinding.DialogueItemBinding;
import com.lanbetra.relationship.databinding.EditDialogBinding;
import com.lanbetra.relationship.databinding.EmptyStateBinding;
import com.lanbetra.relationship.databinding.EvaluationResultBindingImpl;
import com.lanbetra.relationship.databinding.ExpDialogBinding;
import com.lanbetra.relationship.databinding.ExploreListBinding;
import com.lanbetra.relationship.databinding.FlipNumberBindingImpl;
import com.lanbetra.relationship.databinding.NameDateEditDialogBinding;
import com.lanbetra.relationship.databinding.FragmentPlanBinding;
import com.lanbetra.relationship.databinding.GuideBinding;
import com.lanbetra.relationship.databinding.ImageItemBinding;
import com.lanbetra.relationship.databinding.ImageSlideBinding;
import com.lanbetra.relationship.databinding.InvitationBindingImpl;
import com.lanbetra.relationship.databinding.InvitationCodeBindingImpl;
import com.lanbetra.relationship.databinding.InvitePartnerBinding;
import com.lanbetra.relationship.databinding.InviteTitleBinding;
import com.lanbetra.relationship.databinding.LayoutAcGameQuestionDetailsBinding;
import com.lanbetra.relationship.databinding.LayoutAcShareMessageBinding;
import com.lanbetra.relationship.databinding.LayoutFmAnswerTypeGameBinding;
import com.lanbetra.relationship.databinding.LayoutFmExpMultipleChoiceBinding;
import com.lanbetra.relationship.databinding.LayoutFmExploreBinding;
import com.lanbetra.relationship.databinding.LayoutFmWeBinding;
import com.lanbetra.relationship.databinding.LayoutPayCancelStyleAAlterDialogViewBinding;
import com.lanbetra.relationship.databinding.LayoutSettingUsernameEditBinding;
import com.lanbetra.relationship.databinding.LayoutViewVipAdResBinding;
import com.lanbetra.relationship.databinding.LoginAgreementBinding;
import com.lanbetra.relationship.databinding.LoginOptionsBinding;
import com.lanbetra.relationship.databinding.MainFragmentBinding;
import com.lanbetra.relationship.databinding.OptionItemBinding;
import com.lanbetra.relationship.databinding.PartnerPairingBindingImpl;
import com.lanbetra.relationship.databinding.PayOrderBinding;
import com.lanbetra.relationship.databinding.PayTimerBinding;
import com.lanbetra.relationship.databinding.PayTimerBinding2;
import com.lanbetra.relationship.databinding.PayTimerBindingImpl;
import com.lanbetra.relationship.databinding.PayWayBinding;
import com.lanbetra.relationship.databinding.PhoneLoginBinding2;
import com.lanbetra.relationship.databinding.PlanDetailBinding;
import com.lanbetra.relationship.databinding.PlayAudioBindingImpl;
import com.lanbetra.relationship.databinding.PlayOverBinding;
import com.lanbetra.relationship.databinding.PopupAdBinding;
import com.lanbetra.relationship.databinding.PopupImageBindingImpl;
import com.lanbetra.relationship.databinding.PrivacyPolicyBinding2;
import com.lanbetra.relationship.databinding.ProgressPageBinding;
import com.lanbetra.relationship.databinding.ProgressStagesBinding;
import com.lanbetra.relationship.databinding.QuestionCardBinding;
import com.lanbetra.relationship.databinding.QuestionChatBinding;
import com.lanbetra.relationship.databinding.QuestionOptionsBindingImpl;
import com.lanbetra.relationship.databinding.QuestionYesNoBindingImpl;
import com.lanbetra.relationship.databinding.RecyclerNextFooterBinding;
import com.lanbetra.relationship.databinding.RecyclerRefreshBindingImpl;
import com.lanbetra.relationship.databinding.RecyclerSectionBinding;
import com.lanbetra.relationship.databinding.RecyclerTitleBindingImpl;
import com.lanbetra.relationship.databinding.RecyclerToolbarBinding;
import com.lanbetra.relationship.databinding.RecyclerViewBinding;
import com.lanbetra.relationship.databinding.RecyclerViewBindingImpl;
import com.lanbetra.relationship.databinding.RefreshListBinding3;
import com.lanbetra.relationship.databinding.RefreshRecyclerBinding2;
import com.lanbetra.relationship.databinding.RelationshipShareBinding;
import com.lanbetra.relationship.databinding.RootLayoutBinding;
import com.lanbetra.relationship.databinding.RoundedImageBinding;
import com.lanbetra.relationship.databinding.RoundedItemBinding;
import com.lanbetra.relationship.databinding.SearchBinding;
import com.lanbetra.relationship.databinding.SearchTopicBinding;
import com.lanbetra.relationship.databinding.SettingsBinding2;
import com.lanbetra.relationship.databinding.SexSelectBinding;
import com.lanbetra.relationship.databinding.ShareBinding;
import com.lanbetra.relationship.databinding.ShareCardBindingImpl;
import com.lanbetra.relationship.databinding.ShareOptionsBinding;
import com.lanbetra.relationship.databinding.ShareOptionsBinding2;
import com.lanbetra.relationship.databinding.SharePosterBinding;
import com.lanbetra.relationship.databinding.ShareResultBinding;
import com.lanbetra.relationship.databinding.SingleListBinding;
import com.lanbetra.relationship.databinding.SkuDialogBinding;
import com.lanbetra.relationship.databinding.SkuDialogBinding2;
import com.lanbetra.relationship.databinding.SpecialDateBinding;
import com.lanbetra.relationship.databinding.SplashPageBinding;
import com.lanbetra.relationship.databinding.SubTitleButtonBinding;
import com.lanbetra.relationship.databinding.TagPairBinding;
import com.lanbetra.relationship.databinding.TextCardBinding;
import com.lanbetra.relationship.databinding.TitleBarBinding2;
import com.lanbetra.relationship.databinding.TitleBarBindingImpl;
import com.lanbetra.relationship.databinding.TitleBarBindingImpl2;
import com.lanbetra.relationship.databinding.TitleBinding;
import com.lanbetra.relationship.databinding.TitleContentBinding;
import com.lanbetra.relationship.databinding.TopicDialogueDetailsBinding2;
import com.lanbetra.relationship.databinding.TransitionJoinAndVipBindingImpl;
import com.lanbetra.relationship.databinding.UsProfileBinding2;
import com.lanbetra.relationship.databinding.VerificationCodeBinding2;
import com.lanbetra.relationship.databinding.ViewPagerProgressBinding;
import com.lanbetra.relationship.databinding.ViewPagerTabBinding;
import com.lanbetra.relationship.databinding.VipAdBinding2;
import com.lanbetra.relationship.databinding.VipItemBinding;
import com.lanbetra.relationship.databinding.VipPayBinding;
import com.lanbetra.relationship.databinding.VipPopupBinding;
import com.lanbetra.relationship.databinding.VipSubSkuBinding;
import com.lanbetra.relationship.databinding.VipTimerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper and keeps no instance state. Both lookup tables are static, so every
 * instance answers the same way and the tables are filled once per class load. The three public
 * lookups do not depend on each other and can be called in any order, but getDataBinder only
 * produces a binding for layout ids present in layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates R.layout resource ids, which are large and scattered ints, into dense local indexes
   * 1 to 126 that the switch statements use as case labels. The initial capacity of 126 equals the
   * number of entries put below. A key absent from the table reads back as 0, which both
   * getDataBinder overloads treat as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(126);

  static {
    // Runs once, when the class is initialized. Entries are listed in alphabetical order of layout
    // name and numbered consecutively. The number given here is the only link to the case label in
    // the create methods, so inserting an entry in the middle means renumbering every later case,
    // including those in the View[] overload. Each value must stay unique and above 0, since 0 is
    // the marker for absent keys.
    layoutIds.put(R.layout.activity_app_vip_sku, 1);
    layoutIds.put(R.layout.activity_binding, 2);
    layoutIds.put(R.layout.activity_cancellation, 3);
    layoutIds.put(R.layout.activity_choose_user_info, 4);
    layoutIds.put(R.layout.activity_country, 5);
    layoutIds.put(R.layout.activity_draw_up_a_plan, 6);
    layoutIds.put(R.layout.activity_group_question, 7);
    layoutIds.put(R.layout.activity_guide, 8);
    layoutIds.put(R.layout.activity_mark_birthday, 9);
    layoutIds.put(R.layout.activity_mark_other, 10);
    layoutIds.put(R.layout.activity_mark_together, 11);
    layoutIds.put(R.layout.activity_mark_type, 12);
    layoutIds.put(R.layout.activity_phone_login, 13);
    layoutIds.put(R.layout.activity_plan_detail, 14);
    layoutIds.put(R.layout.activity_play_audio, 15);
    layoutIds.put(R.layout.activity_settings, 16);
    layoutIds.put(R.layout.activity_share, 17);
    layoutIds.put(R.layout.activity_uimage, 18);
    layoutIds.put(R.layout.activity_user_info, 19);
    layoutIds.put(R.layout.activity_vip_sku_a, 20);
    layoutIds.put(R.layout.activity_vip_sku_g, 21);
    layoutIds.put(R.layout.activity_webview, 22);
    layoutIds.put(R.layout.activity_welcome, 23);
    layoutIds.put(R.layout.banner_image, 24);
    layoutIds.put(R.layout.dialog_privacy_policy_agree, 25);
    layoutIds.put(R.layout.fragment_plan, 26);
    layoutIds.put(R.layout.fragment_question_answer, 27);
    layoutIds.put(R.layout.layout_ac_degree_answer, 28);
    layoutIds.put(R.layout.layout_ac_degree_answer_transition, 29);
    layoutIds.put(R.layout.layout_ac_exp_guide, 30);
    layoutIds.put(R.layout.layout_ac_exp_guide_dialogue, 31);
    layoutIds.put(R.layout.layout_ac_exp_guide_professional_content, 32);
    layoutIds.put(R.layout.layout_ac_exp_guide_promote_relationship, 33);
    layoutIds.put(R.layout.layout_ac_exp_personal_tailor, 34);
    layoutIds.put(R.layout.layout_ac_exp_transformation, 35);
    layoutIds.put(R.layout.layout_ac_game_answer, 36);
    layoutIds.put(R.layout.layout_ac_game_answer_complete, 37);
    layoutIds.put(R.layout.layout_ac_game_answer_transition, 38);
    layoutIds.put(R.layout.layout_ac_game_question_details, 39);
    layoutIds.put(R.layout.layout_ac_invite_a_partner, 40);
    layoutIds.put(R.layout.layout_ac_invite_a_partner_to_share, 41);
    layoutIds.put(R.layout.layout_ac_invite_a_partner_to_share_no_login, 42);
    layoutIds.put(R.layout.layout_ac_main, 43);
    layoutIds.put(R.layout.layout_ac_ob_questionnaire, 44);
    layoutIds.put(R.layout.layout_ac_partner_pairing, 45);
    layoutIds.put(R.layout.layout_ac_phone_verification_code, 46);
    layoutIds.put(R.layout.layout_ac_problem_package, 47);
    layoutIds.put(R.layout.layout_ac_search_topic_dialogue, 48);
    layoutIds.put(R.layout.layout_ac_share_anniversary, 49);
    // Index 50 is the last one handled by createBindingsGroupOne, because (50 - 1) / 50 = 0 in
    // integer division. The next entry, 51, gives 50 / 50 = 1 and belongs to
    // createBindingsGroupTwo.
    layoutIds.put(R.layout.layout_ac_share_answer_complete, 50);
    layoutIds.put(R.layout.layout_ac_share_course, 51);
    layoutIds.put(R.layout.layout_ac_share_message, 52);
    layoutIds.put(R.layout.layout_ac_share_qa_message, 53);
    layoutIds.put(R.layout.layout_ac_topic_dialogue_details, 54);
    layoutIds.put(R.layout.layout_ac_transition_join_and_vip, 55);
    // Index 56 is one of thirteen layouts whose binding is built from an array of root views. The
    // same index therefore appears twice: as an array-wrapping case in createBindingsGroupTwo and
    // as a case in the View[] overload of getDataBinder.
    layoutIds.put(R.layout.layout_ad_banner_view, 56);
    layoutIds.put(R.layout.layout_ad_bottom_timer_view, 57);
    layoutIds.put(R.layout.layout_ad_bottom_view, 58);
    layoutIds.put(R.layout.layout_ad_float_view, 59);
    layoutIds.put(R.layout.layout_common_title, 60);
    layoutIds.put(R.layout.layout_common_title_marquee, 61);
    layoutIds.put(R.layout.layout_dialog_answer_helper, 62);
    layoutIds.put(R.layout.layout_fm_answer_type_game, 63);
    layoutIds.put(R.layout.layout_fm_answer_type_single, 64);
    layoutIds.put(R.layout.layout_fm_chat, 65);
    layoutIds.put(R.layout.layout_fm_degree_answer, 66);
    layoutIds.put(R.layout.layout_fm_degree_answer_complete, 67);
    layoutIds.put(R.layout.layout_fm_discuss, 68);
    layoutIds.put(R.layout.layout_fm_exp_drawing_single_choice, 69);
    layoutIds.put(R.layout.layout_fm_exp_img, 70);
    layoutIds.put(R.layout.layout_fm_exp_multiple_choice, 71);
    layoutIds.put(R.layout.layout_fm_exp_multiple_choice_eight_grid, 72);
    layoutIds.put(R.layout.layout_fm_exp_recent_status, 73);
    layoutIds.put(R.layout.layout_fm_exp_sex_choice, 74);
    layoutIds.put(R.layout.layout_fm_exp_stage, 75);
    layoutIds.put(R.layout.layout_fm_explore, 76);
    layoutIds.put(R.layout.layout_fm_game_answer, 77);
    layoutIds.put(R.layout.layout_fm_home, 78);
    layoutIds.put(R.layout.layout_fm_ob_img, 79);
    layoutIds.put(R.layout.layout_fm_ob_sex_choice, 80);
    layoutIds.put(R.layout.layout_fm_topic_dialogue, 81);
    layoutIds.put(R.layout.layout_fm_us_active, 82);
    layoutIds.put(R.layout.layout_fm_us_profile, 83);
    layoutIds.put(R.layout.layout_fm_we, 84);
    layoutIds.put(R.layout.layout_login_privacy_view, 85);
    layoutIds.put(R.layout.layout_login_third_view, 86);
    layoutIds.put(R.layout.layout_pay_cancel_style_a_alter_dialog_view, 87);
    layoutIds.put(R.layout.layout_pay_cancel_style_b_alter_dialog_view, 88);
    layoutIds.put(R.layout.layout_pay_cancel_style_c_alter_dialog_view, 89);
    layoutIds.put(R.layout.layout_pay_cancel_style_d_alter_dialog_view, 90);
    layoutIds.put(R.layout.layout_pay_way_select, 91);
    layoutIds.put(R.layout.layout_pay_way_view, 92);
    layoutIds.put(R.layout.layout_play_over_center_dialog, 93);
    layoutIds.put(R.layout.layout_pop_activity_rules_alter_dialog_view, 94);
    layoutIds.put(R.layout.layout_pop_half_alter_dialog_view, 95);
    layoutIds.put(R.layout.layout_pop_half_alter_img_dialog_view, 96);
    layoutIds.put(R.layout.layout_pop_vip_full_alter_dialog_view, 97);
    layoutIds.put(R.layout.layout_setting_sex_edit, 98);
    layoutIds.put(R.layout.layout_setting_username_edit, 99);
    // Index 100 closes createBindingsGroupTwo, because (100 - 1) / 50 = 1. The next entry, 101,
    // gives 100 / 50 = 2 and moves to createBindingsGroupThree.
    layoutIds.put(R.layout.layout_special_date_item, 100);
    layoutIds.put(R.layout.layout_subscribe_poster_view, 101);
    layoutIds.put(R.layout.layout_subscribe_view_cancel, 102);
    layoutIds.put(R.layout.layout_timer_vip_a_view, 103);
    layoutIds.put(R.layout.layout_timer_vip_lottie_a_view, 104);
    layoutIds.put(R.layout.layout_timer_vip_view, 105);
    layoutIds.put(R.layout.layout_view_common_share, 106);
    layoutIds.put(R.layout.layout_view_common_share_bottom_navigation, 107);
    layoutIds.put(R.layout.layout_view_custom_couple_avatar, 108);
    layoutIds.put(R.layout.layout_view_custom_invite_a_partner, 109);
    layoutIds.put(R.layout.layout_view_exp_drawing_single, 110);
    layoutIds.put(R.layout.layout_view_exp_multiple_choice_eight_grid, 111);
    layoutIds.put(R.layout.layout_view_exp_multiple_choice_palace_grid, 112);
    layoutIds.put(R.layout.layout_view_explore_rv_thematic_dialogue, 113);
    layoutIds.put(R.layout.layout_view_home_audio_frequency, 114);
    layoutIds.put(R.layout.layout_view_home_hot_spots_this_week, 115);
    layoutIds.put(R.layout.layout_view_home_rv_see_more, 116);
    layoutIds.put(R.layout.layout_view_ob_drawing_single, 117);
    layoutIds.put(R.layout.layout_view_personal_tailor_tag, 118);
    layoutIds.put(R.layout.layout_view_reply_customer_service, 119);
    layoutIds.put(R.layout.layout_view_rv_empty, 120);
    layoutIds.put(R.layout.layout_view_vip_ad_img, 121);
    layoutIds.put(R.layout.layout_view_vip_ad_res, 122);
    layoutIds.put(R.layout.layout_view_vip_skus_core, 123);
    layoutIds.put(R.layout.layout_vip_number_view, 124);
    layoutIds.put(R.layout.layout_window_share, 125);
    // Index 126 is the highest in use. By the division formula, createBindingsGroupThree would
    // receive indexes up to 150, since (150 - 1) / 50 = 2. An index of 151 or more yields
    // methodIndex 3, which getDataBinder has no branch for, so such a layout would get null from
    // getDataBinder without an exception.
    layoutIds.put(R.layout.request_permission_event_dialog, 126);
  }

  /**
   * Lists the mappers of libraries this module depends on, so the data binding runtime can also
   * resolve layouts those libraries own. Only the base-adapters mapper is named. Each call builds
   * a fresh one-element list holding a new instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module has no BR class, so no variable id maps to a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any localId without inspecting it.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated into a single root view. The R.layout id is first
   * turned into a local index. Ids this mapper does not own give null. Owned ids require the
   * view's tag to match exactly and throw otherwise. Every owned index, including the thirteen
   * multi-root ones, has a case in one of the three group methods; the multi-root cases wrap the
   * single view in a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An id from another module, or any unknown
    // int, therefore lands on 0 here rather than throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indexes are owned. Index 0, the absent marker, skips straight to the final
    // return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so views of layouts this mapper does
      // not own never have their tag inspected. The tag is typed as Object. Each comparison below
      // calls equals on the string literal, so a non-String tag simply fails to match and leads to
      // IllegalArgumentException, not ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // For an owned layout, a missing tag is a hard error rather than a miss. A
        // RuntimeException propagates to the caller instead of a null result, and it is thrown
        // before any group method runs.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: index 1 gives (1 - 1) / 50 = 0 and goes to group one. Index 56 gives 55 /
      // 50 = 1 and goes to group two. Index 126 gives 125 / 50 = 2 and goes to group three. The
      // branches are plain ifs that each return, so for indexes 1 to 150 exactly one of them runs.
      if (methodIndex == 0) {
        return createBindingsGroupOne(bindingComponent, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return createBindingsGroupTwo(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group three currently ends at index 126. Indexes 127 to 150 would still be routed here,
      // and that method's default returns null for them.
      if (methodIndex == 2) {
        return createBindingsGroupThree(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached in two situations. For ids not in layoutIds, the tag is never read. For a
    // methodIndex above 2, the tag was only checked for null.
    return null;
  }

  /**
   * Builds bindings for local indexes 1 to 50. Each case checks the tag string expected for its
   * layout and constructs the matching binding from the single root view. On a mismatch it throws
   * IllegalArgumentException naming the layout and the tag actually received. The method is
   * private and is called only from getDataBinder, which has already ensured the index lies in
   * this range and the tag is non-null.
   */
  private final ViewDataBinding createBindingsGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, final Object tag) {
    // Each case block either returns or throws, so no case falls through into the next even though
    // there are no break statements.
    switch(localizedLayoutId) {
      // Index 1 pairs the activity_app_vip_sku layout with SkuDialogBinding. Binding class names
      // here do not follow the layout names, so the pairing in each case is the only record of
      // which binding serves which layout.
      case 1: {
        // The literal is the receiver of equals, so a tag of another type, or a different string,
        // yields false instead of throwing. Only an exact, case-sensitive match is accepted.
        if ("layout/activity_app_vip_sku_0".equals(tag)) {
          return new SkuDialogBinding(bindingComponent, view);
        }
        // The message embeds the received tag through string concatenation, which calls the tag's
        // toString. The exception alone therefore shows which tag arrived for this layout.
        throw new IllegalArgumentException("The tag for activity_app_vip_sku is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_binding_0".equals(tag)) {
          return new BindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new CancellationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_choose_user_info_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_user_info is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_country_0".equals(tag)) {
          return new CountryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_draw_up_a_plan_0".equals(tag)) {
          return new ProgressPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_up_a_plan is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_group_question_0".equals(tag)) {
          return new RecyclerToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_question is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new GuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_mark_birthday_0".equals(tag)) {
          return new ActivityMarkBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_birthday is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_mark_other_0".equals(tag)) {
          return new NameDateEditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_other is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_mark_together_0".equals(tag)) {
          return new EditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_together is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_mark_type_0".equals(tag)) {
          return new CloseHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_type is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new PhoneLoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_plan_detail_0".equals(tag)) {
          return new PlanDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_play_audio_0".equals(tag)) {
          return new PlayAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_audio is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_share_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_uimage_0".equals(tag)) {
          return new SingleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_uimage is invalid. Received: " + tag);
      }
      // Example trace: a view inflated from activity_user_info arrives with layoutId
      // R.layout.activity_user_info, which layoutIds maps to 19. (19 - 1) / 50 = 0 sends it here,
      // and only the tag layout/activity_user_info_0 yields ActivityUserInfoBindingImpl. Any other
      // non-null tag throws.
      case 19: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_vip_sku_a_0".equals(tag)) {
          return new SkuDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_sku_a is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_vip_sku_g_0".equals(tag)) {
          return new VipPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_sku_g is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/banner_image_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for banner_image is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_privacy_policy_agree_0".equals(tag)) {
          return new PrivacyPolicyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy_agree is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_plan_0".equals(tag)) {
          return new FragmentPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_question_answer_0".equals(tag)) {
          return new AnswerInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_answer is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/layout_ac_degree_answer_0".equals(tag)) {
          return new AnalysisResultsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_degree_answer is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/layout_ac_degree_answer_transition_0".equals(tag)) {
          return new RecyclerTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_degree_answer_transition is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/layout_ac_exp_guide_0".equals(tag)) {
          return new ImageSlideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_exp_guide is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/layout_ac_exp_guide_dialogue_0".equals(tag)) {
          return new SubTitleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_exp_guide_dialogue is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/layout_ac_exp_guide_professional_content_0".equals(tag)) {
          return new TitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_exp_guide_professional_content is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/layout_ac_exp_guide_promote_relationship_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_exp_guide_promote_relationship is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/layout_ac_exp_personal_tailor_0".equals(tag)) {
          return new EvaluationResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_exp_personal_tailor is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/layout_ac_exp_transformation_0".equals(tag)) {
          return new SplashPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_exp_transformation is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/layout_ac_game_answer_0".equals(tag)) {
          return new ViewPagerProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_game_answer is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/layout_ac_game_answer_complete_0".equals(tag)) {
          return new AnswerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_game_answer_complete is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/layout_ac_game_answer_transition_0".equals(tag)) {
          return new InvitePartnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_game_answer_transition is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/layout_ac_game_question_details_0".equals(tag)) {
          return new LayoutAcGameQuestionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_game_question_details is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/layout_ac_invite_a_partner_0".equals(tag)) {
          return new InviteTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_invite_a_partner is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/layout_ac_invite_a_partner_to_share_0".equals(tag)) {
          return new InvitationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_invite_a_partner_to_share is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/layout_ac_invite_a_partner_to_share_no_login_0".equals(tag)) {
          return new InvitationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_invite_a_partner_to_share_no_login is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/layout_ac_main_0".equals(tag)) {
          return new ViewPagerTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_main is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/layout_ac_ob_questionnaire_0".equals(tag)) {
          return new ProgressStagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_ob_questionnaire is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/layout_ac_partner_pairing_0".equals(tag)) {
          return new PartnerPairingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_partner_pairing is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/layout_ac_phone_verification_code_0".equals(tag)) {
          return new VerificationCodeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_phone_verification_code is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/layout_ac_problem_package_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_problem_package is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/layout_ac_search_topic_dialogue_0".equals(tag)) {
          return new SearchTopicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_search_topic_dialogue is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/layout_ac_share_anniversary_0".equals(tag)) {
          return new SharePosterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_share_anniversary is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this method. Its neighbour, index 51, is handled by
      // createBindingsGroupTwo.
      case 50: {
        if ("layout/layout_ac_share_answer_complete_0".equals(tag)) {
          return new ShareResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_share_answer_complete is invalid. Received: " + tag);
      }
      // getDataBinder only passes indexes 1 to 50 here, and each of them has a case, so this
      // branch only returns null for other ints passed in directly.
      default: {
        return null;
      }
    }
  }

  /**
   * Builds bindings for local indexes 51 to 100 in the same way as createBindingsGroupOne. Two of
   * its cases, 56 and 91, construct their bindings from a one-element View array instead of a bare
   * view. Those are the forms the View[] overload of getDataBinder also uses.
   */
  private final ViewDataBinding createBindingsGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the first case here; (51 - 1) / 50 = 1 routed it to this method.
      case 51: {
        if ("layout/layout_ac_share_course_0".equals(tag)) {
          return new RelationshipShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_share_course is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/layout_ac_share_message_0".equals(tag)) {
          return new LayoutAcShareMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_share_message is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/layout_ac_share_qa_message_0".equals(tag)) {
          return new QuestionChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_share_qa_message is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/layout_ac_topic_dialogue_details_0".equals(tag)) {
          return new TopicDialogueDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_topic_dialogue_details is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/layout_ac_transition_join_and_vip_0".equals(tag)) {
          return new TransitionJoinAndVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ac_transition_join_and_vip is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/layout_ad_banner_view_0".equals(tag)) {
          // The single root view is wrapped as new View[]{view} because RoundedImageBinding is
          // constructed from an array. The View[] overload calls the same constructor with the
          // caller's full array. A new one-element array is allocated on each call.
          return new RoundedImageBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_ad_banner_view is invalid. Received: " + tag);
      }
      case 57: {
        // Indexes 57 and 58 map to two different binding classes, AdTimerBinding and
        // AdTimerBindingImpl, and both pass a bare view. A change to either layout's binding
        // touches only its own case.
        if ("layout/layout_ad_bottom_timer_view_0".equals(tag)) {
          return new AdTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_bottom_timer_view is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/layout_ad_bottom_view_0".equals(tag)) {
          return new AdTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_bottom_view is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/layout_ad_float_view_0".equals(tag)) {
          return new CustomAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_float_view is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/layout_common_title_0".equals(tag)) {
          return new TitleBarBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/layout_common_title_marquee_0".equals(tag)) {
          return new TitleBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title_marquee is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_dialog_answer_helper_0".equals(tag)) {
          return new TextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_answer_helper is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/layout_fm_answer_type_game_0".equals(tag)) {
          return new LayoutFmAnswerTypeGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_answer_type_game is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/layout_fm_answer_type_single_0".equals(tag)) {
          return new ContentScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_answer_type_single is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/layout_fm_chat_0".equals(tag)) {
          return new ChatLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_chat is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/layout_fm_degree_answer_0".equals(tag)) {
          return new QuestionOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_degree_answer is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/layout_fm_degree_answer_complete_0".equals(tag)) {
          return new RecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_degree_answer_complete is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/layout_fm_discuss_0".equals(tag)) {
          return new RefreshListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_discuss is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/layout_fm_exp_drawing_single_choice_0".equals(tag)) {
          return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_drawing_single_choice is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/layout_fm_exp_img_0".equals(tag)) {
          return new ExpDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_img is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/layout_fm_exp_multiple_choice_0".equals(tag)) {
          return new LayoutFmExpMultipleChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_multiple_choice is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/layout_fm_exp_multiple_choice_eight_grid_0".equals(tag)) {
          return new RecyclerNextFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_multiple_choice_eight_grid is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/layout_fm_exp_recent_status_0".equals(tag)) {
          return new BannerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_recent_status is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/layout_fm_exp_sex_choice_0".equals(tag)) {
          return new CircleAvatarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_sex_choice is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/layout_fm_exp_stage_0".equals(tag)) {
          return new TitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_exp_stage is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/layout_fm_explore_0".equals(tag)) {
          return new LayoutFmExploreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_explore is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/layout_fm_game_answer_0".equals(tag)) {
          return new QuestionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_game_answer is invalid. Received: " + tag);
      }
      // Example trace for this group: layout_fm_home maps to index 78, and (78 - 1) / 50 = 1
      // routes it here. The tag must be exactly layout/layout_fm_home_0 for MainFragmentBinding to
      // be built.
      case 78: {
        if ("layout/layout_fm_home_0".equals(tag)) {
          return new MainFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_home is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/layout_fm_ob_img_0".equals(tag)) {
          return new QuestionYesNoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_ob_img is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/layout_fm_ob_sex_choice_0".equals(tag)) {
          return new DialogueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_ob_sex_choice is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/layout_fm_topic_dialogue_0".equals(tag)) {
          return new RefreshRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_topic_dialogue is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/layout_fm_us_active_0".equals(tag)) {
          return new CalendarShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_us_active is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/layout_fm_us_profile_0".equals(tag)) {
          return new UsProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_us_profile is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/layout_fm_we_0".equals(tag)) {
          return new LayoutFmWeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fm_we is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/layout_login_privacy_view_0".equals(tag)) {
          return new LoginAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_privacy_view is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/layout_login_third_view_0".equals(tag)) {
          return new LoginOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_third_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/layout_pay_cancel_style_a_alter_dialog_view_0".equals(tag)) {
          return new LayoutPayCancelStyleAAlterDialogViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_cancel_style_a_alter_dialog_view is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/layout_pay_cancel_style_b_alter_dialog_view_0".equals(tag)) {
          return new VipPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_cancel_style_b_alter_dialog_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/layout_pay_cancel_style_c_alter_dialog_view_0".equals(tag)) {
          return new PopupAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_cancel_style_c_alter_dialog_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/layout_pay_cancel_style_d_alter_dialog_view_0".equals(tag)) {
          return new PopupImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_cancel_style_d_alter_dialog_view is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/layout_pay_way_select_0".equals(tag)) {
          // Index 91 is the second multi-root layout of this group. Like case 56, it wraps the
          // view in a one-element array, and the View[] overload also has a case for it.
          return new PayWayBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_pay_way_select is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/layout_pay_way_view_0".equals(tag)) {
          return new PayOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_way_view is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/layout_play_over_center_dialog_0".equals(tag)) {
          return new PlayOverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_over_center_dialog is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/layout_pop_activity_rules_alter_dialog_view_0".equals(tag)) {
          return new DialogCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_activity_rules_alter_dialog_view is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/layout_pop_half_alter_dialog_view_0".equals(tag)) {
          return new VipSubSkuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_half_alter_dialog_view is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/layout_pop_half_alter_img_dialog_view_0".equals(tag)) {
          return new VipTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_half_alter_img_dialog_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/layout_pop_vip_full_alter_dialog_view_0".equals(tag)) {
          return new BottomVipTimerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_vip_full_alter_dialog_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/layout_setting_sex_edit_0".equals(tag)) {
          return new SexSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_sex_edit is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/layout_setting_username_edit_0".equals(tag)) {
          return new LayoutSettingUsernameEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_username_edit is invalid. Received: " + tag);
      }
      // Index 100 is the last case of this group; 101 and above are routed to
      // createBindingsGroupThree.
      case 100: {
        if ("layout/layout_special_date_item_0".equals(tag)) {
          return new SpecialDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_date_item is invalid. Received: " + tag);
      }
      // getDataBinder never passes ints outside 51 to 100 here, so this branch only returns null
      // for other ints passed in directly.
      default: {
        return null;
      }
    }
  }

  /**
   * Builds bindings for local indexes 101 to 126. Eleven of its 26 cases wrap the root view in a
   * one-element array because their bindings are constructed from View arrays. Each of those
   * eleven also has a case in the View[] overload of getDataBinder.
   */
  private final ViewDataBinding createBindingsGroupThree(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, final Object tag) {
    // Indexes 127 to 150 would also be routed here by the division in getDataBinder. None of them
    // has a case, so they reach the default and return null.
    switch(localizedLayoutId) {
      case 101: {
        if ("layout/layout_subscribe_poster_view_0".equals(tag)) {
          return new DialogConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscribe_poster_view is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/layout_subscribe_view_cancel_0".equals(tag)) {
          return new VipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscribe_view_cancel is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/layout_timer_vip_a_view_0".equals(tag)) {
          // Whether a case passes a bare view or an array is fixed per layout. Indexes 103 and 105
          // pass arrays, while 104 between them passes the view itself, so the form must be
          // checked case by case.
          return new PayTimerBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_timer_vip_a_view is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/layout_timer_vip_lottie_a_view_0".equals(tag)) {
          return new PayTimerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer_vip_lottie_a_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/layout_timer_vip_view_0".equals(tag)) {
          return new PayTimerBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_timer_vip_view is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/layout_view_common_share_0".equals(tag)) {
          return new ShareCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_common_share is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/layout_view_common_share_bottom_navigation_0".equals(tag)) {
          return new ShareOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_common_share_bottom_navigation is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/layout_view_custom_couple_avatar_0".equals(tag)) {
          // Every case from 108 to 112 uses the array form. Together with 103, 105, 117, 118, 121
          // and 124, they make up the multi-root layouts of this group.
          return new AvatarBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_custom_couple_avatar is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/layout_view_custom_invite_a_partner_0".equals(tag)) {
          return new ShareBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_custom_invite_a_partner is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/layout_view_exp_drawing_single_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_exp_drawing_single is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/layout_view_exp_multiple_choice_eight_grid_0".equals(tag)) {
          return new AnswerItemBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_exp_multiple_choice_eight_grid is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/layout_view_exp_multiple_choice_palace_grid_0".equals(tag)) {
          return new AnswerImageItemBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_exp_multiple_choice_palace_grid is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/layout_view_explore_rv_thematic_dialogue_0".equals(tag)) {
          return new ExploreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_explore_rv_thematic_dialogue is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/layout_view_home_audio_frequency_0".equals(tag)) {
          return new RoundedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_home_audio_frequency is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/layout_view_home_hot_spots_this_week_0".equals(tag)) {
          return new CoupleQuestionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_home_hot_spots_this_week is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/layout_view_home_rv_see_more_0".equals(tag)) {
          return new RecyclerSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_home_rv_see_more is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/layout_view_ob_drawing_single_0".equals(tag)) {
          return new AnswerItemBinding4(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_ob_drawing_single is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/layout_view_personal_tailor_tag_0".equals(tag)) {
          return new TagPairBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_personal_tailor_tag is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/layout_view_reply_customer_service_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_reply_customer_service is invalid. Received: " + tag);
      }
      // Example trace for this group: layout_view_rv_empty maps to index 120, and (120 - 1) / 50 =
      // 2 routes it here. EmptyStateBinding receives the single view directly.
      case 120: {
        if ("layout/layout_view_rv_empty_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_rv_empty is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/layout_view_vip_ad_img_0".equals(tag)) {
          return new VipAdBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_view_vip_ad_img is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/layout_view_vip_ad_res_0".equals(tag)) {
          return new LayoutViewVipAdResBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_vip_ad_res is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/layout_view_vip_skus_core_0".equals(tag)) {
          return new ContainerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_vip_skus_core is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/layout_vip_number_view_0".equals(tag)) {
          // Index 124 is the last multi-root case of this group. Its counterpart in the View[]
          // overload passes the caller's whole array to FlipNumberBindingImpl.
          return new FlipNumberBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_vip_number_view is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/layout_window_share_0".equals(tag)) {
          return new ShareOptionsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_window_share is invalid. Received: " + tag);
      }
      // Index 126 is the highest local index. Adding a layout after it needs four changes in
      // agreement: a new case here, a new put in layoutIds, a new entry in TagToLayoutIdMap and,
      // if multi-root, a case in the View[] overload.
      case 126: {
        if ("layout/request_permission_event_dialog_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for request_permission_event_dialog is invalid. Received: " + tag);
      }
      // Reached only for ints outside 101 to 126, such as 127 to 150 from getDataBinder; returns
      // null.
      default: {
        return null;
      }
    }
  }

  /**
   * Resolves a binding for a layout whose content is spread over several root views. Only the
   * thirteen multi-root indexes have cases. Any other owned index falls out of the switch and
   * returns null rather than throwing. The whole array is handed to the binding constructor as
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This check also keeps the views[0]
    // read below from running on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown id yields 0 and skips to the
    // final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and later are not read here, so the
      // tag rule applies to the first root alone.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on an owned layout throws instead of
      // returning null. This happens even for indexes that have no case in the switch below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no default branch. Indexes without a case, such as 1 or 57, drop through
      // to the return null after it. Case order does not affect matching, so 124 listed before 121
      // behaves the same as ascending order.
      switch(localizedLayoutId) {
        // Example: a layout_ad_banner_view inflated as three roots gives index 56. views[0] must
        // carry the tag layout/layout_ad_banner_view_0, and RoundedImageBinding then receives all
        // three views.
        case 56: {
          if ("layout/layout_ad_banner_view_0".equals(tag)) {
            return new RoundedImageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_ad_banner_view is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/layout_pay_way_select_0".equals(tag)) {
            return new PayWayBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_pay_way_select is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/layout_timer_vip_a_view_0".equals(tag)) {
            return new PayTimerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_timer_vip_a_view is invalid. Received: " + tag);
        }
        // Cases 103 and 105 here mirror the array cases of createBindingsGroupThree. Index 104 has
        // no case here because its single-view case passes a bare view, so an array for it returns
        // null.
        case 105: {
          if ("layout/layout_timer_vip_view_0".equals(tag)) {
            return new PayTimerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_timer_vip_view is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/layout_view_custom_couple_avatar_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_custom_couple_avatar is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/layout_view_custom_invite_a_partner_0".equals(tag)) {
            return new ShareBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_custom_invite_a_partner is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/layout_view_exp_drawing_single_0".equals(tag)) {
            return new OptionItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_drawing_single is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/layout_view_exp_multiple_choice_eight_grid_0".equals(tag)) {
            return new AnswerItemBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_multiple_choice_eight_grid is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/layout_view_exp_multiple_choice_palace_grid_0".equals(tag)) {
            return new AnswerImageItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_multiple_choice_palace_grid is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/layout_view_ob_drawing_single_0".equals(tag)) {
            return new AnswerItemBinding4(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_ob_drawing_single is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/layout_view_personal_tailor_tag_0".equals(tag)) {
            return new TagPairBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_personal_tailor_tag is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/layout_vip_number_view_0".equals(tag)) {
            return new FlipNumberBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_vip_number_view is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/layout_view_vip_ad_img_0".equals(tag)) {
            return new VipAdBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_vip_ad_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is unknown to layoutIds, or when the index is owned but is not one of
    // the multi-root cases above.
    return null;
  }

  /**
   * Looks up the other way, from a root view's tag string to the R.layout id. It returns the
   * resource id, not the local index, so the result can be passed directly to getDataBinder as
   * layoutId. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null lookup also skips loading the tag
    // map.
    if (tag == null) {
      return 0;
    }
    // The first access to TagToLayoutIdMap here triggers its class initialization. The map is
    // therefore built on the first non-null lookup and shared by all later ones. Java guarantees
    // that a class initializer runs once, even when several threads make the first call together.
    Integer tmpVal = TagToLayoutIdMap.layoutIdsByTag.get(tag);
    // Unboxing happens only after the null check. An unknown tag therefore returns 0 instead of
    // throwing NullPointerException from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block fills the tag map. Because it is a separate nested class,
   * building the map is deferred until getLayoutId first reads it, and initializing the outer
   * mapper does not trigger it.
   */
  private static class TagToLayoutIdMap {

    /**
     * Maps each exact tag string to its R.layout id, the inverse of the tag checks in the create
     * methods. With capacity 126, the HashMap starts at 128 buckets. The default 0.75 load factor
     * sets a threshold of 96, so the table is enlarged once while the 126 puts below run. The map
     * is written only in the static block and only read afterwards.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(126);

    static {
      // Entries follow the same order as layoutIds and must use the same tag literals checked in
      // the create methods. A tag string differing by one character would make the two directions
      // disagree: getLayoutId would return 0 for a view that getDataBinder accepts, or return an
      // id whose binding then throws on the tag check.
      layoutIdsByTag.put("layout/activity_app_vip_sku_0", R.layout.activity_app_vip_sku);
      layoutIdsByTag.put("layout/activity_binding_0", R.layout.activity_binding);
      layoutIdsByTag.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      layoutIdsByTag.put("layout/activity_choose_user_info_0", R.layout.activity_choose_user_info);
      layoutIdsByTag.put("layout/activity_country_0", R.layout.activity_country);
      layoutIdsByTag.put("layout/activity_draw_up_a_plan_0", R.layout.activity_draw_up_a_plan);
      layoutIdsByTag.put("layout/activity_group_question_0", R.layout.activity_group_question);
      layoutIdsByTag.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIdsByTag.put("layout/activity_mark_birthday_0", R.layout.activity_mark_birthday);
      layoutIdsByTag.put("layout/activity_mark_other_0", R.layout.activity_mark_other);
      layoutIdsByTag.put("layout/activity_mark_together_0", R.layout.activity_mark_together);
      layoutIdsByTag.put("layout/activity_mark_type_0", R.layout.activity_mark_type);
      layoutIdsByTag.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      layoutIdsByTag.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      layoutIdsByTag.put("layout/activity_play_audio_0", R.layout.activity_play_audio);
      layoutIdsByTag.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutIdsByTag.put("layout/activity_share_0", R.layout.activity_share);
      layoutIdsByTag.put("layout/activity_uimage_0", R.layout.activity_uimage);
      layoutIdsByTag.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIdsByTag.put("layout/activity_vip_sku_a_0", R.layout.activity_vip_sku_a);
      layoutIdsByTag.put("layout/activity_vip_sku_g_0", R.layout.activity_vip_sku_g);
      layoutIdsByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIdsByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutIdsByTag.put("layout/banner_image_0", R.layout.banner_image);
      layoutIdsByTag.put("layout/dialog_privacy_policy_agree_0", R.layout.dialog_privacy_policy_agree);
      layoutIdsByTag.put("layout/fragment_plan_0", R.layout.fragment_plan);
      layoutIdsByTag.put("layout/fragment_question_answer_0", R.layout.fragment_question_answer);
      layoutIdsByTag.put("layout/layout_ac_degree_answer_0", R.layout.layout_ac_degree_answer);
      layoutIdsByTag.put("layout/layout_ac_degree_answer_transition_0", R.layout.layout_ac_degree_answer_transition);
      layoutIdsByTag.put("layout/layout_ac_exp_guide_0", R.layout.layout_ac_exp_guide);
      layoutIdsByTag.put("layout/layout_ac_exp_guide_dialogue_0", R.layout.layout_ac_exp_guide_dialogue);
      layoutIdsByTag.put("layout/layout_ac_exp_guide_professional_content_0", R.layout.layout_ac_exp_guide_professional_content);
      layoutIdsByTag.put("layout/layout_ac_exp_guide_promote_relationship_0", R.layout.layout_ac_exp_guide_promote_relationship);
      layoutIdsByTag.put("layout/layout_ac_exp_personal_tailor_0", R.layout.layout_ac_exp_personal_tailor);
      layoutIdsByTag.put("layout/layout_ac_exp_transformation_0", R.layout.layout_ac_exp_transformation);
      layoutIdsByTag.put("layout/layout_ac_game_answer_0", R.layout.layout_ac_game_answer);
      layoutIdsByTag.put("layout/layout_ac_game_answer_complete_0", R.layout.layout_ac_game_answer_complete);
      layoutIdsByTag.put("layout/layout_ac_game_answer_transition_0", R.layout.layout_ac_game_answer_transition);
      layoutIdsByTag.put("layout/layout_ac_game_question_details_0", R.layout.layout_ac_game_question_details);
      layoutIdsByTag.put("layout/layout_ac_invite_a_partner_0", R.layout.layout_ac_invite_a_partner);
      layoutIdsByTag.put("layout/layout_ac_invite_a_partner_to_share_0", R.layout.layout_ac_invite_a_partner_to_share);
      layoutIdsByTag.put("layout/layout_ac_invite_a_partner_to_share_no_login_0", R.layout.layout_ac_invite_a_partner_to_share_no_login);
      layoutIdsByTag.put("layout/layout_ac_main_0", R.layout.layout_ac_main);
      layoutIdsByTag.put("layout/layout_ac_ob_questionnaire_0", R.layout.layout_ac_ob_questionnaire);
      layoutIdsByTag.put("layout/layout_ac_partner_pairing_0", R.layout.layout_ac_partner_pairing);
      layoutIdsByTag.put("layout/layout_ac_phone_verification_code_0", R.layout.layout_ac_phone_verification_code);
      layoutIdsByTag.put("layout/layout_ac_problem_package_0", R.layout.layout_ac_problem_package);
      layoutIdsByTag.put("layout/layout_ac_search_topic_dialogue_0", R.layout.layout_ac_search_topic_dialogue);
      layoutIdsByTag.put("layout/layout_ac_share_anniversary_0", R.layout.layout_ac_share_anniversary);
      layoutIdsByTag.put("layout/layout_ac_share_answer_complete_0", R.layout.layout_ac_share_answer_complete);
      layoutIdsByTag.put("layout/layout_ac_share_course_0", R.layout.layout_ac_share_course);
      layoutIdsByTag.put("layout/layout_ac_share_message_0", R.layout.layout_ac_share_message);
      layoutIdsByTag.put("layout/layout_ac_share_qa_message_0", R.layout.layout_ac_share_qa_message);
      layoutIdsByTag.put("layout/layout_ac_topic_dialogue_details_0", R.layout.layout_ac_topic_dialogue_details);
      layoutIdsByTag.put("layout/layout_ac_transition_join_and_vip_0", R.layout.layout_ac_transition_join_and_vip);
      // Multi-root layouts such as this one still need only one entry each. The entry is keyed by
      // the tag of their first root view, since that is the tag both getDataBinder overloads
      // check.
      layoutIdsByTag.put("layout/layout_ad_banner_view_0", R.layout.layout_ad_banner_view);
      layoutIdsByTag.put("layout/layout_ad_bottom_timer_view_0", R.layout.layout_ad_bottom_timer_view);
      layoutIdsByTag.put("layout/layout_ad_bottom_view_0", R.layout.layout_ad_bottom_view);
      layoutIdsByTag.put("layout/layout_ad_float_view_0", R.layout.layout_ad_float_view);
      layoutIdsByTag.put("layout/layout_common_title_0", R.layout.layout_common_title);
      layoutIdsByTag.put("layout/layout_common_title_marquee_0", R.layout.layout_common_title_marquee);
      layoutIdsByTag.put("layout/layout_dialog_answer_helper_0", R.layout.layout_dialog_answer_helper);
      layoutIdsByTag.put("layout/layout_fm_answer_type_game_0", R.layout.layout_fm_answer_type_game);
      layoutIdsByTag.put("layout/layout_fm_answer_type_single_0", R.layout.layout_fm_answer_type_single);
      layoutIdsByTag.put("layout/layout_fm_chat_0", R.layout.layout_fm_chat);
      layoutIdsByTag.put("layout/layout_fm_degree_answer_0", R.layout.layout_fm_degree_answer);
      layoutIdsByTag.put("layout/layout_fm_degree_answer_complete_0", R.layout.layout_fm_degree_answer_complete);
      layoutIdsByTag.put("layout/layout_fm_discuss_0", R.layout.layout_fm_discuss);
      layoutIdsByTag.put("layout/layout_fm_exp_drawing_single_choice_0", R.layout.layout_fm_exp_drawing_single_choice);
      layoutIdsByTag.put("layout/layout_fm_exp_img_0", R.layout.layout_fm_exp_img);
      layoutIdsByTag.put("layout/layout_fm_exp_multiple_choice_0", R.layout.layout_fm_exp_multiple_choice);
      layoutIdsByTag.put("layout/layout_fm_exp_multiple_choice_eight_grid_0", R.layout.layout_fm_exp_multiple_choice_eight_grid);
      layoutIdsByTag.put("layout/layout_fm_exp_recent_status_0", R.layout.layout_fm_exp_recent_status);
      layoutIdsByTag.put("layout/layout_fm_exp_sex_choice_0", R.layout.layout_fm_exp_sex_choice);
      layoutIdsByTag.put("layout/layout_fm_exp_stage_0", R.layout.layout_fm_exp_stage);
      layoutIdsByTag.put("layout/layout_fm_explore_0", R.layout.layout_fm_explore);
      layoutIdsByTag.put("layout/layout_fm_game_answer_0", R.layout.layout_fm_game_answer);
      layoutIdsByTag.put("layout/layout_fm_home_0", R.layout.layout_fm_home);
      layoutIdsByTag.put("layout/layout_fm_ob_img_0", R.layout.layout_fm_ob_img);
      layoutIdsByTag.put("layout/layout_fm_ob_sex_choice_0", R.layout.layout_fm_ob_sex_choice);
      layoutIdsByTag.put("layout/layout_fm_topic_dialogue_0", R.layout.layout_fm_topic_dialogue);
      layoutIdsByTag.put("layout/layout_fm_us_active_0", R.layout.layout_fm_us_active);
      layoutIdsByTag.put("layout/layout_fm_us_profile_0", R.layout.layout_fm_us_profile);
      layoutIdsByTag.put("layout/layout_fm_we_0", R.layout.layout_fm_we);
      layoutIdsByTag.put("layout/layout_login_privacy_view_0", R.layout.layout_login_privacy_view);
      layoutIdsByTag.put("layout/layout_login_third_view_0", R.layout.layout_login_third_view);
      layoutIdsByTag.put("layout/layout_pay_cancel_style_a_alter_dialog_view_0", R.layout.layout_pay_cancel_style_a_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_pay_cancel_style_b_alter_dialog_view_0", R.layout.layout_pay_cancel_style_b_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_pay_cancel_style_c_alter_dialog_view_0", R.layout.layout_pay_cancel_style_c_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_pay_cancel_style_d_alter_dialog_view_0", R.layout.layout_pay_cancel_style_d_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_pay_way_select_0", R.layout.layout_pay_way_select);
      layoutIdsByTag.put("layout/layout_pay_way_view_0", R.layout.layout_pay_way_view);
      layoutIdsByTag.put("layout/layout_play_over_center_dialog_0", R.layout.layout_play_over_center_dialog);
      layoutIdsByTag.put("layout/layout_pop_activity_rules_alter_dialog_view_0", R.layout.layout_pop_activity_rules_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_pop_half_alter_dialog_view_0", R.layout.layout_pop_half_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_pop_half_alter_img_dialog_view_0", R.layout.layout_pop_half_alter_img_dialog_view);
      layoutIdsByTag.put("layout/layout_pop_vip_full_alter_dialog_view_0", R.layout.layout_pop_vip_full_alter_dialog_view);
      layoutIdsByTag.put("layout/layout_setting_sex_edit_0", R.layout.layout_setting_sex_edit);
      layoutIdsByTag.put("layout/layout_setting_username_edit_0", R.layout.layout_setting_username_edit);
      layoutIdsByTag.put("layout/layout_special_date_item_0", R.layout.layout_special_date_item);
      layoutIdsByTag.put("layout/layout_subscribe_poster_view_0", R.layout.layout_subscribe_poster_view);
      layoutIdsByTag.put("layout/layout_subscribe_view_cancel_0", R.layout.layout_subscribe_view_cancel);
      layoutIdsByTag.put("layout/layout_timer_vip_a_view_0", R.layout.layout_timer_vip_a_view);
      layoutIdsByTag.put("layout/layout_timer_vip_lottie_a_view_0", R.layout.layout_timer_vip_lottie_a_view);
      layoutIdsByTag.put("layout/layout_timer_vip_view_0", R.layout.layout_timer_vip_view);
      layoutIdsByTag.put("layout/layout_view_common_share_0", R.layout.layout_view_common_share);
      layoutIdsByTag.put("layout/layout_view_common_share_bottom_navigation_0", R.layout.layout_view_common_share_bottom_navigation);
      layoutIdsByTag.put("layout/layout_view_custom_couple_avatar_0", R.layout.layout_view_custom_couple_avatar);
      layoutIdsByTag.put("layout/layout_view_custom_invite_a_partner_0", R.layout.layout_view_custom_invite_a_partner);
      layoutIdsByTag.put("layout/layout_view_exp_drawing_single_0", R.layout.layout_view_exp_drawing_single);
      layoutIdsByTag.put("layout/layout_view_exp_multiple_choice_eight_grid_0", R.layout.layout_view_exp_multiple_choice_eight_grid);
      layoutIdsByTag.put("layout/layout_view_exp_multiple_choice_palace_grid_0", R.layout.layout_view_exp_multiple_choice_palace_grid);
      layoutIdsByTag.put("layout/layout_view_explore_rv_thematic_dialogue_0", R.layout.layout_view_explore_rv_thematic_dialogue);
      layoutIdsByTag.put("layout/layout_view_home_audio_frequency_0", R.layout.layout_view_home_audio_frequency);
      layoutIdsByTag.put("layout/layout_view_home_hot_spots_this_week_0", R.layout.layout_view_home_hot_spots_this_week);
      layoutIdsByTag.put("layout/layout_view_home_rv_see_more_0", R.layout.layout_view_home_rv_see_more);
      layoutIdsByTag.put("layout/layout_view_ob_drawing_single_0", R.layout.layout_view_ob_drawing_single);
      layoutIdsByTag.put("layout/layout_view_personal_tailor_tag_0", R.layout.layout_view_personal_tailor_tag);
      layoutIdsByTag.put("layout/layout_view_reply_customer_service_0", R.layout.layout_view_reply_customer_service);
      layoutIdsByTag.put("layout/layout_view_rv_empty_0", R.layout.layout_view_rv_empty);
      layoutIdsByTag.put("layout/layout_view_vip_ad_img_0", R.layout.layout_view_vip_ad_img);
      layoutIdsByTag.put("layout/layout_view_vip_ad_res_0", R.layout.layout_view_vip_ad_res);
      layoutIdsByTag.put("layout/layout_view_vip_skus_core_0", R.layout.layout_view_vip_skus_core);
      layoutIdsByTag.put("layout/layout_vip_number_view_0", R.layout.layout_vip_number_view);
      layoutIdsByTag.put("layout/layout_window_share_0", R.layout.layout_window_share);
      // Last of 126 entries, one per put in layoutIds. A layout present in one table but not the
      // other would resolve in one direction only.
      layoutIdsByTag.put("layout/request_permission_event_dialog_0", R.layout.request_permission_event_dialog);
    }
  }
}
