/*
 * Decorates a PushMessagingDao by forwarding each call to the wrapped dao. Exceptions from the
 * suspend calls are caught, logged under the PushMessaging tag and replaced by a fallback: 0 from
 * countTags, null from getSubscription and nothing from the writes. The two observe methods have
 * no try/catch around them. Because the class extends PushMessagingDao, it can be passed wherever
 * a dao is expected.
 */
package com.peltador.android.internal.pushmessaging.database

import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import unnamed.Collectable
import unnamed.CollectableMapper
import unnamed.Logging

@Suppress("TooManyFunctions")
class PushMessagingDaoWrapper(
    val dao: PushMessagingDao
) : PushMessagingDao() {
    override suspend fun countTags(): Int {
        return try {
            dao.countTags()
        } catch (e: Exception) {
            val logger = Logging.tree
            logger.tag(LOG_TAG)
            logger.e(e)
            // A failed count returns 0, which callers cannot tell apart from an empty Tag table.
            0
        }
    }

    /**
     * This calls the wrapped dao's transactional replaceAllTags rather than the inherited body. A
     * failure is rolled back there and then only logged, so the caller is not told that the tags
     * were left unchanged.
     */
    override suspend fun replaceAllTags(tags: List<Tag>) {
        try {
            dao.replaceAllTags(tags)
        } catch (e: Exception) {
            val logger = Logging.tree
            logger.tag(LOG_TAG)
            logger.e(e)
        }
    }

    override suspend fun deleteTag() {
        try {
            dao.deleteTag()
        } catch (e: Exception) {
            val logger = Logging.tree
            logger.tag(LOG_TAG)
            logger.e(e)
        }
    }

    override fun observeTags(): Collectable<List<Tag>> {
        return dao.observeTags()
    }

    override suspend fun insertTags(tags: List<Tag>) {
        try {
            dao.insertTags(tags)
        } catch (e: Exception) {
            val logger = Logging.tree
            logger.tag(LOG_TAG)
            logger.e(e)
        }
    }

    override suspend fun getSubscription(): Subscription? {
        return try {
            dao.getSubscription()
        } catch (e: Exception) {
            val logger = Logging.tree
            logger.tag(LOG_TAG)
            logger.e(e)
            // A failed read returns null, which looks the same as having no stored subscription.
            null
        }
    }

    override fun observeSubscriptions(): Collectable<Subscription?> {
        // Unlike observeTags, this result is passed through CollectableMapper instead of being
        // returned as is.
        return CollectableMapper(dao.observeSubscriptions(), 7)
    }

    override suspend fun updateSubscription(subscription: Subscription) {
        try {
            dao.updateSubscription(subscription)
        } catch (e: Exception) {
            val logger = Logging.tree
            logger.tag(LOG_TAG)
            logger.e(e)
        }
    }

    companion object {
        private const val LOG_TAG = "PushMessaging"
    }
}
