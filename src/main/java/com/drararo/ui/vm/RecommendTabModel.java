/*
 * Builds the recommend tab's list from a combined first-page request, then appends more item pages
 * as the user scrolls. refresh fetches ads for two positions together with the first item page as
 * one pair. mergeData flattens that pair into ListItems in a fixed order and hands them to the
 * adapter as a first page: one king-kong row if any, then big-position ad rows, then item rows.
 * loadMore asks for 15 items after the cursor in pageId and appends them. setAdapter, setCategory
 * and setSwipeRefreshLayout must be called before either request, because both use those fields.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.util.Pair;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.R;
import com.drararo.data.model.Ad;
import com.drararo.data.model.Ads;
import com.drararo.data.model.Category;
import com.drararo.data.model.Item;
import com.drararo.data.model.Items;
import com.drararo.data.model.ViewType;
import com.drararo.data.model.request.AdsRequest;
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

public class RecommendTabModel extends BaseViewModel {

    private RecyclerViewAdapter adapter;
    private Category category;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Paging cursor taken from the latest item page whose items array was non-null, and empty
     * until then. refresh does not clear it; the first page overwrites it when that page carries
     * items.
     */
    private String pageId = "";

    public RecommendTabModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Appends to dataList in place, and the king-kong row always comes before the big rows,
     * whatever their order in resultAds. Example: ads with positions [other, king_kong, king_kong]
     * yield two rows: a KING_KONG row holding both king-kong ads, then one BIG_POSITION row.
     */
    private void handleAds(ArrayList<ListItem> dataList, Ad[] resultAds) {
        // King-kong ads are grouped into one row; every other ad gets its own big row.
        ArrayList<Ad> kingKongPositions = new ArrayList<>();
        ArrayList<ListItem> bigPositionItems = new ArrayList<>();
        for (Ad ad : resultAds) {
            // equals is called on ad.position, so an ad with a null position throws a
            // NullPointerException.
            if (ad.position.equals("king_kong")) {
                kingKongPositions.add(ad);
            } else {
                ListItem listItem = new ListItem();
                listItem.type = ViewType.VIEW_TYPE_BIG_POSITION;
                listItem.ad = ad;
                bigPositionItems.add(listItem);
            }
        }

        // The isEmpty check keeps an empty king-kong row out of the list when no ad has that
        // position.
        if (!kingKongPositions.isEmpty()) {
            ListItem listItem = new ListItem();
            listItem.type = ViewType.VIEW_TYPE_KING_KONG_POSITION;
            listItem.adList = kingKongPositions;

            dataList.add(listItem);
        }

        if (!bigPositionItems.isEmpty()) {
            dataList.addAll(bigPositionItems);
        }
    }

    /**
     * A null container or a null items array leaves both dataList and pageId untouched. Otherwise
     * pageId takes the response's cursor, even for an empty array, and each item becomes one ITEM
     * row in server order.
     */
    private void handleItems(ArrayList<ListItem> dataList, Items resultItems) {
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
     * Each half of the pair is optional: a null response, data or array skips only that section,
     * so ads can show without items and the reverse. Ads are added before items, which fixes the
     * on-screen order.
     */
    private void mergeData(Pair<BaseResponse<Ads>, BaseResponse<Items>> pair) {
        ArrayList<ListItem> dataList = new ArrayList<>();

        BaseResponse<Ads> resultAds = pair.first;
        if (resultAds != null) {
            Ads data = resultAds.getData();
            if (data != null) {
                Ad[] resultAdList = data.ads;
                if (resultAdList != null) {
                    handleAds(dataList, resultAdList);
                }
            }
        }

        BaseResponse<Items> resultItems = pair.second;
        if (resultItems != null) {
            if (resultItems.getData() != null) {
                handleItems(dataList, resultItems.getData());
            }
        }

        // Passes true as the page flag, where loadMore passes false for pages it appends.
        adapter.setPageData(true, dataList, R.layout.empty);
    }

    /**
     * Network work runs on the io scheduler and callbacks on the main thread, so the adapter is
     * only touched from the UI thread.
     */
    public void loadMore() {
        Api.http().getItems(category.ID, pageId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Items>>() {
                    @Override
                    public void onComplete() {
                        // Reached only after a successful stream; on failure loadMoreFail runs
                        // instead.
                        adapter.getRecyclerView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        adapter.getRecyclerView().loadMoreFail();
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<Items> response) {
                        // A null response or null data adds no rows, but onComplete still closes
                        // the load-more footer.
                        if (response != null) {
                            if (response.getData() != null) {
                                ArrayList<ListItem> dataList = new ArrayList<>();

                                handleItems(dataList, response.getData());

                                adapter.setPageData(false, dataList, R.layout.empty);
                            }
                        }
                    }
                });
    }

    /**
     * Requests ads for the king_kong and home_banner positions along with the first item page.
     * mergeData reads the Pair as first for ads and second for items.
     */
    public void refresh() {
        AdsRequest request = new AdsRequest();
        request.positions = new String[]{"king_kong", "home_banner"};
        Api.http().getRecommendFirstPageData(category.ID, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Pair<BaseResponse<Ads>, BaseResponse<Items>>>() {
                    @Override
                    public void onComplete() {
                        // Stops the pull-to-refresh indicator once the merged page has been set.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(@NonNull Pair<BaseResponse<Ads>, BaseResponse<Items>> pair) {
                        mergeData(pair);
                    }
                });
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
