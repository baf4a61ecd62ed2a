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
import com.dorrelix.app.mFragments.booking.QrPaymentFragment;

/**
 * Hosts the PromptPay QR payment. QrPaymentFragment reads one of "orderId", "purchase",
 * "professionalTip" or "orderAdditionalHours" from this intent, always with "paymentFor", and
 * closes the screen from its own back button.
 */
public class QrPaymentActivity extends AppCompatActivity {

    /**
     * Opens the QR payment of an order and reports back to the launcher when it closes.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher, int orderId) {
        launcher.launch(newOrderIntent(activity, orderId));
    }

    /**
     * Opens the QR payment of an order without waiting for a result.
     */
    public static void start(Context context, int orderId) {
        context.startActivity(newOrderIntent(context, orderId));
    }

    /**
     * The fragment dereferences "paymentFor", so it is always sent with the order id.
     */
    private static Intent newOrderIntent(Context context, int orderId) {
        Intent intent = new Intent(context, QrPaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentFor", "normal");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_payment);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_qr_payment));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new QrPaymentFragment())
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
     * Some callers open this screen with slide_in/stay, so it closes with the matching slide out.
     */
    private void performFinish() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }
}
