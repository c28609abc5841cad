// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import norvora.util.dataaccess.Store;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.helper.ReadOnlyEntityImpl;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.transaction.TransactionInfo;

/**
 * The DAO of an entity: reads rows through the entity's adapter and gives them as entities,
 * made by the injector from the entity interface (its {@code @ImplementedBy} class, which
 * extends {@link ReadOnlyEntityImpl} or a subclass).
 * <p>
 * A DAO of several entity kinds in one table overrides {@link #getConcreteReaderDAOs} and
 * {@link #getDiscriminator}: each row is then read by the DAO of its kind.
 *
 * @param <K> the ID type
 * @param <E> the entity interface
 * @param <D> the details struct
 */
public abstract class BaseDAOImpl<K, E, D> implements ReaderDAO<K, E>, CreatorDAO<K, E> {

  /**
   * The entities read in the unit of work, by entity interface and ID: as on the platform, an
   * entity read again in the unit of work while it holds changes not saved yet is the same
   * object, with those changes (whichever of the objects read for the ID holds them).
   */
  private static final Map<List<Object>, List<Object>> kRead =
    new HashMap<List<Object>, List<Object>>();

  private static List<Object> readInUnitOfWork;

  /** The entity's adapter, for subclasses that work on the rows directly. */
  protected final EntityAdapter<D> entityAdapter;

  private final Class<E> entityClass;

  /**
   * The DAO of an entity.
   *
   * @param adapter the entity's adapter (of its details struct)
   * @param entityClass the entity interface
   */
  @SuppressWarnings("unchecked")
  protected BaseDAOImpl(final EntityAdapter<?> adapter, final Class<E> entityClass) {

    this.entityAdapter = (EntityAdapter<D>) adapter;
    this.entityClass = entityClass;
  }

  /**
   * The entity's adapter.
   *
   * @return the adapter
   */
  public EntityAdapter<D> getEntityAdapter() {

    return entityAdapter;
  }

  /**
   * The entity with an ID. As on the platform, its row is read when first needed (a DAO of
   * several entity kinds reads it at once, to tell the kind).
   *
   * @param id the ID
   * @return the entity; an unknown ID raises RecordNotFoundException when the row is first used
   */
  @Override
  public E get(final K id) {

    final Map<String, ReaderDAO<K, ? extends E>> readers = getConcreteReaderDAOs();
    if (id == null || readers != null && !readers.isEmpty()) {
      return getEntity(entityAdapter.read(id));
    }
    E entity = readInUnitOfWork(id);
    if (entity == null) {
      entity = makeEntity();
      asImpl(entity).attachRowOnDemand(entityAdapter, id, entityClass);
      remember(id, entity);
    }
    return entity;
  }

  /**
   * A new entity, not inserted, with its defaults set.
   *
   * @return the entity
   */
  @Override
  public E newInstance() {

    final E entity = makeEntity();
    final ReadOnlyEntityImpl<?, D> impl = asImpl(entity);
    impl.attachRow(entityAdapter, entityAdapter.newDtls(), entityClass, false);
    impl.setNewInstanceDefaults();
    return entity;
  }

  /**
   * The entity of a row (of the row's kind, for a DAO of several kinds).
   *
   * @param dtls the row, or null
   * @return the entity, or null for no row
   */
  @SuppressWarnings("unchecked")
  protected E getEntity(final D dtls) {

    if (dtls == null) {
      return null;
    }
    final Map<String, ReaderDAO<K, ? extends E>> readers = getConcreteReaderDAOs();
    if (readers != null && !readers.isEmpty()) {
      final K id = (K) entityAdapter.getID(dtls);
      final String kind = getDiscriminator(new RowManager<K, D>() {

        @Override
        public D getDtls() {
          return dtls;
        }

        @Override
        public K getID() {
          return id;
        }

        @Override
        public D getOriginalDtls() {
          return dtls;
        }

        @Override
        public boolean isOnDatabase() {
          return true;
        }
      });
      final ReaderDAO<K, ? extends E> reader = readers.get(kind);
      if (reader == null) {
        throw new AppRuntimeException(
          new AppException(PERSISTENCE.RUN_ID_NO_CONCRETE_READER_DAO).arg(kind));
      }
      if (reader != this) {
        return reader.get(id);
      }
    }
    final Object id = entityAdapter.getID(dtls);
    E entity = readInUnitOfWork(id);
    if (entity == null) {
      entity = makeEntity();
      asImpl(entity).attachRow(entityAdapter, dtls, entityClass, true);
      remember(id, entity);
    }
    return entity;
  }

