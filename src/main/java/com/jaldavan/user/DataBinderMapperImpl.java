/*
 * Maps the Android layout resource ids and root-view tags of this module's data-binding layouts to
 * the binding classes that wrap them. A static table first turns a resource id into a dense
 * internal id from 1 to 57. getDataBinder then checks the root view's tag and picks one of two
 * switch methods by buckets of fifty. Each switch matches the tag against the expected
 * "layout/<name>_0" string and builds the binding. Two nested holder classes answer the reverse
 * questions, tag string to resource id and binding-variable id to name, and collectDependencies
 * supplies the mappers of other modules for layouts not listed here.
 */
package com.jaldavan.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.databinding.UserActivityAboutBindingImpl;
import com.jaldavan.user.databinding.UserActivityAccountTabBindingImpl;
import com.jaldavan.user.databinding.UserActivityAddAddressVeiwBindingImpl;
import com.jaldavan.user.databinding.UserActivityAliPaySetBindingImpl;
import com.jaldavan.user.databinding.UserActivityBindPhoneBindingImpl;
import com.jaldavan.user.databinding.UserActivityCardTabBindingImpl;
import com.jaldavan.user.databinding.UserActivityChangeMoneyBindingImpl;
import com.jaldavan.user.databinding.UserActivityCoinToAddBindingImpl;
import com.jaldavan.user.databinding.UserActivityEditUserinfoBindingImpl;
import com.jaldavan.user.databinding.UserActivityExplainViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityFeedbackBindingImpl;
import com.jaldavan.user.databinding.UserActivityFillInInformationBindingImpl;
import com.jaldavan.user.databinding.UserActivityGameAccountBindingImpl;
import com.jaldavan.user.databinding.UserActivityGameManagerBindingImpl;
import com.jaldavan.user.databinding.UserActivityHotRecommendBindingImpl;
import com.jaldavan.user.databinding.UserActivityInviteBindingImpl;
import com.jaldavan.user.databinding.UserActivityInviteCodeBindingImpl;
import com.jaldavan.user.databinding.UserActivityKycViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityLiaisonViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityListBindingImpl;
import com.jaldavan.user.databinding.UserActivityLoginViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityMyAwardBindingImpl;
import com.jaldavan.user.databinding.UserActivityNewLoginBindingImpl;
import com.jaldavan.user.databinding.UserActivityPackageViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityPayMoneyBindingImpl;
import com.jaldavan.user.databinding.UserActivityPublishTrendsBindingImpl;
import com.jaldavan.user.databinding.UserActivityRedPaketBindingImpl;
import com.jaldavan.user.databinding.UserActivityRedPaketExplainBindingImpl;
import com.jaldavan.user.databinding.UserActivityScoreRankViewBindingImpl;
import com.jaldavan.user.databinding.UserActivitySettingBindingImpl;
import com.jaldavan.user.databinding.UserActivityShopCenterBindingImpl;
import com.jaldavan.user.databinding.UserActivityShowRewardBindingImpl;
import com.jaldavan.user.databinding.UserActivitySignViewBindingImpl;
import com.jaldavan.user.databinding.UserActivitySubmitMoneyBindingImpl;
import com.jaldavan.user.databinding.UserActivitySuccessShowBindingImpl;
import com.jaldavan.user.databinding.UserActivityTicketsBindingImpl;
import com.jaldavan.user.databinding.UserActivityUserDetailViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityWorkCenterBindingImpl;
import com.jaldavan.user.databinding.UserDialogLoginCodeBindingImpl;
import com.jaldavan.user.databinding.UserFragmentInviteCodeBindingImpl;
import com.jaldavan.user.databinding.UserFragmentLayoutBindingImpl;
import com.jaldavan.user.databinding.UserFragmentScoreRankTabBindingImpl;
import com.jaldavan.user.databinding.UserFragmentScoreRankViewBindingImpl;
import com.jaldavan.user.databinding.UserFragmentSubmitWxBindingImpl;
import com.jaldavan.user.databinding.UserFragmentSubmitZfbBindingImpl;
import com.jaldavan.user.databinding.UserFragmentViewBindingImpl;
import com.jaldavan.user.databinding.UserItemCoinRecordBindingImpl;
import com.jaldavan.user.databinding.UserItemHotAppType1BindingImpl;
import com.jaldavan.user.databinding.UserItemHotAppType2BindingImpl;
import com.jaldavan.user.databinding.UserItemHotSoftVBindingImpl;
import com.jaldavan.user.databinding.UserItemNotifyMessageBindingImpl;
import com.jaldavan.user.databinding.UserItemTicketBindingImpl;
import com.jaldavan.user.databinding.UserItemTicketsRecordBindingImpl;
import com.jaldavan.user.databinding.UserLayoutType0BindingImpl;
import com.jaldavan.user.databinding.UserPrivateMessageViewBindingImpl;
import com.jaldavan.user.databinding.UserViewTeamCardBindingImpl;
import com.jaldavan.user.databinding.ViewUserDetailHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask it for bindings. All
 * state is static and filled once in static initializers, and the instance methods only read it,
 * so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 57, in the same order as the lookup puts, the switch cases
   * and the holder map. Zero is never assigned, because SparseIntArray.get returns 0 for a missing
   * key, so 0 stands for "not a layout of this module". Adding a layout means adding a new
   * constant, a put in the static block, a case in the right bucket method and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_USERACTIVITYABOUT = 1;

  private static final int LAYOUT_USERACTIVITYACCOUNTTAB = 2;

  private static final int LAYOUT_USERACTIVITYADDADDRESSVEIW = 3;

  private static final int LAYOUT_USERACTIVITYALIPAYSET = 4;

  private static final int LAYOUT_USERACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_USERACTIVITYCARDTAB = 6;

  private static final int LAYOUT_USERACTIVITYCHANGEMONEY = 7;

  private static final int LAYOUT_USERACTIVITYCOINTOADD = 8;

  private static final int LAYOUT_USERACTIVITYEDITUSERINFO = 9;

  private static final int LAYOUT_USERACTIVITYEXPLAINVIEW = 10;

  private static final int LAYOUT_USERACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_USERACTIVITYFILLININFORMATION = 12;

  private static final int LAYOUT_USERACTIVITYGAMEACCOUNT = 13;

  private static final int LAYOUT_USERACTIVITYGAMEMANAGER = 14;

  private static final int LAYOUT_USERACTIVITYHOTRECOMMEND = 15;

  private static final int LAYOUT_USERACTIVITYINVITE = 16;

  private static final int LAYOUT_USERACTIVITYINVITECODE = 17;

  private static final int LAYOUT_USERACTIVITYKYCVIEW = 18;

  private static final int LAYOUT_USERACTIVITYLIAISONVIEW = 19;

  private static final int LAYOUT_USERACTIVITYLIST = 20;

  private static final int LAYOUT_USERACTIVITYLOGINVIEW = 21;

  private static final int LAYOUT_USERACTIVITYMYAWARD = 22;

  private static final int LAYOUT_USERACTIVITYNEWLOGIN = 23;

  private static final int LAYOUT_USERACTIVITYPACKAGEVIEW = 24;

  private static final int LAYOUT_USERACTIVITYPAYMONEY = 25;

  private static final int LAYOUT_USERACTIVITYPUBLISHTRENDS = 26;

  private static final int LAYOUT_USERACTIVITYREDPAKET = 27;

  private static final int LAYOUT_USERACTIVITYREDPAKETEXPLAIN = 28;

  private static final int LAYOUT_USERACTIVITYSCORERANKVIEW = 29;

  private static final int LAYOUT_USERACTIVITYSETTING = 30;

  private static final int LAYOUT_USERACTIVITYSHOPCENTER = 31;

  private static final int LAYOUT_USERACTIVITYSHOWREWARD = 32;

  private static final int LAYOUT_USERACTIVITYSIGNVIEW = 33;

  private static final int LAYOUT_USERACTIVITYSUBMITMONEY = 34;

  private static final int LAYOUT_USERACTIVITYSUCCESSSHOW = 35;

  private static final int LAYOUT_USERACTIVITYTICKETS = 36;

  private static final int LAYOUT_USERACTIVITYUSERDETAILVIEW = 37;

  private static final int LAYOUT_USERACTIVITYWORKCENTER = 38;

  private static final int LAYOUT_USERDIALOGLOGINCODE = 39;

  private static final int LAYOUT_USERFRAGMENTINVITECODE = 40;

  private static final int LAYOUT_USERFRAGMENTLAYOUT = 41;

  private static final int LAYOUT_USERFRAGMENTSCORERANKTAB = 42;

  private static final int LAYOUT_USERFRAGMENTSCORERANKVIEW = 43;

  private static final int LAYOUT_USERFRAGMENTSUBMITWX = 44;

  private static final int LAYOUT_USERFRAGMENTSUBMITZFB = 45;

  private static final int LAYOUT_USERFRAGMENTVIEW = 46;

  private static final int LAYOUT_USERITEMCOINRECORD = 47;

  private static final int LAYOUT_USERITEMHOTAPPTYPE1 = 48;

  private static final int LAYOUT_USERITEMHOTAPPTYPE2 = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since getDataBinder computes (50 -
   * 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_USERITEMHOTSOFTV = 50;

  /**
   * 51 is the first id of the second bucket, since (51 - 1) / 50 = 1, so this case and all later
   * ones live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_USERITEMNOTIFYMESSAGE = 51;

  private static final int LAYOUT_USERITEMTICKET = 52;

  private static final int LAYOUT_USERITEMTICKETSRECORD = 53;

  private static final int LAYOUT_USERLAYOUTTYPE0 = 54;

  private static final int LAYOUT_USERPRIVATEMESSAGEVIEW = 55;

  private static final int LAYOUT_USERVIEWTEAMCARD = 56;

  /**
   * 57 is the highest internal id, and it matches the initial capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_VIEWUSERDETAILHEAD = 57;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. Static initializers run in
   * textual order, so this field is assigned before the static block below fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put ties one layout resource to its internal id. If a resource id is missing here,
    // getDataBinder returns null for that layout instead of throwing, so a forgotten entry shows
    // up as a missing binding rather than an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_about, LAYOUT_USERACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_tab, LAYOUT_USERACTIVITYACCOUNTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_add_address_veiw, LAYOUT_USERACTIVITYADDADDRESSVEIW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_ali_pay_set, LAYOUT_USERACTIVITYALIPAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_bind_phone, LAYOUT_USERACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_card_tab, LAYOUT_USERACTIVITYCARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_money, LAYOUT_USERACTIVITYCHANGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_coin_to_add, LAYOUT_USERACTIVITYCOINTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_edit_userinfo, LAYOUT_USERACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_explain_view, LAYOUT_USERACTIVITYEXPLAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_fill_in_information, LAYOUT_USERACTIVITYFILLININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_game_account, LAYOUT_USERACTIVITYGAMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_game_manager, LAYOUT_USERACTIVITYGAMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_hot_recommend, LAYOUT_USERACTIVITYHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_invite, LAYOUT_USERACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_invite_code, LAYOUT_USERACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_kyc_view, LAYOUT_USERACTIVITYKYCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_liaison_view, LAYOUT_USERACTIVITYLIAISONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_list, LAYOUT_USERACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_view, LAYOUT_USERACTIVITYLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_my_award, LAYOUT_USERACTIVITYMYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_new_login, LAYOUT_USERACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_package_view, LAYOUT_USERACTIVITYPACKAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_pay_money, LAYOUT_USERACTIVITYPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_publish_trends, LAYOUT_USERACTIVITYPUBLISHTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_red_paket, LAYOUT_USERACTIVITYREDPAKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_red_paket_explain, LAYOUT_USERACTIVITYREDPAKETEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_score_rank_view, LAYOUT_USERACTIVITYSCORERANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_shop_center, LAYOUT_USERACTIVITYSHOPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_show_reward, LAYOUT_USERACTIVITYSHOWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_sign_view, LAYOUT_USERACTIVITYSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_submit_money, LAYOUT_USERACTIVITYSUBMITMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_success_show, LAYOUT_USERACTIVITYSUCCESSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_tickets, LAYOUT_USERACTIVITYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_detail_view, LAYOUT_USERACTIVITYUSERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_work_center, LAYOUT_USERACTIVITYWORKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_login_code, LAYOUT_USERDIALOGLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_invite_code, LAYOUT_USERFRAGMENTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_layout, LAYOUT_USERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_score_rank_tab, LAYOUT_USERFRAGMENTSCORERANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_score_rank_view, LAYOUT_USERFRAGMENTSCORERANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_submit_wx, LAYOUT_USERFRAGMENTSUBMITWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_submit_zfb, LAYOUT_USERFRAGMENTSUBMITZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_view, LAYOUT_USERFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_coin_record, LAYOUT_USERITEMCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_hot_app_type1, LAYOUT_USERITEMHOTAPPTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_hot_app_type2, LAYOUT_USERITEMHOTAPPTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_hot_soft_v, LAYOUT_USERITEMHOTSOFTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_notify_message, LAYOUT_USERITEMNOTIFYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_ticket, LAYOUT_USERITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_tickets_record, LAYOUT_USERITEMTICKETSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_type0, LAYOUT_USERLAYOUTTYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_private_message_view, LAYOUT_USERPRIVATEMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_team_card, LAYOUT_USERVIEWTEAMCARD);
    // Last entry. Any id added after 57 also needs a case in a bucket method, and an id above 100
    // would need a third bucket in getDataBinder: (101 - 1) / 50 = 2, which has no case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_detail_head, LAYOUT_VIEWUSERDETAILHEAD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the exact string for that layout's root, which rejects a view inflated from a different
   * layout. The literal's equals is used, so a non-String tag also fails. A matching tag yields a
   * new binding on that view; a mismatch throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, not straight from the caller, so it is
    // already in 1..57. Only ids 1 to 50 have cases in this switch.
    switch(internalId) {
      // Example: R.layout.user_activity_about maps to 1, and (1 - 1) / 50 = 0, so getDataBinder
      // lands here. A view tagged layout/user_activity_about_0 then gets a
      // UserActivityAboutBindingImpl.
      case  LAYOUT_USERACTIVITYABOUT: {
        // Calling equals on the literal rather than on tag means the check cannot throw
        // NullPointerException, even though getDataBinder has already ruled out a null tag.
        if ("layout/user_activity_about_0".equals(tag)) {
          return new UserActivityAboutBindingImpl(component, view);
        }
        // Reached when the id matched but the tag did not. For example, a view tagged
        // layout/user_activity_list_0 passed with the about layout id ends here, and the message
        // carries both names so the mismatch is visible.
        throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYACCOUNTTAB: {
        if ("layout/user_activity_account_tab_0".equals(tag)) {
          return new UserActivityAccountTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_tab is invalid. Received: " + tag);
      }
      // The resource name user_activity_add_address_veiw appears in three places: the constant,
      // the lookup put and this tag. All three must match exactly as written here.
      case  LAYOUT_USERACTIVITYADDADDRESSVEIW: {
        if ("layout/user_activity_add_address_veiw_0".equals(tag)) {
          return new UserActivityAddAddressVeiwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_add_address_veiw is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYALIPAYSET: {
        if ("layout/user_activity_ali_pay_set_0".equals(tag)) {
          return new UserActivityAliPaySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_ali_pay_set is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYBINDPHONE: {
        if ("layout/user_activity_bind_phone_0".equals(tag)) {
          return new UserActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCARDTAB: {
        if ("layout/user_activity_card_tab_0".equals(tag)) {
          return new UserActivityCardTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_card_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCHANGEMONEY: {
        if ("layout/user_activity_change_money_0".equals(tag)) {
          return new UserActivityChangeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_change_money is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCOINTOADD: {
        if ("layout/user_activity_coin_to_add_0".equals(tag)) {
          return new UserActivityCoinToAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_coin_to_add is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYEDITUSERINFO: {
        if ("layout/user_activity_edit_userinfo_0".equals(tag)) {
          return new UserActivityEditUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_edit_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYEXPLAINVIEW: {
        if ("layout/user_activity_explain_view_0".equals(tag)) {
          return new UserActivityExplainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_explain_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFEEDBACK: {
        if ("layout/user_activity_feedback_0".equals(tag)) {
          return new UserActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYFILLININFORMATION: {
        if ("layout/user_activity_fill_in_information_0".equals(tag)) {
          return new UserActivityFillInInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_fill_in_information is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYGAMEACCOUNT: {
        if ("layout/user_activity_game_account_0".equals(tag)) {
          return new UserActivityGameAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_game_account is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYGAMEMANAGER: {
        if ("layout/user_activity_game_manager_0".equals(tag)) {
          return new UserActivityGameManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_game_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYHOTRECOMMEND: {
        if ("layout/user_activity_hot_recommend_0".equals(tag)) {
          return new UserActivityHotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_hot_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYINVITE: {
        if ("layout/user_activity_invite_0".equals(tag)) {
          return new UserActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYINVITECODE: {
        if ("layout/user_activity_invite_code_0".equals(tag)) {
          return new UserActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYKYCVIEW: {
        if ("layout/user_activity_kyc_view_0".equals(tag)) {
          return new UserActivityKycViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_kyc_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLIAISONVIEW: {
        if ("layout/user_activity_liaison_view_0".equals(tag)) {
          return new UserActivityLiaisonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_liaison_view is invalid. Received: " + tag);
      }
      // Cases follow the same order as the constants, so the case for id N sits between the cases
      // for N - 1 and N + 1. Keeping that order makes a missing case easy to spot.
      case  LAYOUT_USERACTIVITYLIST: {
        if ("layout/user_activity_list_0".equals(tag)) {
          return new UserActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGINVIEW: {
        if ("layout/user_activity_login_view_0".equals(tag)) {
          return new UserActivityLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYMYAWARD: {
        if ("layout/user_activity_my_award_0".equals(tag)) {
          return new UserActivityMyAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_my_award is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYNEWLOGIN: {
        if ("layout/user_activity_new_login_0".equals(tag)) {
          return new UserActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPACKAGEVIEW: {
        if ("layout/user_activity_package_view_0".equals(tag)) {
          return new UserActivityPackageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_package_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPAYMONEY: {
        if ("layout/user_activity_pay_money_0".equals(tag)) {
          return new UserActivityPayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_pay_money is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPUBLISHTRENDS: {
        if ("layout/user_activity_publish_trends_0".equals(tag)) {
          return new UserActivityPublishTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_publish_trends is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREDPAKET: {
        if ("layout/user_activity_red_paket_0".equals(tag)) {
          return new UserActivityRedPaketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_red_paket is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYREDPAKETEXPLAIN: {
        if ("layout/user_activity_red_paket_explain_0".equals(tag)) {
          return new UserActivityRedPaketExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_red_paket_explain is invalid. Received: " + tag);
      }
      // user_activity_score_rank_view (id 29) and user_fragment_score_rank_view (id 43) are
      // distinct layouts with distinct binding classes. Their tags keep one from being bound as
      // the other.
      case  LAYOUT_USERACTIVITYSCORERANKVIEW: {
        if ("layout/user_activity_score_rank_view_0".equals(tag)) {
          return new UserActivityScoreRankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_score_rank_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSETTING: {
        if ("layout/user_activity_setting_0".equals(tag)) {
          return new UserActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSHOPCENTER: {
        if ("layout/user_activity_shop_center_0".equals(tag)) {
          return new UserActivityShopCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_shop_center is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSHOWREWARD: {
        if ("layout/user_activity_show_reward_0".equals(tag)) {
          return new UserActivityShowRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_show_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSIGNVIEW: {
        if ("layout/user_activity_sign_view_0".equals(tag)) {
          return new UserActivitySignViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_sign_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSUBMITMONEY: {
        if ("layout/user_activity_submit_money_0".equals(tag)) {
          return new UserActivitySubmitMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_submit_money is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSUCCESSSHOW: {
        if ("layout/user_activity_success_show_0".equals(tag)) {
          return new UserActivitySuccessShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_success_show is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYTICKETS: {
        if ("layout/user_activity_tickets_0".equals(tag)) {
          return new UserActivityTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYUSERDETAILVIEW: {
        if ("layout/user_activity_user_detail_view_0".equals(tag)) {
          return new UserActivityUserDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_user_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYWORKCENTER: {
        if ("layout/user_activity_work_center_0".equals(tag)) {
          return new UserActivityWorkCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_work_center is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGLOGINCODE: {
        if ("layout/user_dialog_login_code_0".equals(tag)) {
          return new UserDialogLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTINVITECODE: {
        if ("layout/user_fragment_invite_code_0".equals(tag)) {
          return new UserFragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTLAYOUT: {
        if ("layout/user_fragment_layout_0".equals(tag)) {
          return new UserFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTSCORERANKTAB: {
        if ("layout/user_fragment_score_rank_tab_0".equals(tag)) {
          return new UserFragmentScoreRankTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_score_rank_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTSCORERANKVIEW: {
        if ("layout/user_fragment_score_rank_view_0".equals(tag)) {
          return new UserFragmentScoreRankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_score_rank_view is invalid. Received: " + tag);
      }
      // The tags for user_fragment_submit_wx and user_fragment_submit_zfb differ only in one
      // segment. A view of one passed with the other's id fails here with
      // IllegalArgumentException.
      case  LAYOUT_USERFRAGMENTSUBMITWX: {
        if ("layout/user_fragment_submit_wx_0".equals(tag)) {
          return new UserFragmentSubmitWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_submit_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTSUBMITZFB: {
        if ("layout/user_fragment_submit_zfb_0".equals(tag)) {
          return new UserFragmentSubmitZfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_submit_zfb is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTVIEW: {
        if ("layout/user_fragment_view_0".equals(tag)) {
          return new UserFragmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMCOINRECORD: {
        if ("layout/user_item_coin_record_0".equals(tag)) {
          return new UserItemCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_coin_record is invalid. Received: " + tag);
      }
      // hot_app_type1 and hot_app_type2 are separate layouts with ids 48 and 49. The trailing
      // digit is part of the resource name, and the _0 after it is the tag suffix.
      case  LAYOUT_USERITEMHOTAPPTYPE1: {
        if ("layout/user_item_hot_app_type1_0".equals(tag)) {
          return new UserItemHotAppType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_hot_app_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMHOTAPPTYPE2: {
        if ("layout/user_item_hot_app_type2_0".equals(tag)) {
          return new UserItemHotAppType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_hot_app_type2 is invalid. Received: " + tag);
      }
      // Id 50, the last case in this bucket; ids from 51 onward are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_USERITEMHOTSOFTV: {
        if ("layout/user_item_hot_soft_v_0".equals(tag)) {
          return new UserItemHotSoftVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_hot_soft_v is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch, which the bucketing in getDataBinder
    // prevents. It returns null rather than throwing.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 57. A matching root tag
   * yields a new binding, a wrong tag throws IllegalArgumentException, and an id without a case
   * falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 51 gives (51 - 1) / 50 = 1, so getDataBinder sends it here. The
      // view's tag must then be layout/user_item_notify_message_0.
      case  LAYOUT_USERITEMNOTIFYMESSAGE: {
        if ("layout/user_item_notify_message_0".equals(tag)) {
          return new UserItemNotifyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_notify_message is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMTICKET: {
        if ("layout/user_item_ticket_0".equals(tag)) {
          return new UserItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEMTICKETSRECORD: {
        if ("layout/user_item_tickets_record_0".equals(tag)) {
          return new UserItemTicketsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_tickets_record is invalid. Received: " + tag);
      }
      // user_layout_type0 is id 54. Its tag reads layout/user_layout_type0_0: the first 0 comes
      // from the resource name and the last from the suffix.
      case  LAYOUT_USERLAYOUTTYPE0: {
        if ("layout/user_layout_type0_0".equals(tag)) {
          return new UserLayoutType0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_layout_type0 is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPRIVATEMESSAGEVIEW: {
        if ("layout/user_private_message_view_0".equals(tag)) {
          return new UserPrivateMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_private_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERVIEWTEAMCARD: {
        if ("layout/user_view_team_card_0".equals(tag)) {
          return new UserViewTeamCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_view_team_card is invalid. Received: " + tag);
      }
      // Id 57 is the only layout here whose name starts with view_ rather than user_. Its tag
      // still follows the same layout/<name>_0 rule.
      case  LAYOUT_VIEWUSERDETAILHEAD: {
        if ("layout/view_user_detail_head_0".equals(tag)) {
          return new ViewUserDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_detail_head is invalid. Received: " + tag);
      }
    }
    // Only reached for an id with no case here; it returns null, as in the first bucket method.
    return null;
  }

  /**
   * Called by the data binding library with a layout resource id and the root view inflated from
   * it. An id not in this module's table returns null. A known id with a null tag throws
   * RuntimeException, and a known id with the wrong tag throws IllegalArgumentException from the
   * bucket method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, such as a layout owned by
    // another module, and 0 fails the > 0 test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts never reach the null check.
      final Object tag = view.getTag();
      // A layout known to this module must carry a root tag. Without one the view cannot be
      // checked against the expected layout string, so the call throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into buckets of fifty: ids 1..50 give 0 and ids 51..57 give 1, e.g. (57 - 1) /
      // 50 = 1. Subtracting 1 first keeps id 50 in bucket 0, since 50 / 50 alone would be 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 57 come here. A bucket number above 1 has no case and ends at the null
          // return below.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in the table, and for any bucket number without a case.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-id lookup as the single-view overload, with 0 again meaning the
    // layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws at this point.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No bucket has a case in this switch, so a tag that passes the check leads to the null
      // return below.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Null tells the caller that no binding was built for these views.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. 0 is also the answer for any tag not in the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that holder class and runs its static
    // block, so the map is built on the first call only.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. For example, layout/user_item_ticket_0
    // returns R.layout.user_item_ticket, while layout/user_item_ticket_1 returns 0 because only
    // the _0 tags are stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. SparseArray.get returns null for any id other than
   * 0, which maps to _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call and adds five mappers, matching the list's initial capacity.
   * Layouts handled by those mappers are not in this class's tables, so the lookups here return
   * null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call constructs new mapper instances rather than reusing shared ones. The list order is
    // the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    result.add(new com.jaldavan.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class it is initialized on the
   * first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named _all, is the only entry, so every other id yields null from
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, initialized lazily on the first getLayoutId call. Its
   * keys must be the exact strings the bucket methods compare against. Its values must be the same
   * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps, so the two tables stay linked through the
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 57 for the 57 layouts. After its static block finishes, the map is
     * only read.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Every key has the form layout/<resource name>_0. The _0 suffix is part of the string and
      // must match the tag on the inflated root exactly.
      sKeys.put("layout/user_activity_about_0", R.layout.user_activity_about);
      sKeys.put("layout/user_activity_account_tab_0", R.layout.user_activity_account_tab);
      sKeys.put("layout/user_activity_add_address_veiw_0", R.layout.user_activity_add_address_veiw);
      sKeys.put("layout/user_activity_ali_pay_set_0", R.layout.user_activity_ali_pay_set);
      sKeys.put("layout/user_activity_bind_phone_0", R.layout.user_activity_bind_phone);
      sKeys.put("layout/user_activity_card_tab_0", R.layout.user_activity_card_tab);
      sKeys.put("layout/user_activity_change_money_0", R.layout.user_activity_change_money);
      sKeys.put("layout/user_activity_coin_to_add_0", R.layout.user_activity_coin_to_add);
      sKeys.put("layout/user_activity_edit_userinfo_0", R.layout.user_activity_edit_userinfo);
      sKeys.put("layout/user_activity_explain_view_0", R.layout.user_activity_explain_view);
      sKeys.put("layout/user_activity_feedback_0", R.layout.user_activity_feedback);
      sKeys.put("layout/user_activity_fill_in_information_0", R.layout.user_activity_fill_in_information);
      sKeys.put("layout/user_activity_game_account_0", R.layout.user_activity_game_account);
      sKeys.put("layout/user_activity_game_manager_0", R.layout.user_activity_game_manager);
      sKeys.put("layout/user_activity_hot_recommend_0", R.layout.user_activity_hot_recommend);
      sKeys.put("layout/user_activity_invite_0", R.layout.user_activity_invite);
      sKeys.put("layout/user_activity_invite_code_0", R.layout.user_activity_invite_code);
      sKeys.put("layout/user_activity_kyc_view_0", R.layout.user_activity_kyc_view);
      sKeys.put("layout/user_activity_liaison_view_0", R.layout.user_activity_liaison_view);
      sKeys.put("layout/user_activity_list_0", R.layout.user_activity_list);
      sKeys.put("layout/user_activity_login_view_0", R.layout.user_activity_login_view);
      sKeys.put("layout/user_activity_my_award_0", R.layout.user_activity_my_award);
      sKeys.put("layout/user_activity_new_login_0", R.layout.user_activity_new_login);
      sKeys.put("layout/user_activity_package_view_0", R.layout.user_activity_package_view);
      sKeys.put("layout/user_activity_pay_money_0", R.layout.user_activity_pay_money);
      sKeys.put("layout/user_activity_publish_trends_0", R.layout.user_activity_publish_trends);
      sKeys.put("layout/user_activity_red_paket_0", R.layout.user_activity_red_paket);
      sKeys.put("layout/user_activity_red_paket_explain_0", R.layout.user_activity_red_paket_explain);
      sKeys.put("layout/user_activity_score_rank_view_0", R.layout.user_activity_score_rank_view);
      sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_shop_center_0", R.layout.user_activity_shop_center);
      sKeys.put("layout/user_activity_show_reward_0", R.layout.user_activity_show_reward);
      sKeys.put("layout/user_activity_sign_view_0", R.layout.user_activity_sign_view);
      sKeys.put("layout/user_activity_submit_money_0", R.layout.user_activity_submit_money);
      sKeys.put("layout/user_activity_success_show_0", R.layout.user_activity_success_show);
      sKeys.put("layout/user_activity_tickets_0", R.layout.user_activity_tickets);
      sKeys.put("layout/user_activity_user_detail_view_0", R.layout.user_activity_user_detail_view);
      sKeys.put("layout/user_activity_work_center_0", R.layout.user_activity_work_center);
      sKeys.put("layout/user_dialog_login_code_0", R.layout.user_dialog_login_code);
      sKeys.put("layout/user_fragment_invite_code_0", R.layout.user_fragment_invite_code);
      sKeys.put("layout/user_fragment_layout_0", R.layout.user_fragment_layout);
      sKeys.put("layout/user_fragment_score_rank_tab_0", R.layout.user_fragment_score_rank_tab);
      sKeys.put("layout/user_fragment_score_rank_view_0", R.layout.user_fragment_score_rank_view);
      sKeys.put("layout/user_fragment_submit_wx_0", R.layout.user_fragment_submit_wx);
      sKeys.put("layout/user_fragment_submit_zfb_0", R.layout.user_fragment_submit_zfb);
      sKeys.put("layout/user_fragment_view_0", R.layout.user_fragment_view);
      sKeys.put("layout/user_item_coin_record_0", R.layout.user_item_coin_record);
      sKeys.put("layout/user_item_hot_app_type1_0", R.layout.user_item_hot_app_type1);
      sKeys.put("layout/user_item_hot_app_type2_0", R.layout.user_item_hot_app_type2);
      sKeys.put("layout/user_item_hot_soft_v_0", R.layout.user_item_hot_soft_v);
      sKeys.put("layout/user_item_notify_message_0", R.layout.user_item_notify_message);
      sKeys.put("layout/user_item_ticket_0", R.layout.user_item_ticket);
      sKeys.put("layout/user_item_tickets_record_0", R.layout.user_item_tickets_record);
      sKeys.put("layout/user_layout_type0_0", R.layout.user_layout_type0);
      sKeys.put("layout/user_private_message_view_0", R.layout.user_private_message_view);
      sKeys.put("layout/user_view_team_card_0", R.layout.user_view_team_card);
      // Last of the 57 entries. A layout added to the id table without a key here still binds
      // through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_user_detail_head_0", R.layout.view_user_detail_head);
    }
  }
}
