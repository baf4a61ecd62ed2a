/*
 * Loads one booking, shows it, and turns each button into a request or a screen whose outcome
 * leads back to loadOrderDetail. loadOrderDetail is the single place that stores mOrderDetail,
 * binds it, hands it to the activity and rebuilds the additional-hours list. It runs on creation,
 * on swipe-to-refresh and after the actions below. Screens opened through refreshResultLauncher
 * reload on return, whatever their result. API actions reload through ReloadCallback, and the
 * bottom sheets answer under "formData" to the listener set in onCreate. Taps are ignored until
 * the first load succeeds, and mReviseDate carries the picked day from the date sheet to the time
 * sheet.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentOrderDetailBinding;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.BookAdditionalHoursActivity;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.ChoosePreviousProfessionalActivity;
import com.dorrelix.app.mActivities.MapActivity;
import com.dorrelix.app.mActivities.OrderChecklistActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.PaymentDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalTipActivity;
import com.dorrelix.app.mActivities.PurchaseServiceActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mActivities.ReviewActivity;
import com.dorrelix.app.mActivities.SelectServiceDateTimeActivity;
import com.dorrelix.app.mActivities.SubscriptionOrdersActivity;
import com.dorrelix.app.mAdapters.OrderAdditionalHoursAdapter;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDataDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDateDialogFragment;
import com.dorrelix.app.mFragments.order.dialogs.CancelOrderDialogFragment;
import com.dorrelix.app.mFragments.order.dialogs.CreditCardPaymentDialogFragment;
import com.dorrelix.app.mFragments.order.dialogs.ReceivedOrderDialog;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mResponses.ResponseAddOrderReviseDateTime;
import com.dorrelix.app.mResponses.ResponseAddReceivedOrder;
import com.dorrelix.app.mResponses.ResponseFindNewCleaner;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponseUpdateIsEnterActivity;
import com.dorrelix.app.mUtilities.OrderHelper;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One booking (OrderDetailActivity, which holds it in its layout): the order from
 * GET orders/{id}, shown through FragmentOrderDetailBinding, and what the customer can do with
 * it here: pay an unpaid booking (by card, transfer or QR, or the booking the professional made),
 * call or chat with the professional, follow them on the map, cancel, confirm the job was done,
 * review it, report a problem, ask the admin, find a new cleaner, tip the professional, book additional hours (or
 * answer the professional's request for them), buy an extra service, ask for another date-time or
 * answer the professional's, schedule a booking made without a date, see the place's checklist and
 * the bookings of its package or subscription, and unsubscribe. Each change is handed to the activity (setOrderDetail, setOrderAction), which returns it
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

    /**
     * Read once from the session in onCreate and sent with each request this class makes itself.
     */
    private String mApiKey;
    /**
     * Taken from the activity's intent; it is 0 when the extra is missing, and that 0 is what the
     * detail request then asks for.
     */
    private int mOrderId;
    /**
     * Null until the first successful load and replaced whole by each later one; onClick and the
     * helper methods read their data from it.
     */
    private ResponseOrderDetail mOrderDetail;
    /** The date picked for a new date-time of the booking, until its time is picked. */
    private Calendar mReviseDate;

    /** Payment, review and chat screens come back here; the order is read again. */
    ActivityResultLauncher<Intent> refreshResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> loadOrderDetail());

    /** A review: the order is read again; 5 stars ask for a store rating, 3 or fewer offer the contact. */
    ActivityResultLauncher<Intent> reviewResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                loadOrderDetail();
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // A result without the rating extra reads as 0 and so falls in the 3-or-fewer
                    // branch; a rating of 4 shows neither dialog.
                    float rated = result.getData().getFloatExtra("rating", 0);
                    if (rated == 5) {
                        new OrderHelper(this, activity).displayRatingAppDialog();
                    } else if (rated <= 3) {
                        new OrderHelper(this, activity).displayLineContactDialog();
                    }
                }
            });

    /** The professional picked for a new cleaner (id 0 = any cleaner) is asked for the booking. */
    ActivityResultLauncher<Intent> findNewCleanerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker, or one that returns no data, sends no request.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                // The picked professional comes back as JSON, and its id is sent to the server as
                // a string.
                Professional professional = gson.fromJson(result.getData().getStringExtra("professional"), Professional.class);
                apiInterface.findNewCleaner(mApiKey, mOrderId, String.valueOf(professional.getId()), userHelper.getIntSession("userId"))
                        .enqueue(new ReloadCallback<ResponseFindNewCleaner>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseFindNewCleaner> call, @NonNull Response<ResponseFindNewCleaner> response) {
                                if (response.code() == 200) {
                                    // The server's message is toasted only on a 200, while the
                                    // reload in super.onResponse runs for any answer.
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                super.onResponse(call, response);
                            }
                        });
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Helpers and toasts use the application context; activity is kept for intents, dialogs
        // and the calls into OrderDetailActivity.
        context = activity.getApplicationContext();
        gson = new Gson();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        mApiKey = userHelper.getSession("apiKey");
        mOrderId = activity.getIntent().getIntExtra("orderId", 0);
        // Opened from a notification: it is marked as opened, as the credit and purchase screens do.
        if (activity.getIntent().hasExtra("userActivityId")) {
            // The answer is ignored in both callbacks, and nothing on the screen waits for it.
            apiInterface.updateIsEnterActivity(mApiKey, activity.getIntent().getIntExtra("userActivityId", 0))
                    .enqueue(new Callback<ResponseUpdateIsEnterActivity>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseUpdateIsEnterActivity> call, @NonNull Response<ResponseUpdateIsEnterActivity> response) {
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseUpdateIsEnterActivity> call, @NonNull Throwable t) {
                        }
                    });
        }

        // The sheets answer under "formData": the cancel sheet once the booking is cancelled, the
        // card payment once it is paid, and the date and time sheets of a new date-time.
        getChildFragmentManager().setFragmentResultListener("formData", this, (requestKey, bundle) -> {
            // A bundle without dataType reads as an empty string and matches no branch.
            String dataType = bundle.getString("dataType", "");
            if ("cancel_order".equals(dataType)) {
                ((OrderDetailActivity) activity).setOrderAction("cancel");
                loadOrderDetail();
            } else if ("credit_card_payment".equals(dataType)) {
                loadOrderDetail();
            } else if ("service_date".equals(dataType)) {
                // getInstance starts from the current moment, and set replaces only the year,
                // month and day; only those fields reach the string built below.
                mReviseDate = Calendar.getInstance();
                mReviseDate.set(bundle.getInt("year"), bundle.getInt("month"), bundle.getInt("day"));
                // The time sheet gets the same getCleaningTime map that is used below to turn its
                // selected id back into text.
                SelectDataDialogFragment dialog = SelectDataDialogFragment.newInstance(
                        getString(R.string.booking_select_time), -1, utilFunction.getCleaningTime(), "time");
                dialog.show(getChildFragmentManager(), dialog.getTag());
            } else if ("time".equals(dataType) && mReviseDate != null) {
                LinkedHashMap<Integer, String> times = utilFunction.getCleaningTime();
                // Calendar months count from 0 while %tm prints from 01, so a stored month of 0 is
                // written as "01". The year and day are zero-padded, the time text from the map
                // follows a space, and ":00" is appended. Locale.US keeps the digits ASCII
                // whatever the device locale is.
                performAddReviseDateTime(String.format(Locale.US, "%1$tY-%1$tm-%1$td %2$s:00", mReviseDate,
                        times.get(bundle.getInt("selectedId"))));
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOrderDetailBinding.inflate(inflater, container, false);

        // Each of these buttons goes to onClick, which tells them apart by view id.
        for (View button : new View[]{mBinding.buttonCall, mBinding.buttonChat, mBinding.buttonCancelOrder,
                mBinding.buttonCancelOrderOptional, mBinding.buttonConfirmBankTransfer, mBinding.buttonConfirmQrPayment,
                mBinding.buttonContactAdmin, mBinding.buttonContactAdminToCancel, mBinding.buttonReceivedOrder,
                mBinding.buttonReportProblem, mBinding.buttonReview, mBinding.buttonViewProfessionalLocation,
                mBinding.buttonGiveTip, mBinding.buttonBookAdditionalHours, mBinding.buttonPurchaseService01,
                mBinding.buttonPurchaseService02, mBinding.buttonReviseDateTime, mBinding.buttonConfirmProfessionalReviseDatetime,
                mBinding.buttonCancelProfessionalReviseDatetime, mBinding.buttonCancelUserReviseDatetime,
                mBinding.buttonSelectServiceDatetime, mBinding.buttonUnsubscribe, mBinding.buttonFindNewCleaner}) {
            button.setOnClickListener(this);
        }
        // The included blocks have no binding fields: their controls are looked up.
        for (int id : new int[]{R.id.layout_checklist, R.id.button_view_subscription_bookings,
                R.id.button_view_package_bookings, R.id.button_payment, R.id.button_credit_card_payment_failure}) {
            mBinding.getRoot().findViewById(id).setOnClickListener(this);
        }
        mBinding.listOrderAdditionalHours.setLayoutManager(new LinearLayoutManager(activity));
        // Pulling down reloads the same order through loadOrderDetail.
        mBinding.swipeContainer.setOnRefreshListener(this::loadOrderDetail);

        // The first load starts as soon as the view exists; until it succeeds, onClick ignores
        // taps.
        loadOrderDetail();
        return mBinding.getRoot();
    }

    private void loadOrderDetail() {
        apiInterface.getOrderDetail(mApiKey, mOrderId).enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(@NonNull Call<ResponseOrderDetail> call, @NonNull Response<ResponseOrderDetail> response) {
                // The spinner and the refresh indicator stop in both callbacks, whatever the
                // answer.
                mBinding.loadingIndicator.setVisibility(View.GONE);
                mBinding.swipeContainer.setRefreshing(false);
                // On a non-200 or error answer nothing else changes, and the last loaded order
                // stays shown.
                if (response.code() == 200 && !response.body().getError()) {
                    mOrderDetail = response.body();
                    mBinding.setOrder(mOrderDetail);
                    mBinding.setOrderSummaryTotal(mOrderDetail.getOrderSummaryTotal());
                    // The parent service id is worked out from the order's service id and bound
                    // for the layout.
                    mBinding.setParentServiceId(utilFunction.getParentServiceId(activity, mOrderDetail.getServiceId()));
                    // isCredit is an int; only 1 sets the credit flag, and any other value clears
                    // it.
                    mBinding.setIsAppliedCredit(mOrderDetail.getIsCredit() == 1);
                    ((OrderDetailActivity) activity).setOrderDetail(mOrderDetail);
                    // The adapter is rebuilt on each load. A null list of additional hours shows
                    // as empty, and the row buttons call onAdditionalHoursAction.
                    mBinding.listOrderAdditionalHours.setAdapter(new OrderAdditionalHoursAdapter(
                            mOrderDetail.getBookMoreHours() == null ? new ArrayList<>() : mOrderDetail.getBookMoreHours(),
                            OrderDetailFragment.this::onAdditionalHoursAction));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseOrderDetail> call, @NonNull Throwable t) {
                mBinding.loadingIndicator.setVisibility(View.GONE);
                mBinding.swipeContainer.setRefreshing(false);
                // After a failed request the previous content stays, and a toast shows the offline
                // message.
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every branch below reads mOrderDetail, so taps before the first successful load do
        // nothing.
        if (mOrderDetail == null) {
            return;
        }
        int id = view.getId();
        Intent intent;
        if (id == R.id.button_call) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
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
            // The map screen is started without a result launcher, so coming back from it does not
            // reload.
            startActivity(intent);
        } else if (id == R.id.button_cancel_order || id == R.id.button_cancel_order_optional) {
            // Both cancel buttons open the same sheet for this order.
            CancelOrderDialogFragment dialog = CancelOrderDialogFragment.newInstance(mOrderId);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.button_received_order) {
            // The dialog gets the service id, and only a confirmed answer sends the received
            // request.
            new ReceivedOrderDialog(activity, mOrderDetail.getServiceId(), isConfirmed -> {
                if (isConfirmed) {
                    performAddReceivedOrder();
                }
            });
        } else if (id == R.id.button_review) {
            intent = new Intent(activity, ReviewActivity.class);
            intent.putExtra("order", gson.toJson(mOrderDetail));
            // The whole order goes to the review screen as JSON, and its result is handled by
            // reviewResultLauncher.
            reviewResultLauncher.launch(intent);
        } else if (id == R.id.button_find_new_cleaner) {
            intent = new Intent(activity, ChoosePreviousProfessionalActivity.class);
            intent.putExtra("orderDetail", gson.toJson(mOrderDetail));
            // The current order goes to the picker as JSON, and the picker's answer is handled by
            // findNewCleanerLauncher.
            findNewCleanerLauncher.launch(intent);
        } else if (id == R.id.button_report_problem) {
            // The helper is given this order's id before the problem dialog opens; the toast and
            // the reload follow only a 200 with no error.
            OrderHelper orderHelper = new OrderHelper(this, activity);
            orderHelper.setOrderId(mOrderId);
            orderHelper.displayReportProblemDialog(isConfirmed -> {
                if (isConfirmed) {
                    orderHelper.performAddReportIssue(response -> {
                        if (response.code() == 200 && !response.body().getError()) {
                            Toast.makeText(context, context.getResources().getString(R.string.order_report_sent), Toast.LENGTH_SHORT).show();
                            loadOrderDetail();
                        }
                    });
                }
            });
        } else if (id == R.id.button_confirm_bank_transfer) {
            // These payment and tip screens start through refreshResultLauncher, so coming back
            // reloads the order.
            BankTransferActivity.start(activity, refreshResultLauncher, mOrderId,
                    BankTransferActivity.ScreenType.orderDetail, BankTransferActivity.StatusType.normal);
        } else if (id == R.id.button_confirm_qr_payment) {
            QrPaymentActivity.start(activity, refreshResultLauncher, mOrderId);
        } else if (id == R.id.button_contact_admin || id == R.id.button_contact_admin_to_cancel) {
            // The admin contact is an external link, opened by whichever app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example")));
        } else if (id == R.id.button_give_tip) {
            ProfessionalTipActivity.start(activity, refreshResultLauncher, mOrderId, mOrderDetail.getProfessionalId());
        } else if (id == R.id.button_book_additional_hours) {
            // Null marks a request the customer makes; a professional's request comes through
            // onAdditionalHoursAction together with its row.
            openBookAdditionalHours(null);
        } else if (id == R.id.button_purchase_service_01 || id == R.id.button_purchase_service_02) {
            intent = new Intent(activity, PurchaseServiceActivity.class);
            intent.putExtra("orderId", mOrderId);
            // The purchase screen gets the service found by getPurchaseServiceId, which is 0 when
            // none matches.
            intent.putExtra("purchaseServiceId", getPurchaseServiceId());
            refreshResultLauncher.launch(intent);
        } else if (id == R.id.button_revise_date_time) {
            // A year of 0: no day is picked yet.
            SelectDateDialogFragment dialog = SelectDateDialogFragment.newInstance(0, 0, 0, null, null, null, false,
                    mOrderDetail.getProfessionalId());
            // The picked day comes back as service_date, and the listener in onCreate then opens
            // the time sheet.
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.button_confirm_professional_revise_datetime || id == R.id.button_cancel_professional_revise_datetime) {
            // Both buttons call the same endpoint; only the action string differs.
            String confirmAction = id == R.id.button_confirm_professional_revise_datetime ? "confirm" : "cancel";
            apiInterface.confirmOrderReviseDateTime(mApiKey, mOrderId, userHelper.getIntSession("userId"), confirmAction)
                    .enqueue(new ReloadCallback<>());
        } else if (id == R.id.button_cancel_user_revise_datetime) {
            apiInterface.cancelOrderReviseDateTime(mApiKey, mOrderId, userHelper.getIntSession("userId"))
                    .enqueue(new ReloadCallback<>());
        } else if (id == R.id.button_select_service_datetime) {
            // The checklist, subscription and package screens all receive the order through
            // openWithOrderDetail.
            openWithOrderDetail(SelectServiceDateTimeActivity.class);
        } else if (id == R.id.layout_checklist) {
            openWithOrderDetail(OrderChecklistActivity.class);
        } else if (id == R.id.button_view_subscription_bookings || id == R.id.button_view_package_bookings) {
            openWithOrderDetail(SubscriptionOrdersActivity.class);
        } else if (id == R.id.button_unsubscribe) {
            // The booking's subscription id and this order id are sent together.
            apiInterface.unsubscribe(mApiKey, mOrderDetail.getSubscriptionId(), mOrderId).enqueue(new ReloadCallback<>());
        } else if (id == R.id.button_payment) {
            intent = new Intent(activity, PaymentDetailActivity.class);
            intent.putExtra("orderId", mOrderId);
            refreshResultLauncher.launch(intent);
        } else if (id == R.id.button_credit_card_payment_failure) {
            // The sheet gets the order total, and its credit_card_payment answer triggers a reload
            // in onCreate.
            CreditCardPaymentDialogFragment dialog = CreditCardPaymentDialogFragment.newInstance(mOrderId,
                    mOrderDetail.getOrderSummaryTotal().getTotal(), "normal", true);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        }
    }

    /** The buttons of a row of additional hours: pay or refuse the professional's, withdraw one's own. */
    private void onAdditionalHoursAction(String action, OrderAdditionalHours orderAdditionalHours) {
        // Accepting opens the booking screen with the professional's row instead of paying here;
        // any action string not listed here is ignored.
        if ("accept_professional".equals(action)) {
            openBookAdditionalHours(orderAdditionalHours);
        } else if ("cancel_professional".equals(action) || "cancel_user".equals(action)) {
            // Refusing the professional's request and withdrawing one's own both use the same
            // cancel call, keyed by the row id.
            apiInterface.cancelOrderAdditionalHours(mApiKey, orderAdditionalHours.getId()).enqueue(new ReloadCallback<>());
        } else if ("qr_payment".equals(action)) {
            Intent intent = new Intent(activity, QrPaymentActivity.class);
            intent.putExtra("orderAdditionalHours", gson.toJson(orderAdditionalHours));
            // paymentFor marks this QR payment as one for additional hours rather than for the
            // booking itself.
            intent.putExtra("paymentFor", "additional");
            refreshResultLauncher.launch(intent);
        }
    }

    private void openBookAdditionalHours(OrderAdditionalHours orderAdditionalHours) {
        Intent intent = new Intent(activity, BookAdditionalHoursActivity.class);
        intent.putExtra("orderId", mOrderId);
        // The parent service id and the hourly cost come from the loaded order, so this needs
        // mOrderDetail to be set.
        intent.putExtra("parentServiceId", utilFunction.getParentServiceId(activity, mOrderDetail.getServiceId()));
        intent.putExtra("costPerHour", mOrderDetail.getCostPerHour());
        if (orderAdditionalHours != null) {
            // Only a professional's row is passed; without one, the intent carries no row extra.
            intent.putExtra("orderAdditionalHours", gson.toJson(orderAdditionalHours));
        }
        refreshResultLauncher.launch(intent);
    }

    private void openWithOrderDetail(Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        // The target screen gets the whole order as JSON, and a reload follows its return.
        intent.putExtra("orderDetail", gson.toJson(mOrderDetail));
        refreshResultLauncher.launch(intent);
    }

    /** The extra service bought by the piece: the service of parent 2 with a unit cost. */
    private int getPurchaseServiceId() {
        // The list is the services JSON stored in the session.
        ArrayList<Service> services = gson.fromJson(userHelper.getSession("services"), new TypeToken<ArrayList<Service>>() {}.getType());
        for (Service service : services) {
            // The first service with parent 2 and a non-null unit cost is returned, so the list
            // order decides between several matches.
            if (service.getParentId() == 2 && service.getUnitCost() != null) {
                return service.getId();
            }
        }
        // 0 when no service matches.
        return 0;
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
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A refused date-time (too close to the booking, or one already asked for) shows why. */
    private void performAddReviseDateTime(String cleaningDateTime) {
        apiInterface.addOrderReviseDateTime(mApiKey, mOrderId, cleaningDateTime).enqueue(new Callback<ResponseAddOrderReviseDateTime>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddOrderReviseDateTime> call, @NonNull Response<ResponseAddOrderReviseDateTime> response) {
                // Only a 200 that carries an error shows the server's reason, and the order is
                // reloaded after any answer.
                if (response.code() == 200 && response.body().getError()) {
                    Snackbar.make(mBinding.getRoot(), response.body().getMessage(), Snackbar.LENGTH_LONG).show();
                }
                loadOrderDetail();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddOrderReviseDateTime> call, @NonNull Throwable t) {
                // A failed request shows the offline message and does not reload.
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Reloads the booking once an action is answered. */
    private class ReloadCallback<T> implements Callback<T> {
        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            // Any answer reloads, whatever its code or body; the subclass in
            // findNewCleanerLauncher calls super so that it keeps this reload.
            loadOrderDetail();
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // A failed call only shows the offline message and leaves the screen as it is.
            Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
        }
    }
}
