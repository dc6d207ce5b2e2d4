/*
 * Switches the device torch on and off. It uses CameraManager torch mode on API 23 and later, and
 * below that the legacy Camera API with torch flash mode and a running preview. The status field
 * records whether this instance has turned the torch on, and open, close and converse all decide
 * from it.
 */
package com.velvelix.app.util;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * 闪光灯工具类
 */
public class FlashUtils {

    private CameraManager manager;
    private Camera mCamera = null;
    private boolean status = false;

    private Context context;

    public FlashUtils(Context context) {
        // The manager is obtained from API 21, but open and close use it only from API 23; between
        // the two, the legacy path runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context = context;
    }

    public void open() {
        if (this.status) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                manager.setTorchMode(flashCameraId(), true);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure status stays false, so a later open tries again.
                return;
            }
        } else {
            PackageManager packageManager = this.context.getPackageManager();
            FeatureInfo[] featureInfos = packageManager.getSystemAvailableFeatures();
            for (FeatureInfo featureInfo : featureInfos) {
                // Each system feature named as camera flash reuses or opens the camera, sets torch
                // mode and starts the preview; when no such feature is listed, nothing is lit but
                // status still becomes true.
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(featureInfo.name)) {
                    if (this.mCamera == null) {
                        this.mCamera = Camera.open();
                    }
                    Camera.Parameters params = this.mCamera.getParameters();
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    this.mCamera.setParameters(params);
                    this.mCamera.startPreview();
                }
            }
        }
        this.status = true;
    }

    public void close() {
        if (!this.status) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A CameraAccessException here is only printed, and status is cleared either way.
                manager.setTorchMode(flashCameraId(), false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            if (this.mCamera != null) {
                //消除预览
                this.mCamera.stopPreview();
                // Releasing the camera and clearing the field makes the next open call Camera.open
                // again.
                this.mCamera.release();
                this.mCamera = null;
            }
        }
        this.status = false;
    }

    public void converse() {
        if (this.status) {
            close();
        } else {
            open();
        }
    }

    private String flashCameraId() throws CameraAccessException {
        // Picks the first camera ID whose characteristics report a flash, falling back to "0" when
        // none does.
        for (String id : manager.getCameraIdList()) {
            Boolean available = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(available)) {
                return id;
            }
        }
        return "0";
    }
}
