/*
 * Changes a ViewPager2's drag sensitivity by reaching its inner RecyclerView through reflection
 * and scaling that list's touch slop.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewPagerUtils {

    /** Raises the pager's touch slop fourfold, so a mostly vertical drag does not turn the page. */
    public static void reduceDragSensitivity(ViewPager2 pager) {
        try {
            // Both fields are private, so a library without these names throws and lands in the
            // catch.
            Field recyclerField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerField.get(pager);
            Field slopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            slopField.setAccessible(true);
            // A slop of 8 px becomes 32 px; each further call multiplies it by 4 again.
            slopField.setInt(recyclerView, slopField.getInt(recyclerView) * 4);
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own sensitivity
        }
    }
}
