/*
 * Turns an inflated root view and a layout resource id into the matching binding object, and
 * answers the reverse lookups that the androidx data binding runtime asks of a DataBinderMapper. A
 * resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1
 * to 100. That number picks one of two helper switches in blocks of fifty, and each case checks
 * the root view's tag against one expected string before constructing the binding. getLayoutId
 * goes the other way, from that same tag string back to the resource id, and convertBrIdToString
 * names the bindable property ids 0 to 22. collectDependencies hands back two further mappers, and
 * every table here is private, filled once in a static block and only read afterwards.
 */
package com.aldavik.derivative;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavik.derivative.databinding.ActivityAiStepOneBindingImpl;
import com.aldavik.derivative.databinding.ActivityAiStepThreeBindingImpl;
import com.aldavik.derivative.databinding.ActivityAiStepTwoBindingImpl;
import com.aldavik.derivative.databinding.ActivityCancelAccountBindingImpl;
import com.aldavik.derivative.databinding.ActivityCancelAccountSubmitBindingImpl;
import com.aldavik.derivative.databinding.ActivityCancelAccountVerificationBindingImpl;
import com.aldavik.derivative.databinding.ActivityCustomerBindingImpl;
import com.aldavik.derivative.databinding.ActivityCustomerDsBindingImpl;
import com.aldavik.derivative.databinding.ActivityDesignOrderBindingImpl;
import com.aldavik.derivative.databinding.ActivityFeedbackBindingImpl;
import com.aldavik.derivative.databinding.ActivityH5WakeupBindingImpl;
import com.aldavik.derivative.databinding.ActivityHtmlBindingImpl;
import com.aldavik.derivative.databinding.ActivityIntelligenceBindingImpl;
import com.aldavik.derivative.databinding.ActivityInvoiceHtmlBindingImpl;
import com.aldavik.derivative.databinding.ActivityLoginAuthBindingImpl;
import com.aldavik.derivative.databinding.ActivityLoginBindingImpl;
import com.aldavik.derivative.databinding.ActivityMainBindingImpl;
import com.aldavik.derivative.databinding.ActivityMaterialBindingImpl;
import com.aldavik.derivative.databinding.ActivityMsgBindingImpl;
import com.aldavik.derivative.databinding.ActivityOrderBindingImpl;
import com.aldavik.derivative.databinding.ActivityOrderHtmlBindingImpl;
import com.aldavik.derivative.databinding.ActivityPayBindingImpl;
import com.aldavik.derivative.databinding.ActivityPdfHtmlBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryCanbuyBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryClsScreeenBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryReecommendBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryResultsBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryResultsDetailsBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryRiskBindingImpl;
import com.aldavik.derivative.databinding.ActivityQuerySimBindingImpl;
import com.aldavik.derivative.databinding.ActivityQueryTmBindingImpl;
import com.aldavik.derivative.databinding.ActivitySaleListBindingImpl;
import com.aldavik.derivative.databinding.ActivitySalePayBindingImpl;
import com.aldavik.derivative.databinding.ActivitySaleTmDetailBindingImpl;
import com.aldavik.derivative.databinding.ActivitySearchSaleBindingImpl;
import com.aldavik.derivative.databinding.ActivitySearchUserBindingImpl;
import com.aldavik.derivative.databinding.ActivitySettingBindingImpl;
import com.aldavik.derivative.databinding.ActivitySplashBindingImpl;
import com.aldavik.derivative.databinding.ActivityTrademarkCollectionBindingImpl;
import com.aldavik.derivative.databinding.ActivityTypeDesignBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogBusSubmitBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogClsTipsBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogConfirmBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogInsureBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogLogoutConfirmBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogProtocolBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogSensitiveBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogSubmitBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogSubmitDesignBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogSubmitPhoneBindingImpl;
import com.aldavik.derivative.databinding.FragmentDialogSuccessBindingImpl;
import com.aldavik.derivative.databinding.FragmentHomeBindingImpl;
import com.aldavik.derivative.databinding.FragmentMineBindingImpl;
import com.aldavik.derivative.databinding.FragmentSaleBindingImpl;
import com.aldavik.derivative.databinding.FragmentServiceBindingImpl;
import com.aldavik.derivative.databinding.IncludeQrDetailsBasicInfoBindingImpl;
import com.aldavik.derivative.databinding.IncludeRegTmDetailsBottomToolbarBindingImpl;
import com.aldavik.derivative.databinding.IncludeSaleDetailsBottomToolbarBindingImpl;
import com.aldavik.derivative.databinding.IncludeTitleBlackBindingImpl;
import com.aldavik.derivative.databinding.IncludeTitleWhiteBindingImpl;
import com.aldavik.derivative.databinding.IncludeTrademarkDetailsInfoBindingImpl;
import com.aldavik.derivative.databinding.ItemAiClsBindingImpl;
import com.aldavik.derivative.databinding.ItemAiGroupBindingImpl;
import com.aldavik.derivative.databinding.ItemBannerBindingImpl;
import com.aldavik.derivative.databinding.ItemCancelAccountSubmitBindingImpl;
import com.aldavik.derivative.databinding.ItemClsNumBindingImpl;
import com.aldavik.derivative.databinding.ItemClsNumWhiteBindingImpl;
import com.aldavik.derivative.databinding.ItemClsTipsBindingImpl;
import com.aldavik.derivative.databinding.ItemConfirmClsBindingImpl;
import com.aldavik.derivative.databinding.ItemConfirmGroupBindingImpl;
import com.aldavik.derivative.databinding.ItemMaterialListBindingImpl;
import com.aldavik.derivative.databinding.ItemModifyClsBindingImpl;
import com.aldavik.derivative.databinding.ItemModifyGroupBindingImpl;
import com.aldavik.derivative.databinding.ItemMsgListBindingImpl;
import com.aldavik.derivative.databinding.ItemOrderListBindingImpl;
import com.aldavik.derivative.databinding.ItemQueryCanbuyBindingImpl;
import com.aldavik.derivative.databinding.ItemQueryGroupPopupBindingImpl;
import com.aldavik.derivative.databinding.ItemQueryResultsBindingImpl;
import com.aldavik.derivative.databinding.ItemQueryResultsGridBindingImpl;
import com.aldavik.derivative.databinding.ItemQueryTmBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleCusBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleMenuBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleRecommendBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleScreenBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleTabRecommendBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleTmDetailsQaBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleTmGridBindingImpl;
import com.aldavik.derivative.databinding.ItemSaleTmListBindingImpl;
import com.aldavik.derivative.databinding.ItemSearchGroupBindingImpl;
import com.aldavik.derivative.databinding.ItemServiceContentBindingImpl;
import com.aldavik.derivative.databinding.ItemServiceTitleBindingImpl;
import com.aldavik.derivative.databinding.ItemTmDetailsDataBindingImpl;
import com.aldavik.derivative.databinding.ItemTmDetailsHonorBindingImpl;
import com.aldavik.derivative.databinding.ItemTmDetailsProcessBindingImpl;
import com.aldavik.derivative.databinding.ItemTmDetailsSbBindingImpl;
import com.aldavik.derivative.databinding.ItemTmServicesBindingImpl;
import com.aldavik.derivative.databinding.ItemTrademarkCollectionBindingImpl;
import com.aldavik.derivative.databinding.LayoutQueryEmptyBindingImpl;
import com.aldavik.derivative.databinding.LayoutQueryTabBindingImpl;
import com.aldavik.derivative.databinding.PopupwindowPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way; all constants and tables are
 * static and shared. Four pieces must agree for each layout: the resource-to-number entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with that number in the helper chosen by (number - 1) / 50,
 * the tag literal tested in that case, and an InnerLayoutIdLookup key equal to that literal.
 * Adding, removing or renaming a layout means changing all four together, or the forward and
 * reverse lookups stop agreeing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not one of these layouts". The numbers follow the alphabetical order
   * of the layout names, which is why activity_ai_step_three gets 2 and activity_ai_step_two gets
   * 3.
   */
  private static final int LAYOUT_ACTIVITYAISTEPONE = 1;

  private static final int LAYOUT_ACTIVITYAISTEPTHREE = 2;

  private static final int LAYOUT_ACTIVITYAISTEPTWO = 3;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT = 5;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTVERIFICATION = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERDS = 8;

  private static final int LAYOUT_ACTIVITYDESIGNORDER = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYH5WAKEUP = 11;

  private static final int LAYOUT_ACTIVITYHTML = 12;

  private static final int LAYOUT_ACTIVITYINTELLIGENCE = 13;

  private static final int LAYOUT_ACTIVITYINVOICEHTML = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINAUTH = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMATERIAL = 18;

  private static final int LAYOUT_ACTIVITYMSG = 19;

  private static final int LAYOUT_ACTIVITYORDER = 20;

  private static final int LAYOUT_ACTIVITYORDERHTML = 21;

  private static final int LAYOUT_ACTIVITYPAY = 22;

  private static final int LAYOUT_ACTIVITYPDFHTML = 23;

  private static final int LAYOUT_ACTIVITYQUERYCANBUY = 24;

  /**
   * Keeps the spelling of the layout name activity_query_cls_screeen as it stands; the tag literal
   * checked for this number and its InnerLayoutIdLookup key use the same spelling, so changing one
   * spelling without the others makes the tag comparison fail.
   */
  private static final int LAYOUT_ACTIVITYQUERYCLSSCREEEN = 25;

  private static final int LAYOUT_ACTIVITYQUERYREECOMMEND = 26;

  private static final int LAYOUT_ACTIVITYQUERYRESULTS = 27;

  private static final int LAYOUT_ACTIVITYQUERYRESULTSDETAILS = 28;

  private static final int LAYOUT_ACTIVITYQUERYRISK = 29;

  private static final int LAYOUT_ACTIVITYQUERYSIM = 30;

  private static final int LAYOUT_ACTIVITYQUERYTM = 31;

  private static final int LAYOUT_ACTIVITYSALELIST = 32;

  private static final int LAYOUT_ACTIVITYSALEPAY = 33;

  private static final int LAYOUT_ACTIVITYSALETMDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSEARCHSALE = 35;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYTRADEMARKCOLLECTION = 39;

  private static final int LAYOUT_ACTIVITYTYPEDESIGN = 40;

  private static final int LAYOUT_FRAGMENTDIALOGBUSSUBMIT = 41;

  private static final int LAYOUT_FRAGMENTDIALOGCLSTIPS = 42;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIRM = 43;

  private static final int LAYOUT_FRAGMENTDIALOGINSURE = 44;

  private static final int LAYOUT_FRAGMENTDIALOGLOGOUTCONFIRM = 45;

  private static final int LAYOUT_FRAGMENTDIALOGPROTOCOL = 46;

  private static final int LAYOUT_FRAGMENTDIALOGSENSITIVE = 47;

  private static final int LAYOUT_FRAGMENTDIALOGSUBMIT = 48;

  private static final int LAYOUT_FRAGMENTDIALOGSUBMITDESIGN = 49;

  /**
   * 50 is the highest number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * Every constant from 1 to 50 must have its case in that helper and every one from 51 to 100 in
   * internalGetViewDataBinding1, or the dispatch reaches a switch without the case and null comes
   * back.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSUBMITPHONE = 50;

  /**
   * Opens the second block: (51 - 1) / 50 is 1, so this number and every later one up to 100 are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSUCCESS = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTMINE = 53;

  private static final int LAYOUT_FRAGMENTSALE = 54;

  private static final int LAYOUT_FRAGMENTSERVICE = 55;

  private static final int LAYOUT_INCLUDEQRDETAILSBASICINFO = 56;

  private static final int LAYOUT_INCLUDEREGTMDETAILSBOTTOMTOOLBAR = 57;

  private static final int LAYOUT_INCLUDESALEDETAILSBOTTOMTOOLBAR = 58;

  private static final int LAYOUT_INCLUDETITLEBLACK = 59;

  private static final int LAYOUT_INCLUDETITLEWHITE = 60;

  private static final int LAYOUT_INCLUDETRADEMARKDETAILSINFO = 61;

  private static final int LAYOUT_ITEMAICLS = 62;

  private static final int LAYOUT_ITEMAIGROUP = 63;

  private static final int LAYOUT_ITEMBANNER = 64;

  private static final int LAYOUT_ITEMCANCELACCOUNTSUBMIT = 65;

  private static final int LAYOUT_ITEMCLSNUM = 66;

  private static final int LAYOUT_ITEMCLSNUMWHITE = 67;

  private static final int LAYOUT_ITEMCLSTIPS = 68;

  private static final int LAYOUT_ITEMCONFIRMCLS = 69;

  private static final int LAYOUT_ITEMCONFIRMGROUP = 70;

  private static final int LAYOUT_ITEMMATERIALLIST = 71;

  private static final int LAYOUT_ITEMMODIFYCLS = 72;

  private static final int LAYOUT_ITEMMODIFYGROUP = 73;

  private static final int LAYOUT_ITEMMSGLIST = 74;

  private static final int LAYOUT_ITEMORDERLIST = 75;

  private static final int LAYOUT_ITEMQUERYCANBUY = 76;

  private static final int LAYOUT_ITEMQUERYGROUPPOPUP = 77;

  private static final int LAYOUT_ITEMQUERYRESULTS = 78;

  private static final int LAYOUT_ITEMQUERYRESULTSGRID = 79;

  private static final int LAYOUT_ITEMQUERYTM = 80;

  private static final int LAYOUT_ITEMSALECUS = 81;

  private static final int LAYOUT_ITEMSALEMENU = 82;

  private static final int LAYOUT_ITEMSALERECOMMEND = 83;

  private static final int LAYOUT_ITEMSALESCREEN = 84;

  private static final int LAYOUT_ITEMSALETABRECOMMEND = 85;

  private static final int LAYOUT_ITEMSALETMDETAILSQA = 86;

  private static final int LAYOUT_ITEMSALETMGRID = 87;

  private static final int LAYOUT_ITEMSALETMLIST = 88;

  private static final int LAYOUT_ITEMSEARCHGROUP = 89;

  private static final int LAYOUT_ITEMSERVICECONTENT = 90;

  private static final int LAYOUT_ITEMSERVICETITLE = 91;

  private static final int LAYOUT_ITEMTMDETAILSDATA = 92;

  private static final int LAYOUT_ITEMTMDETAILSHONOR = 93;

  private static final int LAYOUT_ITEMTMDETAILSPROCESS = 94;

  private static final int LAYOUT_ITEMTMDETAILSSB = 95;

  private static final int LAYOUT_ITEMTMSERVICES = 96;

  private static final int LAYOUT_ITEMTRADEMARKCOLLECTION = 97;

  private static final int LAYOUT_LAYOUTQUERYEMPTY = 98;

  private static final int LAYOUT_LAYOUTQUERYTAB = 99;

  /**
   * The highest number in use, so the two blocks cover the whole range: (100 - 1) / 50 is 1. A
   * number 101 would give (101 - 1) / 50 = 2, for which the switch in getDataBinder has no case,
   * and that layout would come back as null.
   */
  private static final int LAYOUT_POPUPWINDOWPERMISSION = 100;

  /**
   * Maps each R.layout resource id to its local number 1 to 100. The capacity of 100 equals the
   * number of entries put in the static block, so the array does not have to grow while it is
   * filled. The resource id values come from the resource build and are not known in this code;
   * only the pairing matters.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, when the class is initialised, before any method here can read the table. The
    // order of the puts does not affect lookup, since SparseIntArray keeps its keys sorted by
    // value and searches them. Example: passing R.layout.activity_main to getDataBinder gives 17,
    // and (17 - 1) / 50 = 0 routes it to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_ai_step_one, LAYOUT_ACTIVITYAISTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_ai_step_three, LAYOUT_ACTIVITYAISTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_ai_step_two, LAYOUT_ACTIVITYAISTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_cancel_account_submit, LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_cancel_account_verification, LAYOUT_ACTIVITYCANCELACCOUNTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_customer_ds, LAYOUT_ACTIVITYCUSTOMERDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_design_order, LAYOUT_ACTIVITYDESIGNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_h5_wakeup, LAYOUT_ACTIVITYH5WAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_intelligence, LAYOUT_ACTIVITYINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_invoice_html, LAYOUT_ACTIVITYINVOICEHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_login_auth, LAYOUT_ACTIVITYLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_order_html, LAYOUT_ACTIVITYORDERHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_pdf_html, LAYOUT_ACTIVITYPDFHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_canbuy, LAYOUT_ACTIVITYQUERYCANBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_cls_screeen, LAYOUT_ACTIVITYQUERYCLSSCREEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_reecommend, LAYOUT_ACTIVITYQUERYREECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_results, LAYOUT_ACTIVITYQUERYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_results_details, LAYOUT_ACTIVITYQUERYRESULTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_risk, LAYOUT_ACTIVITYQUERYRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_sim, LAYOUT_ACTIVITYQUERYSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_query_tm, LAYOUT_ACTIVITYQUERYTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_sale_list, LAYOUT_ACTIVITYSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_sale_pay, LAYOUT_ACTIVITYSALEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_sale_tm_detail, LAYOUT_ACTIVITYSALETMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_search_sale, LAYOUT_ACTIVITYSEARCHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_trademark_collection, LAYOUT_ACTIVITYTRADEMARKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.activity_type_design, LAYOUT_ACTIVITYTYPEDESIGN);
    // The fragment_dialog layouts take numbers 41 to 51 and straddle the block boundary:
    // fragment_dialog_submit_phone at 50 is handled by internalGetViewDataBinding0, while
    // fragment_dialog_success at 51 is handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_bus_submit, LAYOUT_FRAGMENTDIALOGBUSSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_cls_tips, LAYOUT_FRAGMENTDIALOGCLSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_confirm, LAYOUT_FRAGMENTDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_insure, LAYOUT_FRAGMENTDIALOGINSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_logout_confirm, LAYOUT_FRAGMENTDIALOGLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_protocol, LAYOUT_FRAGMENTDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_sensitive, LAYOUT_FRAGMENTDIALOGSENSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_submit, LAYOUT_FRAGMENTDIALOGSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_submit_design, LAYOUT_FRAGMENTDIALOGSUBMITDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_submit_phone, LAYOUT_FRAGMENTDIALOGSUBMITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_dialog_success, LAYOUT_FRAGMENTDIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_sale, LAYOUT_FRAGMENTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.include_qr_details_basic_info, LAYOUT_INCLUDEQRDETAILSBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.include_reg_tm_details_bottom_toolbar, LAYOUT_INCLUDEREGTMDETAILSBOTTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.include_sale_details_bottom_toolbar, LAYOUT_INCLUDESALEDETAILSBOTTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.include_title_black, LAYOUT_INCLUDETITLEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.include_title_white, LAYOUT_INCLUDETITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.include_trademark_details_info, LAYOUT_INCLUDETRADEMARKDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_ai_cls, LAYOUT_ITEMAICLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_ai_group, LAYOUT_ITEMAIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_cancel_account_submit, LAYOUT_ITEMCANCELACCOUNTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_cls_num, LAYOUT_ITEMCLSNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_cls_num_white, LAYOUT_ITEMCLSNUMWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_cls_tips, LAYOUT_ITEMCLSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_confirm_cls, LAYOUT_ITEMCONFIRMCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_confirm_group, LAYOUT_ITEMCONFIRMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_material_list, LAYOUT_ITEMMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_modify_cls, LAYOUT_ITEMMODIFYCLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_modify_group, LAYOUT_ITEMMODIFYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_msg_list, LAYOUT_ITEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_query_canbuy, LAYOUT_ITEMQUERYCANBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_query_group_popup, LAYOUT_ITEMQUERYGROUPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_query_results, LAYOUT_ITEMQUERYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_query_results_grid, LAYOUT_ITEMQUERYRESULTSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_query_tm, LAYOUT_ITEMQUERYTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_cus, LAYOUT_ITEMSALECUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_menu, LAYOUT_ITEMSALEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_recommend, LAYOUT_ITEMSALERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_screen, LAYOUT_ITEMSALESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_tab_recommend, LAYOUT_ITEMSALETABRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_tm_details_qa, LAYOUT_ITEMSALETMDETAILSQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_tm_grid, LAYOUT_ITEMSALETMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_sale_tm_list, LAYOUT_ITEMSALETMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_service_content, LAYOUT_ITEMSERVICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_service_title, LAYOUT_ITEMSERVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_tm_details_data, LAYOUT_ITEMTMDETAILSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_tm_details_honor, LAYOUT_ITEMTMDETAILSHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_tm_details_process, LAYOUT_ITEMTMDETAILSPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_tm_details_sb, LAYOUT_ITEMTMDETAILSSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_tm_services, LAYOUT_ITEMTMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.item_trademark_collection, LAYOUT_ITEMTRADEMARKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.layout_query_empty, LAYOUT_LAYOUTQUERYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.layout_query_tab, LAYOUT_LAYOUTQUERYTAB);
    // Last of the 100 entries. The count matches both the capacity given to this array and the
    // number of keys in InnerLayoutIdLookup, where each of these resources also has a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavik.derivative.R.layout.popupwindow_permission, LAYOUT_POPUPWINDOWPERMISSION);
  }

  /**
   * Builds the binding for a single root view. A layout id that is not in the table returns null
   * without throwing, so a null result means only that the layout is not among these 100. A known
   * id whose root has no tag throws RuntimeException here. A known id whose root carries any other
   * tag throws IllegalArgumentException from the helper, so a known layout never yields null
   * through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and no local number is 0, so 0 here means the
    // resource is unknown. Example: R.layout.item_banner gives 64, and
    // R.layout.popupwindow_permission gives 100.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the tag check is skipped entirely and the method returns null, so an untagged view
    // passed with an unknown layout id does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so both helpers compare against this one value
      // instead of calling getTag again.
      final Object tag = view.getTag();
      // A missing tag stops everything before a helper runs, and its message does not name the
      // layout; a present but wrong tag is reported later by the helper, with the layout name and
      // the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local numbers into blocks of fifty, one block per helper. Subtracting 1 first
      // maps 1..50 to 0 and 51..100 to 1; without it 50 would give 1 and land in the second
      // helper, whose switch has no case for 50. Examples: 17 gives 16 / 50 = 0, 51 gives 50 / 50
      // = 1, and 100 gives 99 / 50 = 1.
      int offset_layout = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have cases. With the table holding 1 to 100 no other block can arise,
      // but any other value would fall out of the switch to the final null.
      switch(offset_layout) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for a layout id not in the table, or for a block number other than 0 or 1. When
    // a helper runs, its result is returned directly from the case above and never reaches here.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Every case follows one pattern: compare the expected tag
   * literal with the tag, construct the binding from the component and the root view if they are
   * equal, and otherwise throw. Putting the literal first in equals means a tag of another type
   * simply compares false, and getDataBinder has already ruled out a null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases use the named constants, so each lines up with the number put in
    // INTERNAL_LAYOUT_ID_LOOKUP. A number from 51 to 100 reaching this switch would match nothing
    // and produce null at the end.
    switch(localizedLayoutId) {
    // Example: a root tagged "layout/activity_ai_step_one_0", passed with
    // R.layout.activity_ai_step_one, returns a new ActivityAiStepOneBindingImpl. The same root
    // passed with R.layout.activity_ai_step_two reaches case 3 instead and throws, naming
    // activity_ai_step_two and printing the tag it received.
    case  LAYOUT_ACTIVITYAISTEPONE: {
      if ("layout/activity_ai_step_one_0".equals(tag)) {
        return new ActivityAiStepOneBindingImpl(component, view);
      }
      // The tag is joined to the message with +, so any tag object, not only a String, appears
      // through its string form, which shows what was actually found on the view.
      throw new IllegalArgumentException("The tag for activity_ai_step_one is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYAISTEPTHREE: {
      if ("layout/activity_ai_step_three_0".equals(tag)) {
        return new ActivityAiStepThreeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_ai_step_three is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYAISTEPTWO: {
      if ("layout/activity_ai_step_two_0".equals(tag)) {
        return new ActivityAiStepTwoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_ai_step_two is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCANCELACCOUNT: {
      if ("layout/activity_cancel_account_0".equals(tag)) {
        return new ActivityCancelAccountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCANCELACCOUNTSUBMIT: {
      if ("layout/activity_cancel_account_submit_0".equals(tag)) {
        return new ActivityCancelAccountSubmitBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_cancel_account_submit is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCANCELACCOUNTVERIFICATION: {
      if ("layout/activity_cancel_account_verification_0".equals(tag)) {
        return new ActivityCancelAccountVerificationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_cancel_account_verification is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCUSTOMER: {
      if ("layout/activity_customer_0".equals(tag)) {
        return new ActivityCustomerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCUSTOMERDS: {
      if ("layout/activity_customer_ds_0".equals(tag)) {
        return new ActivityCustomerDsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_customer_ds is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYDESIGNORDER: {
      if ("layout/activity_design_order_0".equals(tag)) {
        return new ActivityDesignOrderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_design_order is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYFEEDBACK: {
      if ("layout/activity_feedback_0".equals(tag)) {
        return new ActivityFeedbackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYH5WAKEUP: {
      if ("layout/activity_h5_wakeup_0".equals(tag)) {
        return new ActivityH5WakeupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_h5_wakeup is invalid. Received: " + tag);
    }
    // activity_html, number 12, is checked only against its own literal. The invoice, order and
    // pdf html layouts have their own numbers and tags, so a root from one of those, passed with
    // this layout's id, throws here rather than being bound as activity_html.
    case  LAYOUT_ACTIVITYHTML: {
      if ("layout/activity_html_0".equals(tag)) {
        return new ActivityHtmlBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYINTELLIGENCE: {
      if ("layout/activity_intelligence_0".equals(tag)) {
        return new ActivityIntelligenceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intelligence is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYINVOICEHTML: {
      if ("layout/activity_invoice_html_0".equals(tag)) {
        return new ActivityInvoiceHtmlBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_invoice_html is invalid. Received: " + tag);
    }
    // Because equals compares whole strings, the tag "layout/activity_login_auth_0" does not pass
    // this check even though it begins with "layout/activity_login"; that tag is accepted only by
    // case 16 just below.
    case  LAYOUT_ACTIVITYLOGIN: {
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYLOGINAUTH: {
      if ("layout/activity_login_auth_0".equals(tag)) {
        return new ActivityLoginAuthBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login_auth is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMAIN: {
      if ("layout/activity_main_0".equals(tag)) {
        return new ActivityMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMATERIAL: {
      if ("layout/activity_material_0".equals(tag)) {
        return new ActivityMaterialBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMSG: {
      if ("layout/activity_msg_0".equals(tag)) {
        return new ActivityMsgBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYORDER: {
      if ("layout/activity_order_0".equals(tag)) {
        return new ActivityOrderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYORDERHTML: {
      if ("layout/activity_order_html_0".equals(tag)) {
        return new ActivityOrderHtmlBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_html is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPAY: {
      if ("layout/activity_pay_0".equals(tag)) {
        return new ActivityPayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYPDFHTML: {
      if ("layout/activity_pdf_html_0".equals(tag)) {
        return new ActivityPdfHtmlBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pdf_html is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYCANBUY: {
      if ("layout/activity_query_canbuy_0".equals(tag)) {
        return new ActivityQueryCanbuyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_canbuy is invalid. Received: " + tag);
    }
    // The expected literal reproduces the layout name exactly, including its spelling, and must
    // stay identical to the matching key in InnerLayoutIdLookup for getLayoutId to map the same
    // tag back to this layout.
    case  LAYOUT_ACTIVITYQUERYCLSSCREEEN: {
      if ("layout/activity_query_cls_screeen_0".equals(tag)) {
        return new ActivityQueryClsScreeenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_cls_screeen is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYREECOMMEND: {
      if ("layout/activity_query_reecommend_0".equals(tag)) {
        return new ActivityQueryReecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_reecommend is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYRESULTS: {
      if ("layout/activity_query_results_0".equals(tag)) {
        return new ActivityQueryResultsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_results is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYRESULTSDETAILS: {
      if ("layout/activity_query_results_details_0".equals(tag)) {
        return new ActivityQueryResultsDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_results_details is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYRISK: {
      if ("layout/activity_query_risk_0".equals(tag)) {
        return new ActivityQueryRiskBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_risk is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYSIM: {
      if ("layout/activity_query_sim_0".equals(tag)) {
        return new ActivityQuerySimBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_sim is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYQUERYTM: {
      if ("layout/activity_query_tm_0".equals(tag)) {
        return new ActivityQueryTmBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_query_tm is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSALELIST: {
      if ("layout/activity_sale_list_0".equals(tag)) {
        return new ActivitySaleListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sale_list is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSALEPAY: {
      if ("layout/activity_sale_pay_0".equals(tag)) {
        return new ActivitySalePayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sale_pay is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSALETMDETAIL: {
      if ("layout/activity_sale_tm_detail_0".equals(tag)) {
        return new ActivitySaleTmDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sale_tm_detail is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSEARCHSALE: {
      if ("layout/activity_search_sale_0".equals(tag)) {
        return new ActivitySearchSaleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_search_sale is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSEARCHUSER: {
      if ("layout/activity_search_user_0".equals(tag)) {
        return new ActivitySearchUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSETTING: {
      if ("layout/activity_setting_0".equals(tag)) {
        return new ActivitySettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSPLASH: {
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYTRADEMARKCOLLECTION: {
      if ("layout/activity_trademark_collection_0".equals(tag)) {
        return new ActivityTrademarkCollectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_trademark_collection is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYTYPEDESIGN: {
      if ("layout/activity_type_design_0".equals(tag)) {
        return new ActivityTypeDesignBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_type_design is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGBUSSUBMIT: {
      if ("layout/fragment_dialog_bus_submit_0".equals(tag)) {
        return new FragmentDialogBusSubmitBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_bus_submit is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGCLSTIPS: {
      if ("layout/fragment_dialog_cls_tips_0".equals(tag)) {
        return new FragmentDialogClsTipsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_cls_tips is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGCONFIRM: {
      if ("layout/fragment_dialog_confirm_0".equals(tag)) {
        return new FragmentDialogConfirmBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_confirm is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGINSURE: {
      if ("layout/fragment_dialog_insure_0".equals(tag)) {
        return new FragmentDialogInsureBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_insure is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGLOGOUTCONFIRM: {
      if ("layout/fragment_dialog_logout_confirm_0".equals(tag)) {
        return new FragmentDialogLogoutConfirmBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_logout_confirm is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGPROTOCOL: {
      if ("layout/fragment_dialog_protocol_0".equals(tag)) {
        return new FragmentDialogProtocolBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_protocol is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGSENSITIVE: {
      if ("layout/fragment_dialog_sensitive_0".equals(tag)) {
        return new FragmentDialogSensitiveBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_sensitive is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGSUBMIT: {
      if ("layout/fragment_dialog_submit_0".equals(tag)) {
        return new FragmentDialogSubmitBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_submit is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGSUBMITDESIGN: {
      if ("layout/fragment_dialog_submit_design_0".equals(tag)) {
        return new FragmentDialogSubmitDesignBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_submit_design is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDIALOGSUBMITPHONE: {
      if ("layout/fragment_dialog_submit_phone_0".equals(tag)) {
        return new FragmentDialogSubmitPhoneBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_submit_phone is invalid. Received: " + tag);
    }
    }
    // Reached only when localizedLayoutId matches none of the cases above, meaning a number
    // outside 1..50. getDataBinder returns this null as it is.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same compare-construct-or-throw pattern as the first
   * helper. Each helper holds fifty cases, and the helper a case belongs in is fixed by its number
   * through (number - 1) / 50, not by its layout name or kind.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
    // fragment_dialog_success is the only fragment_dialog layout served by this helper, because
    // its number, 51, is the first one past the block boundary.
    case  LAYOUT_FRAGMENTDIALOGSUCCESS: {
      if ("layout/fragment_dialog_success_0".equals(tag)) {
        return new FragmentDialogSuccessBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_success is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTHOME: {
      if ("layout/fragment_home_0".equals(tag)) {
        return new FragmentHomeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTMINE: {
      if ("layout/fragment_mine_0".equals(tag)) {
        return new FragmentMineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTSALE: {
      if ("layout/fragment_sale_0".equals(tag)) {
        return new FragmentSaleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTSERVICE: {
      if ("layout/fragment_service_0".equals(tag)) {
        return new FragmentServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
    }
    case  LAYOUT_INCLUDEQRDETAILSBASICINFO: {
      if ("layout/include_qr_details_basic_info_0".equals(tag)) {
        return new IncludeQrDetailsBasicInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_qr_details_basic_info is invalid. Received: " + tag);
    }
    case  LAYOUT_INCLUDEREGTMDETAILSBOTTOMTOOLBAR: {
      if ("layout/include_reg_tm_details_bottom_toolbar_0".equals(tag)) {
        return new IncludeRegTmDetailsBottomToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_reg_tm_details_bottom_toolbar is invalid. Received: " + tag);
    }
    case  LAYOUT_INCLUDESALEDETAILSBOTTOMTOOLBAR: {
      if ("layout/include_sale_details_bottom_toolbar_0".equals(tag)) {
        return new IncludeSaleDetailsBottomToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_sale_details_bottom_toolbar is invalid. Received: " + tag);
    }
    case  LAYOUT_INCLUDETITLEBLACK: {
      if ("layout/include_title_black_0".equals(tag)) {
        return new IncludeTitleBlackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_title_black is invalid. Received: " + tag);
    }
    case  LAYOUT_INCLUDETITLEWHITE: {
      if ("layout/include_title_white_0".equals(tag)) {
        return new IncludeTitleWhiteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_title_white is invalid. Received: " + tag);
    }
    case  LAYOUT_INCLUDETRADEMARKDETAILSINFO: {
      if ("layout/include_trademark_details_info_0".equals(tag)) {
        return new IncludeTrademarkDetailsInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for include_trademark_details_info is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMAICLS: {
      if ("layout/item_ai_cls_0".equals(tag)) {
        return new ItemAiClsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_ai_cls is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMAIGROUP: {
      if ("layout/item_ai_group_0".equals(tag)) {
        return new ItemAiGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_ai_group is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMBANNER: {
      if ("layout/item_banner_0".equals(tag)) {
        return new ItemBannerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCANCELACCOUNTSUBMIT: {
      if ("layout/item_cancel_account_submit_0".equals(tag)) {
        return new ItemCancelAccountSubmitBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_cancel_account_submit is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCLSNUM: {
      if ("layout/item_cls_num_0".equals(tag)) {
        return new ItemClsNumBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_cls_num is invalid. Received: " + tag);
    }
    // item_cls_num_white (67) and item_cls_num (66) have separate numbers and bindings, and their
    // tags differ only by the _white part; each case accepts its exact string alone, so the two
    // roots cannot be bound as each other.
    case  LAYOUT_ITEMCLSNUMWHITE: {
      if ("layout/item_cls_num_white_0".equals(tag)) {
        return new ItemClsNumWhiteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_cls_num_white is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCLSTIPS: {
      if ("layout/item_cls_tips_0".equals(tag)) {
        return new ItemClsTipsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_cls_tips is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCONFIRMCLS: {
      if ("layout/item_confirm_cls_0".equals(tag)) {
        return new ItemConfirmClsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_confirm_cls is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCONFIRMGROUP: {
      if ("layout/item_confirm_group_0".equals(tag)) {
        return new ItemConfirmGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_confirm_group is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMMATERIALLIST: {
      if ("layout/item_material_list_0".equals(tag)) {
        return new ItemMaterialListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_material_list is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMMODIFYCLS: {
      if ("layout/item_modify_cls_0".equals(tag)) {
        return new ItemModifyClsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_modify_cls is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMMODIFYGROUP: {
      if ("layout/item_modify_group_0".equals(tag)) {
        return new ItemModifyGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_modify_group is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMMSGLIST: {
      if ("layout/item_msg_list_0".equals(tag)) {
        return new ItemMsgListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMORDERLIST: {
      if ("layout/item_order_list_0".equals(tag)) {
        return new ItemOrderListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMQUERYCANBUY: {
      if ("layout/item_query_canbuy_0".equals(tag)) {
        return new ItemQueryCanbuyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_query_canbuy is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMQUERYGROUPPOPUP: {
      if ("layout/item_query_group_popup_0".equals(tag)) {
        return new ItemQueryGroupPopupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_query_group_popup is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMQUERYRESULTS: {
      if ("layout/item_query_results_0".equals(tag)) {
        return new ItemQueryResultsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_query_results is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMQUERYRESULTSGRID: {
      if ("layout/item_query_results_grid_0".equals(tag)) {
        return new ItemQueryResultsGridBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_query_results_grid is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMQUERYTM: {
      if ("layout/item_query_tm_0".equals(tag)) {
        return new ItemQueryTmBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_query_tm is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALECUS: {
      if ("layout/item_sale_cus_0".equals(tag)) {
        return new ItemSaleCusBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_cus is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALEMENU: {
      if ("layout/item_sale_menu_0".equals(tag)) {
        return new ItemSaleMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_menu is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALERECOMMEND: {
      if ("layout/item_sale_recommend_0".equals(tag)) {
        return new ItemSaleRecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_recommend is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALESCREEN: {
      if ("layout/item_sale_screen_0".equals(tag)) {
        return new ItemSaleScreenBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_screen is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALETABRECOMMEND: {
      if ("layout/item_sale_tab_recommend_0".equals(tag)) {
        return new ItemSaleTabRecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_tab_recommend is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALETMDETAILSQA: {
      if ("layout/item_sale_tm_details_qa_0".equals(tag)) {
        return new ItemSaleTmDetailsQaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_tm_details_qa is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALETMGRID: {
      if ("layout/item_sale_tm_grid_0".equals(tag)) {
        return new ItemSaleTmGridBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_tm_grid is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSALETMLIST: {
      if ("layout/item_sale_tm_list_0".equals(tag)) {
        return new ItemSaleTmListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sale_tm_list is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSEARCHGROUP: {
      if ("layout/item_search_group_0".equals(tag)) {
        return new ItemSearchGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSERVICECONTENT: {
      if ("layout/item_service_content_0".equals(tag)) {
        return new ItemServiceContentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_service_content is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSERVICETITLE: {
      if ("layout/item_service_title_0".equals(tag)) {
        return new ItemServiceTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_service_title is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTMDETAILSDATA: {
      if ("layout/item_tm_details_data_0".equals(tag)) {
        return new ItemTmDetailsDataBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tm_details_data is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTMDETAILSHONOR: {
      if ("layout/item_tm_details_honor_0".equals(tag)) {
        return new ItemTmDetailsHonorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tm_details_honor is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTMDETAILSPROCESS: {
      if ("layout/item_tm_details_process_0".equals(tag)) {
        return new ItemTmDetailsProcessBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tm_details_process is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTMDETAILSSB: {
      if ("layout/item_tm_details_sb_0".equals(tag)) {
        return new ItemTmDetailsSbBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tm_details_sb is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTMSERVICES: {
      if ("layout/item_tm_services_0".equals(tag)) {
        return new ItemTmServicesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tm_services is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTRADEMARKCOLLECTION: {
      if ("layout/item_trademark_collection_0".equals(tag)) {
        return new ItemTrademarkCollectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_trademark_collection is invalid. Received: " + tag);
    }
    // These two layout names themselves begin with layout_, so the expected tag reads
    // "layout/layout_query_empty_0". The leading "layout/" is common to every tag tested in both
    // helpers, and the rest of each literal is the layout name with "_0" after it.
    case  LAYOUT_LAYOUTQUERYEMPTY: {
      if ("layout/layout_query_empty_0".equals(tag)) {
        return new LayoutQueryEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_query_empty is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTQUERYTAB: {
      if ("layout/layout_query_tab_0".equals(tag)) {
        return new LayoutQueryTabBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_query_tab is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPWINDOWPERMISSION: {
      if ("layout/popupwindow_permission_0".equals(tag)) {
        return new PopupwindowPermissionBindingImpl(component, view);
      }
      // As in every case here, a wrong tag ends in an exception and never in null; a null from
      // either helper means only that no case matched the number.
      throw new IllegalArgumentException("The tag for popupwindow_permission is invalid. Received: " + tag);
    }
    }
    // Reached only for a number outside 51..100; getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Variant that receives several root views for one layout; only the tag of the first view is
   * ever read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for an unknown resource, otherwise the local
    // number 1 to 100.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, just as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so every known layout whose first view is tagged falls
      // through to the null below. None of the 100 layouts is built from a view array by this
      // method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: maps a tag string such as "layout/item_banner_0" to
   * R.layout.item_banner. Null and unknown strings both give 0, the same "no layout" value that
   * SparseIntArray gives in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so it never causes that table to
    // be built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises the nested class and fills the map
    // with all 100 entries; later calls only read it. HashMap.get returns null for a string that
    // is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional replaces a missing entry with 0 and unboxes the Integer in one step;
    // unboxing a null Integer directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name. Ids outside 0..22 give null, because SparseArray.get
   * returns null for an absent key and no fallback string is supplied. Example: 14 gives
   * "payType".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and builds its 23 entries; each later call is a
    // single lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, so a caller may keep or change it without affecting later
   * calls. The list holds only the other mappers, none for this class itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Entries keep the order of the add calls: the baseAdapters mapper first, then the one from
    // com.chad.library. Each call creates fresh instances of both.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only on the first read of sKeys, which in this class
   * happens only in convertBrIdToString. By the Java rules for class initialisation the block runs
   * once, even if several threads make that first call together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the entries put below, ids 0 to 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all". The names then follow in character-code order: "_all" comes before
      // "account" because '_' has a lower code than 'a'. For the same reason "tmType" gets 19 and
      // "tm_name" gets 20, since 'T' sorts before '_'.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "aiInsurePrice");
      sKeys.put(4, "aiPrice");
      sKeys.put(5, "avatar");
      sKeys.put(6, "copy");
      sKeys.put(7, "finish");
      sKeys.put(8, "fragment");
      sKeys.put(9, "img_url");
      sKeys.put(10, "info");
      sKeys.put(11, "isGrid");
      sKeys.put(12, "isLogin");
      sKeys.put(13, "keyWord");
      sKeys.put(14, "payType");
      sKeys.put(15, "price");
      sKeys.put(16, "showPersonal");
      sKeys.put(17, "title");
      sKeys.put(18, "tmCls");
      sKeys.put(19, "tmType");
      sKeys.put(20, "tm_name");
      sKeys.put(21, "type");
      // Highest id in the table; convertBrIdToString(23) or any larger or negative id returns
      // null.
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Holder class built on the first read of sKeys, which only getLayoutId does here. Each key must
   * equal, character for character, the literal tested in the switch helpers, so that a tag
   * accepted there maps back here to the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 100 passed in is an initial table size that HashMap rounds up to 128. With the default
     * load factor of 0.75 the threshold is 96, so the map resizes once while the last entries go
     * in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Example of the full loop: the key "layout/activity_ai_step_one_0" gives
      // R.layout.activity_ai_step_one, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and case 1 of
      // internalGetViewDataBinding0 accepts that same tag string.
      sKeys.put("layout/activity_ai_step_one_0", com.aldavik.derivative.R.layout.activity_ai_step_one);
      sKeys.put("layout/activity_ai_step_three_0", com.aldavik.derivative.R.layout.activity_ai_step_three);
      sKeys.put("layout/activity_ai_step_two_0", com.aldavik.derivative.R.layout.activity_ai_step_two);
      sKeys.put("layout/activity_cancel_account_0", com.aldavik.derivative.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_submit_0", com.aldavik.derivative.R.layout.activity_cancel_account_submit);
      sKeys.put("layout/activity_cancel_account_verification_0", com.aldavik.derivative.R.layout.activity_cancel_account_verification);
      sKeys.put("layout/activity_customer_0", com.aldavik.derivative.R.layout.activity_customer);
      sKeys.put("layout/activity_customer_ds_0", com.aldavik.derivative.R.layout.activity_customer_ds);
      sKeys.put("layout/activity_design_order_0", com.aldavik.derivative.R.layout.activity_design_order);
      sKeys.put("layout/activity_feedback_0", com.aldavik.derivative.R.layout.activity_feedback);
      sKeys.put("layout/activity_h5_wakeup_0", com.aldavik.derivative.R.layout.activity_h5_wakeup);
      sKeys.put("layout/activity_html_0", com.aldavik.derivative.R.layout.activity_html);
      sKeys.put("layout/activity_intelligence_0", com.aldavik.derivative.R.layout.activity_intelligence);
      sKeys.put("layout/activity_invoice_html_0", com.aldavik.derivative.R.layout.activity_invoice_html);
      sKeys.put("layout/activity_login_0", com.aldavik.derivative.R.layout.activity_login);
      sKeys.put("layout/activity_login_auth_0", com.aldavik.derivative.R.layout.activity_login_auth);
      sKeys.put("layout/activity_main_0", com.aldavik.derivative.R.layout.activity_main);
      sKeys.put("layout/activity_material_0", com.aldavik.derivative.R.layout.activity_material);
      sKeys.put("layout/activity_msg_0", com.aldavik.derivative.R.layout.activity_msg);
      sKeys.put("layout/activity_order_0", com.aldavik.derivative.R.layout.activity_order);
      sKeys.put("layout/activity_order_html_0", com.aldavik.derivative.R.layout.activity_order_html);
      sKeys.put("layout/activity_pay_0", com.aldavik.derivative.R.layout.activity_pay);
      sKeys.put("layout/activity_pdf_html_0", com.aldavik.derivative.R.layout.activity_pdf_html);
      sKeys.put("layout/activity_query_canbuy_0", com.aldavik.derivative.R.layout.activity_query_canbuy);
      sKeys.put("layout/activity_query_cls_screeen_0", com.aldavik.derivative.R.layout.activity_query_cls_screeen);
      sKeys.put("layout/activity_query_reecommend_0", com.aldavik.derivative.R.layout.activity_query_reecommend);
      sKeys.put("layout/activity_query_results_0", com.aldavik.derivative.R.layout.activity_query_results);
      sKeys.put("layout/activity_query_results_details_0", com.aldavik.derivative.R.layout.activity_query_results_details);
      sKeys.put("layout/activity_query_risk_0", com.aldavik.derivative.R.layout.activity_query_risk);
      sKeys.put("layout/activity_query_sim_0", com.aldavik.derivative.R.layout.activity_query_sim);
      sKeys.put("layout/activity_query_tm_0", com.aldavik.derivative.R.layout.activity_query_tm);
      sKeys.put("layout/activity_sale_list_0", com.aldavik.derivative.R.layout.activity_sale_list);
      sKeys.put("layout/activity_sale_pay_0", com.aldavik.derivative.R.layout.activity_sale_pay);
      sKeys.put("layout/activity_sale_tm_detail_0", com.aldavik.derivative.R.layout.activity_sale_tm_detail);
      sKeys.put("layout/activity_search_sale_0", com.aldavik.derivative.R.layout.activity_search_sale);
      sKeys.put("layout/activity_search_user_0", com.aldavik.derivative.R.layout.activity_search_user);
      sKeys.put("layout/activity_setting_0", com.aldavik.derivative.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.aldavik.derivative.R.layout.activity_splash);
      sKeys.put("layout/activity_trademark_collection_0", com.aldavik.derivative.R.layout.activity_trademark_collection);
      sKeys.put("layout/activity_type_design_0", com.aldavik.derivative.R.layout.activity_type_design);
      sKeys.put("layout/fragment_dialog_bus_submit_0", com.aldavik.derivative.R.layout.fragment_dialog_bus_submit);
      sKeys.put("layout/fragment_dialog_cls_tips_0", com.aldavik.derivative.R.layout.fragment_dialog_cls_tips);
      sKeys.put("layout/fragment_dialog_confirm_0", com.aldavik.derivative.R.layout.fragment_dialog_confirm);
      sKeys.put("layout/fragment_dialog_insure_0", com.aldavik.derivative.R.layout.fragment_dialog_insure);
      sKeys.put("layout/fragment_dialog_logout_confirm_0", com.aldavik.derivative.R.layout.fragment_dialog_logout_confirm);
      sKeys.put("layout/fragment_dialog_protocol_0", com.aldavik.derivative.R.layout.fragment_dialog_protocol);
      sKeys.put("layout/fragment_dialog_sensitive_0", com.aldavik.derivative.R.layout.fragment_dialog_sensitive);
      sKeys.put("layout/fragment_dialog_submit_0", com.aldavik.derivative.R.layout.fragment_dialog_submit);
      sKeys.put("layout/fragment_dialog_submit_design_0", com.aldavik.derivative.R.layout.fragment_dialog_submit_design);
      sKeys.put("layout/fragment_dialog_submit_phone_0", com.aldavik.derivative.R.layout.fragment_dialog_submit_phone);
      // The first tag whose layout is served by internalGetViewDataBinding1:
      // R.layout.fragment_dialog_success maps to 51, and (51 - 1) / 50 = 1.
      sKeys.put("layout/fragment_dialog_success_0", com.aldavik.derivative.R.layout.fragment_dialog_success);
      sKeys.put("layout/fragment_home_0", com.aldavik.derivative.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.aldavik.derivative.R.layout.fragment_mine);
      sKeys.put("layout/fragment_sale_0", com.aldavik.derivative.R.layout.fragment_sale);
      sKeys.put("layout/fragment_service_0", com.aldavik.derivative.R.layout.fragment_service);
      sKeys.put("layout/include_qr_details_basic_info_0", com.aldavik.derivative.R.layout.include_qr_details_basic_info);
      sKeys.put("layout/include_reg_tm_details_bottom_toolbar_0", com.aldavik.derivative.R.layout.include_reg_tm_details_bottom_toolbar);
      sKeys.put("layout/include_sale_details_bottom_toolbar_0", com.aldavik.derivative.R.layout.include_sale_details_bottom_toolbar);
      sKeys.put("layout/include_title_black_0", com.aldavik.derivative.R.layout.include_title_black);
      sKeys.put("layout/include_title_white_0", com.aldavik.derivative.R.layout.include_title_white);
      sKeys.put("layout/include_trademark_details_info_0", com.aldavik.derivative.R.layout.include_trademark_details_info);
      sKeys.put("layout/item_ai_cls_0", com.aldavik.derivative.R.layout.item_ai_cls);
      sKeys.put("layout/item_ai_group_0", com.aldavik.derivative.R.layout.item_ai_group);
      sKeys.put("layout/item_banner_0", com.aldavik.derivative.R.layout.item_banner);
      sKeys.put("layout/item_cancel_account_submit_0", com.aldavik.derivative.R.layout.item_cancel_account_submit);
      sKeys.put("layout/item_cls_num_0", com.aldavik.derivative.R.layout.item_cls_num);
      sKeys.put("layout/item_cls_num_white_0", com.aldavik.derivative.R.layout.item_cls_num_white);
      sKeys.put("layout/item_cls_tips_0", com.aldavik.derivative.R.layout.item_cls_tips);
      sKeys.put("layout/item_confirm_cls_0", com.aldavik.derivative.R.layout.item_confirm_cls);
      sKeys.put("layout/item_confirm_group_0", com.aldavik.derivative.R.layout.item_confirm_group);
      sKeys.put("layout/item_material_list_0", com.aldavik.derivative.R.layout.item_material_list);
      sKeys.put("layout/item_modify_cls_0", com.aldavik.derivative.R.layout.item_modify_cls);
      sKeys.put("layout/item_modify_group_0", com.aldavik.derivative.R.layout.item_modify_group);
      sKeys.put("layout/item_msg_list_0", com.aldavik.derivative.R.layout.item_msg_list);
      sKeys.put("layout/item_order_list_0", com.aldavik.derivative.R.layout.item_order_list);
      sKeys.put("layout/item_query_canbuy_0", com.aldavik.derivative.R.layout.item_query_canbuy);
      sKeys.put("layout/item_query_group_popup_0", com.aldavik.derivative.R.layout.item_query_group_popup);
      sKeys.put("layout/item_query_results_0", com.aldavik.derivative.R.layout.item_query_results);
      sKeys.put("layout/item_query_results_grid_0", com.aldavik.derivative.R.layout.item_query_results_grid);
      sKeys.put("layout/item_query_tm_0", com.aldavik.derivative.R.layout.item_query_tm);
      sKeys.put("layout/item_sale_cus_0", com.aldavik.derivative.R.layout.item_sale_cus);
      sKeys.put("layout/item_sale_menu_0", com.aldavik.derivative.R.layout.item_sale_menu);
      sKeys.put("layout/item_sale_recommend_0", com.aldavik.derivative.R.layout.item_sale_recommend);
      sKeys.put("layout/item_sale_screen_0", com.aldavik.derivative.R.layout.item_sale_screen);
      sKeys.put("layout/item_sale_tab_recommend_0", com.aldavik.derivative.R.layout.item_sale_tab_recommend);
      sKeys.put("layout/item_sale_tm_details_qa_0", com.aldavik.derivative.R.layout.item_sale_tm_details_qa);
      sKeys.put("layout/item_sale_tm_grid_0", com.aldavik.derivative.R.layout.item_sale_tm_grid);
      sKeys.put("layout/item_sale_tm_list_0", com.aldavik.derivative.R.layout.item_sale_tm_list);
      sKeys.put("layout/item_search_group_0", com.aldavik.derivative.R.layout.item_search_group);
      sKeys.put("layout/item_service_content_0", com.aldavik.derivative.R.layout.item_service_content);
      sKeys.put("layout/item_service_title_0", com.aldavik.derivative.R.layout.item_service_title);
      sKeys.put("layout/item_tm_details_data_0", com.aldavik.derivative.R.layout.item_tm_details_data);
      sKeys.put("layout/item_tm_details_honor_0", com.aldavik.derivative.R.layout.item_tm_details_honor);
      sKeys.put("layout/item_tm_details_process_0", com.aldavik.derivative.R.layout.item_tm_details_process);
      sKeys.put("layout/item_tm_details_sb_0", com.aldavik.derivative.R.layout.item_tm_details_sb);
      sKeys.put("layout/item_tm_services_0", com.aldavik.derivative.R.layout.item_tm_services);
      sKeys.put("layout/item_trademark_collection_0", com.aldavik.derivative.R.layout.item_trademark_collection);
      sKeys.put("layout/layout_query_empty_0", com.aldavik.derivative.R.layout.layout_query_empty);
      sKeys.put("layout/layout_query_tab_0", com.aldavik.derivative.R.layout.layout_query_tab);
      // Last of the 100 keys; its string is the one the LAYOUT_POPUPWINDOWPERMISSION case accepts,
      // and its value maps to 100 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popupwindow_permission_0", com.aldavik.derivative.R.layout.popupwindow_permission);
    }
  }
}
