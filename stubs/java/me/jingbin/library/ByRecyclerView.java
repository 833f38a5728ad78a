// Stand-in for the ByRecyclerView library (not served): item clicks, an empty view and a load-more footer.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** Shows the app's adapter followed by one extra row: the empty view when it has no rows, else the footer. */
public class ByRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final Extra extra = new Extra();
    private Adapter<?> inner;
    private View emptyView;
    private TextView footer;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true, loading, failed;

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                ViewHolder holder = getChildViewHolder(child);
                if (holder.getBindingAdapter() == inner) {
                    child.setOnClickListener(v -> {
                        int position = holder.getBindingAdapterPosition();
                        if (itemClickListener != null && position != NO_POSITION) {
                            itemClickListener.onClick(v, position);
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        inner = adapter;
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                failed = false;
                extra.notifyDataSetChanged();
            }
        });
        super.setAdapter(new ConcatAdapter(adapter, extra));
    }

    /** Shown in place of the rows while the adapter has none. */
    public void setEmptyView(View view) {
        emptyView = view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        extra.notifyDataSetChanged();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        extra.notifyDataSetChanged();
    }

    /** This stand-in has no pull-to-refresh header of its own (the app uses SwipeRefreshLayout). */
    public void setRefreshEnabled(boolean enabled) {
    }

    public boolean isLoadingMore() {
        return loading;
    }

    public void loadMoreComplete() {
        loading = false;
        showFooterState();
    }

    public void loadMoreFail() {
        loading = false;
        failed = true;
        showFooterState();
    }

    private void loadMore() {
        loading = true;
        failed = false;
        showFooterState();
        post(() -> loadMoreListener.onLoadMore());
    }

    private void showFooterState() {
        if (footer != null) {
            footer.setText(loading ? "正在加载..." : failed ? "加载失败，点击重试" : "");
        }
    }

    private class Extra extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            if (inner == null) {
                return 0;
            }
            if (inner.getItemCount() == 0) {
                return emptyView != null ? 1 : 0;
            }
            return loadMoreEnabled && loadMoreListener != null ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemCount() == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                view = new FrameLayout(parent.getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                TextView text = new TextView(parent.getContext());
                int padding = (int) (12 * getResources().getDisplayMetrics().density);
                text.setPadding(padding, padding, padding, padding);
                text.setGravity(Gravity.CENTER);
                text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                text.setOnClickListener(v -> {
                    if (failed) {
                        loadMore();
                    }
                });
                view = text;
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder.itemView instanceof FrameLayout) {
                FrameLayout container = (FrameLayout) holder.itemView;
                container.removeAllViews();
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                container.addView(emptyView);
                return;
            }
            footer = (TextView) holder.itemView;
            // The footer coming into view is the list reaching its end.
            if (!loading && !failed) {
                loadMore();
            } else {
                showFooterState();
            }
        }
    }
}
