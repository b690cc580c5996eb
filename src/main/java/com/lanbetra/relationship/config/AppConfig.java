package com.lanbetra.relationship.config;

/**
 * Build flags. DEBUG turns on logging (LogUtils, HTTP bodies, SDK debug modes); off in this build.
 */
public class AppConfig {
    public static final boolean DEBUG = false;
}
