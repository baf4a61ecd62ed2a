package com.dorrelix.app.mUtilities;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps a card number in groups of four digits separated by spaces, e.g. "4242 4242 4242 4242",
 * and moves the focus on to the next field once the formatted number is maxLength characters long.
 * With maxLength 19 the number holds at most 16 digits.
 */
public class FourDigitCardFormatWatcher implements TextWatcher {

    private static final char SEPARATOR = ' ';

    private final TextInputEditText mNextField;
    private final int mMaxLength;
    private boolean isFormatting = false;

    public FourDigitCardFormatWatcher(TextInputEditText nextField, int maxLength) {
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
        // Replacing the text below calls this watcher again; that call is skipped.
        if (isFormatting) {
            return;
        }
        isFormatting = true;

        // One separator follows every four digits, so maxLength 19 leaves room for 16 digits.
        int maxDigits = mMaxLength - (mMaxLength / 5);
        StringBuilder formatted = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < s.length() && digits < maxDigits; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                if (digits > 0 && digits % 4 == 0) {
                    formatted.append(SEPARATOR);
                }
                formatted.append(c);
                digits++;
            }
        }

        if (!formatted.toString().equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
        isFormatting = false;

        if (s.length() >= mMaxLength && mNextField != null) {
            mNextField.requestFocus();
        }
    }
}
