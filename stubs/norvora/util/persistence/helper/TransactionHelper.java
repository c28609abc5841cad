// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

/**
 * Locks the rows of entities for the rest of the unit of work. The embedded store runs the
 * work on one connection, so no other work can change the rows meanwhile: a lock only checks
 * that the row of a stored entity is still in its table.
 */
public final class TransactionHelper {

  /** The one helper. */
  static final TransactionHelper kHelper = new TransactionHelper();

  private TransactionHelper() {
  }

  /**
   * Locks an entity's row.
   *
   * @param entity the entity; one not stored (or not a table entity) needs no lock
   */
  public void lock(final Object entity) {

    if (entity instanceof ReadOnlyEntityImpl) {
      final ReadOnlyEntityImpl<?, ?> impl = (ReadOnlyEntityImpl<?, ?>) entity;
      if (impl.getRowManager().isOnDatabase()) {
        // a row no longer there raises RecordNotFoundException
        impl.getAdapter().read(impl.getID());
      }
    }
  }
}
