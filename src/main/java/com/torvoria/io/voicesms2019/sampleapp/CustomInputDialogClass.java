/*
 * Keeps the dialog's settings from construction and builds a fresh AlertDialog with an inflated
 * text field on every showInputDialog call. The buttons read the field when clicked, not when the
 * dialog opens.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.torvoria.io.voicesms2019.listener.CustomInputDialogClickListener;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.InputPromptViewBinding;

/**
 * A dialog asking for one line of text (such as the title a text is saved under); OK and Cancel
 * hand the typed text to the listener.
 */
public class CustomInputDialogClass {
    private final Context context;
    private final String text;
    private final CustomInputDialogClickListener listener;
    private final boolean isCancelable;

    public CustomInputDialogClass(Context context, CustomInputDialogClickListener listener, boolean isCancelable) {
        // The field starts empty.
        this(context, "", listener, isCancelable);
    }

    public CustomInputDialogClass(Context context, String text, CustomInputDialogClickListener listener, boolean isCancelable) {
        this.context = context;
        this.text = text;
        this.listener = listener;
        this.isCancelable = isCancelable;
    }

    public void showInputDialog(String title) {
        InputPromptViewBinding binding = InputPromptViewBinding.inflate(LayoutInflater.from(context));
        // Prefilled with the constructor's text, so an edit shows the current value.
        binding.inputEdtxtv.setText(text);
        // Both buttons trim the input, so a blank entry arrives as an empty string. When
        // isCancelable is true, back or an outside tap closes the dialog without calling either
        // callback.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(binding.getRoot())
                .setCancelable(isCancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.okClick(binding.inputEdtxtv.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                        listener.cancelClick(binding.inputEdtxtv.getText().toString().trim()))
                .show();
    }
}
