package com.torvoria.io.voicesms2019.listener;

/**
 * Buttons of CustomInputDialogClass; each gets the text typed in the dialog.
 */
public interface CustomInputDialogClickListener {
    void okClick(String input);

    void cancelClick(String input);
}
