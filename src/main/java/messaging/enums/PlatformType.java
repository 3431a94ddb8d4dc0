/*
 * Enumerates client platforms with fixed numbers 0 to 3, which getNumber reports.
 */
package messaging.enums;

import proto.NumberedEnum;

public enum PlatformType implements NumberedEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),
  ;

  @Override
  public final int getNumber() { return value; }

  private final int value;

  private PlatformType(int value) {
    this.value = value;
  }
}
