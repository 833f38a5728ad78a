/*
 * Builds and keeps the single Retrofit ApiService the app calls through. initApiService builds an
 * OkHttp client whose interceptor adds the token and watches for 401 replies, then creates the
 * service over that client; getApiService builds it on first use.
 */
package unnamed;

import com.drararo.event.ReLoginEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service. The base URL is the system property drararo.api; each request
 * carries the stored login token in the "token" header, and an HTTP 401 posts ReLoginEvent once
 * for each refused token (the screens' other requests are refused with it too).
 */
public class ApiServiceHolder {

    private static final ApiServiceHolder instance = new ApiServiceHolder();
    /**
     * volatile, so a service built or rebuilt on one thread is seen by requests on other threads.
     */
    private volatile ApiService apiService;
    private String refusedToken = "";

    public static ApiServiceHolder getInstance() {
        return instance;
    }

    public void initApiService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // Read for each request, so a new login token applies without rebuilding the client.
            String token = AppPreferences.getInstance().getLoginUser().token;
            if (token != null) request.header("token", token);
            Response response = chain.proceed(request.build());
            // Inside the lambda, this is the holder, so checking and updating refusedToken is one
            // step across concurrent requests. String.valueOf turns a missing token into "null",
            // so a refusal without a token is also posted only once.
            synchronized (this) {
                if (response.code() == 401 && !String.valueOf(token).equals(refusedToken)) {
                    refusedToken = String.valueOf(token);
                    RxBus.getDefault().post(new ReLoginEvent());
                }
            }
            return response;
        }).build();
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("drararo.api", "http://localhost:8787/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        if (apiService == null) initApiService();
        return apiService;
    }
}
