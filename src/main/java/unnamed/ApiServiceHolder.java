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
 * carries the stored login token in the "token" header, and an HTTP 401 posts ReLoginEvent.
 */
public class ApiServiceHolder {

    private static final ApiServiceHolder instance = new ApiServiceHolder();
    private volatile ApiService apiService;

    public static ApiServiceHolder getInstance() {
        return instance;
    }

    public void initApiService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = AppPreferences.getInstance().getLoginUser().token;
            if (token != null) request.header("token", token);
            Response response = chain.proceed(request.build());
            if (response.code() == 401) RxBus.getDefault().post(new ReLoginEvent());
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
