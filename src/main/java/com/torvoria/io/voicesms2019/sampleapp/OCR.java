/*
 * Hosts the screen that pulls text out of an image, either from a live camera capture screen or
 * from a gallery picture run through the on-device ML Kit text recognizer, and shows it in
 * to_title_txtv. From there the text can be spoken, copied, cleared, saved to the SQLite records
 * table or shared, and it can be translated. A translation starts with asynchronous language
 * identification into LangCode and then hands off to TranslatorOcr, which reports back through
 * onGetTranslation. The source and target language pair is read from MySharedPref on every
 * refresh, and each translation pair is appended to a history list that is kept in preferences as
 * JSON. The activity results, permission results and the onResume check tie these steps together,
 * with static flags in Constants carrying state across screens.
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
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

import angtrim.com.fivestarslibrary.FiveStarsDialog;

import butterknife.BindView;

import com.torvoria.io.voicesms2019.AdsImplimantation.BannerAdClass;
import com.torvoria.io.voicesms2019.AdsImplimantation.NativeAdClassJava;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.SharedPrefRemote;
import com.torvoria.io.voicesms2019.TranslatorOcr;
import com.torvoria.io.voicesms2019.adapter.MyExpandableAdapter;
import com.torvoria.io.voicesms2019.adapter.SelectLanguageAdapter;
import com.torvoria.io.voicesms2019.adsManager.AppsAddsManagerNew;
import com.torvoria.io.voicesms2019.adsManager.InterstitialControllerListener;
import com.torvoria.io.voicesms2019.adsManager.InterstitialManager;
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
import com.torvoria.io.voicesms2019.sharedPreference.SharedPref;
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityOCRBinding;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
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

/**
 * Several interfaces are implemented here, but only some callbacks carry behaviour:
 * onGetTranslation receives translator output, onItemSelected drives the capture source, and
 * onGetSupportedLanguages refreshes the speech-input support flags. onClick and onInit are empty,
 * so views and the TTS engine that point at this activity get no extra handling from them.
 */
public class OCR extends MyBaseActivity implements SupportedLanguageListener, TranslatorOcr.TranslateListener, View.OnClickListener, TextToSpeech.OnInitListener, AdapterView.OnItemSelectedListener {
    private final long DELAY = 1000;
    ImageView myImageView;
    ActivityOCRBinding binding;
    Toolbar mToolbar;
    private NativeAd nativeAd;
    private AppsAddsManagerNew appsAddsManagerNew1;
    String fromLangTxt, toLangTxt;
    LinearLayout adChoicesContainer;
    TextView nativeAdStatus;
    Dialog dialog;
    protected static final String TAG = "VoiceGoActivity";
    /**
     * Request code for the gallery picker; its result is read in the RESULT_OK branch of
     * onActivityResult.
     */
    public static final int SELECT_PHOTO = 102;
    /**
     * Doubles as the permission request code and the settings-screen request code, so both
     * onRequestPermissionsResult and onActivityResult key on it.
     */
    public static final int WRITE_STORAGE = 100;
    private final AppCompatActivity activity = this;
    private LoginDBHelper databaseHelper;
    public static String toLangCode = "";
    public static int addcounter = 1;
    public File photo;
    ImageView imageView;
    Button scan, translateBtn;
    Button scan_from_image, scan_from_camera;
    private Bitmap myBitmap;
    public int count = 0;
    Spinner ocr_spinner;
    public boolean spinnerSelected = false;
    /**
     * Parallel to captureIcons by index, so the adapter pairs label i with icon i. Index 0 is the
     * placeholder that onItemSelected ignores; 1 and 2 are the two capture sources it acts on.
     */
    String[] captureSources = {"Select Type", "LIVE", "GALLERY"};
    int[] captureIcons = new int[]{R.drawable.ocr, R.drawable.ic_camera, R.drawable.ic_gallery};

    String languageCode = "", countryCode = "";
    @BindView(R.id.microPhone)
    ImageView iv_microPhone;

    int check = 0;
    /**
     * Request code for OcrCaptureActivity; that result carries the recognised text in the "String"
     * extra.
     */
    private static final int RC_OCR_CAPTURE = 9003;

    Spinner spinnerToMain;
    Spinner spinnerTo;
    Button spinnerFromMain;
    int selectedListner2 = -1;
    ImageView save, backpress, interchange;
    TextView from_title_txtv, to_title_txtv;
    ImageView imgbtn_copy, imgbtn_delete, imgbtn_speaker, btn_expand;
    TextView from_language_txtv, to_language_txtv;
    ImageView from_flag_imgv, to_flag_imgv;
    EditText mSearch_edtxtv;
    LinearLayout layout_bottom;
    Spinner spinner;
    int selectedListner, spinnerPosition;
    String fromLanguage, toLanguage;
    String trans;
    String newToLangTxt, newFormLangTxt;
    Animation anim;

