/*
 * Queue of topic operation strings, stored in SharedPreferences under topic_operation_queue as a
 * comma-separated string. The create factory builds the queue. Then, while it holds the lock on
 * pendingTopics, it clears the deque and reloads it from the stored string in stored order.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue  {
    public final ScheduledThreadPoolExecutor executor;
    public final String queueKey;
    public final String separator;
    /**
     * Parsed entries in stored order. Code that reads or writes them is expected to synchronize on
     * this deque.
     */
    public final ArrayDeque<String> pendingTopics = new ArrayDeque();
    public final SharedPreferences preferences;

    public TopicOperationQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor threadPool) {
        this.preferences = sharedPreferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = threadPool;
    }

    public static TopicOperationQueue create(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        int n;
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, scheduledThreadPoolExecutor);
        ArrayDeque<String> arrayDeque = topicOperationQueue.pendingTopics;

        // Clearing and refilling inside one lock means other code that synchronizes on the deque
        // never sees a partly loaded queue.
        synchronized (arrayDeque) {
            topicOperationQueue.pendingTopics.clear();
            String encodedTasks = topicOperationQueue.preferences.getString(topicOperationQueue.queueKey, "");

            // The stored value must contain the separator to be parsed. For example, "a,b," loads
            // a and b, while "a" alone leaves the queue empty.
            if (TextUtils.isEmpty(encodedTasks) || !encodedTasks.contains(topicOperationQueue.separator)) {
                return topicOperationQueue;
            }
            // The limit -1 keeps trailing empty pieces, so "a,b," splits into a, b and an empty
            // string, and the loop skips the empty one.
            String[] parsedTasks = encodedTasks.split(topicOperationQueue.separator, -1);
            if (parsedTasks.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            int n2 = parsedTasks.length;
            for (n = 0; n < n2; ++n) {
                String string = parsedTasks[n];
                if (TextUtils.isEmpty(string)) continue;
                topicOperationQueue.pendingTopics.add(string);
            }
        }
        return topicOperationQueue;
    }
}
