/*
 * Shared supplier that finds every AnnotationHolder implementation through ServiceLoader, using
 * that class's own class loader, and returns them as a list.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MetadataExtensionsLoader implements Function0 {
	public static final MetadataExtensionsLoader INSTANCE = new MetadataExtensionsLoader();

	@Override
	public final Object invoke() {
		AnnotationHolder.Entry entry = AnnotationHolder.Entry.INSTANCE;
		ServiceLoader load = ServiceLoader.load(AnnotationHolder.class, AnnotationHolder.class.getClassLoader());
		load.getClass();
		List list = CollectionsKt.r0(load);

		// An empty result means no service registrations were found; Logger3.fail reports it, and
		// null is returned if that call does not throw.
		if (!list.isEmpty()) {
			return list;
		}
		Logger3.fail("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
		return null;
	}
}
