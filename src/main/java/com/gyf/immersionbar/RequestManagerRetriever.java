/*
 * Hands out ImmersionBar objects by attaching a headless fragment to a fragment manager and asking
 * that fragment for one. FragmentActivity hosts and androidx fragments use the androidx manager;
 * other activities and platform fragments use the platform manager. Each fragment is found by a
 * tag made of the class-name prefix plus either an identity hash or a class name. The pending maps
 * cover the time between an asynchronous add commit and the moment the tag lookup can see the
 * fragment. Messages to the main-looper handler clear those map entries, and the destroy methods
 * reuse the same lookup to remove the fragment.
 */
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

class RequestManagerRetriever implements Handler.Callback {
    /**
     * Message codes that tell handleMessage which pending map to clear.
     */
    private static final int ID_REMOVE_FRAGMENT_MANAGER = 1;
    private static final int ID_REMOVE_SUPPORT_FRAGMENT_MANAGER = 2;

    /**
     * Every tag starts with ImmersionBar's class name, so these tags do not match a bare hash or
     * class name that other code may use as a tag.
     */
    private String tagPrefix = ImmersionBar.class.getName();
    // Pending fragments, keyed by fragment manager and tag.
    private final Map<Pair<FragmentManager, String>, RequestManagerFragment> pendingFragments = new HashMap<>();
    /**
     * Same role as pendingFragments, for the androidx fragment manager.
     */
    private final Map<Pair<androidx.fragment.app.FragmentManager, String>, SupportRequestManagerFragment> pendingSupportFragments = new HashMap<>();

    /**
     * Messages go to this object's handleMessage on the main thread. The cleanup is posted from
     * the calls that commit the add.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);

    private RequestManagerRetriever() {
    }

    /**
     * Holder's class initialization creates the single instance on the first call.
     */
    static RequestManagerRetriever getInstance() {
        return Holder.INSTANCE;
    }

    public ImmersionBar get(Activity activity) {
        checkNotNull(activity, "activity is null");
        // The tag is the prefix plus the identity hash, so repeated calls for the same activity
        // reuse one fragment. destroy must build its tag the same way to find it.
        String tag = tagPrefix + System.identityHashCode(activity);
        // A FragmentActivity gets a SupportRequestManagerFragment in its androidx manager. Any
        // other activity gets a RequestManagerFragment in its platform manager.
        if (activity instanceof FragmentActivity) {
            return getSupportFragment(((FragmentActivity) activity)
                    .getSupportFragmentManager(), tag)
                    .get(activity);
        } else {
            return getFragment(activity.getFragmentManager(), tag).get(activity);
        }
    }

    public ImmersionBar get(Activity activity, Dialog dialog) {
        checkNotNull(activity, "activity is null");
        checkNotNull(dialog, "dialog is null");
        // The tag comes from the dialog, so each dialog gets its own fragment inside the
        // activity's manager. destroy(Activity, Dialog) builds the same tag to find it.
        String tag = tagPrefix + System.identityHashCode(dialog);
        if (activity instanceof FragmentActivity) {
            return getSupportFragment(((FragmentActivity) activity)
                    .getSupportFragmentManager(), tag)
                    .get(activity, dialog);
        } else {
            return getFragment(activity.getFragmentManager(), tag).get(activity, dialog);
        }
    }

