/*
 * An activity that translates typed, dictated or scanned text into a chosen target language and
 * lets the user hear, copy, save or share the result. Typing at least three characters schedules
 * on-device language identification after a one-second delay, and the detected code is kept in
 * LangCode. A translate tap trims the input into mSentence, and checkAd and getTranslation pass it
 * with LangCode and the target code from mToLanguageModel to Translator. Translator answers
 * through onGetTranslation, which fills the output view and appends a source/result pair to
 * mDataList. saveData then writes the whole list to shared preferences as JSON, and checkSavedData
 * reads it back at start. Source and target language models come from saved preferences through
 * initializeLanguages, which runs on the supported-languages callback and again in onResume after
 * a language pick.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.adapter.MyExpandableAdapter;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.helper.LoginDBHelper;
import com.torvoria.io.voicesms2019.listener.CustomInputDialogClickListener;
import com.torvoria.io.voicesms2019.listener.SupportedLanguageListener;
import com.torvoria.io.voicesms2019.model.LanguageParseModel;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.model.MyRecord;
import com.torvoria.io.voicesms2019.model.RecordItemModel;
import com.torvoria.io.voicesms2019.model.RecordsParseModel;
import com.torvoria.io.voicesms2019.model.TextToSpeechHelper;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityTextToTextBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements three callbacks: SupportedLanguageListener delivers onGetSupportedLanguages,
 * Translator.TranslateListener delivers onGetTranslation, and TextToSpeech.OnInitListener receives
 * the init status of the repeatTTS engines built with this as listener.
 */
public class TextToText extends MyBaseActivity implements SupportedLanguageListener, Translator.TranslateListener, TextToSpeech.OnInitListener {




