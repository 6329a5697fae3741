/*
 * Method annotation, retained at runtime and documented, that carries a required string array and
 * an allowUnsafeNonAsciiValues flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JsonSafeMethod {
   boolean allowUnsafeNonAsciiValues() default false;

   String[] value();
}
