/*
 * Keeps a static reference to the running Application and sets up Universal Image Loader once at
 * start, before any screen shows an image.
 */
package com.brilafen.ontomanage;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: keeps its instance for the logic classes and sets up the ImageLoader that the
 * screens use.
 */
public class AppApplication extends Application {
	private static AppApplication instance;

	public static AppApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line runs, so nothing may read preferences through
		// it earlier.
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
