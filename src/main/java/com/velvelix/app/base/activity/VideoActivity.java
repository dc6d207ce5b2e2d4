/*
 * Plays one video from a URL given in the intent, with a title and a thumbnail, inside a standard
 * controller. Each started player is kept in a list, and the lifecycle methods pause, resume and
 * release the players on that list. Back presses go to the players first, and the activity only
 * closes when none of them handles the press.
 */
package com.velvelix.app.base.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    /**
     * Extra keys for the title shown in the controller, the video URL and the thumbnail image URL.
     */
    public final static String VIDEOTITLE = "VideoTitle";
    public final static String VIDEOURL = "VideoUrl";
    public final static String THUMBNAILURL = "ThumbnailUrl";
    private String mVideoTitle;
    private String mVideoUrl;
    private String mThumbnailUrl;

    @BindView(R.id.video_player)
    VideoView mVideoPlayer;

    /**
     * Holds the players that were started, so the lifecycle callbacks can loop over them. The list
     * stays empty until startPlay runs.
     */
    private List<VideoView> mVideoViews = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        // The base version applies dark status-bar text first. This call then adds toolbar padding
        // and a navigation bar color.
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // Relies on the layout having app_toolbar, because the base binding leaves mToolbar null
        // otherwise.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mVideoTitle = getIntent().getStringExtra(VIDEOTITLE);
        mVideoUrl = getIntent().getStringExtra(VIDEOURL);
        mThumbnailUrl = getIntent().getStringExtra(THUMBNAILURL);
        startPlay();
    }

    private void startPlay() {
        mVideoPlayer.setUrl(mVideoUrl);
        //设置视频控制器
        mVideoPlayer.setEnableAudioFocus(false);
        StandardVideoController controller = new StandardVideoController(mActivity);
        controller.addDefaultControlComponent(mVideoTitle, false);
        // Assumes the controller contains a view with id thumb once the default components are
        // added.
        ImageView thumb = controller.findViewById(R.id.thumb);
        GlideUtil.setImageUrl(mThumbnailUrl, thumb);
        mVideoPlayer.setVideoController(controller);
        mVideoPlayer.start();
        // Added only after start, so the lifecycle loops act on a player that has already started.
        mVideoViews.add(mVideoPlayer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (VideoView item : mVideoViews) {
            item.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (VideoView item : mVideoViews) {
            item.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (VideoView item : mVideoViews) {
            item.release();
        }
    }

    @Override
    public void onBackPressed() {
        for (VideoView item : mVideoViews) {
            // A player that handles the back press stops the activity from closing.
            if (item.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_video;
    }
}
