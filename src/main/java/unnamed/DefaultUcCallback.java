package unnamed;

import com.uc.webview.export.extension.UCCore;

/**
 * The callback UcCoreAdapter passes with its network handler; it does nothing.
 */
public class DefaultUcCallback implements UCCore.ThirdNetworkCallback {
}
