// Stand-in for ImagePicker (jeasonlzy/ImagePicker 0.6.x) com.lzy.imagepicker.bean.ImageItem.
// A small working replacement written for this app, not the library itself.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image file. */
public class ImageItem implements Serializable {
    public String path;
}
