// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import com.google.inject.Binding;
import com.google.inject.Key;
import com.google.inject.util.Types;

import java.util.Collection;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.PersistenceEvent;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.ValidationHelper;

/**
 * An entity over one row of a table, with a long ID, that can be inserted, modified and
 * removed.
 * <p>
 * A write first calls the listeners bound as {@code PersistenceEvent<Entity>} (pre), validates
 * (insert and modify: {@link #mandatoryFieldValidation}, {@link #crossFieldValidation}, failing
 * with the errors collected after each), writes the row, runs {@link #crossEntityValidation}
 * against the row written, and calls the listeners again (post). A failure of the write itself (record changed, not
 * found, duplicate) fails the operation with its message as an {@link InformationalException}.
 *
 * @param <D> the details struct
 */
public abstract class SingleTableEntityImpl<D> extends ReadOnlyEntityImpl<Long, D>
  implements StandardEntity, Insertable, Modifiable, Removable, OptimisticLockModifiable,
  OptimisticLockRemovable {

  /**
   * Called by subclasses.
   */
  protected SingleTableEntityImpl() {
  }

  /**
   * Validates the entity and inserts its row (a zero ID gets a unique ID).
   *
   * @throws InformationalException when the validation or the write fails
   */
  @Override
  public void insert() throws InformationalException {

    fire(WriteEvent.PRE_INSERT);
    runFieldValidations();
    try {
      getAdapter().insert(getDtls());
    } catch (final AppException e) {
      fail(e);
    }
    runCrossEntityValidation();
    setStored(true);
    fire(WriteEvent.POST_INSERT);
  }

  /**
   * Validates the entity and writes its row, when the stored row has this version number.
   *
   * @param versionNo the version number the caller read; null to use the one held
   * @throws InformationalException when the validation or the write fails
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    if (versionNo != null) {
      holdVersionNo(versionNo);
    }
    fire(WriteEvent.PRE_MODIFY);
    runFieldValidations();
    try {
      getAdapter().modify(getID(), getDtls());
    } catch (final AppException e) {
      fail(e);
    }
    runCrossEntityValidation();
    setStored(true);
    fire(WriteEvent.POST_MODIFY);
  }

  /**
   * Validates the entity and writes its row (with the version number held).
   *
   * @throws InformationalException when the validation or the write fails
   */
  @Override
  public void modify() throws InformationalException {

    modify(null);
  }

  /**
   * Removes the row, when it has this version number.
   *
   * @param versionNo the version number the caller read; null for no check
   * @throws InformationalException when the write fails
   */
  @Override
  public void remove(final Integer versionNo) throws InformationalException {

    removeRow(versionNo);
  }

  private void removeRow(final Integer versionNo) throws InformationalException {

    fire(WriteEvent.PRE_REMOVE);
    // The row's values stay with the entity after it is removed, as a row read by get does.
    getDtls();
    try {
      getAdapter().remove(getID(), versionNo);
    } catch (final AppException e) {
      fail(e);
    }
    setStored(false);
    fire(WriteEvent.POST_REMOVE);
  }

  /**
   * Removes the row.
   *
   * @throws InformationalException when the write fails
   */
  @Override
  public void remove() throws InformationalException {

    // Not remove(null): a subclass's remove(Integer) that calls super.remove() would call itself.
    removeRow(null);
  }

  /**
   * Locks the rows of entities for the rest of the unit of work.
   *
   * @return the helper
   */
  protected TransactionHelper getTransactionHelper() {

    return TransactionHelper.kHelper;
  }

  /**
   * Runs the validations of the row's own values, failing with the errors collected after each
   * step.
   *
   * @throws InformationalException when there are errors
   */
  void runFieldValidations() throws InformationalException {

    mandatoryFieldValidation();
    ValidationHelper.failIfErrorsExist();
    crossFieldValidation();
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Runs the validation against other records once the row is written in the unit of work (as
   * the platform does: a search made there finds the record itself, and the row as it was
   * before the write is still the original one); its errors fail the operation, and the unit of
   * work is rolled back.
   *
   * @throws InformationalException when there are errors
   */
  void runCrossEntityValidation() throws InformationalException {

    crossEntityValidation();
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Writes the row's values (with the version number lock when the table has one).
   *
   * @throws InformationalException when the write fails
   */
  void writeRow() throws InformationalException {

    try {
      getAdapter().modify(getID(), getDtls());
    } catch (final AppException e) {
      fail(e);
    }
    setStored(true);
  }

  /**
   * Sets the version number held in the row.
   *
   * @param versionNo the version number
   */
  void holdVersionNo(final int versionNo) {

    try {
      getDtls().getClass().getField("versionNo").setInt(getDtls(), versionNo);
    } catch (final NoSuchFieldException e) {
      // the row has no version number
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Calls the listeners bound as a set of {@code PersistenceEvent<Entity>} for the entity
   * interface.
   *
   * @param event which call
   * @throws InformationalException when a listener fails with one
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  void fire(final WriteEvent event) throws InformationalException {

    final Class<?> type = getEntityType();
    if (type == null) {
      return;
    }
    final Binding<?> binding = GuiceWrapper.getInjector().getExistingBinding(
      Key.get(Types.setOf(Types.newParameterizedType(PersistenceEvent.class, type))));
    if (binding == null) {
      return;
    }
    try {
      for (final Object listener : (Collection<?>) binding.getProvider().get()) {
        final PersistenceEvent persistenceEvent = (PersistenceEvent) listener;
        switch (event) {
          case PRE_INSERT:
            persistenceEvent.preInsert(this);
            break;
          case POST_INSERT:
            persistenceEvent.postInsert(this);
            break;
          case PRE_MODIFY:
            persistenceEvent.preModify(this);
            break;
          case POST_MODIFY:
            persistenceEvent.postModify(this);
            break;
          case PRE_REMOVE:
            persistenceEvent.preRemove(this);
            break;
          case POST_REMOVE:
            persistenceEvent.postRemove(this);
            break;
          case PRE_CANCEL:
            persistenceEvent.preCancel(this);
            break;
          default:
            persistenceEvent.postCancel(this);
            break;
        }
      }
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /** Fails the operation with the message of a failed write. */
  private static void fail(final AppException e) throws InformationalException {

    ValidationHelper.addValidationError(e);
    ValidationHelper.failIfErrorsExist();
  }
}
