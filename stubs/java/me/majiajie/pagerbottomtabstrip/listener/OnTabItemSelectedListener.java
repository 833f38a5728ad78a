// Stand-in for the pager-bottom-tab-strip library (not served): tab selection callbacks.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
