/*
 * BaseMessage carrying a payment type and a JSON payload. toString prints both, then the inherited
 * string on a new line.
 */
package app.gift;

public final class PayInfoMessage extends BaseMessage {

    public String payType;

    public String payInfoJson;

    @Override
    public final String toString() {
        return "PayInfoMessage{payType='" + payType + "', payInfoJson='" + payInfoJson + "'" +
                "\n super = " + super.toString() + "}";
    }
}
