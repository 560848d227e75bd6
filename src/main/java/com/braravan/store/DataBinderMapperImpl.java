/*
 * Maps Android layout resources to the data binding objects that wrap views inflated from them,
 * for the androidx data binding library. Each R.layout id becomes a small internal id from 1 to
 * 162 through a sparse table. The view's tag is then checked against the single string that
 * layout's root carries, "layout/<name>_0", and one of four switch methods chosen by the internal
 * id constructs the binding. Two nested tables answer the reverse question, from tag string back
 * to R.layout id, and name the binding variable ids; both are filled on first use. A list of
 * further mappers from libraries lets the data binding library resolve layouts this table does not
 * contain.
 */
package com.braravan.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.databinding.AccountItemBindingImpl;
import com.braravan.store.databinding.AccountLogoutBindingImpl;
import com.braravan.store.databinding.AccountSectionTitleBindingImpl;
import com.braravan.store.databinding.AccountVersionItemBindingImpl;
import com.braravan.store.databinding.ActivityBaseFlutterFragmentContainerBindingImpl;
import com.braravan.store.databinding.ActivityGuideCommonBindingImpl;
import com.braravan.store.databinding.ActivityLayoutBridgeWebviewBindingImpl;
import com.braravan.store.databinding.ActivityLoginBindingImpl;
import com.braravan.store.databinding.ActivityMainBindingImpl;
import com.braravan.store.databinding.ActivityWelcomeBindingImpl;
import com.braravan.store.databinding.CommonWebTitleBindingImpl;
import com.braravan.store.databinding.CustomEditTextBindingImpl;
import com.braravan.store.databinding.DialogCommonAlertBindingImpl;
import com.braravan.store.databinding.DialogForceSwitchSiteBindingImpl;
import com.braravan.store.databinding.DialogGoodsProtectDescriptionBindingImpl;
import com.braravan.store.databinding.DialogLoginCouponItemBindingImpl;
import com.braravan.store.databinding.DialogLoginGiftBindingImpl;
import com.braravan.store.databinding.DialogMarketingBannerBindingImpl;
import com.braravan.store.databinding.DialogMarketingCouponItemBindingImpl;
import com.braravan.store.databinding.DialogMarketingCouponUsageReminderBindingImpl;
import com.braravan.store.databinding.DialogMarketingCouponsBindingImpl;
import com.braravan.store.databinding.DialogMarketingGetCouponFailedBindingImpl;
import com.braravan.store.databinding.DialogMarketingImageBindingImpl;
import com.braravan.store.databinding.DialogMarketingNotificationBindingImpl;
import com.braravan.store.databinding.DialogMarketingStayBindingImpl;
import com.braravan.store.databinding.DialogMarketingTurntableBindingImpl;
import com.braravan.store.databinding.DialogNewUserCouponBindingImpl;
import com.braravan.store.databinding.DialogNewUserCouponItemBindingImpl;
import com.braravan.store.databinding.DialogNotificationPermissionBindingImpl;
import com.braravan.store.databinding.DialogQrPermissionBindingImpl;
import com.braravan.store.databinding.DialogQrScanRetryBindingImpl;
import com.braravan.store.databinding.DialogQrScanViewInBrowserBindingImpl;
import com.braravan.store.databinding.DialogSwitchSiteBindingImpl;
import com.braravan.store.databinding.DialogBraravanBottomFilterListViewBindingImpl;
import com.braravan.store.databinding.DialogBraravanBottomListViewBindingImpl;
import com.braravan.store.databinding.DialogBraravanBottomSortByListViewBindingImpl;
import com.braravan.store.databinding.DialogBraravanCatePopwindowBindingImpl;
import com.braravan.store.databinding.DropdownMenuBindingImpl;
import com.braravan.store.databinding.FooterCatePageBindingImpl;
import com.braravan.store.databinding.FragmentAccountBindingImpl;
import com.braravan.store.databinding.FragmentAppRatingSheetBindingImpl;
import com.braravan.store.databinding.FragmentBaseFragmentContainerBindingImpl;
import com.braravan.store.databinding.FragmentEmptyBindingImpl;
import com.braravan.store.databinding.FragmentFeedbackResultBindingImpl;
import com.braravan.store.databinding.FragmentFeedbackSheetBindingImpl;
import com.braravan.store.databinding.FragmentFullscreenVideoPlayerBindingImpl;
import com.braravan.store.databinding.FragmentMyQrcodeSheetBindingImpl;
import com.braravan.store.databinding.FragmentQrScanBindingImpl;
import com.braravan.store.databinding.FragmentRegionSelectBindingImpl;
import com.braravan.store.databinding.FragmentRegionSelectFromSettingBindingImpl;
import com.braravan.store.databinding.FragmentSettingsBindingImpl;
import com.braravan.store.databinding.FragmentBraravanCateCollectionBindingImpl;
import com.braravan.store.databinding.FragmentBraravanCateList1BindingImpl;
import com.braravan.store.databinding.FragmentBraravanCateList2BindingImpl;
import com.braravan.store.databinding.FragmentBraravanCategoriesBindingImpl;
import com.braravan.store.databinding.FragmentBraravanCountryLanguageListBindingImpl;
import com.braravan.store.databinding.FragmentBraravanCurrencyListBindingImpl;
import com.braravan.store.databinding.FragmentBraravanGoodsByCateBindingImpl;
import com.braravan.store.databinding.FragmentBraravanHomeBindingImpl;
import com.braravan.store.databinding.FragmentBraravanPrivacySheetBindingImpl;
import com.braravan.store.databinding.FragmentBraravanRestockSubscribeResultBindingImpl;
import com.braravan.store.databinding.FragmentBraravanRestockSubscribeSheetBindingImpl;
import com.braravan.store.databinding.FragmentBraravanRuleWebviewBindingImpl;
import com.braravan.store.databinding.FragmentBraravanSearchBindingImpl;
import com.braravan.store.databinding.FragmentBraravanSimpleWebviewBindingImpl;
import com.braravan.store.databinding.FragmentBraravanSimpleWebviewTestBindingImpl;
import com.braravan.store.databinding.FragmentBraravanTestDebugBindingImpl;
import com.braravan.store.databinding.FragmentBraravanTextSheetBindingImpl;
import com.braravan.store.databinding.IncBraravanComHeaderBindingImpl;
import com.braravan.store.databinding.IncludeWebContainerBindingImpl;
import com.braravan.store.databinding.ItemQrRecentBindingImpl;
import com.braravan.store.databinding.ItemBraravanBestSellerLabelBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateBannerImageBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateCollectionFirstCateBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateCollectionFirstCateShopAllBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateCollectionSecondCateShopAllBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateCollectionSecondCateTitleBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateCollectionSpecialCateBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateCollectionThirdCateBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateFilterEmptyBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateGoodItem1BindingImpl;
import com.braravan.store.databinding.ItemBraravanCateGoodMediaBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateLev1BindingImpl;
import com.braravan.store.databinding.ItemBraravanCateLev2BindingImpl;
import com.braravan.store.databinding.ItemBraravanCateLev3BindingImpl;
import com.braravan.store.databinding.ItemBraravanCateLevelOneModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanCatePathBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateRecommendGoodsBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateResultCountBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateShopAllBindingImpl;
import com.braravan.store.databinding.ItemBraravanCateTitleH1BindingImpl;
import com.braravan.store.databinding.ItemBraravanCateTitleH2BindingImpl;
import com.braravan.store.databinding.ItemBraravanCategoryLabelBindingImpl;
import com.braravan.store.databinding.ItemBraravanChooseYourLocationBindingImpl;
import com.braravan.store.databinding.ItemBraravanCountrySelectTxtImgBindingImpl;
import com.braravan.store.databinding.ItemBraravanErrorModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterBarBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterExpandBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterHisBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterLabelBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterLabelWithStarBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterPriceInputBindingImpl;
import com.braravan.store.databinding.ItemBraravanFilterTitleBindingImpl;
import com.braravan.store.databinding.ItemBraravanGoodsGridBlockBindingImpl;
import com.braravan.store.databinding.ItemBraravanGoodsRecommendModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeBannerBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeCategorizedGoodsBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeDealsModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeGoodBestSellerBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeGoodBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeGoodCateBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeGoodDealsBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeGoodsModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeMainGoodsModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeNewArrivalGoodsBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeNewUserZoneBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeRecentlyGoodsModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeRecentlyNormalOrderBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeRecentlyOrderModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeRecentlyPickupOrderBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeRecentlySigninModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeRichTextBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeSceneModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeShoppingCateBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeShoppingCateModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeTitleBindingImpl;
import com.braravan.store.databinding.ItemBraravanHomeVipCardModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanLangSelectTxtImgBindingImpl;
import com.braravan.store.databinding.ItemBraravanLocationCardBindingImpl;
import com.braravan.store.databinding.ItemBraravanNoResultModuleBindingImpl;
import com.braravan.store.databinding.ItemBraravanPageControlBindingImpl;
import com.braravan.store.databinding.ItemBraravanSceneBindingImpl;
import com.braravan.store.databinding.ItemBraravanSearchKeyBindingImpl;
import com.braravan.store.databinding.ItemBraravanSearchLabelBindingImpl;
import com.braravan.store.databinding.ItemBraravanSearchTitleH1BindingImpl;
import com.braravan.store.databinding.ItemBraravanSearchTrendingBindingImpl;
import com.braravan.store.databinding.ItemBraravanSelectDeliveryLocationBindingImpl;
import com.braravan.store.databinding.ItemBraravanSelectTxtImgBindingImpl;
import com.braravan.store.databinding.ItemBraravanSpaceBindingImpl;
import com.braravan.store.databinding.ItemBraravanTitleCateHorizontalModuleBindingImpl;
import com.braravan.store.databinding.LayoutMainTabBindingImpl;
import com.braravan.store.databinding.PageIndicatorBindingImpl;
import com.braravan.store.databinding.PendantMarketingFloatingEntryBindingImpl;
import com.braravan.store.databinding.PendantTurntableCouponEntryBindingImpl;
import com.braravan.store.databinding.PendantTurntableEntryBindingImpl;
import com.braravan.store.databinding.ViewAccountLoginBindingImpl;
import com.braravan.store.databinding.ViewAccountOrdersBindingImpl;
import com.braravan.store.databinding.ViewAccountProBindingImpl;
import com.braravan.store.databinding.ViewAccountUserBindingImpl;
import com.braravan.store.databinding.ViewBottomLoadingBindingImpl;
import com.braravan.store.databinding.ViewDownTimerBindingImpl;
import com.braravan.store.databinding.ViewFeedBackTypeBindingImpl;
import com.braravan.store.databinding.ViewFullscreenVideoPlayerBindingImpl;
import com.braravan.store.databinding.ViewGoodsMediaPlayerBindingImpl;
import com.braravan.store.databinding.ViewGoodsSaleTagBindingImpl;
import com.braravan.store.databinding.ViewHmsPopWindowBindingImpl;
import com.braravan.store.databinding.ViewProToolsItemBindingImpl;
import com.braravan.store.databinding.ViewSeeMoreBindingImpl;
import com.braravan.store.databinding.ViewSideSelectorBindingImpl;
import com.braravan.store.databinding.ViewSmallWindowPlayerBindingImpl;
import com.braravan.store.databinding.ViewTextInputBindingImpl;
import com.braravan.store.databinding.ViewTopLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods without keeping any instance fields:
 * every table is static, so any number of instances behave alike and creating one costs only the
 * allocation. The internal ids declared below never leave the class. Callers see only R.layout
 * ids, tag strings, binding objects, BR names or null, so the numbering can be changed freely as
 * long as the constants, the lookup puts and the switch cases stay in step with one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because getDataBinder treats 0 as "not in this table":
   * SparseIntArray.get returns 0 for a missing key, so a layout mapped to 0 could never be told
   * apart from an unknown one. Every constant here must stay positive and distinct; two constants
   * with the same value used in one switch would be rejected by the Java compiler as duplicate
   * case labels.
   */
  private static final int LAYOUT_ACCOUNTITEM = 1;

  private static final int LAYOUT_ACCOUNTLOGOUT = 2;

  private static final int LAYOUT_ACCOUNTSECTIONTITLE = 3;

  private static final int LAYOUT_ACCOUNTVERSIONITEM = 4;

  /**
   * The values rise by one with each put in the static block below, so the n-th put carries
   * internal id n, from 1 for the first to 162 for the last. Adding a layout takes a constant, a
   * put, a case in the helper chosen by (id - 1) / 50 and a tag entry in InnerLayoutIdLookup.
   * Leaving out the put or the case makes getDataBinder return null for that layout, and leaving
   * out the tag entry makes getLayoutId return 0.
   */
  private static final int LAYOUT_ACTIVITYBASEFLUTTERFRAGMENTCONTAINER = 5;

  private static final int LAYOUT_ACTIVITYGUIDECOMMON = 6;

  private static final int LAYOUT_ACTIVITYLAYOUTBRIDGEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_COMMONWEBTITLE = 11;

  private static final int LAYOUT_CUSTOMEDITTEXT = 12;

  private static final int LAYOUT_DIALOGCOMMONALERT = 13;

  private static final int LAYOUT_DIALOGFORCESWITCHSITE = 14;

  private static final int LAYOUT_DIALOGGOODSPROTECTDESCRIPTION = 15;

  private static final int LAYOUT_DIALOGLOGINCOUPONITEM = 16;

  private static final int LAYOUT_DIALOGLOGINGIFT = 17;

  private static final int LAYOUT_DIALOGMARKETINGBANNER = 18;

  private static final int LAYOUT_DIALOGMARKETINGCOUPONITEM = 19;

  /**
   * Declared before its neighbour but numbered 21, because the coupon usage reminder layout is put
   * into the table first and takes 20. The two names "dialog_marketing_coupon_usage_reminder" and
   * "dialog_marketing_coupons" first differ right after "coupon", where '_' (0x5F) comes before
   * 's' (0x73). Only the numeric value is used at run time, so the order of these declarations has
   * no effect on lookup or dispatch.
   */
  private static final int LAYOUT_DIALOGMARKETINGCOUPONS = 21;

  /**
   * With 20 here, the run 19, 20, 21, 22 stays unbroken in the put order: coupon item, usage
   * reminder, coupons, get-coupon-failed. The switch in internalGetViewDataBinding0 also lists the
   * reminder case ahead of the coupons case. A Java switch picks its case by value and not by
   * position, so swapping those two cases would change nothing.
   */
  private static final int LAYOUT_DIALOGMARKETINGCOUPONUSAGEREMINDER = 20;

  private static final int LAYOUT_DIALOGMARKETINGGETCOUPONFAILED = 22;

  private static final int LAYOUT_DIALOGMARKETINGIMAGE = 23;

  private static final int LAYOUT_DIALOGMARKETINGNOTIFICATION = 24;

  private static final int LAYOUT_DIALOGMARKETINGSTAY = 25;

  private static final int LAYOUT_DIALOGMARKETINGTURNTABLE = 26;

  private static final int LAYOUT_DIALOGNEWUSERCOUPON = 27;

  private static final int LAYOUT_DIALOGNEWUSERCOUPONITEM = 28;

  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSION = 29;

  private static final int LAYOUT_DIALOGQRPERMISSION = 30;

  private static final int LAYOUT_DIALOGQRSCANRETRY = 31;

  private static final int LAYOUT_DIALOGQRSCANVIEWINBROWSER = 32;

  private static final int LAYOUT_DIALOGSWITCHSITE = 33;

  private static final int LAYOUT_DIALOGVEVORBOTTOMFILTERLISTVIEW = 34;

  private static final int LAYOUT_DIALOGVEVORBOTTOMLISTVIEW = 35;

  private static final int LAYOUT_DIALOGVEVORBOTTOMSORTBYLISTVIEW = 36;

  private static final int LAYOUT_DIALOGVEVORCATEPOPWINDOW = 37;

  private static final int LAYOUT_DROPDOWNMENU = 38;

  private static final int LAYOUT_FOOTERCATEPAGE = 39;

  private static final int LAYOUT_FRAGMENTACCOUNT = 40;

  private static final int LAYOUT_FRAGMENTAPPRATINGSHEET = 41;

  private static final int LAYOUT_FRAGMENTBASEFRAGMENTCONTAINER = 42;

  private static final int LAYOUT_FRAGMENTEMPTY = 43;

  private static final int LAYOUT_FRAGMENTFEEDBACKRESULT = 44;

  private static final int LAYOUT_FRAGMENTFEEDBACKSHEET = 45;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER = 46;

  private static final int LAYOUT_FRAGMENTMYQRCODESHEET = 47;

  private static final int LAYOUT_FRAGMENTQRSCAN = 48;

  private static final int LAYOUT_FRAGMENTREGIONSELECT = 49;

  /**
   * 50 is the last id of group 0, since integer division gives (50 - 1) / 50 = 0 while (51 - 1) /
   * 50 = 1. This layout is therefore the final case of internalGetViewDataBinding0, and the
   * settings fragment at 51 opens internalGetViewDataBinding1. Renumbering either one across that
   * boundary means moving its case into the other helper method. Otherwise getDataBinder would
   * route the id to a method that has no case for it and would return null.
   */
  private static final int LAYOUT_FRAGMENTREGIONSELECTFROMSETTING = 50;

  /**
   * Handled by the second helper method; any id from 51 to 100 goes there, so this constant and
   * the filter label constant at 100 mark the two ends of that method's range.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTVEVORCATECOLLECTION = 52;

  private static final int LAYOUT_FRAGMENTVEVORCATELIST1 = 53;

  private static final int LAYOUT_FRAGMENTVEVORCATELIST2 = 54;

  private static final int LAYOUT_FRAGMENTVEVORCATEGORIES = 55;

  private static final int LAYOUT_FRAGMENTVEVORCOUNTRYLANGUAGELIST = 56;

  private static final int LAYOUT_FRAGMENTVEVORCURRENCYLIST = 57;

  private static final int LAYOUT_FRAGMENTVEVORGOODSBYCATE = 58;

  private static final int LAYOUT_FRAGMENTVEVORHOME = 59;

  private static final int LAYOUT_FRAGMENTVEVORPRIVACYSHEET = 60;

  private static final int LAYOUT_FRAGMENTVEVORRESTOCKSUBSCRIBERESULT = 61;

  private static final int LAYOUT_FRAGMENTVEVORRESTOCKSUBSCRIBESHEET = 62;

  private static final int LAYOUT_FRAGMENTVEVORRULEWEBVIEW = 63;

  private static final int LAYOUT_FRAGMENTVEVORSEARCH = 64;

  private static final int LAYOUT_FRAGMENTVEVORSIMPLEWEBVIEW = 65;

  private static final int LAYOUT_FRAGMENTVEVORSIMPLEWEBVIEWTEST = 66;

  private static final int LAYOUT_FRAGMENTVEVORTESTDEBUG = 67;

  private static final int LAYOUT_FRAGMENTVEVORTEXTSHEET = 68;

  /**
   * include_web_container takes 70 and inc_braravan_com_header takes 69. The two constants are listed
   * in the opposite order to their numbers.
   */
  private static final int LAYOUT_INCLUDEWEBCONTAINER = 70;

  /**
   * This is 69, one below the constant declared just before it. "inc_braravan_com_header" sorts ahead
   * of "include_web_container" because '_' precedes 'l'.
   */
  private static final int LAYOUT_INCVEVORCOMHEADER = 69;

  /**
   * Numbering resumes at 71 after the header and web-container pair, which together take both 69
   * and 70. No value between 1 and 162 is skipped or used twice, so the capacity of 162 given to
   * both lookup tables exactly matches the number of layouts.
   */
  private static final int LAYOUT_ITEMQRRECENT = 71;

  private static final int LAYOUT_ITEMVEVORBESTSELLERLABEL = 72;

  private static final int LAYOUT_ITEMVEVORCATEBANNERIMAGE = 73;

  private static final int LAYOUT_ITEMVEVORCATECOLLECTIONFIRSTCATE = 74;

  private static final int LAYOUT_ITEMVEVORCATECOLLECTIONFIRSTCATESHOPALL = 75;

  private static final int LAYOUT_ITEMVEVORCATECOLLECTIONSECONDCATESHOPALL = 76;

  private static final int LAYOUT_ITEMVEVORCATECOLLECTIONSECONDCATETITLE = 77;

  private static final int LAYOUT_ITEMVEVORCATECOLLECTIONSPECIALCATE = 78;

  private static final int LAYOUT_ITEMVEVORCATECOLLECTIONTHIRDCATE = 79;

  private static final int LAYOUT_ITEMVEVORCATEFILTEREMPTY = 80;

  private static final int LAYOUT_ITEMVEVORCATEGOODITEM1 = 81;

  private static final int LAYOUT_ITEMVEVORCATEGOODMEDIA = 82;

  /**
   * item_braravan_category_label sorts after every "item_braravan_cate_" name, because '_' precedes 'g'.
   * It follows item_braravan_cate_title_h2 (92) and takes 93, although this constant is declared
   * among the 80s.
   */
  private static final int LAYOUT_ITEMVEVORCATEGORYLABEL = 93;

  /**
   * The ten consecutive ids 83 to 92 run through the category-level, path, recommendation,
   * result-count, shop-all and two title layouts. The category label constant declared just above
   * does not take a number in this run, because its put comes after the h2 title. Inserting a new
   * layout inside this run would shift every later number by one and require renumbering all of
   * them up to 162.
   */
  private static final int LAYOUT_ITEMVEVORCATELEV1 = 83;

  private static final int LAYOUT_ITEMVEVORCATELEV2 = 84;

  private static final int LAYOUT_ITEMVEVORCATELEV3 = 85;

  private static final int LAYOUT_ITEMVEVORCATELEVELONEMODULE = 86;

  private static final int LAYOUT_ITEMVEVORCATEPATH = 87;

  private static final int LAYOUT_ITEMVEVORCATERECOMMENDGOODS = 88;

  private static final int LAYOUT_ITEMVEVORCATERESULTCOUNT = 89;

  private static final int LAYOUT_ITEMVEVORCATESHOPALL = 90;

  private static final int LAYOUT_ITEMVEVORCATETITLEH1 = 91;

  /**
   * 92 is the last number before the category label's 93. Both sit in group 1, since (92 - 1) / 50
   * = 1 and (93 - 1) / 50 = 1. Placing the category label after this one therefore changed only
   * its number, not the helper method that builds it.
   */
  private static final int LAYOUT_ITEMVEVORCATETITLEH2 = 92;

  /**
   * Numbering resumes at 94, one above the category label's 93, and continues without gaps through
   * the rest of the item layouts.
   */
  private static final int LAYOUT_ITEMVEVORCHOOSEYOURLOCATION = 94;

  private static final int LAYOUT_ITEMVEVORCOUNTRYSELECTTXTIMG = 95;

  private static final int LAYOUT_ITEMVEVORERRORMODULE = 96;

  private static final int LAYOUT_ITEMVEVORFILTERBAR = 97;

  private static final int LAYOUT_ITEMVEVORFILTEREXPAND = 98;

  private static final int LAYOUT_ITEMVEVORFILTERHIS = 99;

  /**
   * 100 is the highest id of group 1: (100 - 1) / 50 = 1, while 101 gives 2. The filter label case
   * closes internalGetViewDataBinding1, and its variant with a star, at 101, opens the third
   * helper method.
   */
  private static final int LAYOUT_ITEMVEVORFILTERLABEL = 100;

  private static final int LAYOUT_ITEMVEVORFILTERLABELWITHSTAR = 101;

  private static final int LAYOUT_ITEMVEVORFILTERPRICEINPUT = 102;

  private static final int LAYOUT_ITEMVEVORFILTERTITLE = 103;

  private static final int LAYOUT_ITEMVEVORGOODSGRIDBLOCK = 104;

  private static final int LAYOUT_ITEMVEVORGOODSRECOMMENDMODULE = 105;

  private static final int LAYOUT_ITEMVEVORHOMEBANNER = 106;

  private static final int LAYOUT_ITEMVEVORHOMECATEGORIZEDGOODS = 107;

  private static final int LAYOUT_ITEMVEVORHOMEDEALSMODULE = 108;

  private static final int LAYOUT_ITEMVEVORHOMEGOOD = 109;

  private static final int LAYOUT_ITEMVEVORHOMEGOODBESTSELLER = 110;

  private static final int LAYOUT_ITEMVEVORHOMEGOODCATE = 111;

  private static final int LAYOUT_ITEMVEVORHOMEGOODDEALS = 112;

  private static final int LAYOUT_ITEMVEVORHOMEGOODSMODULE = 113;

  private static final int LAYOUT_ITEMVEVORHOMEMAINGOODSMODULE = 114;

  private static final int LAYOUT_ITEMVEVORHOMENEWARRIVALGOODS = 115;

  private static final int LAYOUT_ITEMVEVORHOMENEWUSERZONE = 116;

  private static final int LAYOUT_ITEMVEVORHOMERECENTLYGOODSMODULE = 117;

  private static final int LAYOUT_ITEMVEVORHOMERECENTLYNORMALORDER = 118;

  private static final int LAYOUT_ITEMVEVORHOMERECENTLYORDERMODULE = 119;

  private static final int LAYOUT_ITEMVEVORHOMERECENTLYPICKUPORDER = 120;

  private static final int LAYOUT_ITEMVEVORHOMERECENTLYSIGNINMODULE = 121;

  private static final int LAYOUT_ITEMVEVORHOMERICHTEXT = 122;

  private static final int LAYOUT_ITEMVEVORHOMESCENEMODULE = 123;

  private static final int LAYOUT_ITEMVEVORHOMESHOPPINGCATE = 124;

  private static final int LAYOUT_ITEMVEVORHOMESHOPPINGCATEMODULE = 125;

  private static final int LAYOUT_ITEMVEVORHOMETITLE = 126;

  private static final int LAYOUT_ITEMVEVORHOMEVIPCARDMODULE = 127;

  private static final int LAYOUT_ITEMVEVORLANGSELECTTXTIMG = 128;

  private static final int LAYOUT_ITEMVEVORLOCATIONCARD = 129;

  private static final int LAYOUT_ITEMVEVORNORESULTMODULE = 130;

  private static final int LAYOUT_ITEMVEVORPAGECONTROL = 131;

  private static final int LAYOUT_ITEMVEVORSCENE = 132;

  private static final int LAYOUT_ITEMVEVORSEARCHKEY = 133;

  private static final int LAYOUT_ITEMVEVORSEARCHLABEL = 134;

  private static final int LAYOUT_ITEMVEVORSEARCHTITLEH1 = 135;

  private static final int LAYOUT_ITEMVEVORSEARCHTRENDING = 136;

  private static final int LAYOUT_ITEMVEVORSELECTDELIVERYLOCATION = 137;

  private static final int LAYOUT_ITEMVEVORSELECTTXTIMG = 138;

  private static final int LAYOUT_ITEMVEVORSPACE = 139;

  private static final int LAYOUT_ITEMVEVORTITLECATEHORIZONTALMODULE = 140;

  private static final int LAYOUT_LAYOUTMAINTAB = 141;

  private static final int LAYOUT_PAGEINDICATOR = 142;

  private static final int LAYOUT_PENDANTMARKETINGFLOATINGENTRY = 143;

  private static final int LAYOUT_PENDANTTURNTABLECOUPONENTRY = 144;

  private static final int LAYOUT_PENDANTTURNTABLEENTRY = 145;

  private static final int LAYOUT_VIEWACCOUNTLOGIN = 146;

  private static final int LAYOUT_VIEWACCOUNTORDERS = 147;

  private static final int LAYOUT_VIEWACCOUNTPRO = 148;

  private static final int LAYOUT_VIEWACCOUNTUSER = 149;

  /**
   * 150 closes group 2, since (150 - 1) / 50 = 2, and it is the final case of
   * internalGetViewDataBinding2. The down-timer layout at 151 gives (151 - 1) / 50 = 3 and moves
   * to the last helper method.
   */
  private static final int LAYOUT_VIEWBOTTOMLOADING = 150;

  private static final int LAYOUT_VIEWDOWNTIMER = 151;

  private static final int LAYOUT_VIEWFEEDBACKTYPE = 152;

  private static final int LAYOUT_VIEWFULLSCREENVIDEOPLAYER = 153;

  private static final int LAYOUT_VIEWGOODSMEDIAPLAYER = 154;

  private static final int LAYOUT_VIEWGOODSSALETAG = 155;

  private static final int LAYOUT_VIEWHMSPOPWINDOW = 156;

  private static final int LAYOUT_VIEWPROTOOLSITEM = 157;

  private static final int LAYOUT_VIEWSEEMORE = 158;

  private static final int LAYOUT_VIEWSIDESELECTOR = 159;

  private static final int LAYOUT_VIEWSMALLWINDOWPLAYER = 160;

  /**
   * 161 is the one internal id that both getDataBinder overloads handle. Its binding class is
   * constructed from an array of root views in both places, whereas every other binding here
   * receives a single View.
   */
  private static final int LAYOUT_VIEWTEXTINPUT = 161;

  /**
   * 162 is the highest internal id. Group 3 covers 151 to 200, so thirty-eight more ids fit before
   * a new group is needed. An id of 201 would give (201 - 1) / 50 = 4, which has no case in
   * getDataBinder and would fall through to return null.
   */
  private static final int LAYOUT_VIEWTOPLOADING = 162;

  /**
   * Keyed by R.layout resource id, with the internal id as value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 162 entries takes at most 8
   * comparisons. The initial capacity of 162 equals the number of puts below, so the backing
   * arrays never have to grow. A key that is absent reads as 0, which getDataBinder uses as its
   * "unknown layout" signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // The puts run once, during class initialization, before any method of this class can read the
    // table. Each put pairs an R.layout id with an internal id. SparseIntArray.put replaces the
    // value of a key that is already present, so putting the same layout twice would leave only
    // the later internal id in force.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item, LAYOUT_ACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_logout, LAYOUT_ACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_section_title, LAYOUT_ACCOUNTSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_version_item, LAYOUT_ACCOUNTVERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_flutter_fragment_container, LAYOUT_ACTIVITYBASEFLUTTERFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_common, LAYOUT_ACTIVITYGUIDECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_bridge_webview, LAYOUT_ACTIVITYLAYOUTBRIDGEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_title, LAYOUT_COMMONWEBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_text, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_switch_site, LAYOUT_DIALOGFORCESWITCHSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_protect_description, LAYOUT_DIALOGGOODSPROTECTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_coupon_item, LAYOUT_DIALOGLOGINCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_gift, LAYOUT_DIALOGLOGINGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_banner, LAYOUT_DIALOGMARKETINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_coupon_item, LAYOUT_DIALOGMARKETINGCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_coupon_usage_reminder, LAYOUT_DIALOGMARKETINGCOUPONUSAGEREMINDER);
    // This put gives the coupons dialog 21, right after the usage reminder's 20. getDataBinder
    // reads this put order, not the declaration order of the two constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_coupons, LAYOUT_DIALOGMARKETINGCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_get_coupon_failed, LAYOUT_DIALOGMARKETINGGETCOUPONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_image, LAYOUT_DIALOGMARKETINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_notification, LAYOUT_DIALOGMARKETINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_stay, LAYOUT_DIALOGMARKETINGSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing_turntable, LAYOUT_DIALOGMARKETINGTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_coupon, LAYOUT_DIALOGNEWUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_coupon_item, LAYOUT_DIALOGNEWUSERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission, LAYOUT_DIALOGNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_permission, LAYOUT_DIALOGQRPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_scan_retry, LAYOUT_DIALOGQRSCANRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_scan_view_in_browser, LAYOUT_DIALOGQRSCANVIEWINBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_site, LAYOUT_DIALOGSWITCHSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_braravan_bottom_filter_list_view, LAYOUT_DIALOGVEVORBOTTOMFILTERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_braravan_bottom_list_view, LAYOUT_DIALOGVEVORBOTTOMLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_braravan_bottom_sort_by_list_view, LAYOUT_DIALOGVEVORBOTTOMSORTBYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_braravan_cate_popwindow, LAYOUT_DIALOGVEVORCATEPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_menu, LAYOUT_DROPDOWNMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_cate_page, LAYOUT_FOOTERCATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_rating_sheet, LAYOUT_FRAGMENTAPPRATINGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_fragment_container, LAYOUT_FRAGMENTBASEFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_result, LAYOUT_FRAGMENTFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_sheet, LAYOUT_FRAGMENTFEEDBACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_video_player, LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qrcode_sheet, LAYOUT_FRAGMENTMYQRCODESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_select, LAYOUT_FRAGMENTREGIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_select_from_setting, LAYOUT_FRAGMENTREGIONSELECTFROMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_cate_collection, LAYOUT_FRAGMENTVEVORCATECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_cate_list_1, LAYOUT_FRAGMENTVEVORCATELIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_cate_list_2, LAYOUT_FRAGMENTVEVORCATELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_categories, LAYOUT_FRAGMENTVEVORCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_country_language_list, LAYOUT_FRAGMENTVEVORCOUNTRYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_currency_list, LAYOUT_FRAGMENTVEVORCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_goods_by_cate, LAYOUT_FRAGMENTVEVORGOODSBYCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_home, LAYOUT_FRAGMENTVEVORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_privacy_sheet, LAYOUT_FRAGMENTVEVORPRIVACYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_restock_subscribe_result, LAYOUT_FRAGMENTVEVORRESTOCKSUBSCRIBERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_restock_subscribe_sheet, LAYOUT_FRAGMENTVEVORRESTOCKSUBSCRIBESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_rule_webview, LAYOUT_FRAGMENTVEVORRULEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_search, LAYOUT_FRAGMENTVEVORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_simple_webview, LAYOUT_FRAGMENTVEVORSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_simple_webview_test, LAYOUT_FRAGMENTVEVORSIMPLEWEBVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_test_debug, LAYOUT_FRAGMENTVEVORTESTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_braravan_text_sheet, LAYOUT_FRAGMENTVEVORTEXTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_braravan_com_header, LAYOUT_INCVEVORCOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_web_container, LAYOUT_INCLUDEWEBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_recent, LAYOUT_ITEMQRRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_best_seller_label, LAYOUT_ITEMVEVORBESTSELLERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_banner_image, LAYOUT_ITEMVEVORCATEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_collection_first_cate, LAYOUT_ITEMVEVORCATECOLLECTIONFIRSTCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_collection_first_cate_shop_all, LAYOUT_ITEMVEVORCATECOLLECTIONFIRSTCATESHOPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_collection_second_cate_shop_all, LAYOUT_ITEMVEVORCATECOLLECTIONSECONDCATESHOPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_collection_second_cate_title, LAYOUT_ITEMVEVORCATECOLLECTIONSECONDCATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_collection_special_cate, LAYOUT_ITEMVEVORCATECOLLECTIONSPECIALCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_collection_third_cate, LAYOUT_ITEMVEVORCATECOLLECTIONTHIRDCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_filter_empty, LAYOUT_ITEMVEVORCATEFILTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_good_item_1, LAYOUT_ITEMVEVORCATEGOODITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_good_media, LAYOUT_ITEMVEVORCATEGOODMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_lev_1, LAYOUT_ITEMVEVORCATELEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_lev_2, LAYOUT_ITEMVEVORCATELEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_lev_3, LAYOUT_ITEMVEVORCATELEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_level_one_module, LAYOUT_ITEMVEVORCATELEVELONEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_path, LAYOUT_ITEMVEVORCATEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_recommend_goods, LAYOUT_ITEMVEVORCATERECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_result_count, LAYOUT_ITEMVEVORCATERESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_shop_all, LAYOUT_ITEMVEVORCATESHOPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_title_h1, LAYOUT_ITEMVEVORCATETITLEH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_cate_title_h2, LAYOUT_ITEMVEVORCATETITLEH2);
    // The category label gets 93 here, so getDataBinder sends it to internalGetViewDataBinding1
    // with (93 - 1) / 50 = 1. That is the same method that holds the lev, path and title layouts
    // numbered 83 to 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_category_label, LAYOUT_ITEMVEVORCATEGORYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_choose_your_location, LAYOUT_ITEMVEVORCHOOSEYOURLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_country_select_txt_img, LAYOUT_ITEMVEVORCOUNTRYSELECTTXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_error_module, LAYOUT_ITEMVEVORERRORMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_bar, LAYOUT_ITEMVEVORFILTERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_expand, LAYOUT_ITEMVEVORFILTEREXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_his, LAYOUT_ITEMVEVORFILTERHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_label, LAYOUT_ITEMVEVORFILTERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_label_with_star, LAYOUT_ITEMVEVORFILTERLABELWITHSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_price_input, LAYOUT_ITEMVEVORFILTERPRICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_filter_title, LAYOUT_ITEMVEVORFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_goods_grid_block, LAYOUT_ITEMVEVORGOODSGRIDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_goods_recommend_module, LAYOUT_ITEMVEVORGOODSRECOMMENDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_banner, LAYOUT_ITEMVEVORHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_categorized_goods, LAYOUT_ITEMVEVORHOMECATEGORIZEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_deals_module, LAYOUT_ITEMVEVORHOMEDEALSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_good, LAYOUT_ITEMVEVORHOMEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_good_best_seller, LAYOUT_ITEMVEVORHOMEGOODBESTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_good_cate, LAYOUT_ITEMVEVORHOMEGOODCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_good_deals, LAYOUT_ITEMVEVORHOMEGOODDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_goods_module, LAYOUT_ITEMVEVORHOMEGOODSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_main_goods_module, LAYOUT_ITEMVEVORHOMEMAINGOODSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_new_arrival_goods, LAYOUT_ITEMVEVORHOMENEWARRIVALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_new_user_zone, LAYOUT_ITEMVEVORHOMENEWUSERZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_recently_goods_module, LAYOUT_ITEMVEVORHOMERECENTLYGOODSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_recently_normal_order, LAYOUT_ITEMVEVORHOMERECENTLYNORMALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_recently_order_module, LAYOUT_ITEMVEVORHOMERECENTLYORDERMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_recently_pickup_order, LAYOUT_ITEMVEVORHOMERECENTLYPICKUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_recently_signin_module, LAYOUT_ITEMVEVORHOMERECENTLYSIGNINMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_rich_text, LAYOUT_ITEMVEVORHOMERICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_scene_module, LAYOUT_ITEMVEVORHOMESCENEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_shopping_cate, LAYOUT_ITEMVEVORHOMESHOPPINGCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_shopping_cate_module, LAYOUT_ITEMVEVORHOMESHOPPINGCATEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_title, LAYOUT_ITEMVEVORHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_home_vip_card_module, LAYOUT_ITEMVEVORHOMEVIPCARDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_lang_select_txt_img, LAYOUT_ITEMVEVORLANGSELECTTXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_location_card, LAYOUT_ITEMVEVORLOCATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_no_result_module, LAYOUT_ITEMVEVORNORESULTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_page_control, LAYOUT_ITEMVEVORPAGECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_scene, LAYOUT_ITEMVEVORSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_search_key, LAYOUT_ITEMVEVORSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_search_label, LAYOUT_ITEMVEVORSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_search_title_h1, LAYOUT_ITEMVEVORSEARCHTITLEH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_search_trending, LAYOUT_ITEMVEVORSEARCHTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_select_delivery_location, LAYOUT_ITEMVEVORSELECTDELIVERYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_select_txt_img, LAYOUT_ITEMVEVORSELECTTXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_space, LAYOUT_ITEMVEVORSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_braravan_title_cate_horizontal_module, LAYOUT_ITEMVEVORTITLECATEHORIZONTALMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab, LAYOUT_LAYOUTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_indicator, LAYOUT_PAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pendant_marketing_floating_entry, LAYOUT_PENDANTMARKETINGFLOATINGENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pendant_turntable_coupon_entry, LAYOUT_PENDANTTURNTABLECOUPONENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pendant_turntable_entry, LAYOUT_PENDANTTURNTABLEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_login, LAYOUT_VIEWACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_orders, LAYOUT_VIEWACCOUNTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_pro, LAYOUT_VIEWACCOUNTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_user, LAYOUT_VIEWACCOUNTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_loading, LAYOUT_VIEWBOTTOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_down_timer, LAYOUT_VIEWDOWNTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_back_type, LAYOUT_VIEWFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_video_player, LAYOUT_VIEWFULLSCREENVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_media_player, LAYOUT_VIEWGOODSMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_sale_tag, LAYOUT_VIEWGOODSSALETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hms_pop_window, LAYOUT_VIEWHMSPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pro_tools_item, LAYOUT_VIEWPROTOOLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_see_more, LAYOUT_VIEWSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_selector, LAYOUT_VIEWSIDESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_small_window_player, LAYOUT_VIEWSMALLWINDOWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input, LAYOUT_VIEWTEXTINPUT);
    // Last of the 162 puts. Resource ids within one package are distinct, so the table ends with
    // 162 distinct keys, one for each internal id from 1 to 162.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_loading, LAYOUT_VIEWTOPLOADING);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Every case has the same shape: compare the tag with
   * the one string that layout's root view carries, construct the binding from the component and
   * view on a match, and otherwise throw IllegalArgumentException naming the layout and the tag
   * received. getDataBinder only calls this method when (id - 1) / 50 is 0, so every id it passes
   * in has a case here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal id rather than the R.layout id. Its case labels are therefore
    // the private constants of this class, and each case must use the constant whose put maps to
    // the layout named in its tag string.
    switch(internalId) {
      case  LAYOUT_ACCOUNTITEM: {
        // The literal's equals is called with the tag as argument. A tag that is not a String, for
        // example an Integer, fails the test and leads to the exception below instead of a
        // ClassCastException. The trailing "_0" is part of the expected value, so a tag with
        // another suffix or another prefix is rejected just as an unrelated tag would be.
        if ("layout/account_item_0".equals(tag)) {
          return new AccountItemBindingImpl(component, view);
        }
        // Throwing here instead of returning null means a known layout with a wrong tag fails at
        // once, rather than silently yielding no binding. The message uses string concatenation,
        // so the tag is printed through its toString. A null tag never reaches this point, because
        // getDataBinder rejects it earlier.
        throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTLOGOUT: {
        if ("layout/account_logout_0".equals(tag)) {
          return new AccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTSECTIONTITLE: {
        if ("layout/account_section_title_0".equals(tag)) {
          return new AccountSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTVERSIONITEM: {
        if ("layout/account_version_item_0".equals(tag)) {
          return new AccountVersionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_version_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEFLUTTERFRAGMENTCONTAINER: {
        if ("layout/activity_base_flutter_fragment_container_0".equals(tag)) {
          return new ActivityBaseFlutterFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_flutter_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDECOMMON: {
        if ("layout/activity_guide_common_0".equals(tag)) {
          return new ActivityGuideCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYOUTBRIDGEWEBVIEW: {
        if ("layout/activity_layout_bridge_webview_0".equals(tag)) {
          return new ActivityLayoutBridgeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_bridge_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONWEBTITLE: {
        if ("layout/common_web_title_0".equals(tag)) {
          return new CommonWebTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_web_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDITTEXT: {
        if ("layout/custom_edit_text_0".equals(tag)) {
          return new CustomEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONALERT: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new DialogCommonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCESWITCHSITE: {
        if ("layout/dialog_force_switch_site_0".equals(tag)) {
          return new DialogForceSwitchSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_switch_site is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSPROTECTDESCRIPTION: {
        if ("layout/dialog_goods_protect_description_0".equals(tag)) {
          return new DialogGoodsProtectDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_protect_description is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINCOUPONITEM: {
        if ("layout/dialog_login_coupon_item_0".equals(tag)) {
          return new DialogLoginCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINGIFT: {
        if ("layout/dialog_login_gift_0".equals(tag)) {
          return new DialogLoginGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGBANNER: {
        if ("layout/dialog_marketing_banner_0".equals(tag)) {
          return new DialogMarketingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGCOUPONITEM: {
        if ("layout/dialog_marketing_coupon_item_0".equals(tag)) {
          return new DialogMarketingCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_coupon_item is invalid. Received: " + tag);
      }
      // Case 20 is listed before case 21 here as well, following the put order. A Java switch
      // dispatches by value, so the position of the two cases has no effect on which binding is
      // built.
      case  LAYOUT_DIALOGMARKETINGCOUPONUSAGEREMINDER: {
        if ("layout/dialog_marketing_coupon_usage_reminder_0".equals(tag)) {
          return new DialogMarketingCouponUsageReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_coupon_usage_reminder is invalid. Received: " + tag);
      }
      // Case 21 builds the coupons dialog binding. Its expected tag,
      // "layout/dialog_marketing_coupons_0", differs from the reminder's tag right after "coupon",
      // so a view inflated from one of these two layouts cannot pass the other's check.
      case  LAYOUT_DIALOGMARKETINGCOUPONS: {
        if ("layout/dialog_marketing_coupons_0".equals(tag)) {
          return new DialogMarketingCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGGETCOUPONFAILED: {
        if ("layout/dialog_marketing_get_coupon_failed_0".equals(tag)) {
          return new DialogMarketingGetCouponFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_get_coupon_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGIMAGE: {
        if ("layout/dialog_marketing_image_0".equals(tag)) {
          return new DialogMarketingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGNOTIFICATION: {
        if ("layout/dialog_marketing_notification_0".equals(tag)) {
          return new DialogMarketingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGSTAY: {
        if ("layout/dialog_marketing_stay_0".equals(tag)) {
          return new DialogMarketingStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_stay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETINGTURNTABLE: {
        if ("layout/dialog_marketing_turntable_0".equals(tag)) {
          return new DialogMarketingTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERCOUPON: {
        if ("layout/dialog_new_user_coupon_0".equals(tag)) {
          return new DialogNewUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERCOUPONITEM: {
        if ("layout/dialog_new_user_coupon_item_0".equals(tag)) {
          return new DialogNewUserCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONPERMISSION: {
        if ("layout/dialog_notification_permission_0".equals(tag)) {
          return new DialogNotificationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRPERMISSION: {
        if ("layout/dialog_qr_permission_0".equals(tag)) {
          return new DialogQrPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRSCANRETRY: {
        if ("layout/dialog_qr_scan_retry_0".equals(tag)) {
          return new DialogQrScanRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_scan_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRSCANVIEWINBROWSER: {
        if ("layout/dialog_qr_scan_view_in_browser_0".equals(tag)) {
          return new DialogQrScanViewInBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_scan_view_in_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHSITE: {
        if ("layout/dialog_switch_site_0".equals(tag)) {
          return new DialogSwitchSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_site is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVEVORBOTTOMFILTERLISTVIEW: {
        if ("layout/dialog_braravan_bottom_filter_list_view_0".equals(tag)) {
          return new DialogBraravanBottomFilterListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_braravan_bottom_filter_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVEVORBOTTOMLISTVIEW: {
        if ("layout/dialog_braravan_bottom_list_view_0".equals(tag)) {
          return new DialogBraravanBottomListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_braravan_bottom_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVEVORBOTTOMSORTBYLISTVIEW: {
        if ("layout/dialog_braravan_bottom_sort_by_list_view_0".equals(tag)) {
          return new DialogBraravanBottomSortByListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_braravan_bottom_sort_by_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVEVORCATEPOPWINDOW: {
        if ("layout/dialog_braravan_cate_popwindow_0".equals(tag)) {
          return new DialogBraravanCatePopwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_braravan_cate_popwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNMENU: {
        if ("layout/dropdown_menu_0".equals(tag)) {
          return new DropdownMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERCATEPAGE: {
        if ("layout/footer_cate_page_0".equals(tag)) {
          return new FooterCatePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_cate_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPRATINGSHEET: {
        if ("layout/fragment_app_rating_sheet_0".equals(tag)) {
          return new FragmentAppRatingSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_rating_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEFRAGMENTCONTAINER: {
        if ("layout/fragment_base_fragment_container_0".equals(tag)) {
          return new FragmentBaseFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKRESULT: {
        if ("layout/fragment_feedback_result_0".equals(tag)) {
          return new FragmentFeedbackResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKSHEET: {
        if ("layout/fragment_feedback_sheet_0".equals(tag)) {
          return new FragmentFeedbackSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER: {
        if ("layout/fragment_fullscreen_video_player_0".equals(tag)) {
          return new FragmentFullscreenVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQRCODESHEET: {
        if ("layout/fragment_my_qrcode_sheet_0".equals(tag)) {
          return new FragmentMyQrcodeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_qrcode_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCAN: {
        if ("layout/fragment_qr_scan_0".equals(tag)) {
          return new FragmentQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONSELECT: {
        if ("layout/fragment_region_select_0".equals(tag)) {
          return new FragmentRegionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONSELECTFROMSETTING: {
        if ("layout/fragment_region_select_from_setting_0".equals(tag)) {
          return new FragmentRegionSelectFromSettingBindingImpl(component, view);
        }
        // Case 50 is the last one this method holds; an id of 51 or above belongs to the next
        // helper method, so adding a case for it here would never be reached through
        // getDataBinder.
        throw new IllegalArgumentException("The tag for fragment_region_select_from_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder then returns that null to
    // its own caller, the same outcome as a layout missing from the lookup table.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, from the settings fragment to the filter label
   * layout, with the same tag comparison and exception as the first helper. The header and
   * web-container layouts at 69 and 70 and the category label at 93 are all handled here. Their
   * declarations sitting out of numeric order does not change which helper method receives them.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The settings fragment has id 51, and (51 - 1) / 50 = 1 puts it first in this method rather
      // than last in internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORCATECOLLECTION: {
        if ("layout/fragment_braravan_cate_collection_0".equals(tag)) {
          return new FragmentBraravanCateCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_cate_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORCATELIST1: {
        // For a layout whose name already ends in a digit, the tag still gets the extra "_0":
        // "cate_list_1" becomes "..._cate_list_1_0". A view tagged with a single trailing "_1"
        // fails this comparison.
        if ("layout/fragment_braravan_cate_list_1_0".equals(tag)) {
          return new FragmentBraravanCateList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_cate_list_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORCATELIST2: {
        if ("layout/fragment_braravan_cate_list_2_0".equals(tag)) {
          return new FragmentBraravanCateList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_cate_list_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORCATEGORIES: {
        if ("layout/fragment_braravan_categories_0".equals(tag)) {
          return new FragmentBraravanCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORCOUNTRYLANGUAGELIST: {
        if ("layout/fragment_braravan_country_language_list_0".equals(tag)) {
          return new FragmentBraravanCountryLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_country_language_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORCURRENCYLIST: {
        if ("layout/fragment_braravan_currency_list_0".equals(tag)) {
          return new FragmentBraravanCurrencyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_currency_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORGOODSBYCATE: {
        if ("layout/fragment_braravan_goods_by_cate_0".equals(tag)) {
          return new FragmentBraravanGoodsByCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_goods_by_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORHOME: {
        if ("layout/fragment_braravan_home_0".equals(tag)) {
          return new FragmentBraravanHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORPRIVACYSHEET: {
        if ("layout/fragment_braravan_privacy_sheet_0".equals(tag)) {
          return new FragmentBraravanPrivacySheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_privacy_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORRESTOCKSUBSCRIBERESULT: {
        if ("layout/fragment_braravan_restock_subscribe_result_0".equals(tag)) {
          return new FragmentBraravanRestockSubscribeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_restock_subscribe_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORRESTOCKSUBSCRIBESHEET: {
        if ("layout/fragment_braravan_restock_subscribe_sheet_0".equals(tag)) {
          return new FragmentBraravanRestockSubscribeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_restock_subscribe_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORRULEWEBVIEW: {
        if ("layout/fragment_braravan_rule_webview_0".equals(tag)) {
          return new FragmentBraravanRuleWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_rule_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORSEARCH: {
        if ("layout/fragment_braravan_search_0".equals(tag)) {
          return new FragmentBraravanSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORSIMPLEWEBVIEW: {
        if ("layout/fragment_braravan_simple_webview_0".equals(tag)) {
          return new FragmentBraravanSimpleWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_simple_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORSIMPLEWEBVIEWTEST: {
        if ("layout/fragment_braravan_simple_webview_test_0".equals(tag)) {
          return new FragmentBraravanSimpleWebviewTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_simple_webview_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORTESTDEBUG: {
        if ("layout/fragment_braravan_test_debug_0".equals(tag)) {
          return new FragmentBraravanTestDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_test_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEVORTEXTSHEET: {
        if ("layout/fragment_braravan_text_sheet_0".equals(tag)) {
          return new FragmentBraravanTextSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_braravan_text_sheet is invalid. Received: " + tag);
      }
      // Id 69 routes here through (69 - 1) / 50 = 1, just like its partner at 70 below. The two
      // cases follow the put order, header then web container, which is the reverse of their
      // declaration order at the top of the class.
      case  LAYOUT_INCVEVORCOMHEADER: {
        if ("layout/inc_braravan_com_header_0".equals(tag)) {
          return new IncBraravanComHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inc_braravan_com_header is invalid. Received: " + tag);
      }
      // The web container, at 70, is matched against "layout/include_web_container_0". Its case
      // label is a constant whose value is one above the header's, even though that constant is
      // declared first.
      case  LAYOUT_INCLUDEWEBCONTAINER: {
        if ("layout/include_web_container_0".equals(tag)) {
          return new IncludeWebContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_web_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRRECENT: {
        if ("layout/item_qr_recent_0".equals(tag)) {
          return new ItemQrRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORBESTSELLERLABEL: {
        if ("layout/item_braravan_best_seller_label_0".equals(tag)) {
          return new ItemBraravanBestSellerLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_best_seller_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATEBANNERIMAGE: {
        if ("layout/item_braravan_cate_banner_image_0".equals(tag)) {
          return new ItemBraravanCateBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATECOLLECTIONFIRSTCATE: {
        if ("layout/item_braravan_cate_collection_first_cate_0".equals(tag)) {
          return new ItemBraravanCateCollectionFirstCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_collection_first_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATECOLLECTIONFIRSTCATESHOPALL: {
        if ("layout/item_braravan_cate_collection_first_cate_shop_all_0".equals(tag)) {
          return new ItemBraravanCateCollectionFirstCateShopAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_collection_first_cate_shop_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATECOLLECTIONSECONDCATESHOPALL: {
        if ("layout/item_braravan_cate_collection_second_cate_shop_all_0".equals(tag)) {
          return new ItemBraravanCateCollectionSecondCateShopAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_collection_second_cate_shop_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATECOLLECTIONSECONDCATETITLE: {
        if ("layout/item_braravan_cate_collection_second_cate_title_0".equals(tag)) {
          return new ItemBraravanCateCollectionSecondCateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_collection_second_cate_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATECOLLECTIONSPECIALCATE: {
        if ("layout/item_braravan_cate_collection_special_cate_0".equals(tag)) {
          return new ItemBraravanCateCollectionSpecialCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_collection_special_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATECOLLECTIONTHIRDCATE: {
        if ("layout/item_braravan_cate_collection_third_cate_0".equals(tag)) {
          return new ItemBraravanCateCollectionThirdCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_collection_third_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATEFILTEREMPTY: {
        if ("layout/item_braravan_cate_filter_empty_0".equals(tag)) {
          return new ItemBraravanCateFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_filter_empty is invalid. Received: " + tag);
      }
      // Here the tag gains "_0" after the name's own trailing "_1", giving "..._good_item_1_0".
      // The binding class name keeps the "1" but drops the underscore before it.
      case  LAYOUT_ITEMVEVORCATEGOODITEM1: {
        if ("layout/item_braravan_cate_good_item_1_0".equals(tag)) {
          return new ItemBraravanCateGoodItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_good_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATEGOODMEDIA: {
        if ("layout/item_braravan_cate_good_media_0".equals(tag)) {
          return new ItemBraravanCateGoodMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_good_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATELEV1: {
        if ("layout/item_braravan_cate_lev_1_0".equals(tag)) {
          return new ItemBraravanCateLev1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_lev_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATELEV2: {
        if ("layout/item_braravan_cate_lev_2_0".equals(tag)) {
          return new ItemBraravanCateLev2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_lev_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATELEV3: {
        if ("layout/item_braravan_cate_lev_3_0".equals(tag)) {
          return new ItemBraravanCateLev3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_lev_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATELEVELONEMODULE: {
        if ("layout/item_braravan_cate_level_one_module_0".equals(tag)) {
          return new ItemBraravanCateLevelOneModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_level_one_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATEPATH: {
        if ("layout/item_braravan_cate_path_0".equals(tag)) {
          return new ItemBraravanCatePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATERECOMMENDGOODS: {
        if ("layout/item_braravan_cate_recommend_goods_0".equals(tag)) {
          return new ItemBraravanCateRecommendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_recommend_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATERESULTCOUNT: {
        if ("layout/item_braravan_cate_result_count_0".equals(tag)) {
          return new ItemBraravanCateResultCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_result_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATESHOPALL: {
        if ("layout/item_braravan_cate_shop_all_0".equals(tag)) {
          return new ItemBraravanCateShopAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_shop_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATETITLEH1: {
        if ("layout/item_braravan_cate_title_h1_0".equals(tag)) {
          return new ItemBraravanCateTitleH1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_title_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCATETITLEH2: {
        if ("layout/item_braravan_cate_title_h2_0".equals(tag)) {
          return new ItemBraravanCateTitleH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_cate_title_h2 is invalid. Received: " + tag);
      }
      // Case 93 sits between 92 and 94 in this switch, in put order. Any id from 51 to 100 can
      // appear in any position inside this method without changing dispatch.
      case  LAYOUT_ITEMVEVORCATEGORYLABEL: {
        if ("layout/item_braravan_category_label_0".equals(tag)) {
          return new ItemBraravanCategoryLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_category_label is invalid. Received: " + tag);
      }
      // Case 94 takes up numbering again after the category label. Each case still needs its own
      // distinct tag literal, so two cases sharing a string would let one view pass the check for
      // both layouts.
      case  LAYOUT_ITEMVEVORCHOOSEYOURLOCATION: {
        if ("layout/item_braravan_choose_your_location_0".equals(tag)) {
          return new ItemBraravanChooseYourLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_choose_your_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORCOUNTRYSELECTTXTIMG: {
        if ("layout/item_braravan_country_select_txt_img_0".equals(tag)) {
          return new ItemBraravanCountrySelectTxtImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_country_select_txt_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORERRORMODULE: {
        if ("layout/item_braravan_error_module_0".equals(tag)) {
          return new ItemBraravanErrorModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_error_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORFILTERBAR: {
        if ("layout/item_braravan_filter_bar_0".equals(tag)) {
          return new ItemBraravanFilterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORFILTEREXPAND: {
        if ("layout/item_braravan_filter_expand_0".equals(tag)) {
          return new ItemBraravanFilterExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORFILTERHIS: {
        if ("layout/item_braravan_filter_his_0".equals(tag)) {
          return new ItemBraravanFilterHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_his is invalid. Received: " + tag);
      }
      // Case 100 is the last case this method holds. Id 101, the starred label, is built by
      // internalGetViewDataBinding2 instead.
      case  LAYOUT_ITEMVEVORFILTERLABEL: {
        if ("layout/item_braravan_filter_label_0".equals(tag)) {
          return new ItemBraravanFilterLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_label is invalid. Received: " + tag);
      }
    }
    // Like the first helper, this returns null only for an id without a case, which getDataBinder
    // does not pass in while the grouping and the cases agree.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, covering the remaining item layouts, the main
   * tab, the page indicator, the floating entries and the first few view layouts, with the same
   * tag check and exception as the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101 is the lowest id this method accepts: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMVEVORFILTERLABELWITHSTAR: {
        if ("layout/item_braravan_filter_label_with_star_0".equals(tag)) {
          return new ItemBraravanFilterLabelWithStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_label_with_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORFILTERPRICEINPUT: {
        if ("layout/item_braravan_filter_price_input_0".equals(tag)) {
          return new ItemBraravanFilterPriceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_price_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORFILTERTITLE: {
        if ("layout/item_braravan_filter_title_0".equals(tag)) {
          return new ItemBraravanFilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_filter_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORGOODSGRIDBLOCK: {
        if ("layout/item_braravan_goods_grid_block_0".equals(tag)) {
          return new ItemBraravanGoodsGridBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_goods_grid_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORGOODSRECOMMENDMODULE: {
        if ("layout/item_braravan_goods_recommend_module_0".equals(tag)) {
          return new ItemBraravanGoodsRecommendModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_goods_recommend_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEBANNER: {
        if ("layout/item_braravan_home_banner_0".equals(tag)) {
          return new ItemBraravanHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMECATEGORIZEDGOODS: {
        if ("layout/item_braravan_home_categorized_goods_0".equals(tag)) {
          return new ItemBraravanHomeCategorizedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_categorized_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEDEALSMODULE: {
        if ("layout/item_braravan_home_deals_module_0".equals(tag)) {
          return new ItemBraravanHomeDealsModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_deals_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEGOOD: {
        if ("layout/item_braravan_home_good_0".equals(tag)) {
          return new ItemBraravanHomeGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEGOODBESTSELLER: {
        if ("layout/item_braravan_home_good_best_seller_0".equals(tag)) {
          return new ItemBraravanHomeGoodBestSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_good_best_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEGOODCATE: {
        if ("layout/item_braravan_home_good_cate_0".equals(tag)) {
          return new ItemBraravanHomeGoodCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_good_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEGOODDEALS: {
        if ("layout/item_braravan_home_good_deals_0".equals(tag)) {
          return new ItemBraravanHomeGoodDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_good_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEGOODSMODULE: {
        if ("layout/item_braravan_home_goods_module_0".equals(tag)) {
          return new ItemBraravanHomeGoodsModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_goods_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEMAINGOODSMODULE: {
        if ("layout/item_braravan_home_main_goods_module_0".equals(tag)) {
          return new ItemBraravanHomeMainGoodsModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_main_goods_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMENEWARRIVALGOODS: {
        if ("layout/item_braravan_home_new_arrival_goods_0".equals(tag)) {
          return new ItemBraravanHomeNewArrivalGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_new_arrival_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMENEWUSERZONE: {
        if ("layout/item_braravan_home_new_user_zone_0".equals(tag)) {
          return new ItemBraravanHomeNewUserZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_new_user_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMERECENTLYGOODSMODULE: {
        if ("layout/item_braravan_home_recently_goods_module_0".equals(tag)) {
          return new ItemBraravanHomeRecentlyGoodsModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_recently_goods_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMERECENTLYNORMALORDER: {
        if ("layout/item_braravan_home_recently_normal_order_0".equals(tag)) {
          return new ItemBraravanHomeRecentlyNormalOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_recently_normal_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMERECENTLYORDERMODULE: {
        if ("layout/item_braravan_home_recently_order_module_0".equals(tag)) {
          return new ItemBraravanHomeRecentlyOrderModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_recently_order_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMERECENTLYPICKUPORDER: {
        if ("layout/item_braravan_home_recently_pickup_order_0".equals(tag)) {
          return new ItemBraravanHomeRecentlyPickupOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_recently_pickup_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMERECENTLYSIGNINMODULE: {
        if ("layout/item_braravan_home_recently_signin_module_0".equals(tag)) {
          return new ItemBraravanHomeRecentlySigninModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_recently_signin_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMERICHTEXT: {
        if ("layout/item_braravan_home_rich_text_0".equals(tag)) {
          return new ItemBraravanHomeRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_rich_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMESCENEMODULE: {
        if ("layout/item_braravan_home_scene_module_0".equals(tag)) {
          return new ItemBraravanHomeSceneModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_scene_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMESHOPPINGCATE: {
        if ("layout/item_braravan_home_shopping_cate_0".equals(tag)) {
          return new ItemBraravanHomeShoppingCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_shopping_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMESHOPPINGCATEMODULE: {
        if ("layout/item_braravan_home_shopping_cate_module_0".equals(tag)) {
          return new ItemBraravanHomeShoppingCateModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_shopping_cate_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMETITLE: {
        if ("layout/item_braravan_home_title_0".equals(tag)) {
          return new ItemBraravanHomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORHOMEVIPCARDMODULE: {
        if ("layout/item_braravan_home_vip_card_module_0".equals(tag)) {
          return new ItemBraravanHomeVipCardModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_home_vip_card_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORLANGSELECTTXTIMG: {
        if ("layout/item_braravan_lang_select_txt_img_0".equals(tag)) {
          return new ItemBraravanLangSelectTxtImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_lang_select_txt_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORLOCATIONCARD: {
        if ("layout/item_braravan_location_card_0".equals(tag)) {
          return new ItemBraravanLocationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_location_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORNORESULTMODULE: {
        if ("layout/item_braravan_no_result_module_0".equals(tag)) {
          return new ItemBraravanNoResultModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_no_result_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORPAGECONTROL: {
        if ("layout/item_braravan_page_control_0".equals(tag)) {
          return new ItemBraravanPageControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_page_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSCENE: {
        if ("layout/item_braravan_scene_0".equals(tag)) {
          return new ItemBraravanSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSEARCHKEY: {
        if ("layout/item_braravan_search_key_0".equals(tag)) {
          return new ItemBraravanSearchKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_search_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSEARCHLABEL: {
        if ("layout/item_braravan_search_label_0".equals(tag)) {
          return new ItemBraravanSearchLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_search_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSEARCHTITLEH1: {
        if ("layout/item_braravan_search_title_h1_0".equals(tag)) {
          return new ItemBraravanSearchTitleH1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_search_title_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSEARCHTRENDING: {
        if ("layout/item_braravan_search_trending_0".equals(tag)) {
          return new ItemBraravanSearchTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_search_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSELECTDELIVERYLOCATION: {
        if ("layout/item_braravan_select_delivery_location_0".equals(tag)) {
          return new ItemBraravanSelectDeliveryLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_select_delivery_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSELECTTXTIMG: {
        if ("layout/item_braravan_select_txt_img_0".equals(tag)) {
          return new ItemBraravanSelectTxtImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_select_txt_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORSPACE: {
        if ("layout/item_braravan_space_0".equals(tag)) {
          return new ItemBraravanSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEVORTITLECATEHORIZONTALMODULE: {
        if ("layout/item_braravan_title_cate_horizontal_module_0".equals(tag)) {
          return new ItemBraravanTitleCateHorizontalModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_braravan_title_cate_horizontal_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTAB: {
        if ("layout/layout_main_tab_0".equals(tag)) {
          return new LayoutMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEINDICATOR: {
        if ("layout/page_indicator_0".equals(tag)) {
          return new PageIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDANTMARKETINGFLOATINGENTRY: {
        if ("layout/pendant_marketing_floating_entry_0".equals(tag)) {
          return new PendantMarketingFloatingEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pendant_marketing_floating_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDANTTURNTABLECOUPONENTRY: {
        if ("layout/pendant_turntable_coupon_entry_0".equals(tag)) {
          return new PendantTurntableCouponEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pendant_turntable_coupon_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDANTTURNTABLEENTRY: {
        if ("layout/pendant_turntable_entry_0".equals(tag)) {
          return new PendantTurntableEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pendant_turntable_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTLOGIN: {
        if ("layout/view_account_login_0".equals(tag)) {
          return new ViewAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTORDERS: {
        if ("layout/view_account_orders_0".equals(tag)) {
          return new ViewAccountOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTPRO: {
        if ("layout/view_account_pro_0".equals(tag)) {
          return new ViewAccountProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTUSER: {
        if ("layout/view_account_user_0".equals(tag)) {
          return new ViewAccountUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_user is invalid. Received: " + tag);
      }
      // Case 150 is the last case of group 2, since (150 - 1) / 50 = 2. The down-timer layout at
      // 151 belongs to the final helper method.
      case  LAYOUT_VIEWBOTTOMLOADING: {
        if ("layout/view_bottom_loading_0".equals(tag)) {
          return new ViewBottomLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_loading is invalid. Received: " + tag);
      }
    }
    // Returns null for an id without a case here, which passes unchanged through getDataBinder to
    // its caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 162, twelve cases in all. This group spans 151 to 200,
   * so it can take thirty-eight more layouts before getDataBinder would need a fifth group.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151 opens this group, since (151 - 1) / 50 = 3. Every case below uses the same
      // tag-then-construct pattern, with one exception at 161.
      case  LAYOUT_VIEWDOWNTIMER: {
        if ("layout/view_down_timer_0".equals(tag)) {
          return new ViewDownTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_down_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKTYPE: {
        if ("layout/view_feed_back_type_0".equals(tag)) {
          return new ViewFeedBackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_back_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENVIDEOPLAYER: {
        if ("layout/view_fullscreen_video_player_0".equals(tag)) {
          return new ViewFullscreenVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscreen_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSMEDIAPLAYER: {
        if ("layout/view_goods_media_player_0".equals(tag)) {
          return new ViewGoodsMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSSALETAG: {
        if ("layout/view_goods_sale_tag_0".equals(tag)) {
          return new ViewGoodsSaleTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_sale_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMSPOPWINDOW: {
        if ("layout/view_hms_pop_window_0".equals(tag)) {
          return new ViewHmsPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hms_pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROTOOLSITEM: {
        if ("layout/view_pro_tools_item_0".equals(tag)) {
          return new ViewProToolsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pro_tools_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEEMORE: {
        if ("layout/view_see_more_0".equals(tag)) {
          return new ViewSeeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_see_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDESELECTOR: {
        if ("layout/view_side_selector_0".equals(tag)) {
          return new ViewSideSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_side_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSMALLWINDOWPLAYER: {
        if ("layout/view_small_window_player_0".equals(tag)) {
          return new ViewSmallWindowPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_small_window_player is invalid. Received: " + tag);
      }
      // The text input layout is the only one whose binding is also reachable through the View[]
      // overload of getDataBinder. Both places check the same tag string, so a view passes or
      // fails identically whichever entry point is used.
      case  LAYOUT_VIEWTEXTINPUT: {
        if ("layout/view_text_input_0".equals(tag)) {
          // Unlike every other case, the binding is constructed from a one-element View array
          // wrapping the single root. The View[] overload passes its whole array to the same
          // constructor, so both paths produce the same binding type.
          return new ViewTextInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_text_input is invalid. Received: " + tag);
      }
      // Case 162 is the highest id in the table. If it were removed, the highest id would drop to
      // 161, which still falls in this group, since (161 - 1) / 50 = 3.
      case  LAYOUT_VIEWTOPLOADING: {
        if ("layout/view_top_loading_0".equals(tag)) {
          return new ViewTopLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_loading is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 151 to 162. getDataBinder sends only ids from that range
    // here.
    return null;
  }

  /**
   * Resolves a single inflated root view to its binding. It first maps layoutId to an internal id,
   * then requires a non-null tag, then picks one of four helpers by (id - 1) / 50, and that helper
   * checks the tag string before constructing. The result is either a binding, null for a layout
   * this table does not know, or an exception for a known layout whose tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for a layout missing from the table, for example one from another module whose own
    // mapper must handle it. For R.layout.view_top_loading it returns 162, and for
    // R.layout.account_item it returns 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id goes on to the tag check. With 0 the method returns null without reading
    // the tag, so an untagged view from an unknown layout produces null here and no exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the comparison and any error message use
      // the same object. getTag returns whatever Object was last set on the view.
      final Object tag = view.getTag();
      // A known layout with a null tag gets a plain RuntimeException before dispatch, while a
      // wrong non-null tag gets IllegalArgumentException from the helper. IllegalArgumentException
      // extends RuntimeException, so catching RuntimeException covers both, but catching only
      // IllegalArgumentException misses this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50, one lookup method per group
      switch ((localizedLayoutId - 1) / 50) {
        // Integer division by 50 sends ids 1 to 50 here: id 1 gives 0 / 50 = 0 and id 50 gives 49
        // / 50 = 0. Subtracting 1 first keeps 50 itself in group 0 instead of pushing it to group
        // 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 land here: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 holds ids 101 to 150. It starts at item_braravan_filter_label_with_star, since 100
        // / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 land here: 151 gives 150 / 50 = 3, and the current highest id, 162, gives
        // 161 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in the table, or when a helper or the group switch finds no
    // case. With 162 as the highest id the group is never above 3, so in practice this is the
    // unknown-layout path, and the caller then tries the other mappers.
    return null;
  }

  /**
   * Resolves a binding whose layout has several root views. The tag check is done on the first
   * view, and the whole array is passed to the binding. Only the text input layout, id 161, is
   * built here. Every other layout returns null from this overload, even when its internal id is
   * positive and a single-view binding exists for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below cannot
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same sparse-table lookup as the single-view overload, with the same 0 result for layouts
    // this table does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, an unknown layout returns null without any tag being read.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array play no part in
      // choosing or checking the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. Any other positive internal id skips it and falls through to
      // the null return below, without its tag being compared.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWTEXTINPUT: {
          if ("layout/view_text_input_0".equals(tag)) {
            // The whole array is handed to the constructor, not only views[0], matching the
            // single-view overload, which wraps its one view in an array for the same class.
            return new ViewTextInputBindingImpl(component, views);
          }
          // A wrong tag on the first view throws here, while a null tag has already thrown the
          // plain RuntimeException above, the same split as in the single-view overload.
          throw new IllegalArgumentException("The tag for view_text_input is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for an empty array, an unknown layout, or a known layout other than the text
    // input.
    return null;
  }

  /**
   * Works in the reverse direction from the helper methods: it maps a tag string such as
   * "layout/account_item_0" back to R.layout.account_item. 0 stands for an unknown or null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap.get(null) would also find no entry
    // here and yield null, which maps to 0, so the early return only skips the lookup and the
    // nested-class load.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and runs its static block, which fills all
    // 162 entries. Later calls only read the map, which the code never changes after that block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0, the same "not found" value used elsewhere in this
    // class. For example, "layout/view_top_loading_0" yields R.layout.view_top_loading, while
    // "layout/view_top_loading_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. The first call triggers that
   * class's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0, 1 or 2, for
    // example 3 or -1, returns null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this app depends on, so the data binding library can consult
   * them for layouts and variable ids this class does not know. Each call builds a new list and
   * new mapper instances, and this class keeps no reference to either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper comes first. The remaining entries are mappers from
    // third-party binding and adapter libraries, each referenced by its fully qualified name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are needed here because every one of these classes is called
    // DataBinderMapperImpl, the same simple name as this class. An import would clash with it.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The list is returned as a plain ArrayList, so a caller can modify it without affecting later
    // calls, which each build their own list.
    return result;
  }

  /**
   * Holding the table in a nested static class defers filling it until convertBrIdToString first
   * touches sKeys. Java initializes a nested class on first use, not when the outer class is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts below, one for each id from 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all" and 1 and 2 to the two named binding variables. Together they are the
      // only names this mapper can return from convertBrIdToString.
      sKeys.put(0, "_all");
      // Id 1 and id 2 differ only by their "item" prefix, and each is a separate key. A lookup for
      // one never returns the other's name.
      sKeys.put(1, "itemViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keyed by the full tag string. Like InnerBrLookup, it is a nested class so that its 162 puts
   * run only when getLayoutId is first called, not when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 162 up to 256 buckets. With the default load factor of 0.75 the
     * resize threshold is 192, so the 162 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Each key is "layout/" plus the layout name plus "_0", exactly the literal its case in the
      // helper methods compares against the view tag. The value is the fully qualified R.layout
      // id, the same resource id the outer lookup table uses as its key.
      sKeys.put("layout/account_item_0", com.braravan.store.R.layout.account_item);
      sKeys.put("layout/account_logout_0", com.braravan.store.R.layout.account_logout);
      sKeys.put("layout/account_section_title_0", com.braravan.store.R.layout.account_section_title);
      sKeys.put("layout/account_version_item_0", com.braravan.store.R.layout.account_version_item);
      sKeys.put("layout/activity_base_flutter_fragment_container_0", com.braravan.store.R.layout.activity_base_flutter_fragment_container);
      sKeys.put("layout/activity_guide_common_0", com.braravan.store.R.layout.activity_guide_common);
      sKeys.put("layout/activity_layout_bridge_webview_0", com.braravan.store.R.layout.activity_layout_bridge_webview);
      sKeys.put("layout/activity_login_0", com.braravan.store.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.braravan.store.R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", com.braravan.store.R.layout.activity_welcome);
      sKeys.put("layout/common_web_title_0", com.braravan.store.R.layout.common_web_title);
      sKeys.put("layout/custom_edit_text_0", com.braravan.store.R.layout.custom_edit_text);
      sKeys.put("layout/dialog_common_alert_0", com.braravan.store.R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_force_switch_site_0", com.braravan.store.R.layout.dialog_force_switch_site);
      sKeys.put("layout/dialog_goods_protect_description_0", com.braravan.store.R.layout.dialog_goods_protect_description);
      sKeys.put("layout/dialog_login_coupon_item_0", com.braravan.store.R.layout.dialog_login_coupon_item);
      sKeys.put("layout/dialog_login_gift_0", com.braravan.store.R.layout.dialog_login_gift);
      sKeys.put("layout/dialog_marketing_banner_0", com.braravan.store.R.layout.dialog_marketing_banner);
      sKeys.put("layout/dialog_marketing_coupon_item_0", com.braravan.store.R.layout.dialog_marketing_coupon_item);
      sKeys.put("layout/dialog_marketing_coupon_usage_reminder_0", com.braravan.store.R.layout.dialog_marketing_coupon_usage_reminder);
      sKeys.put("layout/dialog_marketing_coupons_0", com.braravan.store.R.layout.dialog_marketing_coupons);
      sKeys.put("layout/dialog_marketing_get_coupon_failed_0", com.braravan.store.R.layout.dialog_marketing_get_coupon_failed);
      sKeys.put("layout/dialog_marketing_image_0", com.braravan.store.R.layout.dialog_marketing_image);
      sKeys.put("layout/dialog_marketing_notification_0", com.braravan.store.R.layout.dialog_marketing_notification);
      sKeys.put("layout/dialog_marketing_stay_0", com.braravan.store.R.layout.dialog_marketing_stay);
      sKeys.put("layout/dialog_marketing_turntable_0", com.braravan.store.R.layout.dialog_marketing_turntable);
      sKeys.put("layout/dialog_new_user_coupon_0", com.braravan.store.R.layout.dialog_new_user_coupon);
      sKeys.put("layout/dialog_new_user_coupon_item_0", com.braravan.store.R.layout.dialog_new_user_coupon_item);
      sKeys.put("layout/dialog_notification_permission_0", com.braravan.store.R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_qr_permission_0", com.braravan.store.R.layout.dialog_qr_permission);
      sKeys.put("layout/dialog_qr_scan_retry_0", com.braravan.store.R.layout.dialog_qr_scan_retry);
      sKeys.put("layout/dialog_qr_scan_view_in_browser_0", com.braravan.store.R.layout.dialog_qr_scan_view_in_browser);
      sKeys.put("layout/dialog_switch_site_0", com.braravan.store.R.layout.dialog_switch_site);
      sKeys.put("layout/dialog_braravan_bottom_filter_list_view_0", com.braravan.store.R.layout.dialog_braravan_bottom_filter_list_view);
      sKeys.put("layout/dialog_braravan_bottom_list_view_0", com.braravan.store.R.layout.dialog_braravan_bottom_list_view);
      sKeys.put("layout/dialog_braravan_bottom_sort_by_list_view_0", com.braravan.store.R.layout.dialog_braravan_bottom_sort_by_list_view);
      sKeys.put("layout/dialog_braravan_cate_popwindow_0", com.braravan.store.R.layout.dialog_braravan_cate_popwindow);
      sKeys.put("layout/dropdown_menu_0", com.braravan.store.R.layout.dropdown_menu);
      sKeys.put("layout/footer_cate_page_0", com.braravan.store.R.layout.footer_cate_page);
      sKeys.put("layout/fragment_account_0", com.braravan.store.R.layout.fragment_account);
      sKeys.put("layout/fragment_app_rating_sheet_0", com.braravan.store.R.layout.fragment_app_rating_sheet);
      sKeys.put("layout/fragment_base_fragment_container_0", com.braravan.store.R.layout.fragment_base_fragment_container);
      sKeys.put("layout/fragment_empty_0", com.braravan.store.R.layout.fragment_empty);
      sKeys.put("layout/fragment_feedback_result_0", com.braravan.store.R.layout.fragment_feedback_result);
      sKeys.put("layout/fragment_feedback_sheet_0", com.braravan.store.R.layout.fragment_feedback_sheet);
      sKeys.put("layout/fragment_fullscreen_video_player_0", com.braravan.store.R.layout.fragment_fullscreen_video_player);
      sKeys.put("layout/fragment_my_qrcode_sheet_0", com.braravan.store.R.layout.fragment_my_qrcode_sheet);
      sKeys.put("layout/fragment_qr_scan_0", com.braravan.store.R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_region_select_0", com.braravan.store.R.layout.fragment_region_select);
      sKeys.put("layout/fragment_region_select_from_setting_0", com.braravan.store.R.layout.fragment_region_select_from_setting);
      sKeys.put("layout/fragment_settings_0", com.braravan.store.R.layout.fragment_settings);
      sKeys.put("layout/fragment_braravan_cate_collection_0", com.braravan.store.R.layout.fragment_braravan_cate_collection);
      sKeys.put("layout/fragment_braravan_cate_list_1_0", com.braravan.store.R.layout.fragment_braravan_cate_list_1);
      sKeys.put("layout/fragment_braravan_cate_list_2_0", com.braravan.store.R.layout.fragment_braravan_cate_list_2);
      sKeys.put("layout/fragment_braravan_categories_0", com.braravan.store.R.layout.fragment_braravan_categories);
      sKeys.put("layout/fragment_braravan_country_language_list_0", com.braravan.store.R.layout.fragment_braravan_country_language_list);
      sKeys.put("layout/fragment_braravan_currency_list_0", com.braravan.store.R.layout.fragment_braravan_currency_list);
      sKeys.put("layout/fragment_braravan_goods_by_cate_0", com.braravan.store.R.layout.fragment_braravan_goods_by_cate);
      sKeys.put("layout/fragment_braravan_home_0", com.braravan.store.R.layout.fragment_braravan_home);
      sKeys.put("layout/fragment_braravan_privacy_sheet_0", com.braravan.store.R.layout.fragment_braravan_privacy_sheet);
      sKeys.put("layout/fragment_braravan_restock_subscribe_result_0", com.braravan.store.R.layout.fragment_braravan_restock_subscribe_result);
      sKeys.put("layout/fragment_braravan_restock_subscribe_sheet_0", com.braravan.store.R.layout.fragment_braravan_restock_subscribe_sheet);
      sKeys.put("layout/fragment_braravan_rule_webview_0", com.braravan.store.R.layout.fragment_braravan_rule_webview);
      sKeys.put("layout/fragment_braravan_search_0", com.braravan.store.R.layout.fragment_braravan_search);
      sKeys.put("layout/fragment_braravan_simple_webview_0", com.braravan.store.R.layout.fragment_braravan_simple_webview);
      sKeys.put("layout/fragment_braravan_simple_webview_test_0", com.braravan.store.R.layout.fragment_braravan_simple_webview_test);
      sKeys.put("layout/fragment_braravan_test_debug_0", com.braravan.store.R.layout.fragment_braravan_test_debug);
      sKeys.put("layout/fragment_braravan_text_sheet_0", com.braravan.store.R.layout.fragment_braravan_text_sheet);
      // The header and web-container keys follow the same order as their puts in the outer table.
      // Here the order has no effect, since a HashMap does not depend on insertion order.
      sKeys.put("layout/inc_braravan_com_header_0", com.braravan.store.R.layout.inc_braravan_com_header);
      sKeys.put("layout/include_web_container_0", com.braravan.store.R.layout.include_web_container);
      sKeys.put("layout/item_qr_recent_0", com.braravan.store.R.layout.item_qr_recent);
      sKeys.put("layout/item_braravan_best_seller_label_0", com.braravan.store.R.layout.item_braravan_best_seller_label);
      sKeys.put("layout/item_braravan_cate_banner_image_0", com.braravan.store.R.layout.item_braravan_cate_banner_image);
      sKeys.put("layout/item_braravan_cate_collection_first_cate_0", com.braravan.store.R.layout.item_braravan_cate_collection_first_cate);
      sKeys.put("layout/item_braravan_cate_collection_first_cate_shop_all_0", com.braravan.store.R.layout.item_braravan_cate_collection_first_cate_shop_all);
      sKeys.put("layout/item_braravan_cate_collection_second_cate_shop_all_0", com.braravan.store.R.layout.item_braravan_cate_collection_second_cate_shop_all);
      sKeys.put("layout/item_braravan_cate_collection_second_cate_title_0", com.braravan.store.R.layout.item_braravan_cate_collection_second_cate_title);
      sKeys.put("layout/item_braravan_cate_collection_special_cate_0", com.braravan.store.R.layout.item_braravan_cate_collection_special_cate);
      sKeys.put("layout/item_braravan_cate_collection_third_cate_0", com.braravan.store.R.layout.item_braravan_cate_collection_third_cate);
      sKeys.put("layout/item_braravan_cate_filter_empty_0", com.braravan.store.R.layout.item_braravan_cate_filter_empty);
      sKeys.put("layout/item_braravan_cate_good_item_1_0", com.braravan.store.R.layout.item_braravan_cate_good_item_1);
      sKeys.put("layout/item_braravan_cate_good_media_0", com.braravan.store.R.layout.item_braravan_cate_good_media);
      sKeys.put("layout/item_braravan_cate_lev_1_0", com.braravan.store.R.layout.item_braravan_cate_lev_1);
      sKeys.put("layout/item_braravan_cate_lev_2_0", com.braravan.store.R.layout.item_braravan_cate_lev_2);
      sKeys.put("layout/item_braravan_cate_lev_3_0", com.braravan.store.R.layout.item_braravan_cate_lev_3);
      sKeys.put("layout/item_braravan_cate_level_one_module_0", com.braravan.store.R.layout.item_braravan_cate_level_one_module);
      sKeys.put("layout/item_braravan_cate_path_0", com.braravan.store.R.layout.item_braravan_cate_path);
      sKeys.put("layout/item_braravan_cate_recommend_goods_0", com.braravan.store.R.layout.item_braravan_cate_recommend_goods);
      sKeys.put("layout/item_braravan_cate_result_count_0", com.braravan.store.R.layout.item_braravan_cate_result_count);
      sKeys.put("layout/item_braravan_cate_shop_all_0", com.braravan.store.R.layout.item_braravan_cate_shop_all);
      sKeys.put("layout/item_braravan_cate_title_h1_0", com.braravan.store.R.layout.item_braravan_cate_title_h1);
      sKeys.put("layout/item_braravan_cate_title_h2_0", com.braravan.store.R.layout.item_braravan_cate_title_h2);
      // The category label's key maps straight to its R.layout id. Its out-of-order internal id of
      // 93 exists only in the outer table and does not appear here.
      sKeys.put("layout/item_braravan_category_label_0", com.braravan.store.R.layout.item_braravan_category_label);
      sKeys.put("layout/item_braravan_choose_your_location_0", com.braravan.store.R.layout.item_braravan_choose_your_location);
      sKeys.put("layout/item_braravan_country_select_txt_img_0", com.braravan.store.R.layout.item_braravan_country_select_txt_img);
      sKeys.put("layout/item_braravan_error_module_0", com.braravan.store.R.layout.item_braravan_error_module);
      sKeys.put("layout/item_braravan_filter_bar_0", com.braravan.store.R.layout.item_braravan_filter_bar);
      sKeys.put("layout/item_braravan_filter_expand_0", com.braravan.store.R.layout.item_braravan_filter_expand);
      sKeys.put("layout/item_braravan_filter_his_0", com.braravan.store.R.layout.item_braravan_filter_his);
      sKeys.put("layout/item_braravan_filter_label_0", com.braravan.store.R.layout.item_braravan_filter_label);
      // Tag keys for names that differ only by a suffix, such as the filter label and the filter
      // label with star, are separate strings. Each maps to its own layout, so a lookup never
      // matches on a prefix.
      sKeys.put("layout/item_braravan_filter_label_with_star_0", com.braravan.store.R.layout.item_braravan_filter_label_with_star);
      sKeys.put("layout/item_braravan_filter_price_input_0", com.braravan.store.R.layout.item_braravan_filter_price_input);
      sKeys.put("layout/item_braravan_filter_title_0", com.braravan.store.R.layout.item_braravan_filter_title);
      sKeys.put("layout/item_braravan_goods_grid_block_0", com.braravan.store.R.layout.item_braravan_goods_grid_block);
      sKeys.put("layout/item_braravan_goods_recommend_module_0", com.braravan.store.R.layout.item_braravan_goods_recommend_module);
      sKeys.put("layout/item_braravan_home_banner_0", com.braravan.store.R.layout.item_braravan_home_banner);
      sKeys.put("layout/item_braravan_home_categorized_goods_0", com.braravan.store.R.layout.item_braravan_home_categorized_goods);
      sKeys.put("layout/item_braravan_home_deals_module_0", com.braravan.store.R.layout.item_braravan_home_deals_module);
      sKeys.put("layout/item_braravan_home_good_0", com.braravan.store.R.layout.item_braravan_home_good);
      sKeys.put("layout/item_braravan_home_good_best_seller_0", com.braravan.store.R.layout.item_braravan_home_good_best_seller);
      sKeys.put("layout/item_braravan_home_good_cate_0", com.braravan.store.R.layout.item_braravan_home_good_cate);
      sKeys.put("layout/item_braravan_home_good_deals_0", com.braravan.store.R.layout.item_braravan_home_good_deals);
      sKeys.put("layout/item_braravan_home_goods_module_0", com.braravan.store.R.layout.item_braravan_home_goods_module);
      sKeys.put("layout/item_braravan_home_main_goods_module_0", com.braravan.store.R.layout.item_braravan_home_main_goods_module);
      sKeys.put("layout/item_braravan_home_new_arrival_goods_0", com.braravan.store.R.layout.item_braravan_home_new_arrival_goods);
      sKeys.put("layout/item_braravan_home_new_user_zone_0", com.braravan.store.R.layout.item_braravan_home_new_user_zone);
      sKeys.put("layout/item_braravan_home_recently_goods_module_0", com.braravan.store.R.layout.item_braravan_home_recently_goods_module);
      sKeys.put("layout/item_braravan_home_recently_normal_order_0", com.braravan.store.R.layout.item_braravan_home_recently_normal_order);
      sKeys.put("layout/item_braravan_home_recently_order_module_0", com.braravan.store.R.layout.item_braravan_home_recently_order_module);
      sKeys.put("layout/item_braravan_home_recently_pickup_order_0", com.braravan.store.R.layout.item_braravan_home_recently_pickup_order);
      sKeys.put("layout/item_braravan_home_recently_signin_module_0", com.braravan.store.R.layout.item_braravan_home_recently_signin_module);
      sKeys.put("layout/item_braravan_home_rich_text_0", com.braravan.store.R.layout.item_braravan_home_rich_text);
      sKeys.put("layout/item_braravan_home_scene_module_0", com.braravan.store.R.layout.item_braravan_home_scene_module);
      sKeys.put("layout/item_braravan_home_shopping_cate_0", com.braravan.store.R.layout.item_braravan_home_shopping_cate);
      sKeys.put("layout/item_braravan_home_shopping_cate_module_0", com.braravan.store.R.layout.item_braravan_home_shopping_cate_module);
      sKeys.put("layout/item_braravan_home_title_0", com.braravan.store.R.layout.item_braravan_home_title);
      sKeys.put("layout/item_braravan_home_vip_card_module_0", com.braravan.store.R.layout.item_braravan_home_vip_card_module);
      sKeys.put("layout/item_braravan_lang_select_txt_img_0", com.braravan.store.R.layout.item_braravan_lang_select_txt_img);
      sKeys.put("layout/item_braravan_location_card_0", com.braravan.store.R.layout.item_braravan_location_card);
      sKeys.put("layout/item_braravan_no_result_module_0", com.braravan.store.R.layout.item_braravan_no_result_module);
      sKeys.put("layout/item_braravan_page_control_0", com.braravan.store.R.layout.item_braravan_page_control);
      sKeys.put("layout/item_braravan_scene_0", com.braravan.store.R.layout.item_braravan_scene);
      sKeys.put("layout/item_braravan_search_key_0", com.braravan.store.R.layout.item_braravan_search_key);
      sKeys.put("layout/item_braravan_search_label_0", com.braravan.store.R.layout.item_braravan_search_label);
      sKeys.put("layout/item_braravan_search_title_h1_0", com.braravan.store.R.layout.item_braravan_search_title_h1);
      sKeys.put("layout/item_braravan_search_trending_0", com.braravan.store.R.layout.item_braravan_search_trending);
      sKeys.put("layout/item_braravan_select_delivery_location_0", com.braravan.store.R.layout.item_braravan_select_delivery_location);
      sKeys.put("layout/item_braravan_select_txt_img_0", com.braravan.store.R.layout.item_braravan_select_txt_img);
      sKeys.put("layout/item_braravan_space_0", com.braravan.store.R.layout.item_braravan_space);
      sKeys.put("layout/item_braravan_title_cate_horizontal_module_0", com.braravan.store.R.layout.item_braravan_title_cate_horizontal_module);
      sKeys.put("layout/layout_main_tab_0", com.braravan.store.R.layout.layout_main_tab);
      sKeys.put("layout/page_indicator_0", com.braravan.store.R.layout.page_indicator);
      sKeys.put("layout/pendant_marketing_floating_entry_0", com.braravan.store.R.layout.pendant_marketing_floating_entry);
      sKeys.put("layout/pendant_turntable_coupon_entry_0", com.braravan.store.R.layout.pendant_turntable_coupon_entry);
      sKeys.put("layout/pendant_turntable_entry_0", com.braravan.store.R.layout.pendant_turntable_entry);
      sKeys.put("layout/view_account_login_0", com.braravan.store.R.layout.view_account_login);
      sKeys.put("layout/view_account_orders_0", com.braravan.store.R.layout.view_account_orders);
      sKeys.put("layout/view_account_pro_0", com.braravan.store.R.layout.view_account_pro);
      sKeys.put("layout/view_account_user_0", com.braravan.store.R.layout.view_account_user);
      sKeys.put("layout/view_bottom_loading_0", com.braravan.store.R.layout.view_bottom_loading);
      sKeys.put("layout/view_down_timer_0", com.braravan.store.R.layout.view_down_timer);
      sKeys.put("layout/view_feed_back_type_0", com.braravan.store.R.layout.view_feed_back_type);
      sKeys.put("layout/view_fullscreen_video_player_0", com.braravan.store.R.layout.view_fullscreen_video_player);
      sKeys.put("layout/view_goods_media_player_0", com.braravan.store.R.layout.view_goods_media_player);
      sKeys.put("layout/view_goods_sale_tag_0", com.braravan.store.R.layout.view_goods_sale_tag);
      sKeys.put("layout/view_hms_pop_window_0", com.braravan.store.R.layout.view_hms_pop_window);
      sKeys.put("layout/view_pro_tools_item_0", com.braravan.store.R.layout.view_pro_tools_item);
      sKeys.put("layout/view_see_more_0", com.braravan.store.R.layout.view_see_more);
      sKeys.put("layout/view_side_selector_0", com.braravan.store.R.layout.view_side_selector);
      sKeys.put("layout/view_small_window_player_0", com.braravan.store.R.layout.view_small_window_player);
      // This key belongs to the one layout that the View[] overload handles. getLayoutId makes no
      // such distinction and returns its R.layout id like any other entry.
      sKeys.put("layout/view_text_input_0", com.braravan.store.R.layout.view_text_input);
      // The last of 162 keys. They name the same layouts as the 162 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every tag that getLayoutId recognises belongs to a layout
      // getDataBinder can build.
      sKeys.put("layout/view_top_loading_0", com.braravan.store.R.layout.view_top_loading);
    }
  }
}
