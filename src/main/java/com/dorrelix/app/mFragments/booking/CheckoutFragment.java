/*
 * Runs the booking checkout screen. It reads a pre-booking from the host activity's intent,
 * fetches pre-checkout data (address, company, payment, extras, wallet, credits) from the API, and
 * lets the user choose an extra service, a payment method, a saved card, a promo code and credit
 * usage. getOrderCosts recomputes prices from shared fields: mPreCheckout, mExtrasData,
 * mPromoCodeUsage, mIsCredit and the subscription or package selection. Changing the payment
 * method or card can send the current promo code back to the server, because a code may be tied to
 * a method. Confirm validates the form, posts one JSON body to the subscription, package or plain
 * order endpoint, logs analytics and routes to the next payment screen or a completion dialog.
 * Most methods read mPreCheckout, so they assume the asynchronous loadPreCheckout call has already
 * succeeded.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentCheckoutBinding;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.CheckoutContactActivity;
import com.dorrelix.app.mActivities.InviteFriendsActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mActivities.MyPromoCodeActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mActivities.SelectAddressActivity;
import com.dorrelix.app.mActivities.SelectCompanyActivity;
import com.dorrelix.app.mAdapters.ExtraAdapter;
import com.dorrelix.app.mAdapters.GroupedExtraAdapter;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mFragments.dialogs.BookingCompleteDialog;
import com.dorrelix.app.mFragments.order.dialogs.CancelPromoCodeDialogFragment;
import com.dorrelix.app.mFragments.order.dialogs.PromoCodeDetailDialogFragment;
import com.dorrelix.app.mModels.BookingCompleteDialogData;
import com.dorrelix.app.mModels.CheckoutData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.SubscriptionType;
import com.dorrelix.app.mModels.UserCompany;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mModels.Wallet;
import com.dorrelix.app.mResponses.ResponseAddOrder;
import com.dorrelix.app.mResponses.ResponseAddPackage;
import com.dorrelix.app.mResponses.ResponseAddSubscription;
import com.dorrelix.app.mResponses.ResponseApplyPromoCode;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every clickable row and button wired in initialView passes this fragment as its listener, so all
 * taps arrive in the single onClick switch, keyed by view id.
 */
