// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

/**
 * The DAO of an entity with a long ID; see {@link BaseDAOImpl}.
 *
 * @param <E> the entity interface
 * @param <D> the details struct
 */
public abstract class StandardDAOImpl<E, D> extends BaseDAOImpl<Long, E, D>
  implements StandardDAO<E> {

  /**
   * The DAO of an entity.
   *
   * @param adapter the entity's adapter
   * @param entityClass the entity interface
   */
  protected StandardDAOImpl(final EntityAdapter<?> adapter, final Class<E> entityClass) {

    super(adapter, entityClass);
  }
}
