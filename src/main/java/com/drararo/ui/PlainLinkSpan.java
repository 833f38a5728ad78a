/*
 * Styles a clickable span as plain dark-grey text with no underline or highlight, and clicking it
 * does nothing.
 */
package com.drararo.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class PlainLinkSpan extends ClickableSpan {

    PlainLinkSpan() {
    }

    @Override
    public void onClick(@NonNull View widget) {
    }


    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = Color.TRANSPARENT;
        ds.setColor(Color.parseColor("#383838"));
        // Clearing all flags after super drops the underline the base span just turned on, along
        // with any other paint flags.
        ds.setFlags(0);
    }
}
