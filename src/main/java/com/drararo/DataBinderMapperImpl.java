/*
 * Turns an inflated layout's resource id and root-view tag into the matching ViewDataBinding for
 * the 26 layouts listed here, and maps tag strings and binding-variable ids back to resource ids
 * and names. A request to getDataBinder goes through two steps. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns the resource id into a small local constant, and then the switch checks the root view's
 * tag and builds the binding class for that layout. getLayoutId goes the other way, from tag to
 * resource id, through LayoutIdMap. All tables are static, are filled once in static initializers
 * and are only read afterwards.
 */
package com.drararo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.databinding.ActivityAlipayRegisterBindingImpl;
import com.drararo.databinding.ActivityLoginBindingImpl;
import com.drararo.databinding.ActivityOrderBindingImpl;
import com.drararo.databinding.ActivityQaBindingImpl;
import com.drararo.databinding.ActivitySearchBindingImpl;
import com.drararo.databinding.ActivitySettingBindingImpl;
import com.drararo.databinding.ActivitySplashBindingImpl;
import com.drararo.databinding.ActivitySuggestionBindingImpl;
import com.drararo.databinding.ActivityTabBarBindingImpl;
import com.drararo.databinding.ActivityWebviewBindingImpl;
import com.drararo.databinding.ActivityWithdrawBindingImpl;
import com.drararo.databinding.ActivityWithdrawHistoryBindingImpl;
import com.drararo.databinding.ActivityWroteOffBindingImpl;
import com.drararo.databinding.DialogClipboardHasDataBindingImpl;
import com.drararo.databinding.DialogClipboardNoDataBindingImpl;
import com.drararo.databinding.DialogUserPolicyBindingImpl;
import com.drararo.databinding.FragmentCouponBindingImpl;
import com.drararo.databinding.FragmentHomeBindingImpl;
import com.drararo.databinding.FragmentHomeCategoryBindingImpl;
import com.drararo.databinding.FragmentHotKeywordsBindingImpl;
import com.drararo.databinding.FragmentMineBindingImpl;
import com.drararo.databinding.FragmentOrderRecordBindingImpl;
import com.drararo.databinding.FragmentRecommendBindingImpl;
import com.drararo.databinding.FragmentSearchResultBindingImpl;
import com.drararo.databinding.FragmentTabBar2BindingImpl;
import com.drararo.databinding.FragmentTabBar3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves one module's layouts. collectDependencies lists further mappers, so a layout id that is
 * not in this class's table gets null here and can be answered by one of those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 26 with no gaps, and each switch case uses one. 0 is left
   * unused on purpose, because SparseIntArray.get returns 0 for a key it does not hold, so 0 has
   * to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYALIPAYREGISTER = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYORDER = 3;

  private static final int LAYOUT_ACTIVITYQA = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 8;

  private static final int LAYOUT_ACTIVITYTABBAR = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 11;

  private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 12;

  private static final int LAYOUT_ACTIVITYWROTEOFF = 13;

  private static final int LAYOUT_DIALOGCLIPBOARDHASDATA = 14;

  private static final int LAYOUT_DIALOGCLIPBOARDNODATA = 15;

  private static final int LAYOUT_DIALOGUSERPOLICY = 16;

  private static final int LAYOUT_FRAGMENTCOUPON = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 19;

  private static final int LAYOUT_FRAGMENTHOTKEYWORDS = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTORDERRECORD = 22;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 23;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 24;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 25;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 26;

  /**
   * Maps each R.layout resource id to the local constant above. The capacity of 26 equals the
   * number of entries put in the static block, so the array does not have to grow while it is
   * being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a resource id with its constant. A layout added to this class needs an entry
    // here, a case in getDataBinder and a tag entry in LayoutIdMap, or it will not be recognised
    // in one direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_register, LAYOUT_ACTIVITYALIPAYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa, LAYOUT_ACTIVITYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrote_off, LAYOUT_ACTIVITYWROTEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clipboard_has_data, LAYOUT_DIALOGCLIPBOARDHASDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clipboard_no_data, LAYOUT_DIALOGCLIPBOARDNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_policy, LAYOUT_DIALOGUSERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_keywords, LAYOUT_FRAGMENTHOTKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_record, LAYOUT_FRAGMENTORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
  }

  /**
   * Returns a new list on every call. It holds one mapper from the base adapters library and three
   * from other libraries, and the order they are added in is the order they appear in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualarix.mvvmx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not in this
   * module's table, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // If the layout id comes from another module, get returns the default 0, the check below fails
    // and the method falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The tag has to be present before any case is tried,
      // because every case compares a string against it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". Comparing
      // with the literal's equals also works when the tag is not a String, since that comparison
      // just returns false.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALIPAYREGISTER: {
          // Example: with R.layout.activity_alipay_register, the lookup gives 1, this case runs,
          // and a root tagged "layout/activity_alipay_register_0" gets a new
          // ActivityAlipayRegisterBindingImpl. Any other tag lands on the throw below.
          if ("layout/activity_alipay_register_0".equals(tag)) {
            return new ActivityAlipayRegisterBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received, so a layout whose root carries the
          // wrong tag can be traced from the stack trace.
          throw new IllegalArgumentException("The tag for activity_alipay_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQA: {
          if ("layout/activity_qa_0".equals(tag)) {
            return new ActivityQaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
          if ("layout/activity_withdraw_history_0".equals(tag)) {
            return new ActivityWithdrawHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWROTEOFF: {
          if ("layout/activity_wrote_off_0".equals(tag)) {
            return new ActivityWroteOffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrote_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLIPBOARDHASDATA: {
          if ("layout/dialog_clipboard_has_data_0".equals(tag)) {
            return new DialogClipboardHasDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clipboard_has_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLIPBOARDNODATA: {
          if ("layout/dialog_clipboard_no_data_0".equals(tag)) {
            return new DialogClipboardNoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clipboard_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPOLICY: {
          if ("layout/dialog_user_policy_0".equals(tag)) {
            return new DialogUserPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_policy is invalid. Received: " + tag);
        }
        // Fragment layouts start here with local id 17. They follow the same rule as the activity
        // and dialog layouts: one exact tag string, otherwise an exception.
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTKEYWORDS: {
          if ("layout/fragment_hot_keywords_0".equals(tag)) {
            return new FragmentHotKeywordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_keywords is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERRECORD: {
          if ("layout/fragment_order_record_0".equals(tag)) {
            return new FragmentOrderRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR2: {
          if ("layout/fragment_tab_bar_2_0".equals(tag)) {
            return new FragmentTabBar2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
        }
        // Last case, id 26, the highest value put in INTERNAL_LAYOUT_ID_LOOKUP. A value above this
        // would match no case and would fall through to return null.
        case  LAYOUT_FRAGMENTTABBAR3: {
          if ("layout/fragment_tab_bar_3_0".equals(tag)) {
            return new FragmentTabBar3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table. For known ids, every case
    // either returns or throws.
    return null;
  }

  /**
   * Finds the resource id for a root-view tag string. A null or unknown tag gives 0, which callers
   * can read as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag out of the map lookup, so the result for null is always 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_mine_0" gives R.layout.fragment_mine. "layout/fragment_mine_1" is
    // not a key, so tmpVal is null and the method returns 0.
    Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Version for layouts whose binding spans several root views. For this module it never builds a
   * binding. Every path returns null, unless the layout is known and the first view has no tag, in
   * which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard has to run before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view method. Unknown layouts give 0 and skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the value is not compared with anything after
      // the null test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id into its name through BrIdMap. SparseArray.get returns null for an
   * id that is not registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.BR_IDS.get(localId);
  }

  /**
   * Nested holder, so BR_IDS is filled when BrIdMap is first used rather than when the outer class
   * loads, following the JVM's rules for class initialisation.
   */
  private static class BrIdMap {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> BR_IDS = new SparseArray<String>(3);

    static {
      // Examples: id 0 gives "_all" and id 1 gives "viewModel". Id 3, or any other id not put
      // here, gives null from convertBrIdToString.
      BR_IDS.put(0, "_all");
      BR_IDS.put(1, "viewModel");
      // "viewModel" and "viewmodel" differ only in case, but they are separate variables with
      // separate ids, 1 and 2, and each name maps back only to its own id.
      BR_IDS.put(2, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource map that getLayoutId reads. Its keys must be the same strings
   * the cases in getDataBinder compare against, or a tag could resolve in one direction and fail
   * in the other.
   */
  private static class LayoutIdMap {
    /**
     * Sized 26 to match the entries below. A HashMap of that size may still resize before all 26
     * are in, depending on its load factor, and this only affects speed.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(26);
    static {
      // Each key is "layout/" followed by the layout file name and "_0". The value is the same
      // R.layout constant that is used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      LAYOUT_IDS.put("layout/activity_alipay_register_0", R.layout.activity_alipay_register);
      LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
      LAYOUT_IDS.put("layout/activity_order_0", R.layout.activity_order);
      LAYOUT_IDS.put("layout/activity_qa_0", R.layout.activity_qa);
      LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
      LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
      LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
      LAYOUT_IDS.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      LAYOUT_IDS.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      LAYOUT_IDS.put("layout/activity_webview_0", R.layout.activity_webview);
      LAYOUT_IDS.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      LAYOUT_IDS.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
      LAYOUT_IDS.put("layout/activity_wrote_off_0", R.layout.activity_wrote_off);
      LAYOUT_IDS.put("layout/dialog_clipboard_has_data_0", R.layout.dialog_clipboard_has_data);
      LAYOUT_IDS.put("layout/dialog_clipboard_no_data_0", R.layout.dialog_clipboard_no_data);
      LAYOUT_IDS.put("layout/dialog_user_policy_0", R.layout.dialog_user_policy);
      LAYOUT_IDS.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
      LAYOUT_IDS.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      LAYOUT_IDS.put("layout/fragment_hot_keywords_0", R.layout.fragment_hot_keywords);
      LAYOUT_IDS.put("layout/fragment_mine_0", R.layout.fragment_mine);
      LAYOUT_IDS.put("layout/fragment_order_record_0", R.layout.fragment_order_record);
      LAYOUT_IDS.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      LAYOUT_IDS.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      LAYOUT_IDS.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
      // Last of the 26 entries. The count matches INTERNAL_LAYOUT_ID_LOOKUP and the switch in
      // getDataBinder, and all three must change together when a layout is added or removed.
      LAYOUT_IDS.put("layout/fragment_tab_bar_3_0", R.layout.fragment_tab_bar_3);
    }
  }
}
