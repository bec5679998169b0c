/* Stand-in for Firebase ML Kit language identification (not served here): hands on to the optimaize language detector. */
package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.optimaize.langdetect.text.TextObjectFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public class FirebaseLanguageIdentification {
    private static final String UNDETERMINED = "und";
    /** The confidence ML Kit asks for by default. */
    private static final double CONFIDENCE_THRESHOLD = 0.5;

    private static LanguageDetector detector;
    private static TextObjectFactory textFactory;

    /**
     * Unlike ML Kit, which identifies the language on a background thread, this stub runs detect
     * on the calling thread, so the task it returns is already complete, holding either the code
     * or the exception that detect threw.
     */
    public Task<String> identifyLanguage(String text) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        try {
            source.setResult(detect(text));
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** Returns the ISO-639-1 code of the text's language, or "und" when unsure; upper case reads as lower. */
    public static String detect(String text) {
        if (text == null || text.trim().isEmpty()) {
            return UNDETERMINED;
        }
        List<DetectedLanguage> found;
        synchronized (FirebaseLanguageIdentification.class) {
            if (detector == null) {
                try {
                    detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                            .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                            .build();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                textFactory = CommonTextObjectFactories.forDetectingShortCleanText();
            }
            found = detector.getProbabilities(textFactory.forText(text.toLowerCase()));
        }
        if (found.isEmpty() || found.get(0).getProbability() < CONFIDENCE_THRESHOLD) {
            return UNDETERMINED;
        }
        return found.get(0).getLocale().getLanguage();
    }
}
