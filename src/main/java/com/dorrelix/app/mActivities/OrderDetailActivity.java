/*
 * Hosts the order detail screen and gathers the outcome of actions taken there. The public setters
 * only record values. performFinishActivity is reached from both the toolbar's up arrow and the
 * back button. It either returns every value to the caller as a RESULT_OK intent or, when nothing
 * lies beneath in the task, opens MainActivity instead.
 */
package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ReviseDateTimeData;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.gson.Gson;

public class OrderDetailActivity extends AppCompatActivity {

    /**
     * These defaults are returned when no setter was called: 0 for ids, null for strings and
     * price, false for flags and 0.0 hours.
     */
    private String mAction = null;
    private int mOrderId = 0;
    private int mSelectedProfessionalId = 0;
    private String mSelectedProfessionalPicture = null;
    private String mCleaningDate = null;
    private String mCleaningTime = null;
    private ReviseDateTimeData mReviseDateTimeData = null;
    private Boolean isBookingAdditionalHours = false;
    private Double mAdditionalHours = 0.0;
    private Double mTotalPrice = null;
    private Boolean isConfirmedBankTransfer = false;
    /**
     * Reset to null in onCreate; until setOrderDetail runs, Gson writes it as the JSON text
     * "null".
     */
    private ResponseOrderDetail mOrderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_order_detail));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getInt returns 0 for a missing key, but getExtras itself must be non-null, so callers
        // have to pass extras.
        mOrderId = getIntent().getExtras().getInt("orderId");
        mOrderDetail = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Both exit paths go through performFinishActivity, so the result is set before
            // finishing.
            performFinishActivity();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so performFinishActivity replaces the default back handling.
        performFinishActivity();
    }

    public void setOrderAction(String action) {
        mAction = action;
    }

    public void setReviseDateTimeData(ReviseDateTimeData reviseDateTimeData) {
        mReviseDateTimeData = reviseDateTimeData;
    }

    public void setNewCleaningDateTime(String newCleaningDate, String newCleaningTime) {
        mCleaningDate = newCleaningDate;
        mCleaningTime = newCleaningTime;
    }

    public void setBookingAdditionalHours(Boolean bookingAdditionalHours, Double additionalHours) {
        isBookingAdditionalHours = bookingAdditionalHours;
        mAdditionalHours = additionalHours;
    }

    public void setSelectedProfessionalData(int selectedProfessionalId, String selectedProfessionalPicture) {
        mSelectedProfessionalId = selectedProfessionalId;
        mSelectedProfessionalPicture = selectedProfessionalPicture;
    }

    public void setConfirmedBankTransfer(Boolean confirmedBankTransfer) {
        isConfirmedBankTransfer = confirmedBankTransfer;
    }

    public void setTotalPrice(Double totalPrice) {
        mTotalPrice = totalPrice;
    }

    public void setOrderDetail(ResponseOrderDetail orderDetail) {
        mOrderDetail = orderDetail;
    }

    public void performFinishActivity() {
        // When this is the only activity in its task, no caller is waiting for a result, so
        // MainActivity is launched with position 1 and the collected values are dropped.
        if (isTaskRoot()) {
            Intent intent = new Intent(OrderDetailActivity.this, MainActivity.class);
            intent.putExtra("position", 1);
            startActivity(intent);
            finish();
        } else {
            // The two objects travel as Gson JSON strings that the receiver must parse back; the
            // other values are put in directly.
            Gson gson = new Gson();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("orderDetail", gson.toJson(mOrderDetail));
            returnIntent.putExtra("action", mAction);
            returnIntent.putExtra("newCleaningDate", mCleaningDate);
            returnIntent.putExtra("newCleaningTime", mCleaningTime);
            returnIntent.putExtra("reviseDateTimeData", gson.toJson(mReviseDateTimeData));
            returnIntent.putExtra("isBookingAdditionalHours", isBookingAdditionalHours);
            returnIntent.putExtra("additionalHours", mAdditionalHours);
            returnIntent.putExtra("totalPrice", mTotalPrice);
            returnIntent.putExtra("selectedProfessionalId", mSelectedProfessionalId);
            returnIntent.putExtra("selectedProfessionalPicture", mSelectedProfessionalPicture);
            returnIntent.putExtra("isConfirmedBankTransfer", isConfirmedBankTransfer);
            // setResult has to come before finish for the caller to receive RESULT_OK with these
            // extras.
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }
}
