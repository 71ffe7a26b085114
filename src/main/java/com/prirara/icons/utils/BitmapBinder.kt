package com.prirara.icons.utils

import android.graphics.Bitmap
import android.os.Binder

/**
 * 利用Binder传递大数据，比如Bitmap.在Binder中存放了这个Bitmap.
 * BitmapBinder是自定义的一个Binder
 */

public class BitmapBinder ( var bitmap:Bitmap?):Binder() {}
