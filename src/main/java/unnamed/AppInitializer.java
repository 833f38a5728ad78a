/*
 * Runs TaobaoManager's init, the one step this set-up holds; it may be called more than once.
 */
package unnamed;

import com.drararo.manager.TaobaoManager;

/**
 * Set-up the managers rely on; runs at start in the main process and again after login. The API
 * service is built on first use (ApiServiceHolder), and rebuilt by the login itself.
 */
public class AppInitializer {

    public static void init() {
        TaobaoManager.INSTANCE.init();
    }
}