public class CheckoutFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "CheckoutFragment";

    private Activity activity;
    private Context context;
    private LoaderDialog loaderDialog;
    private FragmentCheckoutBinding mBinding;
    private APIInterface apiInterface;
    private UserHelper userHelper;
    private UtilityFunctions utilityFunctions;
    private Gson gson;
    private AppsFlyerLib appsflyer;
    private String mApiKey;
    /**
     * Parsed from the "preBookingData" intent extra; it stays null if that extra is missing, yet
     * most pricing and request-building methods dereference it.
     */
    private PreBookingData mPreBooking;
    /**
     * Holds only the receipt email and a null company address id, both set in onCreate, and is
     * passed to the layout binding once pre-checkout data arrives.
     */
    private CheckoutData mCheckoutData;
    /**
     * Filled by the pre-checkout response and null until then; name, tel and total credits on it
     * are later overwritten locally by the contact launcher and by an insufficient-credit order
     * failure.
     */
    private ResponsePreCheckout mPreCheckout;
    /**
     * Starts as the payment data from the pre-checkout response; setPaymentData creates it when
     * null. Its method is "credit_card", "bank_transfer", "promptpay", "wallet" or null, and card
     * payments also carry the default card's customer id.
     */
    private PaymentData mPaymentData;
    private View mRootView;
    private AVLoadingIndicatorView loadingIndicatorView;
    private NestedScrollView scrollView;
    private CheckBox cbTermsAndConditions, cbCovidTermsAndConditions, cbRequestReceipt;

    private TextInputEditText edtCovidRemark, edtPetRemark;
    private SwitchMaterial swtCredit;
    private TextView tvContactInformation, tvAlertAddress, tvPetRemark, tvCovidRemark, tvPaymentMethod, tvWalletBalanceAmount;
    private RelativeLayout rvPaymentWallet;
    private FrameLayout flAdditionalServices;

    private ExtraAdapter mExtraAdapter;
    private GroupedExtraAdapter mGroupedExtraAdapter;
    private UserCreditCardAdapter mUserCreditCardAdapter;
    /**
     * The adapters receive these lists by reference, so code adds to or clears them in place and
     * then calls notifyDataSetChanged rather than replacing them.
     */
    private ArrayList<Extra> mExtras;
    private ArrayList<ArrayList<Extra>> mGroupedExtras;
    private ArrayList<UserCreditCard> mUserCreditCards;
    private Professional mProfessional;
    /**
     * Null when no code is in use. When getApplied is false the code is still kept and shown, but
     * getOrderCosts and the order body ignore its discount and id.
     */
    private PromoCodeUsage mPromoCodeUsage;

    /**
     * Zero means no professional was chosen; generateJsonRequest then sends extra_helper as 1.
     */
    private int mProfessionalId = 0;
    private int mProvinceId = 0;
    /**
     * Work hours from the pre-booking before any extra is added; setExtraService always starts
     * from this value, so choosing a different extra replaces the added hours instead of stacking
     * them.
     */
    private Double initWorkHour;
    private Extra mExtrasData;
    /**
     * Id of the selected extra across both extra lists, or 0 when none is selected.
     */
    private int mExtrasId = 0;
    private int mUserId = 0;
    /**
     * Defaults to 1 and changes only when the pre-booking names a professional; a value of 0 makes
     * loadPreCheckout apply a fixed promo code.
     */
    private int mJobQty = 1;
    private int mRequestReceipt = 0;
    /**
     * Read from the device-wide system configuration, so it follows the phone's locale rather than
     * any app-level language override.
     */
    private String currentLanguage = "en";
    private UserPlace mUserPlace = null;
    private UserCompany mUserCompany = null;
    /**
     * Subscription and package selections pick the order endpoint and the pricing branch; when
     * both are set, performAddOrder sends a subscription.
     */
    private Integer mSubscriptionTypeId = null;
    private PackageType mPackageType = null;
    /**
     * Mirrors the credit switch as 1 or 0 and is sent as is_credit; getOrderCosts deducts credits
     * only when it is 1.
     */
    private int mIsCredit = 0;
    /**
     * A status of 2 blocks confirmation with the suspension dialog. The field starts at 2 and
     * keeps that value until a user-detail response stores a different status.
     */
    private int mUserStatus = 2;
    /**
     * Elapsed-realtime timestamp of the last accepted confirm tap, used to ignore repeat taps
     * within one second.
     */
    private long mLastClickTime = 0;
    private Boolean mRequireVaccinatedProfessional = false;

    /**
     * Sets up helpers, session values and the empty checkout model before any view exists. It also
     * registers the child-fragment result listener used by the cancel-promo-code bottom sheet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context, not the activity, is kept for resources and toasts, so it
        // outlives the fragment's views.
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        utilityFunctions = new UtilityFunctions();
        // The API key and user id are read once here; every request built later reuses these
        // copies.
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        gson = new Gson();
        appsflyer = AppsFlyerLib.getInstance();

        String userEmail = userHelper.getSession("email");

        mCheckoutData = new CheckoutData();
        mCheckoutData.setUserCompanyAddressId(null);
        mCheckoutData.setReceiptEmail(userEmail);

        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        loaderDialog = new LoaderDialog(activity);
        // The loader cannot be dismissed by the user, so it stays up until the request's callback
        // closes it.
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Results posted on the child fragment manager under "formData" arrive here. Only the
        // "cancel_current_promo_code" type does anything; any other type falls through the switch
        // unhandled.
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                String dataType = result.getString("dataType");

                switch (dataType) {
                    case "cancel_current_promo_code":
                        cancelSelectedPromoCode();
                        String cancelCurrentPromoCodeMessage = context.getResources().getString(R.string.promo_code_cancel_current_promo_code_alert);
                        displaySnackbar(cancelCurrentPromoCodeMessage);
                        break;
                }
            }
        });
    }

    /**
     * The order matters. initialView builds the adapters and lists that the responses fill, and
     * setPreBookingData must set mPreBooking before loadPreCheckout builds its query from it. The
     * pre-checkout and user-detail requests then run concurrently.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false);
        mBinding.setIsAppliedCredit(false);
        // A null has-covid answer counts as unanswered, and formValidation flags it when covid
        // selection is allowed.
        mBinding.setHasCovid(null);
        mBinding.setCovidRemark(null);
        mBinding.setRequireVaccinatedProfessional(false);

        mRootView  = initialView();

        setPreBookingData();
        loadPreCheckout();
        loadUserDetail();

        return mRootView;
    }

    /**
     * Looks up the views, routes taps to this fragment, wires the credit switch and receipt
     * checkbox, and builds the extra and card lists. Building the card list also starts loading
     * the user's saved cards.
     */
    private View initialView() {
        View rootView = mBinding.getRoot();
        loadingIndicatorView = rootView.findViewById(R.id.loading_indicator);
        scrollView = rootView.findViewById(R.id.scrollview);

        RelativeLayout rvPaymentCreditCard = rootView.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout rvPaymentBankTransfer = rootView.findViewById(R.id.layout_payment_bank_transfer);
        RelativeLayout rvPaymentPromptpay = rootView.findViewById(R.id.layout_payment_promptpay);
        rvPaymentWallet = rootView.findViewById(R.id.layout_payment_wallet);
        tvPaymentMethod = rootView.findViewById(R.id.text_payment_method);

        MaterialButton btnAddNewCard = rootView.findViewById(R.id.button_add_new_card);
        MaterialButton btnConfirm = rootView.findViewById(R.id.button_confirm);

        cbRequestReceipt = rootView.findViewById(R.id.checkbox_request_receipt);

        FrameLayout flReceiptInfo = rootView.findViewById(R.id.layout_receipt_info);

        LinearLayout ldAddNewAddress = rootView.findViewById(R.id.layout_add_new_address);
        LinearLayout rvAddNewCompany = rootView.findViewById(R.id.layout_add_new_company);

        TextView tvEditContact = rootView.findViewById(R.id.text_edit_contact);
        TextView tvEditAddress = rootView.findViewById(R.id.text_edit_customer_address);
        TextView tvEditCompanyAddress = rootView.findViewById(R.id.text_edit_receipt_address);
        tvAlertAddress = rootView.findViewById(R.id.text_alert_address);

        tvContactInformation = rootView.findViewById(R.id.text_contact_information);

        tvPetRemark = rootView.findViewById(R.id.text_pet_remark);
        edtPetRemark = rootView.findViewById(R.id.edittext_pet_remark);

        tvCovidRemark = rootView.findViewById(R.id.text_covid_remark);
        edtCovidRemark = rootView.findViewById(R.id.edittext_covid_remark);

        RelativeLayout rvHasPet = rootView.findViewById(R.id.layout_has_pet);
        RelativeLayout rvHasNoPet = rootView.findViewById(R.id.layout_has_no_pet);

        RelativeLayout rvHasCovid = rootView.findViewById(R.id.layout_has_covid);
        RelativeLayout rvHasNoCovid = rootView.findViewById(R.id.layout_has_no_covid);

        RelativeLayout rvRequireVaccinatedProfessional = rootView.findViewById(R.id.layout_require_vaccinated_professional);

        LinearLayout rvSelectPromoCode = rootView.findViewById(R.id.layout_select_promo_code);
        FontAwesomeSolid btnCancelSelectedPromoCode = rootView.findViewById(R.id.button_display_cancel_promo_code_dialog);
        flAdditionalServices = rootView.findViewById(R.id.layout_additional_services);

        swtCredit = rootView.findViewById(R.id.credit_switch);
        // Each toggle goes through performCreditsUsage, which also fires when code calls
        // setChecked elsewhere, for example when a promo code disallows credit.
        swtCredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                performCreditsUsage(isChecked);
            }
        });

        MaterialButton btnSeeInviteFriendsDetail = rootView.findViewById(R.id.button_see_invite_friends_detail);

        TextView tvPromoCode = rootView.findViewById(R.id.text_promo_code);
        tvWalletBalanceAmount = rootView.findViewById(R.id.text_wallet_balance_amount);

        ldAddNewAddress.setOnClickListener(this);
        rvAddNewCompany.setOnClickListener(this);
        tvEditContact.setOnClickListener(this);
        tvEditAddress.setOnClickListener(this);
        tvEditCompanyAddress.setOnClickListener(this);

        rvHasPet.setOnClickListener(this);
        rvHasNoPet.setOnClickListener(this);
        rvHasCovid.setOnClickListener(this);
        rvHasNoCovid.setOnClickListener(this);
        rvRequireVaccinatedProfessional.setOnClickListener(this);

        rvSelectPromoCode.setOnClickListener(this);
        btnAddNewCard.setOnClickListener(this);
        btnCancelSelectedPromoCode.setOnClickListener(this);
        btnSeeInviteFriendsDetail.setOnClickListener(this);
        tvPromoCode.setOnClickListener(this);

        cbTermsAndConditions = rootView.findViewById(R.id.checkbox_terms_and_conditions);
        // Both terms checkboxes start checked, and formValidation adds an error only when the user
        // unchecks one.
        cbTermsAndConditions.setChecked(true);

        cbCovidTermsAndConditions = rootView.findViewById(R.id.checkbox_covid_terms_and_conditions);
        cbCovidTermsAndConditions.setChecked(true);

        utilityFunctions.setCheckboxTermsAndConditions(activity, cbTermsAndConditions, cbCovidTermsAndConditions);

        // Unchecking the receipt box hides the receipt section and clears an error that an earlier
        // validation left on it, because no company is required once no receipt is requested.
        cbRequestReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int vReceiptInfo = isChecked ? View.VISIBLE : View.GONE;
                flReceiptInfo.setVisibility(vReceiptInfo);
                mRequestReceipt = isChecked ? 1 : 0;

                if(mRequestReceipt == 0) {
                    cbRequestReceipt.setError(null);
                }
            }
        });

        rvPaymentCreditCard.setOnClickListener(this);
        rvPaymentBankTransfer.setOnClickListener(this);
        rvPaymentPromptpay.setOnClickListener(this);
        rvPaymentWallet.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        setExtrasView(rootView);
        setUserCreditCardsView(rootView);

        return rootView;
    }

    /**
     * Updates the credit flag and binding. When credit is on and the utility reports that credits
     * cover the whole cost, the payment method is forced to bank_transfer; with a payable total of
     * 0 the plain order flow then shows the completion dialog instead of the transfer screen.
     */
    private void performCreditsUsage(boolean isCredit) {
        mIsCredit = isCredit ? 1 : 0;
        mBinding.setIsAppliedCredit(isCredit);

        if (isCredit && utilityFunctions.isUserCreditCoverTotalCost(activity, mPreBooking, mPreCheckout,null, mPromoCodeUsage)) {
            setPaymentData("bank_transfer");
        }
    }

    /**
     * Builds the flat and grouped extra lists. Only one extra can be selected across both: a click
     * in one adapter deactivates every item in the other before recording the new mExtrasId.
     */
    private void setExtrasView(View rootView) {
        mExtras = new ArrayList<>();

        mExtraAdapter = new ExtraAdapter(mExtras, mExtrasId, new ExtraAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Extra mExtra, int position) {
                mGroupedExtraAdapter.setAllInactiveItems();
                // setActiveItem returns the id that becomes the current selection, and
                // setExtraService then recomputes hours and prices from that id.
                mExtrasId = mExtraAdapter.setActiveItem(mExtra.getId(), position);

                setExtraService();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        RecyclerView rvExtras = rootView.findViewById(R.id.list_extra);
        rvExtras.setLayoutManager(layoutManager);
        rvExtras.setItemAnimator(new DefaultItemAnimator());
        rvExtras.setAdapter(mExtraAdapter);

        mGroupedExtras = new ArrayList<ArrayList<Extra>>();

        mGroupedExtraAdapter = new GroupedExtraAdapter(mGroupedExtras, mExtrasId, new GroupedExtraAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<Extra> mGroupedExtras, int nameIndex, int priceIndex) {
                mExtraAdapter.setAllInactiveItems();
                mExtrasId = mGroupedExtraAdapter.setActiveItem(mGroupedExtras.get(priceIndex).getId(), nameIndex, priceIndex);

                setExtraService();
            }
        }, new GroupedExtraAdapter.OnItemAdjustListener() {
            // Adjusting a grouped item whose service matches the service of the selected extra
            // clears the selection back to 0. A selected extra without a service id is left
            // untouched.
            @Override
            public void onItemAdjust(ArrayList<Extra> mGroupedExtras, int nameIndex, int priceIndex) {
                if (mExtrasId > 0) {
                    Extra extra = utilityFunctions.getExtraData(activity, mExtrasId);

                    if (extra.getServiceId() != null && extra.getServiceId().equals(mGroupedExtras.get(priceIndex).getServiceId())) {
                        mGroupedExtraAdapter.setAllInactiveItems();
                        mExtrasId = 0;

                        setExtraService();
                    }
                }
            }
        });

        LinearLayoutManager groupedLayoutManager = new LinearLayoutManager(activity);
        RecyclerView rvGroupedExtras = rootView.findViewById(R.id.list_grouped_extra);
        rvGroupedExtras.setLayoutManager(groupedLayoutManager);
        rvGroupedExtras.setItemAnimator(new DefaultItemAnimator());
        rvGroupedExtras.setAdapter(mGroupedExtraAdapter);
    }

    /**
     * Recomputes work hours as initWorkHour plus the selected extra's hours. For example, 3.0 base
     * hours with a 1.5-hour extra sets 4.5 on mPreBooking, and with no extra the value returns to
     * 3.0. It then rebinds and rechecks the wallet, because the payable total changed.
     */
    private void setExtraService() {
        Double workHour = initWorkHour;
        mExtrasData = null;

        if (mExtrasId > 0) {
            mExtrasData = utilityFunctions.getExtraData(activity, mExtrasId);
            workHour = workHour + mExtrasData.getWorkHour();
        }

        mPreBooking.setWorkHour(workHour);
        mBinding.setPreBooking(mPreBooking);
        mBinding.setExtra(mExtrasData);

        checkWalletAvailable();
    }

    /**
     * A tap on an expired card does nothing. A tap on any other card makes it the only default,
     * copies its details into mPaymentData and rechecks the promo code against the new card.
     */
    private void setUserCreditCardsView(View rootView) {
        mUserCreditCards = new ArrayList<>();

        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard mUserCreditCard, int position) {
                if (!mUserCreditCard.getPaymentData().isExpired()) {
                    for (UserCreditCard localUserCreditCard : mUserCreditCards) {
                        localUserCreditCard.setIsDefault(0);
                    }

                    mUserCreditCard.setIsDefault(1);
                    mUserCreditCardAdapter.notifyDataSetChanged();

                    checkDefaultUserCreditCard();
                    autoAppliedPromoCode();

                    tvPaymentMethod.setError(null);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        RecyclerView rvUserCreditCards = rootView.findViewById(R.id.list_user_credit_card);
        rvUserCreditCards.setLayoutManager(layoutManager);
        rvUserCreditCards.setItemAnimator(new DefaultItemAnimator());
        rvUserCreditCards.setAdapter(mUserCreditCardAdapter);
        rvUserCreditCards.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));

        // The first load does not copy the default card into mPaymentData; that happens only when
        // the user picks credit card or after a reload.
        loadUserCreditCards(false);
    }

    /**
     * The extra holds a JSON string, so toString followed by Gson yields the pre-booking. Without
     * the bundle or key every dependent field keeps its default, and later calls that dereference
     * mPreBooking fail.
     */
    private void setPreBookingData() {
        Bundle bundle = activity.getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("preBookingData")) {
                String preBookingItem = bundle.get("preBookingData").toString();
                mPreBooking = gson.fromJson(preBookingItem, PreBookingData.class);
                mBinding.setPreBooking(mPreBooking);

                mProfessional = mPreBooking.getProfessional();
                mProvinceId = mPreBooking.getProvinceId();
                initWorkHour = mPreBooking.getWorkHour();

                if (mProfessional != null) {
                    mProfessionalId = mProfessional.getId();
                    mJobQty = mProfessional.getJobQty();
                }

                mSubscriptionTypeId = mPreBooking.getSubscriptionTypeId();
                mPackageType = mPreBooking.getPackageType();
            }
        }
    }

    /**
     * Stores and binds the place, company and payment data from the response, then logs an
     * initiated-checkout analytics event carrying the service id and total price.
     */
    private void setPreCheckout() {
        mUserPlace = mPreCheckout.getUserPlace();
        mUserCompany = mPreCheckout.getUserCompany();
        mPaymentData = mPreCheckout.getPaymentData();

        mBinding.setUserPlace(mUserPlace);
        mBinding.setUserCompany(mUserCompany);

        JSONObject jsonObject = new JSONObject();

        try {
            Log.d(TAG, "check initiated checkout start");
            jsonObject.put("service_id", mPreBooking.getServiceId());
            jsonObject.put("total_price", mPreCheckout.getTotalPrice());

            // keepAppsflyerLog reads a Gson JsonObject, so the org.json object is reparsed from
            // its text form.
            JsonObject jsonData = (JsonObject) JsonParser.parseString(jsonObject.toString());
            keepAppsflyerLog(jsonData, null, null,false);
        } catch(JSONException e) {
            Log.d(TAG, "check initiated checkout:" + e.getMessage());
        }
    }

    private Call<ResponsePreCheckout> getPreCheckout() {
        Map<String, String> queryDataMap = getPreCheckoutQueryData();
        Call<ResponsePreCheckout> call = apiInterface.getPreCheckout(mApiKey, queryDataMap);
        return call;
    }

    /**
     * Every value is sent as a string query parameter. A missing user place becomes "0", and work
     * hours appear in Double form, such as "3.0".
     */
    private Map<String, String> getPreCheckoutQueryData() {
        int serviceId = mPreBooking.getServiceId();
        int provinceId = mPreBooking.getProvinceId();
        int userPlaceId = mPreBooking.getUserPlaceId() != null ? mPreBooking.getUserPlaceId() : 0;
        int professionalId = mProfessionalId;
        Double workHour = mPreBooking.getWorkHour();

        Map<String, String> queryDataMap = new HashMap<String, String>();
        queryDataMap.put("user_id", String.valueOf(mUserId));
        queryDataMap.put("province_id", String.valueOf(provinceId));
        queryDataMap.put("user_place_id", String.valueOf(userPlaceId));
        queryDataMap.put("professional_id", String.valueOf(professionalId));
        queryDataMap.put("work_hour", String.valueOf(workHour));
        queryDataMap.put("service_id", String.valueOf(serviceId));

        return queryDataMap;
    }

    /**
     * Promo validation uses initWorkHour, the hours without any extra, while orders and
     * pre-checkout queries use the hours on mPreBooking that include the extra.
     */
    private Call<ResponseApplyPromoCode> applyPromoCode(String code, Integer provinceId, Integer serviceId, String codeType) {
        JsonObject jsonObject = generateJsonRequest(code, provinceId, serviceId, initWorkHour, codeType);

        Call<ResponseApplyPromoCode> call = apiInterface.applyPromoCode(mApiKey, jsonObject);
        return call;
    }

    /**
     * Builds the promo-code request. JSONObject.put with a null value removes the key, so callers
     * that pass null province or service ids send a body without those fields. An empty code type
     * is also left out.
     */
    private JsonObject generateJsonRequest(String code, Integer provinceId, Integer serviceId, Double workHour, String codeType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("user_id", mUserId);
            jsonObject.put("promo_code", code);
            jsonObject.put("province_id", provinceId);
            jsonObject.put("service_id", serviceId);
            jsonObject.put("work_hour", workHour);

            if (!TextUtils.isEmpty(codeType)) {
                jsonObject.put("code_type", codeType);
            }

            // Send the selected payment method so the promo code is checked against it
            if ((mPaymentData != null) && (!TextUtils.isEmpty(mPaymentData.getMethod()))) {
                jsonObject.put("payment_method", mPaymentData.getMethod());

                // For add Payment Method for Credit Card
                if (!TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                    jsonObject.put("omise_customer_id", mPaymentData.getOmiseCustomerId());
                }
            }
        } catch(JSONException e) {
            e.printStackTrace();
        }

        // Retrofit is given a Gson JsonObject, so the org.json text is reparsed into one.
        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private Call<ResponseAddOrder> addOrder(JsonObject jsonData) {
        Call<ResponseAddOrder> call = apiInterface.addOrder(mApiKey, jsonData);
        return call;
    }

    private Call<ResponseAddSubscription> addSubscription(JsonObject jsonData) {
        Call<ResponseAddSubscription> call = apiInterface.addSubscription(mApiKey, jsonData);
        return call;
    }

    private Call<ResponseAddPackage> addPackage(JsonObject jsonData) {
        Call<ResponseAddPackage> call = apiInterface.addPackage(mApiKey, jsonData);
        return call;
    }

    private Call<ResponseUserDetail> getUserDetail() {
        return apiInterface.getUserDetail(mApiKey, mUserId);
    }

    /**
     * Builds the order body shared by the subscription, package and plain order endpoints. It
     * needs mUserPlace, mPaymentData and mPreCheckout to be non-null; formValidation checks only
     * the place before performAddOrder runs.
     */
    private JsonObject generateJsonRequest() {
        int serviceId = mPreBooking.getServiceId();
        int userPlaceId = mUserPlace.getId();
        int placeSizeId = mUserPlace.getPlaceSizeId();
        int provinceId = mPreBooking.getProvinceId();

        int promoCodeId = 0;
        int professionalId = mProfessionalId;
        int extrasId = (mExtrasData != null) ? mExtrasData.getId() : 0;
        // With no selected professional the request asks for an extra helper (1); with a chosen
        // professional it sends 0.
        int extraHelper = (mProfessionalId == 0) ? 1 : 0;

        // A code that the server returned as not applied is sent as promo id 0, matching
        // getOrderCosts, which gives it no discount.
        if ((mPromoCodeUsage != null) && mPromoCodeUsage.getApplied()) {
            promoCodeId = mPromoCodeUsage.getId();
        }

        Integer experienceId = 0;

        if (mPreBooking.getExperienceId() != null) {
            experienceId = mPreBooking.getExperienceId();
        }

        String cleaningDate = mPreBooking.getCleaningDate();
        String cleaningTime = mPreBooking.getCleaningTime();
        String email = userHelper.getSession("email");
        String name = mPreCheckout.getName();
        String tel = mPreCheckout.getTel();
        String address = mUserPlace.getAddress();
        String petRemark = mUserPlace.getRemark();
        String omiseCustomerId = mPaymentData.getOmiseCustomerId();
        Double workHour = mPreBooking.getWorkHour();
        String paymentMethod = mPaymentData.getMethod();
        Double latitude = mUserPlace.getLatitude();
        Double longitude = mUserPlace.getLongitude();

        // The indices are 0 total price, 1 VAT, 2 promo discount, 3 credit deduction and 4 the
        // payable total after credits.
        Double[] costs = getOrderCosts();

        Double totalPrice = costs[0];
        Double serviceVat = costs[1];
        Double professionalIncome = 0.0;
        Double discountCost = costs[2];
        Double creditDiscountCost = costs[3];
        Double totalPriceWithVat = costs[4];
        int userCompanyId = 0;
        int requireVaccinatedProfessional = (mRequireVaccinatedProfessional) ? 1 : 0;

        // A company id is sent only when a receipt is requested and a company is chosen; otherwise
        // it is 0.
        if (mRequestReceipt == 1 && mUserCompany != null) {
            userCompanyId = mUserCompany.getId();
        }

        Integer subscriptionTypeId = mSubscriptionTypeId;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", mUserId);
            jsonObject.put("service_id", serviceId);
            jsonObject.put("user_place_id", userPlaceId);
            jsonObject.put("place_size_id", placeSizeId);
            jsonObject.put("experience_id", experienceId);
            jsonObject.put("work_hour", workHour);
            jsonObject.put("cleaning_date", cleaningDate);
            jsonObject.put("cleaning_time", cleaningTime);
            jsonObject.put("email", email);
            jsonObject.put("name", name);
            jsonObject.put("tel", tel);
            jsonObject.put("address", address);
            jsonObject.put("remark", petRemark);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("total_price", totalPrice);
            jsonObject.put("service_vat", serviceVat);
            jsonObject.put("professional_income", professionalIncome);
            jsonObject.put("province_id", provinceId);
            jsonObject.put("omise_customer_id", omiseCustomerId);
            jsonObject.put("promo_code_id", promoCodeId);
            jsonObject.put("selected_professional_id", professionalId);
            jsonObject.put("extras_id", extrasId);
            jsonObject.put("extra_helper", extraHelper);
            jsonObject.put("language", currentLanguage);
            jsonObject.put("platform", "android");
            jsonObject.put("payment_method", paymentMethod);
            jsonObject.put("request_receipt", mRequestReceipt);
            jsonObject.put("user_company_id", userCompanyId);
            // A null subscription type id removes the key, so plain and package orders send no
            // subscription_type_id.
            jsonObject.put("subscription_type_id", subscriptionTypeId);

            jsonObject.put("discount_cost", discountCost);
            jsonObject.put("credit_discount_cost", creditDiscountCost);
            jsonObject.put("is_credit", mIsCredit);

            // The has-covid answer comes from the binding, and a null answer drops the key. The
            // covid remark is sent trimmed even when empty.
            jsonObject.put("has_covid", mBinding.getHasCovid());
            jsonObject.put("covid_remark", edtCovidRemark.getText().toString().trim());
            jsonObject.put("require_vaccinated_professional", requireVaccinatedProfessional);

            jsonObject.put("total_price_with_vat", totalPriceWithVat);

            jsonObject.put("is_new_cost_format", 1);

            Integer packageTypeId = null;

            if (mPackageType != null) {
                packageTypeId = mPackageType.getId();
            }

            // Package orders add their type id. Unlimited packages also send every chosen
            // date-time as an array, flexible ones send the chosen discount tier id, and other
            // categories send only the type id.
            if (packageTypeId != null) {
                jsonObject.put("package_type_id", packageTypeId);
                String packageCategory = mPackageType.getCategory();

                switch (packageCategory) {
                    case "unlimited":
                        JSONArray jsonArray = new JSONArray();

                        for (String multiDatesTime : mPreBooking.getMultiDatesTimes()) {
                            jsonArray.put(multiDatesTime);
                        }
                        jsonObject.put("selected_dates_times", jsonArray);
                        break;
                    case "flexible":
                        jsonObject.put("package_type_discount_id", mPreBooking.getPackageTypeDiscount().getId());

                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    /**
     * Stores the user's status from the detail response; status 2 opens the suspension dialog. A
     * failed call or an error response leaves the status at its default of 2.
     */
    private void loadUserDetail() {
        getUserDetail().enqueue(new Callback<ResponseUserDetail>() {
            @Override
            public void onResponse (Call<ResponseUserDetail> call, Response<ResponseUserDetail> response){
                if (response.code() == 200) {
                    ResponseUserDetail responseData = response.body();

                    if (!responseData.getError()) {
                        mUserStatus = responseData.getStatus();

                        if (mUserStatus == 2) {
                            displayAlertDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure (Call < ResponseUserDetail > call, Throwable t){
                Log.d(TAG, "Error Data:" + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled, where both buttons finish the host activity. The
     * positive button also opens an external contact link through an ACTION_VIEW intent.
     */
    private void displayAlertDialog() {
        String title = getResources().getString(R.string.suspended_title);
        String message = getResources().getString(R.string.suspended_detail);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.all_dismiss), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .setPositiveButton(getResources().getString(R.string.service_request_contact_admin), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example"));
                        startActivity(browserIntent);
                    }
                });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * On a 200 response the content is shown and the loading indicator hidden. With no error, the
     * response fills extras, bindings, auto-applied promo codes and the credit switch state; other
     * status codes leave the indicator showing.
     */
    private void loadPreCheckout() {
        getPreCheckout().enqueue(new Callback<ResponsePreCheckout>() {
            @Override
            public void onResponse(Call<ResponsePreCheckout> call, Response<ResponsePreCheckout> response) {
                if (response.code() == 200) {
                    scrollView.setVisibility(View.VISIBLE);
                    loadingIndicatorView.setVisibility(View.GONE);

                    mPreCheckout = response.body();

                    if (!mPreCheckout.getError()) {
                        setPreCheckout();

                        // Only extras without a grouped flag go into the flat list; grouped ones
                        // come from their own field of the response.
                        for (Extra extra : mPreCheckout.getExtras()) {
                            if (extra.getIsGrouped() == null) {
                                mExtras.add(extra);
                            }
                        }

                        mGroupedExtras.addAll(mPreCheckout.getGroupedExtras());

                        mGroupedExtraAdapter.notifyDataSetChanged();
                        mExtraAdapter.notifyDataSetChanged();

                        // The additional-services section is hidden when the flat list is empty,
                        // even if grouped extras exist.
                        if (mExtras.size() == 0) {
                            flAdditionalServices.setVisibility(View.GONE);
                        }

                        PaymentData paymentData = mPreCheckout.getPaymentData();
                        mBinding.setPreCheckout(mPreCheckout);
                        mBinding.setPayment(paymentData);
                        mBinding.setCheckout(mCheckoutData);

                        // This must follow setPreCheckout, because the wallet check reads
                        // mPreCheckout and mPaymentData.
                        checkWalletAvailable();

                        int firstTimePromoCodeUsage = mPreCheckout.getFirstTimePromoCodeUsage();

                        // For plain bookings, a first-time usage count of 0 offers the welcome
                        // dialog. A positive count with a chosen professional whose job quantity
                        // is 0 silently applies a fixed code instead. Without a professional
                        // mJobQty stays 1, so the second branch is skipped.
                        if (firstTimePromoCodeUsage == 0 && mSubscriptionTypeId == null && mPackageType == null) {
                            displayWelcomeDiscountDialog();
                        } else if (firstTimePromoCodeUsage > 0 && mJobQty == 0 && mSubscriptionTypeId == null && mPackageType == null) {
                            performApplyPromoCode("NEWPROF", null, null, null);
                        }

                        if (mSubscriptionTypeId != null) {
                            SubscriptionType mSubscriptionType = utilityFunctions.getSubscriptionTypeData(context, mSubscriptionTypeId);
                            performApplyPromoCode(mSubscriptionType.getPromoCode(), null, null, "subscription");
                        }

                        // Package codes come from the flexible package's chosen tier, or from the
                        // unlimited package's tier matched to the number of chosen date-times.
                        // When no unlimited tier matches, or the code is empty, nothing is
                        // applied.
                        if (mPackageType != null) {
                            String applyPromoCode = null;

                            switch (mPackageType.getCategory()) {
                                case "flexible":
                                    applyPromoCode = mPreBooking.getPackageTypeDiscount().getPromoCode();
                                    break;
                                case "unlimited":
                                    int totalMultiDatesTimes = mPreBooking.getMultiDatesTimes().size();
                                    PackageTypeDiscount packageTypeDiscount = utilityFunctions.getUnlimitedPackageDiscount(mPackageType, totalMultiDatesTimes);

                                    if (packageTypeDiscount != null) {
                                        applyPromoCode = packageTypeDiscount.getPromoCode();
                                    }

                                    break;
                            }

                            if (!TextUtils.isEmpty(applyPromoCode)) {
                                performApplyPromoCode(applyPromoCode, null, null, "package");
                            }
                        }

                        mBinding.setPayment(paymentData);

                        Double totalCredits = mPreCheckout.getTotalCredits();

                        boolean isEnabled = false;
                        // The credit switch is enabled only for a positive credit total, which
                        // keeps getOrderCosts from unboxing a null credit value.
                        if (totalCredits != null && totalCredits > 0) {
                            isEnabled = true;
                        }

                        swtCredit.setEnabled(isEnabled);
                    }
                }
            }

            // On network failure the loading indicator stays visible and only an offline toast is
            // shown.
            @Override
            public void onFailure(Call<ResponsePreCheckout> call, Throwable t) {
                Log.d(TAG, "Error Data:" + t.getMessage());
                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Offers a fixed welcome code. Choosing later just closes the dialog; choosing now applies the
     * code with no province, service or code type, so those keys are left out of the request.
     */
    private void displayWelcomeDiscountDialog() {
        String alertTitle = getResources().getString(R.string.checkout_welcome_code_title);
        String dontApplyText = getResources().getString(R.string.checkout_apply_promo_code_later);
        String applyText = getResources().getString(R.string.checkout_apply_promo_code_now);

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.dialog_welcome, null);
        dialogBuilder.setTitle(alertTitle);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setNegativeButton(dontApplyText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setPositiveButton(applyText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                performApplyPromoCode("WELCOME05", null, null, null);
            }
        });
        dialogBuilder.show();
    }

    /**
     * Returns true when there is no wallet. The balance must cover the payable total. An
     * insufficient wallet makes the wallet row unclickable and clears a chosen wallet method.
     * Needs mPreCheckout and mPaymentData to be set.
     */
    private boolean checkWalletAvailable() {
        boolean isAvailable = true;
        Wallet wallet = mPreCheckout.getWallet();

        if (wallet != null) {
            // The check compares against index 4, the payable total after promo and credits. For
            // example, a 500 balance against 535 payable makes the row unclickable, appends the
            // insufficient-balance text and clears a selected wallet method.
            Double costs[] = getOrderCosts();
            Double totalPriceWithVat = costs[4];
            String currencyWallet = utilityFunctions.getCurrency(wallet.getBalanceAmount());

            if (wallet.getBalanceAmount() < totalPriceWithVat) {
                rvPaymentWallet.setClickable(false);

                currencyWallet = currencyWallet + " " + getResources().getString(R.string.checkout_wallet_insufficient_balance);
                if ("wallet".equals(mPaymentData.getMethod())) {
                    mPaymentData.setMethod(null);
                }

                mBinding.setPayment(mPaymentData);

                isAvailable = false;
            }

            tvWalletBalanceAmount.setText(currencyWallet);
        }

        return isAvailable;
    }

    /**
     * Builds the order body once and sends it to the endpoint for the booking kind, checking
     * subscription first, then package, then a plain order. The loader stays up until the chosen
     * call returns or fails.
     */
    private void performAddOrder() {
        JsonObject jsonData = generateJsonRequest();
        loaderDialog.show();

        if (mSubscriptionTypeId != null) {
            addSubscription(jsonData).enqueue(new Callback<ResponseAddSubscription>() {
                @Override
                public void onResponse(Call<ResponseAddSubscription> call, Response<ResponseAddSubscription> response) {
                    loaderDialog.dismiss();
                    // Retrofit leaves the body null for non-2xx responses, so it is used only
                    // inside the 200 branch.
                    ResponseAddSubscription responseData = response.body();

                    if (response.code() == 200) {
                        if (!responseData.getError()) {
                            Order order = responseData.getOrder();
                            boolean isFirstPurchase = responseData.isFirstPurchase();
                            ArrayList<Order> orders = responseData.getOrders();

                            Log.d(TAG, "Check subscription orders:" + orders.size());
                            // The analytics log gets the parent order id and every generated
                            // order, so the purchase value sums all of them.
                            keepAppsflyerLog(jsonData, order.getId(), orders, isFirstPurchase);
                            finishAddingOrderPackage(order);
                        } else {
                            String message = responseData.getMessage();
                            displaySnackbar(message);
                        }
                    } else if (response.code() == 429) {
                        String tryAgainMessage = context.getResources().getString(R.string.checkout_try_again);
                        displaySnackbar(tryAgainMessage);
                    }
                }

                @Override
                public void onFailure(Call<ResponseAddSubscription> call, Throwable t) {
                    loaderDialog.dismiss();
                    call.cancel();
                }
            });
        } else if (mPackageType != null) {
            addPackage(jsonData).enqueue(new Callback<ResponseAddPackage>() {
                @Override
                public void onResponse(Call<ResponseAddPackage> call, Response<ResponseAddPackage> response) {
                    loaderDialog.dismiss();
                    ResponseAddPackage responseData = response.body();

                    // Any non-200 response, including 429, just closes the loader with no message.
                    if (response.code() != 200) {
                        return;
                    }

                    if (!responseData.getError()) {
                        Order order = responseData.getOrder();
                        boolean isFirstPurchase = responseData.isFirstPurchase();
                        ArrayList<Order> orders = responseData.getOrders();

                        Log.d(TAG, "Check package orders:" + orders.size());

                        keepAppsflyerLog(jsonData, order.getId(), orders, isFirstPurchase);
                        finishAddingOrderPackage(order);
                    } else {
                        String message = responseData.getMessage();
                        displaySnackbar(message);
                    }
                }

                @Override
                public void onFailure(Call<ResponseAddPackage> call, Throwable t) {
                    loaderDialog.dismiss();
                    call.cancel();
                }
            });
        } else {
            addOrder(jsonData).enqueue(new Callback<ResponseAddOrder>() {
                @Override
                public void onResponse(Call<ResponseAddOrder> call, Response<ResponseAddOrder> response) {
                    loaderDialog.dismiss();
                    ResponseAddOrder responseData = response.body();

                    Log.d(TAG, "Response Code:" +response.code());

                    if (response.code() == 200) {
                        if (!responseData.getError()) {
                            int orderId = responseData.getId();
                            boolean isInstantBooking = responseData.isInstantBooking();
                            boolean isFirstPurchase = responseData.isFirstPurchase();

                            keepAppsflyerLog(jsonData, orderId, null, isFirstPurchase);

                            // The payable total is recomputed to choose the next screen. A bank
                            // transfer with 0 payable, reached through a full promo discount or
                            // credits, shows the completion dialog; a positive amount opens the
                            // transfer screen; promptpay opens the QR screen.
                            String method = mPaymentData.getMethod();
                            Double costs[] = getOrderCosts();

                            switch (method) {
                                case "bank_transfer":
                                    if (costs[4] == 0) {
                                        BookingCompleteDialogData data = new BookingCompleteDialogData();
                                        data.setOrderId(orderId);
                                        data.setInstatBooking(isInstantBooking);

                                        displayCompleteDialog(data);
                                    } else {
                                        goToBankTransfer(orderId);
                                    }

                                    break;
                                case "promptpay":
                                    goToQrPayment(orderId);
                                    break;
                                // Wallet and card orders skip any further payment screen and show
                                // the completion dialog with the instant-booking flag from the
                                // response.
                                case "wallet":
                                case "credit_card":
                                    BookingCompleteDialogData data = new BookingCompleteDialogData();
                                    data.setOrderId(orderId);
                                    data.setInstatBooking(isInstantBooking);

                                    displayCompleteDialog(data);
                                    break;
                            }
                        } else {
                            String failureCode = responseData.getFailureCode();
                            String alertMessage;

                            // Card failures that carry a failure code get a localized payment
                            // failure message appended. Otherwise the server message is used, or a
                            // generic try-again text when that is empty.
                            if (mPaymentData.getMethod().equals("credit_card") && !TextUtils.isEmpty(failureCode)) {
                                String failureMessage = utilityFunctions.getPaymentFailureMessage(activity, failureCode);
                                alertMessage = getResources().getString(R.string.cannot_perform_booking) + failureMessage;
                            } else {
                                alertMessage = (!TextUtils.isEmpty(responseData.getMessage())) ? responseData.getMessage() : context.getResources().getString(R.string.cannot_perform_booking_try_again);
                            }

                            // An insufficient-credit failure takes the server's current credit
                            // total, rebinds it, turns credit off and replaces the message. A
                            // refreshed total lets the user decide again with the right balance.
                            if (mIsCredit == 1 && "insufficient_credit".equals(failureCode)) {
                                alertMessage = getResources().getString(R.string.payment_error_insufficient_credit);
                                Double totalCredits = responseData.getTotalCredits();
                                mPreCheckout.setTotalCredits(totalCredits);
                                mBinding.setPreCheckout(mPreCheckout);

                                swtCredit.setChecked(false);
                                performCreditsUsage(false);
                            }

                            displaySnackbar(alertMessage);
                        }
                    } else if (response.code() == 429) {
                        String tryAgainMessage = context.getResources().getString(R.string.checkout_try_again);
                        displaySnackbar(tryAgainMessage);
                    }
                }

                @Override
                public void onFailure(Call<ResponseAddOrder> call, Throwable t) {
                    loaderDialog.dismiss();
                    call.cancel();
                }
            });
        }
    }

    /**
     * Chooses the next step after a subscription or package order. A bank transfer with 0 payable
     * and a card payment show the completion dialog; a positive bank transfer and promptpay open
     * their payment screens; wallet and any other method show nothing.
     */
    private void finishAddingOrderPackage(Order order) {
        String method = mPaymentData.getMethod();
        boolean isShowCompleteDialog = true;

        switch (method) {
            case "bank_transfer":
                Double costs[] = getOrderCosts();

                if (costs[4] == 0) {
                    isShowCompleteDialog = true;
                } else {
                    isShowCompleteDialog = false;
                    goToBankTransfer(order.getId());
                }

                break;
            case "promptpay":
                isShowCompleteDialog = false;
                goToQrPayment(order.getId());
                break;
            case "credit_card":
                isShowCompleteDialog = true;
                break;
            default:
                isShowCompleteDialog = false;
                break;
        }

        if (isShowCompleteDialog) {
            BookingCompleteDialogData data = new BookingCompleteDialogData();
            data.setOrderId(order.getId());
            data.setInstatBooking(false);

            // The instant-booking flag is always false here, unlike the plain order flow, which
            // copies it from the response.
            new BookingCompleteDialog().openDialog(activity, data);
        }
    }

    private void displayCompleteDialog(BookingCompleteDialogData data) {
        new BookingCompleteDialog().openDialog(activity, data);
    }

    /**
     * Validates a code with the server and, on success, replaces mPromoCodeUsage with a new record
     * built from the response. It then adjusts credit, wallet, extras and payment as the code
     * requires. Each call shows the blocking loader until its own response or failure.
     */
    private void performApplyPromoCode(String promoCode, Integer provinceId, Integer serviceId, String codeType) {
        loaderDialog.show();
        applyPromoCode(promoCode, provinceId, serviceId, codeType).enqueue(new Callback<ResponseApplyPromoCode>() {
            @Override
            public void onResponse(Call<ResponseApplyPromoCode> call, Response<ResponseApplyPromoCode> response) {
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    ResponseApplyPromoCode responseData = response.body();

                    if (!responseData.getError()) {
                        // A response without an applied flag counts as applied.
                        Boolean isApplied = true;
                        if (responseData.getApplied() != null) {
                            isApplied = responseData.getApplied();
                        }

                        PromoCode appliedPromoCode = responseData.getPromoCode();
                        int discountRate = responseData.getDiscount();

                        mPromoCodeUsage = new PromoCodeUsage();
                        mPromoCodeUsage.setApplied(isApplied);
                        mPromoCodeUsage.setId(responseData.getId());
                        mPromoCodeUsage.setCode(promoCode);
                        mPromoCodeUsage.setDiscount(discountRate);
                        mPromoCodeUsage.setPromoCode(appliedPromoCode);
                        mPromoCodeUsage.setStatus(responseData.getStatus());

                        mBinding.setPromoCodeUsage(mPromoCodeUsage);
                        mBinding.setPromoCode(appliedPromoCode);

                        if (isApplied) {
                            String promoCodeApplyApplied = context.getResources().getString(R.string.promo_code_you_applied_promo_code);
                            displaySnackbar(promoCodeApplyApplied);
                        } else if (!isApplied && (mPaymentData != null && !TextUtils.isEmpty(mPaymentData.getMethod()))) {
                            String promoCodePaymentMethodNotMatched = context.getResources().getString(R.string.promo_code_not_matched_payment_method);
                            displaySnackbar(promoCodePaymentMethodNotMatched);
                        }

                        // A code that disallows credit unchecks the switch, which runs
                        // performCreditsUsage(false), and makes it unclickable so credit cannot be
                        // turned back on while the code is in use.
                        if (appliedPromoCode.getIsCreditAvailable() == 0) {
                            swtCredit.setChecked(false);
                            swtCredit.setClickable(false);
                        }

                        checkWalletAvailable();

                        // A 100 discount clears any extra and forces bank transfer, which then
                        // sees 0 payable. setPaymentData may send the code again if it is tied to
                        // a payment method.
                        if (discountRate == 100) {
                            mExtraAdapter.setAllInactiveItems();
                            mGroupedExtraAdapter.setAllInactiveItems();
                            mExtrasId = 0;

                            setExtraService();
                            setPaymentData("bank_transfer");
                        }
                    } else {
                        String promoCodeNotExists;
                        Log.d(TAG, "Check error status:" + responseData.getStatus());

                        // Each known server status maps to its own message; "no_promo_code" and
                        // any unknown status share the not-found message.
                        switch (responseData.getStatus()) {
                            case "promo_code_location":
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_promo_code_location);
                                break;
                            case "promo_code_full":
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_promo_code_full);
                                break;
                            case "referral_code_used":
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_referral_code_used);
                                break;
                            case "promo_code_used":
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_promo_code_used);
                                break;
                            case "not_matched_conditions":
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_not_matched_conditions);
                                break;
                            case "cannot_apply_your_own_code":
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_cannot_apply_your_own_code);
                                break;
                            case "no_promo_code":
                            default:
                                promoCodeNotExists = getResources().getString(R.string.checkout_error_no_promo_code);
                                break;
                        }

                        displaySnackbar(promoCodeNotExists);
                    }
                } else if (response.code() == 429) {
                    // This rate-limit message is a fixed English string, unlike the other
                    // messages, which come from resources.
                    displaySnackbar("Too many request, please wait for a while.");
                }
            }

            @Override
            public void onFailure(Call<ResponseApplyPromoCode> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Routes every registered tap by view id to navigation, payment choice, toggles or the confirm
     * flow.
     */
    @Override
    public void onClick(View v) {
        Intent intent;

       switch(v.getId()){
           case R.id.layout_add_new_address:
           case R.id.text_edit_customer_address:
               enterSelectAddressActivity();
               break;
           case R.id.layout_add_new_company:
           case R.id.text_edit_receipt_address:
               enterSelectCompanyAddressActivity();
               break;
           case R.id.text_edit_contact:
               // The contact name is split on spaces. For "A B C", first is "A", last is "B" and
               // "C" is dropped; a single word stays whole as the first name with an empty last
               // name.
               String fName = mPreCheckout.getName();
               String[] spilitedName = fName.split(" ");
               String tel = mPreCheckout.getTel();
               String lName = "";

               if (spilitedName.length > 1) {
                   fName = spilitedName[0];
                   lName = spilitedName[1];
               }

               intent = new Intent(activity, CheckoutContactActivity.class);
               intent.putExtra("firstName", fName);
               intent.putExtra("lastName", lName);
               intent.putExtra("tel", tel);

               checkoutContactResultLauncher.launch(intent);

               // The slide animation is applied after launching, so the contact screen slides in
               // over a stationary checkout.
               activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);

               break;
           case R.id.layout_payment_credit_card:
               setPaymentData("credit_card");
               break;
           case R.id.layout_payment_bank_transfer:
               setPaymentData("bank_transfer");
               break;
           case R.id.layout_payment_promptpay:
               setPaymentData("promptpay");
               break;
           case R.id.layout_payment_wallet:
               setPaymentData("wallet");
               break;
           case R.id.button_add_new_card:
               intent = new Intent(activity, ManagePaymentActivity.class);

               addNewCreditCardResultLauncher.launch(intent);
               break;
           case R.id.button_confirm:
               // Taps within 1000 ms of the last accepted tap are ignored. For example, taps at
               // 5000, 5800 and 6100 ms: the first is accepted, the second ignored, and the third
               // accepted because only accepted taps update the time.
               if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                   return;
               }
               mLastClickTime = SystemClock.elapsedRealtime();

               // A suspended or not-yet-confirmed status of 2 reopens the suspension dialog
               // instead of booking.
               if (mUserStatus == 2) {
                   displayAlertDialog();
               } else {
                   confirmBooking();
               }

               break;
           case R.id.layout_require_vaccinated_professional:
               if (!mRequireVaccinatedProfessional) {
                   mRequireVaccinatedProfessional = true;
               } else {
                   mRequireVaccinatedProfessional = false;
               }

               mBinding.setRequireVaccinatedProfessional(mRequireVaccinatedProfessional);
               break;
           case R.id.layout_has_pet:
               setUserPlaceHasPet(1);
               break;
           case R.id.layout_has_no_pet:
               setUserPlaceHasPet(0);
               break;
           case R.id.layout_has_covid:
               setHasCovid(1);
               break;
           case R.id.layout_has_no_covid:
               setHasCovid(0);
               break;
           case R.id.layout_select_promo_code:
               intent = new Intent(activity, MyPromoCodeActivity.class);
               // The promo picker receives the pre-booking, and the payment data only when a
               // method is chosen, so it can filter codes by method.
               intent.putExtra("preBookingData", gson.toJson(mPreBooking));

               if ((mPaymentData != null) && (!TextUtils.isEmpty(mPaymentData.getMethod()))) {
                   intent.putExtra("paymentData", gson.toJson(mPaymentData));
               }

               selectPromoCodeResultLauncher.launch(intent);
               break;
           // The cancel sheet is shown on the child fragment manager, so its "formData" result
           // reaches the listener registered in onCreate.
           case R.id.button_display_cancel_promo_code_dialog:
               BottomSheetDialogFragment fragment = CancelPromoCodeDialogFragment.newInstance();
               fragment.show(getChildFragmentManager(), fragment.getTag());
               break;
           case R.id.button_see_invite_friends_detail:
               intent = new Intent(activity, InviteFriendsActivity.class);
               startActivity(intent);
               break;
           case R.id.text_promo_code:
               displayPromoCodeDetailDialog();
               break;
       }
    }

    /**
     * Records the pet answer on the current place; answering "no pet" also clears the remark. This
     * needs a selected place and clears any earlier validation error.
     */
    private void setUserPlaceHasPet(int petCode) {
        mUserPlace.setHasPet(petCode);

        if (petCode == 0) {
            mUserPlace.setPetRemark(null);
        }

        mBinding.setUserPlace(mUserPlace);
        tvPetRemark.setError(null);
    }

    /**
     * Each covid answer also resets the bound remark, so switching answers never keeps a stale
     * remark.
     */
    private void setHasCovid(int hasCovid) {
        mBinding.setHasCovid(hasCovid);
        mBinding.setCovidRemark(null);

        tvCovidRemark.setError(null);
    }

    /**
     * With no place yet, sends a placeholder with id 0, the pre-checkout province and the
     * pre-booking place size so the address screen can start a new place. The result arrives in
     * checkoutAddressResultLauncher.
     */
    private void enterSelectAddressActivity() {
        UserPlace userPlace = mUserPlace;

        if (userPlace == null) {
            userPlace = new UserPlace();
            userPlace.setId(0);
            userPlace.setProvinceId(mPreCheckout.getProvinceId());
            userPlace.setPlaceSizeId(mPreBooking.getPlaceSizeId());
        }

        String userPlaceItem = gson.toJson(userPlace);
        Intent selectAddressIntent = new Intent(activity, SelectAddressActivity.class);
        selectAddressIntent.putExtra("fromActivity", "checkout");
        selectAddressIntent.putExtra("userPlace", userPlaceItem);
        checkoutAddressResultLauncher.launch(selectAddressIntent);

        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
    }

    /**
     * The company extra is null when none is chosen; the selection comes back through
     * checkoutCompanyResultLauncher.
     */
    private void enterSelectCompanyAddressActivity() {
        String userCompanyItem = null;
        if (mUserCompany != null) {
            userCompanyItem = gson.toJson(mUserCompany);
        }

        Intent selectCompanyIntent = new Intent(activity, SelectCompanyActivity.class);
        selectCompanyIntent.putExtra("userCompany", userCompanyItem);
        checkoutCompanyResultLauncher.launch(selectCompanyIntent);

        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
    }

    /**
     * Stores the chosen method. For a card it first clears the old customer id, then copies the
     * current default card; if no default exists the id stays empty and validation flags it. Other
     * methods recheck the promo code at once.
     */
    private void setPaymentData(String method) {
        if (mPaymentData == null) {
            mPaymentData = new PaymentData();
        }

        mPaymentData.setMethod(method);

        if (!TextUtils.isEmpty(method) && method.equals("credit_card")) {
            mPaymentData.setOmiseCustomerId(null);
            checkDefaultUserCreditCard();
        } else {
            autoAppliedPromoCode();
        }

        mBinding.setPayment(mPaymentData);
        tvPaymentMethod.setError(null);
    }

    /**
     * Sends the current code again only when it is restricted to a payment method, using the
     * pre-booking province and service, so a method change can turn its applied state on or off.
     */
    private void autoAppliedPromoCode() {
        // Auto applied promo code if applied
        if ((mPromoCodeUsage != null) && (!TextUtils.isEmpty(mPromoCodeUsage.getPromoCode().getPaymentMethod()))) {
            int provinceId = mPreBooking.getProvinceId();
            int serviceId = mPreBooking.getServiceId();
            String codeType = null;

            performApplyPromoCode(mPromoCodeUsage.getCode(), provinceId, serviceId, codeType);
        }
    }

    /**
     * Copies the first card marked default into mPaymentData and rechecks the promo code. With no
     * saved cards, no default or no payment data, nothing changes.
     */
    private void checkDefaultUserCreditCard() {
        if(mPaymentData != null && mUserCreditCards.size() > 0) {
            for (UserCreditCard mUserCreditCard : mUserCreditCards) {
                if (mUserCreditCard.getIsDefault() == 1) {
                    mPaymentData.setOmiseCustomerId(mUserCreditCard.getOmiseCustomerId());
                    mPaymentData.setBrand(mUserCreditCard.getPaymentData().getBrand());
                    mPaymentData.setLastDigits(mUserCreditCard.getPaymentData().getLastDigits());
                    mPaymentData.setExpired(mUserCreditCard.getPaymentData().isExpired());

                    autoAppliedPromoCode();
                    break;
                }
            }
        }
    }

    /**
     * Books only when every field passes; otherwise one generic required-fields message is shown
     * while the individual fields carry their own error markers.
     */
    private void confirmBooking() {
        boolean isValidForm = formValidation();

        if (isValidForm) {
            performAddOrder();
        } else {
            String requiredFieldMessage = getResources().getString(R.string.checkout_alert_required_fields);
            displaySnackbar(requiredFieldMessage);
        }
    }

    /**
     * Counts errors and marks each failing view with an empty error, which shows the error state
     * without text. A valid pet answer also writes the trimmed remark to the place and saves it to
     * the server, even when other fields fail.
     */
    private boolean formValidation() {
        int errorCount = 0;

        try {
            tvContactInformation.setError(null);
            if (TextUtils.isEmpty(mPreCheckout.getTel())) {
                tvContactInformation.setError("");
                errorCount++;
            }

            tvAlertAddress.setError(null);
            if (mUserPlace == null) {
                tvAlertAddress.setError("");
                errorCount++;
            } else {
                String petRemark = edtPetRemark.getText().toString().trim();

                // A missing pet answer fails, and so does answering yes with an empty remark;
                // answering no needs no remark.
                if ((mUserPlace.getHasPet() == null) || (mUserPlace.getHasPet() == 1 && TextUtils.isEmpty(petRemark))) {
                    tvPetRemark.setError("");
                    errorCount++;
                } else {
                    mUserPlace.setPetRemark(petRemark);
                    mBinding.setUserPlace(mUserPlace);

                    saveUserPlacePetRemark();
                }
            }

            // Covid fields are checked only when pre-checkout allows covid selection, with the
            // same rule: unanswered fails, and yes needs a remark.
            if (mPreCheckout.isAllowCovidSelection()) {
                String covidRemark = edtCovidRemark.getText().toString().trim();

                if (
                    mBinding.getHasCovid() == null || mBinding.getHasCovid() != null && mBinding.getHasCovid() == 1 && TextUtils.isEmpty(covidRemark)
                ) {
                    tvCovidRemark.setError("");
                    errorCount++;
                } else {
                    tvCovidRemark.setError(null);
                }
            }

            cbRequestReceipt.setError(null);
            if (mRequestReceipt == 1 && mUserCompany == null) {
                cbRequestReceipt.setError("");
                errorCount++;
            }

            tvPaymentMethod.setError(null);
            // Payment is checked only when payment data exists. A missing method fails, a card
            // without a customer id fails, and a wallet fails when the balance no longer covers
            // the payable total.
            if (mPaymentData != null) {
                if (TextUtils.isEmpty(mPaymentData.getMethod())) {
                    Log.d(TAG, "Error Payment: no method");
                    tvPaymentMethod.setError("");
                    errorCount++;
                } else if (mPaymentData.getMethod().equals("credit_card") && TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                    Log.d(TAG, "Error Payment: invalid form");
                    tvPaymentMethod.setError("");
                    errorCount++;
                } else if(mPaymentData.getMethod().equals("wallet") && (!checkWalletAvailable())) {
                    Log.d(TAG, "Error Payment: Insufficient Balance");
                    tvPaymentMethod.setError("");
                    errorCount++;
                }
            }

            if (!cbTermsAndConditions.isChecked()) {
                cbTermsAndConditions.setError("");
                errorCount++;
            }

            if (!cbCovidTermsAndConditions.isChecked()) {
                cbCovidTermsAndConditions.setError("");
                errorCount++;
            }

            Log.d(TAG, "check validation count:" + errorCount);
        } catch(Exception e) {
            Log.d(TAG, "check validation count:" + e.getMessage());
            return false;
        }

        return errorCount == 0;
    }

    /**
     * Clears the task and starts the main screen on position 1, then opens bank transfer on top,
     * so leaving the transfer screen returns to the main screen instead of checkout.
     */
    private void goToBankTransfer(int orderId) {
        Intent mainActivity = new Intent(activity, MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivity.putExtra("position", 1);
        activity.startActivity(mainActivity);

        Intent bankTransferIntent = new Intent(activity, BankTransferActivity.class);
        bankTransferIntent.putExtra("orderId", orderId);
        bankTransferIntent.putExtra("from", "checkout");
        bankTransferIntent.putExtra("paymentFor", "normal");
        activity.startActivity(bankTransferIntent);
    }

    /**
     * Same stacking as the bank transfer route: a cleared task with the main screen on position 1
     * below the QR payment screen.
     */
    private void goToQrPayment(int orderId) {
        Intent mainActivity = new Intent(activity, MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivity.putExtra("position", 1);
        activity.startActivity(mainActivity);

        Intent intent = new Intent(activity, QrPaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentFor", "normal");
        activity.startActivity(intent);
    }

    /**
     * Shows a long snackbar with up to 10 lines, shifted up by the pixel height the utility
     * returns for 60. The close action has an empty handler because tapping a Snackbar action
     * already dismisses it.
     */
    private void displaySnackbar(String message) {
        String closeText = getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(closeText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        View snackbarView = snackbar.getView();
        int height = utilityFunctions.getPixelValue(activity, 60);

        snackbarView.setTranslationY(-height);

        TextView tv = snackbarView.findViewById(com.dorrelix.app.R.id.snackbar_text);
        tv.setMinLines(1);
        tv.setMaxLines(10);

        snackbar.show();
    }

    /**
     * Returns total price, VAT, promo discount, credit deduction and payable total. For a plain
     * booking with a 1000 price and a 200 extra, 1200 with a 10 code gives a 120 discount and 1080
     * net; VAT is 1080 times SERVICE_VAT and is added to it. Credits of 5000 cap at that sum,
     * leaving 0 payable.
     */
    private Double[] getOrderCosts() {
        Double serviceCost = mPreCheckout.getTotalPrice();

        if (mExtrasData != null) {
            serviceCost += mExtrasData.getCost();
        }

        Double totalWithVat;
        Double totalPrice;
        Double creditDiscountCost = 0.0;
        Double discountCost = 0.0;
        Double totalIncludeVat;
        Double vat = 0.0;

        if (mSubscriptionTypeId == null && mPackageType == null) {
            totalPrice = serviceCost;

            if ((mPromoCodeUsage != null) && mPromoCodeUsage.getApplied()) {
                Double discountPercent = (double) mPromoCodeUsage.getDiscount();
                discountCost = serviceCost * discountPercent / 100;
                discountCost = utilityFunctions.roundTwoDecimals(discountCost);
                totalWithVat = serviceCost - discountCost;
            } else {
                totalWithVat = serviceCost;
            }

            vat = totalWithVat * UtilityFunctions.SERVICE_VAT;

            totalIncludeVat = totalWithVat + vat;

            // With credit on, the credit balance is taken, capped at the total with VAT, and the
            // payable total is the total with VAT minus that amount.
            if (mIsCredit == 1) {
                creditDiscountCost = mPreCheckout.getTotalCredits();

                if(mPreCheckout.getTotalCredits() >= totalIncludeVat) {
                    creditDiscountCost = totalIncludeVat;
                }
                totalIncludeVat = totalIncludeVat - creditDiscountCost;
            }
        } else {
            // Subscriptions multiply by visits per month before discount, VAT and credits. For
            // example, a 500 visit at 4 per month gives 2000 before any discount.
            totalPrice = serviceCost;

            if (mSubscriptionTypeId != null) {
                SubscriptionType subscriptionTypeData = utilityFunctions.getSubscriptionTypeData(context, mSubscriptionTypeId);
                int numberPerMonth = subscriptionTypeData.getNumPerMonth();

                totalPrice = serviceCost * numberPerMonth;
                totalWithVat = serviceCost * numberPerMonth;

                if (mPromoCodeUsage != null && mPromoCodeUsage.getApplied()) {
                    Double discountPercent = (double) mPromoCodeUsage.getDiscount();
                    discountCost = totalWithVat * discountPercent / 100;
                    discountCost = utilityFunctions.roundTwoDecimals(discountCost);
                    totalWithVat = totalWithVat - discountCost;
                }

                vat = totalWithVat * UtilityFunctions.SERVICE_VAT;

                totalIncludeVat = totalWithVat + vat;

                if (mIsCredit == 1) {
                    creditDiscountCost = mPreCheckout.getTotalCredits();

                    if (creditDiscountCost >= totalIncludeVat) {
                        creditDiscountCost = totalIncludeVat;
                    }

                    totalIncludeVat = totalIncludeVat - creditDiscountCost;
                }
            } else {
                // For a package booking without a subscription, the package block below starts
                // from the undiscounted service cost.
                totalIncludeVat = serviceCost;
            }

            // Calculate package by discount
            if (mPackageType != null) {
                int quantity = 0;

                switch (mPackageType.getCategory()) {
                    case "unlimited":
                        quantity = mPreBooking.getMultiDatesTimes().size();
                        break;
                    case "flexible":
                        quantity = mPreBooking.getPackageTypeDiscount().getBookingQty();
                        break;
                    default:
                        quantity = 1;
                        break;
                }

                // The quantity is the count of chosen date-times for unlimited packages, the
                // tier's booking count for flexible ones, and 1 otherwise. For example, a 600 cost
                // at 5 bookings gives 3000; a 20 code takes 600, and VAT is then added to 2400.
                totalPrice = totalPrice * quantity;
                totalWithVat = totalIncludeVat * quantity;

                if ((mPromoCodeUsage != null) && mPromoCodeUsage.getApplied()) {
                    Double discountPercent = (double) mPromoCodeUsage.getDiscount();
                    discountCost = totalWithVat * discountPercent / 100;
                    discountCost = utilityFunctions.roundTwoDecimals(discountCost);
                    totalWithVat = totalWithVat - discountCost;
                }

                vat = totalWithVat * UtilityFunctions.SERVICE_VAT;

                totalIncludeVat = totalWithVat + vat;

                if (mIsCredit == 1) {
                    creditDiscountCost = mPreCheckout.getTotalCredits();

                    if (creditDiscountCost >= totalIncludeVat) {
                        creditDiscountCost = totalIncludeVat;
                    }

                    totalIncludeVat = totalIncludeVat - creditDiscountCost;
                }
            }
        }

        // Only total price, payable total and VAT are rounded here; discounts were rounded where
        // computed, and the credit deduction is returned unrounded.
        totalPrice = utilityFunctions.roundTwoDecimals(totalPrice);
        totalIncludeVat = utilityFunctions.roundTwoDecimals(totalIncludeVat);
        vat = utilityFunctions.roundTwoDecimals(vat);

        Double[] costs = new Double[5];
        costs[0] = totalPrice;
        costs[1] = vat;
        costs[2] = discountCost;
        costs[3] = creditDiscountCost;
        costs[4] = totalIncludeVat;

        return costs;
    }

    /**
     * Sends the whole current place object, which carries the just-validated pet remark.
     */
    private Call<ResponseBasic> updateUserPlacePetRemark() {
        return apiInterface.updateUserPlacePetRemark(mApiKey, mUserPlace);
    }

    /**
     * Saves the remark without waiting for the result: it neither blocks booking nor reports to
     * the user, and only logs the error flag.
     */
    private void saveUserPlacePetRemark() {
        updateUserPlacePetRemark().enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse (Call<ResponseBasic> call, Response<ResponseBasic> response){
                ResponseBasic responseData = response.body();
                if (response.code() == 200) {
                    Log.d(TAG, "Check error:" + responseData.getError());
                }
            }

            @Override
            public void onFailure (Call < ResponseBasic > call, Throwable t){
                call.cancel();
            }
        });
    }

    /**
     * Looks the name up in the province map built from the cached session data; an unknown id
     * gives null.
     */
    private String getProvinceName(int provinceId) {
        String provincesData = userHelper.getSession("provinces");
        Map<Integer, String> provinces = utilityFunctions.getProvinces(activity, provincesData);
        return provinces.get(provinceId);
    }

    /**
     * Logs an analytics event. A null order id logs an initiated checkout priced at total_price;
     * otherwise it logs a purchase or first purchase with the order details. The service id is
     * mapped to its parent service, and any exception is logged and not rethrown.
     */
    private void keepAppsflyerLog(JsonObject jsonData, Integer orderId, ArrayList<Order> orders, boolean isFirstPurchase) {
        try {
            int provinceId = mPreBooking.getProvinceId();
            String provinceName = getProvinceName(provinceId);

            String serviceDate = mPreBooking.getCleaningDate() + " " +  mPreBooking.getCleaningTime();

            int postServiceId = jsonData.get("service_id").getAsInt();
            int serviceId = utilityFunctions.getParentServiceId(activity, postServiceId);
            Service service = utilityFunctions.getServiceData(activity, serviceId);

            String bookingType = (mSubscriptionTypeId != null) ? "subscription" : (mPackageType != null) ? "package" : "normal";

            Map<String, Object> eventLog = new HashMap<>();
            eventLog.put("professional_id", String.valueOf(mProfessionalId));
            eventLog.put("province_id", String.valueOf(provinceId));
            eventLog.put("service_id", String.valueOf(serviceId));
            eventLog.put("service_name", service.getNameTh());
            eventLog.put("service_date", serviceDate);
            eventLog.put("booking_type", bookingType);

            eventLog.put("af_city", provinceName);
            eventLog.put("af_content_id", String.valueOf(serviceId));
            eventLog.put("af_content_type", service.getNameTh());
            eventLog.put("af_currency", "THB");

            if (orderId != null) {
                // The price starts as total_price plus service_vat from the body. When orders are
                // returned it becomes their sum instead; for example, three orders of 500 plus 50
                // VAT give 1650.
                Double priceWithVat = jsonData.get("total_price").getAsDouble() + jsonData.get("service_vat").getAsDouble();
                String packageId = null, subscriptionId = null;

                if (orders != null && orders.size() > 0) {
                    priceWithVat = 0.0;

                    for(Order mOrder: orders) {
                        priceWithVat = priceWithVat + (mOrder.getTotalPrice() + mOrder.getServiceVat());
                        // The package and subscription ids come from the last order in the loop; a
                        // package id takes precedence over a subscription id.
                        packageId = (mOrder.getPackageId() != null) ? String.valueOf(mOrder.getPackageId()) : null;
                        subscriptionId = (mOrder.getSubscriptionId() != null) ? String.valueOf(mOrder.getSubscriptionId()) : null;
                    }
                }

                if (!TextUtils.isEmpty(packageId)) {
                    eventLog.put("package_id", packageId);
                } else if (!TextUtils.isEmpty(subscriptionId)) {
                    eventLog.put("subscription_id", subscriptionId);
                }

                eventLog.put("payment_method", mPaymentData.getMethod());
                eventLog.put("af_price", priceWithVat);
                eventLog.put("af_revenue", priceWithVat);

                if ((mPromoCodeUsage != null) && mPromoCodeUsage.getApplied()) {
                    eventLog.put("af_coupon_code", mPromoCodeUsage.getCode());
                }

                if (mExtrasData != null) {
                    eventLog.put("extra_id", mExtrasData.getId());
                    eventLog.put("extra_name", mExtrasData.getNameTh());
                }

                eventLog.put("af_order_id", String.valueOf(orderId));

                // The server's first-purchase flag chooses between the first-purchase event and
                // the standard purchase event.
                String eventName = (isFirstPurchase) ? "first_purchase" : "af_purchase";
                appsflyer.logEvent(activity, eventName, eventLog);
            } else {
                eventLog.put("af_price", jsonData.get("total_price").getAsDouble());
                appsflyer.logEvent(activity, "af_initiated_checkout", eventLog);
            }
        } catch (Exception e) {
            Log.d(TAG, "Keep log checkout or purchase: " + e.getMessage());
        }
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Appends the fetched cards to the list, so callers that reload must clear it first. A reload
     * also copies the default card into the payment data.
     */
    private void loadUserCreditCards(boolean isReload) {
        getUserCreditCards().enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                if (response.code() == 200) {
                    ResponseUserCreditCard responseData = response.body();

                    if (!responseData.isError()) {
                        ArrayList<UserCreditCard> cards = responseData.getUserCreditCards();
                        mUserCreditCards.addAll(cards);
                        mUserCreditCardAdapter.notifyDataSetChanged();

                        if (isReload) {
                            checkDefaultUserCreditCard();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCreditCard> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Launchers are registered as field initializers, during construction, which the Activity
     * Result API needs before the fragment starts. The contact result rebuilds the name as "first
     * last", so an empty last name leaves a trailing space.
     */
    ActivityResultLauncher<Intent> checkoutContactResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        String firstName = data.getStringExtra("firstName");
                        String lastName = data.getStringExtra("lastName");
                        String tel = data.getStringExtra("tel");
                        String name = firstName + " " + lastName;

                        mPreCheckout.setName(name);
                        mPreCheckout.setTel(tel);

                        mBinding.setPreCheckout(mPreCheckout);
                    }
                }
            });

    /**
     * Replaces the current place with the one the address screen returns and clears the
     * missing-address error.
     */
    ActivityResultLauncher<Intent> checkoutAddressResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        String userPlaceItem = data.getStringExtra("userPlace");
                        mUserPlace = gson.fromJson(userPlaceItem, UserPlace.class);

                        mBinding.setUserPlace(mUserPlace);
                        tvAlertAddress.setError(null);
                    }
                }
            });

    /**
     * Replaces the company with the returned one and clears the receipt error that a missing
     * company caused.
     */
    ActivityResultLauncher<Intent> checkoutCompanyResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        String userCompanyItem = data.getStringExtra("userCompany");
                        mUserCompany = gson.fromJson(userCompanyItem, UserCompany.class);

                        mBinding.setUserCompany(mUserCompany);
                        cbRequestReceipt.setError(null);
                    }
                }
            });

    /**
     * A picked code is ignored while credit is on and covers the whole cost. Otherwise it is
     * applied with the stored province id and the pre-booking service id.
     */
    ActivityResultLauncher<Intent> selectPromoCodeResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        boolean isCoverTotalPrice = utilityFunctions.isUserCreditCoverTotalCost(activity, mPreBooking, mPreCheckout,null, mPromoCodeUsage);

                        if (mIsCredit == 1 && isCoverTotalPrice) {
                            // If credits are reached for total cost, promo code cannot be applied
                        } else {
                            Intent data = result.getData();
                            String promoCodeItem = data.getStringExtra("promoCode");
                            PromoCode promoCode = gson.fromJson(promoCodeItem, PromoCode.class);
                            performApplyPromoCode(promoCode.getCode(), mProvinceId, mPreBooking.getServiceId(), null);
                        }
                    }
                }
            });

    /**
     * After a card is added, the list is emptied and reloaded with isReload true, so the new
     * default card goes into the payment data.
     */
    ActivityResultLauncher<Intent> addNewCreditCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (mUserCreditCards.size() > 0) {
                            mUserCreditCards.clear();
                            mUserCreditCardAdapter.notifyDataSetChanged();
                        }

                        loadUserCreditCards(true);
                    }
                }
            });

    /**
     * Drops the promo code and rebinds it, so later totals and order bodies carry no discount or
     * promo id.
     */
    private void cancelSelectedPromoCode() {
        mPromoCodeUsage = null;
        mBinding.setPromoCodeUsage(mPromoCodeUsage);
        getOrderCosts();
    }

    /**
     * Opens the detail sheet for the current promo usage, which may be null when no code is in
     * use.
     */
    private void displayPromoCodeDetailDialog() {
        BottomSheetDialogFragment fragment = PromoCodeDetailDialogFragment.newInstance(mPromoCodeUsage);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }
}
