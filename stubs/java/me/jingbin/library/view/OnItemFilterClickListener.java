// Stand-in for the ByRecyclerView library (not served): an item click listener that drops quick repeats.
package me.jingbin.library.view;

import android.os.SystemClock;
import android.view.View;

import me.jingbin.library.ByRecyclerView;

public abstract class OnItemFilterClickListener implements ByRecyclerView.OnItemClickListener {

    private static final long INTERVAL = 1000;
    private long last = -INTERVAL;

    @Override
    public void onClick(View v, int position) {
        long now = SystemClock.elapsedRealtime();
        if (now - last >= INTERVAL) {
            last = now;
            onSingleClick(v, position);
        }
    }

    protected abstract void onSingleClick(View v, int position);
}
