/*
 * Fetches a GlideUrl over OkHttp for Glide: loadData builds the request, stores the call and
 * enqueues it with a DatabaseHolder in mode 1 that receives the outcome. cancel aborts the stored
 * call, and cleanup closes stream and responseBody when they are set.
 */
package app.imageloading;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import app.callbacks.DatabaseHolder;

/**
 * DataFetcher implementation backed by okhttp3 for loading remote images.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream> {
	public final OkHttpClient client;
	public final GlideUrl glideUrl;
	public ResponseBody responseBody;
	public InputStream stream;
	/**
	 * Volatile so cancel, possibly on another thread, sees the call stored by loadData.
	 */
	public volatile Call call;

	public OkHttpStreamFetcher(OkHttpClient client, GlideUrl glideUrl) {
		this.client = client;
		this.glideUrl = glideUrl;
	}

	@Override
	public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
		Request.Builder metadata = new Request.Builder().url(glideUrl.toStringUrl());
		// Copies each GlideUrl header with addHeader, which appends rather than replaces, so
		// repeated names are kept.
		for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
			String key = headerEntry.getKey();
			String value = headerEntry.getValue();
			metadata.addHeader(key, value);
		}
		Request request = metadata.build();
		call = client.newCall(request);
		call.enqueue(new DatabaseHolder(this, callback, 1));
	}

	@Override
	public void cleanup() {
		// The stream's IOException is swallowed so that responseBody is still closed afterwards.
		try {
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e) {
			// Ignored
		}
		if (responseBody != null) {
			responseBody.close();
		}
	}

	@Override
	public void cancel() {
		Call local = call;
		if (local != null) {
			local.cancel();
		}
	}

	@Override
	public DataSource getDataSource() {
		return DataSource.REMOTE;
	}

	@Override
	public Class<InputStream> getDataClass() {
		return InputStream.class;
	}
}
