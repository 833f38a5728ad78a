// Stand-in for the androidtagview library (not served): lays tags out in rows that wrap.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagContainerLayout extends ViewGroup {

    private final int gap = (int) (8 * getResources().getDisplayMetrics().density);
    private TagView.OnTagClickListener listener;
    private int right;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only click and long click reach the listener in this stub; the library's layout also calls
     * onTagCrossClick for a tapped cross icon and onSelectedTagDrag when drag is enabled.
     */
    public void addTag(String text) {
        TagView tag = new TagView(getContext(), text);
        tag.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(indexOfChild(v), text);
            }
        });
        tag.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onTagLongClick(indexOfChild(v), text);
            }
            return true;
        });
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = place(width, false) + getPaddingBottom();
        setMeasuredDimension(resolveSize(right + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /** Puts the tags left to right, wrapping at the width; returns the bottom of the last row. */
    private int place(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        right = x;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            right = Math.max(right, x + w);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }
}
