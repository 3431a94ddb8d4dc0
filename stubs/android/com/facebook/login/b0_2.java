/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): LoginManager.Companion; a() gives the manager. */
package com.facebook.login;

public final class b0_2 {
    private e0_2 manager;

    public synchronized e0_2 a() {
        if (manager == null) {
            manager = new e0_2();
        }
        return manager;
    }
}
