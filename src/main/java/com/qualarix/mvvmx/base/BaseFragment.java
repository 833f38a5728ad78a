/*
 * Fragment base. Unlike the other bases, it inflates the layout id from initContentView through
 * DataBindingUtil, and gets the model from the fragment's own store. The bus is registered in
 * onViewCreated and removed in onDestroyView, so each view creation gets one register and one
 * remove call. The screen stays set until onDestroy, which also covers a fragment whose view was
 * destroyed while the fragment remains.
 */
package com.qualarix.mvvmx.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.qualarix.mvvmx.interf.LoadingDialogAction;

/**
 * Binding and model exist when a subclass's onViewCreated runs; the hooks (initParam, initData,
 * initViewObservable) run in super.onViewCreated, before the subclass's own listeners are set
 * (SearchResultFragment checks its first sort button there without searching twice).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements BaseViewModel.Screen {

    protected V binding;
    protected VM viewModel;

    /**
     * Returns the layout resource id to inflate. The inflater, container and saved state are
     * passed in for the subclass to use.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // The model is kept in this fragment's store, so it is not shared with the activity or
        // with sibling fragments.
        viewModel = BaseViewModel.create(this, requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle, not the fragment's, so observation ends with each view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initParam();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs every time the view is torn down. A fragment whose view is created again registers
        // again in onViewCreated.
        viewModel.removeRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.screen = null;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        // getContext is null when the fragment is detached, unlike BaseDialog, which uses
        // requireActivity and throws.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The model's finish() finishes the host activity. */
    @Override
    public void finish() {
        requireActivity().finish();
    }

    @Override
    public void showLoadingDialog(String title) {
        // When the host activity does not implement LoadingDialogAction, the request is dropped.
        if (getActivity() instanceof LoadingDialogAction) ((LoadingDialogAction) getActivity()).showLoadingDialog(title);
    }

    @Override
    public void dismissLoadingDialog() {
        if (getActivity() instanceof LoadingDialogAction) ((LoadingDialogAction) getActivity()).dismissLoadingDialog();
    }
}
