package com.talvevan.gaspress.util.pdf;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class PdfFileProvider {
    /**
     * Must match the FileProvider authority declared in the manifest, otherwise getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.talvevan.gaspressure.fileprovider";
    private final Context context;

    public PdfFileProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The file must lie in a directory listed in the provider's path configuration, or
     * getUriForFile throws IllegalArgumentException.
     */
    public Uri getShareUri(File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