    private ProgressDialog mProgressDialog;
    TextToSpeech textToSpeech;
    boolean okay = true;
    private Timer timer = new Timer();
    /**
     * Holds the text sent to the translator. It is set from a speech result or from the displayed
     * text in onResume, and checkAd refuses to translate while it is empty.
     */
    private String mSentence = "";
    public MyLanguageModel mFromLanguageModel;
    public MyLanguageModel mToLanguageModel;
    private boolean mPromptFromSupported = true, mPromptToSupported = true;
    /**
     * Source language code for translation, written only by the success callback of
     * identifyLanguageUsingFirebase, so it keeps its last value until an identification completes.
     */
    private String LangCode = "";
    private String DetectLanguage = "";
    private boolean mSpeakNow = false;
    private boolean mIsBreakAd = false;
    /**
     * Picks translation direction: when true the "to" model is treated as the spoken language and
     * the records are built with the models swapped. onResume resets it to false before
     * translating.
     */
    private boolean mIsToSelected = false;
    private boolean mGetTranslation = false;
    /**
     * Translation history as alternating source and result records. It is replaced by the saved
     * list in checkSavedData and written back whole by saveData.
     */
    private ArrayList<MyRecord> mDataList = new ArrayList<>();
    private ArrayList<RecordItemModel> mDataItemList = new ArrayList<>();
    private TextToSpeech repeatTTS;
    private ArrayList<MyRecord> mFilteredList;
    private MyExpandableAdapter mExpandableAdapter;
    private boolean mIsWordDayOn;
    private List<String> mSupportedLanguages = new ArrayList<>();
    private ArrayList<MyLanguageModel> mAllDataList = new ArrayList<>();
    private RecordsParseModel mRecordsResponseModel = new RecordsParseModel();
    private ArrayList<MyRecord> mDataListFrom = new ArrayList<>();
    private ArrayList<MyRecord> mDataListTo = new ArrayList<>();
    private ArrayList<MyRecord> mDataListSend;
    Locale mlocale;
    MyRecord recordFrom, recordTo;

    /**
     * This function requests the specified permission
     *
     * @param activity
     * @param type type of request
     * @param message The message to be shown to ask for permission
     */
    public static void requestPermission(final Activity activity, final int type, int message) {
        // Shows a non-cancellable explanation dialog. OK sends the user to this app's system
        // details page so a permission refused with "don't ask again" can still be granted by
        // hand; Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        String applicationPackageName = activity.getPackageName();
                        settingsIntent.setData(Uri.parse("package:" + applicationPackageName));
                        // The caller's type becomes the request code, so returning from settings
                        // comes back through onActivityResult with that code, which is
                        // WRITE_STORAGE when called from onRequestPermissionsResult.
                        activity.startActivityForResult(settingsIntent, type);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // With back and outside taps disabled, one of the two buttons has to close the dialog.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected int getLayoutResource() {
        // Inflates the data-binding layout and keeps the binding; initData reads binding.getRoot()
        // and the two ad containers from it, so binding must already be assigned when initData
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_o_c_r);
        return R.layout.activity_o_c_r;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this; // Setting Context
        setContentView(binding.getRoot());

        SharedPrefRemote sharedPrefRemote = new SharedPrefRemote();

        // Both ad flags come from remote values as strings; Integer.parseInt throws
        // NumberFormatException if a value is missing or not numeric, which would abort initData
        // before any view is set up.
        int nativeAdFlag = Integer.parseInt(sharedPrefRemote.remoteValue("nativeOCR", this));
        int bannerAdFlag = Integer.parseInt(sharedPrefRemote.remoteValue("bannerOCR", this));


        new BannerAdClass().show_bannerAd(this, binding.bannerayout, bannerAdFlag);
        new NativeAdClassJava().shownativead(this, binding.nativeadlayout, nativeAdFlag);

        dialog = new Dialog(this);
        // languageCode and countryCode are still their field initial values at this point, so this
        // TTS locale is replaced only in onResume after a language pick.
        mlocale = new Locale(languageCode, countryCode);
        setLanguage(mlocale);

        // Initializing Models
        mFromLanguageModel = new MyLanguageModel();
        // Both models have to exist before initializeLanguages fills them from preferences, and
        // before TranslatorOcr or promptSpeechInput read their codes and locales.
        mToLanguageModel = new MyLanguageModel();

        // Initializing SQLite Database Helper Class
        databaseHelper = new LoginDBHelper(activity);

        //for permission
        checkPermission(WRITE_STORAGE);

        // Runtime permissions exist only from API 23, so below that nothing is requested. If
        // either storage permission is missing, makeRequest asks for both together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            int hasWritePermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hasReadPermission != PackageManager.PERMISSION_GRANTED || hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                makeRequest();

            }
        }
        // Loading All Languages from JSON
        String json = FileIOUtils.getLanguagesJson(mContext);
        // Parses the bundled language catalogue that FileIOUtils returns into the full list of
        // selectable languages.
        LanguageParseModel languageParseModel = MyConstants.fromJSON(json, LanguageParseModel.class);
        mAllDataList = languageParseModel.getData();

        // Views are bound before saved history and languages are loaded. Languages come last
        // because initializeLanguages fills the models created above and then seeds the
        // recent-language lists.
        initializeViews();
        // Check Saved Data
        checkSavedData();

        // Initializing Languages Received From JSON and Intent
        initializeLanguages();

        TextToSpeechHelper.getInstance().isTtsInitialized();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        ocr_spinner = findViewById(R.id.ocr_spinner);
        imgbtn_speaker = findViewById(R.id.imgbtn_speaker);
        interchange = findViewById(R.id.interchange);
        btn_expand = findViewById(R.id.btn_expand);
        // Opens ExpandActivity with the current text under the extra key "staring". Empty text
        // shows a toast and no screen.
        btn_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String expand = to_title_txtv.getText().toString();
                getCurrentTime();

                if (!expand.equals("")) {
                    Intent i = new Intent(getApplicationContext(), ExpandActivity.class);
                    i.putExtra("staring", expand);
                    startActivity(i);
                } else {
                    Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
        layout_bottom = findViewById(R.id.layout_bottom);
        // Fades the spinner between fully transparent and opaque every 250 ms, reversing forever,
        // so it blinks until the user touches it.
        anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(250); //You can manage the time of the blink with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        ocr_spinner.startAnimation(anim);


        // The first touch reveals the bottom bar and stops the blink. Returning false leaves the
        // event unconsumed, so the spinner still opens its dropdown.
        ocr_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                layout_bottom.setVisibility(View.VISIBLE);
                anim.cancel();
                return false;
            }
        });
        // The listener is attached before the adapter, so the initial selection of position 0
        // reaches onItemSelected, which treats the placeholder as no action.
        ocr_spinner.setOnItemSelectedListener(OCR.this);
        ocr_spinner.setSelection(0);
        SelectLanguageAdapter mAdapter = new SelectLanguageAdapter(getApplicationContext(), captureIcons, captureSources);
        ocr_spinner.setAdapter(mAdapter);

        final AllAngleExpandableButton button = findViewById(R.id.button_expandable);
