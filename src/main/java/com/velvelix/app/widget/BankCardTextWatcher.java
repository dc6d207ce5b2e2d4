package com.velvelix.app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits ("6222 0200 1234 5678"). The text then holds
 * the spaces; readers strip them.
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        BankCardTextWatcher watcher = new BankCardTextWatcher(editText);
        editText.addTextChangedListener(watcher);
        // Formats a number that is already in the field.
        watcher.afterTextChanged(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || s == null) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        if (formatted.equals(s.toString())) {
            return;
        }
        // Keeps the cursor after the same number of digits as before.
        int selection = editText.getSelectionEnd();
        int digitsBefore = selection < 0 ? digits.length() : s.subSequence(0, Math.min(selection, s.length())).toString().replace(" ", "").length();
        int cursor = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        editText.setSelection(Math.min(cursor, s.length()));
    }
}
