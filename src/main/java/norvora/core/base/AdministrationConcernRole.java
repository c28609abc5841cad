/*
 * Gives the AdministrationConcernRole table keyed insert, modify, remove and read operations plus
 * two searches, each backed by a static DataAccess set up at class load with a per-operation audit
 * property. Both searches come in two forms: one collects rows into a new
 * MaintainAdminConcernRoleRMDtlsList through a StandardReadmultiOperation limited by
 * Configuration.getReadMultiMax(), the other hands rows to a ReadmultiOperation the caller
 * supplies. searchByConcernStatusType declares no where clause and orders by startDate;
 * searchCurrentOwner carries its own where clause and order.
 */
package norvora.core.base;

import norvora.core.struct.AdministrationConcernRoleDtls;
import norvora.core.struct.AdministrationConcernRoleKey;
import norvora.core.struct.GetCurrentOwnerKey;
import norvora.core.struct.MaintainAdminConcernRoleRMDtls;
import norvora.core.struct.MaintainAdminConcernRoleRMDtlsList;
import norvora.core.struct.RoleByConcernStatusTypeKey;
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
 * The data access of the AdministrationConcernRole entity: each operation is bound to the
 * platform data access, on the table AdministrationConcernRole.
 */
public abstract class AdministrationConcernRole implements norvora.core.intf.AdministrationConcernRole {

  /** Inserts a record; a zero {@code administrationConcernRoleID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AdministrationConcernRoleDtls.class,
      DataAccess.kNoArg2Class, "insert", "AdministrationConcernRole", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationConcernRole.insert",
          false),
      null, true, "administrationConcernRoleID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AdministrationConcernRoleDtls details)
    throws AppException, InformationalException {

    // A null first argument means no not-found indicator; every operation here except the two
    // indicator read overloads passes null in that slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdministrationConcernRoleDtls.class,
      AdministrationConcernRoleKey.class, AdministrationConcernRoleDtls.class,
      "modify", "AdministrationConcernRole", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationConcernRole.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AdministrationConcernRoleKey key,
    final AdministrationConcernRoleDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AdministrationConcernRoleKey.class,
      DataAccess.kNoArg2Class, "remove", "AdministrationConcernRole", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationConcernRole.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AdministrationConcernRoleKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdministrationConcernRoleDtls.class,
      AdministrationConcernRoleKey.class,
      DataAccess.kNoArg2Class, "read", "AdministrationConcernRole", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationConcernRole.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AdministrationConcernRoleDtls read(final AdministrationConcernRoleKey key)
    throws AppException, InformationalException {

    // Plain keyed read: no indicator and forUpdate false, on the same read$da as the overloads
    // below.
    return (AdministrationConcernRoleDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AdministrationConcernRoleDtls read(final AdministrationConcernRoleKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    return (AdministrationConcernRoleDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AdministrationConcernRoleDtls read(final NotFoundIndicator nfIndicator,
    final AdministrationConcernRoleKey key)
    throws AppException, InformationalException {

    return (AdministrationConcernRoleDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AdministrationConcernRoleDtls read(final NotFoundIndicator nfIndicator,
    final AdministrationConcernRoleKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both options come from the caller; the other three overloads are this call with null, false
    // or both filled in.
    return (AdministrationConcernRoleDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the administrative roles of a type and status over a concern role. */
  private static final DataAccess searchByConcernStatusType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(MaintainAdminConcernRoleRMDtls.class,
      RoleByConcernStatusTypeKey.class,
      DataAccess.kNoArg2Class, "readmulti", "AdministrationConcernRole",
      "searchByConcernStatusType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationConcernRole.searchByConcernStatusType",
          false),
      "startDate", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public MaintainAdminConcernRoleRMDtlsList searchByConcernStatusType(final RoleByConcernStatusTypeKey key)
    throws AppException, InformationalException {

    // A new list per call; its dtls field is what the StandardReadmultiOperation fills, so the
    // returned list is empty, never null, when no row is read.
    final MaintainAdminConcernRoleRMDtlsList result = new MaintainAdminConcernRoleRMDtlsList();
    // Rows arrive in startDate order, the order given in searchByConcernStatusType$da, and the
    // limit on rows collected comes from Configuration.getReadMultiMax().
    searchByConcernStatusType$da.execute(null, key,
      new StandardReadmultiOperation<MaintainAdminConcernRoleRMDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByConcernStatusType(final RoleByConcernStatusTypeKey key,
    final ReadmultiOperation<MaintainAdminConcernRoleRMDtls> readOp)
    throws AppException, InformationalException {

    // The caller's readOp receives the rows, so no list is built here and the
    // Configuration.getReadMultiMax() limit of the other overload is not passed; any limit is
    // whatever readOp was built with.
    searchByConcernStatusType$da.execute(null, key, readOp, false);
  }

  /** Lists the active administrative roles over a concern role in force on the date,
    latest first. */
  private static final DataAccess searchCurrentOwner$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(MaintainAdminConcernRoleRMDtls.class,
      GetCurrentOwnerKey.class,
      DataAccess.kNoArg2Class, "readmulti", "AdministrationConcernRole", "searchCurrentOwner",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationConcernRole.searchCurrentOwner",
          false),
      "CASE WHEN startDate IS NULL THEN 1 ELSE 0 END, startDate DESC",
      "concernRoleID = :concernRoleID AND (startDate IS NULL OR startDate  "
      + "<= :currentDate) AND (endDate IS NULL OR endDate >= :currentDate)"));

  /**
   * {@inheritDoc}
   */
  public MaintainAdminConcernRoleRMDtlsList searchCurrentOwner(final GetCurrentOwnerKey key)
    throws AppException, InformationalException {

    final MaintainAdminConcernRoleRMDtlsList result = new MaintainAdminConcernRoleRMDtlsList();
    // A row matches when its concernRoleID equals the key's and it is in force on currentDate,
    // both ends inclusive, with a null startDate or endDate counting as open. The CASE term sorts
    // rows with a start date ahead of those without, then startDate DESC puts the latest start
    // first: rows starting on days 5, 9 and null, with currentDate day 10, come back 9, 5, null; a
    // row ending on day 10 still matches, one ending on day 9 does not.
    searchCurrentOwner$da.execute(null, key,
      new StandardReadmultiOperation<MaintainAdminConcernRoleRMDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The first element, if any, is the role with the latest start on or before the date; an empty
    // list means no role is in force.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchCurrentOwner(final GetCurrentOwnerKey key,
    final ReadmultiOperation<MaintainAdminConcernRoleRMDtls> readOp)
    throws AppException, InformationalException {

    // Same query and order as the list form, with the rows passed to the caller's readOp.
    searchCurrentOwner$da.execute(null, key, readOp, false);
  }
}
