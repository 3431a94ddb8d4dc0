/*
 * Enumerates message kinds, each with a fixed number from 0 to 3 that getNumber returns.
 */
package messaging.enums;

import proto.NumberedEnum;

public enum MessageType implements NumberedEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  @Override
  public final int getNumber() { return value; }

  private final int value;

  private MessageType(int value) {
    this.value = value;
  }
}
