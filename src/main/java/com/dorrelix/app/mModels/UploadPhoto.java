/*
 * Pairs an in-memory Bitmap with a File so the two travel together. Both can be replaced through
 * setters, and nothing in the class creates, writes or deletes the file.
 */
package com.dorrelix.app.mModels;

import android.graphics.Bitmap;

import java.io.File;

public class UploadPhoto {
    private Bitmap imageBitmap;
    private File tmpFile;

    public UploadPhoto(Bitmap imageBitmap, File tmpFile) {
        this.imageBitmap = imageBitmap;
        this.tmpFile = tmpFile;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public File getTmpFile() {
        return tmpFile;
    }

    public void setTmpFile(File tmpFile) {
        this.tmpFile = tmpFile;
    }
}