    public ImmersionBar get(Fragment fragment, boolean isOnly) {
        checkNotNull(fragment, "fragment is null");
        // Throws NullPointerException when the fragment is not attached, or when a DialogFragment
        // has no dialog yet.
        checkNotNull(fragment.getActivity(), "fragment.getActivity() is null");
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            checkNotNull(dialogFragment.getDialog(), "fragment.getDialog() is null");
        }
        // With isOnly set the tag is the class name, so every instance of that fragment class
        // under the same child manager shares one fragment. Otherwise each instance gets its own.
        String tag = isOnly ? (tagPrefix + fragment.getClass().getName()) : (tagPrefix + System.identityHashCode(fragment));
        // The headless fragment goes into this fragment's child manager, so it is torn down
        // together with that fragment.
        return getSupportFragment(fragment.getChildFragmentManager(), tag)
                .get(fragment);
    }

    /**
     * The platform Fragment's getChildFragmentManager exists only from API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public ImmersionBar get(android.app.Fragment fragment, boolean isOnly) {
        checkNotNull(fragment, "fragment is null");
        checkNotNull(fragment.getActivity(), "fragment.getActivity() is null");
        if (fragment instanceof android.app.DialogFragment) {
            android.app.DialogFragment dialogFragment = (android.app.DialogFragment) fragment;
            checkNotNull(dialogFragment.getDialog(), "fragment.getDialog() is null");
        }
        // Tag rules match the androidx overload: the class name when isOnly is set, otherwise the
        // instance's identity hash.
        String tag = isOnly ? (tagPrefix + fragment.getClass().getName()) : (tagPrefix + System.identityHashCode(fragment));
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
        // The lookup covers fragments already added. The map below covers fragments whose add has
        // not run yet.
        RequestManagerFragment fragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            // The commit below is asynchronous, so findFragmentByTag misses a just-added fragment
            // until its transaction runs. The map holds it meanwhile, so a second call in that
            // window reuses it instead of adding another.
            Pair<FragmentManager, String> key = new Pair<>(fragmentManager, tag);
            fragment = pendingFragments.get(key);
            if (fragment == null) {
                if (isDestroy) {
                    return null;
                }
                fragment = new RequestManagerFragment();
                pendingFragments.put(key, fragment);
                // commitAllowingStateLoss does not throw after the host has saved its state. The
                // cost is that this add can be lost if that state is restored.
                fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                // This message is queued on the main looper after the commit. By the time it is
                // handled, the add has run and the tag lookup finds the fragment, so the map entry
                // can go.
                handler.obtainMessage(ID_REMOVE_FRAGMENT_MANAGER, key).sendToTarget();
            }
        }
        // A fragment found only in the pending map is removed too. Its map entry stays until the
        // queued message clears it.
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
     * Same contract as getFragment, but pending fragments live in pendingSupportFragments and are
     * cleared by message ID_REMOVE_SUPPORT_FRAGMENT_MANAGER.
     */
    private SupportRequestManagerFragment getSupportFragment(androidx.fragment.app.FragmentManager fragmentManager, String tag, boolean isDestroy) {
        SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            Pair<androidx.fragment.app.FragmentManager, String> key = new Pair<>(fragmentManager, tag);
            fragment = pendingSupportFragments.get(key);
            if (fragment == null) {
                if (isDestroy) {
                    return null;
                }
                fragment = new SupportRequestManagerFragment();
                pendingSupportFragments.put(key, fragment);
                fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                handler.obtainMessage(ID_REMOVE_SUPPORT_FRAGMENT_MANAGER, key).sendToTarget();
            }
        }
        if (isDestroy) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            return null;
        }
        return fragment;
    }

    /**
     * Tears down the pair set up by get(Activity, Dialog): the fragment is removed, then the
     * ImmersionBar it returns for this activity and dialog is told onDestroy.
     */
    public void destroy(Activity activity, Dialog dialog) {
        // Null arguments are ignored rather than reported.
        if (activity == null || dialog == null) {
            return;
        }
        String tag = tagPrefix + System.identityHashCode(dialog);
        if (activity instanceof FragmentActivity) {
            SupportRequestManagerFragment fragment = getSupportFragment(((FragmentActivity) activity)
                    .getSupportFragmentManager(), tag, true);
            if (fragment != null) {
                // This runs only when a fragment was found. If none exists, nothing is created and
                // onDestroy is not called.
                fragment.get(activity, dialog).onDestroy();
            }
        } else {
            RequestManagerFragment fragment = getFragment(activity.getFragmentManager(), tag, true);
            if (fragment != null) {
                fragment.get(activity, dialog).onDestroy();
            }
        }
    }

    public void destroy(Fragment fragment, boolean isOnly) {
        if (fragment == null) {
            return;
        }
        // Must be called with the same isOnly value that was passed to get. Otherwise the tag
        // differs, nothing is found and nothing is removed.
        String tag = isOnly ? (tagPrefix + fragment.getClass().getName()) : (tagPrefix + System.identityHashCode(fragment));
        // Unlike the dialog variant, this only removes the fragment and calls no onDestroy.
        getSupportFragment(fragment.getChildFragmentManager(), tag, true);
    }

    // Drops the pending entry once the posted add transaction has had a chance to run
    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = true;
        switch (msg.what) {
            case ID_REMOVE_FRAGMENT_MANAGER:
                // msg.obj is the Pair key built in getFragment. Pair equality compares both
                // members, so the same entry is removed. An entry that is already gone is ignored.
                pendingFragments.remove(msg.obj);
                break;

            case ID_REMOVE_SUPPORT_FRAGMENT_MANAGER:
                pendingSupportFragments.remove(msg.obj);
                break;

            default:
                // Unknown message codes return false, so the Handler falls back to its own
                // handleMessage.
                handled = false;
                break;
        }
        return handled;
    }

    private static class Holder {
        private static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    }

    /**
     * Throws NullPointerException with the given message when obj is null.
     */
    private static <T> void checkNotNull(@Nullable T obj, @NonNull String message) {
        Objects.requireNonNull(obj, message);
    }
}
