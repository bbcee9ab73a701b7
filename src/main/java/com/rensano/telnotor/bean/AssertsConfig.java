package com.rensano.telnotor.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class AssertsConfig implements Serializable {
	private int telnotor_screen_ori;
	private String telnotor_real_main_page;

	private String telnotor_game_tag;

	/**
	 * 游戏标示，为空时存为空串.
	 */
	public String getTelnotor_game_tag() {
		return telnotor_game_tag;
	}

	public void setTelnotor_game_tag(String telnotor_game_tag) {
		if (TextUtils.isEmpty(telnotor_game_tag)) {
			this.telnotor_game_tag = "";
		} else {
			this.telnotor_game_tag = telnotor_game_tag;
		}
	}

	/**
	 * 1竖屏 2横屏
	 */
	public int getTelnotor_screen_ori() {
		return telnotor_screen_ori;
	}

	public void setTelnotor_screen_ori(int telnotor_screen_ori) {
		this.telnotor_screen_ori = telnotor_screen_ori;
	}

	public String getTelnotor_real_main_page() {
		return telnotor_real_main_page;
	}

	/**
	 * 游戏的真实主Activity
	 */
	public void setTelnotor_real_main_page(String telnotor_real_main_page) {
		this.telnotor_real_main_page = telnotor_real_main_page;
	}
}
