/*
 * Backs a grid of withdraw amounts, one TextView cell per option. setWithdrawOptions and
 * setSelectedIndex both replace shared state and call notifyDataSetChanged, so the grid re-binds
 * every cell. getView then compares each position with selectedIndex to draw the chosen cell
 * activated with white text, and getSelectedItem reads the same index back for the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drararo.R;
import com.drararo.data.model.WithdrawOption;

/**
 * Grid of withdraw amounts; the chosen one is drawn activated.
 */
public class WithdrawOptionAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private WithdrawOption[] options;
    /**
     * -1 means nothing is chosen; setWithdrawOptions leaves this index as it is.
     */
    private int selectedIndex = -1;

    public WithdrawOptionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setWithdrawOptions(WithdrawOption[] options) {
        this.options = options;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /** The chosen option, or null when none is chosen. */
    public WithdrawOption getSelectedItem() {
        // The bounds check makes a negative index, or one past a shorter new list, read as no
        // choice.
        return selectedIndex >= 0 && selectedIndex < getCount() ? options[selectedIndex] : null;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the grid shows no cells before options arrive.
        return options == null ? 0 : options.length;
    }

    @Override
    public WithdrawOption getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; the inflated layout's root must be a TextView or the
        // cast fails.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.cell_withdraw_option, parent, false));
        boolean selected = position == selectedIndex;
        view.setText("￥" + MoneyUtils.formatMoney(getItem(position).amount));
        view.setActivated(selected);
        // Text colour and activated state are set on both branches because a recycled cell may
        // still carry the other state.
        view.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        return view;
    }
}
