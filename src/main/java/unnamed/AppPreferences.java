/*
 * Keeps a single shared store of app settings and model objects in one private SharedPreferences
 * file. Each model object is turned into JSON by GsonHelper and stored under a key equal to its
 * class's fully qualified name. A read with nothing stored returns a fresh object built by its
 * no-argument constructor, and saving null deletes the key. Two plain entries hold the last
 * upgrade-tips time string and the user-policy dialog flag. Every write uses apply(), which
 * updates memory at once and writes to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drararo.data.model.Categories;
import com.drararo.data.model.LoginResult;
import com.drararo.data.model.UserInfo;

import java.lang.reflect.Constructor;

public class AppPreferences {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile AppPreferences   instance;
    private final           SharedPreferences prefs;
    private final           GsonHelper       gson;

    private AppPreferences() {
        prefs = AppContextHolder.getContext().getSharedPreferences("SharedPreferencesDefault.db", Context.MODE_PRIVATE);
        gson = new GsonHelper();
    }

    /**
     * Each stored model class needs a declared no-argument constructor; any reflection failure is
     * rethrown as an unchecked RuntimeException naming the class.
     */
    private <T> T createInstance(Class<T> clazz) {

        try {
            Constructor<T> declaredConstructor = clazz.getDeclaredConstructor();
            return declaredConstructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Error creating instance of " + clazz.getName(), e);
        }
    }

    public static AppPreferences getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    private <T> T getObject(Class<T> clazz) {
        // Because the key is the class name, renaming or moving a model class leaves its old JSON
        // under a key that is no longer read.
        String key = clazz.getName();
        String objectJson = prefs.getString(key, null);
        T object;
        // A missing entry (null) and an empty string are both treated as nothing stored, so the
        // caller gets a default-constructed object.
        if (TextUtils.isEmpty(objectJson)) {
            object = createInstance(clazz);
        } else {
            object = gson.fromJson(objectJson, clazz);
        }
        return object;
    }

    private <T> void saveObject(Class<T> clazz, T object) {
        String key = clazz.getName();
        // Saving null removes the entry, so the next getter call falls back to a new default
        // instance.
        if (object == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, gson.toJson(object)).apply();
        }
    }

    public Categories getCategories() {
        return getObject(Categories.class);
    }

    public String getLastTipsTime() {
        return prefs.getString("LastUpgradeTipsTime", null);
    }

    public LoginResult getLoginUser() {
        return getObject(LoginResult.class);
    }

    public boolean getShowUserPolicyDialog() {
        return prefs.getBoolean("ShowUserPolicyDialog", false);
    }

    public UserInfo getUserInfo() {
        return getObject(UserInfo.class);
    }

    public void setCategories(Categories categories) {
        saveObject(Categories.class, categories);
    }

    public void setLastTipsTime(String lastUpgradeTipsTime) {
        prefs.edit().putString("LastUpgradeTipsTime", lastUpgradeTipsTime).apply();
    }

    public void setLoginUser(LoginResult loginUser) {
        saveObject(LoginResult.class, loginUser);
    }

    /**
     * The flag can only be set to true here; no method in this class sets it back to false.
     */
    public void setShowUserPolicyDialog() {
        prefs.edit().putBoolean("ShowUserPolicyDialog", true).apply();
    }


    public void setUserInfo(UserInfo userInfo) {
        saveObject(UserInfo.class, userInfo);
    }
}
