/*
 * Groups unrelated static helpers and also implements several callback interfaces. The static
 * helpers throw null-argument errors for a Kotlin type-checker class, look up HTTP headers and
 * serial-descriptor classes, and choose error texts and show error snackbars. They also assign
 * WebViewFragment dependencies, map comments to UI data, read JSON arrays and write varints. The
 * interface methods are reached through the Utils instances created in the class initializer.
 * Utils has no instance fields, so every one of those instances behaves alike. handleResult relies
 * on sneakyThrow to let a checked IOException escape a method that declares none.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.peltador.android.external.store3.util.ParserException;
import com.peltador.cooking.common.util.NetworkConnectivityStatus;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.navigation.fragments.WebViewFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils implements TranscoderRegistry.Transcoder, NeighborProvider, ValueParser, StringMerger, TaskContinuation, LogSink, EngineFactory, ValueConverter {
    public static final ComposableLambdaImpl contentLambda;
    public static final ComposableLambdaImpl rowLambda;
    public static final ComposableLambdaImpl sectionLambda;
    public static final Utils parser;
    public static final Utils merger;
    public static final Utils taskHandler;
    public static final Utils digestFactory;
    public static final StringFlag panExperimentIdFlag;
    public static final KindedCallback defaultCallback;
    public static final KindedCallback alternateCallback;
    public static final Utils transcoder;

    static {
        // The three composable lambdas are wrapped with fixed keys. The Utils instances that
        // follow differ only in the field that holds them.
        ContentLambdaBody contentBody = new ContentLambdaBody();
        contentLambda = new ComposableLambdaImpl(127448943, false, contentBody);
        RowLambdaBody rowBody = new RowLambdaBody(1);
        rowLambda = new ComposableLambdaImpl(1693905918, false, rowBody);
        SectionLambdaBody sectionBody = new SectionLambdaBody(0);
        sectionLambda = new ComposableLambdaImpl(-1159047079, false, sectionBody);
        parser = new Utils();
        merger = new Utils();
        taskHandler = new Utils();
        digestFactory = new Utils();
        panExperimentIdFlag = new StringFlag(4, "", "gads:pan:experiment_id");
        defaultCallback = new KindedCallback(0);
        alternateCallback = new KindedCallback(2);
        transcoder = new Utils();
    }

    /**
     * Always throws IllegalArgumentException, and index picks both the parameter name and the
     * method name in the message. For example, index 5 yields parameter 'subtype' of
     * assertSubtype, and index 9 yields 'typeProjection' of capture.
     */
    public static void reportNullArgument(int index) {
        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 3:
            default:
                args[0] = "";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        // Indices 0 to 2, negative indices and anything above 11 all fall to assertEqualTypes
        // here.
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Checks only the first count slots, so a count above elements.length ends in
     * ArrayIndexOutOfBoundsException. The first null found is reported through throwNullPointer,
     * with a message built from its index.
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                ViewPaddingApplier.throwNullPointer(StringUtils3.appendInt(index, "at index "));
                return;
            }
        }
    }

    // Returns the trimmed value of the only header named like the given one, or null when none or several match.
    public static final String findHeaderValue(String name, List list) {
        // Both names are lowercased with Locale.ROOT before they are compared. This makes the
        // match case-insensitive and independent of the device locale.
        list.getClass();
        Iterator it = list.iterator();
        Object match = null;
        boolean found = false;
        while (true) {
            if (!it.hasNext()) {
                if (found) {
                    break;
                }
                match = null;
                break;
            }
            Object next = it.next();
            String lowerCase = ((HttpHeader) next).name.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String lowerCase2 = name.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            if (lowerCase.equals(lowerCase2)) {
                // A second match clears the result and stops the scan. So headers Accept and
                // ACCEPT, looked up as accept, give null.
                if (found) {
                    match = null;
                    break;
                }
                match = next;
                found = true;
            }
        }
        HttpHeader httpHeader = (HttpHeader) match;
        String value;
        // A single match whose value is null also gives null.
        if (httpHeader == null || (value = httpHeader.value) == null) {
            return null;
        }
        return StringsKt.b0(value).toString();
    }

    /**
     * Unwraps NullableDescriptor layers recursively until a KClassDescriptor supplies its kClass.
     * Any other descriptor kind gives null.
     */
    public static final KClassRef findKClass(uc9 serialDescriptor) {
        serialDescriptor.getClass();
        return serialDescriptor instanceof KClassDescriptor ? ((KClassDescriptor) serialDescriptor).kClass : serialDescriptor instanceof NullableDescriptor ? findKClass(((NullableDescriptor) serialDescriptor).descriptor) : null;
    }

    /**
     * Returns the no-network string for an UnknownHostException, for a message passing the z check
     * against "Unable to resolve host", or whenever showDetails is false. Otherwise a null
     * message, or one passing the H check, gives the general comment error. Any other message is
     * returned as it is.
     */
    public static final String errorMessageFor(Throwable error, Application application, boolean showDetails) {
        String string = application.getString(com.peltador.cooking.R.string.no_network_message);
        String string2 = application.getString(com.peltador.cooking.R.string.comments_general_error_message);
        return error instanceof UnknownHostException ? string : ((error.getMessage() != null && StringsKt.z(error.getMessage(), "Unable to resolve host", true)) || !showDetails) ? string : (error.getMessage() == null || StringsKt.H(error.getMessage())) ? string2 : error.getMessage();
    }

    /**
     * Each inject method assigns one dependency field of the fragment and does nothing else.
     */
    public static void injectNativeBridgeWebViewParamUseCase(WebViewFragment fragment, NativeBridgeWebViewParamUseCase nativeBridgeWebViewParamUseCase) {
        fragment.nativeBridgeWebViewParamUseCase = nativeBridgeWebViewParamUseCase;
    }

    public static void injectNetworkStatus(WebViewFragment fragment, NetworkConnectivityStatus networkStatus) {
        fragment.networkStatus = networkStatus;
    }

    public static void injectSubauth(WebViewFragment fragment, CookingSubAuthClient subauth) {
        fragment.subauth = subauth;
    }

    public static void injectTagPagesFlag(WebViewFragment fragment, TagPagesFlag tagPagesFlag) {
        fragment.tagPagesFlag = tagPagesFlag;
    }

    public static void injectTopicPagesFlag(WebViewFragment fragment, TopicPagesFlag topicPagesFlag) {
        fragment.topicPagesFlag = topicPagesFlag;
    }

    public static void injectWebViewQueryParamOverride(WebViewFragment fragment, WebViewQueryParamOverride webViewQueryParamOverride) {
        fragment.webViewQueryParamOverride = webViewQueryParamOverride;
    }

    /**
     * A negative elapsed time, where end comes before start, is clamped to 0 and so counts as
     * within. The bound is inclusive: start 0 with end 86400000 gives true, and end 86400001 gives
     * false.
     */
    public static boolean isWithinOneDay(long start, long end) {
        long elapsed = end - start;
        if (elapsed < 0) {
            elapsed = 0;
        }
        return elapsed <= 86400000;
    }

    /**
     * Maps the comment and, recursively, every reply with the same callbacks, so the result
     * follows the reply tree to any depth.
     */
    public static BaseCommentUiData toCommentUiData(Comment comment, CommentCallbacks callbacks) {
        comment.getClass();
        callbacks.getClass();
        long commentId = comment.commentId;
        Long parentId = comment.parentID;
        String displayName = comment.userDisplayName;
        String userTitle;
        // A reporter reply shows userTitle when it is set. Every other comment, and a reporter
        // reply without a title, shows userLocation.
        if (!comment.isReporterReply || (userTitle = comment.userTitle) == null) {
            userTitle = comment.userLocation;
        }
        String approveDate = comment.approveDate;
        // Only a non-empty date changes. A lowercase first character is replaced by CharsKt.c's
        // result for the default locale, and the rest is appended unchanged.
        if (approveDate.length() > 0) {
            char charAt = approveDate.charAt(0);
            String first = Character.isLowerCase(charAt) ? CharsKt.c(charAt, Locale.getDefault()) : String.valueOf(charAt);
            StringBuilder sb = new StringBuilder();
            sb.append((Object) first);
            String substring = approveDate.substring(1);
            sb.append(substring);
            approveDate = sb.toString();
        }
        String formattedDate = approveDate;
        String body = comment.commentBody;
        boolean isReporterReply = comment.isReporterReply;
        boolean editorsSelection = comment.editorsSelection;
        String avatarUrl = comment.avatarURL;
        CommentColor avatarColor = comment.avatarColor;
        // Each color is converted only when present, so a null color stays null in the UI data.
        CommentColorUi avatarColorUi = avatarColor != null ? new CommentColorUi(avatarColor.primary, avatarColor.secondary) : null;
        CommentColor threadLineColor = comment.threadLineColor;
        CommentColorUi threadLineColorUi = threadLineColor != null ? new CommentColorUi(threadLineColor.primary, threadLineColor.secondary) : null;
        int replyCount = comment.replyCount;
        long replyToId = comment.replyToID;
        Iterable replies = comment.replies;
        ArrayList replyItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(replies, 10));
        for (Comment reply : (Iterable<Comment>) replies) {
            replyItems.add(toCommentUiData(reply, callbacks));
        }
        return new BaseCommentUiData(commentId, parentId, displayName, userTitle, formattedDate, body, isReporterReply, editorsSelection, avatarUrl, avatarColorUi, threadLineColorUi, replyCount, replyToId, Utils2.toPersistentList(replyItems), comment.depth, BundleExtensions.toExpansionStateUi(comment.expansionState), callbacks, false, comment.replyOffset, false, Utils2.toPersistentList(comment.replyIDs));
    }

    public static void notifyVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }

    /**
     * Bits of mask override the arguments. Bit 1 drops the error, and bit 4 replaces message with
     * the network error string. Mask 5 does both, and mask 0 keeps both arguments as passed.
     */
    public static void showErrorSnackbar(Throwable error, View view, String message, int mask) {
        if ((mask & 1) != 0) {
            error = null;
        }
        if ((mask & 4) != 0) {
            message = view.getResources().getString(com.peltador.cooking.R.string.error_message_network);
        }
        // When an error is left, it is logged together with the message. Without one, only the
        // message is reported.
        if (error != null) {
            ErrorLogger.error(error, message);
        } else {
            ErrorLogger.report(message);
        }
        Snackbar snackbar = Snackbar.j(view, message);
        // The anchor is looked up from the root view, so it is found even when view sits in
        // another branch of the hierarchy.
        View rootView = view.getRootView();
        View anchorView = rootView.findViewById(com.peltador.cooking.R.id.home_screen_bottom_tab_navigation);
        TinkKeyAdapter.styleSnackbar(snackbar);
        snackbar.g(anchorView);
        snackbar.k();
    }

    public static SourceWrapper wrapLong(long value) {
        return SourceWrapper.wrap(new LongSource(value));
    }

    /**
     * A missing key, or one whose value is not a JSONArray, makes optJSONArray return null, and
     * the method then does nothing. getString coerces each element to a String.
     */
    public static final void readStringList(String key, JSONObject jSONObject) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray(key);
        if (optJSONArray != null) {
            ArrayList values = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                values.add(optJSONArray.getString(i));
            }
            Collections.unmodifiableList(values);
        }
    }

    // Writes the value as a base-128 varint, optionally zig-zag encoded first.
    public static void writeVarint(long value, ServiceValue retrofitC, boolean zigZag) throws IOException {
        long[] constants = {};
        long c0 = constants[0];
        long c1 = constants[1];
        long c2 = constants[2];
        long c3 = constants[3];
        long c4 = constants[4];
        long c5 = constants[5];
        long c6 = constants[6];
        long c7 = constants[7];
        long sum = (((c0 ^ (-1)) & c1) | c2) + ((c0 & c3) | c4);
        long difference = sum - c5;
        long mask = difference + c6;
        long modulus = c7 % 1629190168;
        // Zig-zag maps signed values to unsigned ones so that small negatives stay short. For
        // example, 0, -1, 1 and -2 become 0, 1, 2 and 3.
        if (zigZag) {
            value = (value << 1) ^ (value >> 63);
        }
        int count = 1;
        while (true) {
            long byteMask = mask ^ modulus;
            // The unsigned shift moves 7 bits per round. Each byte gets the 128 flag while bits
            // remain, and the loop returns after writing the byte without it.
            long rest = value >>> 7;
            boolean last = rest == 0 && count >= 0;
            int chunk = (int) (value & byteMask);
            if (!last) {
                chunk |= 128;
            }
            ((ByteArrayOutputStream) retrofitC.output).write((byte) chunk);
            if (last) {
                return;
            }
            count++;
            value = rest;
        }
    }

    @Override
    public Object apply(Object obj) throws ParserException {
        return obj;
    }

    @Override
    public String merge(String first, String second) {
        return null;
    }

    @Override
    public Object handleResult(Task task) {
        // When l() is true, the h() result is returned as a Bundle. Otherwise an IOException with
        // g() as its cause is thrown. Before that, the failure is logged under the "Rpc" tag if
        // level 3, Log.DEBUG, is enabled.
        try {
            if (task.l()) {
                return (Bundle) task.h();
            }
            if (Log.isLoggable("Rpc", 3)) {
                String valueOf = String.valueOf(task.g());
                // The extra capacity of 22 is the length of "Error making request: ".
                StringBuilder sb = new StringBuilder(valueOf.length() + 22);
                sb.append("Error making request: ");
                sb.append(valueOf);
                Log.d("Rpc", sb.toString());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.g());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, so the checked IOException
            // escapes although handleResult declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void log(int priority, String msg, Throwable th, LinkedHashMap tags, HashSet hashSet) {
        msg.getClass();
    }

    @Override
    public Object create(String name, Provider provider) throws GeneralSecurityException {
        // A null provider uses the normal provider search of MessageDigest.getInstance. Otherwise
        // only the given provider is asked. An unknown algorithm throws NoSuchAlgorithmException
        // in both cases.
        if (provider == null) {
            return MessageDigest.getInstance(name);
        }
        return MessageDigest.getInstance(name, provider);
    }

    /**
     * Returns the node's direct supertypes from its type constructor, mapped through
     * ClassifierMapper by kotlin.sequences.a.p and wrapped as an Iterable.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        ClassifierNode node = (ClassNode) obj;
        int flags = StaticMemberScope.DEFAULT_FLAGS;
        Collection<tl5> supertypes = node.typeConstructor().supertypes();
        supertypes.getClass();
        Iterable<tl5> iterable = (Iterable) supertypes;
        return new SequenceIterable(kotlin.sequences.a.p(new IterableSequence(iterable), ClassifierMapper.INSTANCE));
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options) {
        // Returns the bytes of the GIF decoder's data buffer, wrapped in a ByteArrayResource.
        ByteBuffer buffer = ((GifImage) resource.get()).state.frameLoader.decoder.data.asReadOnlyBuffer();
        AtomicReference tempBufferRef = ByteBuffers.tempBufferRef;
        ByteBuffers.ArrayView arrayView = (!buffer.isReadOnly() && buffer.hasArray()) ? new ByteBuffers.ArrayView(buffer.array(), buffer.arrayOffset(), buffer.limit()) : null;
        byte[] bytes;
        // The backing array is reused only when the buffer spans it exactly, from offset 0 to its
        // full length. In every other case the bytes are copied.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            bytes = buffer.array();
        } else {
            // The copy reads from position 0 up to limit through its own view, so the decoder
            // buffer's position does not move.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public Object convert(Object obj) throws IOException {
        return Byte.valueOf(((okhttp3.u) obj).u());
    }

    /**
     * The generic cast is erased at runtime, so any Throwable is thrown as it is, and the compiler
     * asks for no checked declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