  /**
   * The entity with an ID read before in the unit of work, when it holds changes not saved yet.
   *
   * @param id the ID
   * @return the entity, or null
   */
  @SuppressWarnings("unchecked")
  private E readInUnitOfWork(final Object id) {

    for (final Object entity : read().getOrDefault(Arrays.<Object>asList(entityClass, id),
      Collections.emptyList())) {
      if (asImpl((E) entity).hasUnsavedChanges()) {
        return (E) entity;
      }
    }
    return null;
  }

  /** Keeps an entity read in the unit of work, beside the others read for its ID. */
  private void remember(final Object id, final E entity) {

    read().computeIfAbsent(Arrays.<Object>asList(entityClass, id), key -> new ArrayList<Object>())
      .add(entity);
  }

  /**
   * The entities read in the unit of work (of the store, in the transaction); those of an
   * earlier unit are forgotten.
   *
   * @return the entities by entity interface and ID
   */
  private static Map<List<Object>, List<Object>> read() {

    final List<Object> unitOfWork = Arrays.<Object>asList(Store.getUnitOfWork(),
      TransactionInfo.getInformationalManager());
    if (!unitOfWork.equals(readInUnitOfWork)) {
      kRead.clear();
      readInUnitOfWork = unitOfWork;
    }
    return kRead;
  }

  /**
   * The entities of rows, in order.
   *
   * @param rows the rows
   * @return the entities
   */
  protected Set<E> newSet(final D[] rows) {

    return newSet(rows == null ? null : Arrays.asList(rows));
  }

  /**
   * The entities of rows, in order.
   *
   * @param rows the rows
   * @return the entities
   */
  protected Set<E> newSet(final Collection<? extends D> rows) {

    final Set<E> entities = new LinkedHashSet<E>();
    if (rows != null) {
      for (final D row : rows) {
        entities.add(getEntity(row));
      }
    }
    return entities;
  }

  /**
   * The entities of rows, in order.
   *
   * @param rows the rows
   * @return the entities
   */
  protected List<E> newList(final D[] rows) {

    return newList(rows == null ? null : Arrays.asList(rows));
  }

  /**
   * The entities of rows, in order.
   *
   * @param rows the rows
   * @return the entities
   */
  protected List<E> newList(final Collection<? extends D> rows) {

    final List<E> entities = new ArrayList<E>();
    if (rows != null) {
      for (final D row : rows) {
        entities.add(getEntity(row));
      }
    }
    return entities;
  }

  /**
   * The DAOs of the entity kinds sharing the table, by discriminator; null when the table has
   * one kind.
   *
   * @return the DAOs, or null
   */
  protected Map<String, ReaderDAO<K, ? extends E>> getConcreteReaderDAOs() {

    return null;
  }

  /**
   * The kind of a row, a key of {@link #getConcreteReaderDAOs}.
   *
   * @param rowManager the row
   * @return the kind
   */
  protected String getDiscriminator(final RowManager<K, D> rowManager) {

    return null;
  }

  private E makeEntity() {

    return GuiceWrapper.getInjector().getInstance(entityClass);
  }

  @SuppressWarnings("unchecked")
  private ReadOnlyEntityImpl<?, D> asImpl(final E entity) {

    if (!(entity instanceof ReadOnlyEntityImpl)) {
      throw new IllegalStateException(entity.getClass().getName() + ", made for "
        + entityClass.getName() + ", does not extend ReadOnlyEntityImpl");
    }
    return (ReadOnlyEntityImpl<?, D>) entity;
  }
}
