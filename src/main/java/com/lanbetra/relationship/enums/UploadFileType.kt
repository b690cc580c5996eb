/*
 * Upload file kinds whose integer code is returned by value().
 */
package com.lanbetra.relationship.enums

// 上传类型[1-用户头像,2-圈子头像]
enum class UploadFileType private constructor(val value: Int) {
    USER_HEADER(1), GROUP_HEADER(2);

    fun value(): Int {
        return value
    }
}
