/*
 * Runs a two-step bottom sheet for cancelling one order. newInstance stores the order id in the
 * arguments, onCreate reads the user id from the session and creates an OrderHelper, and
 * setupDialog inflates the data-bound layout, gives both ids to the helper, wires the buttons and
 * the list, and then asks the helper for the cancel condition. That reply sets the title and fills
 * the shared mCancelTypes list. Next moves the binding from step 1 to step 2, and Confirm sends
 * the chosen cancel type and remark through the helper. On success a "formData" fragment result
 * with dataType "cancel_order" goes to the parent fragment manager and the sheet closes.
 */
package com.dorrelix.app.mFragments.order.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.BottomSheetCancelOrderBinding;
import com.dorrelix.app.mAdapters.CancelTypeAdapter;
import com.dorrelix.app.mModels.CancelType;
import com.dorrelix.app.mResponses.ResponseCancelCondition;
import com.dorrelix.app.mResponses.ResponseCancelOrder;
import com.dorrelix.app.mUtilities.OrderHelper;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Handles its own button clicks, so every button wired in setupDialog is routed through onClick by
 * view id.
 */
public class CancelOrderDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String TAG = "CancelOrderDialog";
    private Activity activity;
    private Context context;
    private OrderHelper mOrderHelper;

    private BottomSheetCancelOrderBinding mBinding;

    private int mOrderId;
    private int mUserId;
    /**
     * Current page of the sheet, mirrored into the binding; it starts at 1, and only the Next
     * button changes it, to 2, with no path back.
     */
    private int mStep = 1;
    private String mRemark;
    /**
     * Set only by the adapter's item click and null until the user taps a row; Confirm refuses to
     * proceed while it is null.
     */
    private CancelType mSelectedCancelType;
    /**
     * Handed to the adapter when it is built and later filled in place, followed by
     * notifyDataSetChanged, rather than replaced, so the adapter keeps seeing the loaded types.
     */
    private ArrayList<CancelType> mCancelTypes;

    private CancelTypeAdapter mAdapter;

    private TextInputEditText edtRemark;

    /**
     * Only the order id travels in the arguments Bundle, so it is still there if the fragment is
     * re-created; setupDialog reads it back.
     */
    public static CancelOrderDialogFragment newInstance(int orderId) {
        CancelOrderDialogFragment fragment = new CancelOrderDialogFragment();

        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used only for the session helper, while the activity itself
        // serves views, toasts and the order helper.
        context = activity.getApplicationContext();

        UserHelper userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");

        mOrderHelper = new OrderHelper(this, activity);

        mCancelTypes = new ArrayList<>();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated with no parent and attached through setContentView; the binding starts on step
        // 1 with no cancel types and no selection.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_cancel_order, null, false);
        mBinding.setStep(mStep);
        mBinding.setCancelTypes(null);
        mBinding.setSelectedCancelType(mSelectedCancelType);
        View view = mBinding.getRoot();
        dialog.setContentView(view);

        // Both ids reach the helper before the list is set up and before loadCancelOrderCondition
        // issues its request at the end of this method.
        mOrderId = getArguments().getInt("orderId");

        mOrderHelper.setOrderId(mOrderId);
        mOrderHelper.setUserId(mUserId);

        edtRemark = view.findViewById(R.id.edittext_remark);

        MaterialButton btnContact1 = view.findViewById(R.id.button_contact1);
        MaterialButton btnContact2 = view.findViewById(R.id.button_contact2);
        MaterialButton btnClose = view.findViewById(R.id.button_later);
        MaterialButton btnNext = view.findViewById(R.id.button_next);
        MaterialButton btnConfirm = view.findViewById(R.id.button_confirm);

        btnContact1.setOnClickListener(this);
        btnContact2.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // Cancel types data
        setCancelTypesView(view);

        loadCancelOrderCondition();
    }

    /**
     * Builds the adapter over the still-empty mCancelTypes; tapping a row stores that type and
     * pushes it into the binding. This must run before loadCancelOrderCondition, because that
     * callback notifies mAdapter.
     */
    private void setCancelTypesView(View view) {
        mAdapter = new CancelTypeAdapter(mCancelTypes, new CancelTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CancelType cancelType) {
                mSelectedCancelType = cancelType;
                mBinding.setSelectedCancelType(mSelectedCancelType);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerView listCancelType = view.findViewById(R.id.list_cancel_type);
        listCancelType.setLayoutManager(layoutManager);
        listCancelType.setItemAnimator(new DefaultItemAnimator());
        listCancelType.setNestedScrollingEnabled(false);
        listCancelType.setAdapter(mAdapter);
    }

    /**
     * Only a 200 response whose body reports no error changes the sheet. Condition codes 1 to 4
     * each pick their own title string, and any other code keeps the default, which is the code 1
     * string; for example, a condition of 3 shows title03.
     */
    private void loadCancelOrderCondition() {
        mOrderHelper.performGetCancelCondition(new OrderHelper.OnGetCancelCondition() {
            @Override
            public void onGetCancelCondition(Response<ResponseCancelCondition> response) {
                if (response.code() == 200) {
                    ResponseCancelCondition data = response.body();
                    if (!data.getError()) {
                        String title = getResources().getString(R.string.orderdetail_dialog_delete_title01);

                        switch (data.getCancelCondition()) {
                            case 1:
                                title = getResources().getString(R.string.orderdetail_dialog_delete_title01);
                                break;
                            case 2:
                                title = getResources().getString(R.string.orderdetail_dialog_delete_title02);
                                break;
                            case 3:
                                title = getResources().getString(R.string.orderdetail_dialog_delete_title03);
                                break;
                            case 4:
                                title = getResources().getString(R.string.orderdetail_dialog_delete_title04);
                                break;
                        }

                        mBinding.setTitle(title);

                        // A null list leaves both the adapter and the binding untouched, so the
                        // binding keeps the null cancel types set in setupDialog.
                        if (data.getCancelTypes() != null) {
                            mCancelTypes.addAll(data.getCancelTypes());
                            mAdapter.notifyDataSetChanged();

                            mBinding.setCancelTypes(mCancelTypes);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.button_contact1:
            case R.id.button_contact2:
                // Both contact buttons share this case and hand the same fixed link to whichever
                // app handles ACTION_VIEW.
                String lineUrl = "https://line.me/R/ti/p/@example";

                Intent lineIntent = new Intent(Intent.ACTION_VIEW);
                lineIntent.setData(Uri.parse(lineUrl));
                startActivity(lineIntent);
                break;
            case R.id.button_later:
                getDialog().dismiss();
                break;
            case R.id.button_next:
                // Only the step value changes here; the binding decides what step 2 shows, and the
                // loaded types and selection are kept.
                mStep = 2;
                mBinding.setStep(mStep);
                break;
            // Confirm needs a selected cancel type. A type with id 1 also needs a non-empty
            // remark; any other type may be sent with an empty remark.
            case R.id.button_confirm:
                boolean doDeleteOrder = false;

                if (mSelectedCancelType != null) {
                    mRemark = edtRemark.getText().toString();

                    // The previous error is cleared before the check is repeated, so a corrected
                    // remark stops showing it.
                    edtRemark.setError(null);

                    if (mSelectedCancelType.getId() == 1 && TextUtils.isEmpty(mRemark)) {
                        // The error is shown on the remark field, which then takes focus so the
                        // keyboard opens there.
                        edtRemark.setError(activity.getResources().getString(R.string.order_report_issue_err));
                        requestFocus(edtRemark);
                    } else {
                        doDeleteOrder = true;
                    }

                    if (doDeleteOrder) {
                        mOrderHelper.performCancelOrder(mSelectedCancelType, mRemark, new OrderHelper.OnCancelOrder() {
                            @Override
                            public void onCancelOrder(Response<ResponseCancelOrder> response) {
                                String message;

                                // Non-200 responses are dropped without feedback. A 200 reply with
                                // its error flag set shows the server's message and leaves the
                                // sheet open so the user can try again.
                                if (response.code() == 200) {
                                    ResponseCancelOrder data = response.body();

                                    if (!data.getError()) {
                                        sendResult();
                                    } else {
                                        message = data.getMessage();
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // Reached when no cancel type has been tapped yet; only a toast is shown, and
                    // no request is made.
                    String message = activity.getResources().getString(R.string.orderdetail_dialog_cancel_alert_no_selection);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * The host window's soft input mode is set to always visible only if the view actually accepts
     * focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Posts the result under the "formData" key before dismissing; the parent can tell this
     * dialog's outcome apart by the dataType value.
     */
    private void sendResult() {
        Bundle result = new Bundle();
        result.putString("dataType", "cancel_order");

        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }
}
