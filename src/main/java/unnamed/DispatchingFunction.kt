/*
 * Routes a single one-argument callback to one of thirty behaviours chosen by an integer code.
 * Each branch casts the captured target and the argument to the types it expects, then does its
 * own work: rendering self-referencing collection text, binding or reading SQL rows, logging
 * tracking events, removing fragments, swapping state, drawing a graphics layer, or closing
 * resources. Branch 19 builds another instance with code 20 to use as its draw callback. The
 * secondary constructor fixes the code for the event-buffer query. Branches that only have side
 * effects return Unit.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.subauth.ui.accountdelete.AccountDeleteActivity
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel

/**
 * arity chooses the branch in invoke, and target is the captured object that branch casts to its
 * own type. Neither value is checked at construction, so a mismatched pair fails only when invoke
 * runs, with a ClassCastException.
 */
class DispatchingFunction(
    val arity: Int,
    val target: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // The check uses identity, not equality, so a collection that contains itself
                // prints a marker instead of recursing into its own toString. A null element
                // prints as "null" through Kotlin's nullable toString.
                return if (p1 === (target as CollectionBase<*>)) "(this Collection)" else p1.toString()
            }

            1 -> {
                val map = target as MapBase<*, *>
                val entry = p1 as Map.Entry<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // Both the key and the value are compared by identity with the owning map, so a
                // self-referencing entry renders as, for example, "k=(this Map)" instead of
                // recursing.
                sb.append(if (key === map) "(this Map)" else key.toString())
                sb.append('=')
                val entryValue = entry.value
                return sb.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            2 -> {
                val activity = target as AccountDeleteActivity
                val state = p1 as AccountDeleteViewModel.AccountDeleteDialogState
                val viewModel = activity.viewModel
                viewModel.cancelDialog(state)
                return Unit
            }
            3 -> {
                val source = target as DisposeSource
                val scope = p1 as ReceiverScope
                // Returns a DisposeTask tagged 0 that holds the source. Branch 13 builds the same
                // type with tag 4 and a DisposeHost.
                return DisposeTask(0, source)
            }
            4 -> {
                val node = target as LocalAwareNode<Any?>
                val event = p1 as NodeEvent
                // The local value is read before the callback runs and is passed to it together
                // with the event.
                val localValue = ComposerUtils.readLocal(node, androidx.compose.ui.platform.g.b)
                node.callback.invoke(event, localValue)
                return Unit
            }
            5 -> {
                val context: Context = target as Application
                val it = p1 as String
                // The text is resolved through the Application context, so it follows the app's
                // current resource configuration.
                return context.getString(com.peltador.cooking.R.string.ad_keyword_summary)
            }
            6 -> {
                val event = target as TrackedEvent
                val tracker = p1 as AppsFlyerReporter
                // A disabled reporter skips everything below, and the branch still returns Unit.
                if (!tracker.disabled) {
                    var eventName: String? = null
                    // The event type's ordinal selects the name. For example, ordinal 4 logs
                    // "af_search". Ordinals above 6 leave eventName null, so nothing is logged.
                    when (event.type().ordinal) {
                        0 -> eventName = "af_content_view"
                        1 -> eventName = "af_subscribe"
                        2 -> eventName = "af_login"
                        3 -> eventName = "af_complete_registration"
                        4 -> eventName = "af_search"
                        5 -> eventName = "af_update"
                        6 -> eventName = "af_share"
                    }
                    if (eventName != null) {
                        val params = LinkedHashMap<String, String>()
                        // ContentEvent is tested first, so an event of both kinds carries only the
                        // content type. Any other event is logged with an empty parameter map.
                        if (event is ContentEvent) {
                            params.put("af_content_type", event.contentType().name)
                        } else if (event is IdentifiedEvent) {
                            params.put("af_content_id", event.contentId)
                        }
                        // The event is logged against the application context rather than the
                        // stored context itself.
                        tracker.appsFlyer.logEvent(
                            tracker.context.getApplicationContext(),
                            eventName,
                            kotlin.collections.b.l(params)
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val bytes = target as ByteArray?
                val receiver = p1 as StatementBinder
                // The parameter index is fixed at 3. A null array binds SQL NULL instead of bytes.
                if (bytes == null) {
                    receiver.bindNull(3)
                } else {
                    receiver.bindBytes(bytes, 3)
                }
                return Unit
            }
            8 -> {
                val source = target as app.cash.sqldelight.async.coroutines.a
                val holder = p1 as QueryHolder
                return holder.execute(source)
            }
            9 -> {
                val fragmentManager = target as androidx.fragment.app.i?
                val container = p1 as FragmentContainerView
                var fragment: Fragment? = null
                // The fragment is looked up by the container's view id. If there is no manager or
                // no fragment, nothing is removed.
                if (fragmentManager != null) {
                    fragment = fragmentManager.E(container.getId())
                }
                if (fragment != null && fragmentManager != null) {
                    // The removal runs only when S() returns false. Otherwise the branch returns
                    // without touching the fragment.
                    if (!fragmentManager.S()) {
                        val transaction = TransactionRecord(fragmentManager)
                        transaction.remove(fragment)
                        transaction.commitNow()
                        return Unit
                    }
                }
                return Unit
            }
            10 -> {
                val target = target as NameCollector
                val p1 = p1 as String
                target.names.add(p1)
                return Unit
            }
            11 -> {
                val target = target as LinkedHashSet<String>
                val p1 = p1 as String
                // A LinkedHashSet ignores a duplicate name and keeps the order of first insertion.
                target.add(p1)
                return Unit
            }
            12 -> {
                val target = target as androidx.compose.foundation.text.contextmenu.provider.a
                val scope = p1 as ReceiverScope
                // Unlike branches 3 and 13, this branch returns a DisposeCallback, tagged 1.
                return DisposeCallback(1, target)
            }
            13 -> {
                val host = target as DisposeHost
                val scope = p1 as ReceiverScope
                return DisposeTask(4, host)
            }
            14 -> {
                val dao = target as EventBufferDao
                val p1 = p1 as SqlConnection
                // Placeholders 1 and 2 take the enum names bound below, so the stored status
                // columns must hold those names. The third placeholder is the row limit. Rows come
                // back oldest id first.
                val queryString = "SELECT * from events where uploadStatus = ? and validatedStatus != ? ORDER BY id ASC LIMIT ?"
                val statement = p1.prepare(queryString)
                try {
                    statement.bindText(1, UploadStatus.PENDING.name)
                    statement.bindText(2, ValidationStatus.INVALID.name)
                    statement.bindLong(100L, 3)
                    // Column indices are looked up once, before the row loop, and reused for every
                    // row.
                    val index_id = ComposeHelpers4.requireColumnIndex(statement, "id")
                    val index_created = ComposeHelpers4.requireColumnIndex(statement, "created")
                    val index_updated = ComposeHelpers4.requireColumnIndex(statement, "updated")
                    val index_validatedStatus = ComposeHelpers4.requireColumnIndex(statement, "validatedStatus")
                    val index_uploadStatus = ComposeHelpers4.requireColumnIndex(statement, "uploadStatus")
                    val index_archive = ComposeHelpers4.requireColumnIndex(statement, "archive")
                    val index_event = ComposeHelpers4.requireColumnIndex(statement, "event")
                    val result = ArrayList<BufferedEvent>()
                    while (statement.step()) {
                        val id = statement.getLong(index_id)
                        val created = statement.getLong(index_created)
                        val updated = statement.getLong(index_updated)
                        // valueOf throws IllegalArgumentException if the stored text is not a
                        // constant name. That aborts the read, and the finally block still closes
                        // the statement.
                        val validatedStatus = ValidationStatus.valueOf(statement.getText(index_validatedStatus))
                        val uploadStatus = UploadStatus.valueOf(statement.getText(index_uploadStatus))
                        val archiveValue = statement.getLong(index_archive)
                        var archive = false
                        // archive is stored as an integer. Any nonzero value read as an Int means
                        // true, so 1 gives true and 0 gives false.
                        if (archiveValue.toInt() != 0) {
                            archive = true
                        }
                        // A NULL event column is passed to the converter as null instead of being
                        // read as text.
                        val eventJson = if (statement.isNull(index_event)) null else statement.getText(index_event)
                        val event = dao.eventConverter.fromJson(eventJson)
                        result.add(
                            BufferedEvent(
                                id,
                                created,
                                updated,
                                validatedStatus,
                                uploadStatus,
                                archive,
                                event
                            )
                        )
                    }
                    return result
                } finally {
                    // Closing in finally releases the statement both on the normal return and on
                    // any exception from binding, stepping or parsing.
                    statement.close()
                }
            }
            15 -> {
                val activity: Activity = target as BugReportingActivity
                val message = p1 as String
                // The toast is shown before finish, so the message appears as the activity closes.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                activity.finish()
                return Unit
            }
            16 -> {
                val target = target as Map<String, Any?>
                val p1 = p1 as String
                // A missing key gives, for example, "name: null", because the lookup returns null
                // and string concatenation prints it.
                return p1 + ": " + target[p1]
            }
            17 -> {
                val payload = target as TraversalPayload
                val node = p1 as ValueSupplier
                // Any supplier that is not a ClickableToggleNode fails here with a
                // ClassCastException. The branch returns false in every case that gets past the
                // cast.
                val clickableToggleNode = node as ClickableToggleNode
                clickableToggleNode.enabled = true
                clickableToggleNode.callback.invoke(payload)
                NodeUtils.invalidate(clickableToggleNode)
                return false
            }
            18 -> {
                val target = target as SearchCommentsViewModel
                val result = p1 as ResultHolder2
                // The request sends the opposite of the current flag, so each call toggles the
                // recommendation for that id.
                target.handleIntent(RecommendComment(result.id, !result.isRecommended))
                return Unit
            }
            19 -> {
                val layer = target as androidx.compose.ui.graphics.layer.a
                val node = p1 as androidx.compose.ui.node.j
                // The draw callback is another instance, with arity 20, that captures the same
                // node.
                val lambdaCapture = DispatchingFunction(20, node)
                val g1 = node.a.g()
                // Truncate both packed float halves to ints and repack them
                val float1 = Float.intBitsToFloat((g1 shr 32).toInt())
                val truncatedHigh = float1.toInt()
                val lshift = truncatedHigh.toLong() shl 32
                val float2 = Float.intBitsToFloat((g1 and 4294967295L).toInt())
                val truncatedLow = float2.toInt()
                val zeroExtendedLow = truncatedLow.toLong() and 4294967295L
                // For example, halves of 3.7f and -2.9f truncate toward zero to 3 and -2. The high
                // word becomes 3, and the mask keeps -2 as 0xFFFFFFFE so it does not sign-extend
                // into the high half.
                val packedCoordinates = lshift or zeroExtendedLow
                node.f(layer, packedCoordinates, lambdaCapture)
                return Unit
            }
            20 -> {
                val node = target as androidx.compose.ui.node.j
                val drawScope = p1 as DrawingScope
                node.a()
                return Unit
            }
            21 -> {
                val serializer = target as FallbackSerializer
                val builder = p1 as DescriptorBuilder
                val fallback = serializer.fallbackSerializer
                var annotations: List<Annotation>? = null
                // A null fallback or a null descriptor leaves annotations null. The next step
                // turns that into an empty list, so the builder never receives null.
                if (fallback != null) {
                    val descriptor = fallback.descriptor
                    if (descriptor != null) {
                        annotations = descriptor.annotations
                    }
                }
                if (annotations == null) {
                    annotations = emptyList()
                }
                builder.annotations = annotations
                return Unit
            }
            22 -> {
                val target = target as CollectionPagingViewModel
                val p1 = p1 as Int
                val stateFlow = target.stateFlow
                // Retry until the state is swapped without a concurrent change
                var current: Any?
                do {
                    current = stateFlow.getValue()
                    (current as PageIndexState)
                } while (!stateFlow.j(current, PageIndexState(p1)))
                return Unit
            }
            23 -> {
                val target = target as QueryCallable
                val p1 = p1 as SqlConnection
                return target.call()
            }
            24 -> {
                val sr = target as CreateCredentialFlow
                val p1 = p1 as CreateCredentialException
                // The error is handed to the flow's executor rather than handled on the calling
                // thread. This flow's task is tagged 1, while branch 26 tags its task 0.
                sr.executor.execute(CreateErrorTask(sr, p1, 1))
                return Unit
            }
            25 -> {
                val ct = target as BeginSignInFlow
                val p1 = p1 as GetCredentialException
                ct.requireExecutor().execute(GetErrorTask(ct, p1, 1))
                return Unit
            }
            26 -> {
                val gt = target as GisCreateFlow
                val p1 = p1 as CreateCredentialException
                gt.executor.execute(GisCreateErrorTask(gt, p1, 0))
                return Unit
            }
            27 -> {
                val store = target as androidx.datastore.core.f
                val lazyDataChannelIsSet = store.j
                val p1 = p1 as Throwable?
                if (p1 != null) {
                    store.h.c(FinalState(p1))
                }
                // Only a value that is already initialized is closed.
                if (lazyDataChannelIsSet.isInitialized()) {
                    val value = lazyDataChannelIsSet.getValue() as androidx.datastore.core.g
                    value.close()
                }
                return Unit
            }
            28 -> {
                val target = target as OffsetController
                val p1 = p1 as Float
                val counter = target.state.offset
                // The delta is added to the current offset without any clamping. For example, an
                // offset of 10f with p1 = -2.5f becomes 7.5f.
                counter.setValue(counter.value() + p1)
                return Unit
            }
            else -> {
                // Every arity not listed above lands here, including negative values and values
                // above 28. Code 1001 is the WebSocket "going away" close code, and it is sent
                // with no reason text.
                val connection = target as WebSocketConnection
                val p1 = p1 as Throwable?
                connection.close(1001, null)
                return Unit
            }
        }
    }

    /**
     * This constructor fixes arity 14, the branch that queries the event buffer.
     */
    constructor(eventBufferDao: EventBufferDao) : this(14, eventBufferDao)
}
