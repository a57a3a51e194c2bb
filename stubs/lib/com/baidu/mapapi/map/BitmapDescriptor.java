package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** Stand-in for the map SDK's BitmapDescriptor, written for this project: a marker's bitmap. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycle() {
        bitmap.recycle();
    }
}
