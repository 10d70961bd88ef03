/*
 * Builds every page up front: one inflated layout_pic view per image path, each loading its image
 * through xUtils with FIT_CENTER scaling. ViewPagerAdapter then only adds these pre-built views to
 * the pager and removes them again, so every page and its image stay held for the activity's
 * lifetime.
 */
package com.xh.atmosphere.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.atmosphere.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Full-screen image pager with one page per path from the "list" extra. It opens at the "position"
 * extra, which defaults to 0.
 */
public class BigPicSlideActivity extends Activity {
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.back)
    ImageView ivBack;
    /**
     * Shared by the activity and the adapter. The adapter's constructor writes this same field, so
     * both read the same list.
     */
    private List<View> viewLists;
    private ArrayList<String> picList;
    private int position;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic_slide);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        picList = this.getIntent().getStringArrayListExtra("list");
        position = this.getIntent().getIntExtra("position", 0);
        viewLists = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            View v1 = this.getLayoutInflater().inflate(R.layout.layout_pic, null);
            ImageView iv1 = (ImageView) v1.findViewById(R.id.iv_pic);

            String url = picList.get(i);
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                    .build();
            // Backslashes are turned into forward slashes before loading, so a\b.jpg is requested
            // as a/b.jpg.
            url = url.replace("\\", "/");
            x.image().bind(iv1, url, imageOptions);
            viewLists.add(v1);
        }

        adapter = new ViewPagerAdapter(viewLists);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    private void initData() {
        adapter.notifyDataSetChanged();
    }


    public class ViewPagerAdapter extends PagerAdapter{
        public ViewPagerAdapter(List<View> viewLists) {
            // Stores the list in the outer activity's field instead of its own field, so getCount
            // and the item methods read the activity's list.
            BigPicSlideActivity.this.viewLists = viewLists;
        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, so an identity comparison is enough to match
            // them.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager. The view stays in viewLists with its loaded
            // image, ready to be added again when the user swipes back.
            container.removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewLists.get(position));
            return viewLists.get(position);
        }
    }
}
