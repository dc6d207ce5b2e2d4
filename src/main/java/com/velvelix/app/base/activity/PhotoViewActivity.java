/*
 * Shows a swipeable, full-screen gallery of image URLs passed in the launching intent, starting at
 * a given index. A ViewPager with an inner adapter creates one PhotoView per page and loads its
 * URL through GlideUtil. A hint text view shows the current page as "page/total". Tapping a photo
 * finishes the activity.
 */
package com.velvelix.app.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lxj.xpopup.widget.HackyViewPager;
import com.velvelix.app.R;
import com.velvelix.app.util.GlideUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivity extends BaseActivity{
    /**
     * Extra keys: a String ArrayList of image URLs, and the int index of the page to open first.
     */
    public final static String IMAGEVENTBEAN = "ImagEventBean";
    public final static String POSITION = "Position";

    @BindView(R.id.ViewPager)
    HackyViewPager mViewPager;

    @BindView(R.id.hint)
    TextView mHint;

    private ArrayList<String> mImageUrls;
    /**
     * Filled during instantiateItem. Its leading entries are mImageUrls in the same order, so
     * index position maps to the same URL.
     */
    private ArrayList<String> mPageUrls = new ArrayList<>();
    private int mPosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getExtras() must not be null, so the launching intent has to carry at least one extra. A
        // missing POSITION reads as 0.
        mImageUrls = getIntent().getExtras().getStringArrayList(IMAGEVENTBEAN);
        mPosition = getIntent().getExtras().getInt(POSITION);
        initPhotoView();
    }

    private void initPhotoView() {
        // With no URL list, no listener or adapter is set, and the pager stays empty.
        if (mImageUrls != null) {
            mHint.setText("1/"+mImageUrls.size());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Page indexes start at 0, so for five images, selecting index 2 shows "3/5".
                    mHint.setText((i + 1)+"/"+mImageUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            PhotoPagerAdapter adapter = new PhotoPagerAdapter();
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(mPosition);
        }
    }

    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns 0 for a null list, so the pager shows no pages.
            return mImageUrls != null ? mImageUrls.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            PhotoView item = new PhotoView(container.getContext());
            mPageUrls.addAll(mImageUrls);
            item.setAdjustViewBounds(true);
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A tap on the photo closes the viewer.
            item.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
            GlideUtil.setImageUrl(mPageUrls.get(position), item);
            // Each page fills the pager. destroyItem removes the same view object, which
            // isViewFromObject matches by identity.
            container.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_photoview;
    }
}
