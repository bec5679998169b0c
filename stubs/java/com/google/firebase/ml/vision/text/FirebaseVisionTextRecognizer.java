/* Stand-in for Firebase ML Kit on-device text recognition (not served here): hands on to Tesseract's command line. */
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseVisionTextRecognizer {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        TaskCompletionSource<FirebaseVisionText> source = new TaskCompletionSource<>();
        BACKGROUND.execute(() -> {
            try {
                source.setResult(new FirebaseVisionText(toBlocks(recognize(image.getBitmap()))));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static String recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        File errors = File.createTempFile("ocr", ".log");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("could not write the bitmap as PNG");
                }
            }
            // Unlike ML Kit's on-device recognizer, this stub needs a tesseract executable on the
            // PATH and reads English only; if the executable is missing, start() throws and the
            // task fails.
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng")
                    .redirectError(errors)
                    .start();
            String text;
            try (InputStream in = process.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int code = process.waitFor();
            if (code != 0) {
                throw new IOException("tesseract exited with " + code + ": "
                        + new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8).trim());
            }
            return text;
        } finally {
            png.delete();
            errors.delete();
        }
    }

    /** Splits Tesseract's output into blocks at blank lines. */
    private static List<FirebaseVisionText.TextBlock> toBlocks(String text) {
        List<FirebaseVisionText.TextBlock> blocks = new ArrayList<>();
        // Blocks here are plain text split at blank lines, without the lines, elements or bounding
        // boxes that ML Kit's blocks carry.
        for (String part : text.split("\\n\\s*\\n")) {
            String block = part.trim();
            if (!block.isEmpty()) {
                blocks.add(new FirebaseVisionText.TextBlock(block));
            }
        }
        return blocks;
    }
}
