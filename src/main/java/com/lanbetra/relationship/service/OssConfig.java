/*
 * Holds the callback address copied into OssService$1's callback map.
 */
package com.lanbetra.relationship.service;

public class OssConfig {
    String callbackUrl;

}
