// Stand-in for the unserved esafirm image picker library: a builder for the intent that opens
// ImagePickerActivity (which uses the system picker), and the reader of that activity's result.
package com.esafirm.imagepicker.features;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    static final String EXTRA_LIMIT = "com.esafirm.imagepicker.limit";
    static final String EXTRA_INCLUDE_VIDEO = "com.esafirm.imagepicker.includeVideo";
    static final String EXTRA_THEME = "com.esafirm.imagepicker.theme";
    static final String EXTRA_IMAGE_PATHS = "com.esafirm.imagepicker.imagePaths";

    private int limit = Integer.MAX_VALUE;
    private boolean includeVideo = false;
    private int theme = 0;

    private ImagePicker() {
    }

    /** Starts a picker request for a fragment; the fragment launches the intent itself. */
    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker();
    }

    /** The most images the user may pick. */
    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    /** Theme applied to the picker screen. */
    public ImagePicker theme(int theme) {
        this.theme = theme;
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(EXTRA_LIMIT, limit);
        intent.putExtra(EXTRA_INCLUDE_VIDEO, includeVideo);
        intent.putExtra(EXTRA_THEME, theme);
        return intent;
    }

    /** The images of a picker result; empty when the result has no data (the user cancelled). */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_IMAGE_PATHS);
        if (paths != null) {
            for (String path : paths) {
                images.add(new Image(path));
            }
        }
        return images;
    }
}
