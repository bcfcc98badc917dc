/*
 * Stand-in for Google Play services' SignInButton, written for this project from its callers: a
 * plain Button, inflatable from XML, reading "Sign in" unless the layout gives it a text.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    public static final int SIZE_STANDARD = 0;

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Sign in");
        }
    }

    /** The stand-in has one look, the standard size. */
    public void setSize(int size) {
    }
}
