/*
 * Robolectric tests that drive the voice translator, its saved history and its editor the way a
 * user would. They tap views, inject recognizer results, and read back the shadow text-to-speech,
 * media player, clipboard, toast and database state. next() builds whichever activity the app
 * started last. pick and choose go through a language list and then bring the calling screen back
 * through pause, stop, restart and resume. speak taps the mic and feeds the newest recognizer one
 * result. row and field give access to history rows and private engine fields.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoria.io.voicesms2019.AppHost;
import com.torvoria.io.voicesms2019.R;
import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.model.HistoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Issue 6: the voice translator (job 7) from the home screen, and the saved history (job 9). */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorTest {
    /**
     * These are row positions in the language list (and in the editor's spinner). The assertions
     * tie them to languages: row 20 shows "English (US)" and listens in "en-US", 25 listens in
     * "fr-FR", and 34 shows "Spanish" and listens in "es-ES".
     */
    static final int ENGLISH_US = 20, FRENCH = 25, SPANISH = 34;
    /**
     * The Spanish translation of this sentence must contain "parque", and the translation back
     * must contain "park"; the waits below poll for exactly those words.
     */
    static final String EN = "The weather is very nice today and I want to walk in the park";
    /**
     * Replaced before every test; its shadow grants permissions and hands out the intents the app
     * started.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        app = newProcess();
    }


    @Test
    public void translatesSpeechBothWaysHearsCopiesSavesExpandsAndShares() {
        // The mic permission lets the mic tap create a recognizer.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only Locale.US is marked available in the shadow engine. The French test below adds
        // nothing and expects playback from an audio URL instead.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // setup() takes the activity through create, start and resume.
        ActivityController<? extends Activity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The tile only records a start intent; next() turns that intent into a running
        // VoiceTranslator.
        home.get().findViewById(R.id.home_voice_translator).performClick();
        ActivityController<? extends Activity> screen = next();
        VoiceTranslator vt = (VoiceTranslator) screen.get();
        // newProcess hides only the home banner, so this screen's banner is expected to show.
        assertEquals(View.VISIBLE, vt.findViewById(R.id.bannerayout).getVisibility());
        TextView text = vt.findViewById(R.id.txtSpeechInput);
        // the engines get ready as the device's do; opening the screen says nothing
        shadowOf((TextToSpeech) field(vt, "tts")).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf((TextToSpeech) field(vt, "tts")).getLastSpokenText());
        // This engine is kept so the test can check that picking a language shuts it down and uses
        // a new one.
        TextToSpeech firstEngine = (TextToSpeech) field(vt, "textToSpeech");

        pick(vt.findViewById(R.id.selectLanguageBtn), screen, ENGLISH_US);
        assertTrue(shadowOf(firstEngine).isShutdown());
        assertEquals("English (US)", ((TextView) vt.findViewById(R.id.selectLanguageBtn)).getText().toString());
        // speak returns the EXTRA_LANGUAGE the recognizer was started with, which proves the
        // picked language reaches the recognizer.
        assertEquals("en-US", speak(vt, EN));
        // This recognizer is kept so the test can check, after the swap, that speaking again
        // destroyed it.
        SpeechRecognizer firstRecognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // Polls until vt.checked turns true, with a limit of 20000, before reading the recognized
        // text.
        AppHost.waitFor(() -> vt.checked, 20000);
        assertEquals(EN, text.getText().toString());
        assertEquals(EN, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Choosing the target language starts the translation; the next line waits for the Spanish
        // word to appear.
        pick(vt.findViewById(R.id.translateText), screen, SPANISH);
        AppHost.waitFor(() -> text.getText().toString().contains("parque"), 20000);
        assertEquals("Spanish", ((TextView) vt.findViewById(R.id.translateText)).getText().toString());
        String es = text.getText().toString();
        // The translation is spoken by the tts engine without any tap. Tapping speak then sets the
        // textToSpeech engine to es_ES.
        assertEquals(es, shadowOf((TextToSpeech) field(vt, "tts")).getLastSpokenText());
        vt.findViewById(R.id.speak).performClick();
        assertEquals(new Locale("es", "ES"), shadowOf((TextToSpeech) field(vt, "textToSpeech")).getCurrentLanguage());

        // The swap exchanges the two language labels, so the next speech is heard in Spanish and
        // translated into English.
        vt.findViewById(R.id.interchange).performClick();
        assertEquals("Spanish", ((TextView) vt.findViewById(R.id.selectLanguageBtn)).getText().toString());
        assertEquals("English (US)", ((TextView) vt.findViewById(R.id.translateText)).getText().toString());
        assertEquals("es-ES", speak(vt, es));
        assertTrue(shadowOf(firstRecognizer).isDestroyed());
        AppHost.waitFor(() -> text.getText().toString().contains("park"), 20000);
        String en = text.getText().toString();

        // The copy button puts the shown text into item 0 of the primary clip.
        vt.findViewById(R.id.copyTextBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(en, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        vt.findViewById(R.id.btn_save).performClick();
        // Record 0 holds the shown English in its speech text and the Spanish in its note.
        HistoryModel saved = DBManager.getInstance(app).getAllRecords().get(0);
        assertEquals(en, saved.getSpeechText());
        assertEquals(es, saved.getSpeechNote());
        // Expand starts an activity carrying the text under the extra key "staring".
        vt.findViewById(R.id.btn_expand).performClick();
        assertEquals(en, shadowOf(app).getNextStartedActivity().getStringExtra("staring"));
        // In the expandable button, child 0 is the main button. The first click expands it, and
        // child 5 is then reported as index 5 to the app's listener.
        ViewGroup share = vt.findViewById(R.id.button_expandable);
        share.getChildAt(0).performClick();
        share.getChildAt(5).performClick();
        // The started intent wraps the real share intent in EXTRA_INTENT, the way a chooser does;
        // that inner intent names the messaging app's package and carries the text.
        Intent whatsApp = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(en, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        // a new spoken language after the swap is still translated, numbers kept
        pick(vt.findViewById(R.id.selectLanguageBtn), screen, FRENCH);
        assertEquals("fr-FR", speak(vt, "Je veux marcher dans le parc avec 2 amis"));
        AppHost.waitFor(() -> text.getText().toString().contains("park with 2 friends"), 20000);
        vt.findViewById(R.id.btn_clear).performClick();
        assertEquals("", text.getText().toString());
        // leaving the screen releases the last recognizer and engine
        screen.pause().stop().destroy();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void savedTextsAreListedAndEdited() {
        // No permission is needed here: saving and browsing the history do not touch the mic.
        VoiceTranslator vt = (VoiceTranslator) Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        // The arguments are note "Walk", speech text EN, a date string and the locale codes. The
        // history row must show the first two.
        vt.saveRecord(app, "Walk", EN, "2024-03-05 14:07:09", "en", "en_US", "US");
        vt.findViewById(R.id.btn_saved).performClick();
        ActivityController<? extends Activity> history = next();
        View row = row(history.get(), 0);
        assertEquals("Walk", ((TextView) row.findViewById(R.id.tv_note)).getText().toString());
        assertEquals(EN, ((TextView) row.findViewById(R.id.tv_speech)).getText().toString());

        // Tapping the row's item view starts the editor with the saved speech text.
        row.findViewById(R.id.ll_item_view).performClick();
        ActivityController<? extends Activity> editor = next();
        TextView edit = editor.get().findViewById(R.id.txtspeech_input_edit);
        assertEquals(EN, edit.getText().toString());
        edit.setText("I want to walk in the park");
        // The history is stopped while the editor is in front, as on a device. Its restart and
        // resume below are what bring it back before the row is read again.
        history.pause().stop();
        editor.get().findViewById(R.id.btn_update_record).performClick();
        // A successful update sets RESULT_OK and finishes the editor.
        assertEquals(Activity.RESULT_OK, shadowOf(editor.get()).getResultCode());
        assertTrue(editor.get().isFinishing());
        history.restart().resume();
        // Lets posted work run before the list is laid out again.
        AppHost.idle(200);
        // The row is fetched anew because the list rebinds its rows after the resume.
        assertEquals("I want to walk in the park", ((TextView) row(history.get(), 0).findViewById(R.id.tv_speech)).getText().toString());
    }

    @Test
    public void anEmptyScreenRefusesToSpeakCopyOrSave() {
        // The mic permission is granted so that the refusal can only come from the missing
        // language.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceTranslator vt = (VoiceTranslator) Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        // next() is never called, so the list never opens and no language gets chosen.
        vt.findViewById(R.id.selectLanguageBtn).performClick(); // the picker opens; nothing is picked
        vt.findViewById(R.id.btnSpeak).performClick();
        assertEquals("Please Select Language First", ShadowToast.getTextOfLatestToast());
        // No recognizer is created at all, not even one that is left unused.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        vt.findViewById(R.id.copyTextBtn).performClick();
        assertEquals("No text to copy", ShadowToast.getTextOfLatestToast());
        vt.findViewById(R.id.btn_save).performClick();
        assertEquals("Text cannot be empty", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the database with no records.
        assertTrue(DBManager.getInstance(app).getAllRecords().isEmpty());
    }

    @Test
    public void aLanguageWithoutAVoiceIsPlayedFromTheAudioUrl() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The URL must match the app's request exactly. tl is French, and q is the text
        // form-encoded in UTF-8, with space as + and à as %C3%A0.
        String url = System.getProperty("api.host") + "/translate_tts?ie=UTF-8&client=tw-ob&tl=fr&q=Bonjour+%C3%A0+tous";
        // Registers this source with the shadow player, with a duration of 1000 and no preparation
        // delay, so it can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every player the app creates. EMULATE makes calls made in a wrong state act as a
        // real player would instead of being ignored.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        ActivityController<VoiceTranslator> screen = Robolectric.buildActivity(VoiceTranslator.class).setup();
        pick(screen.get().findViewById(R.id.selectLanguageBtn), screen, FRENCH);
        speak(screen.get(), "Bonjour à tous");
        // Gives the asynchronous prepare and start time to run before the player's state is
        // checked.
        AppHost.idle(500);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Fetches the first four bytes from the host itself and expects a RIFF (WAV) header.
        assertEquals("RIFF", new String(new URL(url).openStream().readNBytes(4), StandardCharsets.US_ASCII));
    }

    @Test
    public void translatingAsksForStorageAccessFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<VoiceTranslator> screen = Robolectric.buildActivity(VoiceTranslator.class).setup();
        VoiceTranslator vt = screen.get();
        pick(vt.findViewById(R.id.selectLanguageBtn), screen, ENGLISH_US);
        speak(vt, EN);
        // Without the storage permission, the tap asks for WRITE_EXTERNAL_STORAGE with request
        // code 1 instead of opening the picker.
        vt.findViewById(R.id.translateText).performClick();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(asked[0], shadowOf(vt).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(vt).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity, and this call takes it
        // off the queue.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // A denial starts nothing. Only a grant opens SelectLanguageActivity, with from_translate
        // set to true.
        vt.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(app).getNextStartedActivity());
        vt.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("from_translate", false));
    }

    @Test
    public void theEditorReleasesTheEnginesItReplaces() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A second URL for "Bonjour". Speaking twice below should create two players.
        String url = System.getProperty("api.host") + "/translate_tts?ie=UTF-8&client=tw-ob&tl=fr&q=Bonjour";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        VoiceTranslator vt = (VoiceTranslator) Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        vt.saveRecord(app, "Walk", EN, "2024-03-05 14:07:09", "en", "en_US", "US");
        vt.findViewById(R.id.btn_saved).performClick();
        row(next().get(), 0).performClick();
        ActivityController<? extends Activity> editor = next();
        // The editor's first engine is kept to check that changing the spinner shuts it down.
        TextToSpeech firstEngine = (TextToSpeech) field(editor.get(), "textToSpeech");
        ((Spinner) editor.get().findViewById(R.id.spinner)).setSelection(FRENCH);
        // Spinner selection reaches its listener through a posted callback, so the looper is idled
        // first.
        AppHost.idle(200);
        assertTrue(shadowOf(firstEngine).isShutdown());
        assertEquals("fr-FR", speak(editor.get(), "Bonjour"));
        SpeechRecognizer firstRecognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // Speaking a second time must destroy the first recognizer and end the first player.
        speak(editor.get(), "Bonjour");
        assertTrue(shadowOf(firstRecognizer).isDestroyed());
        AppHost.idle(200);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        editor.pause().stop().destroy();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        // Destroying the editor ends the second player too.
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void theEditorRefusesEmptyTextAndBacksOutThroughItsToolbar() {
        VoiceTranslator vt = (VoiceTranslator) Robolectric.buildActivity(VoiceTranslator.class).setup().get();
        vt.saveRecord(app, "Walk", EN, "2024-03-05 14:07:09", "en", "en_US", "US");
        vt.findViewById(R.id.btn_saved).performClick();
        row(next().get(), 0).performClick();
        Activity editor = next().get();
        ((TextView) editor.findViewById(R.id.txtspeech_input_edit)).setText("");
        editor.findViewById(R.id.btn_update_record).performClick();
        assertEquals("Text cannot be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        Toolbar bar = editor.findViewById(R.id.toolbar);
        // The toolbar's navigation button has no id, so every ImageButton child is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(editor.isFinishing());
        // Backing out gives RESULT_CANCELED, and the saved record still holds EN.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals(EN, DBManager.getInstance(app).getAllRecords().get(0).getSpeechText());
    }

    /** A fresh process past the start screens, with the flags the splash writes. */
    static Application newProcess() throws Exception {
        // the home screen's banner hidden, so that a screen reading its flag shows none
        return AppHost.pastStart("bannerHome", "nativeHome", "nativeSelectLanguage");
    }

    /** Starts the activity the app asked for last, keeping its controller. */
    static ActivityController<? extends Activity> next() {
        // Each call takes the next intent off the application's queue. If nothing was started the
        // intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The intent is passed along so the activity sees its extras. setup() brings the
            // activity to resumed.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Taps the button that opens a language list, picks a row there, and comes back to the screen. */
    static void pick(View button, ActivityController<? extends Activity> screen, int row) {
        button.performClick();
        choose(screen, row);
    }

    /** Picks a row in the language list the screen opened, and comes back to the screen. */
    static void choose(ActivityController<? extends Activity> screen, int row) {
        // The list is started first, then the screen is paused and stopped as if covered. Tapping
        // a row must finish the list before the screen is restarted and resumed.
        Activity list = next().get();
        screen.pause().stop();
        ListView languages = list.findViewById(R.id.listView);
        shadowOf(languages).performItemClick(row);
        assertTrue(list.isFinishing());
        screen.restart().resume();
    }

    /** Taps the mic and lets the device's recognizer hear the text; returns the language it listened in. */
    static String speak(Activity screen, String heard) {
        // The tap must create a recognizer; otherwise the shadow lookups below get null.
        screen.findViewById(R.id.btnSpeak).performClick();
        Bundle results = new Bundle();
        ArrayList<String> texts = new ArrayList<>();
        texts.add(heard);
        // The single heard string goes in as the whole result list under RESULTS_RECOGNITION.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, texts);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    static View row(Activity history, int position) {
        RecyclerView list = history.findViewById(R.id.history_list);
        // A RecyclerView that has never been laid out binds no rows. Measuring and laying it out
        // at 1000 by 2000 binds the first rows so their view holders can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField searches only the runtime class itself, so the field must be
            // declared there and not in a superclass.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
