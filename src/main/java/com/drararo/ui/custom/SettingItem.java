/*
 * Shows a reusable row with an icon and a title, inflated from a layout and configured from XML
 * attributes at construction. Both shorter constructors delegate to the three-argument one, so
 * init runs exactly once per instance.
 */
package com.drararo.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drararo.R;

public class SettingItem extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;
    private int iconResId;
    private String title;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // view, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_item, this, true);
        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);

        // A missing icon falls back to the placeholder. A missing title gives null, which shows as
        // empty text.
        iconResId = typedArray.getResourceId(R.styleable.SettingItem_itemIcon, R.mipmap.place_holder);
        title = typedArray.getString(R.styleable.SettingItem_itemTitle);

        iconView.setImageResource(iconResId);
        titleView.setText(title);

        // Recycling returns the TypedArray to a shared pool, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    public void setItemSettingText(String text) {
        // Changes only the displayed text; the title field keeps the value read from XML.
        titleView.setText(text);
    }
}
