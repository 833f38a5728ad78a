/*
 * Loads the user's withdrawal records page by page, 15 at a time, into a shared adapter, showing a
 * loading dialog during each request. request(true) resets the cursor and the next-page flag, then
 * replaces the list. request(false) appends the next page unless the last response reported no
 * more. handleItems keeps pageId and hasNextPage in step with each response. setAdapter and
 * setBinding must be called before request.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.view.View;

import com.drararo.R;
import com.drararo.data.model.ViewType;
import com.drararo.data.model.WithdrawRecord;
import com.drararo.data.model.WithdrawRecords;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.databinding.ActivityWithdrawHistoryBinding;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.Api;
import unnamed.EmptyViewFactory;
import unnamed.ListItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ToastUtils;

public class WithdrawHistoryViewModel extends BaseViewModel {

    private String pageId = "";
    private ActivityWithdrawHistoryBinding binding;
    private RecyclerViewAdapter adapter;
    /**
     * Starts true so the first load-more is allowed. It is set from each response and reset on
     * refresh.
     */
    private boolean hasNextPage = true;

    public WithdrawHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Unlike the search models, the cursor and next-page flag are taken from every response with
     * data, even when list is null. dataResult must be non-null, which onNext checks before
     * calling.
     */
    private void handleItems(ArrayList<ListItem> dataList, WithdrawRecords dataResult) {
        WithdrawRecord[] records = dataResult.list;

        pageId = dataResult.pageID;
        hasNextPage = dataResult.hasNextPage;

        if (records != null) {
            for (WithdrawRecord record : records) {
                ListItem listItem = new ListItem();
                listItem.type = ViewType.VIEW_TYPE_WITHDRAW_RECORD;
                listItem.withdrawRecord = record;
                dataList.add(listItem);
            }
        }
    }

    public void request(boolean refresh) {
        // Once the server has reported no next page, a load-more closes the footer at once without
        // a network call.
        if (!refresh && !hasNextPage) {
            adapter.getRecyclerView().loadMoreComplete();
            return;
        }

        if (refresh) {
            hasNextPage = true;
            pageId = "";
        }

        Api.http().withdrawList(pageId, 15).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("请稍等..")).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<WithdrawRecords>>() {
                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();

                        if (refresh) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors show a network toast, close the dialog and end the refresh or
                        // load-more.
                        ToastUtils.showLong("网络异常，请稍后再试！");
                        dismissLoadingDialog();
                        if (refresh) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.getRecyclerView().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<WithdrawRecords> response) {
                        if (response != null && response.getData() != null) {
                            ArrayList<ListItem> dataList = new ArrayList<>();

                            handleItems(dataList, response.getData());

                            // The empty view is built from R.layout.empty with its tips text
                            // replaced, for a refresh that returns no records.
                            adapter.setPageData(refresh, dataList, EmptyViewFactory.replaceEmptyText(binding.recyclerView.getContext(), R.layout.empty, R.id.tips, "您目前还没有申请过提现哦"));
                        }

                        // Every next-page response closes load-more here, including one without
                        // data.
                        if (!refresh) {
                            adapter.getRecyclerView().loadMoreComplete();
                        }
                    }
                });
    }

    public void onClickBack(View view) {
        finish();
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setBinding(ActivityWithdrawHistoryBinding binding) {
        this.binding = binding;
    }
}
