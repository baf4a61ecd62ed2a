package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentOrderDetailBinding;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.MapActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mActivities.ReviewActivity;
import com.dorrelix.app.mFragments.order.dialogs.CancelOrderDialogFragment;
import com.dorrelix.app.mFragments.order.dialogs.ReceivedOrderDialog;
import com.dorrelix.app.mResponses.ResponseAddReceivedOrder;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.OrderHelper;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One booking (OrderDetailActivity, which holds it in its layout): the order from
 * GET orders/{id}, shown through FragmentOrderDetailBinding, and what the customer can do with
 * it here: pay an unpaid booking by transfer or QR, call or chat with the professional, follow
 * them on the map, cancel, confirm the job was done, review it, report a problem, or ask the
 * admin. Each change is handed to the activity (setOrderDetail, setOrderAction), which returns it
 * to the booking list.
 */
public class OrderDetailFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    private Context context;
    private Gson gson;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private APIInterface apiInterface;
    private FragmentOrderDetailBinding mBinding;

    private String mApiKey;
    private int mOrderId;
    private ResponseOrderDetail mOrderDetail;

    /** Payment, review and chat screens come back here; the order is read again. */
    ActivityResultLauncher<Intent> refreshResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> loadOrderDetail());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        gson = new Gson();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        mApiKey = userHelper.getSession("apiKey");
        mOrderId = activity.getIntent().getIntExtra("orderId", 0);

        // The cancel sheet answers under "formData" once the booking is cancelled.
        getChildFragmentManager().setFragmentResultListener("formData", this, (requestKey, bundle) -> {
            if ("cancel_order".equals(bundle.getString("dataType"))) {
                ((OrderDetailActivity) activity).setOrderAction("cancel");
                loadOrderDetail();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOrderDetailBinding.inflate(inflater, container, false);

        for (View button : new View[]{mBinding.buttonCall, mBinding.buttonChat, mBinding.buttonCancelOrder,
                mBinding.buttonCancelOrderOptional, mBinding.buttonConfirmBankTransfer, mBinding.buttonConfirmQrPayment,
                mBinding.buttonContactAdmin, mBinding.buttonContactAdminToCancel, mBinding.buttonReceivedOrder,
                mBinding.buttonReportProblem, mBinding.buttonReview, mBinding.buttonViewProfessionalLocation}) {
            button.setOnClickListener(this);
        }
        mBinding.swipeContainer.setOnRefreshListener(this::loadOrderDetail);

        loadOrderDetail();
        return mBinding.getRoot();
    }

    private void loadOrderDetail() {
        apiInterface.getOrderDetail(mApiKey, mOrderId).enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(@NonNull Call<ResponseOrderDetail> call, @NonNull Response<ResponseOrderDetail> response) {
                mBinding.loadingIndicator.setVisibility(View.GONE);
                mBinding.swipeContainer.setRefreshing(false);
                if (response.code() == 200 && !response.body().getError()) {
                    mOrderDetail = response.body();
                    mBinding.setOrder(mOrderDetail);
                    mBinding.setOrderSummaryTotal(mOrderDetail.getOrderSummaryTotal());
                    mBinding.setParentServiceId(utilFunction.getParentServiceId(activity, mOrderDetail.getServiceId()));
                    mBinding.setIsAppliedCredit(mOrderDetail.getIsCredit() == 1);
                    ((OrderDetailActivity) activity).setOrderDetail(mOrderDetail);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseOrderDetail> call, @NonNull Throwable t) {
                mBinding.loadingIndicator.setVisibility(View.GONE);
                mBinding.swipeContainer.setRefreshing(false);
                Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (mOrderDetail == null) {
            return;
        }
        int id = view.getId();
        Intent intent;
        if (id == R.id.button_call) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderDetail.getProfessionalTel())));
        } else if (id == R.id.button_chat) {
            intent = new Intent(activity, ChatRoomActivity.class);
            intent.putExtra("chatRoomId", mOrderDetail.getChatRoomId());
            intent.putExtra("professionalId", mOrderDetail.getProfessionalId());
            intent.putExtra("professionalName", mOrderDetail.getProfessionalName());
            intent.putExtra("professionalPicture", mOrderDetail.getProfessionalPicture());
            refreshResultLauncher.launch(intent);
        } else if (id == R.id.button_view_professional_location) {
            intent = new Intent(activity, MapActivity.class);
            intent.putExtra("title", mOrderDetail.getProfessionalName());
            intent.putExtra("orderId", mOrderId);
            intent.putExtra("latitude", mOrderDetail.getLatitude());
            intent.putExtra("longitude", mOrderDetail.getLongitude());
            intent.putExtra("professionalPicture", mOrderDetail.getProfessionalPicture());
            startActivity(intent);
        } else if (id == R.id.button_cancel_order || id == R.id.button_cancel_order_optional) {
            CancelOrderDialogFragment dialog = CancelOrderDialogFragment.newInstance(mOrderId);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.button_received_order) {
            new ReceivedOrderDialog(activity, mOrderDetail.getServiceId(), isConfirmed -> {
                if (isConfirmed) {
                    performAddReceivedOrder();
                }
            });
        } else if (id == R.id.button_review) {
            intent = new Intent(activity, ReviewActivity.class);
            intent.putExtra("order", gson.toJson(mOrderDetail));
            refreshResultLauncher.launch(intent);
        } else if (id == R.id.button_report_problem) {
            OrderHelper orderHelper = new OrderHelper(this, activity);
            orderHelper.setOrderId(mOrderId);
            orderHelper.displayReportProblemDialog(isConfirmed -> {
                if (isConfirmed) {
                    orderHelper.performAddReportIssue(response -> {
                        if (response.code() == 200 && !response.body().getError()) {
                            Toast.makeText(context, getResources().getString(R.string.order_report_sent), Toast.LENGTH_SHORT).show();
                            loadOrderDetail();
                        }
                    });
                }
            });
        } else if (id == R.id.button_confirm_bank_transfer) {
            BankTransferActivity.start(activity, refreshResultLauncher, mOrderId,
                    BankTransferActivity.ScreenType.orderDetail, BankTransferActivity.StatusType.normal);
        } else if (id == R.id.button_confirm_qr_payment) {
            QrPaymentActivity.start(activity, refreshResultLauncher, mOrderId);
        } else if (id == R.id.button_contact_admin || id == R.id.button_contact_admin_to_cancel) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example")));
        }
    }

    private void performAddReceivedOrder() {
        apiInterface.addReceivedOrders(mApiKey, mOrderId).enqueue(new Callback<ResponseAddReceivedOrder>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddReceivedOrder> call, @NonNull Response<ResponseAddReceivedOrder> response) {
                if (response.code() == 200 && !response.body().getError()) {
                    ((OrderDetailActivity) activity).setOrderAction("received");
                    loadOrderDetail();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddReceivedOrder> call, @NonNull Throwable t) {
                Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
