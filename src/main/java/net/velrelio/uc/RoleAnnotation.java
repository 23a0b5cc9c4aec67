/*
 * Method annotation kept at runtime, so code can read its integer role through reflection; the
 * role is 0 when omitted.
 */
package net.velrelio.uc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RoleAnnotation {
    int role() default 0;
}
