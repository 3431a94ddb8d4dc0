/*
 * RxJava action whose run does nothing, for callers that need a no-op completion handler.
 */
package com.galtavik.happy.module.live.fragment;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
   @Override
   public final void run() {
   }
}
