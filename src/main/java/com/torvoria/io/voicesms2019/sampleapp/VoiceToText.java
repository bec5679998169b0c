/*
 * Runs a speak-and-translate screen. The user picks source and target languages in
 * VoiceToTextSelectLanguage, and onResume reloads them from MySharedPref into mFromLanguageModel
 * and mToLanguageModel. The microphone then starts the platform speech recognizer in the source
 * locale. onActivityResult takes the first recognized string into mSentence and passes it to
 * Translator, whose onGetTranslation callback shows the result and adds a source/translation pair
 * to mDataList, which is stored as JSON in shared preferences. The source text can also be spoken,
 * cleared, saved as a row in tbl_records, or shared, and the translated text can be copied.
 * initData must run in its set order, because the language models and mContext have to exist
 * before initializeLanguages reads preferences into them.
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
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import angtrim.com.fivestarslibrary.FiveStarsDialog;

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
import com.torvoria.io.voicesms2019.speechconvertor.textconverter.databinding.ActivityVoiceToTextBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import de.hdodenhof.circleimageview.CircleImageView;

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
 * Implements three callbacks: onGetSupportedLanguages receives recognizer language tags,
 * onGetTranslation receives Translator output, and onInit is the empty init hook for repeatTTS.
 */
public class VoiceToText extends MyBaseActivity implements SupportedLanguageListener, Translator.TranslateListener, TextToSpeech.OnInitListener {

    ImageView mSpeaker_imgbtn, imgbtn_copy, btn_save, imgbtn_delete, backpress, myImageView,share,whatsapp, viber,messenger,message,twitter,gmail,imgbtn_share,from_flag_imgv;
    LinearLayout speakLayout, layout_center,layout_bottom;
    public int count = 0;
    FrameLayout frameLayout;
    RecyclerView mData_rv;
    EditText mSearch_edtxtv, from_title_txtv;
    TextView txtviewFrom, to_title_txtv, txtviewTo;
    Spinner spinner, spinnerTo;
    @BindView(R.id.microPhone)
    CircleImageView iv_microPhone;
    Button scan_from_image, scan_from_camera, translateBtn, scan, spinnerFromMain, spinnerToMain;
    String fromLanguage, toLanguage, toLang, fromLang, toLangTxt, fromLangTxt;
    ImageView iv_Selected_microPhone, to_flag_imgv, imageView;
    private MyExpandableAdapter mExpandableAdapter;
    private Bitmap myBitmap;
    public File photo;
    /**
     * WRITE_STORAGE is used both as a permission request code and as an activity request code for
     * the settings screen opened by requestPermission, so both onRequestPermissionsResult and
     * onActivityResult route it back to checkPermission or selectPicture.
     */
    public static final int SELECT_PHOTO = 102;
    public static final int WRITE_STORAGE = 100;
    protected static final String TAG = "VoiceGoActivity";
    Locale mlocale;
    /**
     * languageselected only becomes true when the source-language picker is opened, and the
     * microphone refuses to record until then.
     */
    public boolean spinnerSelected = false;
    /**
     * Holds the target language code and country (see initializeLanguages) used to build mlocale.
     * The value is empty until initializeLanguages has run.
     */
    String languageCode = "";
    int spinnerPosition;
    int selectedListner;
    /**
     * Request code whose result is handed to If_Request_OcrCapture_Code, which reads recognized
     * text from the "String" extra.
     */
    private static final int RC_OCR_CAPTURE = 9003;
    String countryCode = "";
    boolean languageselected = false;
    String newToLangTxt;
    String newFormLangTxt;
    TextToSpeech textToSpeech;
    Dialog dialog;
    private LoginDBHelper databaseHelper;
    int selectedListner2 = -1;
    Toolbar mToolbar;
    /**
     * Nothing is scheduled on this timer in this class; it is only cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    private NativeAd nativeAd;
    private boolean mSpeakNow = false;
    private boolean mIsBreakAd = false;
    private boolean mIsToSelected = false;
    private boolean mGetTranslation = false;
    /**
     * Translation history, always appended in pairs (source record, then translated record).
     * checkSavedData replaces it wholesale with the list stored under "saved_translation_data".
     */
    private ArrayList<MyRecord> mDataList = new ArrayList<>();
    private ArrayList<RecordItemModel> mDataItemList = new ArrayList<>();
    private List<String> mSupportedLanguages = new ArrayList<>();
    private ArrayList<MyLanguageModel> mAllDataList = new ArrayList<>();
    /**
     * Wrapper that is serialized as a whole by saveData, so every save rewrites the entire history
     * rather than appending.
     */
    private RecordsParseModel mRecordsResponseModel = new RecordsParseModel();
    private boolean mIsWordDayOn;
    /**
     * Created lazily by the first getTranslation call and reused after that. onGetTranslation
     * assumes it already exists.
     */
    private ProgressDialog mProgressDialog;

