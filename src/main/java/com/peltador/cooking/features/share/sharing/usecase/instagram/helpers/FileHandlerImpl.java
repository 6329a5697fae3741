/*
 * Writes share images to files and turns those files into content URIs that another app can open.
 * saveBitmapToCache stores a PNG in the app cache directory. getShareUri maps a file to a content
 * URI through the roots configured for the package name plus ".fileprovider" authority, so the
 * file must lie under one of those roots. saveBitmapToGallery runs its save block on the injected
 * dispatcher.
 */
package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import unnamed.CloseableUtils;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineUtils;
import unnamed.Failures;
import unnamed.FilePathStrategy;
import unnamed.StringBuilderHelper;
import unnamed.Unreachable;

public final class FileHandlerImpl {
    public final Context context;
    /**
     * Dispatcher that the gallery save block runs on.
     */
    public final CoroutineDispatcher dispatcher;

    public FileHandlerImpl(Context context, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /**
     * Overwrites any cache file with the same name. If compression throws, the stream is closed
     * with the error attached and the error is rethrown; on success the stream is closed before
     * the file is returned. PNG is lossless, so the quality argument of 100 has no effect.
     */
    public final File saveBitmapToCache(Bitmap bitmap, String filename) throws IOException {
        File file = new File(this.context.getCacheDir(), filename);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(fileOutputStream, e);
            }
        }
        fileOutputStream.close();
        return file;
    }

    public final Uri getShareUri(File file) {
        String canonicalPath;
        FilePathStrategy pathStrategy = FileProvider.c(0, this.context, this.context.getPackageName() + ".fileprovider");
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            Unreachable.failWith(file, "Failed to resolve canonical path for ");
            return null;
        }

        String relativePath;
        // Pick the most specific configured root that contains the file.
        Map.Entry entry = null;
        // The longest matching root wins: with roots /data/cache and /data/cache/img, the file
        // /data/cache/img/a.png picks the second. Appending "/" to the root keeps /data/cache from
        // matching a file such as /data/cache2/x.
        for (Map.Entry entry2 : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
            String rootPath = ((File) entry2.getValue()).getPath();
            String pathCanon = FileProvider.a(canonicalPath);
            String str = FileProvider.a(rootPath).concat("/");
            if (pathCanon.startsWith(str)) {
                if (entry == null) {
                    entry = entry2;
                }
                String path = ((File) entry.getValue()).getPath();
                if (rootPath.length() > path.length()) {
                    entry = entry2;
                }
            }
        }
        if (entry != null) {
            String path2 = ((File) entry.getValue()).getPath();
            // Strips the root and its separator, so root /data/cache/img and file
            // /data/cache/img/a.png leave a.png. A root that already ends in "/" is stripped by
            // its length alone.
            if (path2.endsWith("/")) {
                relativePath = canonicalPath.substring(path2.length());
            } else {
                relativePath = canonicalPath.substring(path2.length() + 1);
            }
            Uri.Builder builder = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/"));
            return builder.build();
        }
        Failures.throwIllegalArgument(StringBuilderHelper.concat("Failed to find configured root that contains ", canonicalPath));
        return null;
    }

    public final Object saveBitmapToGallery(Bitmap bitmap, String filename, CoroutineContinuation continuation) {
        // The block carries this handler, the filename and the bitmap, and runtime is spent on
        // dispatcher rather than the caller's context.
        FileHandlerImpl$saveBitmapToGallery$2 block = new FileHandlerImpl$saveBitmapToGallery$2(this, filename, bitmap, null);
        return CoroutineUtils.runInContext(this.dispatcher, block, continuation);
    }
}
