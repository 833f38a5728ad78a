/*
 * Search screen with source tabs and an auto-complete keyword box, which swaps HotKeywordsFragment
 * and SearchResultFragment in R.id.frameLayout. Typing requests suggestions through the view
 * model, and clearing the box while results are shown goes back to hot keywords. Parts of the
 * screen talk through RxBus SearchPageEvent: picking a tab posts a source-type event, and a
 * hot-keyword click event fills the box and searches. getContentByType exposes the current source
 * and text. The bus subscription made in initViewObservable is added to DisposableManager and
 * removed in onDestroy.
 */
package com.drararo.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.tabs.TabLayout;
import com.drararo.R;
import com.drararo.data.model.SourceType;
import com.drararo.databinding.ActivitySearchBinding;
import com.drararo.event.SearchPageEvent;
import com.drararo.event.SearchPageEventKey;
import com.drararo.ui.fragment.HotKeywordsFragment;
import com.drararo.ui.fragment.SearchResultFragment;
import com.drararo.ui.vm.SearchViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.DisposableManager;
import unnamed.FragmentUtils;
import unnamed.RxBus;
import unnamed.StatusBarUtils;
import unnamed.SuggestionAdapter;
import unnamed.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> implements TextWatcher {

    public static final String PARA_KEYWORD = "keyword";

    /**
     * True while SearchResultFragment is shown; afterTextChanged reads it to return to hot
     * keywords when the box is cleared.
     */
    private boolean currentFragmentIsResult = false;

    private SuggestionAdapter suggestionAdapter;

    /**
     * Starts at the Taobao type, matching the first tab, which TabLayout selects on add before the
     * listener exists and so posts no event.
     */
    private int currentSourceID = SourceType.SOURCE_TYPE_TAOBAO.getType();


    private Disposable mSubscription;

    private String targetKeyword;

    private void handleEvent(SearchPageEvent event) {
        if (event.key == SearchPageEventKey.EVENT_KEY_HOT_KEYWORD_CLICKED) {
            // The event content must be a String. It goes into the box with the cursor at its end,
            // and the drop-down is closed because setText fires afterTextChanged and a suggestion
            // request.
            String keyword = (String) event.content;
            binding.autoComplete.setText(keyword);
            binding.autoComplete.setSelection(keyword.length());
            binding.autoComplete.dismissDropDown();
            search();
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void initTab() {

        // Each tab's tag holds its source type id, which currentSourceID takes when the tab is
        // picked.
        SourceType types[] = {
            SourceType.SOURCE_TYPE_TAOBAO,
            SourceType.SOURCE_TYPE_PINDUODUO,
            SourceType.SOURCE_TYPE_JINGDONG,
            SourceType.SOURCE_TYPE_DOUYIN };
        for (SourceType type : types) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setTag(type.getType()).setText(type.getName());
            binding.tabs.addTab(tab);
        }

        binding.tabs.setTabRippleColor(null);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getTag() != null) {
                    currentSourceID = (int)tab.getTag();
                    SearchPageEvent event = new SearchPageEvent();
                    event.key = SearchPageEventKey.EVENT_KEY_SOURCE_TYPE_CLICK;
                    // The event carries no content; the new source id is available from
                    // getContentByType.
                    RxBus.getDefault().post(event);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Suggestions drop down from the first typed character.
        binding.autoComplete.setThreshold(1);
        binding.autoComplete.addTextChangedListener(this);
        binding.search.setOnClickListener(view -> search());
        suggestionAdapter = new SuggestionAdapter(this);
        viewModel.setSuggestionAdapter(this.suggestionAdapter);
        binding.autoComplete.setAdapter(suggestionAdapter);
        // Picking a suggestion shows results directly, skipping the empty check and the keyboard
        // hiding that search does.
        binding.autoComplete.setOnItemClickListener((parent, view, position, id) -> showSearchResult());
        // Half a second after setup, the box takes focus and the soft keyboard is requested.
        binding.autoComplete.postDelayed(() -> {
            binding.autoComplete.requestFocus();
            InputMethodManager imm =
                (InputMethodManager) getApplication().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.autoComplete, 0);
            }

        }, 500);

        binding.autoComplete.setOnKeyListener((view, keyCode, event) -> {
            // Enter searches once, on key down; its key up is not a second search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                binding.autoComplete.dismissDropDown();
                search();
            }
            // Returning false also leaves the key to the default handling.
            return false;
        });
    }

    @Override public void initParam() {
        targetKeyword =  getIntent().getStringExtra(PARA_KEYWORD);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    private void search() {
        hideKeyboard();
        // The keyword is trimmed, so input of only spaces counts as empty and shows the
        // empty-search toast instead of results.
        String keyword = binding.autoComplete.getText().toString().trim();
        boolean isEmpty = keyword.equals("");
        if (isEmpty) {
            ToastUtils.showLong(R.string.search_empty_tips);
        } else {
            showSearchResult();
        }
    }

    private void showHotKeywords() {
        currentFragmentIsResult = false;
        FragmentUtils.ReplaceFragment(this, R.id.frameLayout, new HotKeywordsFragment());
    }

    private void showSearchResult() {
        currentFragmentIsResult = true;
        FragmentUtils.ReplaceFragment(this, R.id.frameLayout, new SearchResultFragment());
    }

    @Override public void afterTextChanged(Editable s) {
        String keyword = binding.autoComplete.getText().toString().trim();

        boolean isEmpty = keyword.length() == 0;

        if (isEmpty) {
            suggestionAdapter.setData(null);
        }

        // Clearing the box while results are shown returns to hot keywords without a request;
        // clearing while hot keywords are shown still requests suggestions for the empty string.
        if (isEmpty && currentFragmentIsResult) {
            showHotKeywords();
            return;
        }

        viewModel.requestSuggestion(keyword);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Type 1 gives the source id as an Integer, type 2 the trimmed box text, and any other type
     * null.
     */
    @Override public Object getContentByType(int type) {
        if (type == CONTENT_TYPE_CURRENT_SOURCE_TYPE) {
            return currentSourceID;
        } else if (type == CONTENT_TYPE_CURRENT_SEARCH_CONTENT) {
            return binding.autoComplete.getText().toString().trim();
        } else {
            return null;
        }
    }

    public static final int CONTENT_TYPE_CURRENT_SOURCE_TYPE = 1;
    public static final int CONTENT_TYPE_CURRENT_SEARCH_CONTENT = 2;

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);
        initTab();
        if (TextUtils.isEmpty(targetKeyword)) {
            showHotKeywords();
        } else {
            // setText fires afterTextChanged, which requests suggestions, and performClick then
            // runs search through the listener set in initTab, so initTab must run first; a null
            // or empty keyword shows hot keywords instead.
            binding.autoComplete.setText(targetKeyword);
            binding.search.performClick();
        }
    }

    @Override public void initViewObservable() {
        mSubscription =
            RxBus.getDefault().toObservable(SearchPageEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                searchPageEvent -> handleEvent(searchPageEvent)
            );
        // 将订阅者加入管理站
        DisposableManager.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription added in initViewObservable from DisposableManager.
        DisposableManager.remove(mSubscription);
    }

    @Override protected void onPause() {
        super.onPause();
        hideKeyboard();
    }
}
