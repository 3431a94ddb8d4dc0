/*
 * Adapts the API callback of the auto-greet request onto GreetCallback: a response is passed to
 * onGreetReceived unchanged, and a failure becomes onGreetFailed with the error text dropped.
 */
package app.greet;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class AutoGreetCallback implements ApiCallback<VCProto.UserAutoGreetResponse> {
  public final GreetCallback target;

  public AutoGreetCallback(GreetCallback target) {
    this.target = target;
  }

  @Override
  public void onSuccess(VCProto.UserAutoGreetResponse result) {
    target.onGreetReceived(result);
  }

  @Override
  public void onFail(String error) {
    target.onGreetFailed();
  }

}
