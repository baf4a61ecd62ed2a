// Stand-in for the unserved QRGen Android module (net.glxn.qrgen.android): builds the QR code's
// zxing BitMatrix with the served QRGen core, draws it black on white into an Android Bitmap and
// writes it as a PNG (or JPEG) file or stream.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QRCode extends AbstractQRCode {

    private final String text;

    protected QRCode(String text) {
        this.text = text;
        this.qrWriter = new QRCodeWriter();
    }

    /** A QR code holding the given text. */
    public static QRCode from(String text) {
        return new QRCode(text);
    }

    /** Writes the image into a new temporary file named after the image type. */
    @Override
    public File file() {
        try {
            return writeFile(createTempFile());
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    /** Writes the image into a new temporary file whose name starts with the given name. */
    @Override
    public File file(String name) {
        try {
            return writeFile(createTempFile(name));
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    private File writeFile(File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            writeToStream(out);
        } catch (Exception e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
        return file;
    }

    @Override
    protected void writeToStream(OutputStream stream) throws IOException, WriterException {
        BitMatrix matrix = createMatrix(text);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        try {
            if (!bitmap.compress(compressFormat(imageType), 100, stream)) {
                throw new IOException("Could not encode the QR image as " + imageType);
            }
        } finally {
            bitmap.recycle();
        }
    }

    /** Android encodes PNG and JPEG only. */
    private static Bitmap.CompressFormat compressFormat(ImageType type) throws IOException {
        if (type == ImageType.PNG) {
            return Bitmap.CompressFormat.PNG;
        }
        if (type == ImageType.JPG) {
            return Bitmap.CompressFormat.JPEG;
        }
        throw new IOException("Image type " + type + " is not supported on Android");
    }
}
