/*
 * Supplies ViewPager2 pages built from a Categories array. Page 0 gets a RecommendFragment and
 * every later page gets a CategoryFragment, each handed its own category entry. The page count,
 * titles and fragment arguments all index the same array, so they stay in step.
 */
package com.drararo.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drararo.data.model.Categories;
import com.drararo.ui.fragment.CategoryFragment;
import com.drararo.ui.fragment.RecommendFragment;

public class CategoryAdapter extends FragmentStateAdapter {

    private Categories categories;

    public CategoryAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Categories categories) {
        super(fragmentManager, lifecycle);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new RecommendFragment();
        } else {
            fragment = new CategoryFragment();
        }
        Bundle bundle = new Bundle();
        // Arguments are kept with the fragment, so a page the pager recreates still has its
        // category.
        bundle.putSerializable("category", categories.categories[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null Categories or a null array gives zero pages. createFragment and getTitle index
        // the array without a null check and rely on this count to bound position.
        if (categories != null && categories.categories != null) {
            return categories.categories.length;
        }
        return 0;
    }

    public String getTitle(int position) {
        return categories.categories[position].name;
    }
    
}
