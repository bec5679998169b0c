package com.torvoria.io.voicesms2019;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdate {
public static int REQUEST_APP_UPDATECode=300;

    //this method is called when you want to open google play update screen and it is immediate update
    public static void setImmediateUpdateCode(AppUpdateManager appUpdateManager, final Activity activity) {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Checks that an update is available.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    // Checks that the platform will allow the specified type of update.
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                // Request the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            // Pass the info that is returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                            AppUpdateType.IMMEDIATE,
                            // The current activity making the update request.
                            activity,
                            // Include a request code to later monitor this update request.
                            REQUEST_APP_UPDATECode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            }
        });
    }



    //this method is called when you want to open google play update screen on resume and it is immediate update
    public static void setImmediateUpdateOnResumeCode(AppUpdateManager appUpdateManager, final Activity activity) {
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                    //check update is in progress or not
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                                    appUpdateInfo,
                                    // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                    AppUpdateType.IMMEDIATE,
                                    // The current activity making the update request.
                                    activity,
                                    // Include a request code to later monitor this update request.
                                    REQUEST_APP_UPDATECode);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //this method is called when you want to open google play update screen and it is flexible update;
    //the activity unregisters the listener it returns when it is destroyed
    public static InstallStateUpdatedListener setFlexibleUpdateCode(AppUpdateManager appUpdateManager, final Activity activity) {

        InstallStateUpdatedListener installStateUpdatedListener = installState -> {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                //this snackbar is used to show message to user to install the app
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.in_app_snack_bar_message), Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(activity.getString(R.string.in_app_snack_bar_action_title), view -> appUpdateManager.completeUpdate());
                snackbar.setActionTextColor(activity.getResources().getColor(R.color.colorPrimary));
                snackbar.show();
            } else {
                Log.e("UPDATE", "Not downloaded yet");
            }
        };

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            // Checks that an update is available.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    // Checks that the platform will allow the specified type of update.
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Request the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            // Pass the info that is returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            // Or 'AppUpdateType.IMMEDIATE' for immediate updates.
                            AppUpdateType.FLEXIBLE,
                            // The current activity making the update request.
                            activity,
                            // Include a request code to later monitor this update request.
                            REQUEST_APP_UPDATECode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            }
        });

        appUpdateManager.registerListener(installStateUpdatedListener);
        return installStateUpdatedListener;
    }

    //this method is called when you want to open google play update screen on resume and it is flexible update
    public static void setFlexibleUpdateOnResumeCode(AppUpdateManager appUpdateManager, final Activity activity) {

                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                        //check update is in progress or not
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            // If an in-app update is already running, resume the update.
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                        // Pass the info that is returned by 'getAppUpdateInfo()'.
                                        appUpdateInfo,
                                        // Or 'AppUpdateType.IMMEDIATE' for immediate updates.
                                        AppUpdateType.FLEXIBLE,
                                        // The current activity making the update request.
                                        activity,
                                        // Include a request code to later monitor this update request.
                                        REQUEST_APP_UPDATECode);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }

                    });

    }
}
