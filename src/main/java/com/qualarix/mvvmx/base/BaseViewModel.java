/*
 * Besides forwarding requests to its screen, this class holds the reflection the base screens use.
 * typeArgument finds the screen's binding and model classes, inflate calls the binding's static
 * inflate, and create gets the model from the screen's store and attaches the screen. The screen
 * field is package-private, so only the base screens set and clear it.
 */
package com.qualarix.mvvmx.base;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.qualarix.mvvmx.interf.LoadingDialogAction;

import java.lang.reflect.ParameterizedType;

/**
 * Navigation and loading requests of a model are carried out by the screen (activity, fragment or
 * dialog) that owns it; with no screen attached they are dropped.
 */
public class BaseViewModel extends ViewModel {

    /** What a screen does for its model. */
    interface Screen extends LoadingDialogAction {
        void startActivity(Class<?> clz, Bundle bundle);

        void finish();
    }

    /**
     * Set by create and cleared by the screens' onDestroy. While it is null, every request below
     * is dropped.
     */
    Screen screen;

    /**
     * The Application argument is not kept. The factory in create tries this constructor first.
     */
    public BaseViewModel(Application application) {
    }

    public BaseViewModel() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        if (screen != null) screen.startActivity(clz, bundle);
    }

    public void finish() {
        if (screen != null) screen.finish();
    }

    public void showLoadingDialog(String title) {
        if (screen != null) screen.showLoadingDialog(title);
    }

    public void dismissLoadingDialog() {
        if (screen != null) screen.dismissLoadingDialog();
    }

    /**
     * Empty hooks. Screens call registerRxBus after their init hooks and removeRxBus when they
     * tear down.
     */
    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /** The index-th type argument of the screen's generic base, e.g. 0 = binding, 1 = model. */
    static Class<?> typeArgument(Class<?> screenClass, int index) {
        Class<?> c = screenClass;
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) c = c.getSuperclass();
        return (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[index];
    }

    /** Inflates the screen's binding through its class's static inflate(LayoutInflater). */
    @SuppressWarnings("unchecked")
    static <V extends ViewDataBinding> V inflate(Class<?> screenClass, LayoutInflater inflater) {
        try {
            // The receiver is null because inflate is static. A missing method, or an exception
            // inside inflate, surfaces as a RuntimeException.
            return (V) typeArgument(screenClass, 0).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Gets the screen's model from its store, built with the (Application) or () constructor. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel, S extends ViewModelStoreOwner & Screen> VM create(S screen, Application app) {
        // When the screen's store already holds a model of this class, as after a configuration
        // change, it is returned and the factory is not called.
        VM vm = new ViewModelProvider(screen, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> c) {
                try {
                    try {
                        return c.getConstructor(Application.class).newInstance(app);
                    } catch (NoSuchMethodException e) {
                        // Tried only when there is no public (Application) constructor. If this
                        // one is missing too, its exception becomes a RuntimeException below.
                        return c.getConstructor().newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }).get((Class<VM>) typeArgument(screen.getClass(), 1));
        // The screen is set on every call, so a recreated screen replaces the old one on a model
        // it reuses.
        vm.screen = screen;
        return vm;
    }
}
