/*
 * Enumerates message event kinds, each with a fixed number from 0 to 2 that getNumber returns.
 */
package messaging.enums;

import proto.NumberedEnum;

public enum MessageEvent implements NumberedEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  private final int value;

  private MessageEvent(int value) {
    this.value = value;
  }
}
