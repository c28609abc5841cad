/*
 * Binds each data-access operation on the ConcernRoleEmailAddress table to a static DataAccess.
 * Each is built once, at class initialisation, with an audit flag read from configuration at that
 * moment (default false). Single-record methods forward their arguments, and the reads cast the
 * result to ConcernRoleEmailAddressDtls. The email search uses other structures: it takes a
 * ConcernRoleEmailRMKey and yields EmailRMDtls rows. Those rows are either collected into a new
 * EmailRMDtlsList capped by the configured maximum or passed to a caller-supplied
 * ReadmultiOperation; both forms share one DataAccess.
 */
package norvora.core.base;

import norvora.core.struct.ConcernRoleEmailAddressDtls;
import norvora.core.struct.ConcernRoleEmailAddressKey;
import norvora.core.struct.ConcernRoleEmailRMKey;
import norvora.core.struct.EmailRMDtls;
import norvora.core.struct.EmailRMDtlsList;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ConcernRoleEmailAddress entity: each operation is bound to the platform
 * data access, on the table ConcernRoleEmailAddress.
 */
public abstract class ConcernRoleEmailAddress implements norvora.core.intf.ConcernRoleEmailAddress {

  /** Inserts a record; a zero {@code concernRoleEmailAddressID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleEmailAddressDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRoleEmailAddress", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleEmailAddress.insert",
          false),
      null, true, "concernRoleEmailAddressID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRoleEmailAddressDtls details)
    throws AppException, InformationalException {

    // Only details is forwarded, with null in the slot the reads use for a not-found indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleEmailAddressDtls.class,
      ConcernRoleEmailAddressKey.class, ConcernRoleEmailAddressDtls.class,
      "modify", "ConcernRoleEmailAddress", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleEmailAddress.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRoleEmailAddressKey key,
    final ConcernRoleEmailAddressDtls details)
    throws AppException, InformationalException {

    // The key selects the row and details supplies the values; the order follows modify$da's
    // declared argument classes.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleEmailAddressKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRoleEmailAddress", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleEmailAddress.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRoleEmailAddressKey key)
    throws AppException, InformationalException {

    // Key only; remove$da has no result class, so there is no return value.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleEmailAddressDtls.class,
      ConcernRoleEmailAddressKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRoleEmailAddress", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleEmailAddress.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleEmailAddressDtls read(final ConcernRoleEmailAddressKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false; the cast matches the result class declared in read$da.
    return (ConcernRoleEmailAddressDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleEmailAddressDtls read(final ConcernRoleEmailAddressKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate comes from the caller; the indicator stays null.
    return (ConcernRoleEmailAddressDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleEmailAddressDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleEmailAddressKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is used instead of null; forUpdate stays false.
    return (ConcernRoleEmailAddressDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleEmailAddressDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleEmailAddressKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The other three read overloads reduce to this call with one or both arguments fixed.
    return (ConcernRoleEmailAddressDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the email address links of a concern role. */
  private static final DataAccess searchEmailsByConcernRole$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EmailRMDtls.class, ConcernRoleEmailRMKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ConcernRoleEmailAddress", "searchEmailsByConcernRole",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleEmailAddress.searchEmailsByConcernRole",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public EmailRMDtlsList searchEmailsByConcernRole(final ConcernRoleEmailRMKey key)
    throws AppException, InformationalException {

    // A new list per call; its dtls collection receives EmailRMDtls rows, not
    // ConcernRoleEmailAddressDtls.
    final EmailRMDtlsList result = new EmailRMDtlsList();
    // The row cap is fetched from Configuration.getReadMultiMax() on each call;
    // searchEmailsByConcernRole$da has no order clause, so row order is not set here.
    searchEmailsByConcernRole$da.execute(null, key, new StandardReadmultiOperation<EmailRMDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list created above is returned whatever the search found, so the result is never null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchEmailsByConcernRole(final ConcernRoleEmailRMKey key,
    final ReadmultiOperation<EmailRMDtls> readOp)
    throws AppException, InformationalException {

    // The caller's readOp takes the place of the standard one, so this method applies no
    // configured cap and builds no list.
    searchEmailsByConcernRole$da.execute(null, key, readOp, false);
  }
}
