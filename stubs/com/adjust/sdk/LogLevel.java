// Stands in for com.adjust.sdk.LogLevel (Adjust SDK).
package com.adjust.sdk;

public enum LogLevel {
    WARN
}
