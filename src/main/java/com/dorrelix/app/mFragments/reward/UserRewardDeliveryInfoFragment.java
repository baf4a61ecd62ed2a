/*
 * Collects delivery details for a redeemed reward, either a phone and email pair or a full postal
 * address whose province, district and sub-district are chosen through cascading picker dialogs.
 * onCreate reads the reward and user reward id from the host activity's intent and registers a
 * listener for picker results. onCreateView binds the layout and fetches the user's saved address,
 * which then triggers the region lookups that fill id-to-label maps for the pickers. Text watchers
 * and picker results both write into one shared shippingAddress object, which validation and the
 * request body later read. On save, a positive user reward id posts the delivery info against the
 * reward; otherwise the address is created or updated and handed back to the activity as JSON.
 */
package com.dorrelix.app.mFragments.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.dorrelix.app.databinding.DialogRewardSuccessBinding;
import com.dorrelix.app.databinding.FragmentUserRewardDeliveryInfoBinding;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDataDialogFragment;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.Reward;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserShippingAddress;
import com.dorrelix.app.mResponses.ResponseAddressProvince;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseDistrict;
import com.dorrelix.app.mResponses.ResponseSubDistrict;
import com.dorrelix.app.mResponses.ResponseUserShippingAddress;
import com.dorrelix.app.mUtilities.AddressProvinceNameComparator;
import com.dorrelix.app.mUtilities.DistrictNameComparator;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.SubDistrictNameComparator;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.dorrelix.app.mUtilities.ZipCodeComparator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the single click listener for the save button, both building-type layouts and the
 * three pickers, dispatching on the clicked view's id in onClick.
 */
public class UserRewardDeliveryInfoFragment extends Fragment implements View.OnClickListener {
    private Activity activity;
    private Context context;
    private FragmentUserRewardDeliveryInfoBinding binding;
    private APIInterface apiInterface;
    private Gson gson;
    /**
     * Stays 0 unless the intent carries "user_reward_id"; a positive value makes save post the
     * delivery info against that reward instead of creating or updating the address.
     */
    private int userRewardId = 0;
    private UtilityFunctions validator;
    private Reward reward = null;
    /**
     * Shared state for the whole form: the watchers, the picker listener, validateForm and
     * buildRequestBody all read or write this object, and it is replaced outright when the server
     * returns a saved address.
     */
    private UserShippingAddress shippingAddress = null;
    private int userId;
    private String apiKey;
    /**
     * Each map goes from a region id to its label in the app language and stays null until its
     * lookup succeeds; onClick treats null as "not loaded yet" and won't open that picker.
     * LinkedHashMap keeps insertion order, so the picker shows entries in the order the comparator
     * sorted them.
     */
    private LinkedHashMap provinceMap;
    private LinkedHashMap districtMap;
    private LinkedHashMap subDistrictMap;
    /**
     * Labels combine zip code and sub-district name but are keyed by sub-district id, so choosing
     * a zip code selects a sub-district.
     */
    private LinkedHashMap zipCodeMap;
    /**
     * Only the value "th" selects Thai names in the lookups; any other value falls back to the
     * English names.
     */
    private String language;
    private LoaderDialog loadingDialog;
    private PhoneNumberUtil phoneUtil;

    // input fields
    private TextInputEditText telInput;
    private TextInputEditText emailInput;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText villageInput;
    private EditText roomNoInput;
    private EditText houseNoInput;
    private EditText villageNoInput;
    private EditText soiInput;
    private EditText roadInput;
    private TextView provincePicker;
    private TextView districtPicker;
    private TextView subDistrictPicker;

