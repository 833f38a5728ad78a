/*
 * Shows popular search keywords as clickable tags and broadcasts the one the user taps. initData
 * installs the tag click listener and asks the view model for keywords. When keywordsEvent
 * delivers a Keywords value, each string becomes a tag. A tap on a tag posts a SearchPageEvent
 * carrying that keyword on the shared RxBus.
 */
package com.drararo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import co.lujun.androidtagview.TagView;

import com.drararo.R;
import com.drararo.data.model.Keywords;
import com.drararo.databinding.FragmentHotKeywordsBinding;
import com.drararo.event.SearchPageEvent;
import com.drararo.event.SearchPageEventKey;
import com.drararo.ui.vm.HotKeywordsViewModel;
import com.qualarix.mvvmx.base.BaseFragment;

import unnamed.RxBus;

/**
 * 热门搜索词
 */
public class HotKeywordsFragment extends BaseFragment<FragmentHotKeywordsBinding, HotKeywordsViewModel> {

    /**
     * Appends one tag per keyword in list order; tags already in the layout are not removed first,
     * so a second emission adds after them.
     */
    private void initTag(Keywords keywords) {
        for (String keyword : keywords.keywords) {
            binding.tagLayout.addTag(keyword);
        }
    }

    @Override
    public void initData() {
        initUI();
        viewModel.requestHotKeywords();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.keywordsEvent.observe(this, new Observer<Keywords>() {
            @Override
            public void onChanged(@Nullable Keywords hotKeywords) {
                initTag(hotKeywords);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hot_keywords;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    public void initUI() {
        binding.tagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String keyword) {
                // Only the keyword text travels in the event; the tag position is dropped.
                SearchPageEvent event = new SearchPageEvent();
                event.key = SearchPageEventKey.EVENT_KEY_HOT_KEYWORD_CLICKED;
                event.content = keyword;
                RxBus.getDefault().post(event);
            }

            // Long-press, drag and cross-click have no action.
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }
}
