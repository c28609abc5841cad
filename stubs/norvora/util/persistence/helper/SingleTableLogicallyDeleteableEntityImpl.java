// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;

/**
 * An entity over one row of a table that is cancelled rather than deleted: {@link #cancel}
 * sets its {@code recordStatus} to {@code RECORDSTATUSEntry.CANCELLED} and writes the row. Its
 * lifecycle state is its record status.
 *
 * @param <D> the details struct
 */
public abstract class SingleTableLogicallyDeleteableEntityImpl<D> extends
  SingleTableEntityImpl<D> implements LogicallyDeleteable {

  /** The record status field of the row. */
  public static final String kRecordStatus = "recordStatus";

  /**
   * Called by subclasses.
   */
  protected SingleTableLogicallyDeleteableEntityImpl() {
  }

  /**
   * Inserts the row as a live record: a record status not yet set becomes
   * {@code RECORDSTATUSEntry.NORMAL}, as the platform does for logically deleteable rows.
   *
   * @throws InformationalException when the validation or the write fails
   */
  @Override
  public void insert() throws InformationalException {

    if (hasField(getDtls().getClass(), kRecordStatus)) {
      final Object code = recordStatusField().get(getDtls());
      if (code == null || code.toString().isEmpty()) {
        recordStatusField().set(getDtls(), RECORDSTATUSEntry.NORMAL.getCode());
      }
    }
    super.insert();
  }

  /**
   * The record status.
   *
   * @return the entry of the row's recordStatus
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    final Object code = recordStatusField().get(getDtls());
    return RECORDSTATUSEntry.get(code == null ? null : code.toString());
  }

  /**
   * Sets the record status to cancelled and writes the row, when it has this version number.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the write fails
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    holdVersionNo(versionNo);
    cancel();
  }

  /**
   * Sets the record status to cancelled and writes the row (with the version number held). Errors
   * that the entity queued before (its checks of the cancellation) fail the cancellation first.
   *
   * @throws InformationalException when errors are queued or the write fails
   */
  public void cancel() throws InformationalException {

    fire(WriteEvent.PRE_CANCEL);
    ValidationHelper.failIfErrorsExist();
    recordStatusField().set(getDtls(), RECORDSTATUSEntry.CANCELLED.getCode());
    writeRow();
    fire(WriteEvent.POST_CANCEL);
  }

  /** Whether a struct has a public field of a name. */
  private static boolean hasField(final Class<?> type, final String name) {

    try {
      type.getField(name);
      return true;
    } catch (final NoSuchFieldException e) {
      return false;
    }
  }

  /** The recordStatus field of the row. */
  private FieldAccess recordStatusField() {

    return new FieldAccess(getDtls().getClass(), kRecordStatus);
  }

  /** Reads and sets a public field by reflection. */
  private static final class FieldAccess {

    private final java.lang.reflect.Field field;

    FieldAccess(final Class<?> type, final String name) {

      try {
        field = type.getField(name);
      } catch (final NoSuchFieldException e) {
        throw new IllegalStateException(type.getName() + " has no field " + name, e);
      }
    }

    Object get(final Object target) {

      try {
        return field.get(target);
      } catch (final IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }

    void set(final Object target, final Object value) {

      try {
        field.set(target, value);
      } catch (final IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
