package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.BankTransferFragment;
import com.dorrelix.app.mModels.BankTransfer;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.google.gson.Gson;

/**
 * Hosts the bank transfer screen, where the user copies the account number and uploads the slip.
 * BankTransferFragment reads "orderId" with "paymentFor" (and "orderAdditionalHours" when not
 * "normal"), or "purchase", from this intent. "from" tells where the screen was opened from: after
 * checkout the order detail is opened once the slip is sent, otherwise the caller gets the result.
 */
public class BankTransferActivity extends AppCompatActivity {

    /**
     * Where the screen is opened from; the name is sent as "from".
     */
    public enum Source {
        checkout
    }

    /**
     * What the transfer pays for; the name is sent as "paymentFor".
     */
    public enum Mode {
        normal
    }

    /**
     * Where the screen is opened from, for callers that wait for the result; sent as "from".
     */
    public enum ScreenType {
        orderDetail
    }

    /**
     * What the transfer pays for, for callers that wait for the result; sent as "paymentFor".
     */
    public enum StatusType {
        normal
    }

    private String mFrom;
    private int mOrderId;

    /**
     * Opens the screen for an order and waits for the result, which carries
     * "isConfirmedBankTransfer" once a slip was sent.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher, int orderId,
                             ScreenType screenType, StatusType statusType) {
        Intent intent = new Intent(activity, BankTransferActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("from", screenType.name());
        intent.putExtra("paymentFor", statusType.name());
        launcher.launch(intent);
    }

    /**
     * Opens the screen for an order without waiting for a result.
     */
    public static void start(Context context, int orderId, Source source, Mode mode) {
        Intent intent = new Intent(context, BankTransferActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("from", source.name());
        intent.putExtra("paymentFor", mode.name());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_bank_transfer));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mFrom = getIntent().getStringExtra("from");
        mOrderId = getIntent().getIntExtra("orderId", 0);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new BankTransferFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            performFinish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        performFinish();
    }

    /**
     * Called by BankTransferCompleteDialog after the slip was uploaded. Coming from checkout the
     * order detail is not on the back stack, so it is opened; any other caller gets RESULT_OK with
     * the confirmation and the two records as JSON.
     */
    public void finishActivityGoToOrderDetail(boolean isConfirmedBankTransfer,
                                              OrderAdditionalHoursPayment orderAdditionalHoursPayment,
                                              BankTransfer bankTransfer) {
        if ("checkout".equals(mFrom) && mOrderId > 0) {
            Intent intent = new Intent(BankTransferActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderId", mOrderId);
            startActivity(intent);
        } else {
            Gson gson = new Gson();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isConfirmedBankTransfer", isConfirmedBankTransfer);
            returnIntent.putExtra("orderAdditionalHoursPayment", gson.toJson(orderAdditionalHoursPayment));
            returnIntent.putExtra("bankTransfer", gson.toJson(bankTransfer));
            setResult(Activity.RESULT_OK, returnIntent);
        }
        performFinish();
    }

    /**
     * Some callers open this screen with slide_in/stay, so it closes with the matching slide out.
     */
    private void performFinish() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }
}