    /**
     * Serves as a permission request code in checkPermission and onRequestPermissionsResult, and
     * as an activity result code in onActivityResult when the settings screen opened by
     * requestPermission returns.
     */
    public static final int WRITE_STORAGE = 100;
    /**
     * Request code for the gallery picker started in selectPicture; onActivityResult turns its
     * result into myBitmap.
     */
    public static final int SELECT_PHOTO = 102;
    ImageView myImageView, save, imgbtn_speaker, speakFromText, imgbtn_delete, imgbtn_copy, btn_expand, remove_from_text;
    ImageView from_flag_imgv, to_flag_imgv, translate, backpress;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.microPhone)
    ImageView iv_microPhone;
    public int count = 0;
    ImageView iv_Selected_microPhone;
    TextView txtFromlanguage, from_title_txtv, to_title_txtv, to_language_txtv, from_language_txtv;
    EditText mSearch_edtxtv;
    LinearLayout layout_bottom, layout_center;
    Button scan, translateBtn;
    ImageView nexticon;
    private Timer timer = new Timer();
    /**
     * Wait between a qualifying edit and running language identification; typing "hel" schedules
     * one detection task that fires 1000 ms later and reads whatever the field holds then.
     */
    private final long DELAY = 1000; // Milliseconds
    RecyclerView mData_rv;
    ImageView imageView;
    Button spinnerFromMain, scan_from_camera, scan_from_image;
    Dialog dialog;
    /**
     * Filled from saved preferences by initializeLanguages; the To model's language code is the
     * target passed to Translator, and mIsToSelected decides which model labels each record.
     */
    public MyLanguageModel mFromLanguageModel, mToLanguageModel;
    Animation anim;
    Locale mlocale;
    TextToSpeech textToSpeech;
    private MyExpandableAdapter mExpandableAdapter;
    int selectedListner;
    int selectedListner2 = -1;
    Spinner spinnerToMain;
    ShimmerFrameLayout shimmerFrameLayout;
    String languageCode = "";
    String countryCode = "";
    private ProgressDialog mProgressDialog;
    private ArrayList<MyRecord> mFilteredList;
    String toLanguage, fromLanguage;
    String toLang, fromLang;
    public boolean spinnerSelected = false;
    private TextToSpeech repeatTTS;
    private final AppCompatActivity activity = TextToText.this;
    private Bitmap myBitmap;
    /**
     * mSentence is the text handed to Translator and stored in history; LangCode is the code from
     * the last successful identification, passed as the source language; DetectLanguage keeps that
     * language's display name.
     */
    private String mSentence = "", LangCode = "", DetectLanguage = "";
    protected static final String TAG = "VoiceGoActivity";
    /**
     * Request code whose result carries recognised text in the "String" extra, copied into the
     * input field by onActivityResult.
     */
    private static final int RC_OCR_CAPTURE = 9003;
    /**
     * Both prompt flags are recomputed by checkInputLanguageSupport against the recognizer's
     * language list, and each starts the scan as false.
     */
    private boolean mPromptFromSupported = true;
    private boolean mPromptToSupported = true;
    private boolean mSpeakNow = false;
    private boolean mIsWordDayOn;
    private boolean mIsBreakAd = false;
    /**
     * When true, onGetTranslation labels the source record with the To model and the result with
     * the From model and leaves the views alone, and promptSpeechInput listens in the To locale;
     * every translate tap resets it to false.
     */
    private boolean mIsToSelected = false;
    private boolean mGetTranslation = false;
    private LoginDBHelper databaseHelper;
    /**
     * Translation history in source/result pairs; checkSavedData replaces it with saved data at
     * start and saveData writes it all out after each translation.
     */
    private ArrayList<MyRecord> mDataList = new ArrayList<>();
    private ArrayList<RecordItemModel> mDataItemList = new ArrayList<>();
    private List<String> mSupportedLanguages = new ArrayList<>();
    private ArrayList<MyLanguageModel> mAllDataList = new ArrayList<>();
    private ArrayList<MyRecord> mDataListSend;
    /**
     * Wrapper that is serialized to JSON in saveData, so its data list is always mDataList when
     * written.
     */
    private RecordsParseModel mRecordsResponseModel = new RecordsParseModel();
    private ArrayList<MyRecord> mDataListFrom = new ArrayList<>();
    private ArrayList<MyRecord> mDataListTo = new ArrayList<>();
    public File photo;
    String toLangTxt;
    String fromLangTxt;
    String newToLangTxt;
    String newFormLangTxt;
    boolean okay = true;
    MyRecord recordFrom, recordTo;
    public static int addcounter = 1;

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps; OK opens this app's system
     * details settings for result with the same requestCode, so the return reaches
     * onActivityResult, while cancel only closes the dialog.
     */
    public static void requestPermission(final Activity activity, final int requestCode, int msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" scheme plus this app's package name selects which app's settings
                // page the system opens.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected int getLayoutResource() {
        // Sets the content view through data binding and stores the binding as a side effect;
        // initData reads binding.getRoot and the ad containers from it, so binding must be set
        // before initData runs.
        binding = DataBindingUtil.setContentView(TextToText.this, R.layout.activity_text_to_text);
        return R.layout.activity_text_to_text;
    }

    ActivityTextToTextBinding binding;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mlocale = new Locale(languageCode, countryCode);
        mContext = this;
        // Re-applies the binding's root view, so later findViewById calls search the same tree
        // that the binding holds.
        setContentView(binding.getRoot());  // for data binding

        SharedPrefRemote sharedPrefRemote = new SharedPrefRemote();
        // Both remote values go through Integer.parseInt, so a value that is not an integer throws
        // NumberFormatException and the rest of initData does not run; the parsed ints are passed
        // to the ad classes as their show flags.
        int show_native_ad = Integer.parseInt(sharedPrefRemote.remoteValue("nativeTextToText", this));
        int show_banner_ad = Integer.parseInt(sharedPrefRemote.remoteValue("bannerTextToText", this));
        new BannerAdClass().show_bannerAd(this, binding.bannerayout, show_banner_ad);
        new NativeAdClassJava().shownativead(this, binding.nativeadlayout, show_native_ad);


        dialog = new Dialog(this);

        mFromLanguageModel = new MyLanguageModel();
        mToLanguageModel = new MyLanguageModel();
        getIntent();
        databaseHelper = new LoginDBHelper(activity);
        // Runtime storage permissions exist only from API 23; below that the check is skipped, and
        // makeRequest repeats the same check before it asks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWritePermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED || hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                makeRequest();
            }
        }
        // Parses the JSON returned by FileIOUtils.getLanguagesJson into LanguageParseModel and keeps its
        // data list as the full language list.
        mAllDataList = MyConstants.fromJSON(FileIOUtils.getLanguagesJson(mContext), LanguageParseModel.class).getData();
        // Views and listeners are wired before saved history is restored; checkSavedData runs
        // before any translation can append, so new pairs are added to the restored list and do
        // not overwrite it when saved.
        initializeViews();
        checkSavedData();
        TextToSpeechHelper.getInstance().isTtsInitialized();

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        imgbtn_speaker = findViewById(R.id.imgbtn_speaker);
        speakFromText = findViewById(R.id.speakFromText);
        btn_expand = findViewById(R.id.btn_expand);
        btn_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ExpandActivity with the translated text under the "staring" extra, and
                // only when that text is non-empty.
                String translation = to_title_txtv.getText().toString();
                getCurrentTime();
                if (!translation.equals("")) {
                    Intent intent = new Intent(getApplicationContext(), ExpandActivity.class);
                    intent.putExtra("staring", translation);
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });

        layout_bottom = findViewById(R.id.layout_bottom);
        remove_from_text = findViewById(R.id.remove_from_text);
        layout_center = findViewById(R.id.layout_center);
        // Alpha goes from 0 to 1 over 250 ms after a 20 ms offset, then reverses and repeats
        // without end, so the label blinks until its click handler cancels it.
        anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(250); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        txtFromlanguage.startAnimation(anim);
        imgbtn_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final Locale[] locales = Locale.getAvailableLocales();
                    final List<Locale> localeList = new ArrayList<Locale>();
                    for (Locale locale : locales) {
                        int res = repeatTTS.isLanguageAvailable(locale);
                        if (res == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                            localeList.add(locale);
                        }
                    }
                    // QUEUE_FLUSH drops anything still queued on repeatTTS and speaks the
                    // translated text at once; any exception from the engine is caught and
                    // ignored, so the tap then does nothing visible.
                    repeatTTS.setLanguage(mToLanguageModel.getLocale());
                    repeatTTS.speak(to_title_txtv.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {

                }
            }
        });
        remove_from_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null empties the field; afterTextChanged then sees length 0 and
                // schedules no detection.
                mSearch_edtxtv.setText(null);
            }
        });

        // onInit in this class is empty; each speak button gives this engine the language of the
        // text it reads first. It replaces the engine that initializeViews made, shut down here.
        if (repeatTTS != null) {
            repeatTTS.shutdown();
        }
        repeatTTS = new TextToSpeech(this, this);

        speakFromText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the source text the user typed in its detected language, flushing any
                // speech already queued.
                repeatTTS.setLanguage(new Locale(LangCode));
                repeatTTS.speak(mSearch_edtxtv.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                final Locale[] locales = Locale.getAvailableLocales();
                final List<Locale> localeList = new ArrayList<Locale>();
                for (Locale locale : locales) {
                    int res = repeatTTS.isLanguageAvailable(locale);
                    if (res == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        localeList.add(locale);
                    }
                }
            }
        });

        txtFromlanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the blinking label reveals the center and bottom layouts and stops the
                // animation.
                layout_center.setVisibility(View.VISIBLE);
                layout_bottom.setVisibility(View.VISIBLE);
                anim.cancel();
            }
        });
        AllAngleExpandableButton buttonExpandable = findViewById(R.id.button_expandable);
        final List<ButtonData> buttonDatas = new ArrayList<>();
        // Seven icons; the index passed to onButtonClicked matches the position in this array.
        int[] drawable = {R.drawable.share, R.drawable.gmail, R.drawable.twitter, R.drawable.message,
                R.drawable.facebook, R.drawable.whatsapp, R.drawable.viber};
        for (int i = 0; i < drawable.length; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(mContext, drawable[i], 0);
            buttonDatas.add(buttonData);
        }

        buttonExpandable.setButtonDatas(buttonDatas);
        buttonExpandable.setButtonEventListener(new ButtonEventListener() {

            @Override
            public void onButtonClicked(int index) {
                // Indexes 1 to 6 each call one share method; index 0 matches no branch. Index 3,
                // the message icon, calls smsShare, which opens an sms: composer.
                if (index == 1) {
                    gmailShare();
                }
                if (index == 2) {
                    twitterShare();
                }
                if (index == 3) {
                    smsShare();
                }
                if (index == 4) {
                    messengerShare();
                }
                if (index == 5) {
                    whatsAppShare();
                }
                if (index == 6) {
                    viberShare();
                }
            }

            @Override
            public void onExpand() {
            }

            @Override
            public void onCollapse() {
            }
        });

    }

    /**
     * Looks up the main views and attaches the save, back, copy, translate, language-picker and
     * text-watcher listeners; the click handlers read the translated text from to_title_txtv and
     * the source from mSearch_edtxtv.
     */
    private void initializeViews() {
        spinnerToMain = findViewById(R.id.spinnerToLanguage);
        mSearch_edtxtv = findViewById(R.id.edtxtv_search);
        translateBtn = findViewById(R.id.btn_translate_to);
        translate = findViewById(R.id.translate);
        iv_microPhone = findViewById(R.id.microPhone);
        iv_Selected_microPhone = findViewById(R.id.selected_microPhone);
        iv_microPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });
        to_title_txtv = findViewById(R.id.to_title_txtv);
        from_title_txtv = findViewById(R.id.from_title_txtv);
        nexticon = findViewById(R.id.nexticon);
        nexticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a dialog for editing the source text, which is copied back only on OK.
                showAlertDialogButtonClicked();
            }
        });
        to_language_txtv = findViewById(R.id.to_language_txtv);
        from_language_txtv = findViewById(R.id.from_language_txtv);
        to_flag_imgv = findViewById(R.id.to_flag_imgv);
        from_flag_imgv = findViewById(R.id.from_flag_imgv);

        imageView = findViewById(R.id.imageView);
        imgbtn_copy = findViewById(R.id.imgbtn_copy);
        txtFromlanguage = findViewById(R.id.txtFromlanguage);
        spinnerFromMain = findViewById(R.id.spinnerFromlanguage);
        save = findViewById(R.id.save);
        backpress = findViewById(R.id.backpress);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving requires a translation: the source text becomes the record's speech_note
                // and the translated text its speech_text, stamped with getCurrentTime.
                String translation = to_title_txtv.getText().toString();
                String dateTime = getCurrentTime();
                if (!translation.equals("")) {
                    saveRecord(mContext, mSearch_edtxtv.getText().toString(), translation, dateTime, languageCode, mlocale.toString(), countryCode);

                    Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, "Please Translate text to Save", Toast.LENGTH_SHORT).show();
                }


            }
        });
        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // Called right after onBackPressed, so the R.anim.top and R.anim.bottom animations
                // apply to leaving this screen.
                TextToText.this.overridePendingTransition(R.anim.top, R.anim.bottom);
            }
        });

        // The label keeps this text until identifyLanguageUsingFirebase replaces it with a
        // detected language name.
        txtFromlanguage.setText("Auto Detect");
        mSearch_edtxtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void afterTextChanged(final Editable s) {

                try {
                    // Detection starts from three characters: "ab" schedules nothing, while "abc"
                    // schedules a task DELAY ms later, and each further keystroke cancels the
                    // waiting one and schedules another.
                    if (s.length() >= 3) {
                        //detect the language only once at least three characters are typed
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {

                                           @Override
                                           public void run() {
                                               try {
                                                   // The task reads the field when it fires, not the
                                                   // Editable captured at the edit, so the latest text
                                                   // is identified; it runs on the Timer's thread.
                                                   String listenedtext = mSearch_edtxtv.getText().toString();
                                                   identifyLanguageUsingFirebase(listenedtext);
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }

                                           }
                                       },
                                DELAY
                        );
                    }
                } catch (Exception e) {

                }
            }
        });
        imgbtn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the translated text, not the source, to the clipboard.
                clipboard.setText(to_title_txtv.getText().toString());
                Toast.makeText(getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        // Same delayed detection as the watcher above: from three characters it schedules a task
        // that reads the field when it fires and passes that text to
        // identifyLanguageUsingFirebase.
        mSearch_edtxtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void afterTextChanged(final Editable s) {

                try {
                    if (s.length() >= 3) {
                        //detect the language only once at least three characters are typed
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {

                                           @Override
                                           public void run() {
                                               try {
                                                   String s = mSearch_edtxtv.getText().toString();
                                                   identifyLanguageUsingFirebase(s);
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }

                                           }
                                       },
                                DELAY
                        );
                    }
                } catch (Exception e) {

                }
            }
        });

        translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both translate controls run the same steps: clear the reverse-direction flag,
                // store the trimmed input in mSentence and let checkAd decide whether to
                // translate.
                mIsToSelected = false;
                mSentence = mSearch_edtxtv.getText().toString().trim();
                checkAd("Please write something to translate!");
            }
        });
        translateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsToSelected = false;
                mSentence = mSearch_edtxtv.getText().toString().trim();
                checkAd("Please write something to translate!");
            }
        });

        repeatTTS = new TextToSpeech(this, this);

        spinnerFromMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the language selection screen with the "text_to_language" extra; onResume
                // reloads the saved languages only when Constants.text_to_language is true.
                Intent intent = new Intent(TextToText.this, VoiceToTextSelectLanguage.class);
                intent.putExtra("text_to_language", true);
                startActivity(intent);
            }
        });
    }


    /**
     * Guards translation on mSentence: text that is empty, including input that was only
     * whitespace before trimming, shows the given message; any other text goes to getTranslation.
     */
    private void checkAd(String message) {
        if (TextUtils.isEmpty(mSentence)) {
            MyConstants.showToast(mContext, message);

        } else {
            mGetTranslation = false;
            getTranslation();
        }
    }

    /**
     * Creates the progress dialog once and reuses it, shows it, then starts Translator with the
     * sentence, LangCode as source and the To model's code as target; onGetTranslation dismisses
     * it.
     */
    private void getTranslation() {
        mGetTranslation = false;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            SpannableString message = new SpannableString("Fetching Translation. Please Wait...");
            // Both spans cover the whole message, from 0 to its length, making it black and 1.2
            // times the normal text size.
            message.setSpan(new ForegroundColorSpan(Color.BLACK), 0, message.length(), 0);
            message.setSpan(new RelativeSizeSpan(1.2f), 0, message.length(), 0);
            mProgressDialog.setMessage(message);
        }
        mProgressDialog.show();
        new Translator(mContext, this).execute(mSentence, LangCode, mToLanguageModel.getLanguageCode());
    }

    @Override
    public void onGetTranslation(String result) {
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (TextUtils.isEmpty(result)) {
                MyConstants.showToast(mContext, "No translation found!");
            } else {
                if (mIsToSelected) {
                    recordFrom = new MyRecord(mSentence, mToLanguageModel, true);
                    recordTo = new MyRecord(result, mFromLanguageModel, true);
                } else {
                    recordFrom = new MyRecord(mSentence, mFromLanguageModel, false);
                    recordTo = new MyRecord(result, mToLanguageModel, false);
                    // Writing the sentence back fires both text watchers, so identification is
                    // scheduled again when it has at least three characters.
                    mSearch_edtxtv.setText(mSentence);
                    to_title_txtv.setText(result);

                }
                hideKeyboard();
                mSpeakNow = true;
                mDataList.add(recordFrom);
                mDataList.add(recordTo);
                saveData();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }
    private void hideKeyboard() {
        MyConstants.hideSoftKeyboard(mContext, mSearch_edtxtv);
    }



    /**
     * Without a network it shows a toast and restores the microphone icons; otherwise it asks the
     * system recognizer for free-form speech in the From locale, or the To locale when
     * mIsToSelected is set, under request code 1220.
     */
    private void promptSpeechInput() {
        if (!MyConstants.isNetworkConnected(mContext)) {
            MyConstants.showToast(mContext, getString(R.string.internet_required));
            iv_microPhone.setVisibility(View.VISIBLE);
            iv_Selected_microPhone.setVisibility(View.GONE);
            return;
        }

        Locale locale = mIsToSelected ? mToLanguageModel.getLocale() : mFromLanguageModel.getLocale();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Locale.toString gives the language_COUNTRY form, for example "en_US" for English in the
        // United States.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, MyConstants.REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            MyConstants.showToast(mContext, getString(R.string.speech_not_supported_simple));
        }
    }

    @Override
    public void onGetSupportedLanguages(List<String> supportedLanguages) {
        mSupportedLanguages = supportedLanguages;

        try {
            initializeLanguages();
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkInputLanguageSupport();
    }

    /**
     * Fills both language models from the maps saved in MySharedPref; Integer.parseInt throws when
     * an id entry is missing or not a number, and onGetSupportedLanguages and onResume catch that.
     */
    private void initializeLanguages() {

        HashMap<String, String> fromLanguage = MySharedPref.getInstance(mContext).getFromLanguage();
        mFromLanguageModel.setId(Integer.parseInt(fromLanguage.get("from_lang_id")));
        mFromLanguageModel.setLanguageCode(fromLanguage.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(fromLanguage.get("from_country_code"));
        mFromLanguageModel.setFlag(fromLanguage.get("from_flag"));
        this.fromLanguage = fromLanguage.get("from_language");
        mFromLanguageModel.setLanguage(this.fromLanguage);
        mFromLanguageModel.initializeLocale();

        HashMap<String, String> toLanguage = MySharedPref.getInstance(mContext).getToLanguage();
        mToLanguageModel.setId(Integer.parseInt(toLanguage.get("to_lang_id")));
        mToLanguageModel.setLanguageCode(toLanguage.get("to_lang_code"));
        mToLanguageModel.setCountryCode(toLanguage.get("to_country_code"));
        mToLanguageModel.setFlag(toLanguage.get("to_flag"));
        this.toLanguage = toLanguage.get("to_language");
        mToLanguageModel.setLanguage(this.toLanguage);
        mToLanguageModel.initializeLocale();
        // Keeps only the first word when the name has a parenthesis, so "Chinese (Simplified)"
        // becomes "Chinese"; the models keep the full name.
        if (this.fromLanguage.contains("(")) {
            this.fromLanguage = this.fromLanguage.split(" ")[0];
        }
        if (this.toLanguage.contains("(")) {
            this.toLanguage = this.toLanguage.split(" ")[0];
        }
        // When no recent list is stored yet, each one is seeded with the current model alone, as
        // LanguageParseModel JSON holding one entry.
        String fromRecentData = MySharedPref.getInstance(mContext).getStringPref("from_recent_data", "");
        String toRecentData = MySharedPref.getInstance(mContext).getStringPref("to_recent_data", "");
        if (TextUtils.isEmpty(fromRecentData)) {
            ArrayList<MyLanguageModel> fromDataList = new ArrayList<>();
            fromDataList.add(mFromLanguageModel);
            LanguageParseModel languageParseModel = new LanguageParseModel();
            languageParseModel.setData(fromDataList);
            fromRecentData = MyConstants.toJSON(languageParseModel);
            MySharedPref.getInstance(mContext).savePref("from_recent_data", fromRecentData);
        }
        if (TextUtils.isEmpty(toRecentData)) {
            ArrayList<MyLanguageModel> toDataList = new ArrayList<>();
            toDataList.add(mToLanguageModel);
            LanguageParseModel languageParseModel = new LanguageParseModel();
            languageParseModel.setData(toDataList);
            toRecentData = MyConstants.toJSON(languageParseModel);
            MySharedPref.getInstance(mContext).savePref("to_recent_data", toRecentData);
        }
    }

    /**
     * Resets both flags and scans the recognizer's tags; each tag is split on "-" and lowercased,
     * and a flag is set when the language part equals the model's code and the country part is
     * empty or equals the model's country.
     */
    private void checkInputLanguageSupport() {
        mPromptFromSupported = false;
        mPromptToSupported = false;

        for (String language : mSupportedLanguages) {
            String speechLocaleLang;
            String speechLocaleCountry;
            String[] parts = language.split("-");

            // Three parts such as "cmn-Hans-CN" give language "cmn-hans" and country "cn"; two
            // parts such as "en-US" give "en" and "us"; a single part such as "fr" has no country
            // and so matches any country.
            if (parts.length == 3) {
                speechLocaleLang = parts[0].toLowerCase() + "-" + parts[1].toLowerCase();
                speechLocaleCountry = parts[2].toLowerCase();
            } else if (parts.length == 2) {
                speechLocaleLang = parts[0].toLowerCase();
                speechLocaleCountry = parts[1].toLowerCase();
            } else {
                speechLocaleLang = language.toLowerCase();
                speechLocaleCountry = "";
            }

            // For a model with code en and country US, "en-GB" fails on the country but "en-US" or
            // plain "en" sets the flag.
            if (speechLocaleLang.equals(mFromLanguageModel.getLanguageCode().toLowerCase()) &&
                    (speechLocaleCountry.equals("") ||
                            speechLocaleCountry.equals(mFromLanguageModel.getCountryCode().toLowerCase()))) {
                mPromptFromSupported = true;
            }
            if (speechLocaleLang.equals(mToLanguageModel.getLanguageCode().toLowerCase()) &&
                    (speechLocaleCountry.equals("") ||
                            speechLocaleCountry.equals(mToLanguageModel.getCountryCode().toLowerCase()))) {
                mPromptToSupported = true;
            }
        }
    }


    /**
     * Asks for both storage permissions only if one is missing; the answer arrives with request
     * code 1, which falls to the default branch of onRequestPermissionsResult.
     */
    protected void makeRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWritePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED || hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }

    }

    /**
     * Runs only while the "is_keep_history" preference is true, with true as the default when it
     * is unset; it serializes the whole list and replaces the previous "saved_translation_data"
     * value.
     */
    private void saveData() {
        if (MySharedPref.getInstance(mContext).getBooleanPref("is_keep_history", true)) {
            mRecordsResponseModel.setData(mDataList);
            String oldRecordsDataJson = MyConstants.toJSON(mRecordsResponseModel);
            MySharedPref.getInstance(mContext).savePref("saved_translation_data", oldRecordsDataJson);
        }
    }

    /**
     * An empty stored string leaves mDataList as the empty list set at construction; otherwise the
     * list is replaced by the parsed saved records.
     */
    private void checkSavedData() {

        String oldRecordsDataJson = MySharedPref.getInstance(mContext).getStringPref("saved_translation_data", "");
        if (!TextUtils.isEmpty(oldRecordsDataJson)) {
            mRecordsResponseModel = MyConstants.fromJSON(oldRecordsDataJson, RecordsParseModel.class);
            mDataList = mRecordsResponseModel.getData();
        }
    }


    /**
     * Called from the Timer thread; the Task listeners are added without an executor, so they run
     * on the main thread and may update views.
     */
    public void identifyLanguageUsingFirebase(String text) {
        FirebaseNaturalLanguage.getInstance().getLanguageIdentification().identifyLanguage(text)
                .addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(@Nullable String languageCode) {
                                // The identifier answers "und" when unsure, which is no result;
                                // any other code updates the label, LangCode and DetectLanguage, so
                                // the next translation uses it as the source language.
                                if (!"und".equals(languageCode)) {
                                    // getDisplayLanguage names the language in the device's
                                    // default locale, so "fr" becomes "French" on an English
                                    // device.
                                    Locale locale = new Locale(languageCode);
                                    txtFromlanguage.setText(locale.getDisplayLanguage());
                                    LangCode = languageCode;
                                    DetectLanguage = locale.getDisplayLanguage();
                                } else {
                                    Toast.makeText(TextToText.this, "Language could not be identified", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.e("Language id", "exception processing " + e);
                                Toast.makeText(TextToText.this, "Language could not be identified", Toast.LENGTH_LONG).show();
                            }

                        });
    }



    /**
     * Handles only WRITE_STORAGE: with the permission granted it opens the picker, otherwise it
     * asks, and the answer comes back to onRequestPermissionsResult with the same code.
     */
    public void checkPermission(int requestCode) {
        switch (requestCode) {
            case WRITE_STORAGE: {
                if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    selectPicture();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                }
                break;
            }


            default: {
                break;
            }
        }
    }

    /**
     * MyHelper.createTempFile assigns the photo file before the gallery picker opens;
     * onActivityResult later passes that file to MyHelper.resizePhoto.
     */
    private void selectPicture() {
        photo = MyHelper.createTempFile(photo);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_STORAGE:
                // An empty grantResults array, which an interrupted request can give, is handled
                // like a denial and leads to the dialog that offers the settings screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPicture();
                } else {
                    requestPermission(this, requestCode, R.string.permission_request);
                }
                break;


            default:
                break;
        }
    }

    /**
     * Runs the on-device text recognizer on myBitmap and hands a successful result to
     * processExtractedText; a failure only shows a toast.
     */
    private void runTextRecog() {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(myBitmap);
        FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        detector.processImage(image)
                .addOnSuccessListener(
                        new OnSuccessListener<FirebaseVisionText>() {
                            @Override
                            public void onSuccess(FirebaseVisionText texts) {
                                processExtractedText(texts);
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Toast.makeText(TextToText.this, "Exception", Toast.LENGTH_LONG).show();
                            }
                        });
    }



    /**
     * Clears the input, then appends each block's text with no separator, so blocks "Hello" and
     * "World" become "HelloWorld"; with no blocks the field shows R.string.no_text, and each
     * change fires the text watchers.
     */
    private void processExtractedText(FirebaseVisionText firebaseVisionText) {
        mSearch_edtxtv.setText(null);
        if (firebaseVisionText.getTextBlocks().size() == 0) {
            mSearch_edtxtv.setText(R.string.no_text);
            return;
        }
        for (FirebaseVisionText.TextBlock block : firebaseVisionText.getTextBlocks()) {

            mSearch_edtxtv.append(block.getText());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case MyConstants.REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first entry in the recognizer's result list as the sentence;
                    // checkAd shows the speech error if that text is empty.
                    mSentence = result.get(0);
                    checkAd(getString(R.string.speech_error));

                } else {
                    MyConstants.showToast(mContext, getString(R.string.speech_error));
                }
                break;
            }

            case RC_OCR_CAPTURE:
                if (requestCode == RC_OCR_CAPTURE) {
                    if (resultCode == CommonStatusCodes.SUCCESS) {
                        if (data != null) {
                            // The capture result carries its recognised text in the "String"
                            // extra, which replaces the input field's text.
                            String text = data.getStringExtra("String");
                            mSearch_edtxtv.setText(text);
                        }
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }

        if (resultCode == RESULT_OK || requestCode == WRITE_STORAGE) {
            switch (requestCode) {

                case WRITE_STORAGE:
                    // Returning from the settings screen, which answers with no result, re-checks
                    // the storage permission, which opens the picker when it is now granted.
                    checkPermission(requestCode);
                    break;
                case SELECT_PHOTO:
                    Uri selectedImageUri = data.getData();
                    // When MyHelper.getPath yields no file path, the Uri-based overload of
                    // resizePhoto is used; a non-null bitmap clears the input field.
                    String imagePath = MyHelper.getPath(this, selectedImageUri);
                    if (imagePath == null) {
                        myBitmap = MyHelper.resizePhoto(photo, this, selectedImageUri, imageView);
                    } else {
                        myBitmap = MyHelper.resizePhoto(photo, imagePath, imageView);
                    }
                    if (myBitmap != null) {
                        mSearch_edtxtv.setText(null);
                    }
                    break;
            }
        }
    }


    /**
     * Searches the activities that accept text/plain ACTION_SEND for one whose package starts with
     * the given prefix and targets it directly; when none matches, it opens the tweet web address
     * with the text URL-encoded and shows a toast.
     */
    private void twitterShare() {

        if (!to_title_txtv.getText().toString().equals("") && !to_title_txtv.getText().toString().equals(null)) {
            Intent tweetIntent = new Intent(Intent.ACTION_SEND);
            tweetIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            tweetIntent.setType("text/plain");

            PackageManager packManager = getPackageManager();
            List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

            boolean resolved = false;
            for (ResolveInfo resolveInfo : resolvedInfoList) {
                if (resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")) {
                    tweetIntent.setClassName(
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name);
                    resolved = true;
                    break;
                }
            }
            if (resolved) {
                startActivity(tweetIntent);
            } else {
                Intent webIntent = new Intent();
                webIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
                webIntent.setAction(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(to_title_txtv.getText().toString())));
                startActivity(webIntent);
                Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }

    private void whatsAppShare() {
        // setPackage limits the send to one app, and the chooser wraps that single target; an
        // empty translation only shows a toast.
        if (!to_title_txtv.getText().toString().equals("") && !to_title_txtv.getText().toString().equals(null)) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setPackage("com.whatsapp");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            sharingIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sharingIntent, "Select");
            startActivity(shareIntent);
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }

    private void viberShare() {
        if (!to_title_txtv.getText().toString().equals("") && !to_title_txtv.getText().toString().equals(null)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.viber.voip");
            shareIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Message"));
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }

    private void smsShare() {

        if (!to_title_txtv.getText().toString().equals("") && !to_title_txtv.getText().toString().equals(null)) {
            // Opens an sms: view with the translated text in the "sms_body" extra, which prefills
            // the message composer.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", to_title_txtv.getText().toString());

            startActivity(sendIntent);


        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }


    private void gmailShare() {
        if (!to_title_txtv.getText().toString().equals("") && !to_title_txtv.getText().toString().equals(null)) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setPackage("com.google.android.gm");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            sharingIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sharingIntent, "Share Picture");
            startActivity(shareIntent);
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends straight to the package named below without a chooser; a missing app raises
     * ActivityNotFoundException, which shows an install prompt.
     */
    private void messengerShare() {
        if (!to_title_txtv.getText().toString().equals("") && !to_title_txtv.getText().toString().equals(null)) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            sharingIntent.setType("text/plain");
            sharingIntent.setPackage("com.facebook.orca");
            try {
                startActivity(sharingIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Percent-encodes as UTF-8 with spaces turned into '+', so "hi there" becomes "hi+there"; Java
     * requires UTF-8 support, so the empty-string branch is not reached.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.text_to_language == true) {
            try {
                initializeLanguages();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The button shows the trimmed target name, for example "English" for "English (US)".
            spinnerFromMain.setText(toLanguage);
            Constants.text_to_language = false;
            // The locale fields follow the picked target, for speech and for saved records.
            languageCode = mToLanguageModel.getLanguageCode();
            countryCode = mToLanguageModel.getCountryCode();
            mlocale = new Locale(languageCode, countryCode);
            setLanguage(mlocale);
            mIsToSelected = false;
            mSentence = mSearch_edtxtv.getText().toString().trim();
            checkAd("Please write something to translate!");
        }
    }

    private void setLanguage(final Locale language) {
        // Builds a new engine on each call, shutting down the one before; the locale is applied in
        // onInit only when the status is not ERROR.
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
     * Formats the current time as yyyy-MM-dd HH:mm:ss in the default locale, for the date_time
     * column of saved records.
     */
    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time =&gt; " + c.getTime());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c.getTime());
    }

    public void showAlertDialogButtonClicked() {

        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        // Inflates with the content view as parent but not attached, so the layout params come
        // from that parent while builder.setView adds the view to the dialog.
        final View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_layout, viewGroup, false);

        final EditText editText = dialogView.findViewById(R.id.editText_search);
        final ImageView sendDialogDataToActivityButton = dialogView.findViewById(R.id.buttonOk);
        final ImageView buttonCalncle = dialogView.findViewById(R.id.buttonCalncle);


        // set the custom layout
        builder.setView(dialogView);
        // The text is captured before the dialog opens, so cancel restores what the field held
        // then; OK copies the dialog's text into the field instead, which also fires the text
        // watchers.
        String previousText = mSearch_edtxtv.getText().toString();

        editText.setText(mSearch_edtxtv.getText().toString());
        // create and show
        // the alert dialog
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        sendDialogDataToActivityButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mSearch_edtxtv.setText(editText.getText().toString());
                alertDialog.dismiss();
            }
        });
        buttonCalncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                mSearch_edtxtv.setText(previousText);
            }
        });

    }

    private void sendDialogDataToActivity(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows an input dialog for a title; OK saves a record only when both the entered title and
     * the translated text are non-empty, and cancel does nothing.
     */
    private void ShowDialog(final String str, final String currenttime, final String langCode, final String toString, final String countryCode1) {

        CustomInputDialogClass customInputDialogClass = new CustomInputDialogClass(mContext, new CustomInputDialogClickListener() {
            @Override
            public void okClick(String input) {
                if (!input.equals("") && !str.equals("")) {
                    saveRecord(mContext, input, str, currenttime, langCode, toString, countryCode1);
                    Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Message Title cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void cancelClick(String input) {

            }
        }, true);
        customInputDialogClass.showInputDialog("Save Message!");

    }

    @Override
    public void onInit(int status) {

    }

    /**
     * Maps the arguments onto the tbl_records columns: title to speech_note, translated text to
     * speech_text, plus time, language code, locale and country code; it returns the value of
     * DBManager's insert.
     */
    public long saveRecord(Context context, String title, String text, String date_time, String lang_code, String locale, String country_code) {
        ContentValues values = new ContentValues();
        values.put("speech_note", title);
        values.put("speech_text", text);
        values.put("date_time", date_time);
        values.put("lang_code", lang_code);
        values.put("locale", locale);
        values.put("country_code", country_code);

        return DBManager.getInstance(context).insert("tbl_records", null, values);
    }

    private NativeAd nativeAd;

    private AppsAddsManagerNew appsAddsManagerNew1;

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The speech engines and the detection timer's thread are released with the screen.
        if (repeatTTS != null) {
            repeatTTS.shutdown();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        timer.cancel();
        super.onDestroy();
    }


}
