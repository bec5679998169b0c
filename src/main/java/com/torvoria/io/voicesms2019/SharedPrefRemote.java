package com.torvoria.io.voicesms2019;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefRemote  {
public String remoteValue(String key,Context context){
// Retrieve the value stored under the key, or an empty string if none
    SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    String actualValue = sharedPreferences.getString(key, "");

    return actualValue;
}

}
