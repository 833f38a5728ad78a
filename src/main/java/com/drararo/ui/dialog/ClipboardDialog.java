/*
 * Shows a dialog with the product matched from clipboard text: its title, shop type with monthly
 * volume, coupon and cashback rows, a two-size final price next to the struck-through original
 * price, and a rounded image. initData reads the item back from the arguments and wires the buy
 * and close buttons. The buy button closes the dialog and then hands the item's source id and type
 * to GoShopManager.
 */
package com.drararo.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.drararo.R;
import com.drararo.data.model.ClipboardSearchResult;
import com.drararo.data.model.Item;
import com.drararo.data.model.ShopType;
import com.drararo.databinding.DialogClipboardHasDataBinding;
import com.drararo.manager.GoShopManager;
import com.qualarix.mvvmx.base.BaseDialog;
import com.qualarix.mvvmx.base.BaseViewModel;
import com.qualarix.mvvmx.interf.LoadingDialogAction;

import unnamed.AppManager;
import unnamed.MoneyUtils;
import unnamed.DimenUtils;
import unnamed.SpannableBuilder;

/**
 * Shows the product matched from clipboard text. setData must run before the dialog is shown; it
 * keeps the item in the arguments, so a recreated dialog shows it too.
 */
public class ClipboardDialog extends BaseDialog<DialogClipboardHasDataBinding, BaseViewModel> {

    private Item item;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // requireArguments throws IllegalStateException if setData was never called, so the dialog
        // cannot be shown without it.
        item = (Item) requireArguments().getSerializable("item");
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        binding.buyButton.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            // The foreground activity is cast to LoadingDialogAction, so every activity that can
            // show this dialog must implement it or the cast throws.
            GoShopManager.INSTANCE.goShop(getActivity(), (LoadingDialogAction) AppManager.getAppManager().currentActivity(), item.sourceIID, item.sourceType);
        });
        binding.closeButton.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        // 标题
        binding.titleText.setText(item.title);

        // 月销
        binding.descriptionText.setText(ShopType.getValueByType(item.shopType) + " 月销" + MoneyUtils.formatVolume(item.volume));


        int couponAmount = item.couponPrice;
        int cashbackAmount = item.rewardAmount;

        int finalPrice = item.finalPrice;

        View view = binding.contentLayout;

        // 优惠券
        TextView couponText = view.findViewById(R.id.couponPrice);
        View couponLayout = view.findViewById(R.id.couponLayout);
        // A zero coupon removes its row (GONE), while a zero cashback at the next row only hides
        // its row (INVISIBLE), which keeps its space in the layout.
        couponLayout.setVisibility(couponAmount != 0 ? View.VISIBLE : View.GONE);
        couponText.setText(MoneyUtils.formatMoney(couponAmount));

        // 返现
        TextView cashbackText = view.findViewById(R.id.rewardPrice);
        View cashbackLayout = view.findViewById(R.id.rewardLayout);
        cashbackLayout.setVisibility(cashbackAmount != 0 ? View.VISIBLE : View.INVISIBLE);
        cashbackText.setText(MoneyUtils.formatMoney(cashbackAmount));

        // With both amounts zero, for example coupon 0 and cashback 0, the whole coupon and
        // cashback block is hidden.
        if (couponAmount + cashbackAmount == 0) {
            binding.contentLayout.setVisibility(View.GONE);
        }

        // 判断是否有小数部分
        String price = MoneyUtils.formatMoney(finalPrice);
        // If formatMoney returned "12.5", split gives ["12", "5"], so isDivide is true; with "12"
        // there is only one part and isDivide is false.
        boolean isDivide = price.split("\\.").length > 1;

        SpannableBuilder builder = new SpannableBuilder();
        // Only the integer part, plus the dot when there is one, sits inside the 20dp size span,
        // so "12." is large and "5" keeps the default size. The original price then follows in
        // gray with a strikethrough.
        builder.append("到手￥")
                .pushSpan(new AbsoluteSizeSpan(20, true))
                .append(isDivide ? (price.split("\\.")[0] + ".") : price.split("\\.")[0])
                .popSpan()
                .append(isDivide ? price.split("\\.")[1] : "")
                .append("  ")
                .pushSpan(new ForegroundColorSpan(binding.priceText.getContext().getResources().getColor(R.color.gray_text)))
                .pushSpan(new StrikethroughSpan())
                .append(MoneyUtils.formatMoney(item.price))
                .popSpan();

        binding.priceText.setText(builder.build());

        // 图片
        ImageView imageView = binding.imageView;
        // The image is center-cropped before the 4dp corners are rounded, so the rounding applies
        // to the cropped bitmap.
        Glide.with(imageView)
                .load(item.imageURL)
                .placeholder(R.mipmap.place_holder)
                .transform(new CenterCrop(), new RoundedCorners(DimenUtils.dp2px(4.0F)))
                .into(imageView);
    }

    @Override
    protected int initVariableId() {
        return 2;
    }

    @SuppressLint("SetTextI18n")
    public void setData(ClipboardSearchResult searchResult) {
        // Only the item is kept; the other fields of the search result are not passed on.
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", searchResult.item);
        setArguments(bundle);
    }


}
