package norvora.core.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.inject.BindingAnnotation;

/**
 * Names a registry that modules add to through Guice: a map from a code (an evidence type, a
 * product type) to the static {@code newInstance} method of the implementation for it.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
public @interface Registrar {

  /**
   * The kinds of registry.
   */
  enum RegistrarType {
    /** Evidence types to their evidence implementations. */
    EVIDENCE,
    /** Product types to their financial component processing. */
    FINANCIAL_HOOK
  }

  /**
   * The registry.
   *
   * @return its kind
   */
  RegistrarType value();
}
