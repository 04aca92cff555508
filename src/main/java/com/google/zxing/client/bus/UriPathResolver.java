/*
 * Turns an image Uri into a file-system path by reading the MediaStore DATA column. From KitKat
 * on, document Uris from the media and downloads providers are first mapped to a media or
 * downloads row, other content Uris are queried directly, and file Uris return their own path.
 * Older versions query any Uri directly. Unresolved cases give null, or an empty string for a null
 * Uri or a downloads id that is not a number.
 */
package com.google.zxing.client.bus;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

public class UriPathResolver {
    public static String getPath(Context context, Uri uri) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? getPathModern(context, uri) : getPathLegacy(context, uri);
    }

    /**
     * Reads the DATA column of the first matching row; no row, a null cursor or any exception
     * gives null, and the cursor is closed on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    private static boolean isMediaDocument(Uri uri) {
        return TextUtils.equals("com.android.providers.media.documents", uri.getAuthority());
    }

    private static String getPathLegacy(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return TextUtils.equals("com.android.providers.downloads.documents", uri.getAuthority());
    }

    @SuppressLint("NewApi")
    private static String getPathModern(Context context, Uri uri) {
        if (null == uri) {
            return "";
        }

        String filePath = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            //  DocumentProvider
            String docId = DocumentsContract.getDocumentId(uri);
            // The second colon-separated part of the document id is looked up by _ID in the
            // external images table, whatever the first part says, so "image:42" queries _ID 42.
            if (isMediaDocument(uri)) {
                // MediaProvider
                final String id = docId.split(":")[1];
                final String selection = MediaStore.Images.Media._ID + "=?";
                final String[] selectionArgs = new String[]{id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);

            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                try {
                    // The document id must parse as a long and is appended to the public downloads
                    // Uri; an id that is not a number returns an empty string.
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (Exception e) {
                    return "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // MediaStore
            filePath = getDataColumn(context, uri, null, null);
        } else if (TextUtils.equals("file", uri.getScheme())) { // file
            // Reached only when the scheme is exactly "file"; unlike "content", the case matters
            // here.
            filePath = uri.getPath();
        }

        // Null for document Uris from other providers and for schemes other than content and file.
        return filePath;
    }
}
