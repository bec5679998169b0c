/*
 * A template for screens: subclasses give the layout id and two init hooks, and onCreate calls
 * them in a fixed order once the context field is set.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvoria.io.voicesms2019.helper.AppExceptionHandling;

/**
 * Base of the app's screens: onCreate sets the content view from getLayoutResource(), then calls
 * initData and initViews in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected AppExceptionHandling mExceptionHandlingObj;

    protected abstract int getLayoutResource();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and the hooks so that both can already use it.
        mContext = this;
        setContentView(getLayoutResource());
        // initData runs first, so initViews can set up views from the data it loaded; both get the
        // same saved-state bundle, which is null on a first start.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
