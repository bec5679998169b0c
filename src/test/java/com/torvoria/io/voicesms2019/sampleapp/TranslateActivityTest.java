/*
 * Tests translating a text shared into the app: the language list opens from the shared text, and
 * a row pick starts the translation screen with it. A placeholder row sits at the top of the list,
 * so language indexes are shifted by one when a row is clicked. Each test gets its application
 * from VoiceTranslatorTest.newProcess, and picking up screens relies on that class's next and
 * choose helpers. The tests cover the spinner target change, copy, titled save, WhatsApp share,
 * the placeholder refusal, the speech engine shutdown and the empty-title refusal.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import static com.torvoria.io.voicesms2019.sampleapp.VoiceTranslatorTest.EN;
import static com.torvoria.io.voicesms2019.sampleapp.VoiceTranslatorTest.ENGLISH_US;
import static com.torvoria.io.voicesms2019.sampleapp.VoiceTranslatorTest.FRENCH;
import static com.torvoria.io.voicesms2019.sampleapp.VoiceTranslatorTest.SPANISH;
import static com.torvoria.io.voicesms2019.sampleapp.VoiceTranslatorTest.choose;
import static com.torvoria.io.voicesms2019.sampleapp.VoiceTranslatorTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.AppHost;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.model.HistoryModel;
import com.torvoria.io.voicesms2019.model.MyLanguageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: translate a given text (job 8), TranslateSelectLanguageActivity -> TranslateActivity. */
@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        // Each test takes the application its process setup returns and uses it for services and
        // started activities.
        app = VoiceTranslatorTest.newProcess();
    }


    @Test
    public void translatesAGivenTextChangesTargetCopiesSavesAndShares() {
        ActivityController<? extends Activity> screen = startWith(EN, ENGLISH_US);
        TextView text = screen.get().findViewById(R.id.txtTranslateInput);
        // the first target, Arabic, is one the server cannot translate to: the text itself shows
        AppHost.waitFor(() -> EN.equals(text.getText().toString()), 20000);

        Spinner spinner = screen.get().findViewById(R.id.spinner);
        // A single ACTION_UP touch opens the spinner's choices before a language is chosen.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        choose(screen, SPANISH);
        AppHost.waitFor(() -> text.getText().toString().contains("parque"), 20000);
        // The spinner's selected item changes to Spanish as well as the text.
        assertEquals("Spanish", ((MyLanguageModel) spinner.getSelectedItem()).getLanguage());
        String es = text.getText().toString();

        // The options button is tapped first, before copy or save is used.
        screen.get().findViewById(R.id.textOptionsBtn).performClick();
        screen.get().findViewById(R.id.copyTextBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(es, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.get().findViewById(R.id.btn_save).performClick();
        // Saving asks for a title in a dialog; the title becomes the row's note and the Spanish
        // text becomes its speech text.
        saveUnder("Weather");
        HistoryModel saved = DBManager.getInstance(app).getAllRecords().get(0);
        assertEquals("Weather", saved.getSpeechNote());
        assertEquals(es, saved.getSpeechText());

        screen.get().findViewById(R.id.WhatsappBtn).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The WhatsApp button wraps an intent limited to the "com.whatsapp" package in a chooser.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(es, share.getStringExtra(Intent.EXTRA_TEXT));

        // leaving leaves the voice translator's language as it was
        screen.get().onBackPressed();
        // A new VoiceTranslator still shows "Select Language", so this screen left that choice
        // alone.
        Activity vt = Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        assertEquals("Select Language", ((TextView) vt.findViewById(R.id.selectLanguageBtn)).getText().toString());
    }

    @Test
    public void thePlaceholderRowAndAnEmptyTitleAreRefused() {
        Intent start = new Intent(app, TranslateSelectLanguageActivity.class).putExtra("txttranslation", EN);
        Activity list = Robolectric.buildActivity(TranslateSelectLanguageActivity.class, start).setup().get();
        // Row 0 is the placeholder: it shows a toast, keeps the list open and starts nothing.
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(0);
        assertEquals("Please select a language first", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // the screen's own language button sends its text on to the list, and the pick brings it back
        Activity first = startWith(EN, FRENCH).get();
        first.findViewById(R.id.selectLanguageBtn).performClick();
        Intent again = shadowOf(app).getNextStartedActivity();
        ActivityController<TranslateSelectLanguageActivity> list2 = Robolectric.buildActivity(TranslateSelectLanguageActivity.class, again).setup();
        // The "+ 1" skips the placeholder row.
        shadowOf((ListView) list2.get().findViewById(R.id.listView)).performItemClick(ENGLISH_US + 1);
        // The last engine made belongs to the list, and closing the list must shut it down.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        list2.pause().stop().destroy(); // the closed list lets go of the speech engine it made
        assertTrue(shadowOf(engine).isShutdown());
        Activity screen = next().get();
        TextView text = screen.findViewById(R.id.txtTranslateInput);
        AppHost.waitFor(() -> EN.equals(text.getText().toString()), 20000);

        screen.findViewById(R.id.textOptionsBtn).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        // An empty title is refused with a toast, and no history row is written.
        saveUnder("");
        assertEquals("Title cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(DBManager.getInstance(app).getAllRecords().isEmpty());
    }

    /** Shares a text with the app as a sharing app does, and picks the row (the list has a placeholder first). */
    static ActivityController<? extends Activity> startWith(String text, int language) {
        Intent start = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The manifest must route a plain-text ACTION_SEND to the language list, as a sharing app
        // would.
        assertEquals(TranslateSelectLanguageActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start, 0).activityInfo.name);
        Activity list = Robolectric.buildActivity(TranslateSelectLanguageActivity.class, start).setup().get();
        // The language index is shifted by one past the placeholder, and a valid pick finishes the
        // list.
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(language + 1);
        assertTrue(list.isFinishing());
        return next();
    }

    static void saveUnder(String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.input_edtxtv)).setText(title);
        // Clicks the positive button and idles the main looper, so work posted by the save runs
        // before the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
