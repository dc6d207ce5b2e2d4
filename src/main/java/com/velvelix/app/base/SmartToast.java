/*
 * Builds and shows custom-layout toasts for success, warning, network-error and hint messages,
 * plus plain text toasts. Every public method except showHintToast first asks checkTime, which
 * reads and writes the shared static lastShowTime. Any toast accepted through checkTime therefore
 * blocks all other throttled toasts for the next 2.5 seconds, whatever their kind. Each custom
 * toast inflates its own layout and fills its tv_toast_msg view.
 */
package com.velvelix.app.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.velvelix.app.R;
import com.velvelix.app.core.App;

public class SmartToast {

	/**
	 * Time in milliseconds of the last accepted toast. It starts at 0, so the first throttled call
	 * always passes.
	 */
	private static long lastShowTime;


	/**
	 * Not throttled, so it shows even right after another toast. The text view is filled from s
	 * plus a fixed suffix, and the toast is pinned to the top for LENGTH_LONG.
	 */
	public static void showHintToast(Activity mActivity, String s, String msg) {
		View toastRoot = LayoutInflater.from(mActivity).inflate(R.layout.custom_state_toast, null);

		TextView state = toastRoot.findViewById(R.id.tv_state);
		state.setText(s+"权限说明");
		TextView tvToastMsg = toastRoot.findViewById(R.id.tv_toast_msg);
		tvToastMsg.setText(TextUtils.isEmpty(msg) ? "Time Out" : msg);
		// The toast is created from the application instance, while the layout is inflated from
		// the activity passed in.
		Toast toast = new Toast(App.getInstance());
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(toastRoot);
		toast.show();
	}

	/**
	 * time goes straight to setDuration, so callers pass Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 * A null or empty msg falls back to a fixed text.
	 */
	public static void showWarningToast(Context context, String msg,int time) {
		if (!checkTime()) return;
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.custom_warning_toast, null);
		TextView tvToastMsg = toastRoot.findViewById(R.id.tv_toast_msg);
		tvToastMsg.setText(TextUtils.isEmpty(msg) ? "Time Out" : msg);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(time);
		toast.setView(toastRoot);
		toast.show();
	}


	/**
	 * Resolves the string resource and hands it to the String overload, which applies the
	 * throttle.
	 */
	public static void showSuccessToast(Context context, @StringRes int msg,int time) {
		showSuccessToast(context, context.getString(msg),time);
	}

	public static void showSuccessToast(Context context, String msg,int time) {
		if (!checkTime()) return;
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.custom_success_toast, null);
		TextView tvToastMsg = toastRoot.findViewById(R.id.tv_toast_msg);
		// An empty or null msg shows a fixed default text instead of a blank toast.
		tvToastMsg.setText(TextUtils.isEmpty(msg) ? "成功" : msg);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(time);
		toast.setView(toastRoot);
		toast.show();
	}

	public static void showNetErrorToast(Context context,int time) {
		if (!checkTime()) return;
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.custom_net_error_toast, null);
		TextView tvToastMsg = toastRoot.findViewById(R.id.tv_toast_msg);
		tvToastMsg.setText("No internet connection");
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(time);
		toast.setView(toastRoot);
		toast.show();
	}

	/**
	 * 网络错误
	 */
	public static void showNetErrorToast(Context context) {
		showNetErrorToast(context,Toast.LENGTH_SHORT);
	}


	/**
	 * Accepts a toast only if more than 2500 ms have passed since the last accepted one, and then
	 * records the new time. For example, after a toast accepted at 10000 ms, a call at 12000 (a
	 * gap of 2000) is refused and a call at 12501 (a gap of 2501) is accepted.
	 */
	private static boolean checkTime() {
		if (System.currentTimeMillis() - lastShowTime > 2500) {
			lastShowTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Plain system toasts also share the throttle, so they can be dropped after a custom toast.
	 */
	public static void showToast(Context context, @StringRes int msg, int duration) {
		if (!checkTime()) return;
		Toast.makeText(context, msg, duration)
				.show();
	}

	public static void showToast(Context context, String msg, int duration) {
		if (!checkTime()) return;
		Toast.makeText(context, msg, duration)
				.show();
	}

}
