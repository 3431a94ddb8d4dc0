/*
 * WebRTC Loggable that relays each log message to the logger field of LiveCameraManager.
 */
package com.galtavik.happy.module.live;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class LogForwarder implements Loggable {

  public final LiveCameraManager target;

  public LogForwarder(LiveCameraManager target) {this.target = target;}

  /**
   * target.logger is read on every message, so later changes take effect. A null logger drops the
   * message, and any exception is printed rather than thrown back into WebRTC.
   */
  @Override
  public final void onLogMessage(String message, Logging.Severity level, String tag) {
    try {
      Loggable logger = target.logger;
      if (logger != null) {
        logger.onLogMessage(message, level, tag);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
