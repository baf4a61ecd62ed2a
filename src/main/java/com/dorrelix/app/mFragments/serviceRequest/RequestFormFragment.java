/*
 * Collects one service request (item or building type, size, address with province, district and
 * sub-district, date, time, contact, remark and up to MAX_PHOTOS photos) and posts it as a
 * multipart call. onCreate reads the session and config, sets the date to tomorrow in
 * Asia/Bangkok, and registers a "formData" listener that every bottom-sheet picker reports to.
 * onCreateView binds the defaults and starts the user-detail and province loads; picking a
 * province or district clears the levels below it and loads the next level. Submit runs
 * formValidation, then a confirm dialog, then sends at once when logged in or after login through
 * loginResultLauncher. The photo list keeps a trailing null that the grid shows as the add button.
 */
package com.dorrelix.app.mFragments.serviceRequest;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentRequestFormBinding;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.ServiceInformationActivity;
import com.dorrelix.app.mAdapters.BigCleaningTypeAdapter;
import com.dorrelix.app.mAdapters.GridPhotoAdapter;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDataDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDateDialogFragment;
import com.dorrelix.app.mFragments.serviceRequest.dialogs.CompleteRequestDialog;
import com.dorrelix.app.mFragments.serviceRequest.dialogs.ContactDialogFragment;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.BasicSelectionData;
import com.dorrelix.app.mModels.BigCleaningPhoto;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.ContactData;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseAddServiceRequest;
import com.dorrelix.app.mResponses.ResponseAddressProvince;
import com.dorrelix.app.mResponses.ResponseDistrict;
import com.dorrelix.app.mResponses.ResponseSubDistrict;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mUtilities.AddressProvinceNameComparator;
import com.dorrelix.app.mUtilities.DistrictNameComparator;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.SubDistrictNameComparator;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own clicks, so onClick dispatches on view id for every card, text field and button
 * that initialView wires to this.
 */
