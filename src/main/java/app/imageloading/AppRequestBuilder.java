/*
 * Subclass of p_2 whose overrides mostly call the base method and cast the result to
 * AppRequestBuilder, so the cast fails at runtime if the base ever returns another type.
 * AppRequestManager creates it through its a override. A few overrides take another path: M, J and
 * L all go through N, a goes through D_2, y goes through z, and c_4 and clone both go through F_2.
 */
package app.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c3.a_2;
import c3.g;

import com.bumptech.glide.k_2;
import com.bumptech.glide.p_2;
import com.bumptech.glide.s_2;

import l2.h_2;

import n2.o_2;

public final class AppRequestBuilder extends p_2 {

	/**
	 * Passes all four arguments unchanged to the p_2 constructor; AppRequestManager.a supplies its
	 * inherited a and b fields and itself as the manager.
	 */
	public AppRequestBuilder(com.bumptech.glide.c_2 glide, s_2 manager, Class cls, Context context) {
		super(glide, manager, cls, context);
	}

	/**
	 * Unlike the other overrides, k does not call the base: it sets the inherited flag t and
	 * returns this same instance.
	 */
	@Override
	public final a_2 k() {
		t = true;
		return this;
	}

	@Override
	public final a_2 f(u2.p_2 option) {
		return (AppRequestBuilder) super.f(option);
	}

	@Override
	public final a_2 s(k_2 priority) {
		return (AppRequestBuilder) super.s(priority);
	}

	@Override
	public final a_2 v(h_2 value) {
		return (AppRequestBuilder) super.v(value);
	}

	@Override
	public final a_2 m() {
		return (AppRequestBuilder) super.m();
	}

	@Override
	public final a_2 n() {
		return (AppRequestBuilder) super.n();
	}

	@Override
	public final a_2 l() {
		return (AppRequestBuilder) super.l();
	}

	@Override
	public final a_2 d(Class cls) {
		return (AppRequestBuilder) super.d(cls);
	}

	@Override
	public final a_2 e(o_2 option) {
		return (AppRequestBuilder) super.e(option);
	}

	/**
	 * The String, Uri and Object overloads all share N, so they differ only in the static type of
	 * their argument.
	 */
	@Override
	public final p_2 M(String str) {
		return (AppRequestBuilder) N(str);
	}

	@Override
	public final p_2 J(Uri uri) {
		return (AppRequestBuilder) N(uri);
	}

	@Override
	public final p_2 L(Object obj) {
		return (AppRequestBuilder) N(obj);
	}

	@Override
	public final p_2 K(Integer num) {
		return (AppRequestBuilder) super.K(num);
	}

	@Override
	public final a_2 a(a_2 other) {
		return (AppRequestBuilder) super.D_2(other);
	}

	@Override
	public final p_2 D_2(a_2 other) {
		return (AppRequestBuilder) super.D_2(other);
	}

	@Override
	public final a_2 p(int i, int i2) {
		return (AppRequestBuilder) super.p(i, i2);
	}

	@Override
	public final p_2 F_2() {
		return (AppRequestBuilder) super.F_2();
	}

	@Override
	public final a_2 w() {
		return (AppRequestBuilder) super.w();
	}

	@Override
	public final a_2 r(Drawable drawable) {
		return (AppRequestBuilder) super.r(drawable);
	}

	@Override
	public final p_2 I(g value) {
		return (AppRequestBuilder) super.I(value);
	}

	@Override
	public final p_2 C(g value) {
		return (AppRequestBuilder) super.C(value);
	}

	@Override
	public final a_2 B() {
		return (AppRequestBuilder) super.B();
	}

	@Override
	public final a_2 q(int i) {
		return (AppRequestBuilder) super.q(i);
	}

	@Override
	public final a_2 y(l2.p_2 value) {
		return (AppRequestBuilder) z(value, true);
	}

	@Override
	public final a_2 g(int i) {
		return (AppRequestBuilder) super.g(i);
	}

	@Override
	public final a_2 u(l2.k_2 option, Object value) {
		return (AppRequestBuilder) super.u(option, value);
	}

	@Override
	public final a_2 c_4() {
		return (AppRequestBuilder) super.F_2();
	}

	/**
	 * clone returns the result of F_2, the same path as c_4 and the F_2 override, rather than
	 * calling Object.clone.
	 */
	@Override
	public final Object clone() {
		return (AppRequestBuilder) super.F_2();
	}
}
