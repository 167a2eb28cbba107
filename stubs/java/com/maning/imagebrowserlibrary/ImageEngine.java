/* Stand-in for the unserved MNImageBrowser (com.maning.imagebrowserlibrary). */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.widget.ImageView;

/** Loads one image of the browser into its view. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
