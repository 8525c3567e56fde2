/*
 * Marks a method parameter with an encoding name that stays readable through reflection at
 * runtime.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Encoded {
  /**
   * Used when the annotation gives no encoding.
   */
  String encoding() default "binary";
}
