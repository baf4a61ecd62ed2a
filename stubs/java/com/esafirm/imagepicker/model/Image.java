// Stand-in for the unserved esafirm image picker library: one picked image, kept as a file that
// ImagePickerActivity copied into the app's cache folder.
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    /** Absolute path of the picked image's copy; the file exists and can be read. */
    public String getPath() {
        return path;
    }
}
