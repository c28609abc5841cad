/*
 * Binds the OrgObjectLink entity's insert, modify, remove and read operations to the platform data
 * access, one static DataAccess per operation. Each is built once at class initialization, with
 * its audit-trail flag read from Configuration at that moment. Every public method passes its
 * arguments straight to the matching object. This class has no search operations.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the OrgObjectLink entity: each operation is bound to the platform data
 * access, on the table OrgObjectLink.
 */
public abstract class OrgObjectLink implements norvora.core.sl.entity.intf.OrgObjectLink {

  /** Inserts a record; a zero {@code orgObjectLinkID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrgObjectLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "OrgObjectLink", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrgObjectLink.insert",
          false),
      null, true, "orgObjectLinkID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final OrgObjectLinkDtls details) throws AppException, InformationalException {

    // The not-found slot is null and the details object is the one argument, as the metadata's
    // kNoArg2Class implies.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrgObjectLinkDtls.class, OrgObjectLinkKey.class,
      OrgObjectLinkDtls.class,
      "modify", "OrgObjectLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrgObjectLink.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final OrgObjectLinkKey key, final OrgObjectLinkDtls details)
    throws AppException, InformationalException {

    // The key comes first and the details second, the order in which the metadata lists
    // OrgObjectLinkKey and OrgObjectLinkDtls.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrgObjectLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "OrgObjectLink", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrgObjectLink.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final OrgObjectLinkKey key) throws AppException, InformationalException {

    // The metadata gives no result class, so the method returns nothing.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrgObjectLinkDtls.class, OrgObjectLinkKey.class,
      DataAccess.kNoArg2Class, "read", "OrgObjectLink", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.OrgObjectLink.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public OrgObjectLinkDtls read(final OrgObjectLinkKey key)
    throws AppException, InformationalException {

    // Shorthand for the full read with a null indicator and forUpdate false.
    return (OrgObjectLinkDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrgObjectLinkDtls read(final OrgObjectLinkKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's forUpdate through unchanged, and null for the indicator.
    return (OrgObjectLinkDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public OrgObjectLinkDtls read(final NotFoundIndicator nfIndicator, final OrgObjectLinkKey key)
    throws AppException, InformationalException {

    // Hands the caller's indicator to the data access in place of null, with forUpdate false.
    return (OrgObjectLinkDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrgObjectLinkDtls read(final NotFoundIndicator nfIndicator, final OrgObjectLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The other three read overloads reduce to this call with fixed values for the indicator or
    // the flag. The cast relies on the metadata's OrgObjectLinkDtls result class.
    return (OrgObjectLinkDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
