package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtlsList;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryKey;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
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
 * Entity object for PRLIClientHistoryDtls
 */

public abstract class PRLIClientHistory implements
  norvora.cpm.sl.entity.intf.PRLIClientHistory {

  // ___________________________________________________________________________
  /**
   * Inserts an instance of PRLIClientHistory.
   *
   * @param details
   * The values to set a newly inserted PRLIClientHistory.
   *
   */
  @Override
  public void insert(final PRLIClientHistoryDtls details)
    throws AppException, InformationalException {
    // The insert handler uses the key field prliClientHistoryID. Its audit flag is read once, when
    // the class loads.
    insert$da.execute(null, details);
  }

  // the da object for the insert method
private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
DataAccess.kNoResultClass,
  PRLIClientHistoryDtls.class, DataAccess.kNoArg2Class, "insert",
    "PRLIClientHistory", "insert", Configuration
    .getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClientHistory.insert",
        false), null, false, "prliClientHistoryID",
        "", false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClientHistory.
   *
   * @return The PRLIClientHistoryDtls read.
   */
  @Override
  public PRLIClientHistoryDtls read(final PRLIClientHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // A null indicator is passed, so the caller gets no not-found flag to check.
    final PRLIClientHistoryDtls result =
      (PRLIClientHistoryDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  // the da object for the read method
private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
  PRLIClientHistoryDtls.class, PRLIClientHistoryKey.class,
    DataAccess.kNoArg2Class, "read", "PRLIClientHistory", "read",
      Configuration
    .getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClientHistory.read",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClientHistory.
   *
   * @param nfIndicator
   * Indicates whether an object was found or not.
   *
   * @return The PRLIClientHistoryDtls read if found.
   */
  @Override
  public PRLIClientHistoryDtls read(final NotFoundIndicator nfIndicator,
    final PRLIClientHistoryKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // The not-found state goes into nfIndicator, so the caller must check it.
    final PRLIClientHistoryDtls result =
      (PRLIClientHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClientHistory, not for update.
   */
  @Override
  public PRLIClientHistoryDtls read(final PRLIClientHistoryKey key)
    throws AppException, InformationalException {
    // Reads with forUpdate false, so no update lock is requested.
    final PRLIClientHistoryDtls result =
      (PRLIClientHistoryDtls) read$da.execute(null, key, false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of PRLIClientHistory, not for update.
   */
  @Override
  public PRLIClientHistoryDtls read(final NotFoundIndicator nfIndicator,
    final PRLIClientHistoryKey key) throws AppException, InformationalException {
    // No update lock is requested, and not-found is reported through nfIndicator.
    final PRLIClientHistoryDtls result =
      (PRLIClientHistoryDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Search for PRLIClientHistory by PRLI History.
   *
   * @param key
   * Defines search key.
   */
  @Override
  public void searchByPRLIHistoryID(final PRLIHistoryKey key,
    final ReadmultiOperation<PRLIClientHistoryDtls> rmop) throws AppException,
    InformationalException {
    // Every history row for the key is passed to rmop, with no cap applied here.
    searchByPRLIHistoryID$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Search for PRLIClientHistory by PRLI History.
   *
   * @param key
   * Defines search key.
   *
   * @return A list of the retrieved objects.
   */
  @Override
  public PRLIClientHistoryDtlsList searchByPRLIHistoryID(
    final PRLIHistoryKey key) throws AppException, InformationalException {
    // A new list per call, filled only from this search.
    final PRLIClientHistoryDtlsList result = new PRLIClientHistoryDtlsList();

    // Results are capped at the configured read-multi maximum, so a long history comes back
    // truncated.
    searchByPRLIHistoryID$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // An empty list means no client history exists for the key.
    return result;
  }

  // this is the da object to run the searchByPRLIHistoryID SQL.
  private static final DataAccess searchByPRLIHistoryID$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PRLIClientHistoryDtls.class, PRLIHistoryKey.class,
        DataAccess.kNoArg2Class, "readmulti", "PRLIClientHistory",
        "searchByPRLIHistoryID", Configuration
        .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIClientHistory.searchByPRLIHistoryID",
          false), DataAccess.kNoOrderClause,
          DataAccess.kNoWhereClause));

}
