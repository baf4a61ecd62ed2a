package com.dorrelix.app.mModels;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Plain holder, not parsed from JSON: a picked photo as shown (the bitmap) and as uploaded (the
 * temp file).
 */
public class BigCleaningPhoto {
    private Bitmap imageBitmap;
    private File tmpFile;

    public BigCleaningPhoto(Bitmap imageBitmap, File tmpFile) {
        this.imageBitmap = imageBitmap;
        this.tmpFile = tmpFile;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public File getTmpFile() {
        return tmpFile;
    }
}
