package com.dorrelix.app.mUtilities;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Shows the brand of the card number being typed as an icon at the end of the card number field.
 * The brand is read from the leading digits; an unknown or too short number shows no icon.
 */
public class CardBrandWatcher implements TextWatcher {

    private final TextInputEditText mCardNumberField;

    public CardBrandWatcher(TextInputEditText cardNumberField) {
        this.mCardNumberField = cardNumberField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String brand = getCardBrand(s.toString());
        int icon = UtilityFunctions.getBrandIcon(brand);
        mCardNumberField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
    }

    /**
     * Brand names as the card gateway reports them: "Visa", "MasterCard", "JCB" and "American
     * Express". Null when the leading digits match none of them.
     */
    static String getCardBrand(String cardNumber) {
        String digits = cardNumber.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return "Visa";
        }
        if (digits.length() >= 2) {
            int prefix2 = Integer.parseInt(digits.substring(0, 2));
            if (prefix2 >= 51 && prefix2 <= 55) {
                return "MasterCard";
            }
            if (prefix2 == 34 || prefix2 == 37) {
                return "American Express";
            }
        }
        if (digits.length() >= 4) {
            int prefix4 = Integer.parseInt(digits.substring(0, 4));
            if (prefix4 >= 2221 && prefix4 <= 2720) {
                return "MasterCard";
            }
            if (prefix4 >= 3528 && prefix4 <= 3589) {
                return "JCB";
            }
        }
        return null;
    }
}
