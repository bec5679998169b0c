/*
 * Wraps a list of MyRecord in a field named data, which stays null until setData is called.
 */
package com.torvoria.io.voicesms2019.model;

import java.util.ArrayList;

public class RecordsParseModel {
   ArrayList<MyRecord> data;

    public ArrayList<MyRecord> getData() {
        return data;
    }

    public void setData(ArrayList<MyRecord> data) {
        this.data = data;
    }
}
