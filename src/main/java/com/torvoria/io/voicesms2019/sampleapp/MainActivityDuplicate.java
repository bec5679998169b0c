/*
 * Edits one stored speech record: the record id and its text arrive as intent extras, and the user
 * can dictate more text, which is appended to the field. The update button writes the text back to
 * "tbl_records" and returns it to the caller as an OK result; back returns RESULT_CANCELED
 * instead. initViews builds the language spinner from mAllDataList, which initData fills from a
 * JSON asset. Choosing a language saves its position in SharedPref and rebuilds the TextToSpeech
 * engine for that locale. Each recognition result is spoken back, or fetched as audio from a URL
 * template when the engine lacks that language.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.adapter.CustomAdapter;
import com.torvoria.io.voicesms2019.helper.AppExceptionHandling;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.listener.CustomInputDialogClickListener;
import com.torvoria.io.voicesms2019.listener.DialogClickListener;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements DialogClickListener so dialog buttons call back here: rateUsClick records in
 * SharedPref that the rating prompt was shown before opening the store, and cancelClick closes the
 * activity.
 */
public class MainActivityDuplicate extends BaseActivity implements DialogClickListener {

    private final int REQ_CODE_SPEECH_INPUT = 100;
    private EditText txtSpeechInput;
    private CircleImageView btnSpeak;
    TextToSpeech textToSpeech;
    AdView mAdView;
    ImageView ivCopyText, ivClearText, ivShare;
    /**
     * Set in onEndOfSpeech to the chronometer base minus the current elapsed time, so it holds a
     * negative elapsed span, e.g. base 1000 ms and now 4000 ms gives -3000.
     */
    private long timeWhenStopped = 0;
    Chronometer chrono;
    /**
     * languageCode and countryCode come from the selected spinner item, and languageCode fills the
     * language slot of the fallback audio URL. speechId is the record id passed in the "id" extra
     * and is used as the _id in updateRecord.
     */
    String languageCode = "", countryCode = "", speechId = "";
    /**
     * Static, so it is shared across instances of the activity; ListenAudio destroys and replaces
     * it on each tap, and onDestroy destroys it and sets it to null.
     */
    protected static SpeechRecognizer mSpeechRecognizer;
    protected Intent mSpeechRecognizerIntent;
    MediaPlayer mMediaPlayer;


    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Locale used for both recognition and speech output; it is en-US until the spinner listener
     * replaces it with the selected item's language and country.
     */
    Locale mlocale;
    Spinner spinner;
    /**
     * Replaced wholesale in initData; its indexes are the spinner positions that onItemSelected
     * looks up.
     */
    private ArrayList<MyLanguageModel> mAllDataList = new ArrayList<>();
    /**
     * Last selected spinner position, read from SharedPref key "position"; 0, the default when
     * nothing was saved, is treated as "no saved choice".
     */
    int spinnerPosition;
    SharedPref sp;
    Intent intent;
    Toolbar mToolBar;
    Button bUpdateRecord;


    @Override
    protected int getLayoutResource() {
        return R.layout.edit_act_main;
    }

    @Override
    protected void initData(Bundle bundle) {
        // mContext is assigned again in initViews, so both setup steps see this activity.
        mContext = MainActivityDuplicate.this;
        mExceptionHandlingObj = new AppExceptionHandling(mContext, null, false);

        // The language list JSON is parsed into a LanguageParseModel, whose data list backs the
        // spinner.
        LanguageParseModel model = Constants.fromJSON(FileIOUtils.getLanguagesJson(mContext), LanguageParseModel.class);
        mAllDataList = model.getData();
    }

