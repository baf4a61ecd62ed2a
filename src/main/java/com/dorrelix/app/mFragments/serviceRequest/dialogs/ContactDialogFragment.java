/*
 * Bottom sheet that collects a name, email and phone number, prefilled from the arguments built by
 * newInstance, and hands them back to the parent fragment manager. setupDialog inflates the
 * layout, wires live validation through one text watcher per field, and fills in the arguments.
 * The submit button reruns the checks and, if all pass, sendResult posts a Bundle under the key
 * formData and dismisses. onCreate must run first, because the validators use the activity and
 * utility helper it stores.
 */
package com.dorrelix.app.mFragments.serviceRequest.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ContactDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "ContactDialog";

    private Activity activity;

    // UI Components
    private TextInputLayout tilName;
    private TextInputLayout tilEmail;
    private TextInputLayout tilTel;
    private TextInputEditText edtName;
    private TextInputEditText edtEmail;
    private TextInputEditText edtTel;

    private UtilityFunctions utilFunction;

    /**
     * The keys name, email and tel written here must match the ones setupDialog reads back from
     * getArguments.
     */
    public static ContactDialogFragment newInstance(String name, String email, String tel) {

        ContactDialogFragment f = new ContactDialogFragment();

        // Supply contact dialog arguments as an argument.
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("email", email);
        args.putString("tel", tel);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        utilFunction = new UtilityFunctions();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_enter_contact, null);
        // ADJUST_RESIZE lets the sheet shrink above the soft keyboard, so the fields and the
        // submit button stay reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(contentView);

        // Set error layouts.
        tilName = contentView.findViewById(R.id.input_layout_name);
        tilEmail = contentView.findViewById(R.id.input_layout_email);
        tilTel = contentView.findViewById(R.id.input_layout_tel);

        // Set input fields.
        edtName = contentView.findViewById(R.id.edittext_name);
        edtEmail = contentView.findViewById(R.id.edittext_email);
        edtTel = contentView.findViewById(R.id.edittext_tel);

        // Set input fields listeners.
        edtName.addTextChangedListener(new MyTextWatcher(edtName));
        edtEmail.addTextChangedListener(new MyTextWatcher(edtEmail));
        edtTel.addTextChangedListener(new MyTextWatcher(edtTel));

        Bundle args = getArguments();
        String name = args.getString("name");
        String email = args.getString("email");
        String tel = args.getString("tel");

        // Fill user contact information.
        edtName.setText(name);
        edtEmail.setText(email);
        edtTel.setText(tel);

        MaterialButton buttonSubmit =  contentView.findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && chain short-circuits: only the first failing field gets its error and
                // focus, and later fields are not checked until it passes.
                boolean isValid = validateName() && validateEmail() && validateTel();

                if (isValid) {
                    String name = edtName.getText().toString();
                    String email = edtEmail.getText().toString();
                    String tel = edtTel.getText().toString();

                    sendResult(name, email, tel);
                }
            }
        });
    }

    // Send result to parent fragment.
    private void sendResult(String name, String email, String tel) {
        Bundle bundle = new Bundle();
        // dataType lets a listener on the formData key tell this contact payload apart.
        bundle.putString("dataType", "contact");
        bundle.putString("name", name);
        bundle.putString("email", email);
        bundle.putString("tel", tel);

        // The result goes to the parent fragment manager, so the receiving listener must be
        // registered there under formData.
        getParentFragmentManager().setFragmentResult("formData", bundle);
        getDialog().dismiss();
    }

    private boolean validateName() {

        if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
            tilName.setError(getString(R.string.sign_up_err_name));
            requestFocus(edtName);
            return false;

        }
        // setErrorEnabled(false) clears the message and its reserved space, undoing a setError
        // from an earlier failed check.
        tilName.setErrorEnabled(false);

        return true;
    }

    private boolean validateEmail() {
        String email = edtEmail.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            // Empty input gets the required-field message. Non-empty input that fails isValidEmail
            // gets the invalid-format message instead.
            tilEmail.setError(activity.getResources().getString(R.string.sign_up_err_email));
            // Focuses the field directly rather than through requestFocus, so the keyboard mode is
            // not changed on email errors.
            edtEmail.requestFocus();
            return false;

        } else if (!TextUtils.isEmpty(email) && !utilFunction.isValidEmail(email)) {
            tilEmail.setError(activity.getResources().getString(R.string.sign_up_err_invalid_email));
            edtEmail.requestFocus();
            return false;

        }

        tilEmail.setErrorEnabled(false);
        return true;
    }

    private boolean validateTel() {

        if (edtTel.getText().toString().trim().isEmpty()) {
            tilTel.setError(getString(R.string.sign_up_err_tel));
            requestFocus(edtTel);
            return false;

        }
        tilTel.setErrorEnabled(false);

        return true;
    }

    /**
     * The view must actually take focus before the host activity's window, not the dialog's, is
     * told to keep the soft keyboard visible.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * One watcher wraps one field. Its view id picks which validator runs after each edit, so
     * typing in one field checks only that field.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.edittext_name:
                    validateName();
                    break;
                case R.id.edittext_email:
                    validateEmail();
                    break;
                case R.id.edittext_tel:
                    validateTel();
                    break;
            }
        }
    }

}
