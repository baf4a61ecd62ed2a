/*
 * Shows the detail of one purchase. onCreate reads the session API key and the purchase id from
 * the host activity's intent, and initialView wires the layout and starts the first fetch.
 * loadPurchaseDetail binds each successful response to the data-binding layout and refills the
 * product list that the adapter holds by reference. The same fetch runs again after a
 * pull-to-refresh and when the bank-transfer screen returns RESULT_OK. mPurchaseDetail keeps the
 * last response body, which the click handlers read; when the intent carries a user activity id,
 * the server is also told that it was opened.
 */
package com.dorrelix.app.mFragments.purchase;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentPurchaseDetailBinding;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mAdapters.PurchaseProductAdapter;
import com.dorrelix.app.mModels.NotificationData;
import com.dorrelix.app.mModels.PurchaseProduct;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mResponses.ResponseUpdateIsEnterActivity;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseDetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private FragmentPurchaseDetailBinding mBinding;
    private static final String TAG = "PurchaseDetailFragment";

    private View mRootView;
    private Activity activity;
    private Context context;
    private LoaderDialog loaderDialog;
    private AVLoadingIndicatorView loadingIndicatorView;
    private SwipeRefreshLayout swipeLayout;
    private Handler mHandler;
    private Gson gson;

    private APIInterface apiInterface;
    private int mUserId, mPurchaseId, mUserActivityId;
    private String mApiKey;
    private ArrayList<PurchaseProduct> purchaseProducts;
    private PurchaseProductAdapter mAdapter;
    private boolean hasError = false;
    /**
     * Last response body from loadPurchaseDetail. It is null when the layout is first bound, and
     * onClick reads the purchase from it.
     */
    private ResponsePurchaseDetail mPurchaseDetail = null;

    //region LAUNCHERS
    ActivityResultLauncher<Intent> bankTransferResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is registered in a field initializer, so it exists before the
                // fragment reaches STARTED, as the Activity Result API requires.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK triggers a fresh fetch of the purchase. A cancel or back
                    // press from the bank-transfer screen leaves the shown data unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadPurchaseDetail();
                    }
                }
            });
    //endregion
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context is kept for the session helper and for resource lookups. The
        // activity itself is kept separately for dialogs, the clipboard and intents.
        context = activity.getApplicationContext();

        UserHelper helper = new UserHelper(context);
        mApiKey = helper.getSession("apiKey");
        mUserId = helper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        gson = new Gson();
        mHandler = new Handler();
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        // The ids come from the host activity's intent, not from fragment arguments. The fragment
        // therefore relies on the activity being started with these extras.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            mPurchaseId = extras.getInt("purchaseId");
            // When the key is missing, the id becomes 0, which initialView treats as no activity
            // to mark.
            mUserActivityId = (extras.containsKey("userActivityId")) ? extras.getInt("userActivityId") : 0;
            // A "data" extra holds a NotificationData object as JSON. When it is present, its
            // purchase id replaces the one read from "purchaseId".
            if (extras.containsKey("data")) {
                NotificationData notificationData = gson.fromJson(extras.get("data").toString(), NotificationData.class);
                mPurchaseId =  notificationData.getPurchaseId();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_detail, container, false);
        // Binds whatever mPurchaseDetail holds at view creation, null on the first pass.
        // loadPurchaseDetail rebinds it once a response arrives.
        mBinding.setPurchaseDetail(mPurchaseDetail);
        mRootView = mBinding.getRoot();
        initialView(mRootView);

        return mRootView;
    }

    private void initialView(View view) {
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        TextView mTextCopy = view.findViewById(R.id.text_copy);
        MaterialButton mBtnConfirmBankTransfer = view.findViewById(R.id.button_confirm_bank_transfer);
        MaterialButton mBtnLineContact = view.findViewById(R.id.button_line_contact);

        mBtnConfirmBankTransfer.setOnClickListener(this);
        mBtnLineContact.setOnClickListener(this);
        mTextCopy.setOnClickListener(this);

        // The adapter keeps this same list. loadPurchaseDetail mutates it in place and notifies
        // the adapter, so the field must not be reassigned.
        purchaseProducts = new ArrayList<>();
        mAdapter = new PurchaseProductAdapter(purchaseProducts);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        RecyclerView recyclerView = view.findViewById(R.id.list_purchase_product);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Runs only when the intent carried a positive userActivityId. It is sent independently of
        // the detail fetch below, and neither waits for the other.
        if (mUserActivityId > 0) {
            performUpdateIsEnterActivity();
        }

        loadPurchaseDetail();
    }

    

    //region API Command Methods
    private Call<ResponsePurchaseDetail> getPurchaseDetail() {
        return apiInterface.getPurchaseDetail(mApiKey, mPurchaseId);
    }

    private Call<ResponseUpdateIsEnterActivity> updateIsEnterActivity() {
        return apiInterface.updateIsEnterActivity(mApiKey, mUserActivityId);
    }
    //endregion

    //region API Methods
    private void loadPurchaseDetail() {
        getPurchaseDetail().enqueue(new Callback<ResponsePurchaseDetail>() {
            @Override
            public void onResponse(Call<ResponsePurchaseDetail> call, Response<ResponsePurchaseDetail> response) {
                // The indicator is hidden on any HTTP response; onFailure leaves it showing.
                loadingIndicatorView.setVisibility(View.GONE);
                mPurchaseDetail = response.body();
                // When the server reports an error, the previous binding and product list stay as
                // they were.
                if (!mPurchaseDetail.getError()) {
                    mBinding.setPurchaseDetail(mPurchaseDetail);

                    // Clearing before addAll makes each reload replace the products rather than
                    // append to them.
                    purchaseProducts.clear();
                    purchaseProducts.addAll(mPurchaseDetail.getPurchase().getPurchaseProducts());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponsePurchaseDetail> call, Throwable t) {
                // A network failure only cancels the call. There is no message and no retry.
                call.cancel();
            }
        });
    }

    private void performUpdateIsEnterActivity() {
        updateIsEnterActivity().enqueue(new Callback<ResponseUpdateIsEnterActivity>() {
            @Override
            public void onResponse(Call<ResponseUpdateIsEnterActivity> call, Response<ResponseUpdateIsEnterActivity> response) {
                // The body is read only for HTTP 200, and its message is only logged; nothing on
                // screen depends on this call.
                if (response.code() == 200) {
                    ResponseUpdateIsEnterActivity responseUpdateIsEnterActivity = response.body();
                    if (!responseUpdateIsEnterActivity.getError()) {
                        Log.d(TAG, responseUpdateIsEnterActivity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateIsEnterActivity> call, Throwable t) {
                call.cancel();
            }
        });
    }
    //endregion

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_line_contact:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@examplestore"));
                startActivity(browserIntent);
                break;
            case R.id.text_copy:
                // The copy happens only when the tracking number is non-empty; otherwise the tap
                // does nothing.
                String trackingNumber = mPurchaseDetail.getPurchase().getTrackingNumber();
                if (!TextUtils.isEmpty(trackingNumber)) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("tracking number", trackingNumber);
                    clipboard.setPrimaryClip(clip);
                    String message = context.getResources().getString(R.string.all_copied);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button_confirm_bank_transfer:
                Intent intent = new Intent(activity, BankTransferActivity.class);
                // The purchase is serialized with Gson under the "purchase" extra, so
                // BankTransferActivity receives a JSON copy of the current purchase.
                intent.putExtra("purchase", gson.toJson(mPurchaseDetail.getPurchase()));
                bankTransferResultLauncher.launch(intent);
                // Called right after launch so the new screen slides in while this one stays put.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // After 1.5 seconds the spinner is cleared and the fetch starts. The spinner stops before
        // the response arrives, and loadPurchaseDetail does not reshow the loading indicator.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadPurchaseDetail();
            }
        }, 1500);
    }
}