    /**
     * Runs before onCreateView, so the reward, the user reward id and the default address are
     * ready when the layout is first bound. It needs an attached activity, since both context and
     * the intent come from getActivity().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity;
        validator = new UtilityFunctions(activity);

        UserHelper prefs = new UserHelper(context);

        phoneUtil = PhoneNumberUtil.getInstance();

        // The session's user id selects whose address is loaded, and the api key is passed as the
        // first argument of every request built below.
        userId = prefs.getIntSession("userId");
        apiKey = prefs.getSession("apiKey");
        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();
        loadingDialog = new LoaderDialog(activity);
        // The loader can't be dismissed by the user, so each request path below dismisses it
        // itself in both onResponse and onFailure.
        loadingDialog.setCancelable(false);
        language = validator.getLanguage();

        // A fresh record with id 0 and building type 1 (house) is the starting point when the user
        // has no saved address; onClick reads id 0 as "create a new address".
        shippingAddress = new UserShippingAddress();
        shippingAddress.setId(0);
        shippingAddress.setBuildingType(1);

        // The reward arrives as a JSON string and is parsed with Gson; validateForm and
        // buildRequestBody both read its delivery info type.
        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("reward")) {
                String rewardStr = extras.getString("reward");
                reward = gson.fromJson(rewardStr, Reward.class);
            }

            if (extras.containsKey("user_reward_id")) {
                userRewardId = extras.getInt("user_reward_id");
            }
        }

        // Receives what SelectDataDialogFragment posts under "formData"; the "dataType" value in
        // the bundle is the same string onClick passed to showPickerDialog, which tells which
        // level was picked.
        FragmentResultListener formDataResultListener = new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                String dataType = result.getString("dataType");
                switch (dataType) {
                    // The province id is stored before loadDistricts runs, because the district
                    // request reads it when the call is created. The district and sub-district
                    // choices are then cleared and the zip map dropped, so the zip picker asks for
                    // a district until new sub-districts load.
                    case "address_province":
                        int selectedProvinceId = result.getInt("selectedId", 0);
                        shippingAddress.setAddressProvinceId(selectedProvinceId);
                        binding.setUserShippingAddress(shippingAddress);
                        provincePicker.setError(null);
                        loadDistricts();
                        shippingAddress.setSubDistrictId(null);
                        subDistrictMap = null;
                        shippingAddress.setDistrictId(null);
                        zipCodeMap = null;
                        break;

                    // As with provinces, the district id has to be set before loadSubDistricts
                    // builds its request; the old sub-district choice and zip map are cleared
                    // because they belong to the previous district.
                    case "district":
                        int selectedDistrictId = result.getInt("selectedId", 0);
                        shippingAddress.setDistrictId(selectedDistrictId);
                        binding.setUserShippingAddress(shippingAddress);
                        districtPicker.setError(null);
                        loadSubDistricts();
                        shippingAddress.setSubDistrictId(null);
                        zipCodeMap = null;
                        break;

                    // Both cases store the picked key as the sub-district id, which works because
                    // zipCodeMap and subDistrictMap are both keyed by sub-district id.
                    case "sub_district":
                    case "zip_code":
                        int selectedZipCodeId = result.getInt("selectedId", 0);
                        shippingAddress.setSubDistrictId(selectedZipCodeId);
                        binding.setUserShippingAddress(shippingAddress);
                        subDistrictPicker.setError(null);
                        break;
                }
            }
        };
        // Registered on the child fragment manager, the same one showPickerDialog shows its
        // dialogs in, with this fragment as lifecycle owner so results arrive only while it is
        // started.
        getChildFragmentManager().setFragmentResultListener("formData", this, formDataResultListener);
    }

    /**
     * Binds the reward and the current address into the layout before wiring the views, then
     * starts the address fetch; because this runs each time the view is created, the address is
     * fetched again whenever the view is rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_reward_delivery_info, container, false);

        binding.setReward(reward);
        binding.setUserShippingAddress(shippingAddress);

        View view = bindViews();

        loadUserShippingAddress();

        return view;
    }

    /**
     * Looks up the views and attaches a FieldTextWatcher to the eight address fields so typing
     * updates shippingAddress. The tel and email inputs get no watcher; validateForm and
     * buildRequestBody read them directly.
     */
    private View bindViews() {
        View view = binding.getRoot();

        telInput = view.findViewById(R.id.edit_text_tel);
        emailInput = view.findViewById(R.id.edit_text_email);
        RelativeLayout buildingTypeOneLayout = view.findViewById(R.id.layout_building_type_house);
        RelativeLayout buildingTypeTwoLayout = view.findViewById(R.id.layout_building_type_condo);

        // input fields
        nameInput = view.findViewById(R.id.edit_text_name);
        phoneInput = view.findViewById(R.id.edit_text_phone);
        villageInput = view.findViewById(R.id.edit_text_village);
        roomNoInput = view.findViewById(R.id.edit_text_room_no);
        houseNoInput = view.findViewById(R.id.edit_text_house_no);
        villageNoInput = view.findViewById(R.id.edit_text_village_no);
        soiInput = view.findViewById(R.id.edit_text_soi);
        roadInput = view.findViewById(R.id.edit_text_road);
        provincePicker = view.findViewById(R.id.text_view_province);
        districtPicker = view.findViewById(R.id.text_view_district);
        subDistrictPicker = view.findViewById(R.id.text_view_zip_code);

        nameInput.addTextChangedListener(new FieldTextWatcher(nameInput));
        phoneInput.addTextChangedListener(new FieldTextWatcher(phoneInput));
        villageInput.addTextChangedListener(new FieldTextWatcher(villageInput));
        roomNoInput.addTextChangedListener(new FieldTextWatcher(roomNoInput));
        houseNoInput.addTextChangedListener(new FieldTextWatcher(houseNoInput));
        villageNoInput.addTextChangedListener(new FieldTextWatcher(villageNoInput));
        soiInput.addTextChangedListener(new FieldTextWatcher(soiInput));
        roadInput.addTextChangedListener(new FieldTextWatcher(roadInput));

        // button
        MaterialButton nextButton = view.findViewById(R.id.button_save);

        // onClick
        nextButton.setOnClickListener(this);
        buildingTypeOneLayout.setOnClickListener(this);
        buildingTypeTwoLayout.setOnClickListener(this);
        provincePicker.setOnClickListener(this);
        districtPicker.setOnClickListener(this);
        subDistrictPicker.setOnClickListener(this);

        return view;
    }

