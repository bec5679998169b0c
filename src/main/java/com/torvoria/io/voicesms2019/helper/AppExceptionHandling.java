/*
 * Wraps one AlertDialog.Builder per instance. The constructor chosen sets which buttons the dialog
 * has and which listener receives clicks. A show method then sets the title and content, creates
 * the dialog, stores it in alertDialog and displays it. The builder is reused, so a second show
 * call on the same instance carries over the title, message, view or buttons set earlier. Every
 * button handler falls back to dismissing alertDialog when no listener was given.
 */
package com.torvoria.io.voicesms2019.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.torvoria.io.voicesms2019.listener.DialogClickListener;
import com.torvoria.io.voicesms2019.listener.OptionDialogClickListener;
import com.torvoria.io.voicesms2019.sampleapp.Constants;

public class AppExceptionHandling {
    /**
     * The only code getErrorMessage maps to text.
     */
    private final int Error_1 = 1;
    private Context context;
    private AlertDialog.Builder builder;
    private DialogClickListener clickListener = null;
    private OptionDialogClickListener optionClickListener = null;
    /**
     * The most recently created dialog; button handlers dismiss it when their listener is null.
     */
    private Dialog alertDialog;


   /**
    * Rate Us / Exit pair, routed to rateUsClick and cancelClick.
    */
   public AppExceptionHandling(Context context, final DialogClickListener clickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.clickListener = clickListener;

        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.rateUsClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * isCancelable only decides whether a Cancel button is added; it does not make the dialog
     * dismissible by back or outside touch.
     */
    public AppExceptionHandling(Context context, final DialogClickListener clickListener, boolean isCancelable) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.clickListener = clickListener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.okClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        if (isCancelable) {
            builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener != null) {
                        clickListener.cancelClick();
                    } else {
                        alertDialog.dismiss();
                    }
                }
            });
        }
    }


    /**
     * OK / Cancel pair for the option listener, meant to pair with showOptionDialog so item picks
     * reach optionSelect.
     */
    public  AppExceptionHandling(Context context, final OptionDialogClickListener optionClickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.optionClickListener = optionClickListener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (optionClickListener != null) {
                    optionClickListener.okClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (optionClickListener != null) {
                    optionClickListener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }


    /**
     * Enabled checks item 0 ("ON") and disabled checks item 1 ("OFF"). Picking an item reports its
     * index without closing the dialog, and since the dialog is not cancelable the user must press
     * OK or Cancel.
     */
    public  void showOptionDialog(boolean isNotificationEnable){
        builder.setTitle(Constants.notifDialogTitle);
        String[] list=new String[] {"ON","OFF"};

        int checkItem= (!isNotificationEnable)?1:0;
        builder.setCancelable(false);
        builder.setSingleChoiceItems(list, checkItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (optionClickListener != null) {
                    optionClickListener.optionSelect(which);
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }



    public void showDisclaimerMessage(View view, String title) {
        builder.setTitle(title);
        builder.setView(view);
        // This replaces the constructor's positive button with a plain "OK" that only closes the
        // dialog, for this and any later dialog built from the same builder.
        builder.setPositiveButton("OK",null);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public  void showMessage(String message){
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showErrorMessage(int errorCode) {
        String message = getErrorMessage(errorCode);
        builder.setTitle("Alert");
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }


    public void showEmptyDataDialog(String message) {
        builder.setTitle("No Data found!");
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }


    public void showAlertDialog(String title, String message) {
        builder.setTitle(title);
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Code 1 returns the videos-list message; any other code returns an empty message.
     */
    public String getErrorMessage(int errorCode) {
        String message = "";
        switch (errorCode){
            case Error_1 :
                message = "Error getting videos list, please try again.";
                break;
        }
        return message;
    }

}
