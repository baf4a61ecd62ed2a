package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Message input of the chat room. It reports the back key pressed while the keyboard is open,
 * which a plain EditText gives to the input method without telling anyone.
 */
public class ChatEditText extends AppCompatEditText {

    public interface OnKeyPreIme {
        void onPressedKey();
    }

    private OnKeyPreIme mOnKeyPreIme;

    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyPreIme(OnKeyPreIme onKeyPreIme) {
        this.mOnKeyPreIme = onKeyPreIme;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener runs once per back press, on release. The key still goes on to the input
        // method, so the keyboard closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mOnKeyPreIme != null) {
            mOnKeyPreIme.onPressedKey();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
