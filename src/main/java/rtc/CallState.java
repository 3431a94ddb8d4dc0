package rtc;

/** Enumeration of RTC call states. */
public enum CallState { IDLE, CONNECTED, CHATING, DISCONNECTED }
