/*
 * Shows four groups of car photos, top, bottom, left and right, each taken from a string-list
 * intent extra. Each group gets an "n/2" counter, its own adapter in a two-column grid with a "no
 * image" placeholder, and a click handler. The click handler opens the full-screen viewer with
 * that group's whole list and the tapped position.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.databinding.ActivityCarImageBinding;
import com.velvelix.app.model.me.ui.adapter.CarImageAdapter;

import java.util.ArrayList;

public class CarImageActivity extends BaseActivity {

    private ActivityCarImageBinding carImageBinding;
    private ArrayList<String> top;
    private ArrayList<String> bottom;
    private ArrayList<String> left;
    private ArrayList<String> right;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The caller must supply all four extras, since their sizes are read right away; an empty
        // list is allowed and shows the placeholder.
        top = getIntent().getStringArrayListExtra("top");
        bottom = getIntent().getStringArrayListExtra("bottom");
        left = getIntent().getStringArrayListExtra("left");
        right = getIntent().getStringArrayListExtra("right");

        // The counter is the list size over a fixed 2, so one photo shows "1/2" and three would
        // show "3/2"; the size is not capped.
        carImageBinding.tvNumTop.setText(top.size() + "/2");
        carImageBinding.tvNumBottom.setText(bottom.size() + "/2");
        carImageBinding.tvNumLeft.setText(left.size() + "/2");
        carImageBinding.tvNumRight.setText(right.size() + "/2");

        // Each group has its own adapter over its own list, so the four grids fill and handle
        // clicks independently.
        CarImageAdapter adapterT = new CarImageAdapter(R.layout.item_car_image, top);
        CarImageAdapter adapterB = new CarImageAdapter(R.layout.item_car_image, bottom);
        CarImageAdapter adapterL = new CarImageAdapter(R.layout.item_car_image, left);
        CarImageAdapter adapterR = new CarImageAdapter(R.layout.item_car_image, right);

        // The whole group list goes under "ImagEventBean" along with the tapped index, so the
        // viewer can open at that photo and page through the rest.
        adapterT.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", top).putExtra("Position", position)));

        adapterB.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", bottom).putExtra("Position", position)));

        adapterL.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", left).putExtra("Position", position)));

        adapterR.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mActivity, PhotoViewActivity.class).putExtra("ImagEventBean", right).putExtra("Position", position)));

        // The layout manager and empty view are set before the adapters are attached below.
        initImage(carImageBinding.rcTop, adapterT);
        initImage(carImageBinding.rcBottom, adapterB);
        initImage(carImageBinding.rcLeft, adapterL);
        initImage(carImageBinding.rcRight, adapterR);

        carImageBinding.rcTop.setAdapter(adapterT);
        carImageBinding.rcBottom.setAdapter(adapterB);
        carImageBinding.rcLeft.setAdapter(adapterL);
        carImageBinding.rcRight.setAdapter(adapterR);

    }

    private void initImage(RecyclerView rc, CarImageAdapter adapter) {
        // Two columns, so two photos in a group sit side by side on one row.
        rc.setLayoutManager(new GridLayoutManager(this, 2));
        TextView tv = new TextView(this);
        tv.setTextColor(getColor(R.color.color_cccccc));
        tv.setText("暂无图片");
        // This grey text view is what the adapter shows when its group's list is empty.
        adapter.setEmptyView(tv);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();

        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected View getChildContentView() {

        carImageBinding = ActivityCarImageBinding.inflate(getLayoutInflater());

        return carImageBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }
}
