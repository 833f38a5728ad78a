/*
 * Two-outcome callback: onSuccess or onFailure, neither one carrying any data.
 */
package com.drararo.data.callback;

public interface BindingTaoBaoCallBack {

    void onSuccess();

    void onFailure();
}
