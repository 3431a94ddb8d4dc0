/*
 * Receives one auto-greet outcome: a response, a failure, or a skip.
 */
package app.greet;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public interface GreetCallback {

    void onGreetReceived(VCProto.UserAutoGreetResponse autoGreetResponse);

    void onGreetFailed();

    void onGreetSkipped();
}
