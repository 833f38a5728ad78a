/*
 * Loads a category's items page by page into a RecyclerViewAdapter, using the page id that each
 * response returns as a cursor. setCategory, setAdapter and setSwipeRefreshLayout must be called
 * before request, because the callbacks use all three. A refresh clears the cursor and has the
 * adapter replace its data. Otherwise the next page is appended and the list's load-more state is
 * ended. The swipe indicator is stopped only for refresh requests.
 */
package com.drararo.ui.vm;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.R;
import com.drararo.data.model.Category;
import com.drararo.data.model.Item;
import com.drararo.data.model.Items;
import com.drararo.data.model.ViewType;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

import unnamed.Api;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.ListItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ToastUtils;

public class CategoryTabModel extends BaseViewModel {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerViewAdapter adapter;
    private Category category;
    /**
     * An empty string asks for the first page; after each non-null page it holds the id returned
     * with that page.
     */
    private String pageId = "";

    public CategoryTabModel(Application application) {
        super(application);
    }

    /**
     * Each returned item becomes a ListItem of the item view type, kept in server order. When
     * items or its list is null, neither data nor pageId changes, so the next request repeats the
     * same cursor.
     */
    private void handleItems(ArrayList<ListItem> data, Items items) {
        if (items != null && items.items != null) {
            pageId = items.pageID;
            for (Item item : items.items) {
                ListItem li = new ListItem();
                li.type = ViewType.VIEW_TYPE_ITEM;
                li.item = item;
                data.add(li);
            }
        }
    }

    public void request(boolean refresh) {
        if (refresh) {
            pageId = "";
        }
        // The page size of 15 matches the threshold used below for the end-of-data message and the
        // load-more failure.
        Api.http().getItems(category.ID, pageId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Items>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<Items> itemsBaseResponse) {
                        if (itemsBaseResponse != null && itemsBaseResponse.getData() != null) {
                            ArrayList<ListItem> data = new ArrayList<>();
                            handleItems(data, itemsBaseResponse.getData());
                            // The refresh flag decides whether the adapter replaces or appends;
                            // R.layout.empty is handed over for the empty state.
                            adapter.setPageData(refresh, data, R.layout.empty);

                            // A null item list with at least a full page already shown counts as
                            // the end of data. For example, 30 rows shown gives the message, while
                            // 10 rows shown does not.
                            if (itemsBaseResponse.getData().items == null && adapter.getItemCount() >= 15) {
                                ToastUtils.showLong(R.string.no_more);
                            }
                        }

                        // Load-more is marked complete after every next-page response, even one
                        // whose body was null.
                        if(!refresh)adapter.getRecyclerView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadMoreFail is called only once at least a full page is in the adapter;
                        // a failed refresh just stops the indicator.
                        if(!refresh && adapter.getItemCount()>=15)adapter.getRecyclerView().loadMoreFail();
                        if (refresh) refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        if (refresh) refreshLayout.setRefreshing(false);
                    }
                });
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
