package com.torvoria.io.voicesms2019.listener;

/**
 * Callbacks of AppExceptionHandling's single-choice dialog.
 */
public interface OptionDialogClickListener {
    void okClick();

    void cancelClick();

    void optionSelect(int position);
}
