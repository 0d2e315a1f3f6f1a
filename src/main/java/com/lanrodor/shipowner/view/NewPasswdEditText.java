/*
 * An EditText that forces single-line, masked input whatever its layout attributes say, because
 * both are set after the inflating constructor has applied them. It has only the two-argument
 * constructor, so it is meant to be inflated from layouts.
 */
package com.lanrodor.shipowner.view;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A password field: one line, the typed text shown as dots.
 */
public class NewPasswdEditText extends EditText {
    public NewPasswdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
