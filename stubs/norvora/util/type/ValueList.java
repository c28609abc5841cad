// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.lang.reflect.Array;
import java.util.ArrayList;

import norvora.util.type.struct.Struct;

/**
 * A list of values of one element class, as held by the project's list structs
 * ({@code public final ValueList<XDtls> dtls}). It is a plain {@link ArrayList}, with the
 * element class kept so that {@link #items()} can give a typed array.
 *
 * @param <T> the element type
 */
public class ValueList<T> extends ArrayList<T> {

  private static final long serialVersionUID = 1L;

  /** The class of the elements. */
  private final Class<T> elementClass;

  /**
   * Makes an empty list.
   *
   * @param elementClass the class of the elements
   */
  public ValueList(final Class<T> elementClass) {

    this.elementClass = elementClass;
  }

  /**
   * The element at a position.
   *
   * @param index position from 0
   * @return the element
   */
  public T item(final int index) {

    return get(index);
  }

  /**
   * Adds an element itself (not a copy) at the end.
   *
   * @param element the element
   */
  public void addRef(final T element) {

    add(element);
  }

  /**
   * The elements as an array of the element class.
   *
   * @return a new array holding the elements
   */
  @SuppressWarnings("unchecked")
  public T[] items() {

    final Class<?> arrayClass = elementClass != null ? elementClass : Object.class;
    return toArray((T[]) Array.newInstance(arrayClass, size()));
  }

  /**
   * Replaces the elements with copies of the elements of another list (structs are copied,
   * other values are shared as they are immutable).
   *
   * @param source the list to copy
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void assign(final ValueList<?> source) {

    if (source == this) {
      return;
    }
    clear();
    for (final Object element : source) {
      if (element instanceof Struct && elementClass != null
        && Struct.class.isAssignableFrom(elementClass)
        && !elementClass.isInstance(element)) {
        try {
          final Struct copy = (Struct) elementClass.getDeclaredConstructor().newInstance();
          copy.assign((Struct) element);
          add((T) copy);
        } catch (final ReflectiveOperationException e) {
          throw new IllegalStateException("Cannot make " + elementClass.getName(), e);
        }
      } else {
        add((T) (element instanceof Struct ? ((Struct) element).deepClone() : element));
      }
    }
  }
}
