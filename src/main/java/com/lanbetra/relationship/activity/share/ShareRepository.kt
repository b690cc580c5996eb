/*
 * Declares a repository subclass of BaseRepository for the share screen that adds no members.
 */
package com.lanbetra.relationship.activity.share

import com.lanbetra.relationship.mvvm.BaseRepository

class ShareRepository: BaseRepository() {

}
