/*
 * Shows keyword suggestions in the dropdown under the search box. setData replaces the list and
 * redraws. The Filter the text view runs on each edit hands back that same list, so the dropdown
 * shows exactly what setData last gave.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.drararo.R;

/**
 * Dropdown of the search box. Its filter keeps the server's keywords as they are.
 */
public class SuggestionAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private String[] keywords;

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // performFiltering runs on a worker thread, so keywords is read once into a local;
            // count and values then come from the same array even if setData runs meanwhile.
            String[] current = keywords;
            results.values = current;
            results.count = current == null ? 0 : current.length;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The results are not read back; redrawing makes getCount and getView use the current
            // keywords field.
            notifyDataSetChanged();
        }
    };

    public SuggestionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** null clears the list. */
    public void setData(String[] keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keywords == null ? 0 : keywords.length;
    }

    @Override
    public String getItem(int position) {
        // Asked only for positions below getCount, which is 0 while keywords is null.
        return keywords[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of the cell layout must be a TextView for this cast.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.cell_suggestion, parent, false));
        view.setText(getItem(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
