package com.dorrelix.app.mFragments.serviceRequest;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentServiceRequestDetailBinding;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalPhotosActivity;
import com.dorrelix.app.mActivities.ReviewActivity;
import com.dorrelix.app.mActivities.ServiceRequestPaymentActivity;
import com.dorrelix.app.mAdapters.OrderPhotosAdapter;
import com.dorrelix.app.mAdapters.ServiceRequestPaymentsAdapter;
import com.dorrelix.app.mAdapters.ServiceRequestPhotosAdapter;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.OrderPhoto;
import com.dorrelix.app.mModels.OrderReportIssue;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.ServiceRequestDetailNotification;
import com.dorrelix.app.mModels.ServiceRequestLostSalesReason;
import com.dorrelix.app.mModels.ServiceRequestPayment;
import com.dorrelix.app.mModels.ServiceRequestPhoto;
import com.dorrelix.app.mModels.ServiceRequestState;
import com.dorrelix.app.mModels.StepData;
import com.dorrelix.app.mResponses.ResponseAddReceivedOrder;
import com.dorrelix.app.mResponses.ResponseAddReportIssue;
import com.dorrelix.app.mResponses.ResponseServiceRequestDetail;
import com.dorrelix.app.mResponses.ResponseUpdateIsEnterActivity;
import com.dorrelix.app.mResponses.ResponseUpdateServiceRequest;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.OrderHelper;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequestDetailFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ServiceReqDetail";

    private final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    private FragmentServiceRequestDetailBinding mBinding;
    private View mRootView;

    private Activity activity;
    private Context context;
    private Gson gson;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    private UserHelper userHelper;
    private String mApiKey;
    private String currentLanguage;
    private OrderHelper mOrderHelper;

    private SwipeRefreshLayout swipeLayout;

    private StepView mStepView;
    private ServiceRequestPhotosAdapter mPhotosAdapter;
    private ServiceRequestPaymentsAdapter mPaymentsAdapter;
    private OrderPhotosAdapter mOrderPhotosAdapter;
    private ServiceRequestLostSalesReason mLostSalesReason = null;
    private String mDeclineRemark = null;
    private int mServiceRequestId;
    private int mUserActivityId;

    private ServiceRequest mServiceRequest;
    private OrderData mOrder;
    private ArrayList<ServiceRequestLostSalesReason> mLostSalesReasons;
    private ArrayList<ServiceRequestPhoto> mPhotos;
    private ArrayList<ServiceRequestPayment> mServiceRequestPayments;
    private ArrayList<OrderPhoto> mOrderPhotos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        gson = new Gson();
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("serviceRequestId")) {
                mServiceRequestId = extras.getInt("serviceRequestId");
            }

            mUserActivityId = extras.containsKey("userActivityId") ? extras.getInt("userActivityId") : 0;

            if (extras.containsKey("data")) {
                String data = extras.get("data").toString();
                ServiceRequestDetailNotification notification = gson.fromJson(data, ServiceRequestDetailNotification.class);
                mServiceRequestId = notification.getServiceRequestId();
            }
        }

        mOrderHelper = new OrderHelper(this, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_request_detail, container, false);
        mRootView = initialView();

        loadServiceRequestDetail();

        if (mUserActivityId > 0) {
            performUpdateIsEnterActivity();
        }

        return mRootView;
    }

    private View initialView() {
        View rootView = mBinding.getRoot();

        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        mStepView = rootView.findViewById(R.id.step_view);
        ImageView imageProfessional = rootView.findViewById(R.id.image_professional);
        TextView textProfessionalName = rootView.findViewById(R.id.text_professional_name);
        MaterialButton buttonCallProfessional = rootView.findViewById(R.id.button_call);
        MaterialButton buttonChatProfessional = rootView.findViewById(R.id.button_chat);
        MaterialButton buttonDecline = rootView.findViewById(R.id.button_decline);
        MaterialButton buttonConfirm = rootView.findViewById(R.id.button_confirm);
        MaterialButton buttonPayment = rootView.findViewById(R.id.button_payment);
        MaterialButton buttonReportProblem = rootView.findViewById(R.id.button_report_problem);
        MaterialButton buttonReceivedOrder = rootView.findViewById(R.id.button_received_order);
        MaterialButton buttonReview = rootView.findViewById(R.id.button_review);

        imageProfessional.setOnClickListener(this);
        textProfessionalName.setOnClickListener(this);
        buttonCallProfessional.setOnClickListener(this);
        buttonChatProfessional.setOnClickListener(this);
        buttonDecline.setOnClickListener(this);
        buttonConfirm.setOnClickListener(this);
        buttonPayment.setOnClickListener(this);
        buttonReportProblem.setOnClickListener(this);
        buttonReceivedOrder.setOnClickListener(this);
        buttonReview.setOnClickListener(this);

        setServiceRequestPhotosView(rootView);
        setServiceRequestPaymentsView(rootView);
        setOrderPhotosView(rootView);

        return rootView;
    }

    private void enterFullPageGallery(String json, int position) {
        if (!TextUtils.isEmpty(json)) {
            Intent intent = new Intent(activity, ProfessionalPhotosActivity.class);
            intent.putExtra("itemPhotos", json);
            intent.putExtra("position", position);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    private void setOrderPhotosView(View rootView) {
        mOrderPhotos = new ArrayList<>();
        mOrderPhotosAdapter = new OrderPhotosAdapter(activity, mOrderPhotos, new OrderPhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, OrderPhoto item) {
                enterFullPageGallery(gson.toJson(mOrderPhotos), position);
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.list_order_photo);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mOrderPhotosAdapter);
    }

    private void setServiceRequestPhotosView(View rootView) {
        mPhotos = new ArrayList<>();
        mPhotosAdapter = new ServiceRequestPhotosAdapter(activity, mPhotos, new ServiceRequestPhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ServiceRequestPhoto item, int position) {
                enterFullPageGallery(gson.toJson(mPhotos), position);
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.list_photo);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mPhotosAdapter);
    }

    private void setServiceRequestPaymentsView(View rootView) {
        mServiceRequestPayments = new ArrayList<>();
        mPaymentsAdapter = new ServiceRequestPaymentsAdapter(mServiceRequestPayments);

        RecyclerView mRecyclerView = rootView.findViewById(R.id.list_service_request_payment);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, ((LinearLayoutManager) mLayoutManager).getOrientation());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mPaymentsAdapter);
    }

    private Call<ResponseServiceRequestDetail> getServiceRequestDetail() {
        return apiInterface.getServiceRequestDetail(mApiKey, mServiceRequestId);
    }

    private Call<ResponseUpdateServiceRequest> updateServiceRequest(String action) {
        JsonObject jsonObject = generateJsonRequest(action);

        return apiInterface.updateServiceRequest(mApiKey, mServiceRequestId, jsonObject);
    }

    private Call<ResponseUpdateIsEnterActivity> updateIsEnterActivity() {
        return apiInterface.updateIsEnterActivity(mApiKey, mUserActivityId);
    }

    private void performUpdateIsEnterActivity() {
        updateIsEnterActivity().enqueue(new Callback<ResponseUpdateIsEnterActivity>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUpdateIsEnterActivity> call, @NonNull retrofit2.Response<ResponseUpdateIsEnterActivity> response) {
                if (response.code() == 200) {
                    ResponseUpdateIsEnterActivity responseData = response.body();
                    if (!responseData.getError()) {
                        Log.d(TAG, responseData.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUpdateIsEnterActivity> call, @NonNull Throwable t) {
                call.cancel();
            }
        });
    }

    private JsonObject generateJsonRequest(String action) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (action.equals("confirm")) {
                jsonObject.put("is_confirmed", 1);
                jsonObject.put("actual_service_date", mServiceRequest.getOfferedServiceDate());
            } else if (action.equals("decline")) {
                jsonObject.put("service_request_status_id", 4);
                jsonObject.put("service_request_lost_sales_reason_id", mLostSalesReason.getId());
                jsonObject.put("service_request_lost_sales_reason_remark", mDeclineRemark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private void loadServiceRequestDetail() {
        getServiceRequestDetail().enqueue(new Callback<ResponseServiceRequestDetail>() {
            @Override
            public void onResponse(@NonNull Call<ResponseServiceRequestDetail> call, @NonNull retrofit2.Response<ResponseServiceRequestDetail> response) {
                if (response.code() == 200) {
                    ResponseServiceRequestDetail data = response.body();
                    if (!data.getError()) {
                        mServiceRequest = data.getServiceRequest();
                        mOrder = data.getOrder();
                        mLostSalesReasons = data.getServiceRequestLostSalesReasons();

                        if (data.getServiceRequestStates() != null && mStepView.getStepCount() == 0) {
                            setServiceRequestStates(data.getServiceRequestStates());
                        }

                        updateStepView();
                        mBinding.setServiceRequest(mServiceRequest);
                        mBinding.setOrder(mOrder);
                        mOrderHelper.setOrderId(mOrder.getId());

                        if (mServiceRequest.getServiceRequestPhotos() != null) {
                            mPhotos.clear();
                            mPhotos.addAll(mServiceRequest.getServiceRequestPhotos());
                            mPhotosAdapter.notifyDataSetChanged();
                        }
                        if (mServiceRequest.getServiceRequestPayments() != null) {
                            mServiceRequestPayments.clear();
                            mServiceRequestPayments.addAll(mServiceRequest.getServiceRequestPayments());
                            mPaymentsAdapter.notifyDataSetChanged();
                        }
                        if (mOrder.getOrderPhotos() != null) {
                            mOrderPhotos.clear();
                            mOrderPhotos.addAll(mOrder.getOrderPhotos());
                            mOrderPhotosAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseServiceRequestDetail> call, @NonNull Throwable t) {

            }
        });
    }

    private void setServiceRequestStates(ArrayList<ServiceRequestState> serviceRequestStates) {
        ArrayList<String> data = new ArrayList<>();

        for (ServiceRequestState state : serviceRequestStates) {
            String name = currentLanguage.equals("th") ? state.getNameTh() : state.getNameEn();
            data.add(name);
        }

        mStepView.getState().animationType(StepView.ANIMATION_ALL).steps(data).commit();
    }

    private void updateStepView() {
        StepData stepData = mServiceRequest.getStepData();
        mStepView.done(false);

        if (stepData != null) {
            mStepView.go(stepData.getStep(), true);
            mStepView.done(stepData.isDone());
        }
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadServiceRequestDetail();
            }
        }, 1500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_professional:
            case R.id.text_professional_name:
                viewProfessionalProfile();
                break;
            case R.id.button_call:
                callProfessional();
                break;
            case R.id.button_chat:
                chatProfessional();
                break;
            case R.id.button_decline:
            case R.id.button_confirm:
                if (v.getId() == R.id.button_confirm) {
                    displayConfirmDialog("confirm");
                } else if (mLostSalesReasons != null) {
                    displayDeclineDialog();
                }

                break;
            case R.id.button_payment:
                goToServiceRequestPayment();
                break;
            case R.id.button_report_problem:
                mOrderHelper.displayReportProblemDialog(new OrderHelper.OnConfirmDialog() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm) {
                            addReportIssue();
                        }
                    }
                });
                break;
            case R.id.button_received_order:
                mOrderHelper.displayReceivedOrderDialog(new OrderHelper.OnConfirmDialog() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm) {
                            addReceivedOrder();
                        }
                    }
                });
                break;
            case R.id.button_review:
                goToReview();
                break;
            case R.id.button_contact_admin:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example-contact"));
                startActivity(i);
                break;
        }
    }

    private void goToReview() {
        if (mOrder != null) {
            Order order = new Order();
            order.setId(mOrder.getId());
            order.setProfessionalId(mOrder.getProfessional().getId());
            order.setProfessionalPicture(mOrder.getProfessional().getFullPicture());

            String orderData = gson.toJson(order);
            Intent intent = new Intent(activity, ReviewActivity.class);
            intent.putExtra("order", orderData);
            reviewProfessionalResultLauncher.launch(intent);
        }
    }

    private void addReportIssue() {
        mOrderHelper.performAddReportIssue(new OrderHelper.OnAddReportIssue() {
            @Override
            public void onAddReportIssue(Response<ResponseAddReportIssue> response) {
                if (response.code() == 200) {
                    ResponseAddReportIssue data = response.body();
                    if (!data.getError()) {
                        OrderReportIssue orderReportIssue = data.getOrderReportIssue();
                        mOrder.setOrderReportIssue(orderReportIssue);
                        mBinding.setOrder(mOrder);
                    }
                }
            }
        });
    }

    private void addReceivedOrder() {
        mOrderHelper.performAddReceivedOrder(new OrderHelper.OnAddReceivedOrder() {
            @Override
            public void onAddReceivedOrder(Response<ResponseAddReceivedOrder> response) {
                if (response.code() == 200) {
                    ResponseAddReceivedOrder data = response.body();
                    if (!data.getError()) {
                        boolean isReceivedOrder = data.isReceivedOrder();
                        mOrder.setReceivedOrder(isReceivedOrder);
                        mBinding.setOrder(mOrder);

                        // Update service request detail page.
                        loadServiceRequestDetail();
                    }
                }
            }
        });
    }

    private ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result) {
                        Toast.makeText(activity, "Permission granted! Please click on phone call once again.", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onActivityResult: PERMISSION GRANTED");
                    } else {
                        Toast.makeText(activity, "Permission denied.", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onActivityResult: PERMISSION DENIED");
                    }
                }
            });

    private void displayDeclineDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_decline_service_request, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        String title = context.getResources().getString(R.string.service_request_dialog_decline_message);
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(view);

        mLostSalesReason = null;
        mDeclineRemark = null;

        TextInputLayout layoutDeclineRemark = view.findViewById(R.id.text_decline_remark);
        TextInputEditText textDeclineRemark = view.findViewById(R.id.edittext_decline_remark);
        LinearLayout layoutListReason = view.findViewById(R.id.layout_list_reason);

        RadioGroup radioGroup = new RadioGroup(activity);

        for (ServiceRequestLostSalesReason lostSalesReason : mLostSalesReasons) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(lostSalesReason.getNameTh());
            radioButton.setId(lostSalesReason.getId());
            radioButton.setTag(lostSalesReason);
            radioGroup.addView(radioButton);
        }
        layoutListReason.addView(radioGroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = view.findViewById(selectedId);
                mLostSalesReason = (ServiceRequestLostSalesReason) radioButton.getTag();

                int visible = mLostSalesReason.getIsOther() == 1 ? View.VISIBLE : View.GONE;
                layoutDeclineRemark.setVisibility(visible);
            }
        });

        dialogBuilder.setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialogBuilder.setPositiveButton(getResources().getString(R.string.all_submit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isError = false;
                String errorMessage = context.getResources().getString(R.string.service_request_cancel_remark);

                if (mLostSalesReason == null) {
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                    isError = true;
                } else {
                    mDeclineRemark = textDeclineRemark.getText().toString().trim();

                    if (mLostSalesReason.getIsOther() == 1 && TextUtils.isEmpty(mDeclineRemark)) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                        isError = true;
                    }

                    if (!isError) {
                        performConfirmServiceOffer("decline");
                    }
                }

                if (!isError) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    private void displayConfirmDialog(String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String confirmLabel = context.getResources().getString(R.string.service_request_dialog_confirm_message);
        String declineLabel = context.getResources().getString(R.string.service_request_dialog_decline_message);
        String label = action.equals("decline") ? declineLabel : confirmLabel;

        builder.setMessage(label);
        builder.setNegativeButton(getResources().getString(R.string.all_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.all_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                performConfirmServiceOffer(action);
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private void performConfirmServiceOffer(String action) {
        loaderDialog.show();

        updateServiceRequest(action).enqueue(new Callback<ResponseUpdateServiceRequest>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUpdateServiceRequest> call, @NonNull retrofit2.Response<ResponseUpdateServiceRequest> response) {
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    ResponseUpdateServiceRequest data = response.body();
                    if (!data.getError()) {
                        mServiceRequest = data.getServiceRequest();
                        keepAppsflyerLog(action);

                        if (action.equals("confirm")) {
                            mBinding.setServiceRequest(mServiceRequest);
                            updateStepView();
                        } else if (action.equals("decline")) {
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUpdateServiceRequest> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
            }
        });
    }

    private void goToServiceRequestPayment() {
        Intent intent = new Intent(activity, ServiceRequestPaymentActivity.class);
        intent.putExtra("order", gson.toJson(mOrder));
        intent.putExtra("serviceRequest", gson.toJson(mServiceRequest));
        serviceRequestPaymentResultLauncher.launch(intent);
    }

    private void viewProfessionalProfile() {
        if (mOrder.getProfessional() != null) {
            int professionalId = mOrder.getProfessional().getId();
            Intent intent = new Intent(activity, ProfessionalDetailActivity.class);
            intent.putExtra("professionalId", professionalId);
            startActivity(intent);
        }
    }

    private void callProfessional() {
        if (mOrder.getProfessional() != null) {
            if (!TextUtils.isEmpty(mOrder.getProfessional().getPhone())) {
                String mobileNo = mOrder.getProfessional().getPhone();

                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionResult.launch(android.Manifest.permission.CALL_PHONE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + mobileNo));
                    startActivity(intent);
                }
            }
        }
    }

    private void chatProfessional() {
        if (mOrder.getProfessional() != null) {
            Professional professional = mOrder.getProfessional();
            int itemPosition = 0;

            Intent intent = new Intent(activity, ChatRoomActivity.class);
            intent.putExtra("chatRoomId", 0);
            intent.putExtra("professionalId", professional.getId());
            intent.putExtra("professionalName", professional.getFullName());
            intent.putExtra("professionalPicture", professional.getFullPicture());
            intent.putExtra("itemPosition", itemPosition);
            startActivity(intent);
        }
    }

    ActivityResultLauncher<Intent> serviceRequestPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "Finish service request payment");
                        loadServiceRequestDetail();
                    }
                }
            }
    );

    ActivityResultLauncher<Intent> reviewProfessionalResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "Finish service request review");
                        Intent data = result.getData();
                        mOrder.setReviewed(true);
                        mBinding.setOrder(mOrder);
                        String message = getResources().getString(R.string.all_success);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                        float rating = data.getFloatExtra("rating", 0);
                        if (rating == 5) {
                            mOrderHelper.displayRatingAppDialog();
                        } else if (rating <= 3) {
                            mOrderHelper.displayLineContactDialog();
                        }
                    }
                }
            }
    );

    private void keepAppsflyerLog(String action) {
        String eventName;

        if (action.equals("confirm")) {
            eventName = "confirm_service_request";
        } else {
            eventName = "decline_service_request";
        }

        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_type", "service_request");
        eventValue.put("af_content_id", String.valueOf(mServiceRequest.getId()));
        appsFlyerLib.logEvent(activity, eventName, eventValue);
    }
}
