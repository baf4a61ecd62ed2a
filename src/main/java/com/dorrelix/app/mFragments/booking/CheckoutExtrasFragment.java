/*
 * Shows a single checkbox for one optional extra and returns the choice as the int result
 * "extrasId": 1 when the box is checked, 0 when not. The initial state comes from the intent's
 * "extrasId", where any positive value checks the box.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.R;
import com.google.android.material.button.MaterialButton;

public class CheckoutExtrasFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    /**
     * Value returned on submit; 0 means no extra was chosen.
     */
    private int mExtrasId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_extras, container, false);
        CheckBox checkBoxExtras = view.findViewById(R.id.checkbox_extras);
        MaterialButton btnSubmit = view.findViewById(R.id.button_submit);

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // The incoming value is kept as it is until the box is toggled. For example, an
            // incoming 3 checks the box and is returned as 3 if untouched, while unchecking and
            // checking again returns 1.
            mExtrasId = extras.getInt("extrasId", 0);
            boolean isExtraChecked = mExtrasId > 0;
            checkBoxExtras.setChecked(isExtraChecked);
        }

        // The listener is attached after setChecked, so the initial state does not overwrite the
        // incoming id.
        checkBoxExtras.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mExtrasId = isChecked ? 1 : 0;
            }
        });

        btnSubmit.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_submit) {
            Intent iData = new Intent();
            // The result is set whether or not the user changed anything.
            iData.putExtra("extrasId", mExtrasId);
            activity.setResult(Activity.RESULT_OK, iData);
            activity.finish();
            activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
        }
    }

}
