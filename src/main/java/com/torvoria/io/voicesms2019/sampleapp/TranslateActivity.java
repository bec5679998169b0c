/*
 * Lets the user translate a passed-in text, read the result and send it on through other apps.
 * initData reads the source text, source language and display name from the launching intent and
 * loads the language list; initViews starts the first translation and wires the buttons.
 * Translator delivers results back through onGetTranslation, which fills the editable text box
 * that every share, copy and save action reads from. When a language has been picked elsewhere,
 * onResume reads the choice from shared Constants fields, translates again and clears the flag so
 * the switch happens once per pick.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.adapter.LanguageAdapter;
import com.torvoria.io.voicesms2019.adapter.SliderAdapterExample;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.listener.CustomInputDialogClickListener;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Acts as its own Translator.TranslateListener, so every Translator built here reports back to
 * onGetTranslation on this instance.
 */
public class TranslateActivity extends BaseActivity implements Translator.TranslateListener {

    protected static final String TAG = "VoiceGoActivity";

    /**
     * Closes the soft keyboard for whatever window the activity shows, using the focused view's
     * window token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh view is only a token source here; it is never added to the layout.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected int seconds = 3;

    Toolbar mToolBar;
    EditText translateText;
    ImageView bCancel, bOk, ivShare, ivCopyText, bSave, textOptionsBtn;
    Translator mTranslator;
    TextView tvDescription;
    ImageView ivClearText;
    TextView actionbarTitleTextview;
    FirebaseAnalytics mFirebaseAnalytics;
    RelativeLayout nativeRL;
    FirebaseCrashlytics crashlytics;
    private LinearLayout adChoicesContainer;
    private TextView nativeAdStatus;
    private boolean mIsDailyAlarm;
    private boolean adShown = false;
    String textToTranslate = "";
    String translationText = "";
    /**
     * True while the copy and save buttons are hidden, so the next press of the options button
     * shows them.
     */
    boolean showOptions = true;
    String languageCode = "";
    String countryCode = "";
    String langName = "";
    Button selectLanguageBtn;
    SharedPref sp;
    boolean checked = false;

    private ImageView faceookBtn, whatsAppBtn, messageBtn, gmailBtn, messengerBtn, viberBtn, twitterBtn;

