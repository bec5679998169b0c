package com.torvoria.io.voicesms2019.listener;

import java.util.List;

/**
 * Receives the language tags ("en-US", "fr"...) that the device's speech recognizer supports.
 */
public interface SupportedLanguageListener {
    void onGetSupportedLanguages(List<String> supportedLanguages);
}
