/*
 * Drives the OCR screen end to end under Robolectric. Each test opens it from the home screen and
 * feeds it a picture, either as the answer to a gallery pick or through a simulated camera run of
 * OcrCaptureActivity. It then taps Scan and waits on the shown text. Pictures are words drawn on a
 * white bitmap, so the scanned text can be compared with the drawn string. Translation goes
 * through the language picker activity and the local server that AppHost sets up, and the helpers
 * wait with real-time limits rather than fixed sleeps.
 */
package com.torvoria.io.voicesms2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.torvoria.io.voicesms2019.adsManager.InterstitialManager;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.model.HistoryModel;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;
import com.torvoria.io.voicesms2019.sampleapp.ExpandActivity;
import com.torvoria.io.voicesms2019.sampleapp.MainActivity;
import com.torvoria.io.voicesms2019.sampleapp.OCR;
import com.torvoria.io.voicesms2019.sampleapp.OcrCaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** The OCR job (job 6): a picture from the gallery or the camera app, scanned, translated, used. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    private static final String WORDS = "The weather is very nice today";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // pastStart marks every ad slot as shown, as after the splash screen; initAdMob readies
        // the interstitial manager with no listener, and the short idle lets its setup run.
        AppHost.pastStart();
        InterstitialManager.getInstance().initAdMob(app, null);
        AppHost.idle(200);
    }


    @Test
    public void galleryPictureIsScannedTranslatedAndUsed() throws IOException {
        OCR ocr = openOcr();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        TextView text = ocr.findViewById(R.id.to_title_txtv);
        // Position 2 is GALLERY, so the screen starts a pick for a result rather than the capture
        // activity.
        ShadowActivity.IntentForResult pick = choose(ocr, 2);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered the way a gallery app answers it, with a content Uri from the
        // FileProvider.
        shadowOf(ocr).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(WORDS)));
        scan(ocr);
        assertEquals(WORDS, text.getText().toString());
        // The language button is checked only once text is shown; the empty-picture test shows it
        // stays hidden when there is nothing to translate.
        assertTrue(ocr.findViewById(R.id.spinnerFromlanguage).isShown());

        String translation = translateTo(ocr, "es");
        assertEquals("El tiempo es muy bueno hoy", translation);

        ocr.findViewById(R.id.imgbtn_speaker).performClick();
        // Speaking uses the translated text and the target language, so the TTS language becomes
        // es.
        assertEquals(translation, shadowOf(tts).getLastSpokenText());
        assertEquals("es", shadowOf(tts).getCurrentLanguage().getLanguage());
        ocr.findViewById(R.id.imgbtn_copy).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(translation, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ocr.findViewById(R.id.save).performClick();
        List<HistoryModel> rows = DBManager.getInstance(app).getAllRecords();
        // The new row is read as the last one returned by getAllRecords; it stores the text, the
        // code es and the locale es_ES.
        assertEquals(translation, rows.get(rows.size() - 1).getSpeechText());
        assertEquals("es", rows.get(rows.size() - 1).getLangCode());
        assertEquals("es_ES", rows.get(rows.size() - 1).getLocale());
        ocr.findViewById(R.id.btn_expand).performClick();
        // Expand starts ExpandActivity, which startNext builds so its text view can be checked.
        ExpandActivity expand = (ExpandActivity) AppHost.startNext();
        assertEquals(translation, ((TextView) expand.findViewById(R.id.expand_text)).getText().toString());
        ViewGroup share = ocr.findViewById(R.id.button_expandable);
        // Child 0 is clicked first, and child 5 then starts a chooser; the text that is sent sits
        // in the intent the chooser wraps.
        share.getChildAt(0).performClick();
        share.getChildAt(5).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(translation, send.getStringExtra(Intent.EXTRA_TEXT));

        // Delete shows the interstitial only every second time: the first clears at once.
        ocr.findViewById(R.id.imgbtn_delete).performClick();
        assertEquals("", text.getText().toString());

        ocr.onBackPressed();
        // Back leaves a dialog up, and its no button being shown confirms the dialog is displayed.
        View review = ShadowDialog.getLatestDialog().findViewById(R.id.no);
        assertTrue(review.isShown());
        // Destroying the activity must shut down its TextToSpeech instance.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(ocr);
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void liveCaptureGoesThroughTheCameraApp() throws IOException {
        OCR ocr = openOcr();
        TextView text = ocr.findViewById(R.id.to_title_txtv);
        // Position 1 is LIVE: the screen starts OcrCaptureActivity for a result, and capture plays
        // that activity through.
        ShadowActivity.IntentForResult live = choose(ocr, 1);
        Intent result = capture(live.intent, true);
        // OcrCaptureActivity answers with CommonStatusCodes.SUCCESS rather than RESULT_OK, and the
        // text arrives without a Scan tap.
        shadowOf(ocr).receiveResult(live.intent, CommonStatusCodes.SUCCESS, result);
        assertEquals(WORDS, text.getText().toString());
        assertTrue(ocr.findViewById(R.id.spinnerFromlanguage).isShown());

        // the camera app closed without a picture: nothing changes
        text.setText("kept");
        // A CANCELED answer must leave the shown text as it was, whatever result intent the
        // capture activity left.
        shadowOf(ocr).receiveResult(live.intent, CommonStatusCodes.CANCELED, capture(live.intent, false));
        assertEquals("kept", text.getText().toString());

        // then a gallery sign in capitals, in two blocks: translated from its own language
        String sign = "ABIERTO TODOS LOS DIAS\nCERRADO EL DOMINGO";
        // choose is called inline, so a new pick is started and answered at once.
        shadowOf(ocr).receiveResult(choose(ocr, 2).intent, Activity.RESULT_OK, new Intent().setData(picture(sign)));
        scan(ocr);
        assertEquals(sign, text.getText().toString());
        // The line break between the two blocks is kept, so both the English and the Spanish
        // results come back on two lines.
        assertEquals("Opened ALL THE DIAS\nCLOSED THE SUNDAY", translateTo(ocr, "en"));
        // translated on from the language the shown text is now in
        assertEquals("Abierto TODO EL DIAS\nCERRÓ EL DOMINGO", translateTo(ocr, "es"));
    }

    @Test
    public void pictureWithoutWordsShowsNoText() throws IOException {
        OCR ocr = openOcr();
        ShadowActivity.IntentForResult pick = choose(ocr, 2);
        shadowOf(ocr).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture("")));
        scan(ocr);
        // A picture with no words scans to the no_text string rather than an empty one.
        assertEquals(ocr.getString(R.string.no_text), ((TextView) ocr.findViewById(R.id.to_title_txtv)).getText().toString());
        assertFalse(ocr.findViewById(R.id.spinnerFromlanguage).isShown());

        // the gallery picked again, for another picture
        ShadowActivity.IntentForResult again = choose(ocr, 2);
        assertEquals(Intent.ACTION_PICK, again.intent.getAction());
        shadowOf(ocr).receiveResult(again.intent, Activity.RESULT_OK, new Intent().setData(picture(WORDS)));
        scan(ocr);
        assertEquals(WORDS, ((TextView) ocr.findViewById(R.id.to_title_txtv)).getText().toString());
    }

    @Test
    public void unidentifiedLanguageIsReported() throws IOException {
        OCR ocr = openOcr();
        ShadowActivity.IntentForResult pick = choose(ocr, 2);
        // Digits alone give the language check nothing to recognise, so translating ends in a
        // toast.
        shadowOf(ocr).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture("2024 365")));
        scan(ocr);
        translateTo(ocr, "es");
        assertTrue(ShadowToast.showedToast("Language could not be identified"));
    }

    private OCR openOcr() {
        // The screen is reached through the home card, so OCR gets the intent MainActivity builds
        // for it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.home_ocr).performClick();
        return (OCR) AppHost.startNext();
    }

    /** Picks LIVE (1) or GALLERY (2) in the source spinner; returns what the screen started. */
    private static ShadowActivity.IntentForResult choose(OCR ocr, int position) {
        ((Spinner) ocr.findViewById(R.id.ocr_spinner)).setSelection(position);
        // The idle lets the spinner's selection callback run, and that callback is what starts the
        // chosen source.
        AppHost.idle(200);
        return shadowOf(ocr).getNextStartedActivityForResult();
    }

    /** Taps Scan in the popup and waits for the recogniser's answer. */
    private static void scan(OCR ocr) {
        TextView text = ocr.findViewById(R.id.to_title_txtv);
        String before = text.getText().toString();
        // Scan sits in the latest dialog, the popup the chosen source opened. The wait ends only
        // when the text changes, so the scan result must differ from what is shown now, or the
        // wait runs for the full minute and fails.
        ShadowDialog.getLatestDialog().findViewById(R.id.scan_image).performClick();
        AppHost.waitFor(() -> !text.getText().toString().equals(before), 60000);
    }

    /** Picks the target language in the picker that the language button opens; waits for the answer. */
    private static String translateTo(OCR ocr, String code) {
        TextView text = ocr.findViewById(R.id.to_title_txtv);
        String before = text.getText().toString();
        ocr.findViewById(R.id.spinnerFromlanguage).performClick();
        // The picker is a separate activity; the loop walks its adapter to the row for the code
        // and runs off the end if no row has it.
        ListView list = AppHost.startNext().findViewById(R.id.listView);
        int position = 0;
        while (!((MyLanguageModel) list.getAdapter().getItem(position)).getLanguageCode().equals(code)) {
            position++;
        }
        list.performItemClick(null, position, position);
        // Resuming OCR by hand stands in for returning from the picker, which is when the choice
        // is picked up.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(ocr);
        // The wait also ends on the no-translation toast, so a failed lookup returns the unchanged
        // text instead of timing out.
        AppHost.waitFor(() -> !text.getText().toString().equals(before) || ShadowToast.showedToast("No translation found!"), 60000);
        return text.getText().toString();
    }

    /** Plays the camera app for OcrCaptureActivity started by this intent; returns its result. */
    private Intent capture(Intent start, boolean takePicture) throws IOException {
        // Built from OCR's own start intent, so the capture activity sees the same extras.
        OcrCaptureActivity capture = Robolectric.buildActivity(OcrCaptureActivity.class, start).setup().get();
        // The capture activity starts the camera app for a result; as a camera app would, the test
        // writes the picture to the EXTRA_OUTPUT Uri in that intent.
        ShadowActivity.IntentForResult camera = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        if (takePicture) {
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                draw(WORDS).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        }
        // A null data intent is enough because the picture is already in the output file;
        // RESULT_CANCELED tests the path where no picture was taken.
        shadowOf(capture).receiveResult(camera.intent, takePicture ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        // The result intent is read only once the capture activity is finishing, with a real-time
        // limit of one minute.
        AppHost.waitFor(capture::isFinishing, 60000);
        return shadowOf(capture).getResultIntent();
    }

    private static Bitmap draw(String words) {
        String[] lines = words.split("\n");
        // Each line gets a 240-pixel band, so two lines make a 1400 by 480 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1400, 240 * lines.length, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            // Baselines fall at 140, 380 and so on, keeping 64-pixel text inside its own band with
            // a margin.
            canvas.drawText(lines[i], 40, 140 + 240 * i, paint);
        }
        return bitmap;
    }

    /** A picture of the words, served as a content Uri, as a gallery app answers a pick. */
    private Uri picture(String words) throws IOException {
        // Each call rewrites the same cache file, so a Uri handed out earlier now shows the latest
        // picture.
        File file = new File(app.getCacheDir(), "words.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            draw(words).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority is the package name plus .fileprovider, and FileProvider needs it to match
        // a declared provider whose paths cover the cache dir.
        return FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
    }
}
