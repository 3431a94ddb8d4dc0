/*
 * An RxJava Action whose run method does nothing.
 */
package com.galtavik.happy.module.api;

import io.reactivex.functions.Action;

class EmptyAction implements Action {
    @Override
    public void run() throws Exception {

    }
}
