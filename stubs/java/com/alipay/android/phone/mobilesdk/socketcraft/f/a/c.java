// Stand-in for the Alipay socket SDK's logger interface that ProcessThreadLogger implements (compile only).
package com.alipay.android.phone.mobilesdk.socketcraft.f.a;

public interface c {
    void a(String tag, String message);

    void b(String tag, String message);

    void c(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message);

    void f(String tag, String message);

    void a(String tag, Throwable tr);

    void a(String tag, String message, Throwable tr);

    void b(String tag, Throwable tr);

    void b(String tag, String message, Throwable tr);

    void c(String tag, Throwable tr);
}