    /**
     * On HTTP 200 with no error flag the user is bound. A saved address then replaces the default
     * one and its region lookups start; otherwise only provinces load. On any other outcome
     * nothing is loaded and provinceMap stays null, so the province picker does nothing when
     * tapped.
     */
    private void loadUserShippingAddress() {
        loadingDialog.show();
        Call<ResponseUserShippingAddress> call = createUserShippingAddressCall();
        call.enqueue(new Callback<ResponseUserShippingAddress>() {
            @Override
            public void onResponse(Call<ResponseUserShippingAddress> call, Response<ResponseUserShippingAddress> response) {
                loadingDialog.dismiss();

                if (response.code() == 200) {
                    ResponseUserShippingAddress resp = response.body();
                    if (resp.getError() == false) {
                        User user = resp.getUser();
                        binding.setUser(user);

                        if (resp.getUserShippingAddress() != null) {
                            // From here on, the watchers, pickers and validation all work on the
                            // server's object, so its id decides whether save later updates or
                            // creates.
                            shippingAddress = resp.getUserShippingAddress();
                            shippingAddress.setName(shippingAddress.getName());
                            shippingAddress.setTel(shippingAddress.getTel());
                            shippingAddress.setBuildingType(shippingAddress.getBuildingType());
                            shippingAddress.setVillage(shippingAddress.getVillage());
                            shippingAddress.setRoomNo(shippingAddress.getRoomNo());
                            shippingAddress.setHouseNo(shippingAddress.getHouseNo());
                            shippingAddress.setVillageNo(shippingAddress.getVillageNo());
                            shippingAddress.setSoi(shippingAddress.getSoi());
                            shippingAddress.setRoad(shippingAddress.getRoad());
                            shippingAddress.setAddressProvinceId(shippingAddress.getAddressProvinceId());
                            shippingAddress.setDistrictId(shippingAddress.getDistrictId());
                            shippingAddress.setSubDistrictId(shippingAddress.getSubDistrictId());
                            binding.setUserShippingAddress(shippingAddress);

                            // The lookups are enqueued together and may return in any order; each
                            // one writes only its own map and binding field, so their order does
                            // not matter.
                            loadProvinces();
                            // Only a positive saved id triggers the dependent lookup; null or 0
                            // means that level was never chosen, and its picker stays unavailable
                            // until the level above is picked.
                            if (shippingAddress.getAddressProvinceId() != null && shippingAddress.getAddressProvinceId() > 0) {
                                loadDistricts();
                            }
                            if (shippingAddress.getDistrictId() != null && shippingAddress.getDistrictId() > 0) {
                                loadSubDistricts();
                            }
                        } else {
                            loadProvinces();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseUserShippingAddress> call, Throwable t) {
                loadingDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * The same list instance is bound to the layout and then sorted in place by name, so the
     * binding holds the sorted list once the sort runs. The map is rebuilt from scratch on every
     * successful response.
     */
    private void loadProvinces() {
        Call<ResponseAddressProvince> call = createProvincesCall();
        call.enqueue(new Callback<ResponseAddressProvince>() {
            @Override
            public void onResponse(Call<ResponseAddressProvince> call, Response<ResponseAddressProvince> response) {
                if (response.code() == 200) {
                    ResponseAddressProvince resp = response.body();
                    if (resp.getError() == false) {
                        ArrayList<AddressProvince> addressProvinceList = resp.getAddressProvinces();
                        binding.setAddressProvinces(addressProvinceList);
                        Collections.sort(addressProvinceList, new AddressProvinceNameComparator(context));
                        provinceMap = new LinkedHashMap();
                        for (AddressProvince province: addressProvinceList) {
                            int id = province.getId();
                            // For example, with language "th" the map gets each province's Thai
                            // name; with "en" or any other code it gets the English name.
                            String name = (language.equals("th")) ? province.getNameTh() : province.getNameEn();
                            provinceMap.put(id, name);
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
     * Follows the same pattern as loadProvinces, limited to the currently stored province id. A
     * failed or erroring response leaves districtMap as it was.
     */
    private void loadDistricts() {
        Call<ResponseDistrict> call = createDistrictsCall();
        call.enqueue(new Callback<ResponseDistrict>() {
            @Override
            public void onResponse(Call<ResponseDistrict> call, Response<ResponseDistrict> response) {
                if (response.code() == 200) {
                    ResponseDistrict resp = response.body();
                    if (resp.getError() == false) {
                        ArrayList<District> districtList = resp.getDistricts();
                        binding.setDistricts(districtList);
                        Collections.sort(districtList, new DistrictNameComparator(context));
                        districtMap = new LinkedHashMap();
                        for (District district: districtList) {
                            int id = district.getId();
                            String name = (language.equals("th")) ? district.getNameTh() : district.getNameEn();
                            districtMap.put(id, name);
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
     * Builds two orderings of one response: the bound list sorted by name, which buildRequestBody
     * later searches for the zip code, and a copy sorted by zip code for the zip picker.
     */
    private void loadSubDistricts() {
        Call<ResponseSubDistrict> call = createSubDistrictsCall();
        call.enqueue(new Callback<ResponseSubDistrict>() {
            @Override
            public void onResponse(Call<ResponseSubDistrict> call, Response<ResponseSubDistrict> response) {
                if (response.code() == 200) {
                    ResponseSubDistrict resp = response.body();
                    if (resp.getError() == false) {
                        ArrayList<SubDistrict> subDistrictList = resp.getSubDistricts();
                        // A separate copy is needed because sorting by zip code in place would
                        // reorder the list the layout and buildRequestBody use.
                        ArrayList<SubDistrict> zipCodeList = new ArrayList<>(resp.getSubDistricts());
                        binding.setSubDistricts(subDistrictList);
                        Collections.sort(subDistrictList, new SubDistrictNameComparator(context));
                        Collections.sort(zipCodeList, new ZipCodeComparator(context));
                        subDistrictMap = new LinkedHashMap();
                        zipCodeMap = new LinkedHashMap();
                        // placeholder entry for "nothing selected"
                        String selectTxt = context.getResources().getString(R.string.select_sub_district);
                        // Inserted before the real entries, so key 0 comes first in
                        // subDistrictMap's iteration order; zipCodeMap gets no such entry.
                        subDistrictMap.put(0, selectTxt);
                        for (SubDistrict subDistrict: subDistrictList) {
                            int id = subDistrict.getId();
                            String name = (language.equals("th")) ? subDistrict.getNameTh() : subDistrict.getNameEn();
                            subDistrictMap.put(id, name);
                        }
                        for (SubDistrict subDistrict: zipCodeList) {
                            int id = subDistrict.getId();
                            String subDistrictText = (language.equals("th")) ? subDistrict.getNameTh() : subDistrict.getNameEn();
                            String zipCode = subDistrict.getZipCode();
                            // For example, zip code "10200" with name "Alpha" becomes the label
                            // "10200 - Alpha", stored under that sub-district's id.
                            String zipName = zipCode + " - " + subDistrictText;
                            zipCodeMap.put(id, zipName);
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

    /**
     * The second argument is null, so the request is sent without that filter value.
     */
    private Call createProvincesCall() {
        Call<ResponseAddressProvince> call = apiInterface.getAddressProvinces(apiKey, null);
        return call;
    }

    /**
     * Reads the province id when the call is built, not when it runs, which is why the picker
     * listener stores the id before calling loadDistricts.
     */
    private Call createDistrictsCall() {
        Call<ResponseDistrict> call = apiInterface.getDistricts(apiKey, shippingAddress.getAddressProvinceId());
        return call;
    }

    private Call createSubDistrictsCall() {
        Call<ResponseSubDistrict> call = apiInterface.getSubDistricts(apiKey, shippingAddress.getDistrictId());
        return call;
    }

    /**
     * Save first checks the form. A positive user reward id always wins over the address id, and
     * the return keeps the create or update path from running too.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.button_save){
            if (validateForm()) {
                // finish reward redemption
                if (userRewardId > 0) {
                    saveRewardDeliveryInfo();
                    return;
                }

                // create a new address
                if (shippingAddress.getId() == 0) {
                    submitNewAddress();
                } else {
                    updateAddress();
                }
            }
        } else if (id == R.id.layout_building_type_house) {
            // House type clears village and room number, and condo type clears village number, so
            // the body never sends fields from the other building type; validateForm requires a
            // village number for houses and a village for condos.
            shippingAddress.setBuildingType(1);
            shippingAddress.setVillage(null);
            shippingAddress.setRoomNo(null);
            binding.setUserShippingAddress(shippingAddress);
        } else if (id == R.id.layout_building_type_condo) {
            shippingAddress.setBuildingType(2);
            shippingAddress.setVillageNo(null);
            binding.setUserShippingAddress(shippingAddress);
        } else if (id == R.id.text_view_province) {
            // Unlike the district and zip pickers, tapping the province picker before provinces
            // load gives no toast; the current id, or 0 when none, is passed so the dialog can
            // mark the existing choice.
            if (provinceMap != null) {
                int selectedId = (shippingAddress.getAddressProvinceId() != null) ? shippingAddress.getAddressProvinceId() : 0;
                String dialogTitle = context.getResources().getString(R.string.select_province);
                showPickerDialog(dialogTitle, selectedId, provinceMap, "address_province");
            }
        } else if (id == R.id.text_view_district) {
            if (districtMap != null) {
                int selectedId = (shippingAddress.getDistrictId() != null) ? shippingAddress.getDistrictId() : 0;
                String dialogTitle = context.getResources().getString(R.string.select_district);
                showPickerDialog(dialogTitle, selectedId, districtMap, "district");
            } else {
                String message = context.getResources().getString(R.string.select_province_first);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.text_view_zip_code) {
            // The zip picker is offered instead of a plain sub-district picker; its "zip_code"
            // result is handled the same way as "sub_district" in the result listener.
            if (zipCodeMap != null) {
                int selectedId = (shippingAddress.getSubDistrictId() != null) ? shippingAddress.getSubDistrictId() : 0;
                String dialogTitle = context.getResources().getString(R.string.select_zip_code);
                showPickerDialog(dialogTitle, selectedId, zipCodeMap, "zip_code");
            } else {
                String message = context.getResources().getString(R.string.select_district_first);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Showing the dialog through the child fragment manager is what routes its "formData" result
     * to the listener registered in onCreate.
     */
    private void showPickerDialog(String dialogTitle, int selectedId, LinkedHashMap dataMap, String dataType) {
        SelectDataDialogFragment frag = SelectDataDialogFragment.newInstance(dialogTitle, selectedId, dataMap, dataType);
        frag.show(getChildFragmentManager(), frag.getTag());
    }

    /**
     * HTTP 200 with no error flag shows the success dialog. A 200 carrying an error flag only
     * dismisses the loader, and any other status code shows a fixed English toast.
     */
    private void saveRewardDeliveryInfo() {
        loadingDialog.show();
        Call<ResponseBasic> call = createSaveRewardCall();
        call.enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                loadingDialog.dismiss();

                if (response.code() == 200) {
                    ResponseBasic resp = response.body();
                    if (resp.getError() == false) {
                        showSuccessDialog();
                    }
                } else {
                    String errorMessage = "sorry cannot be processed. Please try again";
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                loadingDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * The dialog can't be cancelled, so its OK button is the only way out. That button sets
     * RESULT_OK with an empty intent and finishes the host activity.
     */
    private void showSuccessDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final DialogRewardSuccessBinding dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reward_success, null, false);

        dialogBinding.setReward(reward);

        View view = dialogBinding.getRoot();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);

        // The button is looked up in the inflated view before the dialog is created; the listener
        // attached after show still works because the dialog displays that same view.
        MaterialButton okButton = view.findViewById(R.id.button_ok);

        final AlertDialog reviewDialog = builder.create();
        reviewDialog.setCancelable(false);
        reviewDialog.show();

        // onClick
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewDialog.dismiss();

                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    /**
     * The body depends on the reward's delivery info type, so the same builder serves reward saves
     * and address saves.
     */
    private Call createSaveRewardCall() {
        JsonObject requestBody = buildRequestBody();
        Call<ResponseBasic> call = apiInterface.saveUserRewardDeliveryInfo(apiKey, userRewardId, requestBody);
        return call;
    }

    /**
     * On success the address returned by the server, not the local copy, is serialized to JSON
     * under "userShippingAddress" and handed back with RESULT_OK before the activity finishes. An
     * error response leaves the user on the form with no message.
     */
    private void submitNewAddress() {
        loadingDialog.show();
        Call<ResponseUserShippingAddress> call = buildAddAddressCall();
        call.enqueue(new Callback<ResponseUserShippingAddress>() {
            @Override
            public void onResponse(Call<ResponseUserShippingAddress> call, Response<ResponseUserShippingAddress> response) {
                loadingDialog.dismiss();

                if (response.code() == 200) {
                    ResponseUserShippingAddress resp = response.body();
                    if (resp.getError() == false) {
                        Intent intent = new Intent();
                        intent.putExtra("userShippingAddress", gson.toJson(resp.getUserShippingAddress()));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseUserShippingAddress> call, Throwable t) {
                loadingDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Same result handling as submitNewAddress, but sends the existing address id so the server
     * updates that record.
     */
    private void updateAddress() {
        loadingDialog.show();
        Call<ResponseUserShippingAddress> call = createUpdateAddressCall();
        call.enqueue(new Callback<ResponseUserShippingAddress>() {
            @Override
            public void onResponse(Call<ResponseUserShippingAddress> call, Response<ResponseUserShippingAddress> response) {
                loadingDialog.dismiss();

                if (response.code() == 200) {
                    ResponseUserShippingAddress resp = response.body();
                    if (resp.getError() == false) {
                        Intent intent = new Intent();
                        intent.putExtra("userShippingAddress", gson.toJson(resp.getUserShippingAddress()));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseUserShippingAddress> call, Throwable t) {
                loadingDialog.dismiss();
                call.cancel();
            }
        });
    }

    private Call createUpdateAddressCall() {
        JsonObject requestBody = buildRequestBody();
        Call<ResponseUserShippingAddress> call = apiInterface.updateUserShippingAddress(apiKey, shippingAddress.getId(), requestBody);
        return call;
    }

    private Call createUserShippingAddressCall() {
        Call<ResponseUserShippingAddress> call = apiInterface.getUserShippingAddress(apiKey, userId);
        return call;
    }

    /**
     * Builds the body with org.json and reparses its string form into a Gson JsonObject for
     * Retrofit. Any delivery info type other than the two checked produces an empty object.
     * Android's JSONObject.put with a null value removes the key, so null address fields, such as
     * those cleared for the other building type, are left out of the body.
     */
    private JsonObject buildRequestBody() {
        JSONObject requestBody = new JSONObject();
        try {
            String deliveryInfoType = reward.getDeliveryInfoType();
            if (deliveryInfoType.equals("email_tel")) {
                requestBody.put("tel", telInput.getText());
                requestBody.put("email", emailInput.getText());
            } else if (deliveryInfoType.equals("full_address")) {
                requestBody.put("user_id", userId);
                requestBody.put("name", shippingAddress.getName());
                requestBody.put("tel", shippingAddress.getTel());
                requestBody.put("building_type", shippingAddress.getBuildingType());
                requestBody.put("village", shippingAddress.getVillage());
                requestBody.put("room_no", shippingAddress.getRoomNo());
                requestBody.put("village_no", shippingAddress.getVillageNo());
                requestBody.put("house_no", shippingAddress.getHouseNo());
                requestBody.put("soi", shippingAddress.getSoi());
                requestBody.put("road", shippingAddress.getRoad());
                requestBody.put("address_province_id", shippingAddress.getAddressProvinceId());
                requestBody.put("district_id", shippingAddress.getDistrictId());
                requestBody.put("sub_district_id", shippingAddress.getSubDistrictId());

                // get zip code
                ArrayList<SubDistrict> subDistrictList = binding.getSubDistricts();
                for (SubDistrict subDistrict: subDistrictList) {
                    if (subDistrict.getId() == shippingAddress.getSubDistrictId()) {
                        requestBody.put("zip_code", subDistrict.getZipCode());
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String mRequestBody = requestBody.toString();
        // The cast holds because a JSONObject always serializes to a JSON object literal.
        return (JsonObject) JsonParser.parseString(mRequestBody);
    }

    private Call buildAddAddressCall() {
        JsonObject requestBody = buildRequestBody();
        Call<ResponseUserShippingAddress> call = apiInterface.addUserShippingAddress(apiKey,requestBody);
        return call;
    }

    /**
     * Keeps shippingAddress in step with the screen: after every edit the watched field's trimmed
     * text goes into the matching property, chosen by view id. For example, typing "  12/3 " into
     * house number stores "12/3".
     */
    private class FieldTextWatcher implements TextWatcher {
        private View view;
        private FieldTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            final int id = view.getId();
            if (id == R.id.edit_text_name) {
                shippingAddress.setName(nameInput.getText().toString().trim());
            } else if (id == R.id.edit_text_phone) {
                shippingAddress.setTel(phoneInput.getText().toString().trim());
            } else if (id == R.id.edit_text_village) {
                shippingAddress.setVillage(villageInput.getText().toString().trim());
            } else if (id == R.id.edit_text_room_no) {
                shippingAddress.setRoomNo(roomNoInput.getText().toString().trim());
            } else if (id == R.id.edit_text_house_no) {
                shippingAddress.setHouseNo(houseNoInput.getText().toString().trim());
            } else if (id == R.id.edit_text_village_no) {
                shippingAddress.setVillageNo(villageNoInput.getText().toString().trim());
            } else if (id == R.id.edit_text_soi) {
                shippingAddress.setSoi(soiInput.getText().toString().trim());
            } else if (id == R.id.edit_text_road) {
                shippingAddress.setRoad(roadInput.getText().toString().trim());
            }
        }
    }

    /**
     * For email and phone delivery, both inputs must be non-empty, and no field error is shown.
     * For a full address, every check runs without returning early so each invalid field gets its
     * error marked, with one exception: a null sub-district returns false at once. Any other
     * delivery type passes.
     */
    private boolean validateForm() {
        String deliveryInfoType = reward.getDeliveryInfoType();

        if (deliveryInfoType.equals("email_tel")) {
            if (TextUtils.isEmpty(telInput.getText()) || TextUtils.isEmpty(emailInput.getText())) {
                return false;
            }
        } else if (deliveryInfoType.equals("full_address")) {
            Integer provinceId = shippingAddress.getAddressProvinceId();
            Integer districtId = shippingAddress.getDistrictId();
            Integer subDistrictId = shippingAddress.getSubDistrictId();
            boolean isFormValid = true;

            boolean nameValid = validator.isFieldValid(nameInput);
            if (nameValid == false) {
                isFormValid = false;
            }
            boolean phoneValid = isPhoneValid();
            if (phoneValid == false) {
                isFormValid = false;
            }
            // Only building type decides between village (condo, type 2) and village number
            // (house, type 1). Room number and soi are never required, while house number and road
            // always are.
            if (shippingAddress.getBuildingType() == 2) {
                boolean villageValid = validator.isFieldValid(villageInput);
                if (villageValid == false) isFormValid = false;
            }
            boolean houseNoValid = validator.isFieldValid(houseNoInput);
            if (houseNoValid == false) isFormValid = false;
            if (shippingAddress.getBuildingType() == 1) {
                boolean villageNoValid = validator.isFieldValid(villageNoInput);
                if (villageNoValid == false) isFormValid = false;
            }
            boolean roadValid = validator.isFieldValid(roadInput);
            if (roadValid == false) isFormValid = false;
            // An empty error string marks the picker as invalid without showing a message; null
            // and 0 are both treated as "not chosen".
            if (provinceId == null || provinceId == 0) {
                provincePicker.setError("");
                isFormValid = false;
            }
            if (districtId == null || districtId == 0) {
                districtPicker.setError("");
                isFormValid = false;
            }
            // Only null counts as missing here, so a sub-district id of 0 passes, unlike the
            // province and district checks.
            if (subDistrictId == null) {
                subDistrictPicker.setError("");
                return false;
            }

            return isFormValid;
        }

        return true;
    }

    // checks the phone number as a Thai number
    private boolean isPhoneValid() {
        String phone = phoneInput.getText().toString().trim();
        boolean valid = validator.isFieldValid(phoneInput);
        if (valid == false) {
            return false;
        }
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, "TH");
            if (!phoneUtil.isValidNumber(phoneNumber)) {
                phoneInput.setError(getString(R.string.invalid_phone_number));
                return false;
            } else {
                phoneInput.setError(null);
                return true;
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return false;
    }
}
