/*
 * Feeds an array of ads to an AdapterView, one cell per ad built from R.layout.cell_ad. setAds
 * swaps the array and redraws, and getCount, getItem and getView then read that array, with
 * getView loading the image through Glide and setting the title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drararo.R;
import com.drararo.data.model.Ad;

/**
 * Grid of ads, each an image and its title.
 */
public class AdAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Null until setAds first runs; getCount reports that as zero cells.
     */
    private Ad[] ads;

    public AdAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setAds(Ad[] ads) {
        this.ads = ads;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ads == null ? 0 : ads.length;
    }

    @Override
    public Ad getItem(int position) {
        return ads[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an ad when the array changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.cell_ad, parent, false);
        Ad ad = getItem(position);
        ImageView image = view.findViewById(R.id.cell_ad_image);
        // A recycled cell's image view gets a new Glide request, which replaces the one it held
        // for its earlier ad.
        Glide.with(image).load(ad.image.imageURL).into(image);
        ((TextView) view.findViewById(R.id.cell_ad_title)).setText(ad.title);
        return view;
    }
}
