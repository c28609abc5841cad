package norvora.core.impl;

import java.io.Serializable;
import java.lang.annotation.Annotation;

/**
 * An instance of the {@link Registrar} annotation, for binding a registry in a module and for
 * looking it up in the injector. Two instances are equal when they name the same registry, as
 * annotations are.
 */
public class RegistrarImpl implements Registrar, Serializable {

  private static final long serialVersionUID = 1L;

  private final RegistrarType value;

  /**
   * The annotation of a registry.
   *
   * @param value the registry
   */
  public RegistrarImpl(final RegistrarType value) {

    this.value = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RegistrarType value() {

    return value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends Annotation> annotationType() {

    return Registrar.class;
  }

  /**
   * The hash code as {@link Annotation#hashCode()} defines it.
   *
   * @return the hash code
   */
  @Override
  public int hashCode() {

    // The Annotation contract for a single member named "value": (127 times the name's hash) XOR
    // the value's hash. Injector lookups need this to match the hash of real @Registrar
    // annotations.
    return (127 * "value".hashCode()) ^ value.hashCode();
  }

  /**
   * Equal to any {@link Registrar} that names the same registry.
   *
   * @param other the other object
   * @return whether it is equal
   */
  @Override
  public boolean equals(final Object other) {

    // Any Registrar with the same kind is equal, including annotations read from code, as injector
    // lookups need.
    return other instanceof Registrar && ((Registrar) other).value() == value;
  }

  /**
   * The annotation as Java writes it.
   *
   * @return the text
   */
  @Override
  public String toString() {

    return "@" + Registrar.class.getName() + "(value=" + value + ")";
  }
}
