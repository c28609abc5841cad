package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtlsList;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey;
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
 * Entity Base class for PRLICorrectionClient
 */
public abstract class PRLICorrectionClient
  implements norvora.cpm.sl.entity.intf.PRLICorrectionClient {

  /**
   * Method to insert a PRLICorrectionClient object.
   *
   * @param details
   * The PRLICorrectionClient instance to be created.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    insert(norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls details)
      throws AppException, InformationalException {

    // The DataAccess is a static final built at class load, so its audit flag reflects
    // "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionClient.insert" as read at that
    // time. The flag defaults to false.
    insert$da.execute(null, details);
  }

  /**
   * Dataaccess object for insert method
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLICorrectionClientDtls.class, DataAccess.kNoArg2Class, "insert", //$NON-NLS-1$
      "PRLICorrectionClient", "insert", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionClient.insert", false), //$NON-NLS-1$
      null, true, "prliCorrectionClientID", "", false)); //$NON-NLS-1$ //$NON-NLS-2$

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
  public PRLICorrectionClientDtls
    read(norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key,
      boolean forUpdate) throws AppException, InformationalException {

    // The cast matches the PRLICorrectionClientDtls result class declared on read$da. The two must
    // be changed together.
    PRLICorrectionClientDtls result = (PRLICorrectionClientDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Method to read a PRLICorrectionClient object
   *
   * @param nfIndicator
   * Flag that indicates when a record does not exist
   * @param key
   * The primary key for this entity
   * @param forUpdate
   * <code>true</code> if public void modify(...) is going to be called
   *
   * @return PRLICorrectionClient
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionClientDtls
    read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key,
      boolean forUpdate) throws AppException, InformationalException {

    // A missing row is reported through nfIndicator, so the returned details should be used only
    // after that indicator has been checked.
    PRLICorrectionClientDtls result = (PRLICorrectionClientDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * DataAccess object for read method
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionClientDtls.class,
      PRLICorrectionClientKey.class, DataAccess.kNoArg2Class, "read", //$NON-NLS-1$
      "PRLICorrectionClient", "read", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionClient.read", false), //$NON-NLS-1$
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
  public PRLICorrectionClientDtls
    read(norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key)
      throws AppException, InformationalException {

    // This overload always reads with forUpdate false and no not-found indicator.
    PRLICorrectionClientDtls result = (PRLICorrectionClientDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Method to read a PRLICorrectionClient object
   *
   * @param nfIndicator
   * Flag that indicates when a record does not exist
   * @param key
   * The primary key for this entity
   *
   * @return PRLICorrectionClient
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionClientDtls
    read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key)
        throws AppException, InformationalException {

    // Only the not-found reporting differs from the single-argument read. forUpdate is always
    // false here.
    PRLICorrectionClientDtls result = (PRLICorrectionClientDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Method to modify a PRLICorrectionClient object
   *
   * @param key
   * Primary key of the instance to be replaced.
   *
   * @param details
   * The details that replace those already on the object.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    modify(norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key,
      norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls details)
        throws AppException, InformationalException {

    // The argument order follows modify$da's declared classes: key first, then the replacement
    // details.
    modify$da.execute(null, key, details);
  }

  /**
   * DataAccess object for modify method
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionClientDtls.class,
      PRLICorrectionClientKey.class, PRLICorrectionClientDtls.class,
      "modify", "PRLICorrectionClient", "modify", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionClient.modify", false), //$NON-NLS-1$
      null, true, false));

  /**
   * Implements the searchByPRLICorrectionIDAndStatus method.
   *
   * @param prliCorrectionIDStatusKey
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
    searchByPRLICorrectionIDAndStatus(
      norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey prliCorrectionIDStatusKey,
      ReadmultiOperation<PRLICorrectionClientDtls> rmop)
        throws AppException, InformationalException {

    // The caller-supplied rmop decides how many rows are kept and where they are stored. No
    // maximum is applied here.
    searchByPRLICorrectionIDAndStatus$da.execute(null,
      prliCorrectionIDStatusKey, rmop, false);
  }

  /**
   * Implements the searchByPRLICorrectionIDAndStatus method.
   *
   * @param prliCorrectionIDStatusKey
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
  public PRLICorrectionClientDtlsList
    searchByPRLICorrectionIDAndStatus(
      norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey prliCorrectionIDStatusKey)
        throws AppException, InformationalException {

    // result.dtls is the collection the read-multi operation fills. It stays empty when no rows
    // match the key.
    PRLICorrectionClientDtlsList result = new PRLICorrectionClientDtlsList();

    // The number of rows collected is capped at Configuration.getReadMultiMax(), so larger result
    // sets are cut short. The rmop overload avoids this cap.
    searchByPRLICorrectionIDAndStatus$da.execute(null, prliCorrectionIDStatusKey,
      new StandardReadmultiOperation<PRLICorrectionClientDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

  /**
   * DataAccess object for searchByPRLICorrectionIDAndStatus method.
   */
  private static final DataAccess searchByPRLICorrectionIDAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionClientDtls.class,
      PRLICorrectionIDStatusKey.class, DataAccess.kNoArg2Class,
      "readmulti", "PRLICorrectionClient", //$NON-NLS-1$ //$NON-NLS-2$
      "searchByPRLICorrectionIDAndStatus", //$NON-NLS-1$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionClient.searchByPRLICorrectionIDAndStatus", false), //$NON-NLS-1$
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));
}
