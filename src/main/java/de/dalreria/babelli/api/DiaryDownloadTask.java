/*
 * Downloads a PDF from DiaryRepository on a background thread and saves it in the shared Downloads
 * area under the given filename. doInBackground fetches the response and passes a successful body
 * to writeResponseBodyToDisk. That method reuses an existing MediaStore row with the same display
 * name, found through checkIfUriExist, or inserts a new row, then streams the body into that row's
 * URI. The resulting URI goes to onFileReady, and a null result becomes WRITE_ERROR.
 */
package de.dalreria.babelli.api;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;

import de.dalreria.babelli.repositories.DiaryRepository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DiaryDownloadTask extends AsyncTask<Void, Void, Void> {
	private final ContentResolver resolver;
	private final FileReadyCallback callback;
	/**
	 * Serves as the MediaStore display name, as the lookup key for an existing entry, and below
	 * Android Q as the file name appended to the public Downloads path.
	 */
	private final String filename;
	
	public DiaryDownloadTask(ContentResolver resolver, FileReadyCallback callback, String filename) {
		this.resolver = resolver;
		this.callback = callback;
		this.filename = filename;
	}
	
	@Override
	protected Void doInBackground(Void... voids) {
		try {
			Response<ResponseBody> response = DiaryRepository.get().getDiaryDownload();
			
			Uri file = null;
			// An unsuccessful HTTP status or a missing body leaves file null, so a server error is
			// reported as WRITE_ERROR, not DOWNLOAD_ERROR.
			if (response.isSuccessful() && response.body() != null) {
				file = writeResponseBodyToDisk(response.body());
			}
			
			if (file != null) {
				callback.onFileReady(file);
			} else {
				callback.onFileError(Error.WRITE_ERROR);
			}
		} catch (Exception e) {
			// Only host lookup failures and socket timeouts count as download errors; any other
			// exception thrown by the request or the write falls into WRITE_ERROR.
			if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
				callback.onFileError(Error.DOWNLOAD_ERROR);
			} else {
				callback.onFileError(Error.WRITE_ERROR);
			}
			e.printStackTrace();
		}
		return null;
	}
	
	private Uri writeResponseBodyToDisk(ResponseBody body) {
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
			
			Uri collection;
			// From Q on, the Downloads collection places the file itself; older versions use the
			// Files collection plus an explicit DATA path, e.g. filename diary.pdf becomes <public
			// Downloads>/diary.pdf.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
			} else {
				collection = MediaStore.Files.getContentUri("external");
				values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + filename);
			}
			
			String[] projection = new String[]{
					MediaStore.Images.Media._ID,
					MediaStore.Images.Media.DISPLAY_NAME,
					MediaStore.Images.Media.DATE_MODIFIED
			};
			
			// Matching rows by exact display name lets a repeated download overwrite the same
			// entry instead of inserting a second one.
			String selection = MediaStore.Images.Media.DISPLAY_NAME + "=?";
			String[] selectionArgs = new String[]{String.valueOf(filename)};
			
			Uri target = checkIfUriExist(resolver, projection, selection, selectionArgs, collection);
			// The prepared values are applied only when a new row is inserted; a matched row keeps
			// its existing metadata.
			if (target == null) target = resolver.insert(collection, values);
			
			if (target == null) return null;
			
			InputStream inputStream = null;
			// Mode "rwt" truncates existing content, so a shorter new file leaves no trailing
			// bytes from an earlier longer one.
			OutputStream outputStream = resolver.openOutputStream(target, "rwt");
			try {
				byte[] buffer = new byte[4096];
				// OkHttp reports -1 when the length is unknown; the value only feeds the log line.
				long fileSize = body.contentLength();
				long fileSizeDownloaded = 0;
				
				inputStream = body.byteStream();
				
				// Copies in 4096-byte chunks until read returns -1, e.g. a 10000-byte body is read
				// as 4096, 4096 and 1808 bytes.
				while (true) {
					int read = inputStream.read(buffer);
					
					if (read == -1) {
						break;
					}
					
					outputStream.write(buffer, 0, read);
					
					fileSizeDownloaded += read;
					
					Log.d("Download",
							"file download: " + fileSizeDownloaded + " of " + fileSize);
				}
				
				outputStream.flush();
				
				return target;
			} catch (IOException e) {
				return null;
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}
				
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (IOException e) {
			return null;
		}
	}
	
	/**
	 * Returns the content URI built from the collection and the first matching row's _ID, or null
	 * when there is no cursor, no row, or the id column can't be read; each path that gets a
	 * cursor closes it.
	 */
	private Uri checkIfUriExist(ContentResolver contentResolver, String[] projection, String selection, String[] selectionArgs, Uri collection) {
		Cursor cursor = contentResolver.query(collection, projection, selection, selectionArgs, null);
		if (cursor != null) {
			if (cursor.getCount() <= 0 || !cursor.moveToFirst()) {
				cursor.close();
				return null;
			}
			long id;
			try {
				id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
			} catch(Exception e) {
				return null ;
			} finally {
				cursor.close();
			}
			return ContentUris.withAppendedId(collection, id);
		}
		return null;
	}
	
	/**
	 * Both methods are called from doInBackground, so they run on the worker thread, not the UI
	 * thread.
	 */
	public interface FileReadyCallback {
		void onFileError(@Nullable Error error);
		
		void onFileReady(@Nullable Uri path);
	}
	
	public enum Error {
		DOWNLOAD_ERROR, WRITE_ERROR
	}
}
