/* Stand-in for the five-stars rating dialog library (angtrim FiveStarsDialog, not served here): asks for a 1-5 star rating and opens the store link past the upper bound. */
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A rating dialog: the title, the rate text and five stars. On OK a rating above the upper bound
 * opens the app's store page; after a rating the dialog is not shown again.
 */
public class FiveStarsDialog {
    private final Context context;
    private final SharedPreferences prefs;
    private String rateText = "";
    private String title = "";
    private int upperBound = 3;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.prefs = context.getSharedPreferences("fivestars_dialog", Context.MODE_PRIVATE);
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
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /** Shows the dialog once it has been asked for this many times, unless the user has rated. */
    public void showAfter(int times) {
        int count = prefs.getInt("ask_count", 0) + 1;
        prefs.edit().putInt("ask_count", count).apply();
        if (!prefs.getBoolean("rated", false) && count >= times) {
            show();
        }
    }

    private void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView rateView = new TextView(context);
        rateView.setText(rateText);
        content.addView(rateView);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        content.addView(ratingBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onRated(Math.round(ratingBar.getRating())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void onRated(int stars) {
        if (stars <= 0) {
            return;
        }
        prefs.edit().putBoolean("rated", true).apply();
        if (stars > upperBound) {
            String packageName = context.getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
