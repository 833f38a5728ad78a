/*
 * Switches fragments inside one container, either showing one and hiding the rest in a single
 * transaction or replacing the content outright.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentUtils {

    /** Shows fragments[index] in the container (adding it the first time) and hides the others. */
    public static void commitAllowingStateLoss(FragmentActivity activity, List<Fragment> fragments, int index, int containerId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // The chosen fragment is added only once, so switching back to it keeps its view
                // and state and builds no new one.
                if (!fragment.isAdded()) transaction.add(containerId, fragment);
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Allowing state loss lets the switch commit after onSaveInstanceState without an
        // exception, at the price of losing the change if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /** Replaces the container's content with fragment. */
    public static void ReplaceFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        // replace removes every fragment in the container before adding this one.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
