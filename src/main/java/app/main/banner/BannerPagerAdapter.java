/*
 * Feeds a ViewPager with one full-size, center-cropped ImageView per BannerItem, built in
 * instantiateItem and removed again in destroyItem. Each page first shows a placeholder drawable
 * and background, then ImageLoader fills in the item's image. Taps are forwarded to the
 * OnItemClickListener with the page position. The list is held by reference, so getCount and
 * getPageTitle read whatever it currently contains.
 */
package app.main.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.education.module_main.R;

import app.base.util.ImageLoader;
import app.main.model.BannerItem;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public List<BannerItem> items;
    public OnItemClickListener listener;
    /**
     * This constructor leaves context unset, but instantiateItem passes context to new ImageView,
     * so assign the public field before any page is created.
     */
    public BannerPagerAdapter(List<BannerItem> items) {
        this.items = items;
    }

    public BannerPagerAdapter(Context context, List<BannerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the ImageView itself, so an identity
        // check is enough to match a view with its page.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerItem item = items.get(position);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setImageResource(R.drawable.conner_common_progressbar);
        imageView.setBackgroundResource(R.drawable.conner_1a2e3448_shape);
        ImageLoader.load(imageView, item.getImg());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is captured when the page is built. setListener must have been
                // called before any page is tapped.
                listener.onItemClick(position);
            }
        });

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
