/*
 * Tests text translation on the TextToText screen, which is reached by tapping its button on home.
 * The text is typed into the search field, and detection and translation arrive asynchronously, so
 * the tests poll with generous timeouts. The tests reuse VoiceToTextTest's helpers for the fresh
 * start, the language picker, the speech answer, next-activity lookup and view text. After a
 * translation, the tests check the speech engine language, the clipboard, the saved history row,
 * the expand screen and the SMS share. They also cover blank input, a missing network,
 * undetectable text and a language the server cannot translate to.
 */
package com.torvoria.io.voicesms2019;

import static com.torvoria.io.voicesms2019.VoiceToTextTest.next;
import static com.torvoria.io.voicesms2019.VoiceToTextTest.pick;
import static com.torvoria.io.voicesms2019.VoiceToTextTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.model.HistoryModel;
import com.torvoria.io.voicesms2019.sampleapp.ExpandActivity;
import com.torvoria.io.voicesms2019.sampleapp.MainActivity;
import com.torvoria.io.voicesms2019.sampleapp.TextToText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Text translation: home button -> TextToText -> type -> source detected -> pick target -> translation. */
@RunWith(RobolectricTestRunner.class)
public class TextToTextTest {
    /**
     * The same sentence VoiceToTextTest speaks; it contains "park", so a translated word such as
     * "parque" or "parc" can be checked.
     */
    private static final String TYPED = "The weather is very nice today and I want to walk in the park";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts past the start screens with storage granted, as VoiceToTextTest sets it
        // up.
        VoiceToTextTest.freshStart();
    }

    @Test
    public void typeDetectPickTranslateHearCopySaveExpandShare() {
        ActivityController<TextToText> screen = open();
        TextToText ttt = screen.get();
        ttt.findViewById(R.id.txtFromlanguage).performClick();
        type(ttt, TYPED);
        // Detection runs on the typed text and replaces the auto-detect label with "English",
        // which can take up to 30 seconds.
        AppHost.waitFor(() -> text(ttt, R.id.txtFromlanguage).equals("English"), 30000);

        ttt.findViewById(R.id.spinnerFromlanguage).performClick();
        // Row 34 of the picker list is Spanish. Although it is picked from the "from" button, the
        // translation then comes out in Spanish.
        pick(34); // Spanish
        // The pause and resume play the return from the picker, so the screen reads the chosen
        // language.
        screen.pause().resume();
        assertEquals("Spanish", text(ttt, R.id.spinnerFromlanguage));
        AppHost.waitFor(() -> !text(ttt, R.id.to_title_txtv).isEmpty(), 60000);
        String translation = text(ttt, R.id.to_title_txtv);
        assertTrue(translation, translation.contains("parque"));

        ttt.findViewById(R.id.imgbtn_speaker).performClick();
        assertEquals(translation, speaker(ttt).getLastSpokenText());
        // The speaker button reads the translation in Spanish. The "speak from" button then
        // switches the shared engine to English.
        assertEquals("es", speaker(ttt).getCurrentLanguage().getLanguage());
        ttt.findViewById(R.id.speakFromText).performClick();
        assertEquals("en", speaker(ttt).getCurrentLanguage().getLanguage());
        ttt.findViewById(R.id.imgbtn_copy).performClick();
        assertEquals(translation, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        ttt.findViewById(R.id.save).performClick();
        // The history row stores the typed text as the note and the translation as the text, with
        // the target's code "es" and locale "es_ES".
        HistoryModel row = DBManager.getInstance(app).getAllRecords().get(0);
        assertEquals(TYPED, row.getSpeechNote());
        assertEquals(translation, row.getSpeechText());
        assertEquals("es", row.getLangCode());
        assertEquals("es_ES", row.getLocale());

        ttt.findViewById(R.id.btn_expand).performClick();
        assertEquals(translation, text(next(ExpandActivity.class).get(), R.id.expand_text));

        ViewGroup shareButtons = ttt.findViewById(R.id.button_expandable);
        // Tapping the first child opens the share buttons, and the fourth child, the message one,
        // sends an "sms:" intent whose body is the translation.
        shareButtons.getChildAt(0).performClick();
        shareButtons.getChildAt(3).performClick(); // message
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        assertEquals(translation, sms.getStringExtra("sms_body"));
    }

    @Test
    public void firstTranslationBeforeAnyPickGoesToTheDefaultTargetAndSaves() {
        TextToText ttt = open().get();
        type(ttt, TYPED);
        ttt.findViewById(R.id.btn_translate_to).performClick();
        AppHost.waitFor(() -> !text(ttt, R.id.to_title_txtv).isEmpty(), 60000);
        assertTrue(text(ttt, R.id.to_title_txtv).contains("parc")); // French

        ttt.findViewById(R.id.save).performClick();
        List<HistoryModel> rows = DBManager.getInstance(app).getAllRecords();
        assertEquals(1, rows.size());
        // A successful save shows this toast and adds exactly one row.
        assertEquals("Message saved successfully!", ShadowToast.getTextOfLatestToast());

        // A spoken answer goes through the same default target, so "friend" comes back as "ami".
        VoiceToTextTest.speak(ttt, "Good morning my friend");
        AppHost.waitFor(() -> text(ttt, R.id.to_title_txtv).contains("ami"), 60000);
    }

    @Test
    public void emptyUndetectableAndUntranslatableTextsGiveNoTranslation() {
        ActivityController<TextToText> screen = open();
        TextToText ttt = screen.get();
        // Text of only spaces counts as nothing to translate.
        type(ttt, "  ");
        ttt.findViewById(R.id.translate).performClick();
        assertEquals("Please write something to translate!", ShadowToast.getTextOfLatestToast());

        // Removing the active network makes the microphone refuse with the "internet required"
        // toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ttt.findViewById(R.id.microPhone).performClick();
        assertEquals(ttt.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        type(ttt, "12345 67890");
        // Digits alone cannot be identified, so a toast reports it and the source label falls back
        // to auto-detect.
        AppHost.waitFor(() -> "Language could not be identified".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(ttt.getString(R.string.text_to_text_auto_detect), text(ttt, R.id.txtFromlanguage));

        type(ttt, TYPED);
        ttt.findViewById(R.id.spinnerFromlanguage).performClick();
        // Row 26 is German, and the server has no translation for this pair.
        pick(26); // German: the server has no pair for it
        screen.pause().resume();
        AppHost.waitFor(() -> "No translation found!".equals(ShadowToast.getTextOfLatestToast()), 60000);
        // With no translation shown, saving is refused and no history row is written.
        assertEquals("", text(ttt, R.id.to_title_txtv));
        ttt.findViewById(R.id.save).performClick();
        assertEquals("Please Translate text to Save", ShadowToast.getTextOfLatestToast());
        assertTrue(DBManager.getInstance(app).getAllRecords().isEmpty());
    }

    /**
     * Builds home fully, taps its text-to-text button and sets up the activity that the tap
     * started.
     */
    private static ActivityController<TextToText> open() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.home_text_to_text).performClick();
        return next(TextToText.class);
    }

    /**
     * Sets the text directly, with no key events, so any listener on text changes still runs.
     */
    private static void type(Activity activity, String words) {
        ((EditText) activity.findViewById(R.id.edtxtv_search)).setText(words);
    }

    /**
     * Reads the screen's private "repeatTTS" field by name, so renaming that field breaks these
     * tests.
     */
    private static ShadowTextToSpeech speaker(Activity activity) {
        return shadowOf((TextToSpeech) ReflectionHelpers.getField(activity, "repeatTTS"));
    }
}
