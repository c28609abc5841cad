package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLIClientDtls;
import norvora.cpm.sl.entity.struct.PRLIClientDtlsList;
import norvora.cpm.sl.entity.struct.PRLIClientKey;
import norvora.cpm.sl.entity.struct.PRLIIDStatusKey;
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
 * Entity object for PRLIClientDtls
 */

public abstract class PRLIClient implements
  norvora.cpm.sl.entity.intf.PRLIClient {

  // ___________________________________________________________________________
  /**
   * Inserts an instance of PRLIClient.
   *
   * @param details
   * The values to set a newly inserted PRLIClient.
   *
   */
  @Override
  public void insert(final PRLIClientDtls details)
    throws AppException, InformationalException {
    // The insert handler is set up with the key field prliClientId. Its audit flag is read only
    // once, when the class loads.
    insert$da.execute(null, details);

  }

  // the da object for the insert method
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    PRLIClientDtls.class, DataAccess.kNoArg2Class, "insert", "PRLIClient",
      "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClient.insert", false),
        null, true, "prliClientId", "", false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClient.
   *
   * @return The PRLIClientDtls read.
   */
  @Override
  public PRLIClientDtls read(final PRLIClientKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // A null indicator is passed, so the caller gets no not-found flag to check.
    final PRLIClientDtls result =
      (PRLIClientDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  // the da object for the read method
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(PRLIClientDtls.class,
    PRLIClientKey.class, DataAccess.kNoArg2Class, "read", "PRLIClient",
      "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClient.read", false),
        null, false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClient.
   *
   * @param nfIndicator
   * Indicates whether an object was found or not.
   *
   * @return The PRLIClientDtls read if found.
   */
  @Override
  public PRLIClientDtls read(final NotFoundIndicator nfIndicator,
    final PRLIClientKey key, final boolean forUpdate) throws AppException,
    InformationalException {
    // Not-found is reported through nfIndicator, so the caller must check it before using the
    // result.
    final PRLIClientDtls result =
      (PRLIClientDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClient, not for update.
   */
  @Override
  public PRLIClientDtls read(final PRLIClientKey key) throws AppException,
    InformationalException {
    // Passes forUpdate as false, so no update lock is requested.
    final PRLIClientDtls result =
      (PRLIClientDtls) read$da.execute(null, key, false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClient, not for update.
   */
  @Override
  public PRLIClientDtls read(final NotFoundIndicator nfIndicator,
    final PRLIClientKey key) throws AppException, InformationalException {
    // No update lock is requested, and not-found goes to nfIndicator.
    final PRLIClientDtls result =
      (PRLIClientDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Updates an instance of PRLIClient.
   */
  @Override
  public void modify(final PRLIClientKey key, final PRLIClientDtls details)
    throws AppException, InformationalException {
    // Details replaces the fields of the row the key identifies. The audit flag was fixed when the
    // class loaded.
    modify$da.execute(null, key, details);
  }

  // the da object for the modify method
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    PRLIClientKey.class, PRLIClientDtls.class, "modify", "PRLIClient",
      "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClient.modify", false),
        null, true, false));

  // ___________________________________________________________________________
  /**
   * Search on the PRLIClient table by the PRLIID and status.
   */
  @Override
  public void searchByPRLIIDAndStatus(final PRLIIDStatusKey key,
    final ReadmultiOperation<PRLIClientDtls> rmop) throws AppException,
    InformationalException {
    // Every matching row is passed to rmop, which decides what to keep.
    searchByPRLIIDAndStatus$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Search on the PRLIClient table by the PRLIID and status.
   *
   * @return A list of the retrieved objects.
   */
  @Override
  public PRLIClientDtlsList searchByPRLIIDAndStatus(final PRLIIDStatusKey key)
    throws AppException, InformationalException {
    // A new list per call, filled only from this search.
    final PRLIClientDtlsList result = new PRLIClientDtlsList();

    // Results are capped at the configured read-multi maximum, so a large match set is truncated.
    searchByPRLIIDAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // No match gives an empty list, not null.
    return result;
  }

  // this is the da object to run the searchByPRLIIDAndStatus SQL.
  private static final DataAccess searchByPRLIIDAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(PRLIClientDtls.class,
      PRLIIDStatusKey.class, DataAccess.kNoArg2Class, "readmulti", "PRLIClient",
      "searchByPRLIIDAndStatus", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClient.searchByPRLIIDAndStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
