/*
 * A ClickableSpan that draws as plain dark gray text with a transparent background, for subclasses
 * that only override onClick.
 */
package com.drararo.ui.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class PlainLinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = Color.TRANSPARENT;
        ds.setColor(Color.parseColor("#383838"));
        // Clearing every paint flag also removes the underline that super.updateDrawState turns
        // on.
        ds.setFlags(0);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // no-op
    }
}
