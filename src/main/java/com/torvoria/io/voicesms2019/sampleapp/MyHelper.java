package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture helpers of the screens that read text from a photo: the picked picture is scaled down to
 * at most MAX_SIDE pixels a side, kept in the photo file and shown.
 */
public class MyHelper {
    private static final int MAX_SIDE = 1600;

    /** A fresh file for the next photo; the previous one, if any, is deleted. */
    public static File createTempFile(File photo) {
        if (photo != null) {
            photo.delete();
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
    }

    /** The file path a gallery Uri stands for, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            int column = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column >= 0 && cursor.moveToFirst()) {
                return cursor.getString(column);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The picture behind a content Uri, scaled; null when it can't be read. */
    public static Bitmap resizePhoto(File photo, Context context, Uri uri, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inSampleSize = sampleSize(options);
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return keep(BitmapFactory.decodeStream(in, null, options), photo, imageView);
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture in a file, scaled; null when it can't be read. */
    public static Bitmap resizePhoto(File photo, String path, ImageView imageView) {
        return resizePhoto(photo, imageView.getContext(), Uri.fromFile(new File(path)), imageView);
    }

    private static int sampleSize(BitmapFactory.Options options) {
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap keep(Bitmap bitmap, File photo, ImageView imageView) {
        if (bitmap == null) {
            return null;
        }
        if (photo != null) {
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imageView.setImageBitmap(bitmap);
        return bitmap;
    }
}