    private final long DELAY = 1000;
    private final AppCompatActivity activity = this;
    ShimmerFrameLayout shimar;
    private ArrayList<MyRecord> mDataListFrom = new ArrayList<>(), mDataListTo = new ArrayList<>();
    ImageView remove_from_text;
    MyRecord recordFrom, recordTo;
    /**
     * Both flags start true so the microphone works before any supported-language list arrives.
     * checkInputLanguageSupport resets both to false and then sets them only on a match.
     */
    private boolean mPromptFromSupported = true, mPromptToSupported = true;
    String trans;
    Animation anim;
    private ArrayList<MyRecord> mFilteredList;
    public static int addcounter = 1;
    public MyLanguageModel mFromLanguageModel, mToLanguageModel;
    private AppsAddsManagerNew appsAddsManagerNew1;
    private static final int REQUEST_MICROPHONE = 111;
    ActivityVoiceToTextBinding binding;


    /**
     * Static helper that shows a dialog the user cannot cancel. OK opens this app's system details
     * screen via startActivityForResult with the given requestCode, so the return is routed
     * through onActivityResult under that same code, for example WRITE_STORAGE (100).
     */
    public static void requestPermission(final Activity activity, final int requestCode, int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(messageId);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" scheme plus the package name is the form
                // ACTION_APPLICATION_DETAILS_SETTINGS expects to pick which app's settings page to
                // open.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected int getLayoutResource() {
        // Inflates through data binding and keeps the binding in the field, because initData later
        // calls setContentView with binding.getRoot() and reads the ad containers from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_to_text);
        return R.layout.activity_voice_to_text;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
    }


    /**
     * Runs setup in dependency order. It builds the speech engine, reads ad switches, creates the
     * database helper and language models, checks storage permissions and parses the language
     * list. Then it wires the views, loads saved history and finally fills the models from
     * preferences.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mlocale = new Locale(languageCode, countryCode);
        setLanguage(mlocale);
        mContext = this;
        setContentView(binding.getRoot());

        SharedPrefRemote sharedPrefRemote = new SharedPrefRemote();
        String speechNative = sharedPrefRemote.remoteValue("nativeSpeech", this);
        String speechBanner = sharedPrefRemote.remoteValue("bannerSpeech", this);

        // Both remote values go through Integer.parseInt, so any non-numeric value throws
        // NumberFormatException here and setup stops before the views are wired.
        int isNative = Integer.parseInt(speechNative);
        int isBanner = Integer.parseInt(speechBanner);
        BannerAdClass bannerAdClass = new BannerAdClass();
        bannerAdClass.show_bannerAd(VoiceToText.this,binding.bannerayout,isBanner);
        NativeAdClassJava nativeAdClassJava = new NativeAdClassJava();
        nativeAdClassJava.shownativead(VoiceToText.this,binding.nativeadlayout,isNative);

        databaseHelper = new LoginDBHelper(activity);
        dialog = new Dialog(VoiceToText.this);
        mFromLanguageModel = new MyLanguageModel();
        mToLanguageModel = new MyLanguageModel();

        // Runtime permission checks only exist from API 23. On older versions these permissions
        // are granted at install time, so the block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission_read_external = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int permission_write_external = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission_read_external != PackageManager.PERMISSION_GRANTED
                    || permission_write_external != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                makeRequest();

            }
        }


        // The bundled language list JSON is parsed into LanguageParseModel, and its data list
        // becomes mAllDataList.
        String languagesData = FileIOUtils.getLanguagesJson(mContext);
        LanguageParseModel languageParseModel = MyConstants.fromJSON(languagesData,
                LanguageParseModel.class);
        mAllDataList = languageParseModel.getData();

        // initializeViews must run first, because onResume and the click handlers use the fields
        // it assigns. checkSavedData runs before any translation so that new pairs are appended to
        // the restored history.
        initializeViews();
        checkSavedData();
        initializeLanguages();

        // The boolean result of this call is not kept.
        TextToSpeechHelper.getInstance().isTtsInitialized();


    }

    /**
     * Looks up each view by id and attaches its click handler. Each share target except SMS first
     * checks isAppInstalled, and shows "App Not Installed" when the target package has no launch
     * intent.
     */
    private void initializeViews() {

        spinnerToMain = findViewById(R.id.spinnerTolanguage);
        spinnerFromMain = findViewById(R.id.spinnerFromlanguage);
        iv_microPhone = findViewById(R.id.microPhone);
        txtviewFrom = findViewById(R.id.txtFromlanguage);
        to_title_txtv = findViewById(R.id.to_title_txtv);
        from_title_txtv = findViewById(R.id.from_title_txtv);

        to_flag_imgv = findViewById(R.id.to_flag_imgv);

        imageView = findViewById(R.id.imageView);

        mSpeaker_imgbtn = findViewById(R.id.imgbtn_speaker);
        imgbtn_copy = findViewById(R.id.imgbtn_copy);
        imgbtn_delete = findViewById(R.id.imgbtn_delete);
        backpress = findViewById(R.id.backpress);
        btn_save = findViewById(R.id.btn_save);
        layout_bottom = findViewById(R.id.layout_bottom);

        layout_center = findViewById(R.id.layout_center);

        share = findViewById(R.id.share);
        gmail = findViewById(R.id.gmail);
        twitter = findViewById(R.id.twitter);
        message = findViewById(R.id.message);
        messenger = findViewById(R.id.messenger);
        whatsapp = findViewById(R.id.whatsapp);
        viber = findViewById(R.id.viber);
        speakLayout = findViewById(R.id.speakLayout);
        // A fade from fully transparent to opaque. In the shown code it is only cancelled, in
        // onResume's target branch, and never started.
        anim = new AlphaAnimation(0.0f, 1.0f);

        viber.setOnClickListener(view -> {
            if (isAppInstalled("com.viber.voip")) {

                viberShare();
            } else {
                Toast.makeText(mContext, "App Not Installed", Toast.LENGTH_SHORT).show();

            }
        });
        whatsapp.setOnClickListener(view -> {
            if (isAppInstalled("com.whatsapp")) {

                whatsAppShare();
            } else {
                Toast.makeText(mContext, "App Not Installed", Toast.LENGTH_SHORT).show();

            }

        });
        messenger.setOnClickListener(view -> {
            if (isAppInstalled("com.facebook.orca")) {
                messengerShare();

            } else {
                Toast.makeText(mContext, "App Not Installed", Toast.LENGTH_SHORT).show();

            }
        });
        // SMS has no install check, because the "sms:" view intent is handled by whichever
        // messaging app the system resolves.
        message.setOnClickListener(view -> smsShare());
        twitter.setOnClickListener(view -> {

            if (isAppInstalled("com.twitter.android")) {
                twitterShare();

            } else {
                Toast.makeText(mContext, "App Not Installed", Toast.LENGTH_SHORT).show();

            }
        });

        gmail.setOnClickListener(view -> {
            if (isAppInstalled("com.google.android.gm")) {
                gmailShare();
            } else {
                Toast.makeText(mContext, "App Not Installed", Toast.LENGTH_SHORT).show();

            }
        });

        // The generic share sends the source text from from_title_txtv, not the translation,
        // through the system chooser.
        share.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
        // Saves the source text as both note and text, together with the current timestamp and the
        // target-language codes. mlocale.toString() yields strings such as "fr_FR" when
        // languageCode is "fr" and countryCode is "FR". An empty field is rejected with a toast
        // and nothing is written.
        btn_save.setOnClickListener(v -> {

            String text = from_title_txtv.getText().toString();
            String dateTime = getCurrentTime();

            if (!text.equals("")) {
                saveRecord(mContext, text, text, dateTime, languageCode, mlocale.toString(), countryCode);
                Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "Text cannot be empty", Toast.LENGTH_SHORT).show();
            }
        });
        // Explicitly starts MainActivity with a custom transition and finishes, rather than
        // relying on the back stack.
        backpress.setOnClickListener(v -> {
            startActivity(MainActivity.class);
            overridePendingTransition(R.anim.top, R.anim.bottom);
            finish();
        });

