/*
 * DialogFragment base. The view comes from the binding's static inflate, the model comes from this
 * dialog's own ViewModelStore, and the lifecycle owner is set once the view exists. As the model's
 * Screen, it closes itself on finish and forwards loading-dialog requests to the host activity.
 * Unlike the activity and fragment bases, it has no initParam or initViewObservable hook and never
 * calls registerRxBus or removeRxBus.
 */
package com.qualarix.mvvmx.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.qualarix.mvvmx.interf.LoadingDialogAction;

/**
 * Dialog whose binding comes from V's static inflate(LayoutInflater); initData runs once the view
 * exists.
 */
public abstract class BaseDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment
        implements BaseViewModel.Screen {

    protected V binding;
    protected VM viewModel;

    protected abstract int initVariableId();

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The single-argument inflate attaches nothing. The returned root becomes the dialog's
        // content.
        binding = BaseViewModel.inflate(getClass(), inflater);
        // The model is kept in this fragment's store, not the activity's, so it is separate from
        // the host's model and survives with this fragment.
        viewModel = BaseViewModel.create(this, requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle stops the binding observing when the view is destroyed, even though
        // the fragment and model may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen is cleared only in onDestroy, so while the fragment exists without a view,
        // model requests still reach it.
        viewModel.screen = null;
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        // requireActivity throws IllegalStateException if the dialog is not attached.
        Intent intent = new Intent(requireActivity(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The model's finish() closes the dialog. */
    @Override
    public void finish() {
        dismiss();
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
