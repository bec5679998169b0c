/*
 * Persists one boolean flag in the private SharedPreferences file "inAppPrefs" and reads false
 * when nothing is stored. A null Context makes the setter do nothing and the getter return false.
 */
package com.torvoria.io.voicesms2019;

import android.content.Context;
import android.content.SharedPreferences;

public class Session {
    Context context;

    public Session(Context context) {
        this.context=context;
    }

    /**
     * Both methods depend on this key and file name, so renaming either loses earlier stored
     * values.
     */
    private String isPurchase="isPurchase";

    public void setUserPurchased(boolean isPurchased){
        if (context!=null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("inAppPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(isPurchase,isPurchased);
            editor.apply();
        }
    }

    public boolean isUserPurchased(){
        if(context!=null){
            return context.getSharedPreferences("inAppPrefs",Context.MODE_PRIVATE).getBoolean(isPurchase,false);
        }
        else return false;
    }
}
