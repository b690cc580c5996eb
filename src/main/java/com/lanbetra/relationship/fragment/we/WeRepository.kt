package com.lanbetra.relationship.fragment.we

import com.lanbetra.relationship.mvvm.BaseRepository

class WeRepository : BaseRepository()