        // Clears only the source field; the translated text view keeps its content.
        imgbtn_delete.setOnClickListener(v -> from_title_txtv.setText(null));


        // The copy button takes the translated text from to_title_txtv, while the share buttons
        // use the source text.
        imgbtn_copy.setOnClickListener(v -> {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(to_title_txtv.getText().toString());
                Toast.makeText(getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();

        });

        // Recording requires that the source picker has been opened and that the source language
        // is in the recognizer's supported list. mIsToSelected is cleared first, so
        // promptSpeechInput uses the source locale and onGetTranslation fills both text views.
        iv_microPhone.setOnClickListener(v -> {
            if (languageselected) {
                if (mPromptFromSupported) {
                    mIsToSelected = false;
                    promptSpeechInput();
                } else {
                    MyConstants.showToast(mContext, getString(R.string.speech_not_supported, mFromLanguageModel.getLanguage() + ""));
                }
            } else {
                Toast.makeText(getApplicationContext(), "Select Your Language First", Toast.LENGTH_SHORT).show();
            }
        });

        // Passing this as the listener routes the engine's init status to onInit, which ignores
        // it, so a tap made before initialization finishes may produce no speech.
        repeatTTS = new TextToSpeech(this, this);
        mSpeaker_imgbtn.setOnClickListener(v -> {
            try {
                // This collects every locale the engine fully supports for language and country,
                // but the list is not used afterwards. The spoken text is read in the "from" locale.
                Locale[] locales = Locale.getAvailableLocales();
                List<Locale> localeList = new ArrayList<Locale>();
                for (Locale locale : locales) {
                    int res = repeatTTS.isLanguageAvailable(locale);
                    if (res == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        localeList.add(locale);
                    }
                }


                repeatTTS.setLanguage(mFromLanguageModel.getLocale());
                // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart playback
                // instead of queueing copies.
                repeatTTS.speak(from_title_txtv.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);


            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // languageselected becomes true as soon as the picker opens, even if the user leaves it
        // without choosing. The chosen language is applied later in onResume when
        // Constants.from_language is set.
        spinnerFromMain.setOnClickListener(v -> {

            Intent intent = new Intent(VoiceToText.this, VoiceToTextSelectLanguage.class);
            intent.putExtra("from_language", true);
            startActivity(intent);
            languageselected = true;

        });
        // Opening the target picker does not set languageselected, so choosing only a target
        // language still leaves the microphone blocked.
        spinnerToMain.setOnClickListener(v -> {
            Intent intent = new Intent(VoiceToText.this, VoiceToTextSelectLanguage.class);
            intent.putExtra("to_language", true);
            startActivity(intent);

        });
    }

    /**
     * With an empty mSentence the caller's message is shown as a toast. Otherwise the translation
     * request starts at once.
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
     * Shows a blocking progress dialog, then runs Translator with three arguments: the sentence,
     * LangCode, and the target language code. LangCode is only filled by
     * identifyLanguageUsingFirebase and is otherwise an empty string. The result comes back
     * through onGetTranslation.
     */
    private void getTranslation() {
        mGetTranslation = false;
        if (mProgressDialog == null) {

            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);

            // Both spans cover the whole message (0 to its length), giving black text at 1.2 times
            // the default size.
            SpannableString mSpannableString = new SpannableString("Fetching Translation. Please Wait...");
            mSpannableString.setSpan(
                    new ForegroundColorSpan(Color.BLACK),
                    0,
                    mSpannableString.length(),
                    0);
            mSpannableString.setSpan(
                    new RelativeSizeSpan(1.2f),
                    0,
                    mSpannableString.length(),
                    0);

            mProgressDialog.setMessage(mSpannableString);
        }

        mProgressDialog.show();
        new Translator(mContext, this).execute(mSentence,
                LangCode,
                mToLanguageModel.getLanguageCode());
    }

    /**
     * mSentence holds the latest first recognition result. LangCode and DetectLanguage are set
     * only by the success branch of identifyLanguageUsingFirebase.
     */
    private String mSentence = "";
    private String LangCode = "";
    private String DetectLanguage = "";

    /**
     * Dismisses the progress dialog and reports an empty result with a toast. Otherwise it builds
     * the record pair, appends it to mDataList and persists the list. For example, mSentence
     * "hello" translated to "bonjour" appends ("hello", from model) then ("bonjour", to model), so
     * the history grows by two.
     */
    @Override
    public void onGetTranslation(String translatedText) {
        try {
            trans = translatedText;
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            if (TextUtils.isEmpty(trans)) {
                MyConstants.showToast(mContext, "No translation found!");
            } else {

                // When the target side was recorded, the language models are swapped between the
                // two records, and the visible text fields are left unchanged. Only the source
                // branch updates the screen.
                if (mIsToSelected) {
                    recordFrom = new MyRecord(mSentence, mToLanguageModel, true);
                    recordTo = new MyRecord(trans, mFromLanguageModel, true);
                } else {
                    recordFrom = new MyRecord(mSentence, mFromLanguageModel, false);
                    recordTo = new MyRecord(trans, mToLanguageModel, false);
                    from_title_txtv.setText(mSentence);
                    to_title_txtv.setText(trans);
                }

                hideKeyboard();
                mSpeakNow = true;

                mDataList.add(recordFrom);
                mDataList.add(recordTo);
                saveData();

            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a FiveStarsDialog from the FiveStarsDialog library, with the app name as rate text,
     * force mode off, an upper bound of 2 and showAfter(0).
     */
    private void rateUs() {

        FiveStarsDialog fiveStarsDialog = new FiveStarsDialog(this, "");
        fiveStarsDialog.setRateText(getString(R.string.app_name))
                .setTitle("Rate us to encourage our work")
                .setForceMode(false)
                .setUpperBound(2)
                .showAfter(0);
    }


    /**
     * After a translation exists (trans is non-null) and before the review prompt has been
     * answered, back shows the review dialog instead of leaving. Either button sets the static
     * Constants.showdialog2, so every later back press in the process goes straight to
     * MainActivity.
     */
    @Override
    public void onBackPressed() {

        if (!Constants.showdialog2 && trans != null) {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(VoiceToText.this);
            View view = getLayoutInflater().inflate(R.layout.dialog_for_review, null);
            TextView title = view.findViewById(R.id.title);
            TextView message = view.findViewById(R.id.message);
            TextView yes = view.findViewById(R.id.yes);
            TextView no = view.findViewById(R.id.no);


            builder.setView(view);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
            // Makes the window background transparent so that only the inflated dialog_for_review
            // layout's own background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            yes.setOnClickListener(view2 -> {
                dialog.dismiss();
                Constants.showdialog2 = true;
                rateUs();


            });
            no.setOnClickListener(view2 -> {
                dialog.dismiss();
                Constants.showdialog2 = true;

            });

        } else {
            startActivity(MainActivity.class);
            overridePendingTransition(R.anim.top, R.anim.bottom);
            finish();
            super.onBackPressed();
        }
    }

    private TextToSpeech repeatTTS;

    @Override
    public void onInit(int status) {
    }

    private void hideKeyboard() {
    }

    /**
     * Requires network access, otherwise it only shows a toast. It chooses the target or source
     * locale from mIsToSelected and asks for free-form recognition in that locale's string form,
     * for example "en_US". The result returns to onActivityResult under REQUEST_CODE_SPEECH_INPUT,
     * and a device without a recognizer activity gets a toast instead of a crash.
     */
    private void promptSpeechInput() {

        if (!MyConstants.isNetworkConnected(mContext)) {
            MyConstants.showToast(mContext, getString(R.string.internet_required));
            return;
        }

        Locale mLocale = null;
        if (mIsToSelected) {
            mLocale = mToLanguageModel.getLocale();
        } else {
            mLocale = mFromLanguageModel.getLocale();
        }

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                mLocale.toString());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            MyConstants.showToast(mContext, getString(R.string.speech_not_supported_simple));
        }
    }


    private ArrayList<MyRecord> mDataListSend;

    /**
     * Stores the recognizer's language tags, reloads both language models from preferences, and
     * then recomputes mPromptFromSupported and mPromptToSupported against the new list.
     */
    @Override
    public void onGetSupportedLanguages(List<String> supportedLanguages) {
        this.mSupportedLanguages = supportedLanguages;
        initializeLanguages();
        checkInputLanguageSupport();
    }

    /**
     * Rebuilds both language models from the maps stored by MySharedPref. Each id goes through
     * Integer.parseInt, so a missing or non-numeric id throws here. The display names keep only
     * their first word when they contain "(", so "English (United States)" becomes "English". The
     * recent-language lists are seeded with the current model only when no recent data is stored
     * yet.
     */
    private void initializeLanguages() {

        //////////////////from Languages//////////////////////
        HashMap<String, String> from_language = MySharedPref.getInstance(mContext).getFromLanguage();
        mFromLanguageModel.setId(Integer.parseInt(from_language.get("from_lang_id")));
        mFromLanguageModel.setLanguageCode(from_language.get("from_lang_code"));
        mFromLanguageModel.setCountryCode(from_language.get("from_country_code"));
        mFromLanguageModel.setFlag(from_language.get("from_flag"));

        fromLanguage = from_language.get("from_language");

        mFromLanguageModel.setLanguage(fromLanguage);
        mFromLanguageModel.initializeLocale();

        //////////////////To Languages//////////////////////
        HashMap<String, String> to_language = MySharedPref.getInstance(mContext).getToLanguage();
        mToLanguageModel.setId(Integer.parseInt(to_language.get("to_lang_id")));
        mToLanguageModel.setLanguageCode(to_language.get("to_lang_code"));

        // languageCode and countryCode follow the "to" language. They build mlocale for the
        // textToSpeech engine and are written with saved records; the speaker button reads the
        // spoken text through repeatTTS in the "from" locale.
        languageCode = to_language.get("to_lang_code");
        countryCode = to_language.get("to_country_code");

        mToLanguageModel.setCountryCode(to_language.get("to_country_code"));
        mToLanguageModel.setFlag(to_language.get("to_flag"));

        toLanguage = to_language.get("to_language");
        mToLanguageModel.setLanguage(toLanguage);
        mToLanguageModel.initializeLocale();

        // Splitting on spaces and keeping element 0 also drops any other words before the
        // parenthesis, for example "Chinese Simplified (China)" becomes "Chinese".
        if (fromLanguage.contains("(")) {
            String[] temp = fromLanguage.split(" ");
            fromLanguage = temp[0];
        }
        if (toLanguage.contains("(")) {
            String[] temp = toLanguage.split(" ");
            toLanguage = temp[0];

        }

        String fromRecentData = MySharedPref.getInstance(mContext).getStringPref("from_recent_data", "");
        String toRecentData = MySharedPref.getInstance(mContext).getStringPref("to_recent_data", "");

        if (TextUtils.isEmpty(fromRecentData)) {
            ArrayList<MyLanguageModel> dataList = new ArrayList<>();
            dataList.add(mFromLanguageModel);

            LanguageParseModel recentFromLanguagesModel = new LanguageParseModel();
            recentFromLanguagesModel.setData(dataList);
            fromRecentData = MyConstants.toJSON(recentFromLanguagesModel);
            MySharedPref.getInstance(mContext).savePref("from_recent_data", fromRecentData);
        }
        if (TextUtils.isEmpty(toRecentData)) {

            ArrayList<MyLanguageModel> dataList = new ArrayList<>();
            dataList.add(mToLanguageModel);

            LanguageParseModel recentToLanguagesModel = new LanguageParseModel();
            recentToLanguagesModel.setData(dataList);
            toRecentData = MyConstants.toJSON(recentToLanguagesModel);
            MySharedPref.getInstance(mContext).savePref("to_recent_data", toRecentData);
        }

    }

    /**
     * Matches each supported tag against both models, comparing in lower case. The tag is split on
     * "-": "zh-Hant-TW" gives language "zh-hant" and country "tw", "en-US" gives "en" and "us",
     * and "fr" gives "fr" with an empty country, which matches any country. An empty list leaves
     * both flags false, so the microphone then reports the language as unsupported.
     */
    private void checkInputLanguageSupport() {

        mPromptFromSupported = false;
        mPromptToSupported = false;

        for (String lang : mSupportedLanguages) {
            String language = "";
            String country = "";

            String[] langCountry = lang.split("-");
            if (langCountry.length == 3) {
                String s1 = langCountry[0].toLowerCase();
                String s2 = langCountry[1].toLowerCase();
                language = s1 + "-" + s2;

                country = langCountry[2].toLowerCase();
            } else if (langCountry.length == 2) {
                language = langCountry[0].toLowerCase();
                country = langCountry[1].toLowerCase();
            } else {
                language = lang.toLowerCase();
            }

            if (language.equals(mFromLanguageModel.getLanguageCode().toLowerCase())) {
                if (country.equals("") ||
                        country.equals(mFromLanguageModel.getCountryCode().toLowerCase())) {
                    mPromptFromSupported = true;
                }
            }

            if (language.equals(mToLanguageModel.getLanguageCode().toLowerCase())) {
                if (country.equals("") ||
                        country.equals(mToLanguageModel.getCountryCode().toLowerCase())) {
                    mPromptToSupported = true;
                }
            }
        }
    }

    /**
     * Asks for both storage permissions together under request code 1 when either is missing. That
     * code has no case in onRequestPermissionsResult's switch, so only the base class handling
     * sees the result.
     */
    protected void makeRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission_read_external = ContextCompat.checkSelfPermission(VoiceToText.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permission_write_external = ContextCompat.checkSelfPermission(VoiceToText.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission_read_external != PackageManager.PERMISSION_GRANTED
                    || permission_write_external != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(VoiceToText.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
    }

    /**
     * Persists only while "is_keep_history" is on, which defaults to true. When it is off, the
     * pair is still kept in mDataList in memory but not written, and the previously stored JSON
     * stays as it was.
     */
    private void saveData() {
        boolean isOn = MySharedPref.getInstance(mContext).getBooleanPref("is_keep_history", true);
        if (isOn) {
            mRecordsResponseModel.setData(mDataList);
            String data = MyConstants.toJSON(mRecordsResponseModel);
            MySharedPref.getInstance(mContext).savePref("saved_translation_data", data);
        }
    }

    /**
     * An empty or missing preference leaves the empty list created at field initialization.
     * Otherwise the stored JSON replaces both the wrapper and mDataList.
     */
    private void checkSavedData() {
        String savedData = MySharedPref.getInstance(mContext).getStringPref("saved_translation_data", "");
        if (!TextUtils.isEmpty(savedData)) {
            mRecordsResponseModel = MyConstants.fromJSON(savedData, RecordsParseModel.class);
            mDataList = mRecordsResponseModel.getData();
        }
    }

    /**
     * Runs language identification asynchronously, so LangCode changes only when the success
     * callback fires, possibly after a translation has already started. On success DetectLanguage
     * holds the display name in the default locale, for example code "fr" gives "French" under an
     * English default.
     */
    public void identifyLanguageUsingFirebase(String text) {
        FirebaseNaturalLanguage.getInstance()
                .getLanguageIdentification()
                .identifyLanguage(text)
                .addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(String languageCode) {
                                if (!"undefined".equals(languageCode)) {
                                    Locale locale = new Locale(languageCode);

                                    LangCode = languageCode;
                                    DetectLanguage = locale.getDisplayLanguage();
                                } else {
                                    Toast.makeText(VoiceToText.this, "Language could not be identified", Toast.LENGTH_LONG).show();
                                }

                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Log.e("Language id", "exception processing " + e);
                                Toast.makeText(VoiceToText.this, "Language could not be identified", Toast.LENGTH_LONG).show();
                            }
                        });
    }


    /**
     * Handles only WRITE_STORAGE. When the permission is granted it goes straight to the picker;
     * otherwise it requests it, and the answer arrives in onRequestPermissionsResult under the
     * same code.
     */
    public void checkPermission(int requestCode) {
        switch (requestCode) {
            case WRITE_STORAGE:

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    selectPicture();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            requestCode);
                }
                break;
        }
    }

    /**
     * Prepares a temp file through MyHelper and keeps it in photo, because onActivityResult hands
     * that file to MyHelper.resizePhoto. It then opens the gallery picker for external images
     * under SELECT_PHOTO.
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
            case VoiceToText.WRITE_STORAGE:

                // grantResults can be empty when the request is interrupted, so the length is
                // checked before index 0. Denial leads to the dialog that offers the settings
                // screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPicture();
                } else {
                    requestPermission(this, requestCode, R.string.permission_request);
                }
                break;
        }
    }

    /**
     * Runs the on-device text recognizer on myBitmap, so myBitmap must be non-null from a previous
     * SELECT_PHOTO result. Success passes the text to processExtractedText, and failure shows a
     * generic toast.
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
                            public void onFailure(Exception e) {

                                Toast.makeText(VoiceToText.this, "Exception", Toast.LENGTH_LONG).show();
                            }
                        });
    }

    /**
     * Clears the field, then appends each block's text with no separator, so blocks "Hello" and
     * "World" become "HelloWorld". With no blocks the no_text string is shown instead.
     */
    private void processExtractedText(FirebaseVisionText texts) {
        mSearch_edtxtv.setText(null);
        if (texts.getTextBlocks().size() == 0) {
            mSearch_edtxtv.setText(R.string.no_text);
            return;
        }
        for (FirebaseVisionText.TextBlock block : texts.getTextBlocks()) {

            String blockText = block.getText();
            mSearch_edtxtv.append(blockText);
        }
    }

    /**
     * The three checks are independent ifs, so a single result may pass through more than one
     * branch; the last switch only runs for RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        if (requestCode == REQUEST_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && returnedIntent != null) {

                ArrayList<String> results = returnedIntent
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                // Only the first string of the recognizer's result list is used; any other
                // alternatives are ignored.
                mSentence = results.get(0);
                from_title_txtv.setText(mSentence);
                checkAd(getString(R.string.speech_error));

            } else {
                MyConstants.showToast(mContext, getString(R.string.speech_error));
            }
        }

        if (requestCode == RC_OCR_CAPTURE) {
            If_Request_OcrCapture_Code(requestCode, resultCode, returnedIntent);
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WRITE_STORAGE:
                    checkPermission(requestCode);
                    break;
                // returnedIntent is used without a null check in this branch, so a picker that
                // returns RESULT_OK with no data would throw here.
                case SELECT_PHOTO:

                    Uri selectedPhoto = returnedIntent.getData();
                    String picturePath = MyHelper.getPath(this, selectedPhoto);

                    // When MyHelper.getPath finds no file path, the URI-based resizePhoto overload
                    // is used; otherwise the path-based overload is used. Both write through the
                    // temp file in photo and target imageView.
                    if (picturePath == null) {
                        myBitmap = MyHelper.resizePhoto(photo, this, selectedPhoto, imageView);
                    } else {
                        myBitmap = MyHelper.resizePhoto(photo, picturePath, imageView);
                    }

                    if (myBitmap != null) {
                        mSearch_edtxtv.setText(null);
                    }
                    break;

            }
        }
    }

    /**
     * Takes the recognized text from the "String" extra only when resultCode equals
     * CommonStatusCodes.SUCCESS and data is present. Otherwise the field is left unchanged.
     */
    private void If_Request_OcrCapture_Code(int requestCode, int resultCode, Intent returnedIntent) {
        if (requestCode == RC_OCR_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (returnedIntent != null) {
                    String text = returnedIntent.getStringExtra("String");
                    mSearch_edtxtv.setText(text);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, returnedIntent);

        }
    }

    /**
     * Rejects an empty source text with a toast. Otherwise it tries a direct send to a matching
     * installed activity and falls back to the web intent.
     */
    private void twitterShare() {
        if (from_title_txtv.getText().toString().equals("") || from_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
            shareIntent.setType("text/plain");

            // The send target is pinned to the first Twitter activity found. Without one, the
            // tweet web intent is opened with the URL-encoded source text.
            List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean twitterFound = false;
            for (final ResolveInfo app : resInfos) {
                if (app.activityInfo.packageName.startsWith("com.twitter.android")) {
                    shareIntent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
                    twitterFound = true;
                    break;
                } else {
                    twitterFound = false;
                }
            }
            if (twitterFound) {
                startActivity(shareIntent);
            } else {
                shareIntent = new Intent();
                shareIntent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
                shareIntent.setAction(Intent.ACTION_VIEW);
                // urlEncode makes the text safe as a query value, for example "hi there" becomes
                // "hi+there" and "&" becomes "%26".
                shareIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(from_title_txtv.getText().toString())));
                startActivity(shareIntent);
                Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * setPackage limits the chooser to that one package, so the chooser shows it directly or
     * reports that no app can handle the intent.
     */
    private void whatsAppShare() {

        if (from_title_txtv.getText().toString().equals("") || from_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Select"));

        }
    }

    /**
     * Same flow as whatsAppShare, restricted to the package passed to setPackage, with "Message"
     * as the chooser title.
     */
    private void viberShare() {
        if (from_title_txtv.getText().toString().equals("") || from_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setPackage("com.viber.voip");
            intent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Message"));
        }
    }

    /**
     * Opens the SMS composer, putting the text in the "sms_body" extra.
     */
    private void smsShare() {
        if (from_title_txtv.getText().toString().equals("") || from_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {

            // An "sms:" URI with no number opens the composer without a recipient, so the user
            // picks one there.
            Uri uri = Uri.parse("sms:");
            Intent shareIntent = new Intent(Intent.ACTION_VIEW, uri);
            shareIntent.putExtra("sms_body", from_title_txtv.getText().toString());
            startActivity(shareIntent);
        }


    }

    /**
     * Restricted to the package passed to setPackage, and it sends the source text despite the
     * "Share Picture" chooser title.
     */
    private void gmailShare() {
        if (from_title_txtv.getText().toString().equals("") || from_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.google.android.gm");
            intent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
            intent.setType("text/plain");

            startActivity(Intent.createChooser(intent, "Share Picture"));

        }

    }

    /**
     * Starts the package-restricted send directly, without a chooser. If that package has no
     * matching activity, ActivityNotFoundException is caught and a toast is shown.
     */
    private void messengerShare() {
        if (from_title_txtv.getText().toString().equals("") || from_title_txtv.getText().toString().equals(null)) {
            Toast.makeText(mContext, "No message to Share", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, from_title_txtv.getText().toString());
            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.facebook.orca");
            try {
                startActivity(shareIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Every Java platform supports UTF-8, so in practice the catch does not run; if it did, the
     * tweet text would be empty.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Applies the language choice flagged by the picker. Each flag is cleared after use, so a
     * later resume without a new pick changes nothing. Both branches reload the models, rebuild
     * the speech engine for mlocale and show the bottom and speak layouts. Only the source branch
     * recomputes the recognizer support flags.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (Constants.from_language) {
            initializeLanguages();
            checkInputLanguageSupport();
            spinnerFromMain.setText(fromLanguage);
            Constants.from_language = false;
            // mlocale always comes from the target codes set in initializeLanguages, even when
            // only the source language changed.
            mlocale = new Locale(languageCode, countryCode);
            setLanguage(mlocale);
            layout_bottom.setVisibility(View.VISIBLE);
            speakLayout.setVisibility(View.VISIBLE);


        }
        if (Constants.to_language) {
            initializeLanguages();
            spinnerToMain.setText(toLanguage);
            Constants.to_language = false;
            mlocale = new Locale(languageCode, countryCode);
            setLanguage(mlocale);
            layout_bottom.setVisibility(View.VISIBLE);
            speakLayout.setVisibility(View.VISIBLE);
            anim.cancel();

        }

    }

    /**
     * Formats the current time as a 24-hour, zero-padded stamp in the default time zone, and this
     * string is stored in the date_time column.
     */
    private String getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        System.out.println("Current time =&gt; " + cal.getTime());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(cal.getTime());
    }

    /**
     * Shows CustomInputDialogClass with "Save Message!" as its title. OK saves only when both the
     * typed note and the text are non-empty, using the note as speech_note. Cancel does nothing.
     */
    private void ShowDialog(final String text, final String dateTime, final String LangCode, final String DetectLanguage, final String countryCode) {

        CustomInputDialogClass customInputDialogClass = new CustomInputDialogClass(mContext, new CustomInputDialogClickListener() {
            @Override
            public void okClick(String note) {
                if (!note.equals("") && !text.equals("")) {
                    saveRecord(mContext, note, text, dateTime, LangCode, DetectLanguage, countryCode);
                    Toast.makeText(mContext, "Message saved successfully!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Message Title cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void cancelClick(String note) {

            }
        }, true);

        customInputDialogClass.showInputDialog("Save Message!");
    }


    /**
     * Writes one row to tbl_records from the six column values. It returns whatever
     * DBManager.insert returns, and the callers in this class ignore it.
     */
    public long saveRecord(Context context, String speech_note, String speech_text, String datetime, String lang_code
            , String locale
            , String country_code) {

        ContentValues values = new ContentValues();
        values.put("speech_note", speech_note);
        values.put("speech_text", speech_text);
        values.put("date_time", datetime);
        values.put("lang_code", lang_code);
        values.put("locale", locale);
        values.put("country_code", country_code);

        return DBManager.getInstance(context).insert("tbl_records", null, values);
    }

    /**
     * Creates a new TextToSpeech instance on every call, and the language is applied only in the
     * init callback once initialization has not failed. The previous instance is shut down first.
     */
    private void setLanguage(Locale key) {
        // Shutting down the old engine before replacing it releases its connection to the speech
        // service; otherwise each language change would leave another engine bound.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // The lambda reads the textToSpeech field when the callback runs, and by then the field
        // already holds the new engine. The locale is therefore applied to the engine that just
        // finished initializing, unless setLanguage has been called again in between.
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            // if No error is found then only it will run
            if (status != TextToSpeech.ERROR) {
                // To Choose language of speech

                textToSpeech.setLanguage(key);

                Log.e("Locale", key.toString());
            }
        });

    }

    /**
     * getLaunchIntentForPackage returns null both when the package is absent and when it has no
     * launcher activity, so either case counts as not installed.
     */
    protected boolean isAppInstalled(String packageName) {
        Intent mIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        return mIntent != null;
    }
    /**
     * Request code that ties the recognizer launched in promptSpeechInput to its branch in
     * onActivityResult.
     */
    private final static int REQUEST_CODE_SPEECH_INPUT = 1220;

    /**
     * The native ad, both speech engines and the timer are released before the activity is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (repeatTTS != null) {
            repeatTTS.shutdown();
        }
        timer.cancel();
        super.onDestroy();
    }
}
