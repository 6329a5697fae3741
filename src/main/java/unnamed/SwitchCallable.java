/*
 * A Function0 whose kind chooses one of three actions. Kind 0 passes an ActiveTimer's id to a
 * callback, and any kind other than 0 or 1 passes a String argument to a callback. Kind 1 reads
 * Kotlin class metadata for a package and returns the multifile facade class it names, or null.
 * Checked exceptions, such as ClassNotFoundException from loadClass, leave invoke unwrapped.
 */
package unnamed;

import com.peltador.cooking.features.timer.ActiveTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class SwitchCallable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    ((Function1) target).invoke(((ActiveTimer) argument).id);
                    return Unit.INSTANCE;
                }
                case 1: {
                    kotlin.reflect.jvm.internal.KPackageImpl.Data data = (kotlin.reflect.jvm.internal.KPackageImpl.Data) target;
                    kotlin.reflect.jvm.internal.KPackageImpl packageImpl = (kotlin.reflect.jvm.internal.KPackageImpl) argument;
                    kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal classGetter = data.d;
                    DelegatedPropertyRef<Object> property = kotlin.reflect.jvm.internal.KPackageImpl.Data.g[0];
                    // Reading the lazy soft value may compute it on this call. A null result ends
                    // with facadeName null.
                    KotlinClassInfo kotlinClass = (KotlinClassInfo) classGetter.invoke();
                    Class facadeClass = null;
                    String facadeName;
                    if (kotlinClass != null) {
                        KotlinClassHeader header = kotlinClass.header;
                        if (header != null) {
                            facadeName = header.f;
                            // The header's f value is kept only for MULTIFILE_CLASS_PART headers.
                            // A missing class, a missing header or any other kind all give null.
                            if (header.kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                facadeName = null;
                            }
                        } else {
                            facadeName = null;
                        }
                    } else {
                        facadeName = null;
                    }
                    // A null or empty name skips loading and returns null.
                    if (facadeName != null && facadeName.length() > 0) {
                        ClassLoader classLoader = packageImpl.c.getClassLoader();
                        // Metadata names are slash-separated, but loadClass expects dots:
                        // "pkg/sub/NameKt" becomes "pkg.sub.NameKt".
                        String name = facadeName.replace('/', '.');
                        name.getClass();
                        // Loads through the class loader of packageImpl.c, so the facade must be
                        // visible to that loader.
                        facadeClass = classLoader.loadClass(name);
                    }
                    return facadeClass;
                }
                // Every kind other than 0 and 1 lands here, so the argument must be a String.
                default:
                    ((Function1) target).invoke((String) argument);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only satisfies the compiler, and the original
            // Throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
