/*
 * Runs paged keyword searches, 15 results per page, and feeds them to a shared adapter. request
 * either restarts with an empty cursor or continues from pageId, which handleItems updates from
 * each response that carries items. The refresh flag decides how results land: either they replace
 * the list and it scrolls to the top, or they are appended and the load-more footer is closed.
 * setAdapter must be called first.
 */
package com.drararo.ui.vm;

import android.app.Application;

import com.drararo.R;
import com.drararo.data.model.Item;
import com.drararo.data.model.KeywordSearchResult;
import com.drararo.data.model.ViewType;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.Api;
import unnamed.ListItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ToastUtils;

public class SearchResultViewModel extends BaseViewModel {

    /**
     * Cursor for the next page. request(true) clears it and handleItems replaces it.
     */
    private String pageId = "";
    private RecyclerViewAdapter adapter;

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null result or null items array adds nothing and keeps the previous cursor. Otherwise each
     * result becomes one ITEM row, in order.
     */
    private void handleItems(ArrayList<ListItem> dataList, KeywordSearchResult resultItems) {
        if (resultItems != null) {
            Item[] items = resultItems.items;
            if (items != null) {
                pageId = resultItems.pageID;

                for (Item item : items) {
                    ListItem listItem = new ListItem();
                    listItem.type = ViewType.VIEW_TYPE_ITEM;
                    listItem.item = item;
                    dataList.add(listItem);
                }
            }
        }
    }

    /**
     * refresh=true restarts from the first page by clearing the cursor. false continues from the
     * cursor of the last page that had items. sourceType and sort go to the server unchanged.
     */
    public void request(boolean refresh, int sourceType, int sort, String keyword) {
        if (refresh) {
            pageId = "";
        }

        // The page size of 15 is also the threshold the callbacks use to tell a list holding at
        // least one full page from a shorter one.
        Api.http().searchByKeyword(keyword, pageId, 15, sourceType, sort)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<KeywordSearchResult>>() {
                    @Override
                    public void onComplete() {
                        if (refresh) {
                            // Only a refresh jumps back to the top, after the new first page has
                            // been set.
                            adapter.getRecyclerView().scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed next page, the footer shows failure only when the list
                        // already holds 15 or more entries, for example 20. With fewer entries the
                        // error passes silently.
                        if (!refresh && adapter.getItemCount() >= 15) {
                            adapter.getRecyclerView().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<KeywordSearchResult> response) {
                        if (response != null && response.getData() != null) {
                            ArrayList<ListItem> dataList = new ArrayList<>();

                            handleItems(dataList, response.getData());

                            adapter.setPageData(refresh, dataList, R.layout.empty_search);

                            // Data with a null items array means there are no further results. The
                            // no-more toast shows only once the list holds at least 15 entries, so
                            // a short result stays quiet.
                            if (response.getData().items == null) {
                                if (adapter.getItemCount() >= 15) {
                                    ToastUtils.showLong(R.string.no_more);
                                }
                            }
                        } else {
                            // A missing response or missing data clears the list to the
                            // empty-search layout on a refresh. For a next page it changes
                            // nothing.
                            if (refresh) {
                                adapter.setPageData(true, null, R.layout.empty_search);
                            }
                        }

                        // Every next-page response ends the load-more state here, whether or not
                        // it added rows.
                        if (!refresh) {
                            adapter.getRecyclerView().loadMoreComplete();
                        }
                    }
                });
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }
}
