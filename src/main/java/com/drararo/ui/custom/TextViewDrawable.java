/*
 * Shows a TextView that resizes and positions its compound drawables from per-side size
 * attributes. initView reads the sizes and the centering flag once, at construction. Each time the
 * view's size changes, onSizeChanged fetches the four drawables in left, top, right, bottom order,
 * passes each non-null one to setDrawable with its side index, and sets them back with
 * setCompoundDrawables, which uses the bounds as given. When centering is off, side drawables move
 * to the first line and top or bottom drawables move toward the left edge.
 */
package com.drararo.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drararo.R;

public class TextViewDrawable extends AppCompatTextView {

    private int leftWidth, leftHeight;
    private int topWidth, topHeight;
    private int rightWidth, rightHeight;
    private int bottomWidth, bottomHeight;
    /**
     * Holds the last size seen by onSizeChanged; viewWidth is used to shift top and bottom
     * drawables.
     */
    private int viewWidth, viewHeight;
    /**
     * Defaults to true, matching the isCenter default read in initView.
     */
    private boolean centered = true;
    private boolean extraFlag = false;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);

        // Sizes not set in XML stay 0.
        leftWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
        topWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
        rightWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0);
        bottomWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);

        leftHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
        topHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
        rightHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0);
        bottomHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);

        centered = typedArray.getBoolean(R.styleable.TextViewDrawable_isCenter, true);

        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Drawable drawableLeft, drawableRight, drawableTop, drawableBottom;

        drawableLeft = getCompoundDrawables()[0];
        drawableTop = getCompoundDrawables()[1];
        drawableRight = getCompoundDrawables()[2];
        drawableBottom = getCompoundDrawables()[3];

        // Indexes 0 to 3 match the order returned by getCompoundDrawables and the cases in
        // setDrawable.
        if (drawableLeft != null) setDrawable(drawableLeft, 0, leftWidth, leftHeight);
        if (drawableTop != null) setDrawable(drawableTop, 1, topWidth, topHeight);
        if (drawableRight != null) setDrawable(drawableRight, 2, rightWidth, rightHeight);
        if (drawableBottom != null) setDrawable(drawableBottom, 3, bottomWidth, bottomHeight);

        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    public void setDrawable(Drawable drawable, int index, int width, int height) {
        int left = 0, top = 0, right = 0, bottom = 0;
        // A size of 0, which is the default when the attribute is absent, means the drawable's
        // intrinsic size is used.
        if (width == 0) {
            width = drawable.getIntrinsicWidth();
        }
        if (height == 0) {
            height = drawable.getIntrinsicHeight();
        }
        switch (index) {
            case 0:
                if (!centered) {
                    // TextView centres a side drawable on the text block, and this offset moves it
                    // up to the first line. With 3 lines of 40px: -3*40/2 + 40/2 = -40.
                    top = -this.getLineCount() * this.getLineHeight() / 2 + this.getLineHeight() / 2;
                }
                bottom = top + height;
                left = 0;
                right += width;
                break;
            case 1:
            case 3:
                if (!centered) {
                    // Moves the drawable from the horizontal centre toward the left. A 200px view
                    // with a 40px drawable gives left = -100 + 20 = -80.
                    left = -viewWidth / 2 + width / 2;
                }
                right += left + width;
                top = 0;
                bottom = top + height;
                break;
            case 2:
                if (!centered) {
                    top = -this.getLineCount() * this.getLineHeight() / 2 + this.getLineHeight() / 2;
                }
                bottom = top + height;
                left = 0;
                right += width;
                break;
        }
        // Any index outside 0 to 3 leaves all four bounds at 0.
        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
