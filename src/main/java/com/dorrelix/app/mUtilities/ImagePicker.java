package com.dorrelix.app.mUtilities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks one photo, from the gallery or from a camera app, through the system chooser.
 */
public class ImagePicker {

    /**
     * Longest side of a picked gallery image after decoding. Larger photos are sampled down.
     */
    private static final int MAX_IMAGE_SIZE = 1280;

    /**
     * A chooser over the gallery pick, with every installed camera app offered as well. A camera
     * returns its photo as a thumbnail in the result's extras, a gallery app as a content Uri.
     */
    public static Intent getPickImageIntent(Activity activity, Context context) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");

        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> cameraApps = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo resolveInfo : cameraApps) {
            Intent intent = new Intent(captureIntent);
            intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            cameraIntents.add(intent);
        }

        Intent chooserIntent = Intent.createChooser(pickIntent, null);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));
        return chooserIntent;
    }

    /**
     * The picked image, or null when the picker was cancelled, returned nothing, or the image
     * could not be read.
     */
    public static Bitmap getImageFromResult(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }

        Uri uri = data.getData();
        if (uri != null) {
            return decodeUri(context, uri);
        }

        // A camera app without an output file puts a small bitmap under "data".
        Bundle extras = data.getExtras();
        if (extras != null) {
            Object thumbnail = extras.get("data");
            if (thumbnail instanceof Bitmap) {
                return (Bitmap) thumbnail;
            }
        }
        return null;
    }

    private static Bitmap decodeUri(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // First pass reads only the size, so a large photo can be sampled down in the second.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }

            int sampleSize = 1;
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            while (longest > MAX_IMAGE_SIZE * sampleSize) {
                sampleSize *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
