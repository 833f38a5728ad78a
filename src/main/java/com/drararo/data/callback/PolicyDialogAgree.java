/*
 * Single-method callback with no arguments, so a lambda can implement it.
 */
package com.drararo.data.callback;

public interface PolicyDialogAgree {
    void onAgree();
}
