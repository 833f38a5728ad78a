/*
 * Loading-indicator contract that BaseViewModel.Screen extends. BaseDialog and BaseFragment
 * forward calls to their host activity when it implements it.
 */
package com.qualarix.mvvmx.interf;

public interface LoadingDialogAction {

    void showLoadingDialog(String title);

    void dismissLoadingDialog();
}
