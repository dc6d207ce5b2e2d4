// Stand-in for PhotoView's PhotoViewAttacher (the served 1.2.4 lacks onOutsidePhotoTap): holds the tap listener type.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /** A tap on the photo; x and y are fractions (0..1) of the photo's width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap on the view outside the photo (or while there is no photo). */
        void onOutsidePhotoTap();
    }
}
