/*
 * Maps the Note entity interface onto the platform data access, one static DataAccess per
 * operation, each built once when the class initializes. Methods forward their arguments and cast
 * what comes back, holding no state of their own. Beside the full-record modify there is a
 * narrower update that takes a ModifyNoteDetails1 struct in place of a whole NoteDtls. Audit flags
 * are per-operation properties, default false, read only once at load.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ModifyNoteDetails1;
import norvora.core.sl.entity.struct.NoteDtls;
import norvora.core.sl.entity.struct.NoteKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the Note entity: each operation is bound to the platform data access, on the
 * table Note.
 */
public abstract class Note implements norvora.core.sl.entity.intf.Note {

  /** Inserts a record; a zero {@code noteID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, NoteDtls.class,
      DataAccess.kNoArg2Class, "insert", "Note", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Note.insert",
          false),
      null, true, "noteID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final NoteDtls details) throws AppException, InformationalException {

    // Only the details struct goes to the data access; null fills the indicator slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(NoteDtls.class, NoteKey.class, NoteDtls.class,
      "modify", "Note", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Note.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final NoteKey key, final NoteDtls details)
    throws AppException, InformationalException {

    // Whole-record update: the key picks the note and a full NoteDtls supplies its values;
    // execute's result goes unused.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, NoteKey.class,
      DataAccess.kNoArg2Class, "remove", "Note", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Note.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final NoteKey key) throws AppException, InformationalException {

    // Deletes by key.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(NoteDtls.class, NoteKey.class,
      DataAccess.kNoArg2Class, "read", "Note", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Note.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public NoteDtls read(final NoteKey key) throws AppException, InformationalException {

    // Null indicator and forUpdate false; the untyped result is cast to NoteDtls.
    return (NoteDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public NoteDtls read(final NoteKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // forUpdate is passed through from the caller.
    return (NoteDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public NoteDtls read(final NotFoundIndicator nfIndicator, final NoteKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is forwarded; forUpdate is false.
    return (NoteDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public NoteDtls read(final NotFoundIndicator nfIndicator, final NoteKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both values come from the caller; the other overloads fix one or both.
    return (NoteDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Sets the text, priority and sensitivity of a note. */
  private static final DataAccess modifyNote1$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, NoteKey.class,
      ModifyNoteDetails1.class,
      "nsmodify", "Note", "modifyNote1",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Note.modifyNote1",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modifyNote1(final NoteKey key, final ModifyNoteDetails1 details)
    throws AppException, InformationalException {

    // Unlike modify, the second argument is a ModifyNoteDetails1 rather than a full NoteDtls, and
    // no result type is declared, so the operation kind differs too; callers who hold only those
    // fields can update a note without first reading the whole record.
    modifyNote1$da.execute(null, key, details);
  }
}
