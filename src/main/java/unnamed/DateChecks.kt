package unnamed

import java.util.concurrent.TimeUnit

/** True while less than a day has passed since itemTimestamp (both in epoch milliseconds). */
fun isWithinOneDay(itemTimestamp: Long, nowInMillis: Long): Boolean =
    nowInMillis - itemTimestamp < TimeUnit.DAYS.toMillis(1)
