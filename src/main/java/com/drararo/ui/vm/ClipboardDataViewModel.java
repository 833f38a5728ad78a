/*
 * Provides setData taking a clipboard dialog binding and a search result, whose body is empty, so
 * a call leaves the dialog unchanged.
 */
package com.drararo.ui.vm;

import com.drararo.data.model.ClipboardSearchResult;
import com.drararo.databinding.DialogClipboardHasDataBinding;
import com.qualarix.mvvmx.base.BaseViewModel;

public class ClipboardDataViewModel extends BaseViewModel {
    public void setData(DialogClipboardHasDataBinding dialogClipboardHasDataBinding, ClipboardSearchResult clipboardSearchResult) {
    }
}
