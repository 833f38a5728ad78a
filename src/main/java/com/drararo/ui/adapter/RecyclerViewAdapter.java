/*
 * Binds a mixed list of ListItem rows to RecyclerView holders, with one holder class per row kind.
 * getItemViewType turns each row's type enum into its ordinal, and onCreateViewHolder maps that
 * ordinal back to a holder and layout. Any unmatched type falls back to the product item holder.
 * Each holder then reads only the payload field of ListItem that belongs to its kind (ad list, ad,
 * item, order or withdraw record) and fills its views, loading images through Glide and building
 * styled text through SpannableBuilder.
 */
package com.drararo.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.drararo.R;
import com.drararo.data.model.Ad;
import com.drararo.data.model.Item;
import com.drararo.data.model.Order;
import com.drararo.data.model.RewardStatus;
import com.drararo.data.model.ShopType;
import com.drararo.data.model.SourceType;
import com.drararo.data.model.ViewType;
import com.drararo.data.model.WithdrawRecord;
import com.drararo.manager.LinkManager;

import java.util.ArrayList;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

import unnamed.DimenUtils;
import unnamed.ListItem;
import unnamed.MoneyUtils;
import unnamed.SpannableBuilder;
import unnamed.VerticalImageSpan;

public class RecyclerViewAdapter extends BaseByRecyclerViewAdapter<ListItem, BaseByViewHolder<ListItem>> {

    @NonNull
    @Override
    public BaseByViewHolder<ListItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types are compared by ordinal on both sides, so the order of the ViewType constants can
        // change without breaking this mapping. A new constant needs its own branch here, or it
        // renders with the product item layout.
        if (ViewType.VIEW_TYPE_KING_KONG_POSITION.ordinal() == viewType) {
            return new KingKongHolder(parent, R.layout.home_king_kong_position);
        } else if (ViewType.VIEW_TYPE_BIG_POSITION.ordinal() == viewType) {
            return new BigPositionHolder(parent, R.layout.home_big_position);
        } else if (ViewType.VIEW_TYPE_COUPON.ordinal() == viewType) {
            return new CouponHolder(parent, R.layout.item_coupon);
        } else if (ViewType.VIEW_TYPE_ORDER.ordinal() == viewType) {
            return new OrderHolder(parent, R.layout.order_record);
        } else if (ViewType.VIEW_TYPE_WITHDRAW_RECORD.ordinal() == viewType) {
            return new WithdrawRecordHolder(parent, R.layout.withdraw_record);
        } else {
            return new ItemHolder(parent, R.layout.item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Expects getItemData to return a row with a non-null type; this ordinal is what
        // onCreateViewHolder later receives as viewType.
        return getItemData(position).type.ordinal();
    }

    private static class KingKongHolder extends BaseByViewHolder<ListItem> {
        KingKongHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @SuppressLint("CheckResult")
        @Override
        protected void onBaseBindView(BaseByViewHolder<ListItem> holder, ListItem listItem, int position) {
            LinearLayout kingKongPlace = (LinearLayout) holder.itemView;
            ArrayList<Ad> list = listItem.adList;
            int size = list.size();
            // The layout must hold at least five slot children, because the loop always visits
            // five. With three ads, slots 0 to 2 are filled and slots 3 and 4 become INVISIBLE,
            // which still keeps their space in the row; ads past the fifth are not shown.
            for (int i = 0; i < 5; i++) {
                LinearLayout kingKong = (LinearLayout) kingKongPlace.getChildAt(i);
                if (i + 1 > size) {
                    kingKong.setVisibility(View.INVISIBLE);
                } else {
                    Ad ad = list.get(i);
                    kingKong.setVisibility(View.VISIBLE);
                    ImageView img = (ImageView) kingKong.getChildAt(0);
                    Glide.with(img).load(ad.image.imageURL).into(img);
                    //给TextView设置字符串
                    ((TextView) kingKong.getChildAt(1)).setText(ad.title);
                    // The listener is set again on every bind because holders are recycled and a
                    // slot may now show a different ad.
                    kingKong.setOnClickListener(view -> {
                        LinkManager.INSTANCE.toLink(ad.image.linkURL);
                    });
                }
            }
        }
    }

    private static class BigPositionHolder extends BaseByViewHolder<ListItem> {

        BigPositionHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ListItem> holder, ListItem listItem, int position) {
            ImageView img = (ImageView) holder.itemView;
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
            // rather than from the unscaled source.
            Glide.with(img).load(listItem.ad.image.imageURL).transform(new CenterCrop(),  new RoundedCorners(DimenUtils.dp2px(5.5f))).into(img);
        }
    }

    private static class ItemHolder extends BaseByViewHolder<ListItem> {

        ItemHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ListItem> holder, ListItem listItem, int position) {
            Item item = listItem.item;
            setTitle(holder, item);
            // The description joins the shop type's display value with a monthly sales label and
            // the formatted volume.
            holder.setText(R.id.des, ShopType.getValueByType(item.shopType) + " 月销" + MoneyUtils.formatVolume(item.volume));
            //优惠券
            int couponAmount = item.couponPrice;
            // For both the coupon and the reward blocks, the flag passed is whether the amount is
            // nonzero; the amount text is still set either way.
            holder.setGone(R.id.couponLayout, couponAmount != 0);
            holder.setText(R.id.couponPrice, MoneyUtils.formatMoney(couponAmount));
            //奖励/返现
            int rewardAmount = item.rewardAmount;
            holder.setVisible(R.id.rewardLayout, rewardAmount != 0);
            holder.setText(R.id.rewardPrice, MoneyUtils.formatMoney(rewardAmount));
            //付现和原价
            String finalPrice = MoneyUtils.formatMoney(item.finalPrice);
            // The price is split on literal dots so the integer part can be drawn larger. If
            // formatMoney returns "12.50", split is ["12","50"], so "12." is drawn at 20dp and
            // "50" keeps the default size. For "12", the whole string is enlarged and nothing
            // follows it.
            String[] split = finalPrice.split("\\.");
            boolean isDecimal = split.length > 1;
            SpannableBuilder priceBuilder = new SpannableBuilder();
            // After two spaces, a gray colour span and a strikethrough span are pushed before the
            // original price is appended.
            priceBuilder.append("到手￥").pushSpan(new AbsoluteSizeSpan(20, true)).append((isDecimal ? split[0] + "." : split[0])).popSpan()
                    .append(isDecimal ? split[1] : "").append("  ").pushSpan(new ForegroundColorSpan(getByRecyclerView().getContext().getResources().getColor(R.color.gray_text)))
                    .pushSpan(new StrikethroughSpan()).append(MoneyUtils.formatMoney(item.price)).popSpan();
            CharSequence price = priceBuilder.build();
            //赋值付现和原价
            holder.<TextView>getView(R.id.price).setText(price);
            //图片
            ImageView img = getView(R.id.image);
            // The same 4dp crop-and-round chain with a placeholder is used by the coupon and order
            // holders.
            Glide.with(img).load(item.imageURL).placeholder(R.mipmap.place_holder).transform(new CenterCrop(), new RoundedCorners(DimenUtils.dp2px(4))).into(img);
        }

        private void setTitle(BaseByViewHolder<ListItem> holder, Item item) {
            // Looks up the icon of the item's source platform. Bounds are set to 15dp square
            // because a drawable taken from resources has no size until bounds are given.
            Drawable drawable = getByRecyclerView().getContext().getResources().getDrawable(SourceType.getSourceTypeByType(item.sourceType).getIconRes());
            drawable.setBounds(0, 0, DimenUtils.dp2px(15), DimenUtils.dp2px(15));
            SpannableBuilder builder = new SpannableBuilder();
            // The span covers a single space, so the icon takes the place of that space and the
            // title text follows it.
            builder.pushSpan(new VerticalImageSpan(drawable, 0, DimenUtils.dp2px(3)))
                    .append(" ").popSpan().append(item.title);
            holder.setText(R.id.title, builder.build());
        }
    }

    private static class CouponHolder extends BaseByViewHolder<ListItem> {

        CouponHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ListItem> holder, ListItem listItem, int position) {
            Ad ad = listItem.ad;
            holder.setText(R.id.title, ad.title);
            holder.setText(R.id.des, ad.subtitle);
            // TextUtils.isEmpty treats both null and "" as empty, so a missing subtitle passes
            // false for the description's visibility.
            holder.setVisible(R.id.des, !TextUtils.isEmpty(ad.subtitle));
            //图片
            ImageView img = getView(R.id.image);
            Glide.with(img).load(ad.image.imageURL).placeholder(R.mipmap.place_holder).transform(new CenterCrop(), new RoundedCorners(DimenUtils.dp2px(4))).into(img);
        }
    }

    private static class OrderHolder extends BaseByViewHolder<ListItem> {

        OrderHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ListItem> holder, ListItem listItem, int position) {
            Order order = listItem.order;
            holder.setText(R.id.title, order.itemTitle);
            holder.setText(R.id.time, "下单时间：" + MoneyUtils.formatTimestamp(order.createTime));
            holder.setText(R.id.orderNumber, "订单编号：" + order.tradeParentID);
            //图片
            ImageView img = getView(R.id.image);
            Glide.with(img).load(order.itemImageURL).placeholder(R.mipmap.place_holder).transform(new CenterCrop(), new RoundedCorners(DimenUtils.dp2px(4))).into(img);
            //返现
            SpannableBuilder priceBuilder = new SpannableBuilder();
            // Only the cashback amount is enlarged to 20dp; the label before it keeps the
            // TextView's own size.
            priceBuilder.append("返现￥").pushSpan(new AbsoluteSizeSpan(20, true)).append(MoneyUtils.formatMoney(order.assetAmount)).popSpan();
            CharSequence price = priceBuilder.build();
            //赋值返现
            holder.<TextView>getView(R.id.rewardPrice).setText(price);
            //状态
            RewardStatus rewardStatus = RewardStatus.getValueByType(order.rewardStatus);
            TextView status = holder.getView(R.id.status);
            status.setText(rewardStatus.getName());
            // getColor must return a string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise parseColor throws IllegalArgumentException during binding.
            status.setTextColor(Color.parseColor(rewardStatus.getColor()));
            //平台
            SourceType sourceType = SourceType.getSourceTypeByType(order.sourceType);
            ImageView icon = getView(R.id.icon);
            // The platform icon and the platform name both come from the one SourceType looked up
            // from the order's source type value.
            icon.setImageResource(sourceType.getIconRes());
            holder.setText(R.id.sourceName, sourceType.getName());
        }
    }

    private static class WithdrawRecordHolder extends BaseByViewHolder<ListItem> {

        WithdrawRecordHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ListItem> holder, ListItem listItem, int position) {
            WithdrawRecord record = listItem.withdrawRecord;
            holder.setText(R.id.title, record.title);
            // Order rows use the default timestamp format, but this row passes an explicit
            // year-to-minute pattern.
            holder.setText(R.id.time, MoneyUtils.formatTimestamp(record.createdTime, "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.amount, MoneyUtils.formatMoney(record.assetAmount));
        }
    }
}