public class RequestFormFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ReqFormFragment";

    /**
     * Set to the application context in onCreate and used for resource strings, the CursorLoader
     * and the name comparators; dialogs and toasts use activity instead.
     */
    private Context context;
    private Activity activity;
    private Gson gson;
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private String currentLanguage;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    private AppsFlyerLib appsflyer;
    private FragmentRequestFormBinding mBinding;
    private View mRootView;

    /**
     * mUserId and mApiKey are read from the session in onCreate and read again after a successful
     * login, before the submit call is sent.
     */
    private int mUserId;
    private String mApiKey;
    /**
     * Parsed from the "configData" JSON session string; it supplies the type lists for the
     * big-cleaning row and the building-type sheet.
     */
    private ConfigData mConfigData;
    private UserPlace mUserPlace;
    /**
     * Taken from the "serviceId" intent extra; stays 0 when the intent has no extras. The values
     * 13, 16 and 24 choose the labels and type lists in initialView and setBuildingTypesView.
     */
    private int mServiceId;
    /**
     * Display text looked up in mTimes by intSelectedTimeId; it is appended to the date to form
     * the service_date value.
     */
    private String mSelectedTime;

    /**
     * Null until loadUserDetail succeeds or the edit-contact link is tapped; addServiceRequest
     * reads its name and email.
     */
    private ContactData mContactData;
    /**
     * Picked photos followed by one null entry that the grid draws as the add button. Once it
     * holds MAX_PHOTOS photos, checkHideAddPhotoButton drops the null.
     */
    private ArrayList<BigCleaningPhoto> mPhotos;
    private GridPhotoAdapter mAdapter;
    private final int MAX_PHOTOS = 20;
    /**
     * Set only by setBigCleaningTypesView, which runs only for service 13. For other services it
     * stays null, and String.valueOf turns it into the text "null" in the request.
     */
    private Integer mBigCleaningTypeId = null;
    /**
     * 0 means no building type is chosen yet; formValidation flags the field while it is 0.
     */
    private Integer mBuildingTypeId = 0;
    /**
     * Default key into mTimes; setSelectedTime turns it into mSelectedTime when the view is
     * created.
     */
    private int intSelectedTimeId = 6;

    /**
     * mYear, mMonthOfYear and mDayOfMonth are the only source of the submitted date. mMonthOfYear
     * is zero-based, as Calendar gives it, so it is formatted with +1.
     */
    private int mYear;
    private int mMonthOfYear;
    private int mDayOfMonth;
    private String mSelectedDate;
    /**
     * Map from time id to label, passed whole to the time sheet; its key order is the order shown.
     */
    private LinkedHashMap<Integer, String> mTimes;
    private LinkedHashMap<Integer, String> mBuildingTypes;
    /**
     * These id-to-name maps keep insertion order, so the sheets list entries in the sorted order
     * the loaders used. A null map means that level is not loaded yet, or was reset by a selection
     * above it.
     */
    private LinkedHashMap<Integer, String> arrAddressProvince;
    private LinkedHashMap<Integer, String> arrDistrict;
    private LinkedHashMap<Integer, String> arrSubDistrict;

    private TextInputEditText edtBuildingSize;
    private EditText edtAddress;
    private EditText edtTel;
    private TextInputEditText edtRemark;
    private TextView tvBuildingType;
    private TextView tvAddressProvince;
    private TextView tvDistrict;
    private TextView tvSubDistrict;

    /**
     * Reused for every submit; addServiceRequest clears it before adding parts, so a retry does
     * not send files twice.
     */
    private List<MultipartBody.Part> fileUploads;


    public RequestFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields below must be ready before onCreateView, which reads mServiceId,
        // mSelectedDate, mUserPlace and mTimes.
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context outlives this fragment, so the loaders and comparators built
        // from it do not hold the activity.
        context = activity.getApplicationContext();

        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        gson = new Gson();
        fileUploads = new ArrayList<>();
        appsflyer = AppsFlyerLib.getInstance();
        loaderDialog = new LoaderDialog(activity);
        // Not cancelable, so the loader closes only through performAddServiceRequest's callbacks.
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        String jsonConfigData = userHelper.getSession("configData");
        mConfigData = gson.fromJson(jsonConfigData, ConfigData.class);

        // The service id comes from the hosting activity's intent, not from fragment arguments.
        Bundle b = activity.getIntent().getExtras();
        if (b != null){
            mServiceId = b.getInt("serviceId");
        }

        // The default date is tomorrow in the Asia/Bangkok zone, whatever the device zone is.
        // Calendar.add rolls past month and year ends; on the last day of a month it yields day 1
        // of the next month.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        cal.add(Calendar.DAY_OF_MONTH, 1);
        mYear = cal.get(Calendar.YEAR);
        mMonthOfYear = cal.get(Calendar.MONTH);
        mDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Only the initial display text uses this formatted string; later dates are built from the
        // three int fields.
        mSelectedDate = sdf.format(cal.getTime());

        mTimes = utilFunction.getCleaningTime();
        mUserPlace = new UserPlace();

        // Uses the system locale, not the app's own resources, so Thai names appear only when the
        // device language is "th"; any other language gets the English names.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

        // Registered on the child fragment manager because the date, data and contact sheets are
        // all shown with getChildFragmentManager. Passing this as the lifecycle owner delivers
        // results only while the fragment is at least started.
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                String dataType = result.getString("dataType");
                Log.d(TAG, "check data type:" + dataType);
                // Each case matches a fragmentName passed to showBottomSheetDialog, plus
                // "service_date" and "contact" from the date and contact dialogs.
                switch (dataType) {
                    case "service_date":
                        mYear = result.getInt("year", 0);
                        mMonthOfYear = result.getInt("month", 0);
                        mDayOfMonth = result.getInt("day", 0);

                        // Example: day 5 and zero-based month 2 give "05" and "03", so the text is
                        // "05/03/" followed by the year.
                        String formattedDay = String.format(Locale.getDefault(), "%02d", mDayOfMonth);
                        String formattedMonth = String.format(Locale.getDefault(), "%02d", mMonthOfYear+1);
                        String selectedDate = formattedDay + "/" + formattedMonth + "/" + mYear;
                        setSelectedDate(selectedDate);
                        break;

                    case "time":
                        // Missing keys read as 0, which setSelectedTime then looks up in mTimes.
                        intSelectedTimeId = result.getInt("selectedId", 0);
                        setSelectedTime();
                        break;

                    case "building_type":
                        tvBuildingType.setError(null);
                        mBuildingTypeId = result.getInt("selectedId", 0);
                        // Updating the binding refreshes the building-type label; the stored id is
                        // what validation and the request use.
                        mBinding.setBuildingTypeId(mBuildingTypeId);
                        break;

                    case "address_province":
                        int addressProvinceId = result.getInt("selectedId", 0);
                        Log.d(TAG, "Province Id:" + addressProvinceId);
                        // A new province invalidates the district and sub-district chosen before.
                        // Clearing the ids and nulling both maps makes the district and
                        // sub-district taps show their toasts until loadDistricts fills
                        // arrDistrict again.
                        mUserPlace.setAddressProvinceId(addressProvinceId);
                        mUserPlace.setDistrictId(null);
                        mUserPlace.setSubDistrictId(null);
                        arrDistrict = null;
                        arrSubDistrict = null;
                        mBinding.setUserPlace(mUserPlace);
                        tvAddressProvince.setError(null);
                        loadDistricts();
                        break;

                    case "district":
                        int districtId = result.getInt("selectedId", 0);
                        Log.d(TAG, "District Id:" + districtId);
                        // Only the sub-district level is cleared here; the province stays.
                        mUserPlace.setDistrictId(districtId);
                        mUserPlace.setSubDistrictId(null);
                        arrSubDistrict = null;
                        mBinding.setUserPlace(mUserPlace);
                        tvDistrict.setError(null);
                        loadSubDistricts();
                        break;

                    case "sub_district":
                        int subDistrictId = result.getInt("selectedId", 0);
                        Log.d(TAG, "Sub district Id:" + subDistrictId);
                        // Choosing the "not specified" entry that loadSubDistricts puts first
                        // stores 0, which is then sent as sub_district_id "0".
                        mUserPlace.setSubDistrictId(subDistrictId);
                        mBinding.setUserPlace(mUserPlace);
                        break;

                    // This case writes into mContactData, which loadUserDetail or the contact edit
                    // link creates.
                    case "contact":
                        String name = result.getString("name");
                        String email = result.getString("email");
                        String tel = result.getString("tel");
                        // These values replace what loadUserDetail stored; edtTel is not touched,
                        // and addServiceRequest sends edtTel's text as tel.
                        mContactData.setName(name);
                        mContactData.setEmail(email);
                        mContactData.setTel(tel);
                        mBinding.setContactData(mContactData);
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding gets the initial values before initialView wires the listeners, so the first
        // draw already shows the default date and an empty place.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_form, container, false);
        mBinding.setServiceId(mServiceId);
        mBinding.setBuildingTypeId(mBuildingTypeId);
        mBinding.setServiceDate(mSelectedDate);
        mBinding.setUserPlace(mUserPlace);
        mRootView = initialView();

        // Opens the service information screen on top of the form each time this view is created,
        // with a slide-in animation while the form stays put.
        Intent intent = new Intent(activity, ServiceInformationActivity.class);
        intent.putExtra("serviceId", mServiceId);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);

        // false means only fill the contact and phone fields; true is used after login to also
        // send the request.
        loadUserDetail(false);
        loadAddressProvinces();
        // Turns the default time id into text, because no time result has arrived yet.
        setSelectedTime();

        // Logs the start-booking event each time the view is created.
        keepStartBookingLog();

        return mRootView;
    }

    private View initialView() {
        View view = mBinding.getRoot();

        TextView textEditContact = view.findViewById(R.id.text_edit_contact);
        CardView cardBuildingType = view.findViewById(R.id.cardview_building_type);
        CardView cardSelectDate = view.findViewById(R.id.cardview_select_date);
        CardView cardSelectTime = view.findViewById(R.id.cardview_select_time);
        MaterialButton buttonSubmit = view.findViewById(R.id.button_submit);
        TextView textItemTypeLabel = view.findViewById(R.id.text_item_type_label);
        TextView textItemSizeLabel = view.findViewById(R.id.text_item_size_label);

        tvBuildingType = view.findViewById(R.id.text_building_type);
        tvAddressProvince = view.findViewById(R.id.text_address_province);
        tvDistrict = view.findViewById(R.id.text_district);
        tvSubDistrict = view.findViewById(R.id.text_sub_district);
        edtBuildingSize = view.findViewById(R.id.edittext_building_size);
        edtTel = view.findViewById(R.id.edittext_tel);
        edtRemark = view.findViewById(R.id.edittext_remark);

        edtAddress = view.findViewById(R.id.edittext_address);
        // The watcher copies the typed address into mUserPlace on every change.
        edtAddress.addTextChangedListener(new MyTextWatcher(edtAddress));

        // Service 16 keeps the same fields but swaps the type and size labels and the size and
        // remark hints for the ac_cleaning string resources.
        if (mServiceId == 16) {
            String headingType = context.getResources().getString(R.string.ac_cleaning_air_conditioner_type);
            String headingSize = context.getResources().getString(R.string.ac_cleaning_air_conditioner_size);
            String hintSize = context.getResources().getString(R.string.ac_cleaning_air_conditioner_size_hint);
            String hintRemark = context.getResources().getString(R.string.ac_cleaning_remark_hint);

            textItemTypeLabel.setText(headingType);
            textItemSizeLabel.setText(headingSize);
            edtBuildingSize.setHint(hintSize);
            edtRemark.setHint(hintRemark);
        }

        textEditContact.setOnClickListener(this);
        cardBuildingType.setOnClickListener(this);
        cardSelectDate.setOnClickListener(this);
        cardSelectTime.setOnClickListener(this);

        tvAddressProvince.setOnClickListener(this);
        tvDistrict.setOnClickListener(this);
        tvSubDistrict.setOnClickListener(this);

        buttonSubmit.setOnClickListener(this);

        // Only service 13 fills the horizontal big-cleaning type list; for other services
        // mBigCleaningTypeId stays null.
        if (mServiceId == 13) {
            setBigCleaningTypesView(view);
        }

        // Must run before the building-type card is tapped, since the sheet reads mBuildingTypes.
        setBuildingTypesView();
        setUploadPhotoView(view);

        return view;
    }

    private void setSelectedDate(String selectedDate) {
        String dateFormat = "dd/MM/yyyy";
        // The caller has already stored year, month and day; this only changes the displayed text,
        // which getSummaryBookingDate derives from the dd/MM/yyyy string.
        String myFormattedDate = utilFunction.getSummaryBookingDate(selectedDate, dateFormat);
        mBinding.setServiceDate(myFormattedDate);
    }

    private void setSelectedTime() {
        // A key missing from mTimes gives null, which then shows as the time and goes into
        // service_date.
        mSelectedTime = mTimes.get(intSelectedTimeId);
        mBinding.setServiceTime(mSelectedTime);
    }

    /**
     * Clears each field's error before checking it again, so fixed fields lose their old message.
     * Building type, phone, size, address, province and district are required; sub-district, date,
     * time and contact are not checked. Example: an empty phone and no province give errorCount 2
     * and false.
     */
    private Boolean formValidation() {
        Boolean validForm = false;

        int errorCount = 0;

        tvBuildingType.setError(null);
        String required = getResources().getString(R.string.order_report_issue_err);
        // The building type is a field selection, so the error is set on the TextView label.
        if (this.mBuildingTypeId==0) {
            tvBuildingType.setError(required);
            errorCount += 1;
        }

        edtTel.setError(null);
        if (TextUtils.isEmpty(edtTel.getText().toString())) {
            edtTel.setError(required);
            errorCount += 1;
        }

        edtBuildingSize.setError(null);
        if (TextUtils.isEmpty(edtBuildingSize.getText().toString())) {
            edtBuildingSize.setError(required);
            errorCount += 1;
        }

        edtAddress.setError(null);
        if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            edtAddress.setError(required);
            errorCount += 1;
        }

        tvAddressProvince.setError(null);
        // The province and district checks read the Integer ids, where null means not chosen; a
        // district id is cleared whenever the province changes.
        if (this.mUserPlace.getAddressProvinceId()==null) {
            tvAddressProvince.setError(required);
            errorCount += 1;
        }

        tvDistrict.setError(null);
        if (this.mUserPlace.getDistrictId()==null) {
            tvDistrict.setError(required);
            errorCount += 1;
        }

        if (errorCount==0) {
            validForm = true;
        }

        return validForm;
    }

    private Call<ResponseUserDetail> getUserDetail() {
        return apiInterface.getUserDetail(mApiKey, mUserId);
    }

    private void loadUserDetail(final boolean addOrder) {
        // No loader is shown for this call; a non-200 status, an error flag or a failure leaves
        // the contact data as it was.
        Call<ResponseUserDetail> call = getUserDetail();

        call.enqueue(new Callback<ResponseUserDetail>() {
            @Override
            public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {

                int statusCode  = response.code();

                if (statusCode==HttpURLConnection.HTTP_OK) {
                    // response is successful
                    ResponseUserDetail resObj = response.body();
                    if (!resObj.getError()) {
                        // request successfully

                        String name  = resObj.getFirstName() + " " + resObj.getLastName();
                        String email = resObj.getEmail();
                        String tel   = resObj.getTel();

                        // A new ContactData replaces the old one, so edits made earlier in the
                        // contact dialog are lost. The phone field is also set to the stored
                        // number, except on the submit path, where the typed number is kept.
                        mContactData = new ContactData();
                        mContactData.setName(name);
                        mContactData.setEmail(email);
                        mContactData.setTel(tel);

                        // Update mContactData
                        mBinding.setContactData(mContactData);

                        // update edtTel
                        if (!addOrder) {
                            edtTel.setText(tel);
                        }

                        // After login this is the only path to the send, so the request goes out
                        // with the refreshed contact name and email.
                        if (addOrder) {
                            performAddServiceRequest();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserDetail> call, Throwable throwable) {
                // Failures are ignored here: no message, and on the login path no request is sent.
                call.cancel();
            }
        });
    }

    /**
     * Queries only the MediaStore DATA column for the URI. loadInBackground runs the query on the
     * calling thread, and the path comes from the first row.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String filePath;
        String[] proj = { MediaStore.Images.Media.DATA };
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        filePath = cursor.getString(column_index);
        cursor.close();
        return filePath;

    }

    /**
     * Needs the trailing null to be present: it swaps the last entry for the new photo, then
     * appends the null again. Example: [p1, null] becomes [p1, p2, null]. A file that does not
     * exist, or an empty list, leaves the list unchanged.
     */
    private void displayAddingNewItem(File destination) {

        if (mPhotos.size() > 0) {

            boolean exists = destination.exists();

            if (exists) {

                // remove the add photo button on the last position before adding a new item
                mPhotos.remove(mPhotos.size()-1);

                // display photo
                Bitmap myBitmap = BitmapFactory.decodeFile(destination.getAbsolutePath());

                // add an item to the last data
                BigCleaningPhoto item = new BigCleaningPhoto(myBitmap, destination);
                mPhotos.add(item);

                // add "add photos" button to the last position
                mPhotos.add(null);
                // The whole grid is redrawn because two positions change, the new photo and the
                // moved add button.
                mAdapter.notifyDataSetChanged();
                checkHideAddPhotoButton();

            }

        }

    }

    /**
     * With MAX_PHOTOS 20, the list reaches 21 entries (20 photos and the null) and the null is
     * removed. This hides the add button, so no more picks can start.
     */
    private void checkHideAddPhotoButton() {
        int photos = mPhotos.size();
        if (photos > MAX_PHOTOS) {
            mPhotos.remove(photos-1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first configured type is pre-selected and its id stored, so service 13 always sends a
     * type even if the user never taps the row.
     */
    private void setBigCleaningTypesView(View view) {
        ArrayList<BasicSelectionData> mData = mConfigData.getBigCleaningTypes();
        mData.get(0).setSelected(true);
        mBigCleaningTypeId = mData.get(0).getId();

        // This local adapter shadows the photo adapter field of the same name; only the photo
        // adapter is kept.
        BigCleaningTypeAdapter mAdapter = new BigCleaningTypeAdapter(
                activity,
                mData,
                new BigCleaningTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BasicSelectionData item) {
                        mBigCleaningTypeId = item.getId();
                    }
                });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView listBigCleaningType = view.findViewById(R.id.list_big_cleaning_type);
        listBigCleaningType.setLayoutManager(mLayoutManager);
        listBigCleaningType.setItemAnimator(new DefaultItemAnimator());
        listBigCleaningType.setAdapter(mAdapter);
    }

    /**
     * Builds the id-to-name map the building-type sheet shows, from the config list for service
     * 13, 16 or 24. For any other id the map stays empty, so the sheet has nothing to pick.
     */
    private void setBuildingTypesView() {
        mBuildingTypes = new LinkedHashMap<>();
        List<BasicSelectionData> arrBuildingType = null;

        switch (mServiceId) {
            case 13:
                arrBuildingType = mConfigData.getBuildingTypes();
                break;
            case 16:
                arrBuildingType = mConfigData.getAirConditionerTypes();
                break;
            case 24:
                arrBuildingType = mConfigData.getDisinfectionBuildingTypes();
                break;
        }

        if (arrBuildingType != null) {
            for (BasicSelectionData item: arrBuildingType) {

                String buildingName;

                // The same language rule as the address loaders: Thai names for "th", English
                // names for every other language.
                if (currentLanguage.equals("th")) {
                    buildingName = item.getNameTh();
                } else {
                    buildingName = item.getNameEn();
                }

                mBuildingTypes.put(item.getId(), buildingName);
            }
        }
    }

    private void setUploadPhotoView(View view) {
        if (mPhotos == null) {
            mPhotos = new ArrayList<>();
        }

        // add the last item for displaying the add photo button
        mPhotos.add(null);
        mAdapter = new GridPhotoAdapter(activity, mPhotos, new GridPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BigCleaningPhoto photo) {
                Log.d(TAG, "Image Click:" + photo);
                // Only the null entry, the add button, reacts to taps; tapping a photo just logs
                // it.
                if (photo==null) {
                    // Click the add photo button
                    onPickImage();
                }
            }
        });

        // setup GridView
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
        RecyclerView listPhoto = view.findViewById(R.id.list_photo);
        listPhoto.setLayoutManager(mLayoutManager);
        listPhoto.setItemAnimator(new DefaultItemAnimator());
        listPhoto.setNestedScrollingEnabled(false);
        listPhoto.setAdapter(mAdapter);
    }

    /**
     * fragmentName is one of the strings the "formData" listener switches on, so the pick goes
     * back to the matching case. selectedId 0 marks no current choice.
     */
    private void showBottomSheetDialog(String dialogTitle, int selectedId, LinkedHashMap itemArray, String fragmentName) {
        SelectDataDialogFragment selectDataSheetDialog = SelectDataDialogFragment.newInstance(dialogTitle, selectedId, itemArray, fragmentName);
        selectDataSheetDialog.show(getChildFragmentManager(), selectDataSheetDialog.getTag());
    }

    /**
     * Returns true when the context or the list is null. Otherwise it returns false at the first
     * permission not granted.
     */
    private boolean hasPermissions(Context context, String... permission) {
        if (context != null && permission != null) {
            for (String permit : permission) {
                if (ActivityCompat.checkSelfPermission(context, permit) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void onPickImage() {

        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // When permissions are missing, the picker is not opened after they are granted; the
        // permission callback only shows a toast asking for a second tap.
        if (hasPermissions(this.activity, permissions)) {
            // Has permission
            showPicker();
        } else {
            // Request permission
            mMultiplePermissionsResult.launch(permissions);
        }
    }

    public void showPicker(){

        // The picker limit is the full MAX_PHOTOS on every pick; the result callback enforces the
        // total against photos already held.
        int maxPick = MAX_PHOTOS;

        // Built against this fragment, and the intent goes through imagePickerResultLauncher, so
        // its result comes back here.
        Intent intent = ImagePicker.create(RequestFormFragment.this)
                .limit(maxPick)
                .includeVideo(false)
                .theme(R.style.AppTheme_PopupOverlay)
                .getIntent(activity);


        imagePickerResultLauncher.launch(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardview_select_date:
                // The sheet opens on the date held in the int fields, which is tomorrow until the
                // user picks another.
                SelectDateDialogFragment selectDateSheetDialog = SelectDateDialogFragment.newInstance(mYear, mMonthOfYear, mDayOfMonth, null, null, null, false, 0);
                selectDateSheetDialog.show(getChildFragmentManager(), selectDateSheetDialog.getTag());
                break;

            case R.id.cardview_select_time:
                String time_label = getResources().getString(R.string.booking_select_time);
                showBottomSheetDialog(time_label, intSelectedTimeId, mTimes, "time");
                break;

            case R.id.cardview_building_type:
                String shTitle = getResources().getString(R.string.big_cleaning_select_building_type);
                showBottomSheetDialog(shTitle, mBuildingTypeId, mBuildingTypes, "building_type");
                break;

            case R.id.text_address_province:
                int intAddressProvinceId;
                String hdrProvince;

                // Unlike district and sub-district, a tap before provinces finish loading does
                // nothing and shows no message.
                if (arrAddressProvince != null) {
                    if (mUserPlace.getAddressProvinceId()!=null) {
                        intAddressProvinceId = mUserPlace.getAddressProvinceId();
                    } else {
                        // With nothing chosen yet, 0 is passed as the selected id; the same holds
                        // for the district and sub-district branches.
                        intAddressProvinceId = 0;
                    }
                    hdrProvince = context.getResources().getString(R.string.userplace_set_province);
                    showBottomSheetDialog(hdrProvince, intAddressProvinceId, arrAddressProvince, "address_province");
                }
                break;

            case R.id.text_district:
                int intDistrictId;
                String hdrDistrict;

                // A null arrDistrict means no province is chosen, or its districts have not loaded
                // yet; a toast asks for a province first.
                if (arrDistrict != null) {
                    if (mUserPlace.getDistrictId()!=null) {
                        intDistrictId = mUserPlace.getDistrictId();
                    } else {
                        intDistrictId = 0;
                    }
                    hdrDistrict = context.getResources().getString(R.string.userplace_set_district);
                    showBottomSheetDialog(hdrDistrict, intDistrictId, arrDistrict, "district");
                } else {
                    String msgRequireCorrectDistrict = context.getResources().getString(R.string.userplace_please_select_province);
                    Toast.makeText(activity, msgRequireCorrectDistrict, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.text_sub_district:
                int intSubDistrictId;
                String hdrSubDistrict;
                if (arrSubDistrict != null) {
                    if (mUserPlace.getSubDistrictId()!=null) {
                        intSubDistrictId = mUserPlace.getSubDistrictId();
                    } else {
                        intSubDistrictId = 0;
                    }
                    hdrSubDistrict = context.getResources().getString(R.string.userplace_set_sub_district);
                    showBottomSheetDialog(hdrSubDistrict, intSubDistrictId, arrSubDistrict, "sub_district");
                } else {
                    String msgRequireCorrectSubDistrict = context.getResources().getString(R.string.userplace_please_select_district);
                    Toast.makeText(activity, msgRequireCorrectSubDistrict, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.text_edit_contact:
                // An empty ContactData lets the dialog open before loadUserDetail has returned,
                // and gives the "contact" result case an object to fill.
                if (mContactData == null) {
                    mContactData = new ContactData();
                }
                BottomSheetDialogFragment contactSheetDialog = ContactDialogFragment.newInstance(mContactData.getName(), mContactData.getEmail(), mContactData.getTel());
                contactSheetDialog.show(getChildFragmentManager(), contactSheetDialog.getTag());
                break;

            case R.id.button_submit:
                Boolean formValidated = formValidation();

                // Validation runs before the confirm dialog, so the login path also starts only
                // from a valid form.
                if (formValidated) {
                    // Display "Warning" dialog
                    openConfirmDialog();
                } else {
                    String serviceRequestError = getResources().getString(R.string.checkout_alert_required_fields);
                    displaySnackbar(serviceRequestError);
                }
                break;

        }
    }

    private void openLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // using this parameter to tell the next activity to exit after log in success
        intent.putExtra("backToPreviousActivityAfterLogin", true);

        // The result arrives in loginResultLauncher, which sends the request after a successful
        // login.
        loginResultLauncher.launch(intent);
    }

    private void displaySnackbar(String message) {
        String closeLabel = getResources().getString(R.string.all_close);

        // The empty action only adds a close label; tapping a Snackbar action dismisses it.
        Snackbar snackbar = Snackbar
                .make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(closeLabel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        TextView tvSnackbar = snackbar.getView().findViewById(R.id.snackbar_text);
        // Raised to three lines so longer messages are not cut off.
        tvSnackbar.setMaxLines(3);
        snackbar.show();
    }

    private Call<ResponseAddServiceRequest> addServiceRequest() {
        // Size, address and remark are trimmed before sending; the phone comes from edtTel
        // untrimmed, not from mContactData.
        String buildingSize    = edtBuildingSize.getText().toString().trim();
        String buildingAddress = edtAddress.getText().toString().trim();
        String remark = edtRemark.getText().toString().trim();

        String year = String.valueOf(mYear);
        String month = String.format(Locale.getDefault(), "%02d", mMonthOfYear+1);
        String day = String.format(Locale.getDefault(), "%02d", mDayOfMonth);

        // Example: month index 0 and day 7 give the year, then "-01-07", then a space and the time
        // label.
        String selectedDate = year + "-" + month + "-" + day;
        String selectedDateTime = selectedDate + " " + mSelectedTime;

        RequestBody user_id_rb = utilFunction.createRequestBody(String.valueOf(mUserId)); // 1
        RequestBody service_id_rb = utilFunction.createRequestBody(String.valueOf(mServiceId)); // 2
        RequestBody name_rb = utilFunction.createRequestBody(mContactData.getName()); // 3
        RequestBody email_rb = utilFunction.createRequestBody(mContactData.getEmail()); // 4
        RequestBody tel_rb = utilFunction.createRequestBody(edtTel.getText().toString()); // 5
        RequestBody service_request_purpose_id_rb = utilFunction.createRequestBody(String.valueOf(mBigCleaningTypeId)); // 6
        RequestBody building_type_id_rb = utilFunction.createRequestBody(String.valueOf(mBuildingTypeId)); // 7
        RequestBody building_size_rb = utilFunction.createRequestBody(buildingSize); // 8
        RequestBody building_address_rb = utilFunction.createRequestBody(buildingAddress); // 9
        RequestBody remark_rb = utilFunction.createRequestBody(remark); // 10
        RequestBody service_date_rb = utilFunction.createRequestBody(selectedDateTime); // 11
        RequestBody language_rb = utilFunction.createRequestBody(currentLanguage); // 14
        RequestBody platform_rb = utilFunction.createRequestBody("android"); // 16
        RequestBody add_order_rb = utilFunction.createRequestBody("true"); // 17

        // These stay null unless an id is set. The province and district keys are put into the map
        // even when null, while sub_district_id is left out when null.
        RequestBody address_province_id_rb = null; // 18
        RequestBody district_id_rb = null; // 19
        RequestBody sub_district_id_rb = null; // 20
        if (mUserPlace!=null) {
            Integer addressProvinceId = mUserPlace.getAddressProvinceId();
            Integer districtId = mUserPlace.getDistrictId();
            Integer subDistrictId = mUserPlace.getSubDistrictId();

            if (addressProvinceId!=null) {
                address_province_id_rb = utilFunction.createRequestBody(String.valueOf(addressProvinceId));
            }
            if (districtId!=null) {
                district_id_rb = utilFunction.createRequestBody(String.valueOf(districtId));
            }

            if (subDistrictId!=null) {
                sub_district_id_rb = utilFunction.createRequestBody(String.valueOf(subDistrictId));
            }
        }

        // Params
        Map<String, RequestBody> map = new HashMap<>();
        map.put("user_id", user_id_rb); // 1
        map.put("service_id", service_id_rb); // 2
        map.put("name", name_rb); // 3
        map.put("email", email_rb); // 4
        map.put("tel", tel_rb); // 5
        map.put("service_request_purpose_id", service_request_purpose_id_rb); // 6
        map.put("building_type_id", building_type_id_rb); // 7
        map.put("building_size", building_size_rb); // 8
        map.put("building_address", building_address_rb); // 9
        map.put("remark", remark_rb); // 10
        map.put("service_date", service_date_rb); // 11
        map.put("address_province_id", address_province_id_rb); // 18
        map.put("district_id", district_id_rb); // 19
        map.put("language", language_rb); // 14
        map.put("platform", platform_rb); // 16
        map.put("add_order", add_order_rb); // 17
        if(sub_district_id_rb != null) {
            map.put("sub_district_id", sub_district_id_rb); // 20
        }

        // Cleaning fileUploads array before loading files
        fileUploads.clear();

        // More than one entry means at least one photo besides the sentinel. When the sentinel was
        // removed at 20 photos, the loop still sends all of them.
        if (mPhotos.size() > 1) {
            // attach every picked photo, skipping the add photo button
            for (BigCleaningPhoto item: mPhotos) {
                if (item != null) {
                    // Each compressed file becomes a part named "upload_image[]" with the filename
                    // "photo"; the null sentinel is skipped.
                    RequestBody fileRequestBody = RequestBody.create(item.getTmpFile(), MediaType.parse("image/*"));
                    fileUploads.add(MultipartBody.Part.createFormData("upload_image[]", "photo", fileRequestBody));
                }
            }
        }

        // call service
        return apiInterface.addServiceRequest(mApiKey, map, fileUploads);

    }

    /**
     * The loader is not cancelable, as set in onCreate, so it is dismissed in both callbacks. A
     * non-200 status, an error flag or a network failure closes the loader and shows a message.
     */
    private void performAddServiceRequest() {
        // Shown before the call is built, so the user cannot change the form while the upload
        // runs.
        loaderDialog.show();

        Call<ResponseAddServiceRequest> call = addServiceRequest();
        call.enqueue(new Callback<ResponseAddServiceRequest>() {
            @Override
            public void onResponse(Call<ResponseAddServiceRequest> call, Response<ResponseAddServiceRequest> response) {
                loaderDialog.dismiss();

                int statusCode  = response.code();
                if (statusCode==HttpURLConnection.HTTP_OK) {
                    // response is successful
                    ResponseAddServiceRequest resObj = response.body();
                    if (!resObj.getError()) {
                        // request successfully
                        // keep log event with AppsFlyer
                        keepFinishBookingLog();

                        // complete
                        ServiceRequest item = resObj.getServiceRequest();
                        displayCompleteDialog(item);
                        // The return skips the shared error snackbar below, which covers non-200
                        // replies and error flags.
                        return;
                    }
                }
                displaySnackbar("Your request could not be sent. Please try again.");
            }

            @Override
            public void onFailure(Call<ResponseAddServiceRequest> call, Throwable throwable) {
                loaderDialog.dismiss();
                // The loader is closed first so the snackbar is not covered by it.
                call.cancel();
                displaySnackbar("Your request could not be sent. Please try again.");
            }
        });
    }


    /**
     * The created request returned by the server goes to the completion dialog shown over the
     * activity.
     */
    private void displayCompleteDialog(ServiceRequest item) {
        CompleteRequestDialog dialog = new CompleteRequestDialog();
        dialog.openDialog(activity, item);
    }

    private Call<ResponseAddressProvince> getAddressProvinces() {
        return apiInterface.getAddressProvinces(mApiKey);
    }

    private Call<ResponseDistrict> getDistricts() {
        // Uses the province id current when the call is built; loadDistricts is only called right
        // after it is set.
        return apiInterface.getDistricts(mApiKey, mUserPlace.getAddressProvinceId());
    }

    private Call<ResponseSubDistrict> getSubDistricts() {
        // Uses the district id set just before loadSubDistricts is called.
        return apiInterface.getSubDistricts(mApiKey, mUserPlace.getDistrictId());
    }

    private void loadAddressProvinces() {
        Call<ResponseAddressProvince> call = getAddressProvinces();
        call.enqueue(new Callback<ResponseAddressProvince>() {
            @Override
            public void onResponse(Call<ResponseAddressProvince> call, Response<ResponseAddressProvince> response) {

                int statusCode  = response.code();

                // Provinces stay unloaded on any failure, so the province tap keeps doing nothing.
                if (statusCode==HttpURLConnection.HTTP_OK) {
                    // response is successful
                    ResponseAddressProvince resObj = response.body();
                    if (!resObj.getError()) {
                        // request successfully
                        ArrayList<AddressProvince> addressProvinces = resObj.getAddressProvinces();
                        // The binding gets the list, which is then sorted in place by name with
                        // the context-based comparator.
                        mBinding.setAddressProvinces(addressProvinces);
                        Collections.sort(addressProvinces, new AddressProvinceNameComparator(context));

                        // Built in sorted order, so the sheet lists names in that order; a
                        // repeated id keeps its first position with the later name.
                        arrAddressProvince = new LinkedHashMap<>();
                        for (AddressProvince item: addressProvinces) {
                            int itemId = item.getId();
                            String itemName;
                            if (currentLanguage.equals("th")) {
                                itemName = item.getNameTh();
                            } else {
                                itemName = item.getNameEn();
                            }
                            arrAddressProvince.put(itemId, itemName);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddressProvince> call, Throwable throwable) {
                call.cancel();
            }
        });
    }

    private void loadDistricts() {
        Call<ResponseDistrict> call = getDistricts();
        call.enqueue(new Callback<ResponseDistrict>() {
            @Override
            public void onResponse(Call<ResponseDistrict> call, Response<ResponseDistrict> response) {

                int statusCode  = response.code();

                if (statusCode==HttpURLConnection.HTTP_OK) {
                    // response is successful
                    ResponseDistrict resObj = response.body();
                    // The same handling as provinces: on success, arrDistrict is rebuilt in sorted
                    // order, which enables the district tap.
                    if (!resObj.getError()) {
                        // request successfully
                        ArrayList<District> districts = resObj.getDistricts();
                        mBinding.setDistricts(districts);
                        Collections.sort(districts, new DistrictNameComparator(context));

                        arrDistrict = new LinkedHashMap<>();
                        for (District item: districts) {
                            int itemId = item.getId();
                            String itemName;
                            if (currentLanguage.equals("th")) {
                                itemName = item.getNameTh();
                            } else {
                                itemName = item.getNameEn();
                            }
                            arrDistrict.put(itemId, itemName);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDistrict> call, Throwable throwable) {
                call.cancel();
            }
        });
    }

    private void loadSubDistricts() {
        Call<ResponseSubDistrict> call = getSubDistricts();
        call.enqueue(new Callback<ResponseSubDistrict>() {
            @Override
            public void onResponse(Call<ResponseSubDistrict> call, Response<ResponseSubDistrict> response) {

                int statusCode  = response.code();

                if (statusCode==HttpURLConnection.HTTP_OK) {
                    // response is successful
                    ResponseSubDistrict resObj = response.body();
                    if (!resObj.getError()) {
                        // request successfully
                        ArrayList<SubDistrict> subDistricts = resObj.getSubDistricts();
                        mBinding.setSubDistricts(subDistricts);
                        Collections.sort(subDistricts, new SubDistrictNameComparator(context));

                        arrSubDistrict = new LinkedHashMap<>();
                        // Id 0 holds the "not specified" label and comes first, so the user can
                        // pick no sub-district.
                        String subItemName = context.getResources().getString(R.string.userplace_not_specified);
                        arrSubDistrict.put(0, subItemName);

                        // Real sub-districts follow the 0 entry in sorted name order.
                        for (SubDistrict item: subDistricts) {
                            int itemId = item.getId();
                            String itemName;
                            if (currentLanguage.equals("th")) {
                                itemName = item.getNameTh();
                            } else {
                                itemName = item.getNameEn();
                            }
                            arrSubDistrict.put(itemId, itemName);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSubDistrict> call, Throwable throwable) {
                call.cancel();
            }
        });
    }

    /**
     * The Cancel button only dismisses. Confirm sends at once for a logged-in user, or opens login
     * first.
     */
    private void openConfirmDialog() {
        String title = context.getResources().getString(R.string.service_request_confirm_dialog_title);
        String message = context.getResources().getString(R.string.service_request_confirm_dialog_message);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);
        builder.setMessage(message);

        String confirmLabel = getResources().getString(R.string.all_confirm);
        builder.setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(confirmLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (userHelper.isLogin()) {
                    performAddServiceRequest();
                } else {
                    openLoginActivity();
                }
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        Log.d(TAG, "check imagePickerResultLauncher");

                        // select maximum photos
                        int allowPick = MAX_PHOTOS;
                        // Counts the photos held, excluding the trailing null. Example: 18 held
                        // and 5 picked adds only two, since photos reaches 20 and the rest are
                        // skipped.
                        int photos = mPhotos.size()-1;

                        List<Image> images = ImagePicker.getImages(result.getData());
                        if (images != null && images.size() > 0) {
                            for (Image image : images) {
                                if (photos < allowPick) {

                                    String tmpPath = image.getPath();

                                    // Compress image
                                    File tmpFile = new File(tmpPath);
                                    // Each picked image is compressed to a new file, and that
                                    // file, not the original, is shown and uploaded.
                                    File compressedFile = new Compressor(activity).compressToFile(tmpFile);

                                    // display adding a new item
                                    displayAddingNewItem(compressedFile);

                                    photos = photos + 1;
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Also registered at creation. Only the read permission decides the message, and the user must
     * tap the add button again to open the picker.
     */
    ActivityResultLauncher<String[]> mMultiplePermissionsResult = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    String message;
                    if (result.size() > 0 && result.get(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        message = "Permission granted! Please click on upload images once again.";
                    } else {
                        message = "Permission denied to read your External storage :(";
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * Only RESULT_OK continues. The session now holds the new login, so the id and key are read
     * again before loadUserDetail(true) refreshes the contact and sends the request.
     */
    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // BACK FROM LOGIN
                        Log.d(TAG, "check back from login activity");

                        mUserId = userHelper.getIntSession("userId");
                        mApiKey = userHelper.getSession("apiKey");
                        loadUserDetail(true);
                    }
                }
            });


    // ---
    // Helpers
    // ---

    private class MyTextWatcher implements TextWatcher {

        /**
         * The EditText this watcher was attached to; its id picks the branch in afterTextChanged.
         */
        private View view;
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        /**
         * Copies the trimmed address into mUserPlace; for any other view id nothing happens.
         */
        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.edittext_address:
                    mUserPlace.setAddress(edtAddress.getText().toString().trim());
                    break;
            }
        }
    }


    // ---
    // Tracking the user actions
    // --

    private void keepStartBookingLog() {
        // get service detail
        Service service = utilFunction.getServiceData(activity, mServiceId);

        // keep log
        Map<String, Object> eventValues = new HashMap<>();
        // The id and Thai name are logged under both custom keys and AppsFlyer's content id and
        // content type keys.
        eventValues.put("service_id", String.valueOf(mServiceId));
        eventValues.put("service_name", service.getNameTh());
        eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(mServiceId));
        eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, service.getNameTh());
        // Sent under the start_booking_service_request event name with the activity as context.
        appsflyer.logEvent(activity, "start_booking_service_request", eventValues);
    }


    private void keepFinishBookingLog() {

        // Formatted date
        String mYearString = String.valueOf(mYear);
        String mMonthOfYearString = String.format(Locale.getDefault(), "%02d", mMonthOfYear+1);
        String mDayOfMonthString = String.format(Locale.getDefault(), "%02d", mDayOfMonth);
        String selectedDate = mYearString + "-" + mMonthOfYearString + "-" + mDayOfMonthString;
        String selectedDateTime = selectedDate + " " + mSelectedTime;

        // get service detail
        Service service = utilFunction.getServiceData(activity, mServiceId);

        // keep log
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("service_id", String.valueOf(mServiceId));
        eventValues.put("service_name", service.getNameTh());
        eventValues.put("service_date", selectedDateTime);
        eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(mServiceId));
        eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, service.getNameTh());
        // Logged only from the success path of performAddServiceRequest.
        appsflyer.logEvent(activity, "finish_booking_service_request", eventValues);
    }

}
