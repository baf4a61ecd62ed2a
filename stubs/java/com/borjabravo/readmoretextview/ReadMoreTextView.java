// Stand-in for the unserved ReadMoreTextView library (com.borjabravo.readmoretextview): a TextView
// that shows only the start of a long text followed by a "Read more" link; tapping the link shows
// the whole text with a "Read less" link that shortens it again.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LENGTH = 240;
    private static final String ELLIPSIS = "... ";
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = "Read less";

    private CharSequence fullText;
    private boolean expanded;
    // False while TextView's constructor sets the XML text, before this class's fields exist.
    private boolean ready;
    private boolean rendering;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = true;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready || rendering) {
            super.setText(text, type);
            return;
        }
        // Setting the same text again (e.g. a data-binding pass) keeps the reader's choice.
        if (!TextUtils.equals(text, fullText)) {
            fullText = text;
            expanded = false;
        }
        render(type);
    }

    private void render(BufferType type) {
        CharSequence shown = fullText;
        boolean trimmable = fullText != null && fullText.length() > TRIM_LENGTH;
        if (trimmable) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (expanded) {
                builder.append(fullText).append(' ');
            } else {
                builder.append(fullText.subSequence(0, TRIM_LENGTH)).append(ELLIPSIS);
            }
            int start = builder.length();
            builder.append(expanded ? READ_LESS : READ_MORE);
            builder.setSpan(new ToggleSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shown = builder;
            type = BufferType.SPANNABLE;
        }
        // setMovementMethod may set the current text again; rendering keeps that from counting
        // as new text.
        rendering = true;
        try {
            if (trimmable) {
                setMovementMethod(LinkMovementMethod.getInstance());
            }
            super.setText(shown, type);
        } finally {
            rendering = false;
        }
    }

    private class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            expanded = !expanded;
            render(BufferType.SPANNABLE);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
