// Stand-in for the ByRecyclerView library (not served): the adapter base holding the page data.
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByRecyclerViewAdapter<T, VH extends BaseByViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private final List<T> data = new ArrayList<>();
    private ByRecyclerView recyclerView;

    public T getItemData(int position) {
        return data.get(position);
    }

    /** The number of data rows (the empty view and the footer are not counted). */
    @Override
    public int getItemCount() {
        return data.size();
    }

    public ByRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = (ByRecyclerView) recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBaseBindView(holder, data.get(position), position);
    }

    public void setPageData(boolean refresh, List<T> list, int emptyLayoutRes) {
        setPageData(refresh, list, LayoutInflater.from(recyclerView.getContext()).inflate(emptyLayoutRes, null));
    }

    /** A refresh replaces the rows, otherwise the list is appended; with no rows the empty view shows. */
    public void setPageData(boolean refresh, List<T> list, View emptyView) {
        if (refresh) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        recyclerView.setEmptyView(emptyView);
        if (refresh || list != null && !list.isEmpty()) {
            notifyDataSetChanged();
        }
    }
}
