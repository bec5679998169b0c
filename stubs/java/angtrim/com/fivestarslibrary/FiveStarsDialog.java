/* Stand-in for the five-stars rating dialog library (angtrim FiveStarsDialog, not served here): asks for a 1-5 star rating and opens the store link or a support email. */
package angtrim.com.fivestarslibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A rating dialog: the title, the rate text and five stars, with OK and Not now. On OK a rating
 * above the upper bound opens the app's store page; a lower rating (1 up to the bound) sends an
 * email to the support address, when there is one. After a rating the dialog is not shown again.
 * In force mode there is no Not now button and the dialog cannot be cancelled.
 */
public class FiveStarsDialog {

    private static final String PREFS_NAME = "fivestars_dialog";
    private static final String KEY_DISABLED = "disabled";
    private static final String KEY_ASK_COUNT = "ask_count";
    private static final String MARKET_URI = "market://details?id=";
    private static final String WEB_URI = "https://play.google.com/store/apps/details?id=";

    private final Context context;
    private final String supportEmail;
    private final SharedPreferences prefs;
    private String rateText = "How would you rate this app?";
    private String title = "Rate this app";
    private boolean forceMode;
    private int upperBound = 3;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    /** Ratings above this bound go to the store; ratings at or below it go to the support email. */
    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /**
     * Counts this request and shows the dialog once it has been requested {@code times} times
     * (0 or 1: at once). Does nothing after the user has rated.
     */
    public void showAfter(int times) {
        if (prefs.getBoolean(KEY_DISABLED, false)) {
            return;
        }
        int count = prefs.getInt(KEY_ASK_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_ASK_COUNT, count).apply();
        if (count >= times) {
            show();
        }
    }

    private void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Context dialogContext = builder.getContext();
        float density = dialogContext.getResources().getDisplayMetrics().density;
        int padding = Math.round(20 * density);

        LinearLayout content = new LinearLayout(dialogContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);

        TextView rateView = new TextView(dialogContext);
        rateView.setText(rateText);
        rateView.setTextSize(16);
        content.addView(rateView);

        final RatingBar ratingBar = new RatingBar(dialogContext);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(0f);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = padding / 2;
        content.addView(ratingBar, barParams);

        builder.setTitle(title)
                .setView(content)
                .setCancelable(!forceMode)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRated(Math.round(ratingBar.getRating()));
                    }
                });
        if (!forceMode) {
            builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Ask again after as many requests as before.
                    prefs.edit().putInt(KEY_ASK_COUNT, 0).apply();
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    private void onRated(int stars) {
        if (stars <= 0) {
            // No star chosen: nothing to act on; the dialog may ask again later.
            return;
        }
        prefs.edit().putBoolean(KEY_DISABLED, true).apply();
        if (stars > upperBound) {
            openStore();
        } else if (supportEmail != null && !supportEmail.trim().isEmpty()) {
            sendEmail(stars);
        }
    }

    private void openStore() {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_URI + packageName));
        }
        start(intent);
    }

    private void sendEmail(int stars) {
        String email = supportEmail.trim();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on " + context.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, "Rating: " + stars + " of 5\n\n");
        start(intent);
    }

    private void start(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device handles it; the dialog just closes.
        }
    }
}
