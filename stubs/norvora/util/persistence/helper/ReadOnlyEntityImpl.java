// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import norvora.util.persistence.BaseDAOImpl;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.RowManager;

/**
 * An entity over one row of a table, read only: it holds the row (its details struct) and the
 * table's adapter. Its DAO makes it with the injector and then attaches the row; one made
 * otherwise finds its DAO (the entity interface's name + "DAO") when it first needs the table.
 * Two entities are equal when they are of the same class and have the same non-zero ID.
 *
 * @param <K> the ID type
 * @param <D> the details struct
 */
public abstract class ReadOnlyEntityImpl<K, D> implements RowManager<K, D> {

  private EntityAdapter<D> adapter;

  private D dtls;

  private Class<?> entityType;

  private boolean stored;

  /**
   * Called by subclasses.
   */
  protected ReadOnlyEntityImpl() {
  }

  /**
   * Attaches the entity to its table and row; called by the DAO that makes it.
   *
   * @param entityAdapter the table's adapter
   * @param row the row
   * @param type the entity interface
   * @param fromStore whether the row was read from the table
   */
  public void attachRow(final EntityAdapter<D> entityAdapter, final D row, final Class<?> type,
    final boolean fromStore) {

    this.adapter = entityAdapter;
    this.dtls = row;
    this.entityType = type;
    this.stored = fromStore;
  }

  /**
   * The row.
   *
   * @return the details struct (a new one when none is attached yet)
   */
  @Override
  public D getDtls() {

    if (dtls == null) {
      dtls = newDtls();
    }
    return dtls;
  }

  /**
   * The row's ID.
   *
   * @return the value of the ID field
   */
  @Override
  @SuppressWarnings("unchecked")
  public K getID() {

    return (K) getAdapter().getID(getDtls());
  }

  /**
   * The row's version number.
   *
   * @return the versionNo field, 0 when there is none
   */
  public int getVersionNo() {

    return getAdapter().getVersionNo(getDtls());
  }

  /**
   * Sets the defaults of a new entity; called by the DAO's {@code newInstance}. Does nothing
   * unless overridden.
   */
  public void setNewInstanceDefaults() {
  }

  /**
   * Checks that the mandatory fields are set (adds validation errors). Does nothing unless
   * overridden.
   */
  public void mandatoryFieldValidation() {
  }

  /**
   * Checks the fields against each other (adds validation errors). Does nothing unless
   * overridden.
   */
  public void crossFieldValidation() {
  }

  /**
   * Checks the entity against other entities (adds validation errors). Does nothing unless
   * overridden.
   */
  public void crossEntityValidation() {
  }

  /**
   * The table's adapter.
   *
   * @return the adapter
   */
  EntityAdapter<D> getAdapter() {

    if (adapter == null) {
      findDAO();
    }
    return adapter;
  }

  /**
   * The entity interface (for the listeners bound to it).
   *
   * @return the interface, or null when not known
   */
  Class<?> getEntityType() {

    if (entityType == null && adapter == null) {
      findDAO();
    }
    return entityType;
  }

  /**
   * Whether the row is in the table (read from it or inserted).
   *
   * @return true once stored
   */
  boolean isStored() {

    return stored;
  }

  /**
   * Records that the row is in the table, or no longer.
   *
   * @param value true once stored
   */
  void setStored(final boolean value) {

    stored = value;
  }

  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    final Object id = idOrNull();
    return id != null && id.equals(((ReadOnlyEntityImpl<?, ?>) other).idOrNull());
  }

  @Override
  public int hashCode() {

    final Object id = idOrNull();
    return id == null ? System.identityHashCode(this) : Objects.hash(getClass(), id);
  }

  @Override
  public String toString() {

    return getClass().getSimpleName() + "[" + (dtls == null ? "" : dtls.toString()) + "]";
  }

  /** The ID when the entity has a non-zero one. */
  private Object idOrNull() {

    if (adapter == null || dtls == null) {
      return null;
    }
    final Object id = adapter.getID(dtls);
    return id == null || id instanceof Number && ((Number) id).longValue() == 0L ? null : id;
  }

  /** A new details struct of the class this entity is declared with. */
  @SuppressWarnings("unchecked")
  private D newDtls() {

    if (adapter != null) {
      return adapter.newDtls();
    }
    final Class<?> dtlsClass = typeArgument(getClass(), ReadOnlyEntityImpl.class, 1);
    if (dtlsClass == null) {
      throw new IllegalStateException("Cannot tell the details struct of "
        + getClass().getName());
    }
    try {
      return (D) dtlsClass.getDeclaredConstructor().newInstance();
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make a " + dtlsClass.getName(), e);
    }
  }

  /** Finds the DAO of this entity (interface name + "DAO") and takes its adapter. */
  @SuppressWarnings("unchecked")
  private void findDAO() {

    for (Class<?> type = getClass(); type != null && type != Object.class;
      type = type.getSuperclass()) {
      for (final Class<?> entityInterface : type.getInterfaces()) {
        try {
          final Class<?> daoInterface = Class.forName(entityInterface.getName() + "DAO", true,
            entityInterface.getClassLoader());
          final Object dao = GuiceWrapper.getInjector().getInstance(daoInterface);
          if (dao instanceof BaseDAOImpl) {
            adapter = ((BaseDAOImpl<?, ?, D>) dao).getEntityAdapter();
            entityType = entityInterface;
            return;
          }
        } catch (final ClassNotFoundException | RuntimeException e) {
          // not this interface
        }
      }
    }
    throw new IllegalStateException("No DAO found for " + getClass().getName()
      + ": make it through its DAO's newInstance or get");
  }

  /**
   * The class given for a type parameter of a generic superclass.
   *
   * @param type the class to start from
   * @param generic the generic superclass
   * @param index the type parameter's position
   * @return the class, or null when it cannot be told
   */
  static Class<?> typeArgument(final Class<?> type, final Class<?> generic, final int index) {

    final Map<TypeVariable<?>, Type> bound = new HashMap<TypeVariable<?>, Type>();
    Class<?> current = type;
    while (current != null && current != Object.class) {
      final Type superType = current.getGenericSuperclass();
      if (!(superType instanceof ParameterizedType)) {
        current = current.getSuperclass();
        continue;
      }
      final ParameterizedType parameterized = (ParameterizedType) superType;
      final Class<?> raw = (Class<?>) parameterized.getRawType();
      final Type[] arguments = parameterized.getActualTypeArguments();
      final TypeVariable<?>[] variables = raw.getTypeParameters();
      for (int i = 0; i < variables.length; i++) {
        Type argument = arguments[i];
        while (argument instanceof TypeVariable && bound.containsKey(argument)) {
          argument = bound.get(argument);
        }
        bound.put(variables[i], argument);
      }
      if (raw == generic) {
        final Type found = bound.get(variables[index]);
        if (found instanceof Class) {
          return (Class<?>) found;
        } else if (found instanceof ParameterizedType) {
          return (Class<?>) ((ParameterizedType) found).getRawType();
        }
        return null;
      }
      current = raw;
    }
    return null;
  }
}
