/*
 * Builds the image display options that the screens share.
 */
package com.brilafen.ontomanage;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Constant {

	/**
	 * Display options of the ImageLoader. Type 2, the only one the screens use, shows the default
	 * rectangle while an image loads, has no address or fails to load.
	 */
	public static DisplayImageOptions getImageOptions(int type) {
		// Builds a new options object on each call. Caching in memory and on disk means a logo
		// shown twice loads from the network only once.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.cmn_ico_default_rectangle)
				.showImageForEmptyUri(R.drawable.cmn_ico_default_rectangle)
				.showImageOnFail(R.drawable.cmn_ico_default_rectangle)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}
}
