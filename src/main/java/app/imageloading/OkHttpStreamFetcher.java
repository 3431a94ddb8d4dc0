package app.imageloading;

import com.bumptech.glide.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import okhttp3.f0_2;
import okhttp3.i0_2;
import okhttp3.j0_2;
import okhttp3.p0_2;

import r2.g;

import ae.ComponentContainer;

import app.callbacks.DatabaseHolder;

import b3.HeaderWriter;

/**
 * DataFetcher implementation backed by okhttp3 for loading remote images.
 */
public final class OkHttpStreamFetcher implements com.bumptech.glide.load.data.e_2 {
	public final f0_2 client;
	public final g glideUrl;
	public p0_2 response;
	public g3.d_2 stream;
	/**
	 * Volatile because cancel may read it while d is assigning it.
	 */
	public volatile i0_2 call;

	public OkHttpStreamFetcher(f0_2 client, g glideUrl) {
		this.client = client;
		this.glideUrl = glideUrl;
	}

	@Override
	public void d(k_2 priority, final com.bumptech.glide.load.data.d_2 callback) {
		// Copies the URL and every header from glideUrl into the request before it is built.
		ComponentContainer metadata = new ComponentContainer(13);
		metadata.setUrl(glideUrl.c());
		for (Map.Entry headerEntry : (Set<Map.Entry>) glideUrl.b.b().entrySet()) {
			String key = (String) headerEntry.getKey();
			String value = (String) headerEntry.getValue();
			((HeaderWriter) metadata.delegate).add(key, value);
		}
		j0_2 request = metadata.build();
		call = i0_2.d(client, request);
		// The result is handled by DatabaseHolder, which receives this fetcher and Glide's
		// callback.
		call.a(new DatabaseHolder(this, callback, 1));
	}

	@Override
	public void cleanup() {
		// Closes the stream before the response. A failed stream close is ignored, so the response
		// still gets closed.
		try {
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e) {
			// Ignored
		}
		if (response != null) {
			response.close();
		}
	}

	@Override
	public void cancel() {
		// Reads call once into a local, so the null check and the cancel act on the same
		// reference.
		i0_2 local = call;
		if (local != null) {
			local.cancel();
		}
	}

	@Override
	public l2.a_2 c() {
		return l2.a_2.REMOTE;
	}

	@Override
	public Class a() {
		return InputStream.class;
	}
}
