/*
 * Tests the voice-to-text screen, opened from home after the device's recognizer is made to report
 * the languages it supports. Spoken words are answered to the recognizer intent the screen starts,
 * and the text then shows and its translation arrives asynchronously. The tests check the speech
 * engines, clipboard, saved history, share, the refusals before speech starts and the speech
 * helper's own engine and media player handling. The static helpers are also used by
 * TextToTextTest, so changes to them affect both classes. Each helper expects an activity to have
 * been started by the step before it.
 */
package com.torvoria.io.voicesms2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.TextView;

import com.torvoria.io.voicesms2019.helper.DBManager;
import com.torvoria.io.voicesms2019.model.HistoryModel;
import com.torvoria.io.voicesms2019.model.TextToSpeechHelper;
import com.torvoria.io.voicesms2019.sampleapp.MainActivity;
import com.torvoria.io.voicesms2019.sampleapp.VoiceToText;
import com.torvoria.io.voicesms2019.sampleapp.VoiceToTextSelectLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Speech to text: home button -> VoiceToText -> pick language -> speak -> text and translation. */
@RunWith(RobolectricTestRunner.class)
public class VoiceToTextTest {
    /**
     * It contains "park", so the French "parc" can be checked in the translation.
     */
    private static final String SPOKEN = "The weather is very nice today and I want to walk in the park";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        freshStart();
    }

    /**
     * A fresh device past the start screens, where the user has granted storage.
     */
    static void freshStart() throws Exception {
        // Goes past the start screens and grants both storage permissions on the object
        // AppHost.pastStart returns.
        shadowOf(AppHost.pastStart()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void speakSeeTranslateHearCopySaveShare() {
        // The recognizer reports English (US) and French, and French is also the default target
        // here.
        ActivityController<VoiceToText> screen = open("en-US", "fr-FR");
        VoiceToText vtt = screen.get();
        // Keeps the engine made before the pick, so the test can check that the pick shut it down.
        TextToSpeech firstEngine = ReflectionHelpers.getField(vtt, "textToSpeech");
        // Row 20 of the picker list is English (US).
        pickFrom(screen, 20); // English (US)
        assertEquals("English", text(vtt, R.id.spinnerFromlanguage));
        assertTrue(shadowOf(firstEngine).isShutdown()); // the engine of the language before is let go

        speak(vtt, SPOKEN);
        assertEquals(SPOKEN, text(vtt, R.id.from_title_txtv));
        AppHost.waitFor(() -> !text(vtt, R.id.to_title_txtv).isEmpty(), 60000);
        String translation = text(vtt, R.id.to_title_txtv);
        assertTrue(translation, translation.contains("parc"));

        vtt.findViewById(R.id.imgbtn_speaker).performClick();
        TextToSpeech tts = ReflectionHelpers.getField(vtt, "repeatTTS");
        assertEquals(SPOKEN, shadowOf(tts).getLastSpokenText());
        // Unlike on TextToText, this speaker button reads the spoken text, in the picked locale
        // "en_US".
        assertEquals("en_US", shadowOf(tts).getCurrentLanguage().toString());
        vtt.findViewById(R.id.imgbtn_copy).performClick();
        assertEquals(translation, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        vtt.findViewById(R.id.btn_save).performClick();
        List<HistoryModel> rows = DBManager.getInstance(app).getAllRecords();
        assertEquals(1, rows.size());
        assertEquals(SPOKEN, rows.get(0).getSpeechText());
        // The saved row keeps the spoken text and the target locale "fr_FR".
        assertEquals("fr_FR", rows.get(0).getLocale());

        vtt.findViewById(R.id.share).performClick();
        // Sharing starts a chooser, and the ACTION_SEND intent is wrapped in it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(SPOKEN, send.getStringExtra(Intent.EXTRA_TEXT));

        screen.pause().stop().destroy();
        // The field is read again because the pick replaced the engine; destroying the screen
        // shuts down both engines.
        assertTrue(shadowOf((TextToSpeech) ReflectionHelpers.getField(vtt, "textToSpeech")).isShutdown());
        assertTrue(shadowOf(tts).isShutdown());
    }

    /** The speech helper: a language asked before its engine is up is asked again; the URL audio is let go. */
    @Test
    public void speechHelperAsksAgainOnceReadyAndLetsGoOfItsAudio() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a 1000 ms length and a 500 ms preparation delay, so a player
        // is still preparing right after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 500));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        TextToSpeechHelper helper = TextToSpeechHelper.getInstance();
        helper.initialize(app);
        // The engine has not reported init yet, so this first call cannot take effect and has to
        // be asked again.
        helper.setLocale(Locale.FRANCE); // the engine is not up yet: not supported for now
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        // The test fires the init listener by hand after adding French, which fixes the order of
        // events.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        helper.setLocale(Locale.FRANCE);
        helper.speakData("Bonjour");
        assertEquals("Bonjour", shadowOf(engine).getLastSpokenText());
        // A language the engine supports is spoken by the engine, and no media player is made.
        assertTrue(players.isEmpty());

        // No voice is available for "ur_PK", so each phrase is played from an audio URL through a
        // new media player.
        helper.setLocale(new Locale("ur", "PK")); // no voice: played from the audio URL
        helper.speakData("one");
        helper.speakData("two");
        // Starting "two" releases the player for "one", so that player is at END.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // The helper is stopped while the second player is still within its 500 ms preparation.
        helper.stopSpeech(); // while "two" is still buffering
        AppHost.idle(1000);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void microphoneNeedsAPickedSupportedLanguageAndNetwork() {
        ActivityController<VoiceToText> screen = open("es-ES");
        VoiceToText vtt = screen.get();
        // Tapping the microphone before any pick is refused with a toast.
        vtt.findViewById(R.id.microPhone).performClick();
        assertEquals("Select Your Language First", ShadowToast.getTextOfLatestToast());

        // The recognizer lists only "es-ES", so English (US) is refused by name and no recognizer
        // intent is started.
        pickFrom(screen, 20); // English (US): the recognizer has only Spanish
        vtt.findViewById(R.id.microPhone).performClick();
        assertEquals(vtt.getString(R.string.speech_not_supported, "English (US)"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        pickFrom(screen, 34); // Spanish
        // With a supported language but no active network, the screen refuses again and starts
        // nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        vtt.findViewById(R.id.microPhone).performClick();
        assertEquals(vtt.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unheardSpeechAndUntranslatablePairLeaveNoTranslation() {
        ActivityController<VoiceToText> screen = open("en-US", "de-DE");
        VoiceToText vtt = screen.get();
        pickFrom(screen, 20);
        vtt.findViewById(R.id.microPhone).performClick();
        // A cancelled recognizer result with no data gives the speech error toast.
        shadowOf(vtt).receiveResult(shadowOf(vtt).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(vtt.getString(R.string.speech_error), ShadowToast.getTextOfLatestToast());

        // The "to" button opens the same picker, and row 26 sets German as the target.
        vtt.findViewById(R.id.spinnerTolanguage).performClick();
        pick(26); // German: the server has no pair for it
        screen.pause().resume();
        speak(vtt, SPOKEN);
        AppHost.waitFor(() -> "No translation found!".equals(ShadowToast.getTextOfLatestToast()), 60000);
        assertEquals("", text(vtt, R.id.to_title_txtv));
        // The recognized text stays shown even though no translation came back.
        assertNotEquals("", text(vtt, R.id.from_title_txtv));
    }

    /** Plays the device's recognizer answering the language details, then opens VoiceToText from home. */
    static ActivityController<VoiceToText> open(String... supported) {
        // The receiver must be registered before home is built, so it is in place when the screen
        // asks for language details.
        recognizerSupports(supported);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.home_voice_to_text).performClick();
        return next(VoiceToText.class);
    }

    static void recognizerSupports(String... supported) {
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getResultExtras(true) makes the result bundle if none exists, so the asker
                // receives the list of supported languages.
                getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(Arrays.asList(supported)));
            }
        }, new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), Context.RECEIVER_EXPORTED);
    }

    /** Taps the "from" button, picks the language at the position, and comes back. */
    private static void pickFrom(ActivityController<VoiceToText> screen, int position) {
        screen.get().findViewById(R.id.spinnerFromlanguage).performClick();
        pick(position);
        screen.pause().resume();
    }

    static void pick(int position) {
        VoiceToTextSelectLanguage picker = next(VoiceToTextSelectLanguage.class).get();
        ListView list = picker.findViewById(R.id.listView);
        // The view is null, and both the position and the id are the row index.
        list.performItemClick(null, position, position);
        // Each pick must close the picker, or the return through pause and resume would read
        // nothing new.
        assertTrue(picker.isFinishing());
    }

    /** Answers the recognizer the screen started with the given words. */
    static void speak(Activity activity, String words) {
        activity.findViewById(R.id.microPhone).performClick();
        // Takes the intent the microphone tap started for a result, and fails if that intent is
        // not a speech recognition request.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The answer holds a single result, the given words.
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    static <T extends Activity> ActivityController<T> next(Class<T> type) {
        // Fails unless the last started activity is of the expected class, and then builds and
        // sets up that activity with the same intent, extras included.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
