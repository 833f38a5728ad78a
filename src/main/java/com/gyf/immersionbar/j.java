package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

class j implements Handler.Callback {
    private static final int k = 1;
    private static final int l = 2;

    private String g = g.class.getName();
    // Pending fragments, keyed by fragment manager and tag.
    private final Map<Pair<FragmentManager, String>, RequestManagerFragment> i = new HashMap<>();
    private final Map<Pair<androidx.fragment.app.FragmentManager, String>, SupportRequestManagerFragment> j_2 = new HashMap<>();

    private Handler h = new Handler(Looper.getMainLooper(), this);

    private j() {
    }

    static j a() {
        return b.a;
    }

    public g get(Activity activity) {
        checkNotNull(activity, "activity is null");
        // The tag is the prefix plus the identity hash, so repeated calls for the same activity
        // reuse one fragment. destroy must build its tag the same way to find it.
        String tag = g + System.identityHashCode(activity);
        if (activity instanceof FragmentActivity) {
            return getSupportFragment(((FragmentActivity) activity)
                    .getSupportFragmentManager(), tag)
                    .get(activity);
        } else {
            return getFragment(activity.getFragmentManager(), tag).get(activity);
        }
    }

    public g get(Activity activity, Dialog dialog) {
        checkNotNull(activity, "activity is null");
        checkNotNull(dialog, "dialog is null");
        String tag = g + System.identityHashCode(dialog);
        if (activity instanceof FragmentActivity) {
            return getSupportFragment(((FragmentActivity) activity)
                    .getSupportFragmentManager(), tag)
                    .get(activity, dialog);
        } else {
            return getFragment(activity.getFragmentManager(), tag).get(activity, dialog);
        }
    }

    public g get(Fragment fragment, boolean flag) {
        checkNotNull(fragment, "fragment is null");
        checkNotNull(fragment.getActivity(), "fragment.getActivity() is null");
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            checkNotNull(dialogFragment.getDialog(), "fragment.getDialog() is null");
        }
        // With flag set the tag is the class name, so every instance of that fragment class under
        // the same child manager shares one fragment. Otherwise each instance gets its own.
        String tag = flag ? (g + fragment.getClass().getName()) : (g + System.identityHashCode(fragment));
        return getSupportFragment(fragment.getChildFragmentManager(), tag)
                .get(fragment);
    }

    /**
     * The platform Fragment's getChildFragmentManager exists only from API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public g get(android.app.Fragment fragment, boolean flag) {
        checkNotNull(fragment, "fragment is null");
        checkNotNull(fragment.getActivity(), "fragment.getActivity() is null");
        if (fragment instanceof android.app.DialogFragment) {
            android.app.DialogFragment dialogFragment = (android.app.DialogFragment) fragment;
            checkNotNull(dialogFragment.getDialog(), "fragment.getDialog() is null");
        }
        String tag = flag ? (g + fragment.getClass().getName()) : (g + System.identityHashCode(fragment));
        return getFragment(fragment.getChildFragmentManager(), tag).get(fragment);
    }

    private RequestManagerFragment getFragment(FragmentManager fragmentManager, String tag) {
        return getFragment(fragmentManager, tag, false);
    }

    /**
     * Returns the headless fragment for this tag, creating and adding it when absent. With
     * isDestroy set it creates nothing, removes any fragment found, and always returns null.
     */
    private RequestManagerFragment getFragment(FragmentManager fragmentManager, String tag, boolean isDestroy) {
        RequestManagerFragment fragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            // The commit below is asynchronous, so findFragmentByTag misses a just-added fragment
            // until its transaction runs. The map holds it meanwhile, so a second call in that
            // window reuses it instead of adding another.
            Pair<FragmentManager, String> key = new Pair<>(fragmentManager, tag);
            fragment = i.get(key);
            if (fragment == null) {
                if (isDestroy) {
                    return null;
                }
                fragment = new RequestManagerFragment();
                i.put(key, fragment);
                // commitAllowingStateLoss does not throw after the host has saved its state. The
                // cost is that this add can be lost if that state is restored.
                fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                // This message is queued on the main looper after the commit. By the time it is
                // handled, the add has run and the tag lookup finds the fragment, so the map entry
                // can go.
                h.obtainMessage(k, key).sendToTarget();
            }
        }
        if (isDestroy) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            return null;
        }
        return fragment;
    }

    private SupportRequestManagerFragment getSupportFragment(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        return getSupportFragment(fragmentManager, tag, false);
    }

    /**
     * Same contract as getFragment, but pending fragments live in j_2 and are cleared by message
     * l.
     */
    private SupportRequestManagerFragment getSupportFragment(androidx.fragment.app.FragmentManager fragmentManager, String tag, boolean isDestroy) {
        SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            Pair<androidx.fragment.app.FragmentManager, String> key = new Pair<>(fragmentManager, tag);
            fragment = j_2.get(key);
            if (fragment == null) {
                if (isDestroy) {
                    return null;
                }
                fragment = new SupportRequestManagerFragment();
                j_2.put(key, fragment);
                fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                h.obtainMessage(l, key).sendToTarget();
            }
        }
        if (isDestroy) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            return null;
        }
        return fragment;
    }

    public void destroy(Activity activity, Dialog dialog) {
        // Null arguments are ignored rather than reported.
        if (activity == null || dialog == null) {
            return;
        }
        String tag = g + System.identityHashCode(dialog);
        if (activity instanceof FragmentActivity) {
            SupportRequestManagerFragment fragment = getSupportFragment(((FragmentActivity) activity)
                    .getSupportFragmentManager(), tag, true);
            if (fragment != null) {
                fragment.get(activity, dialog).o();
            }
        } else {
            RequestManagerFragment fragment = getFragment(activity.getFragmentManager(), tag, true);
            if (fragment != null) {
                fragment.get(activity, dialog).o();
            }
        }
    }

    public void destroy(Fragment fragment, boolean flag) {
        if (fragment == null) {
            return;
        }
        String tag = flag ? (g + fragment.getClass().getName()) : (g + System.identityHashCode(fragment));
        getSupportFragment(fragment.getChildFragmentManager(), tag, true);
    }

    // Drops the pending entry once the posted add transaction has had a chance to run
    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = true;
        switch (msg.what) {
            case k:
                i.remove(msg.obj);
                break;

            case l:
                j_2.remove(msg.obj);
                break;

            default:
                // Unknown message codes return false, so the Handler falls back to its own
                // handleMessage.
                handled = false;
                break;
        }
        return handled;
    }

    private static class b {
        private static final j a = new j();
    }

    /**
     * Throws NullPointerException with the given message when obj is null.
     */
    private static <T> void checkNotNull(@Nullable T obj, @NonNull String message) {
        Objects.requireNonNull(obj, message);
    }
}
