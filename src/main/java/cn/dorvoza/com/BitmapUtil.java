/*
 * Static helpers for photo bitmaps: reading the EXIF rotation of an image file and rotating a
 * bitmap by that angle, decoding a file downsampled toward 480 by 800 and then recompressed to
 * about 100 KB, loading a file at low memory cost, and writing a bitmap to disk as JPEG.
 * loadScaledBitmap ends by calling compressToLimit, which processBitmap also exposes, and
 * saveBitmap only delegates to saveBitmapToFile. No method keeps state between calls. I/O errors
 * are printed and swallowed, except in loadBitmap, which declares FileNotFoundException.
 */
package cn.dorvoza.com;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The result is a new bitmap sized to the rotated bounds, with filtering on for smoother
        // edges, so an angle of 90 or 270 swaps width and height.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotated;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees, a value that can go straight into
     * rotateBitmap; every other tag value, including the mirrored ones, and any read failure give
     * 0.
     */
    public static int getExifRotation(String imgPath) {
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void saveBitmapToFile(String filePath, Bitmap bitmap) {
        File file = new File(filePath);
        FileOutputStream fos = null;
        try {
            // If the file cannot be opened there is nothing to close, so the method returns before
            // the finally block that would close the stream.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Writes JPEG at quality 85 whatever extension the path has; an existing file is
            // overwritten, not appended to.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Bitmap loadScaledBitmap(String imagePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight without allocating pixels, so the real
        // decode is done later with inJustDecodeBounds reset.
        opts.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);
        opts.inJustDecodeBounds = false;
        int maxWidth = 480;
        int maxHeight = 800;
        int scale;

        // The scale is the long side divided by its limit, truncated: a 2000x1500 image gives
        // 2000/480 = 4.16, so 4, and a 1200x3000 image gives 3000/800 = 3.75, so 3. Square images
        // and images within the limits keep a scale of 1.
        if (opts.outWidth > opts.outHeight && opts.outWidth > maxWidth) {
            scale = (int) (opts.outWidth / (maxWidth * 1f));
        } else if (opts.outWidth < opts.outHeight && opts.outHeight > maxHeight) {
            scale = (int) (opts.outHeight / (maxHeight * 1f));
        } else {
            scale = 1;
        }
        opts.inSampleSize = scale > 0 ? scale : 1;
        bmp = BitmapFactory.decodeFile(imagePath, opts);
        // The downsampled bitmap is passed through the JPEG size limit, so callers get a bitmap
        // decoded from compressed bytes, not the file's own pixels.
        return compressToLimit(bmp);
    }

    public static Bitmap compressToLimit(Bitmap bitmap) {
        int maxSize = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // The size test uses integer kilobytes, so 103,000 bytes counts as 100 KB and passes. The
        // first pass of the loop recompresses at quality 90, then each pass steps down by 10; the
        // last attempt is quality 10, after which the loop stops even if the data is still over
        // the limit.
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
            if (quality < 10) break;
        }
        // Decodes the last compressed bytes back into a new bitmap, so the JPEG quality loss is
        // visible in the returned pixels.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    // 头像等处理：压缩到 100 KB 以内（同 compressToLimit）
    public static Bitmap processBitmap(Bitmap bitmap) {
        // The 100 KB limit lives in compressToLimit, so changing it affects this method and
        // loadScaledBitmap together.
        return compressToLimit(bitmap);
    }

    public static void saveBitmap(String filePath, Bitmap bitmap) {
        saveBitmapToFile(filePath, bitmap);
    }

    public static Bitmap loadBitmap(String filePath) throws FileNotFoundException {
        File file = new File(filePath);
        // A missing file yields null rather than an exception; opening the stream afterwards can
        // still throw FileNotFoundException.
        if (!file.exists()) return null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 stores each pixel in 2 bytes instead of 4 and drops any alpha channel.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        FileInputStream fis = new FileInputStream(filePath);
        try {
            return BitmapFactory.decodeStream(fis, null, opts);
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
