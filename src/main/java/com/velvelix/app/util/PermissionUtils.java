package com.velvelix.app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.dialog.PermissionHintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action once the runtime permissions it needs are granted. Already granted: the action runs
 * at once. Otherwise the system prompt is shown (with a hint at the top of the screen saying what
 * the permission is for) and the action runs only if every permission is granted.
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 0x1001;
    private static final String FRAGMENT_TAG = "PermissionUtils";

    public interface PermissionCallBack {
        void onGranted();
    }

    public static void checkPermission(Activity activity, String permission, PermissionCallBack callBack) {
        checkPermissions(activity, callBack, REQUEST_CODE, permission);
    }

    public static void checkPermissions(Activity activity, PermissionCallBack callBack, int requestCode, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (isRuntimePermission(permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callBack.onGranted();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = needed.toArray(new String[0]);
        fragment.requestCode = requestCode;
        fragment.callBack = callBack;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Whether the permission is asked at run time on this Android version: the Bluetooth scan and
     * connect permissions exist from Android 12; shared storage needs no write permission from
     * Android 10 (MediaStore) and no read permission from Android 13 (media permissions instead).
     */
    private static boolean isRuntimePermission(String permission) {
        switch (permission) {
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_CONNECT:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
            default:
                return true;
        }
    }

    private static String hintText(String[] permissions) {
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            String text;
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    text = "位置权限：用于查找附近的换电柜、门店和车辆";
                    break;
                case Manifest.permission.CAMERA:
                    text = "相机权限：用于扫描二维码和拍照上传";
                    break;
                case Manifest.permission.BLUETOOTH_SCAN:
                case Manifest.permission.BLUETOOTH_CONNECT:
                    text = "蓝牙权限：用于连接换电柜和电池";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    text = "麦克风权限：用于录制视频";
                    break;
                default:
                    text = "存储权限：用于选择和保存图片";
                    break;
            }
            if (sb.indexOf(text) < 0) {
                sb.append(sb.length() > 0 ? "\n" : "").append(text);
            }
        }
        return sb.toString();
    }

    /**
     * Headless fragment that asks for the permissions and receives the answer for the activity.
     */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        int requestCode;
        PermissionCallBack callBack;
        private PermissionHintDialog hintDialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            hintDialog = new PermissionHintDialog(getActivity(), hintText(permissions));
            hintDialog.show();
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (hintDialog != null) {
                hintDialog.dismiss();
            }
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callBack.onGranted();
            } else if (activity != null) {
                SmartToast.showWarningToast(activity, "权限被拒绝，请在设置中开启相关权限", 0);
            }
        }
    }
}
