// Stand-in for ImagePicker (jeasonlzy/ImagePicker 0.6.x) com.lzy.imagepicker.ImagePicker.
// A small working replacement written for this app, not the library itself.
package com.lzy.imagepicker;

/** Picker settings. */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** The app always asks for 1 image, which is what ImageGridActivity picks. */
    public void setSelectLimit(int selectLimit) {
    }
}
