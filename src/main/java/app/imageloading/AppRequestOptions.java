/*
 * Subclass of h_2 whose overrides call the base method and cast the result back to
 * AppRequestOptions, so chained option calls keep the app type. AppRequestManager.p converts other
 * options into this type through applyOptions before handing them to its base.
 */
package app.imageloading;

import android.graphics.drawable.Drawable;

import c3.a_2;
import c3.h_2;

import com.bumptech.glide.k_2;

import l2.i_2;
import l2.p_2;

import n2.o_2;

public final class AppRequestOptions extends h_2 {

	/**
	 * Merges the given options into this instance through the base a and returns the cast result;
	 * the manager calls it on a freshly created instance.
	 */
	public final AppRequestOptions applyOptions(h_2 options) {
		return (AppRequestOptions) super.a(options);
	}

	/**
	 * Does not delegate: it sets the inherited flag t and returns this instance.
	 */
	@Override
	public final a_2 k() {
		t = true;
		return this;
	}

	@Override
	public final a_2 b() {
		return (AppRequestOptions) super.b();
	}

	@Override
	public final a_2 c_4() {
		return (AppRequestOptions) super.c_4();
	}

	@Override
	public final a_2 d(Class cls) {
		return (AppRequestOptions) super.d(cls);
	}

	@Override
	public final a_2 f(u2.p_2 option) {
		return (AppRequestOptions) super.f(option);
	}

	@Override
	public final a_2 s(k_2 priority) {
		return (AppRequestOptions) super.s(priority);
	}

	@Override
	public final a_2 v(l2.h_2 value) {
		return (AppRequestOptions) super.v(value);
	}

	@Override
	public final a_2 n() {
		return (AppRequestOptions) super.n();
	}

	@Override
	public final a_2 l() {
		return (AppRequestOptions) super.l();
	}

	@Override
	public final a_2 m() {
		return (AppRequestOptions) super.m();
	}

	@Override
	public final a_2 p(int width, int height) {
		return (AppRequestOptions) super.p(width, height);
	}

	@Override
	public final a_2 h(l2.b_2 option) {
		return (AppRequestOptions) super.h(option);
	}

	@Override
	public final a_2 u(l2.k_2 option, Object value) {
		return (AppRequestOptions) super.u(option, value);
	}

	@Override
	public final a_2 e(o_2 option) {
		return (AppRequestOptions) super.e(option);
	}

	@Override
	public final a_2 a(a_2 other) {
		return (AppRequestOptions) super.a(other);
	}

	@Override
	public final a_2 w() {
		return (AppRequestOptions) super.w();
	}

	@Override
	public final a_2 g(int duration) {
		return (AppRequestOptions) super.g(duration);
	}

	@Override
	public final a_2 q(int resourceId) {
		return (AppRequestOptions) super.q(resourceId);
	}

	@Override
	public final a_2 r(Drawable drawable) {
		return (AppRequestOptions) super.r(drawable);
	}

	@Override
	public final a_2 y(p_2 value) {
		throw null;
	}

	/**
	 * Wraps the whole array in one i_2 and passes it to z with true, so the array reaches z as a
	 * single value.
	 */
	@Override
	public final a_2 A(p_2[] values) {
		return (AppRequestOptions) z(new i_2(values), true);
	}

	/**
	 * Returns the base c_4 result, matching the c_4 override, rather than calling Object.clone.
	 */
	@Override
	public final Object clone() {
		return (AppRequestOptions) super.c_4();
	}

	@Override
	public final a_2 B() {
		return (AppRequestOptions) super.B();
	}
}
