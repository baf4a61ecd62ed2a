/*
 * Drives a form for creating or editing one user place or address and sends it to the server. It
 * reads a JSON-encoded UserPlace from the host activity's intent and binds it to a data-binding
 * layout. That single UserPlace instance is then kept current as the user types, picks dropdown
 * values in child dialogs, chooses a map location or edits a checklist in other activities.
 * Picking an address province or district clears the lower selections and loads the next level
 * through Retrofit: districts, then sub-districts and zip codes. On save, formValidation chooses
 * the required fields by address type and generateJsonRequest serialises the place. A successful
 * response is handed back to the caller as the activity result, and the activity finishes.
 */
package com.dorrelix.app.mFragments.userPlace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentManageUserAddressBinding;
import com.dorrelix.app.mActivities.PickLocationActivity;
import com.dorrelix.app.mActivities.UserPlaceChecklistActivity;
import com.dorrelix.app.mFragments.booking.dialogs.SelectAccommodationDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDataDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectProvinceDialogFragment;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseAddressProvince;
import com.dorrelix.app.mResponses.ResponseDistrict;
import com.dorrelix.app.mResponses.ResponseSaveUserPlace;
import com.dorrelix.app.mResponses.ResponseSubDistrict;
import com.dorrelix.app.mUtilities.AddressProvinceNameComparator;
import com.dorrelix.app.mUtilities.DistrictNameComparator;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.SubDistrictNameComparator;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.dorrelix.app.mUtilities.ZipCodeComparator;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for every tappable view in the form and receives the map-ready callback, so
 * onClick and onMapReady are the entry points besides the lifecycle methods and the result
 * launchers.
 */
public class ManageUserAddressFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback {
    private static final String TAG = "ManUserAddressFragment";
    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private Gson gson;
    private LoaderDialog loaderDialog;
    private PhoneNumberUtil phoneNumberUtil;

    private View mRootView = null;
    private EditText edtName;
    private EditText edtAddress;
    private EditText edtRemark;
    private EditText edtPetRemark;
    private EditText edtContactName;
    private EditText edtContactTel;
    private TextView tvPlaceSize;
    private SwitchMaterial swtDefaultAddress;

    private LinearLayout llChecklist;
    private TextView tvProvince;
    private TextView tvAddressProvince;
    private TextView tvDistrict;
    private TextView tvZipCode;
    private TextView tvPetRemark;

    /**
     * Session API key passed as the first argument of every APIInterface call made here.
     */
    private String mApiKey;
    private String currentLanguage;
    private int mUserId;
    /**
     * Stays null until onMapReady runs; setMapMarker does nothing while it is null.
     */
    private GoogleMap mMap;
    /**
     * The single marker on the map; setMapMarker removes it before adding a new one, so at most
     * one is shown.
     */
    private Marker mMarker;

    private final int ACTION_ADD_DATA = 100;
    private final int ACTION_EDIT_DATA = 200;
    /**
     * Stays 0 when the intent carries no "userPlace" extra, so neither ACTION_ADD_DATA nor
     * ACTION_EDIT_DATA holds and no "id" is sent on save.
     */
    private int mAction = 0;
    /**
     * The one model instance that the binding, text watchers, dialog results, map picker and save
     * request all read and write; performSaveUserPlace replaces it with the server's copy.
     */
    private UserPlace mUserPlace = null;
    /**
     * Each map is id to display label in insertion order, which is the order the dialogs list
     * them. The address-province, district, sub-district and zip-code maps stay null until their
     * load succeeds, and onClick treats null as "not loaded yet".
     */
    private LinkedHashMap<Integer, String> arrPlaceSize;
    private LinkedHashMap<Integer, String> arrProvince;
    private LinkedHashMap<Integer, String> arrAddressProvince;
    private LinkedHashMap<Integer, String> arrDistrict;
    private LinkedHashMap<Integer, String> arrSubDistrict;
    private LinkedHashMap<Integer, String> arrZipCode;
    private LinkedHashMap<Integer, String> arrRecommendDuration;
    /**
     * True only for a new place (id 0) that already carries a province id; it is handed to the
     * binding in onCreateView.
     */
    private boolean hasOriginalProvince = false;
    /**
     * Replaced by the place's checklist in initialView and by the checklist activity's result; may
     * become null, which setChecklistView and generateJsonRequest both tolerate.
     */
    private ArrayList<String> mChecklist = null;

    private FragmentManageUserAddressBinding mBinding;
    /**
     * Starting coordinates for the map camera and the location picker until the place's own
     * coordinates or a picker result replace them.
     */
    private Double mLatitude = 13.75039388;
    private Double mLongitude = 100.49919371;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Enter Manage User Address Fragment");
        activity = getActivity();
        // The application context is used for resources, toasts, comparators and validation; the
        // activity itself is kept for launching activities, inflating views and setting the
        // result.
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        gson = new Gson();
        mChecklist = new ArrayList<>();
        mUserPlace = new UserPlace();

