/*
 * Declares each backend endpoint for Retrofit, which builds the implementation in
 * ApiServiceHolder. GET methods send their arguments as @Query parameters in the URL, and POST
 * methods send a request object as a JSON body through the Gson converter. Every method returns an
 * Observable that makes the request when subscribed and emits one BaseResponse parsed from the
 * reply.
 */
package unnamed;

import com.drararo.data.model.Account;
import com.drararo.data.model.Ads;
import com.drararo.data.model.Categories;
import com.drararo.data.model.ClipboardSearchResult;
import com.drararo.data.model.GoShopResult;
import com.drararo.data.model.Items;
import com.drararo.data.model.KeywordSearchResult;
import com.drararo.data.model.Keywords;
import com.drararo.data.model.LoginResult;
import com.drararo.data.model.OderList;
import com.drararo.data.model.UserAlipayInfo;
import com.drararo.data.model.UserResult;
import com.drararo.data.model.Version;
import com.drararo.data.model.WithdrawOptions;
import com.drararo.data.model.WithdrawRecords;
import com.drararo.data.model.request.AdsRequest;
import com.drararo.data.model.request.BindAlipayRequest;
import com.drararo.data.model.request.BindTaoBaoRequest;
import com.drararo.data.model.request.GoShopRequest;
import com.drararo.data.model.request.LoginRequest;
import com.drararo.data.model.request.ParseCommonLinkRequest;
import com.drararo.data.model.request.SuggestionRequest;
import com.drararo.data.model.request.WithdrawRequest;
import com.drararo.data.source.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's REST calls; paths are relative to the base URL.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, not
     * from the host root.
     */
    @POST("login")
    Observable<BaseResponse<LoginResult>> login(@Body LoginRequest request);

    @GET("user/info")
    Observable<BaseResponse<UserResult>> getUserinfo();

    @GET("categories")
    Observable<BaseResponse<Categories>> getCategories();

    @GET("items")
    Observable<BaseResponse<Items>> getItems(@Query("categoryID") int categoryID, @Query("pageID") String pageID, @Query("pageSize") int pageSize);

    @POST("ads")
    Observable<BaseResponse<Ads>> getAds(@Body AdsRequest request);

    @GET("search")
    Observable<BaseResponse<KeywordSearchResult>> searchByKeyword(@Query("keyword") String keyword, @Query("pageID") String pageID, @Query("pageSize") int pageSize, @Query("sourceType") int sourceType, @Query("sort") int sort);

    @GET("keywords")
    Observable<BaseResponse<Keywords>> getKeywords(@Query("prefix") String prefix);

    @GET("keywords/hot")
    Observable<BaseResponse<Keywords>> getHotKeywords();

    @GET("clipboard")
    Observable<BaseResponse<ClipboardSearchResult>> searchByClipboard(@Query("text") String text);

    /**
     * Buying an item and parsing a link reply with the same GoShopResult type.
     */
    @POST("items/buy")
    Observable<BaseResponse<GoShopResult>> buyItem(@Body GoShopRequest request);

    @POST("links/parse")
    Observable<BaseResponse<GoShopResult>> parseCommonLink(@Body ParseCommonLinkRequest request);

    @POST("user/taobao")
    Observable<BaseResponse<Object>> bindTaobao(@Body BindTaoBaoRequest request);

    @GET("version")
    Observable<BaseResponse<Version>> getVersion(@Query("filterType") int filterType);

    @GET("account")
    Observable<BaseResponse<Account>> getAccount();

    @GET("orders")
    Observable<BaseResponse<OderList>> getOrderList(@Query("status") int status, @Query("pageID") String pageID, @Query("pageSize") int pageSize);

    @GET("withdraw/options")
    Observable<BaseResponse<WithdrawOptions>> getWithdrawOptions();

    /**
     * The one user/alipay path serves both reading the Alipay account (GET here) and binding it
     * (POST below).
     */
    @GET("user/alipay")
    Observable<BaseResponse<UserAlipayInfo>> getAlipayInfo();

    @POST("withdraw")
    Observable<BaseResponse<Object>> withdraw(@Body WithdrawRequest request);

    /**
     * Paged like items and orders, by pageID and pageSize.
     */
    @GET("withdraw/records")
    Observable<BaseResponse<WithdrawRecords>> withdrawList(@Query("pageID") String pageID, @Query("pageSize") int pageSize);

    @POST("user/alipay")
    Observable<BaseResponse<Object>> bindAlipay(@Body BindAlipayRequest request);

    @POST("feedback")
    Observable<BaseResponse<Object>> suggest(@Body SuggestionRequest request);

    @POST("user/delete")
    Observable<BaseResponse<Object>> wroteOff();
}
