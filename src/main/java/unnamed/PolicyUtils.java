/*
 * Shows the user policy dialog on demand while the stored flag says it is still needed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.drararo.data.callback.PolicyDialogAgree;
import com.drararo.ui.dialog.UserPolicyDialog;

public class PolicyUtils {

    /** Shows the user policy dialog until it has been agreed to; agreeing calls back activity. */
    public static <A extends FragmentActivity & PolicyDialogAgree> void toggleShowUserPolicyDialog(A activity) {
        // A dialog the activity restored after being recreated is still showing; no second one.
        if (!AppPreferences.getInstance().getShowUserPolicyDialog()
                && activity.getSupportFragmentManager().findFragmentByTag("user_policy_dialog") == null) {
            // The tag given here is the one looked up above, so the two must stay the same.
            new UserPolicyDialog(activity).show(activity.getSupportFragmentManager(), "user_policy_dialog");
        }
    }
}
