// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import norvora.util.persistence.BaseDAOImpl;
import norvora.util.persistence.ContextContainer;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.RowManager;
import norvora.util.type.struct.Struct;

/**
 * An entity over one row of a table, read only: it holds the row (its details struct), the row
 * as it is in the table, and the table's adapter. Its DAO makes it with the injector and then
 * attaches the row; one made otherwise finds its DAO (the entity interface's name + "DAO")
 * when it first needs the table. Two entities are equal when they are of the same class and
 * have the same non-zero ID.
 *
 * @param <K> the ID type
 * @param <D> the details struct
 */
public abstract class ReadOnlyEntityImpl<K, D> {

  private final Row row = new Row();

  private final ContextContainer contextContainer = new ContextContainer();

  /**
   * Called by subclasses.
   */
  protected ReadOnlyEntityImpl() {
  }

  /**
   * Attaches the entity to its table and row; called by the DAO that makes it.
   *
   * @param entityAdapter the table's adapter
   * @param dtls the row
   * @param type the entity interface
   * @param fromStore whether the row was read from the table
   */
  public void attachRow(final EntityAdapter<D> entityAdapter, final D dtls, final Class<?> type,
    final boolean fromStore) {

    row.adapter = entityAdapter;
    row.dtls = dtls;
    row.entityType = type;
    setStored(fromStore);
  }

  /**
   * Attaches the entity to its table and to the row of an ID, to be read when first needed (as
   * the platform's get does): an unknown ID raises RecordNotFoundException only then.
   *
   * @param entityAdapter the table's adapter
   * @param id the row's ID
   * @param type the entity interface
   */
  public void attachRowOnDemand(final EntityAdapter<D> entityAdapter, final Object id,
    final Class<?> type) {

    row.adapter = entityAdapter;
    row.dtls = null;
    row.entityType = type;
    row.pendingID = id;
  }

  /**
   * The row.
   *
   * @return the details struct (a new one when none is attached yet)
   */
  public D getDtls() {

    return row.getDtls();
  }

  /**
   * The row's ID.
   *
   * @return the value of the ID field
   */
  public K getID() {

    return row.getID();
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
   * The values that travel with this entity instance, keyed by their class.
   *
   * @return the instance's container, the same one on every call
   */
  public ContextContainer getContextContainer() {

    return contextContainer;
  }

  /**
   * The row and the row as it is in the table.
   *
   * @return the entity's row manager
   */
  protected RowManager<K, D> getRowManager() {

    return row;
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

  /** The table's adapter (found through the DAO when none is attached). */
  EntityAdapter<D> getAdapter() {

    if (row.adapter == null) {
      findDAO();
    }
    return row.adapter;
  }

  /** The entity interface (for the listeners bound to it), or null when not known. */
  Class<?> getEntityType() {

    if (row.entityType == null && row.adapter == null) {
      findDAO();
    }
    return row.entityType;
  }

  /**
   * Records whether the row is in the table, keeping a copy of it as stored.
   *
   * @param stored true after a read or write of the row, false when new or removed
   */
  /**
   * Whether the entity holds changes to its stored row that are not saved yet.
   *
   * @return true when the row read has been changed in memory
   */
  public boolean hasUnsavedChanges() {

    return row.pendingID == null && row.original != null && !row.original.equals(row.dtls);
  }

  void setStored(final boolean stored) {

    row.onDatabase = stored;
    row.original = stored ? copy(getDtls()) : null;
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

    return getClass().getSimpleName() + "[" + (row.dtls == null ? "" : row.dtls.toString())
      + "]";
  }

  /** The ID when the entity has a non-zero one. */
  private Object idOrNull() {

    if (row.adapter == null || row.dtls == null && row.pendingID == null) {
      return null;
    }
    final Object id = row.pendingID != null ? row.pendingID : row.adapter.getID(row.dtls);
    return id == null || id instanceof Number && ((Number) id).longValue() == 0L ? null : id;
  }

  /** A new details struct of the class this entity is declared with. */
  @SuppressWarnings("unchecked")
  private D newDtls() {

    if (row.adapter != null) {
      return row.adapter.newDtls();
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
            row.adapter = ((BaseDAOImpl<?, ?, D>) dao).getEntityAdapter();
            row.entityType = entityInterface;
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

  /** The one object given for each ID value (see {@link #canonical}). */
  private static final Map<Object, WeakReference<Object>> kIDs =
    new WeakHashMap<Object, WeakReference<Object>>();

  /**
   * The one object of an ID value: as on the platform, the IDs that entities give are the same
   * object whenever their values are equal, so two entities of one row give IDs that compare
   * equal with == as well as with equals.
   */
  private static Object canonical(final Object id) {

    if (id == null) {
      return null;
    }
    synchronized (kIDs) {
      final WeakReference<Object> held = kIDs.get(id);
      final Object known = held == null ? null : held.get();
      if (known != null) {
        return known;
      }
      kIDs.put(id, new WeakReference<Object>(id));
      return id;
    }
  }

  /** A copy of a row. */
  @SuppressWarnings("unchecked")
  private D copy(final D dtls) {

    return dtls instanceof Struct ? (D) ((Struct<?>) dtls).deepClone() : dtls;
  }

  /** The entity's row: the details, the stored copy, the table. */
  private final class Row implements RowManager<K, D> {

    private EntityAdapter<D> adapter;

    private D dtls;

    private D original;

    private boolean onDatabase;

    private Class<?> entityType;

    /** The ID of a row attached on demand and not read yet, else null. */
    private Object pendingID;

    @Override
    public D getDtls() {

      if (pendingID != null) {
        final Object id = pendingID;
        dtls = adapter.read(id);
        pendingID = null;
        setStored(true);
      }
      if (dtls == null) {
        dtls = newDtls();
      }
      return dtls;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K getID() {

      if (pendingID != null) {
        return (K) canonical(pendingID);
      }
      return (K) canonical(getAdapter().getID(ReadOnlyEntityImpl.this.getDtls()));
    }

    @Override
    public D getOriginalDtls() {

      getDtls();

      // A row not (or no longer) in the table has no stored values: the defaults stand for them.
      return original != null ? original : newDtls();
    }

    @Override
    public boolean isOnDatabase() {

      getDtls();
      return onDatabase;
    }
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
