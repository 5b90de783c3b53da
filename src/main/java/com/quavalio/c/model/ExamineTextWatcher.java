/*
 * The EditText passed in is the one rewritten, so this watcher belongs on that same field.
 */
package com.quavalio.c.model;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入校验:小数点后最多保留指定位数,以小数点开头时补0
 */
public class ExamineTextWatcher implements TextWatcher {

    private int decimalDigits;
    private EditText editText;

    public ExamineTextWatcher(int decimalDigits, EditText editText) {
        this.decimalDigits = decimalDigits;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A corrected text is set back on the field, which calls this again with text that needs no
     * change.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf(".");
        // A leading point becomes "0." first, e.g. ".5" turns into "0.5", and dot moves to 1 to
        // match.
        if (dot == 0) {
            text = "0" + text;
            dot = 1;
        }
        // Counts digits after the point; with decimalDigits 2, "12.345" has 3 and is cut to
        // "12.34"; with 0, "12.3" becomes "12.".
        if (dot > 0 && text.length() - dot - 1 > decimalDigits) {
            text = text.substring(0, dot + decimalDigits + 1);
        }
        // Resetting only on change ends the recursion, and the cursor then goes to the end of the
        // text.
        if (!text.equals(s.toString())) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }
}
