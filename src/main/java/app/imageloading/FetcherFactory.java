/*
 * Chooses a delegate by type in the constructor, and a wraps that delegate in a new r_2.
 */
package app.imageloading;

import okhttp3.f0_2;

import org.greenrobot.greendao.e_2;

import r2.r_2;
import r2.s_2;
import r2.x_2;

public final class FetcherFactory implements s_2 {

	public final int type;
	public Object delegate;
	public static volatile f0_2 sharedClient;

	public FetcherFactory(int type) {
		this.type = type;
		switch (type) {
			case 1:
				delegate = new r2.c_2(3);
				break;
			case 2:
				delegate = new e_2(6);
				break;
			default:
				break;
		}
	}

	@Override
	public r_2 a(x_2 multiFactory) {
		// Type 0 needs an f0_2 assigned to delegate before this call, since the constructor leaves
		// delegate null for it.
		switch (type) {
			case 0:
				return new r2.d_2((f0_2) delegate, 3);
			case 1:
				return new r2.d_2((r2.c_2) delegate, 1);
			default:
				return new s2.a_2((e_2) delegate);
		}
	}
}
