// Stand-in for the platform, written for this project: finds the public fields of the structs
// that the data access stand-in reads and fills.
package norvora.util.dataaccess;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import norvora.util.type.struct.Struct;

/**
 * The fields of a struct that hold values (the columns), reached by name: a field of the struct
 * itself, or of a struct nested in it. Names match exactly first, then in any case.
 */
final class Fields {

  /** Scalar fields per struct class. */
  private static final Map<Class<?>, List<Field>> scalars =
    new ConcurrentHashMap<Class<?>, List<Field>>();

  /** Paths per struct class and name; an empty list when there is no such field. */
  private static final Map<String, List<Field>> paths = new ConcurrentHashMap<String, List<Field>>();

  private Fields() {
  }

  /**
   * The public instance fields of a struct that hold one value, in order, with those of nested
   * structs (public final struct fields) in their place.
   *
   * @param struct the struct class
   * @return the fields
   */
  static List<Field> scalarFields(final Class<?> struct) {

    List<Field> fields = scalars.get(struct);
    if (fields == null) {
      fields = new ArrayList<Field>();
      for (final Field field : publicFields(struct)) {
        if (Values.isValueType(field.getType())) {
          fields.add(field);
        } else if (Struct.class.isAssignableFrom(field.getType())) {
          fields.addAll(scalarFields(field.getType()));
        }
      }
      fields = Collections.unmodifiableList(fields);
      scalars.put(struct, fields);
    }
    return fields;
  }

  /**
   * The path to a value field by name (several fields for a nested struct's field).
   *
   * @param struct the struct class
   * @param name the field name, any case
   * @return the path, or null when the struct has no such field
   */
  static List<Field> path(final Class<?> struct, final String name) {

    final String cacheKey = struct.getName() + '#' + name;
    List<Field> path = paths.get(cacheKey);
    if (path == null) {
      path = find(struct, name, true);
      if (path == null) {
        path = find(struct, name, false);
      }
      path = path == null ? Collections.<Field>emptyList() : Collections.unmodifiableList(path);
      paths.put(cacheKey, path);
    }
    return path.isEmpty() ? null : path;
  }

  private static List<Field> find(final Class<?> struct, final String name, final boolean exact) {

    final List<Field> fields = publicFields(struct);
    for (final Field field : fields) {
      if (Values.isValueType(field.getType()) && (exact ? field.getName().equals(name)
        : field.getName().equalsIgnoreCase(name))) {
        final List<Field> path = new ArrayList<Field>();
        path.add(field);
        return path;
      }
    }
    for (final Field field : fields) {
      if (Struct.class.isAssignableFrom(field.getType())) {
        final List<Field> rest = find(field.getType(), name, exact);
        if (rest != null) {
          rest.add(0, field);
          return rest;
        }
      }
    }
    return null;
  }

  /**
   * The value at a path in a struct.
   *
   * @param struct the struct
   * @param path the path from {@link #path}
   * @return the value
   */
  static Object get(final Object struct, final List<Field> path) {

    try {
      Object value = struct;
      for (final Field field : path) {
        if (value == null) {
          return null;
        }
        value = field.get(value);
      }
      return value;
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Sets the value at a path in a struct (making a missing nested struct).
   *
   * @param struct the struct
   * @param path the path from {@link #path}
   * @param value the value, of the field's type
   */
  static void set(final Object struct, final List<Field> path, final Object value) {

    try {
      Object target = struct;
      for (int i = 0; i < path.size() - 1; i++) {
        Object next = path.get(i).get(target);
        if (next == null) {
          next = path.get(i).getType().getDeclaredConstructor().newInstance();
          path.get(i).set(target, next);
        }
        target = next;
      }
      final Field field = path.get(path.size() - 1);
      if (value == null && field.getType().isPrimitive()) {
        return;
      }
      field.set(target, value);
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot set " + path, e);
    }
  }

  /**
   * The value of a named field of a struct.
   *
   * @param struct the struct, may be null
   * @param name the field name, any case
   * @return the value, or null when there is no such field
   */
  static Object value(final Object struct, final String name) {

    if (struct == null) {
      return null;
    }
    final List<Field> path = path(struct.getClass(), name);
    return path == null ? null : get(struct, path);
  }

  /**
   * Whether the struct has the named field.
   *
   * @param struct the struct class
   * @param name the field name, any case
   * @return true when found
   */
  static boolean has(final Class<?> struct, final String name) {

    return struct != null && path(struct, name) != null;
  }

  /** Upper case form of a name, for column names. */
  static String upper(final String name) {

    return name.toUpperCase(Locale.ROOT);
  }

  private static List<Field> publicFields(final Class<?> struct) {

    final List<Field> fields = new ArrayList<Field>();
    if (struct == null || struct == Object.class) {
      return fields;
    }
    fields.addAll(publicFields(struct.getSuperclass()));
    for (final Field field : struct.getDeclaredFields()) {
      final int modifiers = field.getModifiers();
      if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
        fields.add(field);
      }
    }
    return fields;
  }
}
