/*
 * One class implements many single-method interfaces and also holds static helpers. An instance's
 * kind, fixed in the constructor, picks the branch in a_5 and e_5, and the static instances pin
 * the kinds in use. The helpers turn element descriptors into sets and arrays, layer scopes and
 * filters onto eq5 screen state, build rca color schemes, match globs, merge pec nodes and build a
 * Tink AES-GCM-SIV key record. Several interface methods ignore kind and return fixed values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationException;

public class TypedDispatcher implements ov1, dee, i7a, b25, dl6, ftb, z0e, aye, itf {
    /**
     * Kind 0 instance; in a_5 and e_5 it falls to the default branch.
     */
    public static final TypedDispatcher DEFAULT = new TypedDispatcher(0);
    public static final ComposableLambdaImpl lambdaSpacer;
    public static final ComposableLambdaImpl lambdaSeparator;
    public static final ComposableLambdaImpl lambdaFooter;
    /**
     * Shared zero-length array that toArrayOrEmpty returns for null or empty lists, so no new
     * array is made each time.
     */
    public static final uc9[] EMPTY_ARRAY;
    public static final TypedDispatcher FIRST_KIND;
    public static final TypedDispatcher SECOND_KIND;
    public static final TypedDispatcher THIRD_KIND;
    public static final TypedDispatcher FOURTH_KIND;
    public static final TypedDispatcher FIFTH_KIND;
    public static final ProviderFactory5 emptyCache;
    public static final TypedDispatcher SIXTH_KIND;
    public static final TypedDispatcher TWENTY_FOURTH_KIND;
    public static final TypedDispatcher TWENTY_FIFTH_KIND;
    public static final TypedDispatcher TWENTY_SIXTH_KIND;
    public static final TypedDispatcher TWENTY_EIGHTH_KIND;
    public static final TypedDispatcher TWENTY_NINTH_KIND;

    static {
        ComposeLambda8 spacer = new ComposeLambda8(1);
        lambdaSpacer = new ComposableLambdaImpl(-1092249270, false, spacer);
        SeparatorContent separator = new SeparatorContent(1, (byte)0);
        lambdaSeparator = new ComposableLambdaImpl(-960929004, false, separator);
        FooterContent footer = new FooterContent(1);
        lambdaFooter = new ComposableLambdaImpl(-1753285195, false, footer);
        EMPTY_ARRAY = new uc9[0];
        FIRST_KIND = new TypedDispatcher(4);
        SECOND_KIND = new TypedDispatcher(5);
        THIRD_KIND = new TypedDispatcher(6);
        FOURTH_KIND = new TypedDispatcher(7);
        FIFTH_KIND = new TypedDispatcher(8);
        emptyCache = new ProviderFactory5();
        SIXTH_KIND = new TypedDispatcher(10);
        TWENTY_FOURTH_KIND = new TypedDispatcher(24);
        TWENTY_FIFTH_KIND = new TypedDispatcher(25);
        TWENTY_SIXTH_KIND = new TypedDispatcher(26);
        TWENTY_EIGHTH_KIND = new TypedDispatcher(28);
        TWENTY_NINTH_KIND = new TypedDispatcher(29);
    }

    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    public static final Set toSet(uc9 descriptor) {
        descriptor.getClass();
        // zq0 descriptors supply their own set. Any other descriptor gets one entry per index from
        // 0 up to d() minus one, taken from e(i), and equal entries collapse into one.
        if (descriptor instanceof zq0) {
            return ((zq0) descriptor).a();
        }
        HashSet set = new HashSet<>(descriptor.d());
        int d = descriptor.d();
        for (int i = 0; i < d; i++) {
            set.add(descriptor.e(i));
        }
        return set;
    }

    public static eq5 withDefaultScope(eq5 screenState, kz0 callback, sa5 info, int flags) {
        // Bit value 2 in flags discards info, so the resolver falls back to the state's own b.
        // When info is present, an mq5 wraps the state, callback and info instead.
        if ((flags & 2) != 0) info = null;
        screenState.getClass();
        // LazyThreadSafetyMode.NONE builds the scope on first access without synchronization.
        qn5 lazyScope = kotlin.b.a(LazyThreadSafetyMode.NONE, new vt1(screenState, callback));
        wb5 container = screenState.a;
        h1b resolver = info != null ? new mq5(screenState, callback, info, 0) : screenState.b;
        return new eq5(container, resolver, lazyScope);
    }

    public static final uc9[] toArrayOrEmpty(List list) {
        // Null and empty lists both end up returning EMPTY_ARRAY.
        if (list == null || list.isEmpty()) list = null;
        if (list != null) {
            uc9[] descriptors = (uc9[]) list.toArray(new uc9[0]);
            if (descriptors != null) return descriptors;
        }
        return EMPTY_ARRAY;
    }

    public static final eq5 withFilter(eq5 screenState, tp annotations) {
        screenState.getClass();
        annotations.getClass();
        // With no annotations there is nothing to apply, so the same instance is returned.
        // Otherwise a new eq5 keeps a and b and gets a lazily built scope from a wt1.
        if (annotations.isEmpty()) return screenState;
        return new eq5(screenState.a, screenState.b, kotlin.b.a(LazyThreadSafetyMode.NONE, new wt1(0, screenState, annotations)));
    }

    public static final rca defaultColorScheme() {
        // Every color passes through wab.c, and some packed values repeat across slots. The last
        // three arguments are plain ints.
        return new rca(wab.c(4294506744L), wab.c(4292861919L), wab.c(4290493371L), wab.c(4288914339L), wab.c(4285243869L), wab.c(4286359496L), wab.c(4284721241L), wab.c(4293556608L), wab.c(4292955739L), wab.c(4287335307L), wab.c(4294506744L), wab.c(4287993237L), wab.c(4282532418L), wab.c(4279374354L), wab.c(4280953386L), wab.c(4282532418L), wab.c(4281677103L), wab.c(2568098322L), wab.c(4280953386L), wab.c(4279374354L), wab.c(4281742902L), wab.c(4284111450L), wab.c(4285690482L), wab.c(4281626295L), wab.c(4281493649L), wab.c(4280712240L), wab.c(4289265937L), wab.c(4291822107L), wab.c(4287335307L), wab.c(4279374354L), wab.c(4287993237L), wab.c(4292861919L), wab.c(4294967295L), wab.c(4294506744L), wab.c(4293651435L), wab.c(4294900433L), wab.c(2568098322L), wab.c(4294967295L), -524288, 33554431, 0);
    }

    public static final Object invokeBlock(ResultProvider2 provider, ValueHolder2 holder) {
        provider.getClass(); holder.getClass();
        // holder is only null-checked; the result comes solely from provider.
        return provider.invoke();
    }

    public static Pattern globToPattern(String glob) {
        // Builds a regex anchored with ^ and $: '?' matches one character, '*' matches any run
        // including none, listed metacharacters are escaped so they match literally, and
        // everything else is copied. For example, "*.txt" becomes ^.*\.txt$, which matches "a.txt"
        // and ".txt" but not "a.txt.bak". Because '[' is escaped, bracket groups only match
        // literally.
        StringBuilder builder = new StringBuilder(64);
        builder.append('^');
        for (int index = 0; index < glob.length(); index++) {
            char c = glob.charAt(index);
            if (c == '$' || c == '.' || c == '+') { builder.append('\\').append(c); continue; }
            if (c == '?') builder.append('.');
            else if (c == '*') builder.append(".*");
            else if (c == '[' || c == '\\' || c == ']' || c == '^' || c == '(' || c == ')' || c == '{' || c == '|' || c == '}') builder.append('\\').append(c);
            else builder.append(c);
        }
        builder.append('$');
        return Pattern.compile(builder.toString());
    }

    public static final boolean isZeroOrMinusOne(Integer value) {
        // Null yields false; only the boxed values 0 and -1 yield true.
        if (value != null && value == 0) return true;
        return value != null && value == -1;
    }

    public static final rca zeroColorScheme() {
        // Every long slot is 0; only the trailing ints -1, -1 and 4095 are nonzero.
        return new rca(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1, 4095);
    }

    public static final void throwSerializerNotFound(ug5 kClass) {
        kClass.getClass();
        String className = kClass.A();
        // When A() gives null, the placeholder text goes into the message instead; the method
        // always ends by throwing.
        if (className == null) className = "<local class name not available>";
        throw new SerializationException(StringConcat.d("Serializer for class '", className, "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    public static final boolean hasMoreComments(List list, Map map) {
        Iterator iterator = list.iterator();
        boolean more;
        do {
            // An empty list gives false. Each element is null-checked, then the map's
            // "withMoreComments" entry is read. A Boolean true keeps looping until the list runs
            // out and then returns false; anything else, including a missing or non-Boolean value,
            // returns true at the current element. So for [x, y], the flag set to true gives
            // false, and an absent flag gives true.
            if (!iterator.hasNext()) return false;
            ve1 comment = (ve1) iterator.next();
            comment.getClass();
            Object value = map.get("withMoreComments");
            Boolean flag = value instanceof Boolean ? (Boolean) value : null;
            more = flag != null ? flag : false;
        } while (more);
        return true;
    }

    public static int scrambleHash(int hash) {
        // Both products are computed as long and cast back to int, which keeps the low 32 bits
        // just as int overflow would. The rotation by 15 moves high bits down before the second
        // multiply.
        return (int)(Integer.rotateLeft((int)(hash * -862048943L), 15) * 461845907L);
    }

    @Override
    public void b() {
    }

    public static pec mergeNodes(pec node, String[] names, Map map) {
        // With no node, null names give null, one name returns the map's entry itself, and several
        // names are merged in order into a new pec through c; an empty names array returns the
        // null node. With a node, each named entry is merged into it through c, and that same node
        // is returned.
        if (node == null) {
            if (names == null) return null;
            int length = names.length;
            if (length == 1) return (pec) map.get(names[0]);
            if (length > 1) {
                pec merged = new pec();
                for (int i = 0; i < length; i++) merged.c((pec) map.get(names[i]));
                return merged;
            }
        } else {
            if (names != null && names.length == 1) {
                node.c((pec) map.get(names[0]));
                return node;
            }
            if (names != null) {
                int length = names.length;
                if (length > 1) {
                    for (int i = 0; i < length; i++) node.c((pec) map.get(names[i]));
                }
            }
        }
        return node;
    }

    @Override
    public Object a_5() {
        // Kind 6 and the default read K() and x() and narrow them to int, while kind 7 returns d()
        // as is; all three read from q0.c.a().
        switch (this.kind) {
            case 6: {
                List list = jge.a;
                return (int)com.google.android.gms.internal.measurement.q0.c.a().K();
            }
            case 7: {
                List list = jge.a;
                return com.google.android.gms.internal.measurement.q0.c.a().d();
            }
            default: {
                List list = jge.a;
                return (int)com.google.android.gms.internal.measurement.q0.c.a().x();
            }
        }
    }

    @Override
    public yuf c(lc4 decoder) {
        try {
            // A decoder that is not an aqf fails this cast, and the catch rethrows the error
            // unchanged.
            aqf template = (aqf) decoder;
            iuf format = urf.a;
            r5g builder = com.google.android.gms.internal.ads.xb.G();
            byte[] keyBytes = ((j3g)template.i.a).b();
            // The template's raw key bytes are parsed as a zzian and set on a fresh xb builder
            // through l() and then I(). m() builds the message, and its e() gives the key value.
            zzian parsedKey = zzian.G(keyBytes, 0, keyBytes.length);
            builder.l();
            ((com.google.android.gms.internal.ads.xb)builder.c).I(parsedKey);
            zzian keyValue = ((com.google.android.gms.internal.ads.xb)builder.m()).e();
            zzhqy outputPrefix = urf.a(template.h.b);
            Integer idRequirement = template.k;
            // The result carries the Tink AES-GCM-SIV key type URL, marks the key material as
            // symmetric, and includes the output prefix mapped from template.h.b and the
            // template's id requirement.
            return yuf.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyValue, zzhqb.SYMMETRIC, outputPrefix, idRequirement);
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves through sneakyRethrow without being
            // wrapped.
            throw sneakyRethrow(t);
        }
    }

    @Override
    public void d(String message) {
    }

    @Override
    public void e_5(Object target) {
        switch (this.kind) {
            // Kinds 24, 25 and 26 each call one method on their own target type. Every other kind,
            // 28 and 29 included, casts the target to rz6, so a target of another type throws
            // ClassCastException.
            case 24: ((dqg)target).e3(); return;
            case 25: ((m0e)target).n(); return;
            case 26: ((q1e)target).g(); return;
            default: ((rz6)target).n(); return;
        }
    }

    @Override
    public w8b f() {
        return new w8b(0);
    }

    @Override
    public Task g(Object o) {
        Bundle bundle = (Bundle) o;
        int version = com.google.android.gms.cloudmessaging.a.h;
        // A bundle carrying a "google.messenger" key is replaced by null before going to tfa.e;
        // any other bundle, and null, is passed through as is.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return tfa.e(null);
        }
        return tfa.e(bundle);
    }

    @Override
    public a25 getState() {
        // Every call returns a new hd0 with both arguments null.
        return new hd0(null, null);
    }

    @Override
    public Object l(Object o) throws IOException {
        // The argument must be an okhttp3.u; its u() value is boxed into a Long.
        return Long.valueOf(((okhttp3.u) o).u());
    }

    public void endTraceSection() {
        // Trace.endSection closes the section most recently begun on this thread, so each call
        // must pair with an earlier beginSection.
        Trace.endSection();
    }

    @Override
    public Object o() {
        // Each call makes a new qub labelled "IntegrityService".
        return new qub("IntegrityService");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
