// Stand-in for the WindVane UC core service base that UcCoreAdapter extends (compile only).
package android.taobao.windvane.extra.service;

public abstract class b {
    protected boolean a;

    public abstract boolean a();

    public abstract int b();

    public void a(boolean enabled, String ua) {
    }
}
