/*
 * Maps Android layout resource ids to binding classes and back. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, which is filled when the class
 * initializes. getDataBinder then switches on that number, checks that the root view carries the
 * expected tag string, and constructs the binding class for that layout. getLayoutId runs the
 * other way, from tag string to layout id, through InnerLayoutIdLookup, while convertBrIdToString
 * turns numeric binding property ids into names through InnerBrLookup. The numbering, the two
 * lookup tables and the switch cases are each written out separately, so they have to be kept in
 * step by hand.
 */
package com.dorrelix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.databinding.ActivityServiceInformationBindingImpl;
import com.dorrelix.app.databinding.AddressAboutYourPlaceBindingImpl;
import com.dorrelix.app.databinding.AddressChecklistBindingImpl;
import com.dorrelix.app.databinding.AddressForServiceBindingImpl;
import com.dorrelix.app.databinding.AddressForShippingBindingImpl;
import com.dorrelix.app.databinding.AddressInformationBindingImpl;
import com.dorrelix.app.databinding.AddressLocationBindingImpl;
import com.dorrelix.app.databinding.BankTransferUploadBindingImpl;
import com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBindingImpl;
import com.dorrelix.app.databinding.BookingMassageServiceBindingImpl;
import com.dorrelix.app.databinding.BookingPackageTypeBindingImpl;
import com.dorrelix.app.databinding.BookingPlanTypeBindingImpl;
import com.dorrelix.app.databinding.BookingServiceAccommodationBindingImpl;
import com.dorrelix.app.databinding.BookingServiceDatetimeBindingImpl;
import com.dorrelix.app.databinding.BookingServicePlaceBindingImpl;
import com.dorrelix.app.databinding.BookingServiceSubscriptionBindingImpl;
import com.dorrelix.app.databinding.BookingServiceTypeBindingImpl;
import com.dorrelix.app.databinding.BookingTypeBindingImpl;
import com.dorrelix.app.databinding.BottomSheetCancelOrderBindingImpl;
import com.dorrelix.app.databinding.BottomSheetPromoCodeDetailBindingImpl;
import com.dorrelix.app.databinding.BottomSheetSelectMultiDatesBindingImpl;
import com.dorrelix.app.databinding.CardProfessionalMapBindingImpl;
import com.dorrelix.app.databinding.ChatItemOtherBindingImpl;
import com.dorrelix.app.databinding.ChatItemSelfBindingImpl;
import com.dorrelix.app.databinding.CheckoutAdditionalServicesBindingImpl;
import com.dorrelix.app.databinding.CheckoutBookingCostBindingImpl;
import com.dorrelix.app.databinding.CheckoutBookingCostNoFormBindingImpl;
import com.dorrelix.app.databinding.CheckoutCustomerAddressBindingImpl;
import com.dorrelix.app.databinding.CheckoutCustomerBookingBindingImpl;
import com.dorrelix.app.databinding.CheckoutCustomerCovidBindingImpl;
import com.dorrelix.app.databinding.CheckoutCustomerPetRemarkBindingImpl;
import com.dorrelix.app.databinding.CheckoutExtraHelperBindingImpl;
import com.dorrelix.app.databinding.CheckoutFooterBindingImpl;
import com.dorrelix.app.databinding.CheckoutPaymentMethodBindingImpl;
import com.dorrelix.app.databinding.DialogPromotionPopupBindingImpl;
import com.dorrelix.app.databinding.DialogTipCompleteBindingImpl;
import com.dorrelix.app.databinding.FormCreditCardPaymentBindingImpl;
import com.dorrelix.app.databinding.FragmentBankTransferBindingImpl;
import com.dorrelix.app.databinding.FragmentBookAdditionalHoursBindingImpl;
import com.dorrelix.app.databinding.FragmentBookingBindingImpl;
import com.dorrelix.app.databinding.FragmentChatRoomBindingImpl;
import com.dorrelix.app.databinding.FragmentCheckoutBindingImpl;
import com.dorrelix.app.databinding.FragmentChooseProfessionalBindingImpl;
import com.dorrelix.app.databinding.FragmentChooseProfessionalMapBindingImpl;
import com.dorrelix.app.databinding.FragmentConfirmPersonalTopicBindingImpl;
import com.dorrelix.app.databinding.FragmentCreditBindingImpl;
import com.dorrelix.app.databinding.FragmentCreditCardDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentDeleteAccountBindingImpl;
import com.dorrelix.app.databinding.FragmentExperienceDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentHomeBindingImpl;
import com.dorrelix.app.databinding.FragmentManageUserAddressBindingImpl;
import com.dorrelix.app.databinding.FragmentManageUserCompanyBindingImpl;
import com.dorrelix.app.databinding.FragmentMultiDatesSelectionBindingImpl;
import com.dorrelix.app.databinding.FragmentMyPromoCodeBindingImpl;
import com.dorrelix.app.databinding.FragmentOrderDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentPaymentBindingImpl;
import com.dorrelix.app.databinding.FragmentPaymentDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentProductBindingImpl;
import com.dorrelix.app.databinding.FragmentProductDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentProfessionalBookingBindingImpl;
import com.dorrelix.app.databinding.FragmentProfessionalDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentProfessionalFiltersBindingImpl;
import com.dorrelix.app.databinding.FragmentProfessionalTipBindingImpl;
import com.dorrelix.app.databinding.FragmentPurchaseDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentPurchaseServiceBindingImpl;
import com.dorrelix.app.databinding.FragmentQrPaymentBindingImpl;
import com.dorrelix.app.databinding.FragmentRequestFormBindingImpl;
import com.dorrelix.app.databinding.FragmentReviewBindingImpl;
import com.dorrelix.app.databinding.FragmentRewardBindingImpl;
import com.dorrelix.app.databinding.FragmentRewardDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentSelectPaymentBindingImpl;
import com.dorrelix.app.databinding.FragmentSelectPaymentMethodBindingImpl;
import com.dorrelix.app.databinding.FragmentSelectServiceDateTimeBindingImpl;
import com.dorrelix.app.databinding.FragmentServiceRequestDetailBindingImpl;
import com.dorrelix.app.databinding.FragmentServiceRequestPaymentBindingImpl;
import com.dorrelix.app.databinding.FragmentShoppingCartBindingImpl;
import com.dorrelix.app.databinding.FragmentShoppingCheckoutBindingImpl;
import com.dorrelix.app.databinding.FragmentUserRewardDetailBindingImpl;
import com.dorrelix.app.databinding.GridPhotoBindingImpl;
import com.dorrelix.app.databinding.GridRecommendProfessionalBindingImpl;
import com.dorrelix.app.databinding.ListBigCleaningTypeBindingImpl;
import com.dorrelix.app.databinding.ListCancelTypeBindingImpl;
import com.dorrelix.app.databinding.ListCartItemBindingImpl;
import com.dorrelix.app.databinding.ListCheckoutItemBindingImpl;
import com.dorrelix.app.databinding.ListCreditTransactionBindingImpl;
import com.dorrelix.app.databinding.ListExperienceBindingImpl;
import com.dorrelix.app.databinding.ListExtraBindingImpl;
import com.dorrelix.app.databinding.ListGroupedExtraBindingImpl;
import com.dorrelix.app.databinding.ListHomeServiceBindingImpl;
import com.dorrelix.app.databinding.ListMyProfessionalBindingImpl;
import com.dorrelix.app.databinding.ListNotificationBindingImpl;
import com.dorrelix.app.databinding.ListOrderAdditionalHoursBindingImpl;
import com.dorrelix.app.databinding.ListOrderAdditionalHoursPaymentBindingImpl;
import com.dorrelix.app.databinding.ListOrderBindingImpl;
import com.dorrelix.app.databinding.ListOrderPhotoBindingImpl;
import com.dorrelix.app.databinding.ListOrderPurchaseBindingImpl;
import com.dorrelix.app.databinding.ListOrderServiceRequestBindingImpl;
import com.dorrelix.app.databinding.ListPackageTypeBindingImpl;
import com.dorrelix.app.databinding.ListPersonalTopicBindingImpl;
import com.dorrelix.app.databinding.ListProductBindingImpl;
import com.dorrelix.app.databinding.ListProfessionalBindingImpl;
import com.dorrelix.app.databinding.ListProfessionalPackageTypeBindingImpl;
import com.dorrelix.app.databinding.ListProfessionalServiceBindingImpl;
import com.dorrelix.app.databinding.ListProfessionalServiceDataBindingImpl;
import com.dorrelix.app.databinding.ListPromoCodeBindingImpl;
import com.dorrelix.app.databinding.ListPromotionBindingImpl;
import com.dorrelix.app.databinding.ListPurchaseBindingImpl;
import com.dorrelix.app.databinding.ListPurchaseProductBindingImpl;
import com.dorrelix.app.databinding.ListReviewBindingImpl;
import com.dorrelix.app.databinding.ListRewardBindingImpl;
import com.dorrelix.app.databinding.ListSearchProfessionalBindingImpl;
import com.dorrelix.app.databinding.ListSelectProfessionalBindingImpl;
import com.dorrelix.app.databinding.ListServiceRequestBindingImpl;
import com.dorrelix.app.databinding.ListServiceRequestPaymentBindingImpl;
import com.dorrelix.app.databinding.ListServiceRequestPhotoBindingImpl;
import com.dorrelix.app.databinding.ListSubscriptionOrderBindingImpl;
import com.dorrelix.app.databinding.ListTimeSelectionBindingImpl;
import com.dorrelix.app.databinding.ListUserAddressBindingImpl;
import com.dorrelix.app.databinding.ListUserCompanyBindingImpl;
import com.dorrelix.app.databinding.ListUserCreditCardBindingImpl;
import com.dorrelix.app.databinding.ListUserPlaceChecklistBindingImpl;
import com.dorrelix.app.databinding.ListUserPointBindingImpl;
import com.dorrelix.app.databinding.ListUserProfessionalBindingImpl;
import com.dorrelix.app.databinding.ListUserRewardBindingImpl;
import com.dorrelix.app.databinding.OrderDetailChecklistBindingImpl;
import com.dorrelix.app.databinding.OrderDetailCostBindingImpl;
import com.dorrelix.app.databinding.OrderDetailForHostBindingImpl;
import com.dorrelix.app.databinding.OrderDetailPackageBindingImpl;
import com.dorrelix.app.databinding.OrderDetailPaymentFailureBindingImpl;
import com.dorrelix.app.databinding.OrderDetailPhotosBindingImpl;
import com.dorrelix.app.databinding.OrderDetailProfessionalPaymentBindingImpl;
import com.dorrelix.app.databinding.OrderDetailProfessionalTransportationBindingImpl;
import com.dorrelix.app.databinding.OrderDetailSubscriptionBindingImpl;
import com.dorrelix.app.databinding.PackageDiscountBindingImpl;
import com.dorrelix.app.databinding.PackagePromotionsBindingImpl;
import com.dorrelix.app.databinding.ProfessionalBookingAccommodationBindingImpl;
import com.dorrelix.app.databinding.ProfessionalBookingDatetimeBindingImpl;
import com.dorrelix.app.databinding.ProfessionalBookingIroningBindingImpl;
import com.dorrelix.app.databinding.ProfessionalBookingPackageBindingImpl;
import com.dorrelix.app.databinding.ProfessionalBookingUserPlaceBindingImpl;
import com.dorrelix.app.databinding.ProfessionalCovidTestBindingImpl;
import com.dorrelix.app.databinding.ProfessionalDetailDistrictsBindingImpl;
import com.dorrelix.app.databinding.ProfessionalDetailTransportationTypeBindingImpl;
import com.dorrelix.app.databinding.ProfessionalVaccineBindingImpl;
import com.dorrelix.app.databinding.PurchaseDetailAddressBindingImpl;
import com.dorrelix.app.databinding.PurchaseDetailDateBindingImpl;
import com.dorrelix.app.databinding.PurchaseDetailNotificationBindingImpl;
import com.dorrelix.app.databinding.PurchaseDetailPaymentBindingImpl;
import com.dorrelix.app.databinding.PurchaseDetailProductBindingImpl;
import com.dorrelix.app.databinding.QrPaymentCompleteBindingImpl;
import com.dorrelix.app.databinding.RequestFormAddressBindingImpl;
import com.dorrelix.app.databinding.ReviewTranslationBindingImpl;
import com.dorrelix.app.databinding.ServiceRequestDetailConfirmBindingImpl;
import com.dorrelix.app.databinding.ServiceRequestDetailConfirmReceivedBindingImpl;
import com.dorrelix.app.databinding.ServiceRequestDetailPaymentBindingImpl;
import com.dorrelix.app.databinding.ServiceRequestDetailPhotosBindingImpl;
import com.dorrelix.app.databinding.ServiceRequestDetailReviewBindingImpl;
import com.dorrelix.app.databinding.ShoppingCheckoutAddressBindingImpl;
import com.dorrelix.app.databinding.ShoppingCheckoutPaymentBindingImpl;
import com.dorrelix.app.databinding.ShoppingCheckoutTransportationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which can be asked for a binding by layout
 * id or for a layout id by tag. There is no per-instance state: every table is static, so all
 * instances share the same lookups. Layouts and tags this mapper does not know are answered with
 * null or 0 rather than an exception. Exceptions come only from a registered layout whose root
 * view has a missing tag or the wrong one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as "not a layout this mapper knows". A layout numbered 0 could
   * never be told apart from an unknown one, so its case could never run.
   */
  private static final int LAYOUT_ACTIVITYSERVICEINFORMATION = 1;

  private static final int LAYOUT_ADDRESSABOUTYOURPLACE = 2;

  private static final int LAYOUT_ADDRESSCHECKLIST = 3;

  private static final int LAYOUT_ADDRESSFORSERVICE = 4;

  private static final int LAYOUT_ADDRESSFORSHIPPING = 5;

  private static final int LAYOUT_ADDRESSINFORMATION = 6;

  private static final int LAYOUT_ADDRESSLOCATION = 7;

  private static final int LAYOUT_BANKTRANSFERUPLOAD = 8;

  private static final int LAYOUT_BOOKADDITIONALHOURSPAYMENTMETHOD = 9;

  private static final int LAYOUT_BOOKINGMASSAGESERVICE = 10;

  private static final int LAYOUT_BOOKINGPACKAGETYPE = 11;

  private static final int LAYOUT_BOOKINGPLANTYPE = 12;

  private static final int LAYOUT_BOOKINGSERVICEACCOMMODATION = 13;

  private static final int LAYOUT_BOOKINGSERVICEDATETIME = 14;

  private static final int LAYOUT_BOOKINGSERVICEPLACE = 15;

  private static final int LAYOUT_BOOKINGSERVICESUBSCRIPTION = 16;

  private static final int LAYOUT_BOOKINGSERVICETYPE = 17;

  private static final int LAYOUT_BOOKINGTYPE = 18;

  private static final int LAYOUT_BOTTOMSHEETCANCELORDER = 19;

  private static final int LAYOUT_BOTTOMSHEETPROMOCODEDETAIL = 20;

  private static final int LAYOUT_BOTTOMSHEETSELECTMULTIDATES = 21;

  private static final int LAYOUT_CARDPROFESSIONALMAP = 22;

  private static final int LAYOUT_CHATITEMOTHER = 23;

  private static final int LAYOUT_CHATITEMSELF = 24;

  private static final int LAYOUT_CHECKOUTADDITIONALSERVICES = 25;

  private static final int LAYOUT_CHECKOUTBOOKINGCOST = 26;

  private static final int LAYOUT_CHECKOUTBOOKINGCOSTNOFORM = 27;

  private static final int LAYOUT_CHECKOUTCUSTOMERADDRESS = 28;

  private static final int LAYOUT_CHECKOUTCUSTOMERBOOKING = 29;

  private static final int LAYOUT_CHECKOUTCUSTOMERCOVID = 30;

  private static final int LAYOUT_CHECKOUTCUSTOMERPETREMARK = 31;

  private static final int LAYOUT_CHECKOUTEXTRAHELPER = 32;

  private static final int LAYOUT_CHECKOUTFOOTER = 33;

  private static final int LAYOUT_CHECKOUTPAYMENTMETHOD = 34;

  private static final int LAYOUT_DIALOGPROMOTIONPOPUP = 35;

  private static final int LAYOUT_DIALOGTIPCOMPLETE = 36;

  private static final int LAYOUT_FORMCREDITCARDPAYMENT = 37;

  /**
   * The numbers run from 1 to 160 without gaps and follow the alphabetical order of the layout
   * names, so the fragment_ layouts take 38 through 78. Adding a layout takes four matching edits:
   * a new number here, a put in the static block, a case in the switch, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTBANKTRANSFER = 38;

  private static final int LAYOUT_FRAGMENTBOOKADDITIONALHOURS = 39;

  private static final int LAYOUT_FRAGMENTBOOKING = 40;

  private static final int LAYOUT_FRAGMENTCHATROOM = 41;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 42;

  private static final int LAYOUT_FRAGMENTCHOOSEPROFESSIONAL = 43;

  private static final int LAYOUT_FRAGMENTCHOOSEPROFESSIONALMAP = 44;

  private static final int LAYOUT_FRAGMENTCONFIRMPERSONALTOPIC = 45;

  private static final int LAYOUT_FRAGMENTCREDIT = 46;

  private static final int LAYOUT_FRAGMENTCREDITCARDDETAIL = 47;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 48;

  private static final int LAYOUT_FRAGMENTEXPERIENCEDETAIL = 49;

  private static final int LAYOUT_FRAGMENTHOME = 50;

  private static final int LAYOUT_FRAGMENTMANAGEUSERADDRESS = 51;

  private static final int LAYOUT_FRAGMENTMANAGEUSERCOMPANY = 52;

  private static final int LAYOUT_FRAGMENTMULTIDATESSELECTION = 53;

  private static final int LAYOUT_FRAGMENTMYPROMOCODE = 54;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 55;

  private static final int LAYOUT_FRAGMENTPAYMENT = 56;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAIL = 57;

  private static final int LAYOUT_FRAGMENTPRODUCT = 58;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 59;

  private static final int LAYOUT_FRAGMENTPROFESSIONALBOOKING = 60;

  private static final int LAYOUT_FRAGMENTPROFESSIONALDETAIL = 61;

  private static final int LAYOUT_FRAGMENTPROFESSIONALFILTERS = 62;

  private static final int LAYOUT_FRAGMENTPROFESSIONALTIP = 63;

  private static final int LAYOUT_FRAGMENTPURCHASEDETAIL = 64;

  private static final int LAYOUT_FRAGMENTPURCHASESERVICE = 65;

  private static final int LAYOUT_FRAGMENTQRPAYMENT = 66;

  private static final int LAYOUT_FRAGMENTREQUESTFORM = 67;

  private static final int LAYOUT_FRAGMENTREVIEW = 68;

  private static final int LAYOUT_FRAGMENTREWARD = 69;

  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 70;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 71;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENTMETHOD = 72;

  private static final int LAYOUT_FRAGMENTSELECTSERVICEDATETIME = 73;

  private static final int LAYOUT_FRAGMENTSERVICEREQUESTDETAIL = 74;

  private static final int LAYOUT_FRAGMENTSERVICEREQUESTPAYMENT = 75;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 76;

  private static final int LAYOUT_FRAGMENTSHOPPINGCHECKOUT = 77;

  private static final int LAYOUT_FRAGMENTUSERREWARDDETAIL = 78;

  private static final int LAYOUT_GRIDPHOTO = 79;

  private static final int LAYOUT_GRIDRECOMMENDPROFESSIONAL = 80;

  /**
   * The list_ layouts take 81 through 124. The values only have to be unique and positive. The
   * static block and the case labels refer to these constants by name, never by literal number, so
   * renumbering changes nothing else in the class.
   */
  private static final int LAYOUT_LISTBIGCLEANINGTYPE = 81;

  private static final int LAYOUT_LISTCANCELTYPE = 82;

  private static final int LAYOUT_LISTCARTITEM = 83;

  private static final int LAYOUT_LISTCHECKOUTITEM = 84;

  private static final int LAYOUT_LISTCREDITTRANSACTION = 85;

  private static final int LAYOUT_LISTEXPERIENCE = 86;

  private static final int LAYOUT_LISTEXTRA = 87;

  private static final int LAYOUT_LISTGROUPEDEXTRA = 88;

  private static final int LAYOUT_LISTHOMESERVICE = 89;

  private static final int LAYOUT_LISTMYPROFESSIONAL = 90;

  private static final int LAYOUT_LISTNOTIFICATION = 91;

  /**
   * list_order comes before list_order_additional_hours because a name sorts ahead of any longer
   * name that begins with it. checkout_booking_cost (26) and checkout_booking_cost_no_form (27)
   * follow the same rule.
   */
  private static final int LAYOUT_LISTORDER = 92;

  private static final int LAYOUT_LISTORDERADDITIONALHOURS = 93;

  private static final int LAYOUT_LISTORDERADDITIONALHOURSPAYMENT = 94;

  private static final int LAYOUT_LISTORDERPHOTO = 95;

  private static final int LAYOUT_LISTORDERPURCHASE = 96;

  private static final int LAYOUT_LISTORDERSERVICEREQUEST = 97;

  private static final int LAYOUT_LISTPACKAGETYPE = 98;

  private static final int LAYOUT_LISTPERSONALTOPIC = 99;

  private static final int LAYOUT_LISTPRODUCT = 100;

  private static final int LAYOUT_LISTPROFESSIONAL = 101;

  private static final int LAYOUT_LISTPROFESSIONALPACKAGETYPE = 102;

  private static final int LAYOUT_LISTPROFESSIONALSERVICE = 103;

  private static final int LAYOUT_LISTPROFESSIONALSERVICEDATA = 104;

  private static final int LAYOUT_LISTPROMOCODE = 105;

  private static final int LAYOUT_LISTPROMOTION = 106;

  private static final int LAYOUT_LISTPURCHASE = 107;

  private static final int LAYOUT_LISTPURCHASEPRODUCT = 108;

  private static final int LAYOUT_LISTREVIEW = 109;

  private static final int LAYOUT_LISTREWARD = 110;

  private static final int LAYOUT_LISTSEARCHPROFESSIONAL = 111;

  private static final int LAYOUT_LISTSELECTPROFESSIONAL = 112;

  private static final int LAYOUT_LISTSERVICEREQUEST = 113;

  private static final int LAYOUT_LISTSERVICEREQUESTPAYMENT = 114;

  private static final int LAYOUT_LISTSERVICEREQUESTPHOTO = 115;

  private static final int LAYOUT_LISTSUBSCRIPTIONORDER = 116;

  private static final int LAYOUT_LISTTIMESELECTION = 117;

  private static final int LAYOUT_LISTUSERADDRESS = 118;

  private static final int LAYOUT_LISTUSERCOMPANY = 119;

  private static final int LAYOUT_LISTUSERCREDITCARD = 120;

  private static final int LAYOUT_LISTUSERPLACECHECKLIST = 121;

  private static final int LAYOUT_LISTUSERPOINT = 122;

  private static final int LAYOUT_LISTUSERPROFESSIONAL = 123;

  private static final int LAYOUT_LISTUSERREWARD = 124;

  private static final int LAYOUT_ORDERDETAILCHECKLIST = 125;

  private static final int LAYOUT_ORDERDETAILCOST = 126;

  private static final int LAYOUT_ORDERDETAILFORHOST = 127;

  private static final int LAYOUT_ORDERDETAILPACKAGE = 128;

  private static final int LAYOUT_ORDERDETAILPAYMENTFAILURE = 129;

  private static final int LAYOUT_ORDERDETAILPHOTOS = 130;

  private static final int LAYOUT_ORDERDETAILPROFESSIONALPAYMENT = 131;

  private static final int LAYOUT_ORDERDETAILPROFESSIONALTRANSPORTATION = 132;

  private static final int LAYOUT_ORDERDETAILSUBSCRIPTION = 133;

  private static final int LAYOUT_PACKAGEDISCOUNT = 134;

  private static final int LAYOUT_PACKAGEPROMOTIONS = 135;

  private static final int LAYOUT_PROFESSIONALBOOKINGACCOMMODATION = 136;

  private static final int LAYOUT_PROFESSIONALBOOKINGDATETIME = 137;

  private static final int LAYOUT_PROFESSIONALBOOKINGIRONING = 138;

  private static final int LAYOUT_PROFESSIONALBOOKINGPACKAGE = 139;

  private static final int LAYOUT_PROFESSIONALBOOKINGUSERPLACE = 140;

  private static final int LAYOUT_PROFESSIONALCOVIDTEST = 141;

  private static final int LAYOUT_PROFESSIONALDETAILDISTRICTS = 142;

  private static final int LAYOUT_PROFESSIONALDETAILTRANSPORTATIONTYPE = 143;

  private static final int LAYOUT_PROFESSIONALVACCINE = 144;

  private static final int LAYOUT_PURCHASEDETAILADDRESS = 145;

  private static final int LAYOUT_PURCHASEDETAILDATE = 146;

  private static final int LAYOUT_PURCHASEDETAILNOTIFICATION = 147;

  private static final int LAYOUT_PURCHASEDETAILPAYMENT = 148;

  private static final int LAYOUT_PURCHASEDETAILPRODUCT = 149;

  private static final int LAYOUT_QRPAYMENTCOMPLETE = 150;

  private static final int LAYOUT_REQUESTFORMADDRESS = 151;

  private static final int LAYOUT_REVIEWTRANSLATION = 152;

  private static final int LAYOUT_SERVICEREQUESTDETAILCONFIRM = 153;

  private static final int LAYOUT_SERVICEREQUESTDETAILCONFIRMRECEIVED = 154;

  private static final int LAYOUT_SERVICEREQUESTDETAILPAYMENT = 155;

  private static final int LAYOUT_SERVICEREQUESTDETAILPHOTOS = 156;

  private static final int LAYOUT_SERVICEREQUESTDETAILREVIEW = 157;

  private static final int LAYOUT_SHOPPINGCHECKOUTADDRESS = 158;

  private static final int LAYOUT_SHOPPINGCHECKOUTPAYMENT = 159;

  /**
   * 160 is both the highest local number and the number of layouts, which is the capacity the
   * lookup below is created with.
   */
  private static final int LAYOUT_SHOPPINGCHECKOUTTRANSPORTATION = 160;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. SparseIntArray stores
   * int keys and values without boxing. get on an id that was never put yields 0, which both
   * getDataBinder overloads use as the "unknown layout" signal. A capacity of 160 matches the 160
   * puts, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Runs once when the class initializes. It runs after the field initializer above because
    // static initializers execute in source order. Each put ties one layout resource to one
    // constant. If a layout were put here with no matching case, getDataBinder would still read
    // and null-check its tag and then fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_information, LAYOUT_ACTIVITYSERVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_about_your_place, LAYOUT_ADDRESSABOUTYOURPLACE);
    // Worked example: R.layout.address_checklist is stored with value 3, so a later get of that
    // resource id returns 3 and selects the LAYOUT_ADDRESSCHECKLIST case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_checklist, LAYOUT_ADDRESSCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_for_service, LAYOUT_ADDRESSFORSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_for_shipping, LAYOUT_ADDRESSFORSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_information, LAYOUT_ADDRESSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_location, LAYOUT_ADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_transfer_upload, LAYOUT_BANKTRANSFERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_additional_hours_payment_method, LAYOUT_BOOKADDITIONALHOURSPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_massage_service, LAYOUT_BOOKINGMASSAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_package_type, LAYOUT_BOOKINGPACKAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_plan_type, LAYOUT_BOOKINGPLANTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_service_accommodation, LAYOUT_BOOKINGSERVICEACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_service_datetime, LAYOUT_BOOKINGSERVICEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_service_place, LAYOUT_BOOKINGSERVICEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_service_subscription, LAYOUT_BOOKINGSERVICESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_service_type, LAYOUT_BOOKINGSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_type, LAYOUT_BOOKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_order, LAYOUT_BOTTOMSHEETCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_promo_code_detail, LAYOUT_BOTTOMSHEETPROMOCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_multi_dates, LAYOUT_BOTTOMSHEETSELECTMULTIDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_professional_map, LAYOUT_CARDPROFESSIONALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_other, LAYOUT_CHATITEMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_self, LAYOUT_CHATITEMSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_additional_services, LAYOUT_CHECKOUTADDITIONALSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_booking_cost, LAYOUT_CHECKOUTBOOKINGCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_booking_cost_no_form, LAYOUT_CHECKOUTBOOKINGCOSTNOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_customer_address, LAYOUT_CHECKOUTCUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_customer_booking, LAYOUT_CHECKOUTCUSTOMERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_customer_covid, LAYOUT_CHECKOUTCUSTOMERCOVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_customer_pet_remark, LAYOUT_CHECKOUTCUSTOMERPETREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_extra_helper, LAYOUT_CHECKOUTEXTRAHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_footer, LAYOUT_CHECKOUTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_payment_method, LAYOUT_CHECKOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_popup, LAYOUT_DIALOGPROMOTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_complete, LAYOUT_DIALOGTIPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_credit_card_payment, LAYOUT_FORMCREDITCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer, LAYOUT_FRAGMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_additional_hours, LAYOUT_FRAGMENTBOOKADDITIONALHOURS);
    // fragment_booking is stored as 40. The switch's LAYOUT_FRAGMENTBOOKING label holds the same
    // 40, which connects this resource id to FragmentBookingBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_professional, LAYOUT_FRAGMENTCHOOSEPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_professional_map, LAYOUT_FRAGMENTCHOOSEPROFESSIONALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_personal_topic, LAYOUT_FRAGMENTCONFIRMPERSONALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit, LAYOUT_FRAGMENTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_detail, LAYOUT_FRAGMENTCREDITCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_detail, LAYOUT_FRAGMENTEXPERIENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_user_address, LAYOUT_FRAGMENTMANAGEUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_user_company, LAYOUT_FRAGMENTMANAGEUSERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_dates_selection, LAYOUT_FRAGMENTMULTIDATESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_promo_code, LAYOUT_FRAGMENTMYPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_detail, LAYOUT_FRAGMENTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_booking, LAYOUT_FRAGMENTPROFESSIONALBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_detail, LAYOUT_FRAGMENTPROFESSIONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_filters, LAYOUT_FRAGMENTPROFESSIONALFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_tip, LAYOUT_FRAGMENTPROFESSIONALTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_detail, LAYOUT_FRAGMENTPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_service, LAYOUT_FRAGMENTPURCHASESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_payment, LAYOUT_FRAGMENTQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_form, LAYOUT_FRAGMENTREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_detail, LAYOUT_FRAGMENTREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment_method, LAYOUT_FRAGMENTSELECTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_service_date_time, LAYOUT_FRAGMENTSELECTSERVICEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_detail, LAYOUT_FRAGMENTSERVICEREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_request_payment, LAYOUT_FRAGMENTSERVICEREQUESTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_checkout, LAYOUT_FRAGMENTSHOPPINGCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_reward_detail, LAYOUT_FRAGMENTUSERREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_photo, LAYOUT_GRIDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_recommend_professional, LAYOUT_GRIDRECOMMENDPROFESSIONAL);
    // list_big_cleaning_type becomes 81, the first list_ entry. Lookups do not depend on the order
    // of these puts, because SparseIntArray keeps its keys sorted internally and finds them by
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_big_cleaning_type, LAYOUT_LISTBIGCLEANINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cancel_type, LAYOUT_LISTCANCELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cart_item, LAYOUT_LISTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_checkout_item, LAYOUT_LISTCHECKOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_credit_transaction, LAYOUT_LISTCREDITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_experience, LAYOUT_LISTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_extra, LAYOUT_LISTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_grouped_extra, LAYOUT_LISTGROUPEDEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_home_service, LAYOUT_LISTHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_my_professional, LAYOUT_LISTMYPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_notification, LAYOUT_LISTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order, LAYOUT_LISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_additional_hours, LAYOUT_LISTORDERADDITIONALHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_additional_hours_payment, LAYOUT_LISTORDERADDITIONALHOURSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_photo, LAYOUT_LISTORDERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_purchase, LAYOUT_LISTORDERPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_service_request, LAYOUT_LISTORDERSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_package_type, LAYOUT_LISTPACKAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_personal_topic, LAYOUT_LISTPERSONALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_product, LAYOUT_LISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_professional, LAYOUT_LISTPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_professional_package_type, LAYOUT_LISTPROFESSIONALPACKAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_professional_service, LAYOUT_LISTPROFESSIONALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_professional_service_data, LAYOUT_LISTPROFESSIONALSERVICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_promo_code, LAYOUT_LISTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_promotion, LAYOUT_LISTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_purchase, LAYOUT_LISTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_purchase_product, LAYOUT_LISTPURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_review, LAYOUT_LISTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_reward, LAYOUT_LISTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_search_professional, LAYOUT_LISTSEARCHPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_select_professional, LAYOUT_LISTSELECTPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_service_request, LAYOUT_LISTSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_service_request_payment, LAYOUT_LISTSERVICEREQUESTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_service_request_photo, LAYOUT_LISTSERVICEREQUESTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_subscription_order, LAYOUT_LISTSUBSCRIPTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_time_selection, LAYOUT_LISTTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_address, LAYOUT_LISTUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_company, LAYOUT_LISTUSERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_credit_card, LAYOUT_LISTUSERCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_place_checklist, LAYOUT_LISTUSERPLACECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_point, LAYOUT_LISTUSERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_professional, LAYOUT_LISTUSERPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_user_reward, LAYOUT_LISTUSERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_checklist, LAYOUT_ORDERDETAILCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_cost, LAYOUT_ORDERDETAILCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_for_host, LAYOUT_ORDERDETAILFORHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_package, LAYOUT_ORDERDETAILPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_payment_failure, LAYOUT_ORDERDETAILPAYMENTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_photos, LAYOUT_ORDERDETAILPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_professional_payment, LAYOUT_ORDERDETAILPROFESSIONALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_professional_transportation, LAYOUT_ORDERDETAILPROFESSIONALTRANSPORTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_subscription, LAYOUT_ORDERDETAILSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_discount, LAYOUT_PACKAGEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_promotions, LAYOUT_PACKAGEPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_booking_accommodation, LAYOUT_PROFESSIONALBOOKINGACCOMMODATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_booking_datetime, LAYOUT_PROFESSIONALBOOKINGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_booking_ironing, LAYOUT_PROFESSIONALBOOKINGIRONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_booking_package, LAYOUT_PROFESSIONALBOOKINGPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_booking_user_place, LAYOUT_PROFESSIONALBOOKINGUSERPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_covid_test, LAYOUT_PROFESSIONALCOVIDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_detail_districts, LAYOUT_PROFESSIONALDETAILDISTRICTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_detail_transportation_type, LAYOUT_PROFESSIONALDETAILTRANSPORTATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.professional_vaccine, LAYOUT_PROFESSIONALVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_detail_address, LAYOUT_PURCHASEDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_detail_date, LAYOUT_PURCHASEDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_detail_notification, LAYOUT_PURCHASEDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_detail_payment, LAYOUT_PURCHASEDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_detail_product, LAYOUT_PURCHASEDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_payment_complete, LAYOUT_QRPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_form_address, LAYOUT_REQUESTFORMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_translation, LAYOUT_REVIEWTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_request_detail_confirm, LAYOUT_SERVICEREQUESTDETAILCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_request_detail_confirm_received, LAYOUT_SERVICEREQUESTDETAILCONFIRMRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_request_detail_payment, LAYOUT_SERVICEREQUESTDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_request_detail_photos, LAYOUT_SERVICEREQUESTDETAILPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_request_detail_review, LAYOUT_SERVICEREQUESTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_checkout_address, LAYOUT_SHOPPINGCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_checkout_payment, LAYOUT_SHOPPINGCHECKOUTPAYMENT);
    // This is the last of the 160 entries. A second put with the same resource id would replace
    // the earlier value, so each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_checkout_transportation, LAYOUT_SHOPPINGCHECKOUTTRANSPORTATION);
  }

  /**
   * Takes the inflated root view of a layout together with that layout's resource id. component is
   * handed unchanged to the binding constructor. Returns null when the id is not one of the 160
   * registered layouts. Throws when the id is registered but the root view's tag is null or
   * differs from the expected literal.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into 1 to 160, or into 0 when it is absent. Example:
    // R.layout.fragment_home yields 50, while an id that was never put in the static block yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Filters out the 0 result. Without this test, an unknown layout would still reach the tag
    // check: a view with no tag would throw instead of getting null, and a tagged one would only
    // return null after matching no case.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be registered, so views of unregistered
      // layouts are never inspected. It is typed Object because View.getTag can hold any object,
      // not only strings.
      final Object tag = view.getTag();
      // A null tag means the root view carries no identifying string at all. The call then ends
      // here with a RuntimeException, before any case is tried.
      if(tag == null) {
        // RuntimeException is unchecked, so the method needs no throws clause. The message text is
        // the same for every layout and does not name the layout that was requested.
        throw new RuntimeException("view must have a tag");
      }
      // Every case body either returns a new binding or throws, so control never falls into the
      // next case and no break statements are needed. The lookup only yields 1 to 160 or 0, and 0
      // was filtered out above, so one of the 160 cases always matches.
      switch(localizedLayoutId) {
        // Local number 1, the first case. The tag must equal layout/activity_service_information_0
        // exactly. equals is called on the literal rather than on tag, so a tag of another type,
        // such as an Integer, simply compares false and reaches the throw below.
        case  LAYOUT_ACTIVITYSERVICEINFORMATION: {
          if ("layout/activity_service_information_0".equals(tag)) {
            return new ActivityServiceInformationBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, which calls the tag's toString. Example: with tag
          // layout/address_checklist_0 the message reads "The tag for activity_service_information
          // is invalid. Received: layout/address_checklist_0".
          throw new IllegalArgumentException("The tag for activity_service_information is invalid. Received: " + tag);
        }
        // Local number 2. Matching is exact: layout/address_about_your_place_1, or the same name
        // without the _0 suffix, is rejected even though the layout name inside it is right.
        case  LAYOUT_ADDRESSABOUTYOURPLACE: {
          if ("layout/address_about_your_place_0".equals(tag)) {
            return new AddressAboutYourPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_about_your_place is invalid. Received: " + tag);
        }
        // Trace: R.layout.address_checklist was stored with 3, so this case runs. If the view's
        // tag is layout/address_checklist_0, the method returns a new AddressChecklistBindingImpl
        // built from the given component and view.
        case  LAYOUT_ADDRESSCHECKLIST: {
          if ("layout/address_checklist_0".equals(tag)) {
            return new AddressChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_checklist is invalid. Received: " + tag);
        }
        // address_for_service (4) and address_for_shipping (5) both begin with address_for_ and
        // differ after it. equals compares whole strings, so a view tagged for one of them is
        // never accepted by the other's case.
        case  LAYOUT_ADDRESSFORSERVICE: {
          if ("layout/address_for_service_0".equals(tag)) {
            return new AddressForServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_for_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSFORSHIPPING: {
          if ("layout/address_for_shipping_0".equals(tag)) {
            return new AddressForShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_for_shipping is invalid. Received: " + tag);
        }
        // Local number 6. A new binding object is constructed on every call and this mapper keeps
        // no reference to it, so asking twice for the same view yields two distinct instances.
        case  LAYOUT_ADDRESSINFORMATION: {
          if ("layout/address_information_0".equals(tag)) {
            return new AddressInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_information is invalid. Received: " + tag);
        }
        // Local number 7. This method never reads or checks component, so whatever the caller
        // passed, null included, reaches the constructor unchanged.
        case  LAYOUT_ADDRESSLOCATION: {
          if ("layout/address_location_0".equals(tag)) {
            return new AddressLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_location is invalid. Received: " + tag);
        }
        // Local number 8. This literal is also a key of InnerLayoutIdLookup, where it maps to
        // R.layout.bank_transfer_upload. So getLayoutId on the accepted tag returns the same
        // layout id that selected this case.
        case  LAYOUT_BANKTRANSFERUPLOAD: {
          if ("layout/bank_transfer_upload_0".equals(tag)) {
            return new BankTransferUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_transfer_upload is invalid. Received: " + tag);
        }
        // Local number 9. Case labels must be compile-time constants, which is why each LAYOUT_
        // value is declared static final int with a literal initializer. A value computed at run
        // time could not appear as a label.
        case  LAYOUT_BOOKADDITIONALHOURSPAYMENTMETHOD: {
          if ("layout/book_additional_hours_payment_method_0".equals(tag)) {
            return new BookAdditionalHoursPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_additional_hours_payment_method is invalid. Received: " + tag);
        }
        // Local number 10. Suppose a caller passes this layout id with a view tagged
        // layout/booking_package_type_0. The mismatch surfaces here as an
        // IllegalArgumentException, rather than as a binding whose type does not fit the view.
        case  LAYOUT_BOOKINGMASSAGESERVICE: {
          if ("layout/booking_massage_service_0".equals(tag)) {
            return new BookingMassageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_massage_service is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGPACKAGETYPE: {
          if ("layout/booking_package_type_0".equals(tag)) {
            return new BookingPackageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_package_type is invalid. Received: " + tag);
        }
        // Local number 12. The return inside the if leaves the method at once, so the throw after
        // it runs only when the tag differs from layout/booking_plan_type_0.
        case  LAYOUT_BOOKINGPLANTYPE: {
          if ("layout/booking_plan_type_0".equals(tag)) {
            return new BookingPlanTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_plan_type is invalid. Received: " + tag);
        }
        // Local numbers 13 to 17 are the five booking_service_ layouts, in name order:
        // accommodation, datetime, place, subscription and type. Each of their cases checks only
        // its own _0 tag.
        case  LAYOUT_BOOKINGSERVICEACCOMMODATION: {
          if ("layout/booking_service_accommodation_0".equals(tag)) {
            return new BookingServiceAccommodationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_service_accommodation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSERVICEDATETIME: {
          if ("layout/booking_service_datetime_0".equals(tag)) {
            return new BookingServiceDatetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_service_datetime is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSERVICEPLACE: {
          if ("layout/booking_service_place_0".equals(tag)) {
            return new BookingServicePlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_service_place is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSERVICESUBSCRIPTION: {
          if ("layout/booking_service_subscription_0".equals(tag)) {
            return new BookingServiceSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_service_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSERVICETYPE: {
          if ("layout/booking_service_type_0".equals(tag)) {
            return new BookingServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_service_type is invalid. Received: " + tag);
        }
        // Local number 18. booking_type sorts after booking_service_type even though it is
        // shorter, because the two names first differ at s versus t, before either one ends.
        case  LAYOUT_BOOKINGTYPE: {
          if ("layout/booking_type_0".equals(tag)) {
            return new BookingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_type is invalid. Received: " + tag);
        }
        // Local number 19, the first of the three bottom_sheet_ layouts numbered 19 to 21. Each of
        // the three builds a different binding class. The layout id passed in, not the view alone,
        // decides which class is constructed, and the tag then has to confirm that choice.
        case  LAYOUT_BOTTOMSHEETCANCELORDER: {
          if ("layout/bottom_sheet_cancel_order_0".equals(tag)) {
            return new BottomSheetCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROMOCODEDETAIL: {
          if ("layout/bottom_sheet_promo_code_detail_0".equals(tag)) {
            return new BottomSheetPromoCodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_promo_code_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTMULTIDATES: {
          if ("layout/bottom_sheet_select_multi_dates_0".equals(tag)) {
            return new BottomSheetSelectMultiDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_multi_dates is invalid. Received: " + tag);
        }
        // Trace of a mismatch: id R.layout.card_professional_map with tag
        // layout/fragment_choose_professional_map_0 selects this case (22). The equals test fails,
        // and the call throws with that tag appended to the message.
        case  LAYOUT_CARDPROFESSIONALMAP: {
          if ("layout/card_professional_map_0".equals(tag)) {
            return new CardProfessionalMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_professional_map is invalid. Received: " + tag);
        }
        // chat_item_other (23) and chat_item_self (24) bind to different classes. A view inflated
        // from chat_item_self but passed with chat_item_other's id fails here, because its tag
        // ends in chat_item_self_0.
        case  LAYOUT_CHATITEMOTHER: {
          if ("layout/chat_item_other_0".equals(tag)) {
            return new ChatItemOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSELF: {
          if ("layout/chat_item_self_0".equals(tag)) {
            return new ChatItemSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_self is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTADDITIONALSERVICES: {
          if ("layout/checkout_additional_services_0".equals(tag)) {
            return new CheckoutAdditionalServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_additional_services is invalid. Received: " + tag);
        }
        // Local number 26. Both checkout_booking_cost tags begin with
        // layout/checkout_booking_cost_ and then differ, 0 against no_form_0. Because equals
        // compares the whole string, the no_form tag is rejected in this case.
        case  LAYOUT_CHECKOUTBOOKINGCOST: {
          if ("layout/checkout_booking_cost_0".equals(tag)) {
            return new CheckoutBookingCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_booking_cost is invalid. Received: " + tag);
        }
        // Local number 27, the longer name of the pair. It sorts right after checkout_booking_cost
        // because a name comes before every longer name that begins with it.
        case  LAYOUT_CHECKOUTBOOKINGCOSTNOFORM: {
          if ("layout/checkout_booking_cost_no_form_0".equals(tag)) {
            return new CheckoutBookingCostNoFormBindingImpl(component, view);
          }
          // Example message for a view carrying the shorter layout's tag: "The tag for
          // checkout_booking_cost_no_form is invalid. Received: layout/checkout_booking_cost_0".
          throw new IllegalArgumentException("The tag for checkout_booking_cost_no_form is invalid. Received: " + tag);
        }
        // Local numbers 28 to 31 cover the checkout_customer_ layouts. Each case body sits in its
        // own braces, so a local declared inside one case would not be visible in another.
        case  LAYOUT_CHECKOUTCUSTOMERADDRESS: {
          if ("layout/checkout_customer_address_0".equals(tag)) {
            return new CheckoutCustomerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_customer_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCUSTOMERBOOKING: {
          if ("layout/checkout_customer_booking_0".equals(tag)) {
            return new CheckoutCustomerBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_customer_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCUSTOMERCOVID: {
          if ("layout/checkout_customer_covid_0".equals(tag)) {
            return new CheckoutCustomerCovidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_customer_covid is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCUSTOMERPETREMARK: {
          if ("layout/checkout_customer_pet_remark_0".equals(tag)) {
            return new CheckoutCustomerPetRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_customer_pet_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTEXTRAHELPER: {
          if ("layout/checkout_extra_helper_0".equals(tag)) {
            return new CheckoutExtraHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_extra_helper is invalid. Received: " + tag);
        }
        // Local number 33. Trace: tag layout/checkout_footer_0 with R.layout.checkout_footer
        // returns a CheckoutFooterBindingImpl. The same view passed with
        // R.layout.checkout_payment_method lands in case 34 and throws instead.
        case  LAYOUT_CHECKOUTFOOTER: {
          if ("layout/checkout_footer_0".equals(tag)) {
            return new CheckoutFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPAYMENTMETHOD: {
          if ("layout/checkout_payment_method_0".equals(tag)) {
            return new CheckoutPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_method is invalid. Received: " + tag);
        }
        // Local numbers 35 and 36 are the two dialog_ layouts. Their tags, like every tag in this
        // switch, are the text layout/, then the layout name, then _0.
        case  LAYOUT_DIALOGPROMOTIONPOPUP: {
          if ("layout/dialog_promotion_popup_0".equals(tag)) {
            return new DialogPromotionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPCOMPLETE: {
          if ("layout/dialog_tip_complete_0".equals(tag)) {
            return new DialogTipCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_complete is invalid. Received: " + tag);
        }
        // Local number 37. The null check above has already run, so tag is known to be non-null
        // here and only its content decides the outcome.
        case  LAYOUT_FORMCREDITCARDPAYMENT: {
          if ("layout/form_credit_card_payment_0".equals(tag)) {
            return new FormCreditCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_credit_card_payment is invalid. Received: " + tag);
        }
        // Local number 38 opens the fragment_ layouts, which run through 78.
        // fragment_bank_transfer comes first because ba sorts before the bo of
        // fragment_book_additional_hours and fragment_booking.
        case  LAYOUT_FRAGMENTBANKTRANSFER: {
          if ("layout/fragment_bank_transfer_0".equals(tag)) {
            return new FragmentBankTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKADDITIONALHOURS: {
          if ("layout/fragment_book_additional_hours_0".equals(tag)) {
            return new FragmentBookAdditionalHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_additional_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new FragmentBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        // Local number 41. Dispatch costs one binary search in the SparseIntArray plus one switch
        // on an int. The tag is then compared with a single literal, not with all 160.
        case  LAYOUT_FRAGMENTCHATROOM: {
          if ("layout/fragment_chat_room_0".equals(tag)) {
            return new FragmentChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPROFESSIONAL: {
          if ("layout/fragment_choose_professional_0".equals(tag)) {
            return new FragmentChooseProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_professional is invalid. Received: " + tag);
        }
        // Local number 44, right after fragment_choose_professional (43). A view tagged
        // layout/fragment_choose_professional_map_0 that is passed with 43's layout id fails in
        // case 43. The plain binding and the map binding therefore cannot be swapped by accident.
        case  LAYOUT_FRAGMENTCHOOSEPROFESSIONALMAP: {
          if ("layout/fragment_choose_professional_map_0".equals(tag)) {
            return new FragmentChooseProfessionalMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_professional_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPERSONALTOPIC: {
          if ("layout/fragment_confirm_personal_topic_0".equals(tag)) {
            return new FragmentConfirmPersonalTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_personal_topic is invalid. Received: " + tag);
        }
        // Local numbers 46 and 47 form another pair where one name begins the other:
        // fragment_credit and fragment_credit_card_detail. Each case accepts only its own full
        // tag.
        case  LAYOUT_FRAGMENTCREDIT: {
          if ("layout/fragment_credit_0".equals(tag)) {
            return new FragmentCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARDDETAIL: {
          if ("layout/fragment_credit_card_detail_0".equals(tag)) {
            return new FragmentCreditCardDetailBindingImpl(component, view);
          }
          // Example message: a view tagged layout/fragment_credit_0 that reaches this case yields
          // "The tag for fragment_credit_card_detail is invalid. Received:
          // layout/fragment_credit_0".
          throw new IllegalArgumentException("The tag for fragment_credit_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEDETAIL: {
          if ("layout/fragment_experience_detail_0".equals(tag)) {
            return new FragmentExperienceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_detail is invalid. Received: " + tag);
        }
        // Local number 50. Full trace: getDataBinder(component, view, R.layout.fragment_home)
        // finds 50 in the lookup, reads the tag, sees layout/fragment_home_0, and returns new
        // FragmentHomeBindingImpl(component, view).
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEUSERADDRESS: {
          if ("layout/fragment_manage_user_address_0".equals(tag)) {
            return new FragmentManageUserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEUSERCOMPANY: {
          if ("layout/fragment_manage_user_company_0".equals(tag)) {
            return new FragmentManageUserCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_user_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIDATESSELECTION: {
          if ("layout/fragment_multi_dates_selection_0".equals(tag)) {
            return new FragmentMultiDatesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_dates_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROMOCODE: {
          if ("layout/fragment_my_promo_code_0".equals(tag)) {
            return new FragmentMyPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_promo_code is invalid. Received: " + tag);
        }
        // Local number 55. IllegalArgumentException is unchecked, like the RuntimeException for a
        // null tag. Neither appears in the method signature, and both propagate to whoever asked
        // for the binding.
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        // Local numbers 56 and 57 are fragment_payment and fragment_payment_detail. Their
        // InnerLayoutIdLookup keys are distinct strings too, so getLayoutId separates them just as
        // this switch does.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAIL: {
          if ("layout/fragment_payment_detail_0".equals(tag)) {
            return new FragmentPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONALBOOKING: {
          if ("layout/fragment_professional_booking_0".equals(tag)) {
            return new FragmentProfessionalBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONALDETAIL: {
          if ("layout/fragment_professional_detail_0".equals(tag)) {
            return new FragmentProfessionalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONALFILTERS: {
          if ("layout/fragment_professional_filters_0".equals(tag)) {
            return new FragmentProfessionalFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_filters is invalid. Received: " + tag);
        }
        // Local number 63. Each case names exactly one constructor, so renaming a binding class
        // means editing its import and its case and nothing else in this class.
        case  LAYOUT_FRAGMENTPROFESSIONALTIP: {
          if ("layout/fragment_professional_tip_0".equals(tag)) {
            return new FragmentProfessionalTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDETAIL: {
          if ("layout/fragment_purchase_detail_0".equals(tag)) {
            return new FragmentPurchaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASESERVICE: {
          if ("layout/fragment_purchase_service_0".equals(tag)) {
            return new FragmentPurchaseServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_service is invalid. Received: " + tag);
        }
        // Local number 66. A view tagged layout/fragment_qr_payment_0 that is passed with
        // R.layout.qr_payment_complete reaches case 150, not this one, and is rejected there. Each
        // layout id selects its own case.
        case  LAYOUT_FRAGMENTQRPAYMENT: {
          if ("layout/fragment_qr_payment_0".equals(tag)) {
            return new FragmentQrPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTFORM: {
          if ("layout/fragment_request_form_0".equals(tag)) {
            return new FragmentRequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDDETAIL: {
          if ("layout/fragment_reward_detail_0".equals(tag)) {
            return new FragmentRewardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_detail is invalid. Received: " + tag);
        }
        // Local numbers 71 and 72, fragment_select_payment and fragment_select_payment_method, are
        // a pair where one name begins the other. fragment_select_service_date_time follows them
        // at 73.
        case  LAYOUT_FRAGMENTSELECTPAYMENT: {
          if ("layout/fragment_select_payment_0".equals(tag)) {
            return new FragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENTMETHOD: {
          if ("layout/fragment_select_payment_method_0".equals(tag)) {
            return new FragmentSelectPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSERVICEDATETIME: {
          if ("layout/fragment_select_service_date_time_0".equals(tag)) {
            return new FragmentSelectServiceDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_service_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEREQUESTDETAIL: {
          if ("layout/fragment_service_request_detail_0".equals(tag)) {
            return new FragmentServiceRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEREQUESTPAYMENT: {
          if ("layout/fragment_service_request_payment_0".equals(tag)) {
            return new FragmentServiceRequestPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCHECKOUT: {
          if ("layout/fragment_shopping_checkout_0".equals(tag)) {
            return new FragmentShoppingCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_checkout is invalid. Received: " + tag);
        }
        // Local number 78, the last fragment_ layout. The two grid_ layouts follow as 79 and 80.
        case  LAYOUT_FRAGMENTUSERREWARDDETAIL: {
          if ("layout/fragment_user_reward_detail_0".equals(tag)) {
            return new FragmentUserRewardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_reward_detail is invalid. Received: " + tag);
        }
        // Local number 79. A tag holding only the layout name, grid_photo, without the layout/
        // prefix and the _0 suffix, fails this check and makes the call throw.
        case  LAYOUT_GRIDPHOTO: {
          if ("layout/grid_photo_0".equals(tag)) {
            return new GridPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDRECOMMENDPROFESSIONAL: {
          if ("layout/grid_recommend_professional_0".equals(tag)) {
            return new GridRecommendProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_recommend_professional is invalid. Received: " + tag);
        }
        // Local number 81 opens the list_ layouts. They run to 124 and form the largest group in
        // the switch.
        case  LAYOUT_LISTBIGCLEANINGTYPE: {
          if ("layout/list_big_cleaning_type_0".equals(tag)) {
            return new ListBigCleaningTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_big_cleaning_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCANCELTYPE: {
          if ("layout/list_cancel_type_0".equals(tag)) {
            return new ListCancelTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_cancel_type is invalid. Received: " + tag);
        }
        // Local number 83. Trace: R.layout.list_cart_item maps to 83, and the matching tag
        // produces a ListCartItemBindingImpl. getLayoutId with layout/list_cart_item_0 gives back
        // R.layout.list_cart_item.
        case  LAYOUT_LISTCARTITEM: {
          if ("layout/list_cart_item_0".equals(tag)) {
            return new ListCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHECKOUTITEM: {
          if ("layout/list_checkout_item_0".equals(tag)) {
            return new ListCheckoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_checkout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCREDITTRANSACTION: {
          if ("layout/list_credit_transaction_0".equals(tag)) {
            return new ListCreditTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_credit_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEXPERIENCE: {
          if ("layout/list_experience_0".equals(tag)) {
            return new ListExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEXTRA: {
          if ("layout/list_extra_0".equals(tag)) {
            return new ListExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGROUPEDEXTRA: {
          if ("layout/list_grouped_extra_0".equals(tag)) {
            return new ListGroupedExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_grouped_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHOMESERVICE: {
          if ("layout/list_home_service_0".equals(tag)) {
            return new ListHomeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_home_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMYPROFESSIONAL: {
          if ("layout/list_my_professional_0".equals(tag)) {
            return new ListMyProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_my_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNOTIFICATION: {
          if ("layout/list_notification_0".equals(tag)) {
            return new ListNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_notification is invalid. Received: " + tag);
        }
        // Local number 92. list_order is followed by list_order_additional_hours (93) and
        // list_order_additional_hours_payment (94), a chain of names that each begin with the one
        // before.
        case  LAYOUT_LISTORDER: {
          if ("layout/list_order_0".equals(tag)) {
            return new ListOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_order is invalid. Received: " + tag);
        }
        // Local number 93. Example message when the shorter layout's tag arrives here: "The tag
        // for list_order_additional_hours is invalid. Received: layout/list_order_0".
        case  LAYOUT_LISTORDERADDITIONALHOURS: {
          if ("layout/list_order_additional_hours_0".equals(tag)) {
            return new ListOrderAdditionalHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_order_additional_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTORDERADDITIONALHOURSPAYMENT: {
          if ("layout/list_order_additional_hours_payment_0".equals(tag)) {
            return new ListOrderAdditionalHoursPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_order_additional_hours_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTORDERPHOTO: {
          if ("layout/list_order_photo_0".equals(tag)) {
            return new ListOrderPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_order_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTORDERPURCHASE: {
          if ("layout/list_order_purchase_0".equals(tag)) {
            return new ListOrderPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_order_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTORDERSERVICEREQUEST: {
          if ("layout/list_order_service_request_0".equals(tag)) {
            return new ListOrderServiceRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_order_service_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPACKAGETYPE: {
          if ("layout/list_package_type_0".equals(tag)) {
            return new ListPackageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_package_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPERSONALTOPIC: {
          if ("layout/list_personal_topic_0".equals(tag)) {
            return new ListPersonalTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_personal_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCT: {
          if ("layout/list_product_0".equals(tag)) {
            return new ListProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROFESSIONAL: {
          if ("layout/list_professional_0".equals(tag)) {
            return new ListProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROFESSIONALPACKAGETYPE: {
          if ("layout/list_professional_package_type_0".equals(tag)) {
            return new ListProfessionalPackageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_professional_package_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROFESSIONALSERVICE: {
          if ("layout/list_professional_service_0".equals(tag)) {
            return new ListProfessionalServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_professional_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROFESSIONALSERVICEDATA: {
          if ("layout/list_professional_service_data_0".equals(tag)) {
            return new ListProfessionalServiceDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_professional_service_data is invalid. Received: " + tag);
        }
        // Local number 105. A tag with different letter case, such as LAYOUT/LIST_PROMO_CODE_0,
        // fails because equals is case-sensitive.
        case  LAYOUT_LISTPROMOCODE: {
          if ("layout/list_promo_code_0".equals(tag)) {
            return new ListPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROMOTION: {
          if ("layout/list_promotion_0".equals(tag)) {
            return new ListPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPURCHASE: {
          if ("layout/list_purchase_0".equals(tag)) {
            return new ListPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPURCHASEPRODUCT: {
          if ("layout/list_purchase_product_0".equals(tag)) {
            return new ListPurchaseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_purchase_product is invalid. Received: " + tag);
        }
        // Local number 109. A tag with leading or trailing spaces also fails, because equals does
        // no trimming; the tag must be exactly the bare string.
        case  LAYOUT_LISTREVIEW: {
          if ("layout/list_review_0".equals(tag)) {
            return new ListReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTREWARD: {
          if ("layout/list_reward_0".equals(tag)) {
            return new ListRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSEARCHPROFESSIONAL: {
          if ("layout/list_search_professional_0".equals(tag)) {
            return new ListSearchProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_search_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSELECTPROFESSIONAL: {
          if ("layout/list_select_professional_0".equals(tag)) {
            return new ListSelectProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_select_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSERVICEREQUEST: {
          if ("layout/list_service_request_0".equals(tag)) {
            return new ListServiceRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_service_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSERVICEREQUESTPAYMENT: {
          if ("layout/list_service_request_payment_0".equals(tag)) {
            return new ListServiceRequestPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_service_request_payment is invalid. Received: " + tag);
        }
        // Local number 115, the last of the three list_service_request_ layouts (113 to 115): the
        // plain one, the payment one and the photo one.
        case  LAYOUT_LISTSERVICEREQUESTPHOTO: {
          if ("layout/list_service_request_photo_0".equals(tag)) {
            return new ListServiceRequestPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_service_request_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUBSCRIPTIONORDER: {
          if ("layout/list_subscription_order_0".equals(tag)) {
            return new ListSubscriptionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_subscription_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTIMESELECTION: {
          if ("layout/list_time_selection_0".equals(tag)) {
            return new ListTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSERADDRESS: {
          if ("layout/list_user_address_0".equals(tag)) {
            return new ListUserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSERCOMPANY: {
          if ("layout/list_user_company_0".equals(tag)) {
            return new ListUserCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_company is invalid. Received: " + tag);
        }
        // Local number 120. Only the root view's tag is examined here. The child views of the
        // layout play no part in choosing or checking the case.
        case  LAYOUT_LISTUSERCREDITCARD: {
          if ("layout/list_user_credit_card_0".equals(tag)) {
            return new ListUserCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSERPLACECHECKLIST: {
          if ("layout/list_user_place_checklist_0".equals(tag)) {
            return new ListUserPlaceChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_place_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSERPOINT: {
          if ("layout/list_user_point_0".equals(tag)) {
            return new ListUserPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_point is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTUSERPROFESSIONAL: {
          if ("layout/list_user_professional_0".equals(tag)) {
            return new ListUserProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_professional is invalid. Received: " + tag);
        }
        // Local number 124, the last list_ layout. The order_detail_ layouts follow from 125.
        case  LAYOUT_LISTUSERREWARD: {
          if ("layout/list_user_reward_0".equals(tag)) {
            return new ListUserRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_user_reward is invalid. Received: " + tag);
        }
        // Local numbers 125 to 133 are the nine order_detail_ layouts, in name order from
        // checklist to subscription.
        case  LAYOUT_ORDERDETAILCHECKLIST: {
          if ("layout/order_detail_checklist_0".equals(tag)) {
            return new OrderDetailChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILCOST: {
          if ("layout/order_detail_cost_0".equals(tag)) {
            return new OrderDetailCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFORHOST: {
          if ("layout/order_detail_for_host_0".equals(tag)) {
            return new OrderDetailForHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_for_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILPACKAGE: {
          if ("layout/order_detail_package_0".equals(tag)) {
            return new OrderDetailPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_package is invalid. Received: " + tag);
        }
        // Local number 129, reached only for R.layout.order_detail_payment_failure. The local
        // constant, the tag literal, the message text and the binding class name all follow from
        // the same layout name, so a mismatched edit shows up when reading the case.
        case  LAYOUT_ORDERDETAILPAYMENTFAILURE: {
          if ("layout/order_detail_payment_failure_0".equals(tag)) {
            return new OrderDetailPaymentFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILPHOTOS: {
          if ("layout/order_detail_photos_0".equals(tag)) {
            return new OrderDetailPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILPROFESSIONALPAYMENT: {
          if ("layout/order_detail_professional_payment_0".equals(tag)) {
            return new OrderDetailProfessionalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_professional_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILPROFESSIONALTRANSPORTATION: {
          if ("layout/order_detail_professional_transportation_0".equals(tag)) {
            return new OrderDetailProfessionalTransportationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_professional_transportation is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSUBSCRIPTION: {
          if ("layout/order_detail_subscription_0".equals(tag)) {
            return new OrderDetailSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_subscription is invalid. Received: " + tag);
        }
        // Local numbers 134 and 135, package_discount and package_promotions, sit between the
        // order_detail_ group and the professional_ group.
        case  LAYOUT_PACKAGEDISCOUNT: {
          if ("layout/package_discount_0".equals(tag)) {
            return new PackageDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEPROMOTIONS: {
          if ("layout/package_promotions_0".equals(tag)) {
            return new PackagePromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_promotions is invalid. Received: " + tag);
        }
        // Local numbers 136 to 140 are the professional_booking_ layouts. Numbers 141 to 144 cover
        // the remaining professional_ layouts, up to professional_vaccine.
        case  LAYOUT_PROFESSIONALBOOKINGACCOMMODATION: {
          if ("layout/professional_booking_accommodation_0".equals(tag)) {
            return new ProfessionalBookingAccommodationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_booking_accommodation is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALBOOKINGDATETIME: {
          if ("layout/professional_booking_datetime_0".equals(tag)) {
            return new ProfessionalBookingDatetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_booking_datetime is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALBOOKINGIRONING: {
          if ("layout/professional_booking_ironing_0".equals(tag)) {
            return new ProfessionalBookingIroningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_booking_ironing is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALBOOKINGPACKAGE: {
          if ("layout/professional_booking_package_0".equals(tag)) {
            return new ProfessionalBookingPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_booking_package is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALBOOKINGUSERPLACE: {
          if ("layout/professional_booking_user_place_0".equals(tag)) {
            return new ProfessionalBookingUserPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_booking_user_place is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALCOVIDTEST: {
          if ("layout/professional_covid_test_0".equals(tag)) {
            return new ProfessionalCovidTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_covid_test is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALDETAILDISTRICTS: {
          if ("layout/professional_detail_districts_0".equals(tag)) {
            return new ProfessionalDetailDistrictsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_detail_districts is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFESSIONALDETAILTRANSPORTATIONTYPE: {
          if ("layout/professional_detail_transportation_type_0".equals(tag)) {
            return new ProfessionalDetailTransportationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_detail_transportation_type is invalid. Received: " + tag);
        }
        // Local number 144. The layout name appears as plain text in the tag literal and in this
        // message. Renaming the layout therefore means updating both of those, the R.layout
        // references in both tables, and the key in InnerLayoutIdLookup.
        case  LAYOUT_PROFESSIONALVACCINE: {
          if ("layout/professional_vaccine_0".equals(tag)) {
            return new ProfessionalVaccineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for professional_vaccine is invalid. Received: " + tag);
        }
        // Local numbers 145 to 149 are the purchase_detail_ layouts, in name order: address, date,
        // notification, payment and product.
        case  LAYOUT_PURCHASEDETAILADDRESS: {
          if ("layout/purchase_detail_address_0".equals(tag)) {
            return new PurchaseDetailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_detail_address is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDETAILDATE: {
          if ("layout/purchase_detail_date_0".equals(tag)) {
            return new PurchaseDetailDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_detail_date is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDETAILNOTIFICATION: {
          if ("layout/purchase_detail_notification_0".equals(tag)) {
            return new PurchaseDetailNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_detail_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDETAILPAYMENT: {
          if ("layout/purchase_detail_payment_0".equals(tag)) {
            return new PurchaseDetailPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDETAILPRODUCT: {
          if ("layout/purchase_detail_product_0".equals(tag)) {
            return new PurchaseDetailProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_detail_product is invalid. Received: " + tag);
        }
        // Local number 150. qr_payment_complete and fragment_qr_payment (66) are separate cases;
        // the qr_payment text the two names share plays no part in matching.
        case  LAYOUT_QRPAYMENTCOMPLETE: {
          if ("layout/qr_payment_complete_0".equals(tag)) {
            return new QrPaymentCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_payment_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTFORMADDRESS: {
          if ("layout/request_form_address_0".equals(tag)) {
            return new RequestFormAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_form_address is invalid. Received: " + tag);
        }
        // Local number 152. Trace: R.layout.review_translation maps to 152. Tag
        // layout/review_translation_0 returns a ReviewTranslationBindingImpl, and any other
        // non-null tag throws.
        case  LAYOUT_REVIEWTRANSLATION: {
          if ("layout/review_translation_0".equals(tag)) {
            return new ReviewTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_translation is invalid. Received: " + tag);
        }
        // Local number 153. The two confirm tags share layout/service_request_detail_confirm_ and
        // then differ, 0 against received_0, so neither tag can equal the other.
        case  LAYOUT_SERVICEREQUESTDETAILCONFIRM: {
          if ("layout/service_request_detail_confirm_0".equals(tag)) {
            return new ServiceRequestDetailConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_request_detail_confirm is invalid. Received: " + tag);
        }
        // Local number 154, the longer member of the confirm pair. Numbers 155 to 157 complete the
        // service_request_detail_ group.
        case  LAYOUT_SERVICEREQUESTDETAILCONFIRMRECEIVED: {
          if ("layout/service_request_detail_confirm_received_0".equals(tag)) {
            return new ServiceRequestDetailConfirmReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_request_detail_confirm_received is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEREQUESTDETAILPAYMENT: {
          if ("layout/service_request_detail_payment_0".equals(tag)) {
            return new ServiceRequestDetailPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_request_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEREQUESTDETAILPHOTOS: {
          if ("layout/service_request_detail_photos_0".equals(tag)) {
            return new ServiceRequestDetailPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_request_detail_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEREQUESTDETAILREVIEW: {
          if ("layout/service_request_detail_review_0".equals(tag)) {
            return new ServiceRequestDetailReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_request_detail_review is invalid. Received: " + tag);
        }
        // Local numbers 158 to 160 are the shopping_checkout_ layouts: address, payment and
        // transportation.
        case  LAYOUT_SHOPPINGCHECKOUTADDRESS: {
          if ("layout/shopping_checkout_address_0".equals(tag)) {
            return new ShoppingCheckoutAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_checkout_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCHECKOUTPAYMENT: {
          if ("layout/shopping_checkout_payment_0".equals(tag)) {
            return new ShoppingCheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_checkout_payment is invalid. Received: " + tag);
        }
        // Local number 160, the highest value and the last case.
        case  LAYOUT_SHOPPINGCHECKOUTTRANSPORTATION: {
          if ("layout/shopping_checkout_transportation_0".equals(tag)) {
            return new ShoppingCheckoutTransportationBindingImpl(component, view);
          }
          // Like every case, this one ends in a return or a throw. A registered layout therefore
          // never leaves the switch normally and never reaches the return null below.
          throw new IllegalArgumentException("The tag for shopping_checkout_transportation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning a layout id that was never put in
    // INTERNAL_LAYOUT_ID_LOOKUP. On this path the view and its tag are never inspected.
    return null;
  }

  /**
   * Variant that takes an array of views instead of a single root view, keyed by the same layout
   * ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: registered layouts give 1 to 160, anything
    // else gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined. A null element
      // at index 0 would throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      // For any registered layout, a null tag on the first view throws the same RuntimeException
      // as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases. For a registered layout whose first view has a tag, control
      // passes straight through to return null, so no binding is constructed through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here, so this overload returns only null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, through InnerLayoutIdLookup.
   * Returns 0 for null and for any string that is not one of its 160 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null query does not even cause
    // InnerLayoutIdLookup to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static block. Example:
    // layout/list_order_0 gives R.layout.list_order, while layout/list_order without the suffix
    // gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly when it is null would
    // throw NullPointerException during unboxing to int, so an unknown tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name through InnerBrLookup, which holds ids 0
   * through 153.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id of 154 or -1 returns null rather
    // than throwing. Examples: 54 gives id, 0 gives _all, 153 gives workHour.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Each call creates a fresh one-element ArrayList
   * and a fresh mapper instance, so a caller may modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a separate static nested class, it initializes only on first
   * use of sKeys, which is the first convertBrIdToString call, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * 154 slots for ids 0 through 153. SparseArray keeps its int keys unboxed, unlike the HashMap
     * used for tags, whose keys are strings.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(154);

    static {
      // Id 0 is _all. The other names follow from 1 upward in ascending character order, so
      // uppercase letters sort before lowercase ones: canUploadBankTransfer (15) comes before
      // cancelType (16).
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptStatus");
      sKeys.put(2, "active");
      sKeys.put(3, "address");
      sKeys.put(4, "addressProvinces");
      sKeys.put(5, "applied");
      sKeys.put(6, "availableService");
      sKeys.put(7, "bank");
      sKeys.put(8, "bankAccountData");
      sKeys.put(9, "bgImage");
      sKeys.put(10, "bigCleaningPhoto");
      sKeys.put(11, "bigCleaningType");
      sKeys.put(12, "bookingType");
      sKeys.put(13, "brand");
      sKeys.put(14, "buildingTypeId");
      sKeys.put(15, "canUploadBankTransfer");
      sKeys.put(16, "cancelType");
      sKeys.put(17, "cancelTypes");
      sKeys.put(18, "cartItem");
      sKeys.put(19, "checklist");
      sKeys.put(20, "checkout");
      sKeys.put(21, "childIndex");
      sKeys.put(22, "cleaningDate");
      sKeys.put(23, "cleaningTime");
      sKeys.put(24, "code");
      sKeys.put(25, "company");
      sKeys.put(26, "contactData");
      sKeys.put(27, "cost");
      sKeys.put(28, "covidRemark");
      sKeys.put(29, "createdAt");
      sKeys.put(30, "creditCardPayment");
      sKeys.put(31, "creditTransaction");
      sKeys.put(32, "currentLanguage");
      sKeys.put(33, "deleteAccountConditions");
      sKeys.put(34, "discount");
      sKeys.put(35, "displayOptions");
      sKeys.put(36, "districts");
      sKeys.put(37, "documentAddress");
      sKeys.put(38, "email");
      sKeys.put(39, "experience");
      sKeys.put(40, "experienceDetail");
      sKeys.put(41, "expireMonth");
      sKeys.put(42, "expireYear");
      sKeys.put(43, "expired");
      sKeys.put(44, "extra");
      sKeys.put(45, "flagBlack");
      sKeys.put(46, "groupedExtras");
      sKeys.put(47, "handler");
      sKeys.put(48, "hasCovid");
      sKeys.put(49, "hasError");
      sKeys.put(50, "hasOriginalProvince");
      sKeys.put(51, "hasSavedCreditCard");
      sKeys.put(52, "hideExtras");
      sKeys.put(53, "hourAmount");
      sKeys.put(54, "id");
      sKeys.put(55, "isAppliedCredit");
      sKeys.put(56, "isExpressBooking");
      sKeys.put(57, "isQrExpired");
      sKeys.put(58, "isSubscriptionBooking");
      sKeys.put(59, "isToday");
      sKeys.put(60, "isVisible");
      sKeys.put(61, "lastDigits");
      sKeys.put(62, "maxStep");
      sKeys.put(63, "message");
      sKeys.put(64, "method");
      // nameEn (65) and nameTh (66) are separate entries. convertBrIdToString returns exactly
      // these strings, letter case included.
      sKeys.put(65, "nameEn");
      sKeys.put(66, "nameTh");
      sKeys.put(67, "omiseCustomerId");
      sKeys.put(68, "order");
      sKeys.put(69, "orderAdditionalHours");
      sKeys.put(70, "orderId");
      sKeys.put(71, "orderPhoto");
      sKeys.put(72, "orderSummaryTotal");
      sKeys.put(73, "packageDiscountData");
      sKeys.put(74, "packageType");
      sKeys.put(75, "packageTypeDiscount");
      sKeys.put(76, "paidStatus");
      sKeys.put(77, "parentServiceId");
      sKeys.put(78, "payment");
      sKeys.put(79, "paymentData");
      sKeys.put(80, "paymentFor");
      sKeys.put(81, "paymentType");
      sKeys.put(82, "personalTopic");
      sKeys.put(83, "placeSizeId");
      sKeys.put(84, "pointsExpireDate");
      sKeys.put(85, "preBooking");
      sKeys.put(86, "preCheckout");
      sKeys.put(87, "product");
      sKeys.put(88, "productDetail");
      sKeys.put(89, "professional");
      sKeys.put(90, "professionalDetail");
      sKeys.put(91, "professionalFilters");
      sKeys.put(92, "professionalImageUrl");
      sKeys.put(93, "professionalService");
      sKeys.put(94, "professionalTip");
      sKeys.put(95, "promoCode");
      sKeys.put(96, "promoCodeUsage");
      sKeys.put(97, "promotion");
      sKeys.put(98, "province");
      sKeys.put(99, "provinceId");
      sKeys.put(100, "purchase");
      // Each id appears once. SparseArray.put on an existing key would replace the earlier name,
      // so a duplicate id would lose one of its names.
      sKeys.put(101, "purchaseDetail");
      sKeys.put(102, "purchaseId");
      sKeys.put(103, "purchaseProduct");
      sKeys.put(104, "qrCodeBitmap");
      sKeys.put(105, "rating");
      sKeys.put(106, "receiptAddress");
      sKeys.put(107, "receiptEmail");
      sKeys.put(108, "receiptName");
      sKeys.put(109, "receiptTaxId");
      sKeys.put(110, "receiptTel");
      sKeys.put(111, "requireVaccinatedProfessional");
      sKeys.put(112, "review");
      sKeys.put(113, "reward");
      sKeys.put(114, "selectedCancelType");
      sKeys.put(115, "selectedId");
      sKeys.put(116, "service");
      sKeys.put(117, "serviceDate");
      sKeys.put(118, "serviceId");
      sKeys.put(119, "serviceRequest");
      sKeys.put(120, "serviceRequestPayment");
      sKeys.put(121, "serviceRequestPhoto");
      sKeys.put(122, "serviceTime");
      sKeys.put(123, "shippingCost");
      sKeys.put(124, "shippingType");
      sKeys.put(125, "slipImage");
      sKeys.put(126, "status");
      sKeys.put(127, "step");
      sKeys.put(128, "subDistricts");
      sKeys.put(129, "subscriptionTypeId");
      sKeys.put(130, "taxId");
      sKeys.put(131, "tel");
      sKeys.put(132, "textSize");
      sKeys.put(133, "timeSelection");
      sKeys.put(134, "tinNumber");
      sKeys.put(135, "title");
      sKeys.put(136, "totalAmount");
      sKeys.put(137, "totalCost");
      sKeys.put(138, "totalCredits");
      sKeys.put(139, "totalPoints");
      sKeys.put(140, "totalPrice");
      sKeys.put(141, "totalProfessionalIncome");
      sKeys.put(142, "user");
      sKeys.put(143, "userActivity");
      sKeys.put(144, "userCompany");
      sKeys.put(145, "userCompanyAddressId");
      sKeys.put(146, "userCreditCard");
      sKeys.put(147, "userId");
      sKeys.put(148, "userPlace");
      sKeys.put(149, "userPlaceId");
      sKeys.put(150, "userPlaces");
      sKeys.put(151, "userPoint");
      sKeys.put(152, "userReward");
      // workHour, at 153, is the highest key. Any larger id is absent and maps to null.
      sKeys.put(153, "workHour");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is initialized only on
   * first access to its field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings. An initial capacity of 160 becomes a table of 256
     * buckets with a resize threshold of 192 under the default load factor of 0.75, so the 160
     * entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(160);

    static {
      // Each key is the same literal that getDataBinder's matching case compares against. Each
      // value is the R.layout id whose INTERNAL_LAYOUT_ID_LOOKUP entry selects that case, so a tag
      // found here leads back to the case that accepts it.
      sKeys.put("layout/activity_service_information_0", R.layout.activity_service_information);
      sKeys.put("layout/address_about_your_place_0", R.layout.address_about_your_place);
      sKeys.put("layout/address_checklist_0", R.layout.address_checklist);
      sKeys.put("layout/address_for_service_0", R.layout.address_for_service);
      sKeys.put("layout/address_for_shipping_0", R.layout.address_for_shipping);
      sKeys.put("layout/address_information_0", R.layout.address_information);
      sKeys.put("layout/address_location_0", R.layout.address_location);
      sKeys.put("layout/bank_transfer_upload_0", R.layout.bank_transfer_upload);
      sKeys.put("layout/book_additional_hours_payment_method_0", R.layout.book_additional_hours_payment_method);
      sKeys.put("layout/booking_massage_service_0", R.layout.booking_massage_service);
      sKeys.put("layout/booking_package_type_0", R.layout.booking_package_type);
      sKeys.put("layout/booking_plan_type_0", R.layout.booking_plan_type);
      sKeys.put("layout/booking_service_accommodation_0", R.layout.booking_service_accommodation);
      sKeys.put("layout/booking_service_datetime_0", R.layout.booking_service_datetime);
      sKeys.put("layout/booking_service_place_0", R.layout.booking_service_place);
      sKeys.put("layout/booking_service_subscription_0", R.layout.booking_service_subscription);
      sKeys.put("layout/booking_service_type_0", R.layout.booking_service_type);
      sKeys.put("layout/booking_type_0", R.layout.booking_type);
      sKeys.put("layout/bottom_sheet_cancel_order_0", R.layout.bottom_sheet_cancel_order);
      sKeys.put("layout/bottom_sheet_promo_code_detail_0", R.layout.bottom_sheet_promo_code_detail);
      sKeys.put("layout/bottom_sheet_select_multi_dates_0", R.layout.bottom_sheet_select_multi_dates);
      sKeys.put("layout/card_professional_map_0", R.layout.card_professional_map);
      sKeys.put("layout/chat_item_other_0", R.layout.chat_item_other);
      sKeys.put("layout/chat_item_self_0", R.layout.chat_item_self);
      sKeys.put("layout/checkout_additional_services_0", R.layout.checkout_additional_services);
      // The two checkout_booking_cost keys are distinct strings. HashMap matches keys through
      // equals and hashCode on the whole string, so each key resolves to its own layout.
      sKeys.put("layout/checkout_booking_cost_0", R.layout.checkout_booking_cost);
      sKeys.put("layout/checkout_booking_cost_no_form_0", R.layout.checkout_booking_cost_no_form);
      sKeys.put("layout/checkout_customer_address_0", R.layout.checkout_customer_address);
      sKeys.put("layout/checkout_customer_booking_0", R.layout.checkout_customer_booking);
      sKeys.put("layout/checkout_customer_covid_0", R.layout.checkout_customer_covid);
      sKeys.put("layout/checkout_customer_pet_remark_0", R.layout.checkout_customer_pet_remark);
      sKeys.put("layout/checkout_extra_helper_0", R.layout.checkout_extra_helper);
      sKeys.put("layout/checkout_footer_0", R.layout.checkout_footer);
      sKeys.put("layout/checkout_payment_method_0", R.layout.checkout_payment_method);
      sKeys.put("layout/dialog_promotion_popup_0", R.layout.dialog_promotion_popup);
      sKeys.put("layout/dialog_tip_complete_0", R.layout.dialog_tip_complete);
      sKeys.put("layout/form_credit_card_payment_0", R.layout.form_credit_card_payment);
      sKeys.put("layout/fragment_bank_transfer_0", R.layout.fragment_bank_transfer);
      sKeys.put("layout/fragment_book_additional_hours_0", R.layout.fragment_book_additional_hours);
      // layout/fragment_booking_0 maps back to R.layout.fragment_booking, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 40. That closes the loop from tag to layout id to local
      // number.
      sKeys.put("layout/fragment_booking_0", R.layout.fragment_booking);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_choose_professional_0", R.layout.fragment_choose_professional);
      sKeys.put("layout/fragment_choose_professional_map_0", R.layout.fragment_choose_professional_map);
      sKeys.put("layout/fragment_confirm_personal_topic_0", R.layout.fragment_confirm_personal_topic);
      sKeys.put("layout/fragment_credit_0", R.layout.fragment_credit);
      sKeys.put("layout/fragment_credit_card_detail_0", R.layout.fragment_credit_card_detail);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_experience_detail_0", R.layout.fragment_experience_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_manage_user_address_0", R.layout.fragment_manage_user_address);
      sKeys.put("layout/fragment_manage_user_company_0", R.layout.fragment_manage_user_company);
      sKeys.put("layout/fragment_multi_dates_selection_0", R.layout.fragment_multi_dates_selection);
      sKeys.put("layout/fragment_my_promo_code_0", R.layout.fragment_my_promo_code);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_detail_0", R.layout.fragment_payment_detail);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_professional_booking_0", R.layout.fragment_professional_booking);
      sKeys.put("layout/fragment_professional_detail_0", R.layout.fragment_professional_detail);
      sKeys.put("layout/fragment_professional_filters_0", R.layout.fragment_professional_filters);
      sKeys.put("layout/fragment_professional_tip_0", R.layout.fragment_professional_tip);
      sKeys.put("layout/fragment_purchase_detail_0", R.layout.fragment_purchase_detail);
      sKeys.put("layout/fragment_purchase_service_0", R.layout.fragment_purchase_service);
      sKeys.put("layout/fragment_qr_payment_0", R.layout.fragment_qr_payment);
      sKeys.put("layout/fragment_request_form_0", R.layout.fragment_request_form);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_reward_detail_0", R.layout.fragment_reward_detail);
      sKeys.put("layout/fragment_select_payment_0", R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_select_payment_method_0", R.layout.fragment_select_payment_method);
      sKeys.put("layout/fragment_select_service_date_time_0", R.layout.fragment_select_service_date_time);
      sKeys.put("layout/fragment_service_request_detail_0", R.layout.fragment_service_request_detail);
      sKeys.put("layout/fragment_service_request_payment_0", R.layout.fragment_service_request_payment);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_shopping_checkout_0", R.layout.fragment_shopping_checkout);
      sKeys.put("layout/fragment_user_reward_detail_0", R.layout.fragment_user_reward_detail);
      sKeys.put("layout/grid_photo_0", R.layout.grid_photo);
      sKeys.put("layout/grid_recommend_professional_0", R.layout.grid_recommend_professional);
      sKeys.put("layout/list_big_cleaning_type_0", R.layout.list_big_cleaning_type);
      sKeys.put("layout/list_cancel_type_0", R.layout.list_cancel_type);
      sKeys.put("layout/list_cart_item_0", R.layout.list_cart_item);
      sKeys.put("layout/list_checkout_item_0", R.layout.list_checkout_item);
      sKeys.put("layout/list_credit_transaction_0", R.layout.list_credit_transaction);
      sKeys.put("layout/list_experience_0", R.layout.list_experience);
      sKeys.put("layout/list_extra_0", R.layout.list_extra);
      sKeys.put("layout/list_grouped_extra_0", R.layout.list_grouped_extra);
      sKeys.put("layout/list_home_service_0", R.layout.list_home_service);
      sKeys.put("layout/list_my_professional_0", R.layout.list_my_professional);
      sKeys.put("layout/list_notification_0", R.layout.list_notification);
      sKeys.put("layout/list_order_0", R.layout.list_order);
      sKeys.put("layout/list_order_additional_hours_0", R.layout.list_order_additional_hours);
      sKeys.put("layout/list_order_additional_hours_payment_0", R.layout.list_order_additional_hours_payment);
      sKeys.put("layout/list_order_photo_0", R.layout.list_order_photo);
      sKeys.put("layout/list_order_purchase_0", R.layout.list_order_purchase);
      sKeys.put("layout/list_order_service_request_0", R.layout.list_order_service_request);
      sKeys.put("layout/list_package_type_0", R.layout.list_package_type);
      sKeys.put("layout/list_personal_topic_0", R.layout.list_personal_topic);
      sKeys.put("layout/list_product_0", R.layout.list_product);
      sKeys.put("layout/list_professional_0", R.layout.list_professional);
      sKeys.put("layout/list_professional_package_type_0", R.layout.list_professional_package_type);
      sKeys.put("layout/list_professional_service_0", R.layout.list_professional_service);
      sKeys.put("layout/list_professional_service_data_0", R.layout.list_professional_service_data);
      sKeys.put("layout/list_promo_code_0", R.layout.list_promo_code);
      sKeys.put("layout/list_promotion_0", R.layout.list_promotion);
      sKeys.put("layout/list_purchase_0", R.layout.list_purchase);
      sKeys.put("layout/list_purchase_product_0", R.layout.list_purchase_product);
      sKeys.put("layout/list_review_0", R.layout.list_review);
      sKeys.put("layout/list_reward_0", R.layout.list_reward);
      sKeys.put("layout/list_search_professional_0", R.layout.list_search_professional);
      sKeys.put("layout/list_select_professional_0", R.layout.list_select_professional);
      sKeys.put("layout/list_service_request_0", R.layout.list_service_request);
      sKeys.put("layout/list_service_request_payment_0", R.layout.list_service_request_payment);
      sKeys.put("layout/list_service_request_photo_0", R.layout.list_service_request_photo);
      sKeys.put("layout/list_subscription_order_0", R.layout.list_subscription_order);
      sKeys.put("layout/list_time_selection_0", R.layout.list_time_selection);
      sKeys.put("layout/list_user_address_0", R.layout.list_user_address);
      sKeys.put("layout/list_user_company_0", R.layout.list_user_company);
      sKeys.put("layout/list_user_credit_card_0", R.layout.list_user_credit_card);
      sKeys.put("layout/list_user_place_checklist_0", R.layout.list_user_place_checklist);
      sKeys.put("layout/list_user_point_0", R.layout.list_user_point);
      sKeys.put("layout/list_user_professional_0", R.layout.list_user_professional);
      sKeys.put("layout/list_user_reward_0", R.layout.list_user_reward);
      sKeys.put("layout/order_detail_checklist_0", R.layout.order_detail_checklist);
      sKeys.put("layout/order_detail_cost_0", R.layout.order_detail_cost);
      sKeys.put("layout/order_detail_for_host_0", R.layout.order_detail_for_host);
      sKeys.put("layout/order_detail_package_0", R.layout.order_detail_package);
      sKeys.put("layout/order_detail_payment_failure_0", R.layout.order_detail_payment_failure);
      sKeys.put("layout/order_detail_photos_0", R.layout.order_detail_photos);
      sKeys.put("layout/order_detail_professional_payment_0", R.layout.order_detail_professional_payment);
      sKeys.put("layout/order_detail_professional_transportation_0", R.layout.order_detail_professional_transportation);
      sKeys.put("layout/order_detail_subscription_0", R.layout.order_detail_subscription);
      sKeys.put("layout/package_discount_0", R.layout.package_discount);
      sKeys.put("layout/package_promotions_0", R.layout.package_promotions);
      sKeys.put("layout/professional_booking_accommodation_0", R.layout.professional_booking_accommodation);
      sKeys.put("layout/professional_booking_datetime_0", R.layout.professional_booking_datetime);
      sKeys.put("layout/professional_booking_ironing_0", R.layout.professional_booking_ironing);
      sKeys.put("layout/professional_booking_package_0", R.layout.professional_booking_package);
      sKeys.put("layout/professional_booking_user_place_0", R.layout.professional_booking_user_place);
      sKeys.put("layout/professional_covid_test_0", R.layout.professional_covid_test);
      sKeys.put("layout/professional_detail_districts_0", R.layout.professional_detail_districts);
      sKeys.put("layout/professional_detail_transportation_type_0", R.layout.professional_detail_transportation_type);
      sKeys.put("layout/professional_vaccine_0", R.layout.professional_vaccine);
      sKeys.put("layout/purchase_detail_address_0", R.layout.purchase_detail_address);
      sKeys.put("layout/purchase_detail_date_0", R.layout.purchase_detail_date);
      sKeys.put("layout/purchase_detail_notification_0", R.layout.purchase_detail_notification);
      sKeys.put("layout/purchase_detail_payment_0", R.layout.purchase_detail_payment);
      sKeys.put("layout/purchase_detail_product_0", R.layout.purchase_detail_product);
      // The values are resource ids, not local numbers: getLayoutId returns
      // R.layout.qr_payment_complete for this key, never 150.
      sKeys.put("layout/qr_payment_complete_0", R.layout.qr_payment_complete);
      sKeys.put("layout/request_form_address_0", R.layout.request_form_address);
      sKeys.put("layout/review_translation_0", R.layout.review_translation);
      sKeys.put("layout/service_request_detail_confirm_0", R.layout.service_request_detail_confirm);
      sKeys.put("layout/service_request_detail_confirm_received_0", R.layout.service_request_detail_confirm_received);
      sKeys.put("layout/service_request_detail_payment_0", R.layout.service_request_detail_payment);
      sKeys.put("layout/service_request_detail_photos_0", R.layout.service_request_detail_photos);
      sKeys.put("layout/service_request_detail_review_0", R.layout.service_request_detail_review);
      sKeys.put("layout/shopping_checkout_address_0", R.layout.shopping_checkout_address);
      sKeys.put("layout/shopping_checkout_payment_0", R.layout.shopping_checkout_payment);
      // Last of the 160 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout listed
      // in only one of the two tables would either bind without resolving from its tag, or resolve
      // from its tag without binding.
      sKeys.put("layout/shopping_checkout_transportation_0", R.layout.shopping_checkout_transportation);
    }
  }
}
