// Stand-in for ImageSelector's picker screen: a window-less Activity that opens the system image picker (and
// the camera when asked, through the FileProvider "<package>.fileProvider"), copies content:// picks into
// the cache so each has a file path, and finishes with them in the "select_result" extra.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike the library, whose screen is an in-app grid of gallery images, this stub reads only the
 * camera and count extras and leaves the choosing to system apps.
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_USE_CAMERA = "use_camera";
    public static final String EXTRA_MAX_COUNT = "max_select_count";
    private static final int REQUEST_PICK = 1;
    private File captureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            captureFile = (File) savedInstanceState.getSerializable("capture_file");
            return;
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max != 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(EXTRA_USE_CAMERA, false)) {
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            captureFile = new File(dir != null ? dir : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", captureFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("capture_file", captureFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        boolean fromCamera = false;
        if (resultCode == RESULT_OK) {
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else if (captureFile != null && captureFile.length() > 0) {
                uris.add(Uri.fromFile(captureFile));
                fromCamera = true;
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(uri);
            // The system picker takes no count limit, so picks beyond max are dropped here after
            // the fact, keeping the first max; a max of 0 or below keeps them all.
            if (path != null && (max <= 0 || paths.size() < max)) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                    .putExtra(ImageSelector.IS_CAMERA_IMAGE, fromCamera));
        }
        finish();
    }

    /** A file path for the Uri: its own for file://, else a copy in the cache named like the original. */
    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "image.jpg";
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No name available; the default stays.
        }
        File dir = new File(getCacheDir(), "image_selector");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
