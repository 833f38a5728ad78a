// Stand-in for the pager-bottom-tab-strip library (not served): a tab item with its icon above its title.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NormalItemView extends BaseTabItem {

    private final TextView title;
    private int icon, checkedIcon, textColor = Color.GRAY, checkedTextColor = Color.GRAY;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void initialize(int icon, int checkedIcon, String text) {
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        title.setText(text);
        update();
    }

    public void setTextDefaultColor(int color) {
        textColor = color;
        update();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        update();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    private void update() {
        title.setTextColor(checked ? checkedTextColor : textColor);
        title.setCompoundDrawablesWithIntrinsicBounds(0, checked ? checkedIcon : icon, 0, 0);
    }
}
