/*
 * Fetches ads for the "coupon" position and shows them as coupon rows in a RecyclerViewAdapter,
 * with the swipe indicator stopped when the call ends. setAdapter and setSwipeRefreshLayout must
 * be called before request, because the callbacks use both.
 */
package com.drararo.ui.vm;

import android.app.Application;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.R;
import com.drararo.data.model.Ad;
import com.drararo.data.model.Ads;
import com.drararo.data.model.ViewType;
import com.drararo.data.model.request.AdsRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.Api;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.ListItem;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CouponViewModel extends BaseViewModel {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerViewAdapter adapter;

    public CouponViewModel(Application application) {
        super(application);
    }

    /**
     * Always replaces the whole adapter content, since setPageData receives true. A null body or
     * null ad list gives an empty list, which the adapter pairs with the empty layout.
     */
    private void handleAds(Ads data) {
        List<ListItem>list = new ArrayList<>();
        if(data!=null && data.ads!=null){
            // Ads keep their server order; each one becomes one row of the coupon view type.
            for (Ad ad:data.ads){
                ListItem li = new ListItem();
                li.type = ViewType.VIEW_TYPE_COUPON;
                li.ad = ad;
                list.add(li);
            }
        }
        adapter.setPageData(true,list, R.layout.empty);
    }

    /**
     * The refresh flag is not read, so every call fetches the same full set and refresh and first
     * load behave alike.
     */
    public void request(boolean refresh) {
        AdsRequest request = new AdsRequest();
        request.positions = new String[]{"coupon"};

        Api.http().getAds(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Ads>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<Ads> adsBaseResponse) {
                        // getData is passed on unchecked, and handleAds deals with a null result.
                        handleAds(adsBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        // The refresh indicator is stopped here, when the request completes, and on
                        // error.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
