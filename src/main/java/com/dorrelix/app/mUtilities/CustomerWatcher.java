package com.dorrelix.app.mUtilities;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Moves the focus on to the next card field once the watched field holds maxLength characters,
 * e.g. two digits of the expiry month.
 */
public class CustomerWatcher implements TextWatcher {

    private final TextInputEditText mNextField;
    private final int mMaxLength;

    public CustomerWatcher(TextInputEditText nextField, int maxLength) {
        this.mNextField = nextField;
        this.mMaxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= mMaxLength && mNextField != null) {
            mNextField.requestFocus();
        }
    }
}
