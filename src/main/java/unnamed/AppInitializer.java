package unnamed;

import com.drararo.manager.TaobaoManager;

/**
 * Set-up the managers rely on; runs at start in the main process and again after login.
 */
public class AppInitializer {

    public static void init() {
        ApiServiceHolder.getInstance().initApiService();
        TaobaoManager.INSTANCE.init();
    }
}
