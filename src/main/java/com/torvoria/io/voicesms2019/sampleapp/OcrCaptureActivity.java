/*
 * Runs a camera capture into a cache file, decodes that file and passes the bitmap to on-device
 * text recognition. onCreate creates the file and starts the camera, and onActivityResult reads
 * the same file through the picture field. Every outcome ends in setResult followed by finish.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a picture through the device's camera app, recognises its text and returns it in the extra
 * "String" with CommonStatusCodes.SUCCESS; a cancelled or unreadable picture returns CANCELED.
 */
public class OcrCaptureActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;
    private File picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picture = new File(getCacheDir(), "capture.jpg");
        // The authority must match this package's FileProvider declaration, and that provider's
        // paths must cover the cache directory, or getUriForFile fails.
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", picture);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The request code is fixed, and the result arrives in onActivityResult once the camera
        // app closes.
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result skips decoding, and decodeFile returns null for a missing or undecodable
        // file, so both cases reach the CANCELED branch.
        Bitmap bitmap = resultCode == RESULT_OK ? BitmapFactory.decodeFile(picture.getPath()) : null;
        if (bitmap == null) {
            setResult(CommonStatusCodes.CANCELED);
            finish();
            return;
        }
        FirebaseVision.getInstance().getOnDeviceTextRecognizer()
                .processImage(FirebaseVisionImage.fromBitmap(bitmap))
                .addOnSuccessListener(texts -> {
                    // Blocks are joined by newlines, so blocks "Hello" and "World" give
                    // "Hello\nWorld"; no blocks give an empty string that is still returned with
                    // SUCCESS.
                    List<String> blocks = new ArrayList<>();
                    for (FirebaseVisionText.TextBlock block : texts.getTextBlocks()) {
                        blocks.add(block.getText());
                    }
                    setResult(CommonStatusCodes.SUCCESS, new Intent().putExtra("String", TextUtils.join("\n", blocks)));
                    finish();
                })
                .addOnFailureListener(e -> {
                    // A recognition error is reported the same way as a cancelled capture.
                    setResult(CommonStatusCodes.CANCELED);
                    finish();
                });
    }
}
