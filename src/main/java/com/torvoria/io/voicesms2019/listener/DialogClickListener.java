package com.torvoria.io.voicesms2019.listener;

/**
 * Button callbacks of the dialogs AppExceptionHandling builds.
 */
public interface DialogClickListener {
    void okClick();

    void rateUsClick();

    void cancelClick();
}
