/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): the SDK's log categories. */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS,
    DEVELOPER_ERRORS
}
