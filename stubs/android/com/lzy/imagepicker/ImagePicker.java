// Stand-in for ImagePicker (jeasonlzy/ImagePicker 0.6.x) com.lzy.imagepicker.ImagePicker.
// A small working replacement written for this app, not the library itself.
package com.lzy.imagepicker;

/** Picker settings shared with ImageGridActivity. */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** How many images one pick may return (at least 1). */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = Math.max(1, selectLimit);
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
