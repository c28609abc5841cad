package norvora.core.base;

import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.AlternateNameKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the AlternateName entity: each operation is bound to the platform data
 * access, on the table AlternateName.
 */
public abstract class AlternateName implements norvora.core.intf.AlternateName {

  /** Inserts a record; a zero {@code alternateNameID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AlternateNameDtls.class,
      DataAccess.kNoArg2Class, "insert", "AlternateName", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AlternateName.insert",
          false),
      null, true, "alternateNameID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AlternateNameDtls details) throws AppException, InformationalException {

    // The upper-case copies are set before the insert so that the stored row carries them.
    setUpperNames(details);
    // Runs after setUpperNames, so the caller's details object now also holds the upper-case
    // names.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AlternateNameDtls.class, AlternateNameKey.class,
      AlternateNameDtls.class,
      "modify", "AlternateName", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AlternateName.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AlternateNameKey key, final AlternateNameDtls details)
    throws AppException, InformationalException {

    // A modify also changes the names, so the copies are recomputed here too; otherwise the stored
    // copies would still match the old names.
    setUpperNames(details);
    modify$da.execute(null, key, details);
  }

  /**
   * Keeps the upper-case copies of the names, which the searches by name match, in step with the
   * names.
   *
   * @param details the name written
   */
  protected static void setUpperNames(final AlternateNameDtls details) {

    // A null forename is stored as an empty copy, never as null. A fixed locale keeps the result
    // the same whatever the default locale is: for example "smith" always becomes "SMITH".
    details.upperFirstForename = details.firstForename == null ? ""
      : details.firstForename.toUpperCase(java.util.Locale.ENGLISH);
    // The surname follows the same rule as the forename: null gives "", and any other value is
    // upper-cased in the English locale.
    details.upperSurname = details.surname == null ? ""
      : details.surname.toUpperCase(java.util.Locale.ENGLISH);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AlternateNameKey.class,
      DataAccess.kNoArg2Class, "remove", "AlternateName", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AlternateName.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AlternateNameKey key) throws AppException, InformationalException {

    // Removes by key alone; this removal does not read or check the details first.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AlternateNameDtls.class, AlternateNameKey.class,
      DataAccess.kNoArg2Class, "read", "AlternateName", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AlternateName.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AlternateNameDtls read(final AlternateNameKey key)
    throws AppException, InformationalException {

    return (AlternateNameDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AlternateNameDtls read(final AlternateNameKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate is passed as given; read(key) is this overload with false.
    return (AlternateNameDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AlternateNameDtls read(final NotFoundIndicator nfIndicator, final AlternateNameKey key)
    throws AppException, InformationalException {

    return (AlternateNameDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AlternateNameDtls read(final NotFoundIndicator nfIndicator, final AlternateNameKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The indicator and the lock flag both come from the caller; the other read overloads fill
    // them with null and false.
    return (AlternateNameDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
