package com.google.android.play.core.client;

public final class R {

    public static final class style {
        private style() {
        }

        public static final int Theme_PlayCore_Transparent = 2131886561;
    }

    private R() {
    }
}
