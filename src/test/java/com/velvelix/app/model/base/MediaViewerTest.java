/*
 * Opens the photo viewer and the video player straight from intents whose URLs point at the test
 * server's files. setUp gives each test a fresh server and resets Screen, which is reset again
 * afterwards. The photo test checks the page counter, pages forward, waits for an image to load
 * and taps it to close. The video test registers the clip with Robolectric's media player, waits
 * for playback and backs out.
 */
package com.velvelix.app.model.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.base.activity.VideoActivity;
import com.velvelix.app.model.main.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

/** Full-screen photos and video playback. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {

    @Before
    public void setUp() {
        // A new server per test, so seeded state and the port are fresh each time.
        TestBackend.start();
        Screen.reset();
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    /**
     * The page counter text, written as current/total.
     */
    private static String hint(PhotoViewActivity activity) {
        return ((TextView) activity.findViewById(R.id.hint)).getText().toString();
    }

    @Test
    public void photosShowFullScreenFromTheTappedOneAndATapCloses() {
        String base = TestBackend.get().baseUrl() + "files/repair/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putStringArrayListExtra(PhotoViewActivity.IMAGEVENTBEAN, new ArrayList<>(Arrays.asList(base + "1.jpg", base + "2.jpg", base + "3.jpg")))
                .putExtra(PhotoViewActivity.POSITION, 1);
        PhotoViewActivity activity = Screen.open(PhotoViewActivity.class, intent);
        assertEquals("2/3", hint(activity));
        ViewPager pager = activity.findViewById(R.id.ViewPager);
        // Moves to the last page; the idle that follows lets the counter update to "3/3".
        pager.setCurrentItem(2);
        Screen.idle();
        assertEquals("3/3", hint(activity));

        // A one-element array lets the lambda hand back the view it finds, since a lambda can only
        // capture effectively final locals.
        PhotoView[] photo = new PhotoView[1];
        // Images load asynchronously, so this polls until a page has a drawable.
        assertTrue(Screen.waitFor(() -> (photo[0] = loadedPhoto(pager)) != null));
        tap(photo[0]);
        assertTrue(activity.isFinishing());
    }

    private static PhotoView loadedPhoto(ViewGroup pager) {
        // The pager's children can include neighbouring pages; the first one with a loaded
        // drawable is returned.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof PhotoView && ((PhotoView) child).getDrawable() != null) return (PhotoView) child;
        }
        return null;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events use the view's centre and are 50 ms apart with no movement, so they are read
        // as a tap, not a drag.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted to the main looper before the caller checks the result.
        Screen.idle();
    }

    @Test
    public void aRepairVideoPlays() {
        String url = TestBackend.get().baseUrl() + "files/repair/fault.mp4";
        // The shadow player prepares only data sources it has info for: this gives that exact URL
        // a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.VIDEOTITLE, "刹车异响")
                .putExtra(VideoActivity.VIDEOURL, url)
                .putExtra(VideoActivity.THUMBNAILURL, TestBackend.get().baseUrl() + "files/repair/fault.jpg");
        VideoActivity activity = Screen.open(VideoActivity.class, intent);
        VideoView player = activity.findViewById(R.id.video_player);
        // Waits until the player reports STATE_PLAYING.
        assertTrue(Screen.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING));

        // Backing out should finish the player screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
