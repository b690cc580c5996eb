package com.lanbetra.relationship.fragment.we

object WeRepositoryFactory : () ->WeRepository {
    override fun invoke(): WeRepository {
        return WeRepository()
    }
}
