/*
 * Wrapper whose data list holds MyLanguageModel entries; getData returns the stored list itself,
 * not a copy.
 */
package com.torvoria.io.voicesms2019.model;

import java.util.ArrayList;

public class LanguageParseModel {

    ArrayList<MyLanguageModel> data;

    public ArrayList<MyLanguageModel> getData() {
        return data;
    }

    public void setData(ArrayList<MyLanguageModel> data) {
        this.data = data;
    }
}
