/*
 * Loads orders of one status page by page, using the page id returned with each response as a
 * cursor. setRewardStatus, setAdapter and setSwipeRefreshLayout must be called before request. A
 * refresh clears the cursor and replaces the list. Otherwise the next page is appended and
 * load-more is ended. The empty view is the empty layout with its tips text replaced by a fixed
 * message.
 */
package com.drararo.ui.vm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.R;
import com.drararo.data.model.OderList;
import com.drararo.data.model.Order;
import com.drararo.data.model.ViewType;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

import unnamed.Api;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.EmptyViewFactory;
import unnamed.ListItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ToastUtils;

public class OrderTabViewModel extends BaseViewModel {
    @SuppressLint("StaticFieldLeak")
    private SwipeRefreshLayout refreshLayout;
    private RecyclerViewAdapter adapter;
    /**
     * Sent as the status filter; it stays 0 unless setRewardStatus is called.
     */
    private int status;
    /**
     * An empty string asks for the first page; after each non-null page it holds that page's
     * returned id.
     */
    private String pageId = "";

    public OrderTabViewModel(Application application) {
        super(application);
    }

    /**
     * Each order becomes a ListItem of the order view type, in server order. A null list leaves
     * both data and pageId unchanged, so the same cursor is asked for again.
     */
    private void handleOrders(ArrayList<ListItem> data, OderList orders) {
        if (orders != null && orders.orders != null) {
            pageId = orders.pageID;
            for (Order order : orders.orders) {
                ListItem li = new ListItem();
                li.type = ViewType.VIEW_TYPE_ORDER;
                li.order = order;
                data.add(li);
            }
        }
    }

    public void request(boolean refresh) {
        if (refresh) {
            pageId = "";
        }
        // The page size of 15 matches the threshold used for the end-of-data message and the
        // load-more failure.
        Api.http().getOrderList(status, pageId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<OderList>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<OderList> orderList) {
                        if (orderList != null && orderList.getData() != null) {
                            ArrayList<ListItem> list = new ArrayList<>();
                            handleOrders(list, orderList.getData());
                            // The empty view is built from refreshLayout's context, so
                            // refreshLayout must be set even for load-more requests.
                            adapter.setPageData(refresh, list, EmptyViewFactory.replaceEmptyText(refreshLayout.getContext(),R.layout.empty, R.id.tips, "该分类下还没有订单哦"));

                            // A null order list with a full page already shown counts as the end
                            // of data. For example, 15 rows shown gives the message, while 14 do
                            // not.
                            if (orderList.getData().orders == null && adapter.getItemCount() >= 15) {
                                ToastUtils.showLong(R.string.no_more);
                            }
                        }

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
                        // The refresh indicator is stopped only for refresh requests, on
                        // completion or error.
                        if (refresh) refreshLayout.setRefreshing(false);
                    }
                });
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setRewardStatus(int status) {
        this.status = status;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
