package com.rensano.telnotor.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.format.Formatter;
import android.widget.Toast;

/**
 * 插件更新及应用启动监听器.
 * 
 */
public class SDKPluginUpdateListener implements UpdateListener {

	private Activity mainActivity;
	private Handler handler;
	private int lastProgress = 0;

	public SDKPluginUpdateListener(Activity activity, Handler handler) {
		this.mainActivity = activity;
		this.handler = handler;
	}

	/**
	 * 进度显示
	 */
	private ProgressDialog updateProgressDialog;

	/**
	 * 错误显示
	 */
	private Dialog updateErrorDialog;

	private void showProgressDialog(String message, int progress) {
		if (updateProgressDialog == null) {
			updateProgressDialog = new ProgressDialog(mainActivity);
		}

		updateProgressDialog.setTitle("数据更新中...");
		updateProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		updateProgressDialog.setIndeterminate(false);
		updateProgressDialog.setCancelable(false);

		updateProgressDialog.setMessage(message);
		updateProgressDialog.setProgress(progress);
		updateProgressDialog.setMax(100);

		if (!updateProgressDialog.isShowing()) {
			updateProgressDialog.show();
		}
	}

	private void dismissProgressDialog() {
		if (null != updateProgressDialog && updateProgressDialog.isShowing()) {
			updateProgressDialog.dismiss();
			updateProgressDialog = null;
		}
	}

	private void showErrorDialog() {
		dismissProgressDialog();
		if (updateErrorDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
			builder.setTitle("错误提示");
			builder.setMessage("下载出错，请退出重试！");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							mainActivity.finish();
						}
					});
			updateErrorDialog = builder.create();
			if (!updateErrorDialog.isShowing()) {
				updateErrorDialog.show();
			}
		}
	}

	@Override
	public void onStart() {
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showProgressDialog("准备下载更新...", 0);
			}
		});
	}

	@Override
	public void onProgress(long current, long total) {
		final int percent = (int) ((double) current / total * 100);
		if (percent > lastProgress) {
			lastProgress = percent;
			final String progressText = Formatter.formatFileSize(mainActivity,
					current);
			final String sizeText = Formatter
					.formatFileSize(mainActivity, total);
			mainActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					showProgressDialog("更新进度(" + progressText + "/" + sizeText
							+ ")", percent);
				}
			});
		}
	}

	@Override
	public void onError() {
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showErrorDialog();
			}
		});
	}

	@Override
	public void onComplete() {
		mainActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				dismissProgressDialog();
				Toast.makeText(mainActivity, "更新完成", Toast.LENGTH_SHORT).show();

				handler.sendEmptyMessageDelayed(1, 3000);
			}
		});
	}

	@Override
	public void onStop() {

	}
}
