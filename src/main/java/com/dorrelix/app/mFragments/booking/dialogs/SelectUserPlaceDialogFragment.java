/*
 * Shows a bottom sheet of the user's saved places for a booking, lets the user pick one, and can
 * open an address-management screen and reload the list afterwards. newInstance stores the title,
 * the ids and an id-to-name map in the arguments. setupDialog turns the map into mItems, hands
 * that same list to the adapter and works out where to scroll. Picking an item posts a "formData"
 * result tagged "user_place" and closes the sheet. When the address screen returns,
 * loadInitializeBooking refetches places through Retrofit, broadcasts them on RxBus and rewrites
 * mItems in place.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.mActivities.ManageUserAddressActivity;
import com.dorrelix.app.mAdapters.BottomSheetDialogAdapter;
import com.dorrelix.app.mEvents.UserPlaceEvent;
import com.dorrelix.app.mModels.BasicListData;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectUserPlaceDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = "UserAddressDialog";

    private Activity mActivity;
    private BottomSheetDialogAdapter mAdapter;
    /**
     * Built by parseArrayData, then cleared and refilled by loadInitializeBooking. The same list
     * object is passed to the mAdapter constructor, and the adapter is notified after each refill.
     */
    private ArrayList<BasicListData> mItems;
    private int selectedId;

    /**
     * mProvinceId and mServiceId are read from the arguments in setupDialog and are the query
     * values that getInitializeBooking sends, so setupDialog must run before any reload.
     */
    private int mProvinceId;
    private int mServiceId;
    /**
     * Index in mItems of the entry whose key equals selectedId, set by parseArrayData. It stays 0
     * when nothing matches or selectedId is 0, and it is not recomputed after a reload.
     */
    private int selectedItemPosition;

    public SelectUserPlaceDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The map is stored with UtilityFunctions.putMap under "array" and read back with getMap.
     * parseArrayData expects Integer keys and String values.
     */
    public static SelectUserPlaceDialogFragment newInstance(
            String title, int selectedId, int provinceId, int serviceId, LinkedHashMap arrayData) {
        SelectUserPlaceDialogFragment fragment = new SelectUserPlaceDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("selectedId", selectedId);
        args.putInt("provinceId", provinceId);
        args.putInt("serviceId", serviceId);
        UtilityFunctions.putMap(args, "array", arrayData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        mActivity = getActivity();

        View contentView = View.inflate(getContext(), R.layout.fragment_user_place_dialog, null);
        dialog.setContentView(contentView);

        // Disables hiding, and any drag snaps the sheet back to collapsed.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        behavior.setHideable(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Every key is consumed; only back has an effect, and it dismisses the sheet.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    arg0.dismiss();
                }
                return true;
            }
        });

        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Bundle args = getArguments();
        String title = args.getString("title");
        // selectedId must be read before parseArrayData runs, because that method compares each
        // key against it to set selectedItemPosition.
        selectedId = args.getInt("selectedId");
        mProvinceId = args.getInt("provinceId");
        mServiceId = args.getInt("serviceId");
        String dataType = args.getString("dataType");
        LinkedHashMap arrayData = UtilityFunctions.getMap(args, "array");

        dialog.setTitle(title);

        mItems = parseArrayData(arrayData);
        // The callback receives the chosen item's id and sends it under "formData" with dataType
        // "user_place". The service dialog uses the same key, so the receiver branches on
        // dataType.
        mAdapter = new BottomSheetDialogAdapter(mActivity, mItems, new BottomSheetDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int selectedId) {
                Bundle result = new Bundle();
                result.putString("dataType", "user_place");
                result.putInt("selectedId", selectedId);
                getParentFragmentManager().setFragmentResult("formData", result);
                dialog.dismiss();
            }
        });
        mAdapter.setItemId(selectedId);

        RecyclerView recyclerView = contentView.findViewById(R.id.list_dialog_item);
        recyclerView.setAdapter(mAdapter);
        recyclerView.scrollToPosition(selectedItemPosition);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, ((LinearLayoutManager) layoutManager).getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.line_divider));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);


        // The launcher's callback ignores the activity's result code, so the list reloads whenever
        // the address screen returns, even if nothing changed.
        contentView.findViewById(R.id.button_add_user_place).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ManageUserAddressActivity.class);
                manageUserAddressResultLauncher.launch(intent);
                mActivity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
            }
        });
    }


    /**
     * Walks the map in insertion order, which LinkedHashMap keeps, and turns each entry into a
     * BasicListData(key, name). For keys 7, 12 and 30 with selectedId 12, the match is at idx 1,
     * so selectedItemPosition becomes 1. A non-Integer key or a non-String value throws
     * ClassCastException.
     */
    private ArrayList<BasicListData> parseArrayData(LinkedHashMap map){
        ArrayList arrayList = new ArrayList<BasicListData>();
        Set set = map.keySet();
        Iterator i = set.iterator();
        String name;
        int idx = 0;
        while(i.hasNext()) {
            Integer key = (Integer) i.next();
            name = (String) map.get(key);
            BasicListData basicListData = new BasicListData(key, name);
            arrayList.add(basicListData);

            if (selectedId != 0 && selectedId == key){
                selectedItemPosition = idx;
            }
            idx++;
        }
        return arrayList;
    }


    /**
     * Reads userId and apiKey from the stored session and builds the request, without sending it,
     * using the current province and service ids.
     */
    private Call<ResponsePreBooking> getInitializeBooking() {
        UserHelper userHelper = new UserHelper(mActivity);
        int userId = userHelper.getIntSession("userId");
        String apiKey = userHelper.getSession("apiKey");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        return apiInterface.getInitializeBooking(apiKey, userId, mProvinceId, mServiceId);
    }

    /**
     * Runs asynchronously, and only an HTTP 200 with at least one place changes anything. The
     * places are first published as a UserPlaceEvent for RxBus subscribers. They then replace
     * mItems entry by entry, with id and place name, before the adapter is notified. An empty
     * list, another status or a failure leaves the shown items as they were.
     */
    private void loadInitializeBooking() {
        Call<ResponsePreBooking> call = getInitializeBooking();
        call.enqueue(new Callback<ResponsePreBooking>() {
            @Override
            public void onResponse(Call<ResponsePreBooking> call, Response<ResponsePreBooking> response) {
                if (response.code() == 200){
                    ResponsePreBooking responsePreBooking = response.body();
                    Log.d(TAG, "Check ResponsePreBooking:" + responsePreBooking.getUserPlaces().size());
                    ArrayList<UserPlace> userPlaces = responsePreBooking.getUserPlaces();
                    if (userPlaces.size() > 0){
                        UserPlaceEvent userPlaceEvent = new UserPlaceEvent(userPlaces);
                        RxBus.getSubject().onNext(userPlaceEvent);

                        mItems.clear();
                        for (UserPlace userPlace: userPlaces){
                            BasicListData basicListData = new BasicListData(userPlace.getId(), userPlace.getPlaceName());
                            mItems.add(basicListData);
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                }
            }
            @Override
            public void onFailure(Call<ResponsePreBooking> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; calling it later in the lifecycle throws IllegalStateException.
     */
    ActivityResultLauncher<Intent> manageUserAddressResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    loadInitializeBooking();
                }
            }
    );

}
