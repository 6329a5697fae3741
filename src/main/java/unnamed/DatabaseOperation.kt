/*
 * Runs one of many single-argument actions on the value passed to invoke, chosen by the operation
 * number fixed at construction, and every action uses the same stored argument string. Most
 * branches cast the input to eb9 and pass it with the string to f.f, and a few use f.h, f.i or
 * receiver.e instead or as well. Branches 17 to 19 and 24 return a comparison result. Branch 4
 * returns whatever readValue yields. Branches 7 and 27 run SQL on a bz8: 7 deletes cookie rows by
 * id, and 27 reads up to 20 recent search rows into RecentSearchItem objects.
 */
package unnamed

import com.peltador.android.statsig.integration.BaseStatsigParameterDelegate
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDaoImpl
import java.util.Date

/**
 * Single-argument function whose behaviour is chosen by [operation]; every variant works
 * with the same [argument] string.
 */
class DatabaseOperation : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own branches, and any other value,
     * negative ones included, falls into the else branch, which does the same as most numbered
     * ones.
     */
    @JvmField
    val operation: Int
    /**
     * The one string every branch uses: as the text given to f.f or f.i, as the first argument of
     * readValue, as the SQL parameter in 7 and 27, or as the value compared against in 17, 18, 19
     * and 24.
     */
    @JvmField
    val argument: String

    /**
     * The dao is neither stored nor used. This constructor always sets operation 27, so the string
     * becomes the regi_id value of the recent-search query.
     */
    constructor(string: String, recentSearchDao: RecentSearchDaoImpl) {
        operation = 27
        argument = string
    }

    /**
     * The number is not checked, so a value with no branch behaves like the else branch.
     */
    constructor(string: String, n: Int) {
        operation = n
        argument = string
    }

    /**
     * The caller must pass the type the chosen branch casts to, or the cast throws
     * ClassCastException. The result is Unit for action branches, a Boolean or null for comparison
     * branches, and an ArrayList for 27.
     */
    public override fun invoke(obj: Any?): Any? {
        when (this.operation) {
            0 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            1 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            2 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            3 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            4 -> {
                return BaseStatsigParameterDelegate.readValue(this.argument, obj as ParameterStore)
            }
            5 -> {
                val receiver = obj as eb9
                // Case 5 calls f.h with 1 before f.i. Case 22 calls f.h with 0 after f.f.
                androidx.compose.ui.semantics.f.h(receiver, 1)
                androidx.compose.ui.semantics.f.i(receiver, this.argument)
                return Unit
            }
            6 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }

            7 -> {
                val connection = obj as bz8
                // Case 7 returns Unit however many rows match, so an id that is not present is not
                // an error. The finally block closes the statement even when K or G0 throws.
                val statement = connection.L0("DELETE from cookie WHERE id = ?")
                try {
                    statement.K(1, this.argument)
                    statement.G0()
                } finally {
                    statement.close()
                }
                return Unit
            }
            8 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            9 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            10 -> {
                // Case 10 calls f.i, not f.f like its neighbours.
                androidx.compose.ui.semantics.f.i(obj as eb9, this.argument)
                return Unit
            }
            11 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            12 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            13 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            14 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            15 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            16 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            17 -> {
                val text = obj as String
                // Only the incoming text is normalized, not argument. Argument must already be in
                // normalized form, or the equality can never hold.
                return TextNormalizer.normalize(text) == this.argument
            }
            18 -> {
                val tag = obj as PillTag
                // Same as case 17, but it compares the normalized label of the tag.
                return TextNormalizer.normalize(tag.label) == this.argument
            }
            19 -> {
                val pair = obj as Pair<*, *>
                // The value from c() is compared with equals, so anything that is not an equal
                // String gives false.
                return pair.c() == this.argument
            }
            20 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            21 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.i(receiver, this.argument)
                // After f.i, case 21 also calls e with d.u and 0.0f on the same receiver.
                receiver.e(androidx.compose.ui.semantics.d.u, 0.0f)
                return Unit
            }
            22 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                androidx.compose.ui.semantics.f.h(receiver, 0)
                return Unit
            }
            23 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            24 -> {
                // A null set gives a null result, not false, so callers of this branch get a
                // Boolean or null.
                val set = obj as Set<*>?
                return set?.contains(this.argument)
            }
            25 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            26 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            27 -> {
                val connection = obj as bz8
                // Newest rows come first and at most 20 are read. In SQLite, == compares for
                // equality like =.
                val sql = "SELECT * FROM recentsearchitem WHERE regi_id == ? ORDER BY created_date DESC LIMIT 20"
                val statement = connection.L0(sql)
                val list: ArrayList<RecentSearchItem>
                try {
                    statement.K(1, this.argument)
                    // The three ip7.o results are computed once, before the loop, and reused for
                    // every row.
                    val createdDateIndex = ip7.o(statement, "created_date")
                    val regiIdIndex = ip7.o(statement, "regi_id")
                    val searchQueryIndex = ip7.o(statement, "search_query")
                    list = ArrayList()
                    while (statement.G0()) {
                        // The stored number is treated as epoch milliseconds, so 1000 becomes a
                        // Date one second after the epoch. A NULL in any row makes the whole call
                        // throw.
                        val millis: Long? = if (statement.isNull(createdDateIndex)) null else statement.getLong(createdDateIndex)
                        val date = if (millis != null) Date(millis) else null
                        if (date == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val regiId = statement.g0(regiIdIndex)
                        val searchQuery = statement.g0(searchQueryIndex)
                        list.add(RecentSearchItem(regiId, searchQuery, date))
                    }
                } finally {
                    // The finally block also runs on the exception above, so the statement is
                    // closed either way. The list is returned only when the loop finishes.
                    statement.close()
                }
                // The list is empty when no rows match the regi_id.
                return list
            }
            28 -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
            else -> {
                val receiver = obj as eb9
                androidx.compose.ui.semantics.f.f(receiver, this.argument)
                return Unit
            }
        }
    }
}
