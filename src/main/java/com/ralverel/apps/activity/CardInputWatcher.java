/*
 * Clears the error state of the card-code input as soon as its text changes, so an earlier "empty
 * input" error disappears once the user types; the before and after callbacks do nothing.
 */
package com.ralverel.apps.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralverel.apps.databinding.DialogEditBinding;

public final class CardInputWatcher implements TextWatcher {
    public final DialogEditBinding binding;

    public CardInputWatcher(DialogEditBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.binding.textInputLayout.setErrorEnabled(false);
    }
}
