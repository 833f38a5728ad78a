/*
 * Inflates a layout without attaching it, sets the text of one TextView inside it, and returns the
 * layout's root view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class EmptyViewFactory {

    public static View replaceEmptyText(Context context, int layoutRes, int textViewId, String text) {
        // With a null parent the root is not attached, and layout params from its XML root are not
        // applied; the caller adds it somewhere. The text view id must exist in the layout.
        View  layout   = LayoutInflater.from(context).inflate(layoutRes, null, false);
        TextView viewById = layout.findViewById(textViewId);
        viewById.setText(text);
        return layout;
    }

}
