package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtlsList;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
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
 * Entity Base class for PRLIHistory
 */
public abstract class PRLIHistory implements norvora.cpm.sl.entity.intf.PRLIHistory {

  /**
   * Return an unmodifiable instance of the details by key
   *
   * @param key
   * Primary key.
   *
   * @return
   * Unmodifiable instance of the details.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLIHistoryDtls
    read(norvora.cpm.sl.entity.struct.PRLIHistoryKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // The cast must match PRLIHistoryDtls, the result class declared on read$da. A null not-found
    // indicator leaves a missing row to the default handling.
    PRLIHistoryDtls result = (PRLIHistoryDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Method to read a PRLIHistory object
   *
   * @param nfIndicator
   * Flag that indicates when a record does not exist
   * @param key
   * The primary key for this entity
   * @param forUpdate
   * <code>true</code> if public void modify(...) is going to be called
   *
   * @return PRLIHistory
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLIHistoryDtls
    read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLIHistoryKey key, boolean forUpdate)
        throws AppException, InformationalException {

    // A missing row is signalled through nfIndicator, so the result should be used only after that
    // indicator has been checked.
    PRLIHistoryDtls result = (PRLIHistoryDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * DataAccess object for read method
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLIHistoryDtls.class,
      PRLIHistoryKey.class, DataAccess.kNoArg2Class, "read", //$NON-NLS-1$
      "PRLIHistory", "read", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIHistory.read", false), //$NON-NLS-1$
      null, false));

  /**
   * Return an unmodifiable instance of the details by key
   *
   * @param key
   * Primary key.
   *
   * @return
   * Unmodifiable instance of the details.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLIHistoryDtls
    read(norvora.cpm.sl.entity.struct.PRLIHistoryKey key)
      throws AppException, InformationalException {

    // This overload always reads with forUpdate false and no not-found indicator.
    PRLIHistoryDtls result = (PRLIHistoryDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Method to read a PRLIHistory object
   *
   * @param nfIndicator
   * Flag that indicates when a record does not exist
   * @param key
   * The primary key for this entity
   *
   * @return PRLIHistory
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLIHistoryDtls
    read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLIHistoryKey key)
        throws AppException, InformationalException {

    // forUpdate is always false here. Only the not-found reporting differs from the
    // single-argument read.
    PRLIHistoryDtls result = (PRLIHistoryDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Implements the searchByPRLIID method.
   *
   * @param key
   * An entity key.
   * @param rmop
   * The read multi operation that controls the rows returned and
   * where the results are returned into.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    searchByPRLIID(
      norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key,
      ReadmultiOperation<PRLIHistoryDtls> rmop)
        throws AppException, InformationalException {

    // The search is keyed by ProviderRosterLineItemKey, not PRLIHistoryKey. It returns every
    // history row for one line item, up to whatever limit the caller's rmop applies.
    searchByPRLIID$da.execute(null, key, rmop, false);
  }

  /**
   * Implements the searchByPRLIID method.
   *
   * @param key
   * An entity key.
   *
   * @return
   * listing the rows returned
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLIHistoryDtlsList
    searchByPRLIID(
      norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key)
        throws AppException, InformationalException {

    // dtls is the collection that receives the rows. It stays empty when the line item has no
    // history.
    PRLIHistoryDtlsList result = new PRLIHistoryDtlsList();

    // The number of rows is capped at Configuration.getReadMultiMax(), so rows beyond that limit
    // are dropped silently.
    searchByPRLIID$da.execute(null, key,
      new StandardReadmultiOperation<PRLIHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

  /**
   * DataAccess object for searchByPRLIID method.
   */
  private static final DataAccess searchByPRLIID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLIHistoryDtls.class,
      ProviderRosterLineItemKey.class, DataAccess.kNoArg2Class,
      "readmulti", "PRLIHistory", //$NON-NLS-1$ //$NON-NLS-2$
      "searchByPRLIID", //$NON-NLS-1$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIHistory.searchByPRLIID", false), //$NON-NLS-1$
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Method to insert a PRLIHistory object.
   *
   * @param details
   * The PRLIHistory instance to be created.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    insert(norvora.cpm.sl.entity.struct.PRLIHistoryDtls details)
      throws AppException, InformationalException {

    // insert$da is a static final that is initialised at class load, even though it is declared
    // after this method. Its audit flag is read once from
    // "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIHistory.insert" and defaults to false.
    insert$da.execute(null, details);
  }

  /**
   * Dataaccess object for insert method
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLIHistoryDtls.class, DataAccess.kNoArg2Class, "insert", //$NON-NLS-1$
      "PRLIHistory", "insert", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLIHistory.insert", false), //$NON-NLS-1$
      null, false, "prliHistoryID", "", false)); //$NON-NLS-1$ //$NON-NLS-2$
}
