/*
 * One-method contract, so a lambda can implement it.
 */
package com.qualarix.mvvmx.binding;

import android.view.View;

/**
 * A command a binding adapter runs with its view and a value, e.g. a radio group and the checked id.
 */
public interface BindingCommand<T> {

    void call(View view, T value);
}