        // The place comes from the host activity's intent extras, not the fragment's arguments. An
        // id of 0 means a new record: JSON with "id":0 gives ACTION_ADD_DATA, while "id":42 gives
        // ACTION_EDIT_DATA and later sends "id":"42".
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("userPlace"))) {
            String jsonData = bundle.getString("userPlace");
            mUserPlace = gson.fromJson(jsonData, UserPlace.class);
            mAction = (mUserPlace.getId() == 0) ? ACTION_ADD_DATA : ACTION_EDIT_DATA;

            if (mUserPlace.getId() == 0 && mUserPlace.getProvinceId() > 0) {
                hasOriginalProvince = true;
                Log.d(TAG, "Check Province Id:" + mUserPlace.getProvinceId());
            }
        }

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Uses the system locale, not the app's configuration; only "th" selects Thai names in the
        // load callbacks, and every other language gets the English names.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

        //Prepare Dropdowns
        String provinceOptions = userHelper.getSession("provinces");
        String placeSizeOptions = userHelper.getSession("placeSizes");
        arrProvince = utilFunction.getProvinces(activity, provinceOptions);
        arrPlaceSize = utilFunction.getPlaceSizes(placeSizeOptions);

        // These labels are passed alongside arrPlaceSize to the accommodation dialog, keyed 1 to
        // 8.
        String wRecommend = context.getResources().getString(R.string.booking_we_recommend);
        String wHr = context.getResources().getString(R.string.all_hrs);
        String wMin = context.getResources().getString(R.string.all_mins);
        arrRecommendDuration = new LinkedHashMap<>();
        arrRecommendDuration.put(1, wRecommend + " 2 " + wHr + " - 2 " + wHr + " 30 " + wMin);
        arrRecommendDuration.put(2, wRecommend + " 2 " + wHr + " 30 " + wMin + " - 3 " + wHr);
        arrRecommendDuration.put(3, wRecommend + " 3 " + wHr + " - 3 " + wHr + " 30 " + wMin);
        arrRecommendDuration.put(4, wRecommend + " 3 " + wHr + " 30 " + wMin + " - 4 " + wHr);
        arrRecommendDuration.put(5, wRecommend + " 3 " + wHr + " - 5 " + wHr);
        arrRecommendDuration.put(6, wRecommend + " 4 " + wHr + " - 6 " + wHr);
        arrRecommendDuration.put(7, wRecommend + " 8 " + wHr);
        arrRecommendDuration.put(8, wRecommend + " 2 " + wHr + " - 2 " + wHr + " 30 " + wMin);

        //get dropdown selected value
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle bundle) {
                int selectedId = 0;
                String dataType = bundle.getString("dataType");
                Log.d(TAG, "check data type:" + dataType);

                // A switch on a String throws NullPointerException when the value is null, so
                // every result on "formData" must carry a dataType; unknown types are ignored.
                switch (dataType) {
                    case "place_size":
                        // A result without "selectedId" stores 0, which formValidation treats the
                        // same as no selection.
                        selectedId = bundle.getInt("selectedId", 0);
                        mUserPlace.setPlaceSizeId(selectedId);
                        mBinding.setUserPlace(mUserPlace);
                        tvPlaceSize.setError(null);
                        break;
                    case "province":
                        selectedId = bundle.getInt("selectedId", 0);
                        mUserPlace.setProvinceId(selectedId);
                        mBinding.setUserPlace(mUserPlace);
                        tvProvince.setError(null);
                        break;
                    case "address_province":
                        selectedId = bundle.getInt("selectedId", 0);
                        mUserPlace.setAddressProvinceId(selectedId);
                        mBinding.setUserPlace(mUserPlace);
                        tvAddressProvince.setError(null);
                        // getDistricts reads the province id set just above when it builds the
                        // call, so the request is for the new province. The resets below run at
                        // once, before the response arrives.
                        loadDistricts();

                        //Reset Subdictrict
                        mUserPlace.setSubDistrictId(null);
                        arrSubDistrict = null;
                        mUserPlace.setDistrictId(null);
                        arrZipCode = null;
                        mBinding.setUserPlace(mUserPlace);
                        break;
                    case "district":
                        selectedId = bundle.getInt("selectedId", 0);
                        mUserPlace.setDistrictId(selectedId);
                        // A new district makes any earlier sub-district invalid, so it and both
                        // sub-district maps are cleared before loadSubDistricts refills them.
                        mUserPlace.setSubDistrictId(null);
                        arrSubDistrict = null;
                        arrZipCode = null;
                        mBinding.setUserPlace(mUserPlace);
                        tvDistrict.setError(null);
                        loadSubDistricts();
                        break;
                    // Both dialogs store the same field because arrZipCode is keyed by
                    // sub-district id as well; choosing a zip code therefore selects its
                    // sub-district.
                    case "sub_district":
                    case "zip_code":
                        selectedId = bundle.getInt("selectedId", 0);
                        mUserPlace.setSubDistrictId(selectedId);
                        mBinding.setUserPlace(mUserPlace);
                        tvZipCode.setError(null);
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The original-province flag and checklist are bound before initialView runs; initialView
        // then rebinds the checklist from the place.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_user_address, container, false);
        mBinding.setHasOriginalProvince(hasOriginalProvince);
        mBinding.setChecklist(mChecklist);

        if(mUserPlace != null) {
            mBinding.setUserPlace(mUserPlace);
        }
        mRootView = initialView();
        return mRootView;
    }

    private View initialView() {
        View rootView = mBinding.getRoot();
        edtName = (EditText) rootView.findViewById(R.id.edittext_place_name);
        edtAddress = (EditText) rootView.findViewById(R.id.edittext_place_address);
        edtRemark = (EditText) rootView.findViewById(R.id.edittext_place_remark);
        edtPetRemark = (EditText) rootView.findViewById(R.id.edittext_pet_remark);
        edtContactName = (EditText) rootView.findViewById(R.id.edittext_contact_name);
        edtContactTel = (EditText) rootView.findViewById(R.id.edittext_contact_tel);

        RelativeLayout layoutHasPet = (RelativeLayout) rootView.findViewById(R.id.layout_has_pet);
        RelativeLayout layoutHasNoPet = (RelativeLayout) rootView.findViewById(R.id.layout_has_no_pet);
        tvPetRemark = (TextView) rootView.findViewById(R.id.text_pet_remark);
        tvPlaceSize = (TextView) rootView.findViewById(R.id.text_place_size);
        tvProvince = (TextView) rootView.findViewById(R.id.text_province);
        tvAddressProvince = (TextView) rootView.findViewById(R.id.text_address_province);
        tvDistrict = (TextView) rootView.findViewById(R.id.text_district);
        tvZipCode = (TextView) rootView.findViewById(R.id.text_zip_code);
        TextView tvSubDistrict = (TextView) rootView.findViewById(R.id.text_sub_district);
        swtDefaultAddress = (SwitchMaterial) rootView.findViewById(R.id.switch_default_address);

        //Checklist Section
        LinearLayout layoutAddChecklist = (LinearLayout) rootView.findViewById(R.id.layout_add_checklist);
        llChecklist = (LinearLayout) rootView.findViewById(R.id.layout_checklist);
        CardView cardPlaceLocation = (CardView) rootView.findViewById(R.id.cardview_place_location);
        CardView cardChecklist = (CardView) rootView.findViewById(R.id.cardview_checklist);
        MaterialButton buttonSave = (MaterialButton) rootView.findViewById(R.id.button_save);

        cardPlaceLocation.setOnClickListener(this);
        cardChecklist.setOnClickListener(this);
        buttonSave.setOnClickListener(this);
        tvPlaceSize.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvAddressProvince.setOnClickListener(this);
        tvDistrict.setOnClickListener(this);
        tvSubDistrict.setOnClickListener(this);
        tvZipCode.setOnClickListener(this);
        layoutAddChecklist.setOnClickListener(this);
        layoutHasPet.setOnClickListener(this);
        layoutHasNoPet.setOnClickListener(this);

        // The map is a child fragment declared in the layout; getMapAsync calls onMapReady later,
        // so any setMapMarker call made before then has no effect.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync(this);

        // Each watcher copies its field's trimmed text into mUserPlace on every change, so the
        // model follows the screen without a separate read step.
        edtName.addTextChangedListener(new MyTextWatcher(edtName));
        edtAddress.addTextChangedListener(new MyTextWatcher(edtAddress));
        edtRemark.addTextChangedListener(new MyTextWatcher(edtRemark));
        edtPetRemark.addTextChangedListener(new MyTextWatcher(edtPetRemark));
        edtContactName.addTextChangedListener(new MyTextWatcher(edtContactName));
        edtContactTel.addTextChangedListener(new MyTextWatcher(edtContactTel));

        // Replaces the list bound in onCreateView with the place's own checklist, which may be
        // null.
        mChecklist = mUserPlace.getChecklist();
        mBinding.setChecklist(mChecklist);
        setChecklistView();

        // Address provinces always load. Districts and sub-districts load only when the place
        // already has those ids, so an edited place can show its existing chain. Each call reads
        // its id from mUserPlace when it is built, so the three responses do not depend on each
        // other's order.
        mBinding.setAddressProvinces(null);
        loadAddressProvinces();

        Integer addressProvinceId = mUserPlace.getAddressProvinceId();
        Integer districtId = mUserPlace.getDistrictId();
        if (addressProvinceId != null && addressProvinceId > 0) {
            loadDistricts();
        }
        if (districtId != null && districtId > 0) {
            loadSubDistricts();
        }

        // Once the place is the default (isDefault 1), unchecking is reverted. The
        // setChecked(true) call fires this listener again with b true, which fails the condition,
        // so it does not loop.
        swtDefaultAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mUserPlace.getIsDefault() != null && mUserPlace.getIsDefault() == 1 && !b) {
                    //not allow setup a unchecked for default address
                    swtDefaultAddress.setChecked(true);
                    String message = context.getResources().getString(R.string.userplace_cannot_change_default_address);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    /**
     * Replaces any previous marker at the current coordinates, zooms to level 15 and keeps scroll
     * and zoom gestures off, so the map stays fixed and a tap goes to the click listener that
     * opens the picker.
     */
    private void setMapMarker() {
        if (mMap != null) {
            LatLng latLng = new LatLng(mLatitude, mLongitude);

            //remove the previous marker
            if (mMarker != null) {
                mMarker.remove();
            }
            mMarker = mMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_500_36dp)));

            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.getUiSettings().setZoomGesturesEnabled(false);
        }
    }

    /**
     * Every check runs instead of stopping at the first failure, so each missing field gets its
     * error marker in one pass. An empty address type uses the place rules, "shipping" uses the
     * contact rules, and any other non-empty type passes with no checks.
     */
    private boolean formValidation() {
        boolean isComplete = true;

        //If no address type is set
        // Validate:
        // Place Name, Address, Place Size, Pet Remark, Province, District

        //If this instance is a Shipping Address
        // Validate:
        // Contact Name, Contact Number, Address, Province, District, SubDistrict (Zip Code)

        int intPlaceSize = mUserPlace.getPlaceSizeId();
        int intProvince = mUserPlace.getProvinceId();
        Integer intAddressProvince = mUserPlace.getAddressProvinceId();
        Integer intDistrict = mUserPlace.getDistrictId();
        Integer intSubDistrict = mUserPlace.getSubDistrictId();
        String addressType = mUserPlace.getAddressType();

        if (TextUtils.isEmpty(addressType)) {
            if(!utilFunction.validateNonEmptyEditText(context, edtName)) {
                isComplete = false;
            }
            if(!utilFunction.validateNonEmptyEditText(context, edtAddress)) {
                isComplete = false;
            }
            if(intPlaceSize == 0) {
                // An empty error string shows the error indicator on the TextView without message
                // text.
                tvPlaceSize.setError("");
                isComplete = false;
            }

            String petRemark = edtPetRemark.getText().toString().trim();
            // A null hasPet means neither pet option was chosen, which fails. A value of 1 also
            // needs a remark: "  " trims to empty and fails. A value of 0 always passes.
            if (mUserPlace.getHasPet() == null || (mUserPlace.getHasPet() != null && mUserPlace.getHasPet() == 1 && TextUtils.isEmpty(petRemark))) {
                tvPetRemark.setError("");
                isComplete = false;
            }

            if (intAddressProvince == null || intAddressProvince == 0) {
                tvAddressProvince.setError("");
                isComplete = false;
            }
            if (intDistrict == null || intDistrict == 0) {
                tvDistrict.setError("");
                isComplete = false;
            }
        } else {
            // The comparison is exact and case-sensitive, so only "shipping" gets the contact
            // checks.
            if (!TextUtils.isEmpty(addressType) && addressType.equals("shipping")) {
                if(!utilFunction.validateNonEmptyEditText(context, edtContactName)) {
                    isComplete = false;
                }
                if(!validateTel()) {
                    isComplete = false;
                }
                if(!utilFunction.validateNonEmptyEditText(context, edtAddress)) {
                    isComplete = false;
                }
                if (intAddressProvince == null || intAddressProvince == 0) {
                    tvAddressProvince.setError("");
                    isComplete = false;
                }
                if (intDistrict == null || intDistrict == 0) {
                    tvDistrict.setError("");
                    isComplete = false;
                }
                // Only null fails here, so the "not specified" entry (id 0) from the sub-district
                // dialog passes; generateJsonRequest then sends no sub_district_id for it.
                if (intSubDistrict == null) {
                    tvZipCode.setError("");
                    isComplete = false;
                }
            }
        }

        return isComplete;
    }

    /**
     * The number is parsed with "TH" as the default region, so a national number without a country
     * code is accepted when libphonenumber judges it valid. A parse failure is only logged and
     * returns false without setting an error message on the field.
     */
    private boolean validateTel() {
        String userInput = edtContactTel.getText().toString().trim();
        if(!utilFunction.validateNonEmptyEditText(context, edtContactTel)) {
            return false;
        }

        try {
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(userInput, "TH");
            boolean isValid = phoneNumberUtil.isValidNumber(phoneNumber);
            if(!isValid) {
                edtContactTel.setError(getString(R.string.sign_up_err_invalid_tel));

                return false;
            }
            edtContactTel.setError(null);

            return true;
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // One handler for all registered views, dispatched by view id; ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.cardview_place_location:
                openPickLocationActivity();
                break;
            case R.id.cardview_checklist:
            case R.id.layout_add_checklist:
                openUserPlaceChecklistActivity();
                break;
            case R.id.button_save:
                //Validation
                if (formValidation()) {
                    performSaveUserPlace();
                } else {
                    String message = context.getResources().getString(R.string.alert_please_fill_out_required_fields);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.text_place_size:
                // The place-size and province dialogs open only when their map was built from the
                // session in onCreate; otherwise the tap is silently ignored.
                if (arrPlaceSize != null) {
                    int selectedId = mUserPlace.getPlaceSizeId();
                    showAccommodationDialog(context.getResources().getString(R.string.booking_select_place_size), selectedId, arrPlaceSize, arrRecommendDuration);
                }
                break;
            case R.id.text_province:
                if (arrProvince != null) {
                    int selectedId = mUserPlace.getProvinceId();
                    showProvinceDialog(context.getResources().getString(R.string.booking_select_city), selectedId, arrProvince);
                }
                break;
            case R.id.text_address_province:
                if (arrAddressProvince != null) {
                    // A null id is passed to the dialog as 0.
                    int selectedId = (mUserPlace.getAddressProvinceId() != null) ? mUserPlace.getAddressProvinceId() : 0;
                    showBottomSheetDialog(context.getResources().getString(R.string.userplace_set_province), selectedId, arrAddressProvince, "address_province");
                }
                break;
            case R.id.text_district:
                // The district, sub-district and zip-code maps depend on earlier choices, so when
                // one is missing a toast names the choice needed first instead of opening an empty
                // dialog.
                if (arrDistrict != null) {
                    int selectedId = (mUserPlace.getDistrictId() != null) ? mUserPlace.getDistrictId() : 0;
                    showBottomSheetDialog(context.getResources().getString(R.string.userplace_set_district), selectedId, arrDistrict, "district");
                } else {
                    String message = context.getResources().getString(R.string.userplace_please_select_province);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.text_sub_district:
                if (arrSubDistrict != null) {
                    int selectedId = (mUserPlace.getSubDistrictId() != null) ? mUserPlace.getSubDistrictId() : 0;
                    showBottomSheetDialog(context.getResources().getString(R.string.userplace_set_sub_district), selectedId, arrSubDistrict, "sub_district");
                } else {
                    String message = context.getResources().getString(R.string.userplace_please_select_district);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.text_zip_code:
                if (arrZipCode != null) {
                    int selectedId = (mUserPlace.getSubDistrictId() != null) ? mUserPlace.getSubDistrictId() : 0;
                    showBottomSheetDialog(context.getResources().getString(R.string.userplace_set_zip_code), selectedId, arrZipCode, "zip_code");
                } else {
                    String message = context.getResources().getString(R.string.userplace_please_select_district);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_has_pet:
                setUserPlaceHasPet(1);
                break;
            case R.id.layout_has_no_pet:
                setUserPlaceHasPet(0);
                break;
        }
    }

    /**
     * Choosing "no pet" (0) also clears the stored remark and its error marker; rebinding
     * afterwards updates whatever the layout shows from the place.
     */
    private void setUserPlaceHasPet(int status) {
        mUserPlace.setHasPet(status);
        if(status == 0) {
            mUserPlace.setPetRemark(null);
            tvPetRemark.setError(null);
        }
        mBinding.setUserPlace(mUserPlace);
    }

    /**
     * Passes the current coordinates so the picker opens there. The result arrives in
     * locationPickerResultLauncher, and the transition override right after launch applies the
     * slide-in animation.
     */
    private void openPickLocationActivity() {
        Intent i = new Intent(activity, PickLocationActivity.class);
        i.putExtra("latitude", mLatitude);
        i.putExtra("longitude", mLongitude);
        locationPickerResultLauncher.launch(i);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
    }

    /**
     * The checklist travels as a JSON string and comes back the same way in
     * checklistResultLauncher; a null list serialises as "null".
     */
    private void openUserPlaceChecklistActivity() {
        String dataStr = gson.toJson(mChecklist);

        Intent i = new Intent(activity, UserPlaceChecklistActivity.class);
        i.putExtra("checklist", dataStr);
        checklistResultLauncher.launch(i);
    }

    //Show Select Accommodation
    private void showAccommodationDialog(String title, int selectedId, LinkedHashMap arr, LinkedHashMap arrRDuration) {
        SelectAccommodationDialogFragment dialog = SelectAccommodationDialogFragment.newInstance(title, selectedId, arr, arrRDuration, false);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    private void showProvinceDialog(String title, int selectedId, LinkedHashMap arr) {
        SelectProvinceDialogFragment dialog = SelectProvinceDialogFragment.newInstance(title, selectedId, arr, true);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    private void showBottomSheetDialog(String title, int selectedId, LinkedHashMap arr, String dataType) {
        SelectDataDialogFragment dialog = SelectDataDialogFragment.newInstance(title, selectedId, arr, dataType);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    //Function for Add/ Edit Method
    private Call<ResponseSaveUserPlace> saveUserPlace () {
        JsonObject jsonData = generateJsonRequest();
        Log.d(TAG, "User Place Data:" + jsonData.toString());

        return apiInterface.saveUserPlace(mApiKey, jsonData);
    }

    /**
     * The EditText values are read again here so the request holds the latest trimmed text. Most
     * fields go out as strings via String.valueOf, so a null Integer id becomes the text "null".
     * has_pet, sub_district_id, is_default and checklist are put as objects, and org.json drops a
     * key whose value is null, so those keys are omitted when absent.
     */
    private JsonObject generateJsonRequest() {
        JsonObject desiredData = null;
        JSONObject data = null;

        mUserPlace.setPlaceName(edtName.getText().toString().trim());
        mUserPlace.setAddress(edtAddress.getText().toString().trim());
        mUserPlace.setRemark(edtRemark.getText().toString().trim());
        mUserPlace.setPetRemark(edtPetRemark.getText().toString().trim());
        mUserPlace.setContactName(edtContactName.getText().toString().trim());
        mUserPlace.setContactTel(edtContactTel.getText().toString().trim());

        String user_id = String.valueOf(mUserId);
        String place_name = mUserPlace.getPlaceName();
        String place_address = mUserPlace.getAddress();
        String place_remark = mUserPlace.getRemark();
        Integer has_pet = mUserPlace.getHasPet();
        String pet_remark = mUserPlace.getPetRemark();
        String place_size_id = String.valueOf(mUserPlace.getPlaceSizeId());
        String province_id = String.valueOf(mUserPlace.getProvinceId());

        String latitude = String.valueOf(mUserPlace.getLatitude());
        String longitude = String.valueOf(mUserPlace.getLongitude());
        String work_hour = String.valueOf(mUserPlace.getWorkHour());

        String address_province_id = String.valueOf(mUserPlace.getAddressProvinceId());
        String district_id = String.valueOf(mUserPlace.getDistrictId());
        Integer sub_district_id = null;
        // A sub-district of 0 (the "not specified" entry) is treated like no sub-district, so the
        // key is left out.
        if(mUserPlace.getSubDistrictId() != null && mUserPlace.getSubDistrictId() != 0) {
            sub_district_id = mUserPlace.getSubDistrictId();
        }

        String contact_name = mUserPlace.getContactName();
        String contact_tel = mUserPlace.getContactTel();
        String address_type = mUserPlace.getAddressType();
        // Unchecked gives null, so "is_default" is omitted rather than sent as 0.
        Integer is_default = (swtDefaultAddress.isChecked()) ? 1 : null;

        // An empty or null checklist stays null, which leaves the "checklist" key out.
        JSONArray checklist = null;
        if(mChecklist != null && mChecklist.size() > 0) {
            checklist = new JSONArray();
            for(String s : mChecklist) {
                checklist.put(s);
            }
        }

        data = new JSONObject();
        try {
            data.put("user_id", user_id);
            data.put("place_name",place_name);
            data.put("place_size_id", place_size_id);
            data.put("work_hour", work_hour);
            data.put("province_id",province_id);
            data.put("address",place_address);
            data.put("latitude", latitude);
            data.put("longitude", longitude);
            data.put("remark", place_remark);
            data.put("has_pet", has_pet);
            data.put("pet_remark", pet_remark);
            data.put("checklist", checklist);

            //Address and contact section
            data.put("address_province_id", address_province_id);
            data.put("district_id", district_id);
            data.put("sub_district_id", sub_district_id);
            data.put("contact_name", contact_name);
            data.put("contact_tel", contact_tel);
            data.put("address_type", address_type);
            data.put("is_default", is_default);

            //If Edit
            if (mAction == ACTION_EDIT_DATA) {
                data.put("id", String.valueOf(mUserPlace.getId()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "Json data:" + data.toString());
        // The body is built with org.json and converted to a Gson JsonObject by re-parsing its
        // text, because the Retrofit call takes a Gson JsonObject.
        desiredData = (JsonObject) JsonParser.parseString(data.toString());

        return desiredData;
    }

    /**
     * The loader was made non-cancelable in onCreate, so it covers the form until the call
     * returns.
     */
    private void performSaveUserPlace() {
        loaderDialog.show();
        saveUserPlace().enqueue(new Callback<ResponseSaveUserPlace>() {
            @Override
            public void onResponse(Call<ResponseSaveUserPlace> call, Response<ResponseSaveUserPlace> response) {
                loaderDialog.dismiss();
                ResponseSaveUserPlace result = response.body();

                // A null body (for example a non-2xx response) or an error flag just closes the
                // loader and leaves the form open without a message. On success the server's copy
                // replaces mUserPlace and goes back to the caller with "add" or "edit" before the
                // activity closes.
                if(result != null && !result.getError()) {
                    mUserPlace = result.getUserPlace();
                    String jsonData = gson.toJson(mUserPlace);
                    String action = (mAction == ACTION_ADD_DATA) ? "add" : "edit";

                    Intent intent = new Intent();
                    Log.d(TAG, "Json data:" + jsonData);
                    intent.putExtra("userPlace", jsonData);
                    intent.putExtra("action", action);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
                }
            }

            @Override
            public void onFailure(Call<ResponseSaveUserPlace> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Starts the camera on the default coordinates at zoom 5 with gestures off, and makes any map
     * tap open the picker.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        //Set Map Click
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                openPickLocationActivity();
            }
        });

        //Set Default Location
        LatLng zoom = new LatLng(mLatitude, mLongitude);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(zoom, 5f));
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(false);

        //Checking is Have userPlace Latitude and Longitude?
        if(mUserPlace.getLatitude() != null && mUserPlace.getLongitude() != null) {
            mLatitude = mUserPlace.getLatitude();
            mLongitude = mUserPlace.getLongitude();
            setMapMarker();
        }
    }

    /**
     * Rebuilds the list from scratch; removing the old rows first keeps repeated calls from
     * duplicating items. The checkboxes only display the text, and their checked state is never
     * read back.
     */
    private void setChecklistView() {
        llChecklist.removeAllViews();
        if (mChecklist != null && mChecklist.size() > 0) {
            for (String str : mChecklist) {
                View item = LayoutInflater.from(activity).inflate(R.layout.list_checklist, null);
                CheckBox checkBox = (CheckBox) item.findViewById(R.id.checkbox_checklist);
                checkBox.setText(str);

                llChecklist.addView(item);
            }
        }
    }

    private Call<ResponseAddressProvince> getAddressProvinces() {
        return apiInterface.getAddressProvinces(mApiKey);
    }

    /**
     * Reads the province id at call time, so it must be set on mUserPlace before loadDistricts
     * runs.
     */
    private Call<ResponseDistrict> getDistricts() {
        Integer provinceId = mUserPlace.getAddressProvinceId();

        return apiInterface.getDistricts(mApiKey, provinceId);
    }

    /**
     * Reads the district id at call time, so it must be set on mUserPlace before loadSubDistricts
     * runs.
     */
    private Call<ResponseSubDistrict> getSubDistricts() {
        Integer districtId = mUserPlace.getDistrictId();

        return apiInterface.getSubDistricts(mApiKey, districtId);
    }

    /**
     * The binding gets the same list object that is then sorted in place by name. The id-to-name
     * map is built in that sorted order, so the dialog lists provinces alphabetically. Any other
     * status or an error flag leaves arrAddressProvince as it was.
     */
    private void loadAddressProvinces() {
        getAddressProvinces().enqueue(new Callback<ResponseAddressProvince>() {
            @Override
            public void onResponse(Call<ResponseAddressProvince> call, Response<ResponseAddressProvince> response) {
                if(response.code() == 200) {
                    ResponseAddressProvince result = response.body();

                    if (!result.getError()) {
                        ArrayList<AddressProvince> addressProvinces = result.getAddressProvinces();
                        mBinding.setAddressProvinces(addressProvinces);

                        Collections.sort(addressProvinces, new AddressProvinceNameComparator(context));
                        arrAddressProvince = new LinkedHashMap<>();
                        for (AddressProvince addressProvince : addressProvinces) {
                            int addressProvinceId = addressProvince.getId();
                            String addressProvinceName = (currentLanguage.equals("th")) ? addressProvince.getNameTh() : addressProvince.getNameEn();
                            arrAddressProvince.put(addressProvinceId, addressProvinceName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddressProvince> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Same shape as loadAddressProvinces. A new arrDistrict replaces the old one only when a
     * successful response arrives, so until then the previous map stays in place.
     */
    private void loadDistricts() {
        getDistricts().enqueue(new Callback<ResponseDistrict>() {
            @Override
            public void onResponse(Call<ResponseDistrict> call, Response<ResponseDistrict> response) {
                if(response.code() == 200) {
                    ResponseDistrict result = response.body();

                    if (!result.getError()) {
                        ArrayList<District> districts = result.getDistricts();
                        mBinding.setDistricts(districts);

                        Collections.sort(districts, new DistrictNameComparator(context));
                        arrDistrict = new LinkedHashMap<>();
                        for (District district : districts) {
                            int districtId = district.getId();
                            String districtName = (currentLanguage.equals("th")) ? district.getNameTh() : district.getNameEn();
                            arrDistrict.put(districtId, districtName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDistrict> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Two lists are needed because the sub-district dialog sorts by name and the zip-code dialog
     * sorts by zip code; zipCodes is a separate ArrayList copy, so sorting one does not reorder
     * the other.
     */
    private void loadSubDistricts() {
        getSubDistricts().enqueue(new Callback<ResponseSubDistrict>() {
            @Override
            public void onResponse(Call<ResponseSubDistrict> call, Response<ResponseSubDistrict> response) {
                if(response.code() == 200) {
                    ResponseSubDistrict result = response.body();

                    if (!result.getError()) {
                        ArrayList<SubDistrict> subDistricts = result.getSubDistricts();
                        ArrayList<SubDistrict> zipCodes = new ArrayList<>(result.getSubDistricts());
                        mBinding.setSubDistricts(subDistricts);

                        Collections.sort(subDistricts, new SubDistrictNameComparator(context));
                        Collections.sort(zipCodes, new ZipCodeComparator(context));
                        arrSubDistrict = new LinkedHashMap<>();
                        arrZipCode = new LinkedHashMap<>();
                        String title = context.getResources().getString(R.string.userplace_not_specified);
                        // Added before the sorted entries so the "not specified" option (id 0) is
                        // listed first; the zip-code map has no such entry.
                        arrSubDistrict.put(0, title);

                        //Prepare data for sub_district
                        for (SubDistrict subDistrict : subDistricts) {
                            int subDistrictId = subDistrict.getId();
                            String subDistrictName = (currentLanguage.equals("th")) ? subDistrict.getNameTh() : subDistrict.getNameEn();
                            arrSubDistrict.put(subDistrictId, subDistrictName);
                        }

                        //Prepare data for zip code
                        for (SubDistrict subDistrict : zipCodes) {
                            int subDistrictId = subDistrict.getId();
                            String subDistrictName = (currentLanguage.equals("th")) ? subDistrict.getNameTh() : subDistrict.getNameEn();
                            // Each zip-code label is the zip code, " - ", then the localised
                            // sub-district name, keyed by sub-district id.
                            String zipCodeWithName = subDistrict.getZipCode() + " - " + subDistrictName;
                            arrZipCode.put(subDistrictId, zipCodeWithName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSubDistrict> call, Throwable t) {
                call.cancel();
            }
        });

    }

    //Function / Inner Class for each Edittext Input
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edittext_place_name:
                    mUserPlace.setPlaceName(edtName.getText().toString().trim());
                    break;
                case R.id.edittext_place_address:
                    mUserPlace.setAddress(edtAddress.getText().toString().trim());
                    break;
                case R.id.edittext_place_remark:
                    mUserPlace.setRemark(edtRemark.getText().toString().trim());
                    break;
                case R.id.edittext_pet_remark:
                    mUserPlace.setPetRemark(edtPetRemark.getText().toString().trim());
                    break;
                case R.id.edittext_contact_name:
                    mUserPlace.setContactName(edtContactName.getText().toString().trim());
                    break;
                case R.id.edittext_contact_tel:
                    mUserPlace.setContactTel(edtContactTel.getText().toString().trim());
                    break;
            }
        }
    }

    //ActivityResultLauncher
    ActivityResultLauncher<Intent> locationPickerResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    Intent data = o.getData();
                    // The result code is not checked, so any returned intent is applied. A missing
                    // "latitude" or "longitude" extra reads as 0.0, and a return with no intent
                    // leaves the location unchanged.
                    if(data != null) {
                        mLatitude = data.getExtras().getDouble("latitude");
                        mLongitude = data.getExtras().getDouble("longitude");

                        mUserPlace.setLatitude(mLatitude);
                        mUserPlace.setLongitude(mLongitude);
                        setMapMarker();
                    }
                }
            });

    ActivityResultLauncher<Intent> checklistResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    Intent data = o.getData();
                    if (data != null) {
                        String checklist = data.getStringExtra("checklist");
                        // The checklist comes back as a JSON array of strings; a null extra makes
                        // Gson return null, which setChecklistView and generateJsonRequest both
                        // handle.
                        mChecklist = gson.fromJson(checklist, new TypeToken<ArrayList<String>>() {}.getType());

                        mBinding.setChecklist(mChecklist);
                        setChecklistView();
                    }
                }
            });
}