//        인스턴스를 버튼 리스트를 만듭니다.
        final List<ButtonData> buttonDatas = new ArrayList<>();
//        필요한 리소스 id 배열을 만듭니다.
        int[] drawable = {R.drawable.share, R.drawable.gmail, R.drawable.twitter, R.drawable.message, R.drawable.facebook, R.drawable.whatsapp, R.drawable.viber};

//        7개의 버튼 데이터들을 만들고 버튼 리스트에 추가합니다.
        for (int i = 0; i < drawable.length; i++) {

            ButtonData buttonData = ButtonData.buildIconButton(mContext, drawable[i], 0F);

            buttonDatas.add(buttonData);
        }

//      버튼 리스트를 확장 버튼에 추가합니다.
        button.setButtonDatas(buttonDatas);
        // Index i matches drawable[i]. Indices 1 through 6 each call one share method, each of
        // which checks for empty text first. Index 0, the share icon, has no branch, so it
        // triggers nothing here.
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(final int index) {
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

        imgbtn_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Get Available Locals in List Form
                Locale[] locs = Locale.getAvailableLocales();
                List<Locale> localList = new ArrayList<Locale>();
                for (Locale loc : locs) {
                    int result = repeatTTS.isLanguageAvailable(loc);
                    if (result == TextToSpeech.LANG_AVAILABLE) {
                        localList.add(loc);
                    }
                }

                // QUEUE_FLUSH drops anything still being spoken and starts the current text at
                // once. repeatTTS is created in initializeViews, which initData runs.
                repeatTTS.speak(to_title_txtv.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

    }


    private void initializeViews() {
        spinnerToMain = findViewById(R.id.spinnerToLanguage);
        mSearch_edtxtv = findViewById(R.id.edtxtv_search);
        translateBtn = findViewById(R.id.btn_translate_to);

        iv_microPhone = findViewById(R.id.microPhone);

        to_title_txtv = findViewById(R.id.to_title_txtv);
        from_title_txtv = findViewById(R.id.from_title_txtv);
        to_language_txtv = findViewById(R.id.to_language_txtv);
        from_language_txtv = findViewById(R.id.from_language_txtv);
        to_flag_imgv = findViewById(R.id.to_flag_imgv);
        from_flag_imgv = findViewById(R.id.from_flag_imgv);
        imgbtn_copy = findViewById(R.id.imgbtn_copy);
        imgbtn_delete = findViewById(R.id.imgbtn_delete);

        //spinner
        spinnerFromMain = findViewById(R.id.spinnerFromlanguage);

        imageView = findViewById(R.id.myImageView);
        save = findViewById(R.id.save);
        backpress = findViewById(R.id.backpress);
        // Saves the displayed text with a short title built from its leading words, the current
        // timestamp and the current locale fields. Empty text only shows a toast.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = to_title_txtv.getText().toString();
                String dateTime = getCurrentTime();
                if (!title.equals("")) {
                    // Splitting on runs of whitespace means "good  morning to all" gives parts
                    // good, morning, to, all, and the title becomes "good morning to".
                    String[] parts = title.split("\\s+");
                    // Title is made of up to the first three words
                    String startingWord = parts[0];
                    for (int i = 1; i < parts.length && i < 3; i++) {
                        startingWord += " " + parts[i];
                    }

                    // languageCode and countryCode are the activity fields, and mlocale.toString()
                    // is built from them, so the stored locale columns follow whatever onResume
                    // last set.
                    saveRecord(mContext, startingWord, title, dateTime, languageCode, mlocale.toString(), countryCode);
                    Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Goes back to MainActivity with the top and bottom transition, silences repeatTTS and
        // finishes, skipping the review dialog that onBackPressed may show.
        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainActivity.class);
                repeatTTS.stop();
                overridePendingTransition(R.anim.top, R.anim.bottom);
                OCR.this.finish();
            }
        });

        imgbtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Premium users clear the text at once. Everyone else goes through the
                // interstitial manager, and the text is cleared only in onAdClosed, so clearing
                // waits for that callback.
                boolean purchaseAddApp = SharedPref.getInstance(getApplicationContext()).getBooleanPref(Constants.KEY_IS_PREMIUM, false);
                if (purchaseAddApp) {

                    to_title_txtv.setText(null);

                } else {
                    InterstitialManager.getInstance().showInterstitialWithCounter(OCR.this, new InterstitialControllerListener() {
                        @Override
                        public void onAdClosed() {

                            to_title_txtv.setText(null);

                        }
                    }, "imgDelet", 2, 1);

                }


            }
        });
        imgbtn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the plain text of the result view; the toast appears whether or not the
                // text is empty.
                clipboard.setText(to_title_txtv.getText().toString());
                Toast.makeText(getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        // Passing this as the init listener routes the engine's ready callback to onInit, which is
        // empty; onGetTranslation sets the target language on repeatTTS once a translation shows.
        repeatTTS = new TextToSpeech(this, this);

        // Opens the language picker flagged with "ocr_to_language". The return is handled in
        // onResume through Constants.ocr_to_language, which this class only ever resets to false.
        spinnerFromMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(OCR.this, VoiceToTextSelectLanguage.class);
                intent.putExtra("ocr_to_language", true);
                startActivity(intent);

            }
        });

    }

    /**
     * message is the toast text used when there is nothing to translate, so each caller supplies
     * its own.
     */
    private void checkAd(String message) {
        // Shows the message if there is nothing to translate, otherwise translates
        if (TextUtils.isEmpty(mSentence)) {
            MyConstants.showToast(mContext, message);
        } else {
            mGetTranslation = false;
            getTranslation();
        }


    }

    private void getTranslation() {
        mGetTranslation = false;
        // Creating Progress Dialog for showing Progress to User
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            SpannableString spannableString = new SpannableString("Fetching Translation. Please Wait...");
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableString.length(), 0);
            mProgressDialog.setMessage(spannableString);
        }
        // Showing Progress Dialog
        mProgressDialog.show();

        // Initializing Translator and Translating Text
        TranslatorOcr translator = new TranslatorOcr(mContext, this);
        // The source code is LangCode from the latest completed identification and the target is
        // the saved "to" language code; the result returns through onGetTranslation because this
        // activity is the listener.
        translator.getTranslation(mSentence, LangCode, mToLanguageModel.getLanguageCode());
        translator.execute(mSentence, LangCode, mToLanguageModel.getLanguageCode());

    }

    @Override
    public void onGetTranslation(String trans) {
        // The try covers the whole callback, so an IllegalArgumentException from dismissing a
        // dialog whose window is gone is logged instead of crashing. Empty results only show a
        // toast.
        try {
            this.trans = trans;
            // Dismissing Progress Dialog
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (TextUtils.isEmpty(this.trans)) {
                MyConstants.showToast(mContext, "No translation found!");
            } else {

                // Show Translation
                if (mIsToSelected) {
                    // If User Selects "TO" MIC Button
                    recordFrom = new MyRecord(mSentence, mToLanguageModel, true);
                    recordTo = new MyRecord(this.trans, mFromLanguageModel, true);
                } else {
                    // If User selected "FROM" MIC Button
                    recordFrom = new MyRecord(mSentence, mFromLanguageModel, false);
                    recordTo = new MyRecord(this.trans, mToLanguageModel, false);
                    to_title_txtv.setText(this.trans);
                    repeatTTS.setLanguage(mToLanguageModel.getLocale());
                }


                // Records are always added as a source and result pair, so history entries
                // alternate. saveData then persists the whole list if history keeping is on.
                mSpeakNow = true;
                mDataList.add(recordFrom);
                mDataList.add(recordTo);
                saveData();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the rating dialog immediately, since showAfter is 0, with the app name as rate text
     * and force mode off.
     */
    private void rateUs() {
        FiveStarsDialog fiveStarsDialog = new FiveStarsDialog(this, "");
        fiveStarsDialog.setRateText(getString(R.string.app_name))
                .setTitle("Rate us to encourage our work")
                .setForceMode(false)
                .setUpperBound(2)
                .showAfter(0);
    }

    @Override
    public void onBackPressed() {


        // Constants.showdialog3 is static, so the review prompt is offered at most once per
        // process. It appears only after a translation has arrived, when trans is non-null.
        // Otherwise back returns straight to MainActivity.
        if (Constants.showdialog3 == false) {

            if (trans != null) {

                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(OCR.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_for_review, null);

                TextView title = dialogView.findViewById(R.id.title);
                TextView message = dialogView.findViewById(R.id.message);
                TextView yes = dialogView.findViewById(R.id.yes);
                TextView no = dialogView.findViewById(R.id.no);


                dialogBuilder.setView(dialogView);
                final androidx.appcompat.app.AlertDialog reviewDialog = dialogBuilder.create();
                reviewDialog.show();
                // The window background is cleared after show(), so only the inflated review
                // layout's own shape is visible.
                reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reviewDialog.dismiss();
                        // Either answer sets the flag and only closes the dialog. The screen stays
                        // open until the next back press, which then takes the direct exit path.
                        Constants.showdialog3 = true;
                        repeatTTS.stop();
                        rateUs();

                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reviewDialog.dismiss();
                        Constants.showdialog3 = true;

                    }
                });
            } else {
                // Starts MainActivity, applies the transition, finishes and stops speech before
                // handing the press to the superclass.
                startActivity(MainActivity.class);
                overridePendingTransition(R.anim.top, R.anim.bottom);
                OCR.this.finish();
                repeatTTS.stop();
                super.onBackPressed();
            }
        } else {
            startActivity(MainActivity.class);
            overridePendingTransition(R.anim.top, R.anim.bottom);
            OCR.this.finish();
            repeatTTS.stop();
            super.onBackPressed();
        }


    }


    /**
     * Clears the result text and hides the keyboard attached to the search field.
     */
    private void hideKeyboard() {
        to_title_txtv.setText("");
        MyConstants.hideSoftKeyboard(mContext, mSearch_edtxtv);

    }

    /**
     * Free-form recognition in the locale of whichever side is active. The result returns under
     * request code 1220, where it becomes mSentence and is translated. Without a network
     * connection only a toast is shown.
     */
    private void promptSpeechInput() {
        // Showing Native dialog for Speech to Text Input
        if (!MyConstants.isNetworkConnected(mContext)) {
            MyConstants.showToast(mContext, getString(R.string.internet_required));
        } else {
            Locale locale;
            if (mIsToSelected) {
                locale = mToLanguageModel.getLocale();
            } else {
                locale = mFromLanguageModel.getLocale();
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
            try {
                // startActivityForResult throws ActivityNotFoundException when no speech
                // recognizer is installed; that case is reported by toast.
                startActivityForResult(intent, MyConstants.REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                MyConstants.showToast(mContext, getString(R.string.speech_not_supported_simple));
            }
        }
    }

    @Override
    public void onGetSupportedLanguages(List<String> supportedLanguages) {
        // Checking if language is supported or not
        mSupportedLanguages = supportedLanguages;
        // Order matters: the models are reloaded first so the support check compares the device's
        // language tags against the current pair.
        initializeLanguages();
        checkInputLanguageSupport();

    }

    private void initializeLanguages() {
        // Get From Language
        HashMap<String, String> mFromLanguage = MySharedPref.getInstance(mContext).getFromLanguage();
        // Integer.parseInt throws if the stored id is absent or not numeric, so the saved "from"
        // and "to" maps must always carry numeric id entries.
        mFromLanguageModel.setId(Integer.parseInt(mFromLanguage.get("from_lang_id")));
        mFromLanguageModel.setLanguageCode(mFromLanguage.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(mFromLanguage.get("from_country_code"));
        mFromLanguageModel.setFlag(mFromLanguage.get("from_flag"));
        fromLanguage = mFromLanguage.get("from_language");
        mFromLanguageModel.setLanguage(fromLanguage);
        mFromLanguageModel.initializeLocale();

        // Get To Language
        HashMap<String, String> mToLanguage = MySharedPref.getInstance(mContext).getToLanguage();
        mToLanguageModel.setId(Integer.parseInt(mToLanguage.get("to_lang_id")));
        mToLanguageModel.setLanguageCode(mToLanguage.get("to_lang_code"));
        mToLanguageModel.setCountryCode(mToLanguage.get("to_country_code"));
        mToLanguageModel.setFlag(mToLanguage.get("to_flag"));
        toLanguage = mToLanguage.get("to_language");
        mToLanguageModel.setLanguage(toLanguage);
        mToLanguageModel.initializeLocale();

        // Language names with a parenthetical keep only their first word: "English (United
        // States)" splits into "English" and "(United States)", leaving "English" for the button
        // label.
        if (fromLanguage.contains("(")) {
            String[] arrOfStr = fromLanguage.split(" ", 2);
            fromLanguage = arrOfStr[0];
        }
        if (toLanguage.contains("(")) {
            String[] arrOfStr = toLanguage.split(" ", 2);
            toLanguage = arrOfStr[0];
        }

        // Adding Language in Recent Data
        String fromLanguageJson = MySharedPref.getInstance(mContext).getStringPref("from_recent_data", "");
        String toLanguageJson = MySharedPref.getInstance(mContext).getStringPref("to_recent_data", "");
        // The recent-language lists are seeded with the current language only when nothing is
        // stored yet; existing lists are left untouched.
        if (TextUtils.isEmpty(fromLanguageJson)) {
            ArrayList<MyLanguageModel> arrayList = new ArrayList<>();
            arrayList.add(mFromLanguageModel);

            LanguageParseModel fromLanguageParseModel = new LanguageParseModel();
            fromLanguageParseModel.setData(arrayList);
            fromLanguageJson = MyConstants.toJSON(fromLanguageParseModel);
            MySharedPref.getInstance(mContext).savePref("from_recent_data", fromLanguageJson);
        }

        if (TextUtils.isEmpty(toLanguageJson)) {
            ArrayList<MyLanguageModel> arrayList = new ArrayList<>();
            arrayList.add(mToLanguageModel);

            LanguageParseModel toLanguageParseModel = new LanguageParseModel();
            toLanguageParseModel.setData(arrayList);
            toLanguageJson = MyConstants.toJSON(toLanguageParseModel);
            MySharedPref.getInstance(mContext).savePref("to_recent_data", toLanguageJson);
        }

    }

    /**
     * Both flags start false and are set only on a match, so an empty supported list leaves both
     * sides unsupported.
     */
    private void checkInputLanguageSupport() {
        mPromptFromSupported = false;
        mPromptToSupported = false;

        // Checking if Device supports Input Language (Enter using Speech)
        for (String s : mSupportedLanguages) {
            // Tags are split on hyphens: "zh-Hant-TW" gives language "zh-hant" and country "tw",
            // "en-US" gives "en" and "us", and a bare "fr" gives "fr" with no country.
            String[] split = s.split("-");
            String languageCode, countryCode;
            if (split.length == 3) {
                languageCode = split[0].toLowerCase() + "-" + split[1].toLowerCase();
                countryCode = split[2].toLowerCase();
            } else if (split.length == 2) {
                languageCode = split[0].toLowerCase();
                countryCode = split[1].toLowerCase();
            } else {
                languageCode = s.toLowerCase();
                countryCode = "";
            }
            if (languageCode.equals(mFromLanguageModel.getLanguageCode().toLowerCase())) {
                // A tag without a country matches the language on its own. A tag with a country
                // must equal the model's country, compared in lower case on both sides.
                if (countryCode.equals("") || countryCode.equals(mFromLanguageModel.getCountryCode().toLowerCase())) {
                    // If Device supports "FROM" Language
                    mPromptFromSupported = true;
                }
            }
            if (languageCode.equals(mToLanguageModel.getLanguageCode().toLowerCase())) {
                if (countryCode.equals("") || countryCode.equals(mToLanguageModel.getCountryCode().toLowerCase())) {
                    // If Device supports "TO" Language
                    mPromptToSupported = true;

                }
            }
        }
    }


    /**
     * Requests both storage permissions under request code 1. onRequestPermissionsResult returns
     * early for any code other than WRITE_STORAGE, so this result gets no follow-up.
     */
    protected void makeRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            int hasWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hasReadPermission != PackageManager.PERMISSION_GRANTED || hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            }
        }


    }


    private void saveData() {
        // Save Json with Translation
        if (MySharedPref.getInstance(mContext).getBooleanPref("is_keep_history", true)) {
            // The full history list is serialised and overwrites the previous JSON each time. When
            // "is_keep_history" is false, nothing is written, and the in-memory list still grows.
            mRecordsResponseModel.setData(mDataList);
            String json = MyConstants.toJSON(mRecordsResponseModel);
            MySharedPref.getInstance(mContext).savePref("saved_translation_data", json);
        }
    }

    /**
     * With no stored JSON, mDataList stays the empty list from its initializer, so later appends
     * start a fresh history.
     */
    private void checkSavedData() {
        // Loads Saved Translated data from Memory
        String json = MySharedPref.getInstance(mContext).getStringPref("saved_translation_data", "");
        if (!TextUtils.isEmpty(json)) {
            mRecordsResponseModel = MyConstants.fromJSON(json, RecordsParseModel.class);
            mDataList = mRecordsResponseModel.getData();

        }
    }

    /**
     * Identification is asynchronous: the caller continues before LangCode changes, and a later
     * success callback overwrites it; a caller that needs the code waits on the returned task. On
     * failure, or an "und" (undetermined) result, LangCode keeps its previous value.
     */
    public Task<String> identifyLanguageUsingFirebase(String text) {
        return FirebaseNaturalLanguage.getInstance()
                .getLanguageIdentification()
                .identifyLanguage(text)
                .addOnSuccessListener(
                        new OnSuccessListener<String>() {

                            @Override
                            public void onSuccess(@Nullable String languageCode) {
                                if (!"und".equals(languageCode)) {
                                    Locale locale = new Locale(languageCode);
                                    LangCode = languageCode;
                                    // The display name comes from the device's default locale, so
                                    // a detected "fr" shows as "French" on an English device.
                                    DetectLanguage = locale.getDisplayLanguage();
                                } else {
                                    Toast.makeText(OCR.this, "Language could not be identified", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                                Log.e("Language id", "exception processing " + e);
                                Toast.makeText(OCR.this, "Language could not be identified", Toast.LENGTH_LONG).show();
                            }
                        });
    }

    /**
     * Only WRITE_STORAGE is handled. The permission constant doubles as the request code, so a
     * denial comes back to onRequestPermissionsResult and opens the settings prompt.
     */
    public void checkPermission(int permission) {

        if (permission == WRITE_STORAGE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permission);
            }
        }


    }


    /**
     * photo is refreshed by MyHelper.createTempFile before the picker opens, and resizePhoto later
     * receives it when the pick returns under SELECT_PHOTO.
     */
    private void selectPicture() {
        photo = MyHelper.createTempFile(photo);
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the WRITE_STORAGE request is followed up. An empty grantResults, as with an
        // interrupted request, counts as a denial and opens the settings dialog.
        if (requestCode != WRITE_STORAGE) return;

        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            requestPermission(this, requestCode, R.string.permission_request);
        }
    }


    /**
     * Runs the on-device recognizer on the current myBitmap. Results arrive asynchronously:
     * success renders the text blocks, and failure shows a generic toast.
     */
    private void runTextRecog() {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(myBitmap);
        FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance()
                .getOnDeviceTextRecognizer();
        detector.processImage(image)
                .addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
                    @Override
                    public void onSuccess(FirebaseVisionText texts) {
                        processExtractedText(texts);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(OCR.this, "Exception", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Clears the view first so each scan replaces earlier text. No blocks at all shows the no_text
     * string and leaves the swap and language buttons as they were. Found text is identified at
     * once, as on the camera path.
     */
    private void processExtractedText(FirebaseVisionText firebaseVisionText) {
        to_title_txtv.setText(null);
        if (firebaseVisionText.getTextBlocks().size() == 0) {
            to_title_txtv.setText(R.string.no_text);
            return;
        }
        for (FirebaseVisionText.TextBlock block : firebaseVisionText.getTextBlocks()) {
            String txt = block.getText();
            // Blocks are separated by a line break, so blocks "Hello" and "World" appear on two
            // lines. The swap icon and language button become visible once any block is found.
            to_title_txtv.append(to_title_txtv.length() == 0 ? txt : "\n" + txt);
            interchange.setVisibility(View.VISIBLE);
            spinnerFromMain.setVisibility(View.VISIBLE);
        }
        identifyLanguageUsingFirebase(to_title_txtv.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check if Voice Activity Requests
        switch (requestCode) {
            // Speech result: the first entry is the recognizer's top hypothesis. Translation is
            // requested once identification has reported.
            case MyConstants.REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    mSentence = text.get(0);
                    identifyLanguageUsingFirebase(mSentence).addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            checkAd(getString(R.string.speech_error));
                        }
                    });
                } else {
                    MyConstants.showToast(mContext, getString(R.string.speech_error));
                }
            }
            case RC_OCR_CAPTURE: {
                // This check limits the block to RC_OCR_CAPTURE results, because control also
                // arrives here from the case above, which has no break.
                if (requestCode == RC_OCR_CAPTURE) {

                    // The capture screen returns its text in the "String" extra. It is shown as is
                    // and identified, and the swap and language controls are revealed just as
                    // after a gallery scan.
                    if (resultCode == CommonStatusCodes.SUCCESS && data != null) {

                        String text = data.getStringExtra("String");
                        to_title_txtv.setText(text);
                        identifyLanguageUsingFirebase(text);

                        interchange.setVisibility(View.VISIBLE);
                        spinnerFromMain.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Second pass: returning from settings, which answers with no result, rechecks the
        // storage permission, and a picked photo, with RESULT_OK and data, is decoded and scanned.
        if ((resultCode == RESULT_OK && null != data) || requestCode == WRITE_STORAGE) {
            switch (requestCode) {
                case WRITE_STORAGE:
                    //WHEN Redirect TO Settings if User Selects "Don't Ask" of Permission Access Dialog
                    checkPermission(requestCode);
                    break;
                case SELECT_PHOTO:
                    // A picture that cannot be decoded leaves no bitmap, not the previous one.
                    myBitmap = null;
                    try {

                        Uri selectedImage = data.getData();
                        String path = MyHelper.getPath(this, selectedImage);

                        // The full-size bitmap is shown first. It is then replaced by the resized
                        // one, using the file-path overload when a path resolves and the Uri
                        // overload when it does not.
                        myBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);

                        if (myBitmap != null) imageView.setImageBitmap(myBitmap);

                        if (path == null) {
                            myBitmap = MyHelper.resizePhoto(photo, this, selectedImage, imageView);
                        } else {
                            myBitmap = MyHelper.resizePhoto(photo, path, imageView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only a decoded bitmap opens the scan popup; the text is cleared first so old
                    // output does not stay beside the new picture.
                    if (myBitmap != null) {

                        to_title_txtv.setText(null);
                        imageView.setImageBitmap(myBitmap);
                        Scan();

                    }
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Every view id falls through to default, so clicks routed to this listener do nothing.
        switch (view.getId()) {

            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Reuses the single dialog field and resets its content on each call, so only one scan popup
     * exists at a time. The local imageView shadows the field of the same name.
     */
    public void Scan() {
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.scan_popup);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = dialog.findViewById(R.id.ocr_imageView);
        imageView.setImageBitmap(myBitmap);
        Button scan = dialog.findViewById(R.id.scan_image);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recognition runs only with a bitmap; the popup closes either way, and results
                // arrive later through processExtractedText.
                if (myBitmap != null) {
                    runTextRecog();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 is "LIVE" and opens OcrCaptureActivity for a result, position 2 is "GALLERY"
        // and opens the picker, and position 0, the placeholder, does nothing. Either source puts
        // the spinner back on the placeholder, so the same source can be picked again.
        if (position == 1) {
            ocr_spinner.setSelection(0);
            boolean purchaseAddApp = SharedPref.getInstance(getApplicationContext()).getBooleanPref(Constants.KEY_IS_PREMIUM, false);
            if (purchaseAddApp) {
                Intent intent = new Intent(getApplicationContext(), OcrCaptureActivity.class);
                startActivityForResult(intent, RC_OCR_CAPTURE);
            } else {
                Intent intent = new Intent(getApplicationContext(), OcrCaptureActivity.class);
                startActivityForResult(intent, RC_OCR_CAPTURE);


            }

        }
        if (position == 2) {
            ocr_spinner.setSelection(0);
            boolean purchaseAddApp = SharedPref.getInstance(getApplicationContext()).getBooleanPref(Constants.KEY_IS_PREMIUM, false);
            if (purchaseAddApp) {
                selectPicture();

            } else {
                selectPicture();

            }
        }


    }

    //    share
    private void twitterShare() {
        // Shares the result text. An empty view only shows a toast, and the equals(null) test is
        // false for any String.
        if (to_title_txtv.getText().toString().equals("") || to_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            String shareBody = to_title_txtv.getText().toString();
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            intent.setType("text/plain");
            PackageManager pacman = getPackageManager();
            boolean tweetAppInstalled = false;
            // Finds text/plain send handlers and targets the first whose package starts with the
            // tested prefix, setting that component explicitly so no chooser appears.
            for (ResolveInfo resolveInfo : pacman.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                if (resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")) {
                    tweetAppInstalled = true;
                    intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                    break;
                }
            }
            if (tweetAppInstalled) {
                startActivity(intent);
            } else {
                // Without a matching app, the text is URL-encoded into a web intent address and
                // opened with ACTION_VIEW, and a toast says the app was not found.
                Intent webIntent = new Intent();
                webIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
                webIntent.setAction(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(to_title_txtv.getText().toString())));
                startActivity(webIntent);
                Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
            }
        }

    }

    private void whatsAppShare() {
        if (to_title_txtv.getText().toString().equals("") || to_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            // setPackage limits the send intent to one package, and createChooser wraps it with
            // the title "Select".
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, "Select");
            startActivity(shareIntent);

        }
    }

    private void viberShare() {
        if (to_title_txtv.getText().toString().equals("") || to_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            // Same pattern as whatsAppShare with a different target package, and "Message" as the
            // chooser title.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.viber.voip");
            sendIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, "Message");
            startActivity(shareIntent);

        }
    }

    private void smsShare() {
        if (to_title_txtv.getText().toString().equals("") || to_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            // Opens the messaging app through an sms: URI with the text in the "sms_body" extra,
            // not an email intent.
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
            smsIntent.putExtra("sms_body", to_title_txtv.getText().toString());
            startActivity(smsIntent);

        }

    }


    private void gmailShare() {
        if (to_title_txtv.getText().toString().equals("") || to_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            // Sends plain text to a single package through a chooser titled "Share Picture", even
            // though only text is attached.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.google.android.gm");
            sendIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, "Share Picture");
            startActivity(shareIntent);

        }
    }

    private void messengerShare() {
        if (to_title_txtv.getText().toString().equals("") || to_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            Intent msgIntent = new Intent();
            msgIntent.setAction(Intent.ACTION_SEND);
            msgIntent.putExtra(Intent.EXTRA_TEXT, to_title_txtv.getText().toString());
            msgIntent.setType("text/plain");
            msgIntent.setPackage("com.facebook.orca");
            // An explicit package with no installed app throws ActivityNotFoundException; it is
            // caught and turned into an install prompt toast.
            try {
                startActivity(msgIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Encodes for a URL query as UTF-8, so "a b&c" becomes "a+b%26c". The empty fallback applies
     * only if the charset is rejected.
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

        // Runs only when the language picker has set Constants.ocr_to_language. It reloads the
        // pair, shows the trimmed target name, rebuilds the TTS locale and translates the
        // displayed text from the "from" side.
        if (Constants.ocr_to_language) {
            initializeLanguages();
            spinnerFromMain.setText(toLanguage);
            // The flag is cleared right after use, so later resumes, such as after a share screen,
            // do not translate again.
            Constants.ocr_to_language = false;

            // The locale fields follow the picked target, for speech and for saved records.
            languageCode = mToLanguageModel.getLanguageCode();
            countryCode = mToLanguageModel.getCountryCode();
            mlocale = new Locale(languageCode, countryCode);
            setLanguage(mlocale);

            mIsToSelected = false;

            // The current displayed text becomes the sentence; an all-whitespace text trims to
            // empty and checkAd shows the prompt toast instead. It is translated once its language
            // has been identified, so LangCode is the code of this text.
            mSentence = to_title_txtv.getText().toString().trim();
            identifyLanguageUsingFirebase(mSentence).addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    checkAd("Please write something to translate!");
                }
            });



        }

    }

    /**
     * Creates a new engine on every call, shutting down the one before, and assigns textToSpeech
     * before init completes. The locale is applied only in the async callback, and only when the
     * status is not ERROR.
     */
    private void setLanguage(final Locale language) {
        if (textToSpeech != null) textToSpeech.shutdown();
        textToSpeech = new TextToSpeech(getApplicationContext(), new
                TextToSpeech.OnInitListener() {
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
     * Formats the current moment as year-month-day and 24-hour time with seconds, in the default
     * locale and time zone; this is the value saved as date_time.
     */
    private String getCurrentTime() {

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time =&gt; " + calendar.getTime());

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(calendar.getTime());
    }

    /**
     * Asks for a title through the custom input dialog and saves only when both the entered title
     * and the text are non-empty.
     */
    private void ShowDialog(final String text, final String dateTime, final String languageCode, final String locale, final String countryCode) {

        CustomInputDialogClass customDialog = new CustomInputDialogClass(mContext, new
                CustomInputDialogClickListener() {
                    @Override
                    public void okClick(String output) {

                        if (!output.equals("") && (!text.equals(""))) {
                            saveRecord(mContext, output, text, dateTime, languageCode, locale, countryCode);
                            Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "Message Title cannot be empty", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void cancelClick(String output) {


                    }
                }, true);
        // Any exception from showing the input dialog is swallowed, so a failed display simply
        // shows nothing.
        try {
            customDialog.showInputDialog("Save Message!");
        } catch (Exception ignored) {
        }

    }


    /**
     * Inserts one row into tbl_records; the keys must match that table's column names. The return
     * value comes from DBManager.insert, and callers here ignore it.
     */
    public long saveRecord(Context context, String note, String text, String dateTime, String lCodeTo, String locale, String countryCodeTo) {
        ContentValues values = new ContentValues();
        values.put("speech_note", note);
        values.put("speech_text", text);
        values.put("date_time", dateTime);
        values.put("lang_code", lCodeTo);
        values.put("locale", locale);
        values.put("country_code", countryCodeTo);
        return DBManager.getInstance(context).insert("tbl_records", null, values);
    }


    @Override
    public void onDestroy() {
        // Both speech engines and the timer's thread are released with the screen.
        if (repeatTTS != null) repeatTTS.shutdown();
        if (textToSpeech != null) textToSpeech.shutdown();
        timer.cancel();
        super.onDestroy();
    }


    /**
     * A counter of 1 resets the stored OCR ad count to 0 and returns true. Any other value stores
     * the count plus one and returns false, so 2 stores 3.
     */
    private boolean showAdOnCount1(int mAddCounter) {
        Log.e("AdCount", "" + mAddCounter);
        if (mAddCounter == 1) {
            SharedPref.getInstance(mContext).savePref(Constants.KEY_AD_COUNT_OCR, 0);
            return true;
        } else {
            SharedPref.getInstance(mContext).savePref(Constants.KEY_AD_COUNT_OCR, (mAddCounter + 1));
            return false;
        }
    }

    /**
     * Init callback for repeatTTS; the status is ignored, so neither an error nor a language
     * choice is handled here.
     */
    @Override
    public void onInit(int i) {

    }


}