    /**
     * Resolves a string resource in another language by copying the current configuration, setting
     * the given locale on the copy and reading through a context created from it, so the
     * activity's own locale is left unchanged; e.g. passing "fr" reads the French variant of
     * mResId if one exists.
     */
    public static String getStringByLocal(Activity context, int mResId, String locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(locale));
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext.getResources().getString(mResId);
    }

    @Override
    protected void initViews(Bundle bundle) {

        mToolBar = findViewById(R.id.toolbar);
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            // The action bar title is cleared so the toolbar's own title, the app name, is the one
            // shown.
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
            mToolBar.setNavigationIcon(R.drawable.ic_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        txtSpeechInput = findViewById(R.id.txtspeech_input_edit);
        btnSpeak = findViewById(R.id.btnSpeak);

        ivClearText = findViewById(R.id.iv_clear_text);
        ivCopyText = findViewById(R.id.iv_copy_text);
        ivShare = findViewById(R.id.iv_speak);
        chrono = findViewById(R.id.chrono);

        bUpdateRecord = findViewById(R.id.btn_update_record);

        // The activity must be started with extras; with no extras at all, extra is null and the
        // next line throws. "id" supplies the record id and "speech_text" the text to edit.
        Bundle extra = getIntent().getExtras();

        speechId = extra.getString("id");
        txtSpeechInput.setText(extra.getString("speech_text"));

        mContext = this;
        sp = SharedPref.getInstance(mContext);
        spinnerPosition = sp.getIntPref("position", 0);

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From API 23 the microphone permission is checked at runtime; if it is missing,
                // the tap only requests it, and the user must tap again after granting because the
                // permission callback does not start listening.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.i("permission", "Permission to record denied");
                        makeRequest();
                    } else {
                        ListenAudio(mlocale);
                    }
                } else {
                    ListenAudio(mlocale);
                }

            }
        });

        ivCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard("speech_text", txtSpeechInput.getText().toString());
            }
        });
        // This handler only resets the chronometer display to zero by setting its base to the
        // current elapsed time.
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chrono != null) {
                    chrono.setBase(SystemClock.elapsedRealtime());
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is not shared; a toast explains why instead.
                if (!txtSpeechInput.getText().toString().equals("")) {
                    shareText(txtSpeechInput.getText().toString());
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }

            }
        });

        bUpdateRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is rejected; otherwise the row is updated and the result intent
                // carries "result" = true and the new "text", so the caller can refresh without
                // re-reading the database.
                String speechText = txtSpeechInput.getText().toString();
                getCurrentTime();
                if (!speechText.equals("")) {
                    updateRecord(mContext, speechText, speechId);
                    Intent intent = new Intent();
                    intent.putExtra("result", true);
                    intent.putExtra("text", speechText);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        spinner = findViewById(R.id.spinner);
        try {
            // Reads the Spinner's private mPopup field by reflection to cap the dropdown at 800
            // px. If the field is missing or is not a ListPopupWindow (for example in dialog
            // mode), the exception is swallowed and the default height stays.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinner);

            // Set popupWindow height to 800px
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }

        // The adapter shows mAllDataList in order, so an adapter position is also the list index
        // used in onItemSelected.
        CustomAdapter mAdapter = new CustomAdapter(MainActivityDuplicate.this, R.layout.spinner_item, mAllDataList);

        spinner.setAdapter(mAdapter);
        // A saved position is restored; otherwise item 20 is selected as the default. In both
        // branches en-US is the locale until onItemSelected sets the selected one.
        if (spinnerPosition != 0) {
            spinner.setSelection(spinnerPosition);
            if (mlocale == null) {
                mlocale = new Locale("en", "US");
            }
        } else {
            if (mlocale == null) {
                mlocale = new Locale("en", "US");
            }
            spinner.setSelection(20);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // E.g. an item with language "fr" and country "FR" yields Locale("fr", "FR"). Its
                // position is saved for the next launch and a new TextToSpeech engine is built for
                // it.
                String language = mAllDataList.get(position).getLanguageCode();
                countryCode = mAllDataList.get(position).getCountryCode();
                mlocale = new Locale(language, countryCode);

                languageCode = language;

                sp.savePref("position", position);
                setLanguage(mlocale);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Shows the custom input dialog titled "Save Note !". okClick only shows a toast: "Note Saved"
     * when both the typed response and the text argument are non-empty, otherwise the empty-title
     * warning.
     */
    private void ShowDialog(String text, String desc, String inputHint, String positive, String negative) {

        new CustomInputDialogClass(mContext, new CustomInputDialogClickListener() {
            @Override
            public void okClick(String response) {
                if (!response.equals("") && !text.equals("")) {

                    Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void cancelClick(String response) {

            }

        }, true).showInputDialog("Save Note !");

    }

    /**
     * Puts the text into the "speech_text" column for the row whose _id equals id, and returns
     * whatever DBManager.updateOrInsert returns.
     */
    public int updateRecord(Context mContext, String text, String id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("speech_text", text);
        return DBManager.getInstance(mContext).updateOrInsert("tbl_records", null, contentValues, "_id = ?", new String[]{String.valueOf(id)});
    }

    private void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Empty text is not placed on the clipboard; the user gets a "No text to copy" toast
        // instead.
        if (!text.equals("")) {
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "Text coppied to clipboard", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(mContext, "No text to copy", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Request code 1 is the case handled in onRequestPermissionsResult; below API 23 nothing is
     * requested because install-time permissions apply.
     */
    protected void makeRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }

    /**
     * Share App
     **/
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * More Apps
     **/
    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }

    /**
     * Opens the first market link; if no installed app can handle it, ActivityNotFoundException
     * triggers the second link instead.
     */
    private void rateUs() {

        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink1));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink2)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsBreakAd = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the three native resources this activity may hold. The static recognizer is
        // also set to null so a later instance starts without a destroyed object.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
            mSpeechRecognizer = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An empty RESULT_CANCELED intent tells the caller that nothing was saved.
        Intent data = new Intent();
        setResult(Activity.RESULT_CANCELED, data);
        finish();
        super.onBackPressed();
    }


    @Override
    public void okClick() {

    }

    @Override
    public void rateUsClick() {
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    @Override
    public void cancelClick() {
        finish();
    }

    /**
     * With isStart true the bounce animation starts on the mic button; with false the animation is
     * reset and cleared at once, and the listener clears it again if it ends.
     */
    private void Animate(boolean isStart) {

        final Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.bounce_anim);

        if (isStart) {

            btnSpeak.startAnimation(myAnim);
            myAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {

                }
            });

        } else {
            myAnim.reset();
            btnSpeak.clearAnimation();
            myAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    btnSpeak.clearAnimation();
                    myAnim.reset();
                }
            });


        }
    }

    private void ListenAudio(Locale mlocale) {
        // Results arrive asynchronously through this listener, which appends text and updates the
        // mic and chronometer.
        SpeechRecognitionListener mSpeechRecognitionListener = new SpeechRecognitionListener();

        // A new recognizer is created on every tap and replaces the shared static instance, which
        // is destroyed first; onDestroy destroys the last one.
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(MainActivityDuplicate.this);
        mSpeechRecognizer.setRecognitionListener(mSpeechRecognitionListener);

        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The language tag, for example "en-US" for new Locale("en", "US").
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mlocale.toLanguageTag());

        Log.d("avail", " " + SpeechRecognizer.isRecognitionAvailable(MainActivityDuplicate.this));

        if (SpeechRecognizer.isRecognitionAvailable(MainActivityDuplicate.this)) {
            Log.d("created", "onBeginingOfSpeech");
        }

        // Identifies this package to the recognition service; startListening then begins the
        // session, whose callbacks drive the UI.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from makeRequest. Both outcomes are only logged, so listening is not
        // started here.
        switch (requestCode) {
            case 1: {

                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial.
                if (grantResults.length != 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.i("permission", "Permission has been granted by user");

                } else {

                    Log.i("permission", "Permission has been denied by user");
                }
                return;
            }

        }
    }


    /**
     * Drives the UI through one recognition session: when ready, the mic shows an animated GIF and
     * the chronometer restarts from zero; at end of speech the chronometer stops; on error or
     * results it is reset and the static red mic icon is restored.
     */
    class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle bundle) {
            Glide.with(mContext)
                    .load(R.drawable.mic_gif)
                    .into(btnSpeak);
            Log.d("onReady", "service");
            chrono.setBase(SystemClock.elapsedRealtime());
            chrono.start();
        }

        @Override
        public void onBeginningOfSpeech() {
            Log.d("onReady", "begining");

        }

        @Override
        public void onRmsChanged(float v) {

        }

        @Override
        public void onBufferReceived(byte[] bytes) {

        }

        @Override
        public void onEndOfSpeech() {
            Log.d("onReady", "endOfSpeech");

            // Stored before stopping, while the base still reflects the session start.
            timeWhenStopped = chrono.getBase() - SystemClock.elapsedRealtime();
            chrono.stop();
        }

        @Override
        public void onError(int i) {
            Log.d("ERROR", "ERROR");
            chrono.stop();
            chrono.setBase(SystemClock.elapsedRealtime());
            btnSpeak.setImageResource(R.drawable.mic_ic_red);
        }

        @Override
        public void onResults(Bundle bundle) {

            Log.d("Results", "onResults");
            // The recognizer lists candidates best first, so only the top one is used. It is
            // appended with a trailing space so that successive dictations stay separated.
            ArrayList<String> result = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            if (result != null) {
                Log.i("result: ", "" + result.get(0));
                txtSpeechInput.append(result.get(0) + " ");

                // The recognized text is read back in the current locale, with languageCode passed
                // along for the online audio fallback.
                speakData(mlocale, languageCode, result.get(0));
                chrono.stop();
                chrono.setBase(SystemClock.elapsedRealtime());
                btnSpeak.setImageResource(R.drawable.mic_ic_red);

            }


        }

        @Override
        public void onPartialResults(Bundle bundle) {
        }

        @Override
        public void onEvent(int i, Bundle bundle) {
        }
    }

    /**
     * Formats the current time with a 24-hour "yyyy-MM-dd HH:mm:ss" pattern in the default time
     * zone.
     */
    private String getCurrentTime() {
        // Get Current Date Time
        Calendar now = Calendar.getInstance();

        System.out.println("Current time =&gt; " + now.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(now.getTime());
    }

    /**
     * The previous engine is shut down before a new one is built. The language is applied only in
     * onInit, once the engine has finished initialising, and any status other than ERROR counts as
     * success.
     */
    private void setLanguage(final Locale mlocale) {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(mlocale);
                    Log.e("Locale", mlocale.toString());
                }
            }
        });
    }

    private void shareText(String shareBody) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    /**
     * setLanguage reports whether the voice is available. If its data is missing or the language
     * is unsupported, the audio is fetched online when a network is present, otherwise the user is
     * told that internet is required. Nothing happens while textToSpeech is null.
     */
    private void speakData(Locale mlocale, String languageCode, String speechResult) {

        if (textToSpeech != null) {
            int mtts = textToSpeech.setLanguage(mlocale);

            // Usable voices are spoken with the call that matches the API level: the Bundle form
            // on 21 and above, the HashMap form below.
            if (mtts != TextToSpeech.LANG_MISSING_DATA && mtts != TextToSpeech.LANG_NOT_SUPPORTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ttsGreater21(speechResult);
                } else {
                    ttsUnder20(speechResult);
                }
            } else {
                if (Constants.isNetworkConnected(mContext)) {
                    getAudio(speechResult, languageCode);
                } else {
                    Constants.showToast(mContext, getString(R.string.internet_required));
                }
            }
        }
    }

    private void ttsUnder20(String text) {
        if (textToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            // QUEUE_FLUSH drops anything still being spoken, so only the newest result is heard.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (textToSpeech != null) {
            // The utterance id is the activity's hash code as a string, so every utterance from
            // this instance shares it.
            String utteranceId = this.hashCode() + "";
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    private void getAudio(String text, String languageCode) {

        try {
            // The URL template is loaded once and then cached in the static Constants.audioUrlTemplate.
            // "**" is replaced by the language code and "##" by the text. For example, "hello
            // world" is URL-encoded to "hello+world".
            if (Constants.audioUrlTemplate.equals("")) {
                Constants.audioUrlTemplate = FileIOUtils.getAudioUrlTemplate(mContext);
            }
            String encodedText = URLEncoder.encode(text, "UTF-8");

            String finalURL = Constants.audioUrlTemplate.replace("**", languageCode).replace("##", encodedText);

            // Any previous player is released first, so only one clip plays and no player is
            // leaked.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(finalURL);
            // Preparation runs asynchronously; playback starts only in onPrepared, so the UI
            // thread is not blocked while the stream loads.
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mMediaPlayer.start();
                }
            });
            // Playback errors show the "coming soon" toast, and returning true marks the error as
            // handled, so the completion listener is not called.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Constants.showToast(mContext, getString(R.string.coming_soon));

                    return true;
                }

            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Constants.showToast(mContext, getString(R.string.coming_soon));

        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(mContext, getString(R.string.coming_soon));

        }
    }
}
