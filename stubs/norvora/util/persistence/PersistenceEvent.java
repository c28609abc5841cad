// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A listener to the writes of an entity, bound by the project's modules in a set of
 * {@code PersistenceEvent<Entity>}; the entity calls each one around its insert, modify, remove
 * and cancel. The methods do nothing unless overridden.
 *
 * @param <E> the entity interface
 */
public abstract class PersistenceEvent<E> {

  /**
   * Before an insert.
   *
   * @param entity the entity
   * @throws AppException to fail the insert
   * @throws InformationalException to fail the insert
   */
  public void preInsert(final E entity) throws AppException, InformationalException {
  }

  /**
   * After an insert.
   *
   * @param entity the entity
   * @throws AppException to fail the insert
   * @throws InformationalException to fail the insert
   */
  public void postInsert(final E entity) throws AppException, InformationalException {
  }

  /**
   * Before a modify.
   *
   * @param entity the entity
   * @throws AppException to fail the modify
   * @throws InformationalException to fail the modify
   */
  public void preModify(final E entity) throws AppException, InformationalException {
  }

  /**
   * After a modify.
   *
   * @param entity the entity
   * @throws AppException to fail the modify
   * @throws InformationalException to fail the modify
   */
  public void postModify(final E entity) throws AppException, InformationalException {
  }

  /**
   * Before a remove.
   *
   * @param entity the entity
   * @throws AppException to fail the remove
   * @throws InformationalException to fail the remove
   */
  public void preRemove(final E entity) throws AppException, InformationalException {
  }

  /**
   * After a remove.
   *
   * @param entity the entity
   * @throws AppException to fail the remove
   * @throws InformationalException to fail the remove
   */
  public void postRemove(final E entity) throws AppException, InformationalException {
  }

  /**
   * Before a cancel (logical delete).
   *
   * @param entity the entity
   * @throws AppException to fail the cancel
   * @throws InformationalException to fail the cancel
   */
  public void preCancel(final E entity) throws AppException, InformationalException {
  }

  /**
   * After a cancel (logical delete).
   *
   * @param entity the entity
   * @throws AppException to fail the cancel
   * @throws InformationalException to fail the cancel
   */
  public void postCancel(final E entity) throws AppException, InformationalException {
  }
}
