/*
 * Wires the OrganisationUnit entity's insert, modify, remove and read operations to the platform
 * data access through one static DataAccess per operation. Each is created once during class
 * initialization, and its audit setting is read from Configuration then. The public methods do no
 * work of their own beyond forwarding. This class offers no search operation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the OrganisationUnit entity: each operation is bound to the platform data
 * access, on the table OrganisationUnit.
 */
public abstract class OrganisationUnit implements norvora.core.sl.entity.intf.OrganisationUnit {

  /** Inserts a record; a zero {@code organisationUnitID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrganisationUnitDtls.class,
      DataAccess.kNoArg2Class, "insert", "OrganisationUnit", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationUnit.insert",
          false),
      null, true, "organisationUnitID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final OrganisationUnitDtls details)
    throws AppException, InformationalException {

    // The first slot gets null for the indicator and the only argument is the caller's details,
    // since the metadata has kNoArg2Class.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationUnitDtls.class, OrganisationUnitKey.class,
      OrganisationUnitDtls.class,
      "modify", "OrganisationUnit", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationUnit.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final OrganisationUnitKey key, final OrganisationUnitDtls details)
    throws AppException, InformationalException {

    // The key must come before the details, the order in which the metadata declares
    // OrganisationUnitKey and OrganisationUnitDtls.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrganisationUnitKey.class,
      DataAccess.kNoArg2Class, "remove", "OrganisationUnit", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationUnit.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final OrganisationUnitKey key) throws AppException, InformationalException {

    // The metadata declares kNoResultClass, so the call returns nothing and only the key is given.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationUnitDtls.class, OrganisationUnitKey.class,
      DataAccess.kNoArg2Class, "read", "OrganisationUnit", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrganisationUnit.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public OrganisationUnitDtls read(final OrganisationUnitKey key)
    throws AppException, InformationalException {

    // Acts like the four-argument read called with a null indicator and forUpdate false.
    return (OrganisationUnitDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationUnitDtls read(final OrganisationUnitKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's forUpdate through, and null for the indicator.
    return (OrganisationUnitDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationUnitDtls read(final NotFoundIndicator nfIndicator,
    final OrganisationUnitKey key)
    throws AppException, InformationalException {

    // Supplies the caller's indicator, where the plain overloads pass null.
    return (OrganisationUnitDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationUnitDtls read(final NotFoundIndicator nfIndicator,
    final OrganisationUnitKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // All read overloads funnel into this call. The cast depends on the metadata naming
    // OrganisationUnitDtls as the result.
    return (OrganisationUnitDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
