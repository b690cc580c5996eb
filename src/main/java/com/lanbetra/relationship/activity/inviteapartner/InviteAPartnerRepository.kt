/*
 * Declares a repository that adds nothing to BaseRepository.
 */
package com.lanbetra.relationship.activity.inviteapartner

import com.lanbetra.relationship.mvvm.BaseRepository

class InviteAPartnerRepository : BaseRepository()
