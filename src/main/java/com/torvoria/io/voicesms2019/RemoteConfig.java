/*
 * Holds four String values and fourteen int values in one mutable object, filled either all at
 * once through the full constructor or one field at a time through setters. Nothing is validated
 * or converted: each setter stores its argument and each getter returns the field unchanged. The
 * fields are package-private, so other classes in this package can also read and write them
 * directly, bypassing the accessors.
 */
package com.torvoria.io.voicesms2019;

public class RemoteConfig {
    /**
     * The four String fields stay null until assigned, and no accessor rejects null or empty
     * values.
     */
    String bannerid;
    String nativeid ;
    String insititialid ;
    String openappid ;
    /**
     * With the no-argument constructor every int field starts at 0, so a 0 cannot be told apart
     * from a value that was never set.
     */
    int nativeprogress ;
    /**
     * bannerprogress has no getter or setter in this class; it is assigned only by the full
     * constructor or by direct field access from within the package.
     */
    int bannerprogress;
    int nativehome ;
    int nativevoicetranslation;
    int nativetexttotext ;
    int nativespeach ;
    int nativeocr ;
    int naiveselectlanguage;
    int bannerhome ;
    int bannervoice ;
    int bannertexttotext;
    int bannerspeach ;
    int bannerocr;
    int bannerselectlanguage;

    /**
     * Leaves every String field null and every int field 0.
     */
    public RemoteConfig() {
    }

    /**
     * Assigns all eighteen fields from positional arguments. Fourteen of them are adjacent ints,
     * so swapping two still compiles: passing 5 then 3 in the fifth and sixth places stores 5 in
     * nativeprogress and 3 in bannerprogress, and reversing them swaps the two. bannerprogress
     * comes sixth here, unlike RemoteConfigValues.setvalues, which takes it last.
     */
    public RemoteConfig(String bannerid, String nativeid, String insititialid, String openappid, int nativeprogress, int bannerprogress, int nativehome, int nativevoicetranslation, int nativetexttotext, int nativespeach, int nativeocr, int naiveselectlanguage, int bannerhome, int bannervoice, int bannertexttotext, int bannerspeach, int bannerocr, int bannerselectlanguage) {
        this.bannerid = bannerid;
        this.nativeid = nativeid;
        this.insititialid = insititialid;
        this.openappid = openappid;
        this.nativeprogress = nativeprogress;
        this.bannerprogress = bannerprogress;
        this.nativehome = nativehome;
        this.nativevoicetranslation = nativevoicetranslation;
        this.nativetexttotext = nativetexttotext;
        this.nativespeach = nativespeach;
        this.nativeocr = nativeocr;
        this.naiveselectlanguage = naiveselectlanguage;
        this.bannerhome = bannerhome;
        this.bannervoice = bannervoice;
        this.bannertexttotext = bannertexttotext;
        this.bannerspeach = bannerspeach;
        this.bannerocr = bannerocr;
        this.bannerselectlanguage = bannerselectlanguage;

    }

    /**
     * Returns the stored reference as is, which is null if neither the full constructor nor
     * setBannerid has assigned it.
     */
    public String getBannerid() {
        return bannerid;
    }

    public void setBannerid(String bannerid) {
        this.bannerid = bannerid;
    }

    public String getNativeid() {
        return nativeid;
    }

    public void setNativeid(String nativeid) {
        this.nativeid = nativeid;
    }

    public String getInsititialid() {
        return insititialid;
    }

    public void setInsititialid(String insititialid) {
        this.insititialid = insititialid;
    }

    public String getOpenappid() {
        return openappid;
    }

    public void setOpenappid(String openappid) {
        this.openappid = openappid;
    }

    /**
     * Returns 0 when the value was never assigned, the same result as an explicit 0.
     */
    public int getNativeprogress() {
        return nativeprogress;
    }

    public void setNativeprogress(int nativeprogress) {
        this.nativeprogress = nativeprogress;
    }

    public int getNativehome() {
        return nativehome;
    }

    public void setNativehome(int nativehome) {
        this.nativehome = nativehome;
    }

    public int getNativevoicetranslation() {
        return nativevoicetranslation;
    }

    public void setNativevoicetranslation(int nativevoicetranslation) {
        this.nativevoicetranslation = nativevoicetranslation;
    }

    public int getNativetexttotext() {
        return nativetexttotext;
    }

    public void setNativetexttotext(int nativetexttotext) {
        this.nativetexttotext = nativetexttotext;
    }

    public int getNativespeach() {
        return nativespeach;
    }

    public void setNativespeach(int nativespeach) {
        this.nativespeach = nativespeach;
    }

    public int getNativeocr() {
        return nativeocr;
    }

    public void setNativeocr(int nativeocr) {
        this.nativeocr = nativeocr;
    }

    public int getNaiveselectlanguage() {
        return naiveselectlanguage;
    }

    public void setNaiveselectlanguage(int naiveselectlanguage) {
        this.naiveselectlanguage = naiveselectlanguage;
    }

    public int getBannerhome() {
        return bannerhome;
    }

    public void setBannerhome(int bannerhome) {
        this.bannerhome = bannerhome;
    }

    public int getBannervoice() {
        return bannervoice;
    }

    public void setBannervoice(int bannervoice) {
        this.bannervoice = bannervoice;
    }

    public int getBannertexttotext() {
        return bannertexttotext;
    }

    public void setBannertexttotext(int bannertexttotext) {
        this.bannertexttotext = bannertexttotext;
    }

    public int getBannerspeach() {
        return bannerspeach;
    }

    public void setBannerspeach(int bannerspeach) {
        this.bannerspeach = bannerspeach;
    }

    public int getBannerocr() {
        return bannerocr;
    }

    public void setBannerocr(int bannerocr) {
        this.bannerocr = bannerocr;
    }

    public int getBannerselectlanguage() {
        return bannerselectlanguage;
    }

    /**
     * Each setter overwrites its field on every call, with no range or duplicate check.
     */
    public void setBannerselectlanguage(int bannerselectlanguage) {
        this.bannerselectlanguage = bannerselectlanguage;
    }

    }
