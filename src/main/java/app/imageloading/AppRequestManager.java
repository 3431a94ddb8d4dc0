/*
 * Subclass of s_2 that keeps requests in the app's own types: builders come out as
 * AppRequestBuilder and options are held as AppRequestOptions.
 */
package app.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c3.h_2;

import com.bumptech.glide.manager.g;
import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.p_2;
import com.bumptech.glide.s_2;

public final class AppRequestManager extends s_2 {

	public AppRequestManager(com.bumptech.glide.c_2 glide, g lifecycle, l_2 treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public final void p(h_2 options) {
		// Options already of the app type pass straight through; any other h_2 is copied into a
		// new AppRequestOptions by applyOptions, so the base always receives the app type.
		if (options instanceof AppRequestOptions)
			super.p(options);
		else
			super.p(new AppRequestOptions().applyOptions(options));
	}

	@Override
	public final p_2 a(Class cls) {
		return new AppRequestBuilder(a, this, cls, b);
	}

	@Override
	public final p_2 l(Object obj) {
		return (AppRequestBuilder) super.l(obj);
	}

	@Override
	public final p_2 g() {
		// Goes through the a override, so the Drawable request is an AppRequestBuilder.
		return (AppRequestBuilder) a(Drawable.class);
	}

	@Override
	public final p_2 m(String str) {
		return (AppRequestBuilder) super.m(str);
	}

	@Override
	public final p_2 k(Uri uri) {
		return (AppRequestBuilder) super.k(uri);
	}

	@Override
	public final p_2 c() {
		return (AppRequestBuilder) super.c();
	}

	@Override
	public final p_2 j() {
		return (AppRequestBuilder) super.j();
	}
}