    TextToSpeech textToSpeech;
    Locale mlocale;
    Spinner spinner;
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    /**
     * Starts empty and is replaced in initData by the parsed language file; the spinner adapter
     * gets whichever list this field holds when initViews builds it.
     */
    private ArrayList<MyLanguageModel> mAllDataList = new ArrayList<>();
    /**
     * Never assigned in this class, so it stays 0 and initViews takes its first branch.
     */
    int spinnerPosition;
    /**
     * Starts as "ar" from initData and is only replaced in onResume after a language pick.
     */
    String toLang;
    /**
     * Source language code from the intent's "language" extra; may be null if the extra is absent.
     */
    String fromLang;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_translate;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Any NullPointerException from a missing action bar is caught, so the screen still loads
        // without the custom title bar.
        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                ActionBar actionbar = Objects.requireNonNull(getSupportActionBar());
                getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            }
            getSupportActionBar().setCustomView(R.layout.actionbar_title);
            actionbarTitleTextview = findViewById(R.id.actionbartitletextviewID);
            actionbarTitleTextview.setText("Voice SMS");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2196F3")));
        }catch (NullPointerException e){e.getStackTrace();}


        // These lookups must finish before the listeners below are attached, since each listener
        // reads these fields.
        translateText = findViewById(R.id.txtTranslateInput);
        tvDescription = findViewById(R.id.textDescription);
        spinner = findViewById(R.id.spinner);
        faceookBtn = findViewById(R.id.FacebookBtn);
        whatsAppBtn = findViewById(R.id.WhatsappBtn);
        twitterBtn = findViewById(R.id.TwitterBtn);
        messageBtn = findViewById(R.id.MessageBtn);
        gmailBtn = findViewById(R.id.GmailBtn);
        viberBtn = findViewById(R.id.ViberBtn);
        messengerBtn = findViewById(R.id.MessengerBtn);

        ivCopyText = findViewById(R.id.copyTextBtn);
        ivShare = findViewById(R.id.iv_speak);
        bSave = findViewById(R.id.btn_save);
        textOptionsBtn = findViewById(R.id.textOptionsBtn);

        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                ActionBar actionbar = Objects.requireNonNull(getSupportActionBar());
                getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            }
            getSupportActionBar().setCustomView(R.layout.actionbar_title);
            actionbarTitleTextview = findViewById(R.id.actionbartitletextviewID);
            actionbarTitleTextview.setText("Voice SMS");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (NullPointerException e){e.getStackTrace();}

        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
        }
        // The result is not returned here; it arrives later through onGetTranslation.
        mTranslator = new Translator(mContext, this);
        mTranslator.execute(textToTranslate, fromLang, toLang);

        try {
            // Reads the spinner's private popup field through reflection so its size can be
            // changed; if the field is missing or of another type, the catch below leaves the
            // default size.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinner);

            // Set popupWindow height and width to 800px
            popupWindow.setHeight(800);
            // Both sizes are in pixels, not density-independent units, so the popup looks smaller
            // on denser screens.
            popupWindow.setWidth(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
        LanguageAdapter adapter = new LanguageAdapter(TranslateActivity.this, R.layout.spinner_item2, mAllDataList);
        spinner.setAdapter(adapter);
        // With the default position 0, index 3 is selected and the locale falls back to English
        // (US) when none is set yet; the else branch only does the locale fallback.
        if (spinnerPosition == 0) {
            if (mlocale == null) {
                mlocale = new Locale("en", "US");
            }
            spinner.setSelection(3);
        } else {
            if (mlocale == null) {
                mlocale = new Locale("en", "US");
            }
        }
        // Builds the text-to-speech engine for the chosen locale; the language takes effect only
        // once the engine finishes its asynchronous start-up.
        setLanguage(mlocale);
        // Returning true for every touch uses up the event, so the spinner's own dropdown never
        // opens; lifting the finger opens the language picker instead.
        View.OnTouchListener spinnerListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(mContext, SelectLanguageActivity.class);
                    intent.putExtra("from_translate", true);
                    startActivity(intent);
                }
                return true;
            }
        };

        spinner.setOnTouchListener(spinnerListener);


        // Each press flips the copy and save buttons between visible and invisible; INVISIBLE
        // keeps their layout space.
        textOptionsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showOptions) {
                    ivCopyText.setVisibility(View.VISIBLE);
                    bSave.setVisibility(View.VISIBLE);
                    showOptions = false;
                } else if (!showOptions) {
                    ivCopyText.setVisibility(View.INVISIBLE);
                    bSave.setVisibility(View.INVISIBLE);
                    showOptions = true;

                }
            }
        });

        ivCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard("speech_text",translateText.getText().toString());
            }
        });
        // Saving needs non-empty text; the note title is then asked for in a dialog, and mlocale
        // must be non-null here, which the fallbacks in initViews and onResume provide.
        bSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String speechText = translateText.getText().toString();
                String currenTime = getCurrentTime();

                if(!speechText.equals(""))
                {
                    ShowDialog(speechText,currenTime,languageCode,mlocale.toString(),countryCode);
                }
                else
                {
                    Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Lists every activity that accepts plain-text SEND, picks the first whose class name
        // contains the given substring and starts it directly in a new task; if none matches, the
        // tap does nothing.
        faceookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentSharing = new Intent(Intent.ACTION_SEND);
                intentSharing.setType("text/plain");
                intentSharing.putExtra(Intent.EXTRA_TEXT, translateText.getText().toString());
                List<ResolveInfo> matches = v.getContext().getPackageManager().queryIntentActivities(intentSharing, 0);
                for (ResolveInfo info : matches) {
                    if (info.activityInfo.name.contains("facebook")) {
                        ComponentName comp = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);

                        intentSharing.addCategory(Intent.CATEGORY_LAUNCHER);
                        intentSharing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intentSharing.setComponent(comp);
                        v.getContext().startActivity(intentSharing);
                        break;
                    }
                }
            }
        });

        whatsAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whatsAppShare();
            }
        });

        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsShare();
            }
        });

        viberBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viberShare();
            }
        });

        messengerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messengerShare();
            }
        });

        gmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gmailShare();
            }
        });
    }


    /**
     * An empty translation falls back to the original source text, so the box is never left blank
     * when source text exists.
     */
    @Override
    public void onGetTranslation(String translation) {
        if (!translation.equals("")) {
            translation.replace("'", "\\'");
            translateText.setText(translation);
            checked = true;
        } else {
            translateText.setText(textToTranslate);
            checked = true;
        }
    }

    /**
     * Each share helper below uses the same guard: an empty text box gives a toast instead of an
     * intent.
     */
    private void fbShare(){

        if (!translateText.getText().toString().equals("") && !translateText.getText().toString().equals(null)) {

            Intent fbIntent = new Intent(Intent.ACTION_SEND);
            fbIntent.setPackage("com.facebook.katana");
            fbIntent.putExtra(Intent.EXTRA_TEXT, translateText.getText().toString());
            fbIntent.setType("text/plain");
            startActivity(Intent.createChooser(fbIntent, "Message"));
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Starts the target app with no chooser, so a missing app throws ActivityNotFoundException,
     * which is turned into an install prompt toast.
     */
    private void messengerShare() {
        if (!translateText.getText().toString().equals("") && !translateText.getText().toString().equals(null)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, translateText.getText().toString());
            intent.setType("text/plain");
            intent.setPackage("com.facebook.orca");
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Encodes with UTF-8 form rules (spaces become '+'); returns an empty string only if that
     * charset is unsupported.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {}
        return "";
    }
    /**
     * Limits the SEND intent to one package and still wraps it in a chooser.
     */
    private void whatsAppShare(){

        if (!translateText.getText().toString().equals("") && !translateText.getText().toString().equals(null)) {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, translateText.getText().toString());
            whatsappIntent.setType("text/plain");
            startActivity(Intent.createChooser(whatsappIntent, "Select"));
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }
    private void viberShare(){
        if (!translateText.getText().toString().equals("") && !translateText.getText().toString().equals(null)) {

            Intent viberIntent = new Intent(Intent.ACTION_SEND);
            viberIntent.setPackage("com.viber.voip");
            viberIntent.putExtra(Intent.EXTRA_TEXT, translateText.getText().toString());
            viberIntent.setType("text/plain");
            startActivity(Intent.createChooser(viberIntent, "Message"));
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the default messaging app through an "sms:" URI with the text as the "sms_body" extra,
     * not an email app.
     */
    private void smsShare(){
        if (!translateText.getText().toString().equals("") && !translateText.getText().toString().equals(null)) {

            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
            smsIntent.putExtra("sms_body", translateText.getText().toString());
            startActivity(smsIntent);
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same pattern as the other package-limited shares, with a chooser whose title is "Share
     * Picture".
     */
    private void gmailShare(){

        if (!translateText.getText().toString().equals("") && !translateText.getText().toString().equals(null)) {

            Intent gmailIntent = new Intent(Intent.ACTION_SEND);
            gmailIntent.setPackage("com.google.android.gm");
            gmailIntent.putExtra(Intent.EXTRA_TEXT, translateText.getText().toString());
            gmailIntent.setType("text/plain");
            startActivity(Intent.createChooser(gmailIntent, "Share Picture"));
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reads the launch extras and loads the language list that initViews hands to the spinner
     * adapter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set first because the preferences, listeners and file read below all use mContext.
        mContext = this;
        selectLanguageBtn = findViewById(R.id.selectLanguageBtn);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        nativeRL = findViewById(R.id.nativeRL);
        sp = SharedPref.getInstance(mContext);
        // A NullPointerException during the intro prompt is caught so the rest of the set-up still
        // runs.
        try
        {
            showIntro();
        }catch (NullPointerException e){e.getStackTrace();}
        crashlytics = FirebaseCrashlytics.getInstance();

        SliderAdapterExample adapter = new SliderAdapterExample(this);
        adapter.setCount(3);

        Intent intent = getIntent();
        // Both extras may be null; a null textToTranslate is passed straight to the Translator and
        // the fallback in onGetTranslation.
        textToTranslate = intent.getStringExtra("textToTranslate");
        langName = intent.getStringExtra("languageposition");

        fromLang = getIntent().getStringExtra("language");
        toLang = "ar";

        selectLanguageBtn.setText(langName);

        // Opens the other language picker and passes along the current source text under
        // "txttranslation".
        selectLanguageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TranslateActivity.this,TranslateSelectLanguageActivity.class);
                intent.putExtra("txttranslation",textToTranslate);
                startActivity(intent);
            }
        });

        try{
            // If the file data or parsed model is null the exception is caught and the list keeps
            // its earlier, empty contents.
            mAllDataList = (Constants.fromJSON(FileIOUtils.getLanguagesJson(mContext), LanguageParseModel.class)).getData();
        }catch (NullPointerException e){e.getStackTrace();}
        hideKeyboard(this);
    }

    /**
     * Builds a fresh Translator for each call; when source and target codes match it skips
     * translation and shows the source text.
     */
    private void Translatenow(){
        mTranslator = new Translator(mContext, this);
        try{
            // A null fromLang throws here and is caught below, so neither translation nor fallback
            // text happens.
            if (!fromLang.equals(toLang)) {
                mTranslator.execute(textToTranslate, fromLang, toLang);
            } else {
                translateText.setText(textToTranslate);
            }
        }catch (NullPointerException e){e.getStackTrace();}

    }

    /**
     * Shuts down the previous engine and makes a new one on each call; the locale is set in the
     * start-up callback only if the status is not ERROR.
     */
    private void setLanguage(Locale language) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(language);
                    Log.e("Locale", language.toString());
                }
            }
        });
    }
    /**
     * The note is stored only after the user confirms a non-empty title; cancel does nothing.
     */
    private void ShowDialog(String speechText,String currenTime,String langCode,String locale,String country)
    {
        CustomInputDialogClass customInputDialogClass = new CustomInputDialogClass(mContext, new CustomInputDialogClickListener() {
            @Override
            public void okClick(String inputText) {
                if(!inputText.equals("") && !speechText.equals("")) {
                    // The returned row id is not checked, so "Note Saved" shows whatever the
                    // insert returned.
                    saveRecord(mContext,inputText,speechText,currenTime,langCode,locale,country);
                    Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void cancelClick(String inputText) {

            }
        },true);
        customInputDialogClass.showInputDialog("Save Note !");
    }

    /**
     * Maps each argument to its column in tbl_records and returns the value reported by
     * DBManager's insert.
     */
    public long saveRecord(Context context, String speech_note, String speech_text, String date_time, String lang_code, String locale,String countryCode) {
        ContentValues values = new ContentValues();
        values.put("speech_note", speech_note);
        values.put("speech_text", speech_text);
        values.put("date_time", date_time);
        values.put("lang_code", lang_code);
        values.put("locale", locale);
        values.put("country_code", countryCode);

        return DBManager.getInstance(context).insert(
                "tbl_records", null, values);
    }

    /**
     * Formats the current time as year-month-day then 24-hour hours:minutes:seconds, all
     * zero-padded, in the device's default time zone.
     */
    private String getCurrentTime()
    {
        Calendar current = Calendar.getInstance();
        System.out.println("Current time =&gt; " + current.getTime());

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(current.getTime());
    }
    /**
     * Copies only non-empty text, with sTitle as the clip label; empty text shows a toast and
     * leaves the clipboard as it was.
     */
    private void copyToClipboard(String sTitle,String sDescription){
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if(!sDescription.equals("")){
            android.content.ClipData clip = android.content.ClipData.newPlainText(sTitle, sDescription);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "Text coppied to clipboard",Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(mContext, "No text to copy",Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow runs the back handling, then closes the screen with a swipe-right
            // transition.
            case android.R.id.home:
                onBackPressed();
                finish();//finishing activity
                Animatoo.animateSwipeRight(this);

                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Shows the spinner tutorial prompt until the "introtranslate" preference is true; the default
     * false means a first run.
     */
    private void showIntro() {

        SharedPreferences sp1=PreferenceManager.getDefaultSharedPreferences(this);
        boolean firstStart = sp1.getBoolean("introtranslate",false);

        if(!firstStart){
            new MaterialTapTargetPrompt.Builder(this)
                    .setPrimaryText("Select Language")
                    .setSecondaryText("Please select your desired language in which you want to translate.")
                    .setAnimationInterpolator(new FastOutSlowInInterpolator())
                    .setTarget(R.id.spinner)
                    .setIcon(R.drawable.ic_lang)
                    .setAutoFinish(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptStateChangeListener((prompt, state) -> {
                        // Remember the intro once the prompt has been pressed
                        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                            // Only the two listed prompt states store the flag, so the prompt
                            // keeps coming back until one of them is reached.
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                            editor.putBoolean("introtranslate",true);
                            editor.apply();                        }
                    })
                    .show();
        }
    }
    /**
     * Runs on every return to the screen but acts only when a language pick has set
     * Constants.fromTranslate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(Constants.fromTranslate){
            toLang = Constants.languageCodeT;
            languageCode = toLang;
            countryCode = Constants.countryCodeT;
            // The target code and country form the locale for speech and for saved notes.
            mlocale = new Locale(toLang, countryCode);
            SharedPref sp = SharedPref.getInstance(mContext);
            // Stores the picked position under "position" in the app's SharedPref.
            sp.savePref("position", Constants.languagePositionT);
            setLanguage(mlocale);
            Translatenow();
            // Moves the spinner to match the pick, since its own dropdown is blocked by the touch
            // listener.
            spinner.setSelection(Constants.languagePositionT);
            // Clearing the flag stops later resumes from translating again until a new pick sets
            // it.
            Constants.fromTranslate = false;
        }
    }

    /**
     * Leaves the shared language flags as they are, so the voice translator keeps its language.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
