/*
 * Speaks text through one shared TextToSpeech engine bound to the Google TTS package. When the
 * current locale is not supported, it instead streams audio from a URL template through
 * MediaPlayer. initialize must run first: it stores the application context, builds four US
 * voices, reads the URL template and starts the engine, whose async onInit later sets
 * mIsInitialized and installs the progress listener. setLocale sets mIsLocaleSupported, which
 * decides the path speakData takes. Both paths report to one iTextToSpeechHelper listener: engine
 * events are posted to the registered Activity's UI thread, while player and offline events call
 * the listener directly.
 */
package com.torvoria.io.voicesms2019.model;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;

import com.torvoria.io.voicesms2019.helper.FileIOUtils;
import com.torvoria.io.voicesms2019.sampleapp.MyConstants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TextToSpeechHelper {


    /**
     * setSpeechSpeed maps these to rates: SPEED_SLOW gives 0.3, SPEED_NORMAL 1.0 and SPEED_FAST
     * 2.0.
     */
    public static final int SPEED_NORMAL = 1;
    public static final int SPEED_FAST = 2;
    public static final int SPEED_SLOW = 0;
    private TextToSpeech mTts;
    private boolean mIsInitialized = false;
    /**
     * Starts false, so until a setLocale call succeeds, speakData takes the URL path instead of
     * the engine.
     */
    private boolean mIsLocaleSupported = false;
    /**
     * Created eagerly, so every caller shares the same engine, player, locale and listener.
     */
    private static final TextToSpeechHelper mTtsHelper = new TextToSpeechHelper();
    private Context mContext;
    /**
     * getUrl fills the "**" slot in this template with the language code and the "##" slot with
     * the URL-encoded text.
     */
    private String mAudioUrl;
    private iTextToSpeechHelper iTtsHelperListener;
    /**
     * Stays null until setLocale runs with an engine present. The voice setters act only when it
     * equals Locale.US, even if that locale proved unsupported.
     */
    private Locale mLocale;
    public Voice mMaleVoice1;
    public Voice mFemaleVoice1;
    public Voice mMaleVoice2;
    public Voice mFemaleVoice2;
    /**
     * Set by stopSpeech so that the onDone fired by stop() is not reported as a normal completion;
     * engines that report a stop through onStop instead clear it there.
     */
    private boolean mIsTtsStopped = false;
    private static final String MALE_1 = "en-us-x-sfg#male_1-local";
    private static final String MALE_2 = "en-us-x-sfg#male_2-local";
    private static final String FEMALE_1 = "en-us-x-sfg#female_1-local";
    private static final String FEMALE_2 = "en-us-x-sfg#female_2-local";
    private static final String ERROR_INTERNET_REQUIRED = "Internet Connection Required";
    private MediaPlayer mMediaPlayer;
    /**
     * Used only to post engine callbacks to the UI thread; while it is null, engine start, done
     * and error events are dropped.
     */
    private Activity mActivity;

    private TextToSpeechHelper() {
    }

    public static TextToSpeechHelper getInstance() {
        return mTtsHelper;
    }

    /**
     * Keeping the application context stops the singleton from holding an Activity. mContext must
     * be set before initializeTts, which hands it to the TextToSpeech constructor. Passing null
     * means no one is told when the engine is ready, so callers have to poll isTtsInitialized.
     */
    public void initialize(Context mContext) {
        this.mContext = mContext.getApplicationContext();
        createVoices();
        mAudioUrl = FileIOUtils.getAudioUrlTemplate(this.mContext);
        initializeTts(null);
    }

    public boolean isTtsInitialized() {
        return mIsInitialized;
    }


    /**
     * Shuts down the previous instance and replaces mTts. mIsInitialized stays false until the
     * async onInit callback runs.
     */
    public void initializeTts(final iTtsListener responseListener) {
        if (mTts != null) {
            mTts.shutdown();
        }
        // The listener is installed only on a successful onInit, so before that no progress events
        // are reported.
        mTts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mIsInitialized = true;
                    setTtsListener();
                    if (responseListener != null) {
                        responseListener.onInitialized();
                    }

                } else {
                    mIsInitialized = false;
                    if (responseListener != null) {
                        responseListener.onInitializationError();
                    }
                }
            }
        }, "com.google.android.tts"); // Google TTS engine
    }

    private void setTtsListener() {
        // The engine calls these off the UI thread, so start, done and error are reposted through
        // mActivity.runOnUiThread.
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechStart(utteranceId);
                        }
                    });
                }
            }

            @Override
            public void onDone(final String utteranceId) {
                if (iTtsHelperListener != null && mActivity != null) {
                    if (!mIsTtsStopped) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iTtsHelperListener.onSpeechComplete(utteranceId);
                            }
                        });
                    }
                }
                // Cleared after every onDone, so only the one utterance cut off by stopSpeech goes
                // unreported.
                mIsTtsStopped = false;
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                mIsTtsStopped = false;
            }

            @Override
            public void onError(final String utteranceId) {
                // Unlike onDone, an error is reported whether or not stopSpeech set mIsTtsStopped.
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechError(utteranceId);
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. The engine path needs both arguments; the URL path uses only
     * the listener.
     */
    public void setTextToSpeechListener(Activity mActivity, iTextToSpeechHelper speechListener) {
        this.iTtsHelperListener = speechListener;
        this.mActivity = mActivity;
    }

    private void createVoices() {

        // The Voice class exists only from API 21, so on older devices the four voice fields stay
        // null. Each voice is marked as needing a network connection and is tagged with a one-word
        // feature set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Set<String> male = new HashSet<>();
            male.add("male");
            mMaleVoice1 = new Voice(MALE_1, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, male);
            mMaleVoice2 = new Voice(MALE_2, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, male);
            Set<String> female = new HashSet<>();
            female.add("female");
            mFemaleVoice1 = new Voice(FEMALE_1, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, female);
            mFemaleVoice2 = new Voice(FEMALE_2, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, female);
        }
    }

    /**
     * Hands the rate to the engine unchanged, where 1.0 is normal speed; does nothing while no
     * engine exists.
     */
    public void setDefaultSpeed(Float speed) {
        if (mTts != null) {
            mTts.setSpeechRate(speed);
        }
    }

    /**
     * Any value other than the three constants leaves the current rate unchanged.
     */
    public void setSpeechSpeed(int speed) {

        if (mTts != null) {
            switch (speed) {
                case SPEED_SLOW:
                    mTts.setSpeechRate(0.3f);
                    break;
                case SPEED_NORMAL:
                    mTts.setSpeechRate(1f);
                    break;
                case SPEED_FAST:
                    mTts.setSpeechRate(2f);
                    break;
                default:
                    break;
            }
        }
    }

    public void setLocale(Locale mLocaleLanguage) {
        if (mTts != null) {
            // Skips the engine call when the locale is unchanged and was supported; an unsupported
            // one (also one asked before the engine was ready) is asked again.
            if (mLocale == null || !mLocale.equals(mLocaleLanguage) || !mIsLocaleSupported) {
                mLocale = mLocaleLanguage;
                mTts.setLanguage(mLocaleLanguage);
                int result = mTts.setLanguage(mLocaleLanguage);
                // Only these two negative results count as unsupported; any other result counts as
                // supported. When a language is unsupported, speakData switches to the URL path.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                    mIsLocaleSupported = false;
                } else {
                    mIsLocaleSupported = true;
                }
            }
        }
    }


    /**
     * Changes the voice only when isSpecial is set and the locale is US, and then picks the second
     * male or female voice; other locales keep the engine's default voice.
     */
    public void setLocale(Locale mLocaleLanguage, boolean isSpecial, boolean isMale) {
        setLocale(mLocaleLanguage);
        if (isSpecial) {
            if (mLocaleLanguage.equals(Locale.US)) {
                if (isMale) {
                    setDefaultMaleVoice();
                } else {
                    setDefaultFemaleVoice();
                }
            }
        }
    }

    /**
     * Ignored below API 21 or when the last requested locale is not US.
     */
    public void setVoice(Voice mVoice) {
        if (mTts != null && mLocale != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mLocale.equals(Locale.US)) {
                mTts.setVoice(mVoice);
            }
        }
    }

    public void setDefaultMaleVoice() {
        if (mTts != null && mLocale != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mLocale.equals(Locale.US)) {
                mTts.setVoice(mMaleVoice2);
            }
        }
    }

    public void setDefaultFemaleVoice() {
        if (mTts != null && mLocale != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mLocale.equals(Locale.US)) {
                mTts.setVoice(mFemaleVoice2);
            }
        }
    }

    /**
     * Reports the engine's speech and the URL playback alike.
     */
    public boolean isSpeaking() {
        if (mTts != null) {
            return mTts.isSpeaking() || (mMediaPlayer != null && mMediaPlayer.isPlaying());
        } else if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * On the engine path, API 21 and later use the speak overload that takes a Bundle and an
     * utterance id, while older versions use the one that takes a HashMap. The URL path needs a
     * network connection; offline, it shows a toast and reports an error with an empty id, called
     * directly rather than posted.
     */
    public void speakData(String mSpeakData) {
        if (mIsLocaleSupported) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop and above
                ttsGreater21(mSpeakData);
            } else {
                ttsUnder20(mSpeakData);
            }
        } else {
            if (MyConstants.isNetworkConnected(mContext)) {
                // Passes only the language code, without the country, into the URL.
                getAudio(mSpeakData, mLocale.getLanguage());
            } else {
                MyConstants.showToast(mContext, ERROR_INTERNET_REQUIRED);
                if (iTtsHelperListener != null) {
                    iTtsHelperListener.onSpeechError("");
                }
            }

        }
    }

    /**
     * Releases the previous player and creates a new one on every call; prepareAsync returns
     * immediately and playback starts in onPrepared.
     */
    private void getAudio(String mSpeakData, String isoCode) {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(getUrl(mSpeakData, isoCode));
            mMediaPlayer.prepareAsync(); // might take long! (for buffering, etc)

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    try {

                        if (iTtsHelperListener != null) {
                            iTtsHelperListener.onSpeechStart("");
                        }
                        mMediaPlayer.start();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (iTtsHelperListener != null) {
                        iTtsHelperListener.onSpeechError("");
                    }
                    // Returning true tells MediaPlayer the error is handled, so the completion
                    // listener is not called afterwards and an error is never also reported as a
                    // completion.
                    return true;
                }
            });
            // URL playback has no utterance id, so completion is reported with an empty string.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (iTtsHelperListener != null) {
                        iTtsHelperListener.onSpeechComplete("");
                    }
                }
            });

        } catch (IOException e) {
            // Also catches the UnsupportedEncodingException from getUrl, which is a subclass of
            // IOException.
            e.printStackTrace();

            if (iTtsHelperListener != null) {
                iTtsHelperListener.onSpeechError("");
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (iTtsHelperListener != null) {
                iTtsHelperListener.onSpeechError("");
            }
        }
    }

    /**
     * QUEUE_FLUSH drops any current or queued speech. The fixed id "MessageId" is what the
     * progress callbacks receive on this path.
     */
    private void ttsUnder20(String text) {
        if (mTts != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    /**
     * The id is this singleton's hashCode, so it is the same for every call and callbacks cannot
     * tell one utterance from another.
     */
    private void ttsGreater21(String text) {
        if (mTts != null) {
            String utteranceId = this.hashCode() + "";
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    private String getUrl(String sData, String isoCode) throws UnsupportedEncodingException {
        String mText = mAudioUrl;
        sData = URLEncoder.encode(sData, "UTF-8");
        // Filling "**" before inserting the text means a literal ** in the text, which URLEncoder
        // leaves as is, is never taken for the language slot. Example: the text "hi there" with
        // code "ur" puts "ur" in the "**" slot and "hi+there" in the "##" slot.
        mText = mText.replace("**", isoCode);
        mText = mText.replace("##", sData);
        return mText;
    }

    public void stopSpeech() {
        try {
            if (mTts != null && mTts.isSpeaking()) {
                // The flag is set only when the engine is actually speaking, so the onDone that
                // stop() triggers is skipped without hiding a later completion.
                mIsTtsStopped = true;
                mTts.stop();
            }
            // The player is released also while it is still buffering, so it never starts later.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * mTts is not replaced here, so initializeTts must run again before the engine can speak.
     */
    public void shutDownTts() {
        try {
            if (mTts != null) {
                mTts.shutdown();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the outcome of the onInit for one initializeTts call.
     */
    public interface iTtsListener {
        void onInitialized();

        void onInitializationError();

    }

    /**
     * msgId is the engine's utterance id, or an empty string for URL playback and the offline
     * error.
     */
    public interface iTextToSpeechHelper {
        void onSpeechStart(String msgId);

        void onSpeechError(String msgId);

        void onSpeechComplete(String msgId);
    }
}
