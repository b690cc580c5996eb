/*
 * Builds a two-entry string map from a callback address and a file name.
 */
package com.lanbetra.relationship.service;

import java.util.HashMap;

class OssService$1 extends HashMap<String, String> {
    final OssConfig ossConfig;
    final String fileName;

    /**
     * 回调url
     */
    OssService$1(OssConfig ossConfig, String fileName) {
        super();
        this.ossConfig = ossConfig;
        this.fileName = fileName;
        // ossConfig must be non-null; e.g. fileName "a.jpg" gives callbackBody "filename=a.jpg".
        put("callbackUrl", this.ossConfig.callbackUrl);
        put("callbackBody", "filename=" + this.fileName);
    }
}
