/*
 * Searches for the keyword and source type held by the hosting activity, sorted by the checked
 * radio button, and shows the results in a list that pages but cannot be pulled to refresh. A
 * fresh search starts on load, on a sort change and on each source-type event from the RxBus. The
 * load-more callback requests the next page with the current parameters. The bus subscription is
 * registered with DisposableManager and removed when the view is destroyed.
 */
package com.drararo.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.R;
import com.drararo.data.model.Item;
import com.drararo.databinding.FragmentSearchResultBinding;
import com.drararo.event.SearchPageEvent;
import com.drararo.event.SearchPageEventKey;
import com.drararo.manager.GoShopManager;
import com.drararo.ui.SearchActivity;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.drararo.ui.vm.SearchResultViewModel;
import com.qualarix.mvvmx.base.BaseActivity;
import com.qualarix.mvvmx.base.BaseFragment;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.DisposableManager;
import unnamed.ListItem;
import unnamed.RxBus;
import unnamed.ToastUtils;

public class SearchResultFragment extends BaseFragment<FragmentSearchResultBinding, SearchResultViewModel> {

    private Disposable mSubscription;

    /**
     * Other SearchPageEvent keys, such as the hot-keyword click, are ignored here.
     */
    private void handleEvent(SearchPageEvent event) {
        if (event.key == SearchPageEventKey.EVENT_KEY_SOURCE_TYPE_CLICK) {
            search(true);
        }
    }

    @Override
    public void initData() {
        // search reads the checked button, so one must be checked before the first search; with
        // none, getCheckedRadioButtonId gives -1 and findViewById returns null.
        binding.radioGroup.check(R.id.sort_by_integrated);
        search(true);
    }

    @Override
    public void initViewObservable() {
        mSubscription = RxBus.getDefault().toObservable(SearchPageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleEvent(event);
                });
        DisposableManager.add(mSubscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DisposableManager.remove(mSubscription);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerViewAdapter adapter = new RecyclerViewAdapter();
        viewModel.setAdapter(adapter);

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            search(true);
        });

        // Both refresh paths are off, so only paging remains; fresh searches come from the sort,
        // the event and initData.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnItemClickListener((itemView, position) -> {
            ListItem listItem = adapter.getItemData(position);
            // Only product rows react; an ad row or a row without an item is ignored.
            Item item = listItem.item;
            if (item != null) {
                GoShopManager.INSTANCE.goShop(getActivity(), this, item.sourceIID, item.sourceType);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setOnLoadMoreListener(() -> search(false));
    }

    @Override
    public int initContentView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return R.layout.fragment_search_result;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    public void search(boolean refresh) {
        int id = binding.radioGroup.getCheckedRadioButtonId();
        View radioButton = binding.radioGroup.findViewById(id);
        // Each sort button's tag must be a numeric string: a button tagged "2" gives sortType 2,
        // and a non-numeric tag throws NumberFormatException.
        int sortType = Integer.parseInt(radioButton.getTag().toString());
        BaseActivity activity = (BaseActivity) getActivity();
        // The hosting activity must be a BaseActivity whose source-type content prints as an
        // integer.
        int sourceType = Integer.parseInt(activity.getContentByType(SearchActivity.CONTENT_TYPE_CURRENT_SOURCE_TYPE).toString());
        String keyword = activity.getContentByType(SearchActivity.CONTENT_TYPE_CURRENT_SEARCH_CONTENT).toString();
        // An empty keyword shows a tip and sends no request; sort and source are parsed first, so
        // their errors still surface.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showLong(R.string.search_empty_tips);
            return;
        }
        viewModel.request(refresh, sourceType, sortType, keyword);
    }
}
