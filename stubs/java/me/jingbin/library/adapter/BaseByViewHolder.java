// Stand-in for the ByRecyclerView library (not served): a view holder inflated from a layout id.
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    private final ViewGroup parent;

    public BaseByViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.parent = parent;
    }

    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /** VISIBLE when visible, else GONE. */
    public void setGone(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** VISIBLE when visible, else INVISIBLE. */
    public void setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public ByRecyclerView getByRecyclerView() {
        return (ByRecyclerView) parent;
    }
}
