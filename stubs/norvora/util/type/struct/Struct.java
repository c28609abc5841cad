// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type.struct;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import norvora.util.type.ValueList;

/**
 * Base of the project's structs: plain classes with public fields.
 *
 * Gives value semantics over the public instance fields: {@link #assign} copies the fields of
 * the same name from another struct (nested structs and lists are copied, not shared),
 * {@link #deepClone} makes a copy, and {@code equals}, {@code hashCode} and {@code toString}
 * work field by field.
 *
 * @param <T> the struct class itself
 */
public abstract class Struct<T extends Struct<T>> implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Copies into this struct the value of every public field of {@code source} that has a field
   * of the same name and a compatible type here. Nested structs and lists are copied deeply.
   * Fields of this struct that the source does not have are left as they are.
   *
   * @param source the struct to copy from, of any struct class
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void assign(final Struct<?> source) {

    if (source == null || source == this) {
      return;
    }
    for (final Field to : publicFields(getClass())) {
      final Field from;
      try {
        from = source.getClass().getField(to.getName());
      } catch (final NoSuchFieldException e) {
        continue;
      }
      if (Modifier.isStatic(from.getModifiers())) {
        continue;
      }
      try {
        final Object value = from.get(source);
        if (Struct.class.isAssignableFrom(to.getType())) {
          final Struct target = (Struct) to.get(this);
          if (value instanceof Struct && target != null) {
            target.assign((Struct) value);
          } else if (!Modifier.isFinal(to.getModifiers())
            && (value == null || to.getType().isInstance(value))) {
            to.set(this, value == null ? null : ((Struct) value).deepClone());
          }
        } else if (ValueList.class.isAssignableFrom(to.getType())) {
          final ValueList target = (ValueList) to.get(this);
          if (target != null && value instanceof ValueList) {
            target.assign((ValueList) value);
          }
        } else if (!Modifier.isFinal(to.getModifiers())
          && (value == null ? !to.getType().isPrimitive()
            : wrap(to.getType()).isInstance(value))) {
          to.set(this, value);
        }
      } catch (final IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Makes a new struct of the same class holding copies of this struct's fields.
   *
   * @return the copy
   */
  @SuppressWarnings("unchecked")
  public T deepClone() {

    try {
      final T copy = (T) getClass().getDeclaredConstructor().newInstance();
      copy.assign(this);
      return copy;
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot copy " + getClass().getName(), e);
    }
  }

  /**
   * Two structs are equal when they are of the same class and all public fields are equal.
   */
  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    try {
      for (final Field field : publicFields(getClass())) {
        if (!Objects.equals(field.get(this), field.get(other))) {
          return false;
        }
      }
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return true;
  }

  /**
   * Hash over the public fields, matching {@link #equals}.
   */
  @Override
  public int hashCode() {

    int hash = getClass().hashCode();
    try {
      for (final Field field : publicFields(getClass())) {
        hash = 31 * hash + Objects.hashCode(field.get(this));
      }
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return hash;
  }

  /**
   * Lists the public fields as {@code SimpleName{field=value, ...}}.
   */
  @Override
  public String toString() {

    final StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
    try {
      String separator = "";
      for (final Field field : publicFields(getClass())) {
        text.append(separator).append(field.getName()).append('=').append(field.get(this));
        separator = ", ";
      }
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return text.append('}').toString();
  }

  /**
   * The public instance fields of a struct class, in declaration order (superclass first).
   *
   * @param structClass the struct class
   * @return its public non-static fields
   */
  public static List<Field> publicFields(final Class<?> structClass) {

    final List<Field> fields = new ArrayList<Field>();
    if (structClass == null || structClass == Object.class) {
      return fields;
    }
    fields.addAll(publicFields(structClass.getSuperclass()));
    for (final Field field : structClass.getDeclaredFields()) {
      final int modifiers = field.getModifiers();
      if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
        fields.add(field);
      }
    }
    return fields;
  }

  private static Class<?> wrap(final Class<?> type) {

    if (!type.isPrimitive()) {
      return type;
    }
    if (type == long.class) {
      return Long.class;
    } else if (type == int.class) {
      return Integer.class;
    } else if (type == short.class) {
      return Short.class;
    } else if (type == boolean.class) {
      return Boolean.class;
    } else if (type == double.class) {
      return Double.class;
    } else if (type == float.class) {
      return Float.class;
    } else if (type == byte.class) {
      return Byte.class;
    }
    return Character.class;
  }
}
