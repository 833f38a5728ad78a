/*
 * Gives callers one place to reach the backend and the preferences. http() returns the single Api,
 * whose methods forward to the Retrofit ApiService, and sp() returns the AppPreferences singleton.
 * Each method hands back the service's Observable untouched, so a request is made only when it is
 * subscribed. Two methods combine several calls with zip, wrapping each call in part() so that one
 * failed call yields a code -1 response and the combined result still arrives.
 */
package unnamed;

import android.util.Pair;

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
import kotlin.Triple;

/**
 * Every backend call the app makes (http()) and the stored preferences (sp()).
 */
public class Api {

    private static final Api instance = new Api();

    public static Api http() {
        return instance;
    }

    public static AppPreferences sp() {
        return AppPreferences.getInstance();
    }

    /**
     * Looked up on every call, not cached here, so a service rebuilt through initApiService is
     * used by the next request.
     */
    private static ApiService service() {
        return ApiServiceHolder.getInstance().getApiService();
    }

    /**
     * A part of a combined call that fails becomes a response with code -1 and no data, so the
     * other parts still arrive.
     */
    private static <T> Observable<BaseResponse<T>> part(Observable<BaseResponse<T>> call) {
        // onErrorReturn turns the error into a normal item and then completes, so a zip over parts
        // still gets one value from each source; message holds the throwable's toString.
        return call.onErrorReturn(e -> {
            BaseResponse<T> response = new BaseResponse<>();
            response.code = -1;
            response.message = String.valueOf(e);
            return response;
        });
    }

    public Observable<BaseResponse<LoginResult>> login(LoginRequest request) {
        return service().login(request);
    }

    public Observable<BaseResponse<UserResult>> getUserinfo() {
        return service().getUserinfo();
    }

    public Observable<BaseResponse<Categories>> getCategories() {
        return service().getCategories();
    }

    /**
     * pageID and pageSize go straight into the query string; the paging rules are the server's.
     */
    public Observable<BaseResponse<Items>> getItems(int categoryID, String pageID, int pageSize) {
        return service().getItems(categoryID, pageID, pageSize);
    }

    public Observable<BaseResponse<Ads>> getAds(AdsRequest request) {
        return service().getAds(request);
    }

    /**
     * The ads and the first item page of a category together.
     */
    public Observable<Pair<BaseResponse<Ads>, BaseResponse<Items>>> getRecommendFirstPageData(int categoryID, AdsRequest request) {
        // zip pairs the first emission of each source, so the ads are always first in the Pair and
        // the items second; the items request asks for 15 entries. The call adapter is
        // synchronous, so the two requests run one after the other on the subscribing thread.
        return Observable.zip(part(service().getAds(request)), part(service().getItems(categoryID, "", 15)), Pair::new);
    }

    public Observable<BaseResponse<KeywordSearchResult>> searchByKeyword(String keyword, String pageID, int pageSize, int sourceType, int sort) {
        return service().searchByKeyword(keyword, pageID, pageSize, sourceType, sort);
    }

    public Observable<BaseResponse<Keywords>> getKeywords(String prefix) {
        return service().getKeywords(prefix);
    }

    public Observable<BaseResponse<Keywords>> getHotKeywords() {
        return service().getHotKeywords();
    }

    public Observable<BaseResponse<ClipboardSearchResult>> searchByClipboard(String text) {
        return service().searchByClipboard(text);
    }

    public Observable<BaseResponse<GoShopResult>> buyItem(GoShopRequest request) {
        return service().buyItem(request);
    }

    public Observable<BaseResponse<GoShopResult>> parseCommonLink(ParseCommonLinkRequest request) {
        return service().parseCommonLink(request);
    }

    public Observable<BaseResponse<Object>> bindTaobao(BindTaoBaoRequest request) {
        return service().bindTaobao(request);
    }

    public Observable<BaseResponse<Version>> getVersion(int filterType) {
        return service().getVersion(filterType);
    }

    public Observable<BaseResponse<Account>> getAccount() {
        return service().getAccount();
    }

    public Observable<BaseResponse<OderList>> getOrderList(int status, String pageID, int pageSize) {
        return service().getOrderList(status, pageID, pageSize);
    }

    /**
     * The account, the withdraw options and the Alipay account together.
     */
    public Observable<Triple<BaseResponse<Account>, BaseResponse<WithdrawOptions>, BaseResponse<UserAlipayInfo>>> getWithdrawPageData() {
        // The Triple keeps the order account, withdraw options, Alipay info. A failure in one call
        // shows only as code -1 in its own slot, so each code must be checked before that slot's
        // data is read.
        return Observable.zip(part(service().getAccount()), part(service().getWithdrawOptions()), part(service().getAlipayInfo()), Triple::new);
    }

    public Observable<BaseResponse<Object>> withdraw(WithdrawRequest request) {
        return service().withdraw(request);
    }

    public Observable<BaseResponse<WithdrawRecords>> withdrawList(String pageID, int pageSize) {
        return service().withdrawList(pageID, pageSize);
    }

    public Observable<BaseResponse<Object>> bindAlipay(BindAlipayRequest request) {
        return service().bindAlipay(request);
    }

    public Observable<BaseResponse<Object>> suggest(SuggestionRequest request) {
        return service().suggest(request);
    }

    /**
     * Posts to user/delete with no body; the reply carries no typed data, hence Object.
     */
    public Observable<BaseResponse<Object>> wroteOff() {
        return service().wroteOff();
    }
}
