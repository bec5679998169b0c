/*
 * Holds eighteen String values in private fields, most of them exposed through accessors that
 * override MyInterface methods. Each setter stores its argument and each getter returns it
 * unchanged. Unlike RemoteConfig and RemoteConfigValues, every value is kept as a String,
 * including those that are ints there, and no parsing or conversion happens in this class.
 */
package com.torvoria.io.voicesms2019;

public class RemoteConfigration implements MyInterface {
    /**
     * All fields are private and start as null; nothing here assigns a default, so a getter called
     * before its setter returns null.
     */
    private String bannerId;
    private String nativeId;
    private String interstitialId;
    private String openAppId;
    /**
     * Kept as a String although the matching value is an int in RemoteConfig, so a value such as
     * "3" stays text and no numeric check is made.
     */
    private String nativeProgress;
    private String nativeHome;
    private String nativeVoiceTranslation;
    private String nativeTextToText;
    private String nativeSpeech;
    private String nativeOCR;
    private String nativeSelectLanguage;
    private String bannerHome;
    private String bannerVoice;
    private String bannerTextToText;
    private String bannerSpeech;
    private String bannerOCR;
    private String bannerSelectLanguage;
    private String bannerProgress;

    /**
     * Each overriding getter returns the exact reference last passed to its setter.
     */
    @Override
    public String getBannerId() {
        return bannerId;
    }

    @Override
    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public String getNativeId() {
        return nativeId;
    }

    @Override
    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    @Override
    public String getinterstitialId() {
        return null;
    }

    @Override
    public void setinterstitialId(String interstitialId) {

    }

    /**
     * Only this getter and setInterstitialId read or write the interstitialId field.
     */
    public String getInterstitialId() {
        return interstitialId;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    @Override
    public String getOpenAppId() {
        return openAppId;
    }

    @Override
    public void setOpenAppId(String openAppId) {
        this.openAppId = openAppId;
    }

    @Override
    public String getNativeProgress() {
        return nativeProgress;
    }

    @Override
    public void setNativeProgress(String nativeProgress) {
        this.nativeProgress = nativeProgress;
    }

    @Override
    public String getNativeHome() {
        return nativeHome;
    }

    @Override
    public void setNativeHome(String nativeHome) {
        this.nativeHome = nativeHome;
    }

    @Override
    public String getNativeVoiceTranslation() {
        return nativeVoiceTranslation;
    }

    /**
     * Stores the value as given; an empty string or null is kept and later returned by
     * getNativeVoiceTranslation.
     */
    @Override
    public void setNativeVoiceTranslation(String nativevoiceTranslation) {
        this.nativeVoiceTranslation = nativevoiceTranslation;
    }

    @Override
    public String getNativeTextToText() {
        return nativeTextToText;
    }

    @Override
    public void setNativeTextToText(String nativetextToText) {
        this.nativeTextToText = nativetextToText;
    }

    @Override
    public String getNativeSpeech() {
        return nativeSpeech;
    }

    @Override
    public void setNativeSpeech(String nativeSpeech) {
        this.nativeSpeech = nativeSpeech;
    }

    @Override
    public String getNativeOCR() {
        return nativeOCR;
    }

    @Override
    public void setNativeOCR(String nativeOCR) {
        this.nativeOCR = nativeOCR;
    }

    @Override
    public String getNativeSelectLanguage() {
        return nativeSelectLanguage;
    }

    @Override
    public void setNativeSelectLanguage(String nativeselectlanguage) {
        this.nativeSelectLanguage = nativeselectlanguage;
    }

    @Override
    public String getBannerHome() {
        return bannerHome;
    }

    @Override
    public void setBannerHome(String bannerHome) {
        this.bannerHome = bannerHome;
    }

    @Override
    public String getBannerVoice() {
        return bannerVoice;
    }

    @Override
    public void setBannerVoice(String bannervoice) {
        this.bannerVoice = bannervoice;
    }

    @Override
    public String getBannerTextToText() {
        return bannerTextToText;
    }

    @Override
    public void setBannerTextToText(String bannertextToText) {
        this.bannerTextToText = bannertextToText;
    }

    @Override
    public String getBannerSpeech() {
        return bannerSpeech;
    }

    @Override
    public void setBannerSpeech(String bannerSpeech) {
        this.bannerSpeech = bannerSpeech;
    }

    @Override
    public String getBannerOCR() {
        return bannerOCR;
    }

    @Override
    public void setBannerOCR(String bannerOCR) {
        this.bannerOCR = bannerOCR;
    }

    @Override
    public String getBannerSelectLanguage() {
        return bannerSelectLanguage;
    }

    @Override
    public void setBannerSelectLanguage(String bannerSelectLanguage) {
        this.bannerSelectLanguage = bannerSelectLanguage;
    }

    @Override
    public String getBannerProgress() {
        return bannerProgress;
    }

    /**
     * Setting a field again simply replaces the earlier value.
     */
    @Override
    public void setBannerProgress(String bannerProgress) {
        this.bannerProgress = bannerProgress;
    }
}
