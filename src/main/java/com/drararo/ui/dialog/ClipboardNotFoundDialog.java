/*
 * Shows the clipboard text when no product matched it, and offers to search for that text. The
 * action button closes the dialog and opens SearchActivity with the title as "keyword". The image
 * view only closes the dialog.
 */
package com.drararo.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.drararo.data.model.ClipboardSearchResult;
import com.drararo.databinding.DialogClipboardNoDataBinding;
import com.drararo.ui.SearchActivity;
import com.qualarix.mvvmx.base.BaseDialog;
import com.qualarix.mvvmx.base.BaseViewModel;

public class ClipboardNotFoundDialog extends BaseDialog<DialogClipboardNoDataBinding, BaseViewModel> {

    private String title;

    @Override
    protected void initData() {
        // As in the matching dialog, requireArguments throws if setData did not run before the
        // dialog was created.
        title = requireArguments().getString("title");
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        binding.actionButton.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            Bundle bundle = new Bundle();
            // The clipboard text becomes the search keyword, so the search screen starts on the
            // same text the dialog showed.
            bundle.putString("keyword", this.title);
            viewModel.startActivity(SearchActivity.class, bundle);
        });
        binding.imageView.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });
        binding.textView.setText(this.title);
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    public void setData(ClipboardSearchResult searchResult) {
        // Kept in the arguments, so a recreated dialog shows the same text.
        Bundle bundle = new Bundle();
        bundle.putString("title", searchResult.title);
        setArguments(bundle);
    }


}
