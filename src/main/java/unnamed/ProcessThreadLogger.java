/*
 * Implements the logging interface so that every method ignores its tag, message and throwable,
 * and nothing is written anywhere. Every overload except a(String, Throwable) builds a process and
 * thread id prefix and then drops it.
 */
package unnamed;

public class ProcessThreadLogger implements com.alipay.android.phone.mobilesdk.socketcraft.f.a.c {

    @Override
    public void a(String tag, String message) {
        processTag();
    }

    @Override
    public void b(String tag, String message) {
        processTag();
    }

    @Override
    public void c(String tag, String message) {
        processTag();
    }

    @Override
    public void d(String tag, String message) {
        processTag();
    }

    @Override
    public void e(String tag, String message) {
        processTag();
    }

    @Override
    public void f(String tag, String message) {
        processTag();
    }

    /**
     * Unlike the other overloads, this one does not even build the prefix.
     */
    @Override
    public void a(String tag, Throwable tr) {}

    @Override
    public void a(String tag, String message, Throwable tr) {
        processTag();
    }

    @Override
    public void b(String tag, Throwable tr) {
        processTag();
    }

    @Override
    public void b(String tag, String message, Throwable tr) {
        processTag();
    }

    @Override
    public void c(String tag, Throwable tr) {
        processTag();
    }

    /**
     * Formats as " [pid:tid] ". For example, pid 1234 on thread id 1 gives " [1234:1] ".
     */
    private static final String processTag() {
        int pid = android.os.Process.myPid();
        long tid = Thread.currentThread().getId();
        return " [" + pid + ":"  + tid + "] ";
    }
}
