package com.rensano.telnotor.listeners;

/**
 * 更新回调.
 * 
 */
public interface UpdateListener {

	/**
	 * 开始下载或解压.
	 */
	public void onStart();

	/**
	 * 进度值.
	 */
	public void onProgress(long current, long total);

	/**
	 * 下载或解压出错.
	 */
	public void onError();

	/**
	 * 下载或解压完成.
	 */
	public void onComplete();

	/**
	 * 下载或解压中止.
	 */
	public void onStop();
}
