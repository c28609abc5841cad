package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtlsList;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * Entity Base class for PRLICorrectionHistory
 */
public abstract class PRLICorrectionHistory
  implements norvora.cpm.sl.entity.intf.PRLICorrectionHistory {

  /**
   * Method to insert a PRLICorrectionHistory object.
   *
   * @param details
   * The PRLICorrectionHistory instance to be created.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    insert(norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls details)
      throws AppException, InformationalException {

    // The insert DataAccess is created once at class load, and its audit setting comes from
    // "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionHistory.insert" as read at that
    // time, defaulting to false. Its boolean after the null differs from the one in the
    // PRLICorrection insert, so the two setups cannot be copied from one to the other without
    // checking.
    insert$da.execute(null, details);
  }

  /**
   * Dataaccess object for insert method
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLICorrectionHistoryDtls.class, DataAccess.kNoArg2Class, "insert", //$NON-NLS-1$
      "PRLICorrectionHistory", "insert", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionHistory.insert", false), //$NON-NLS-1$
      null, false, "prliCorrectionHistoryID", "", false)); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Implements the searchByPRLICorrection method.
   *
   * @param rmkey
   * The read multi key.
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
    searchByPRLICorrection(
      norvora.cpm.sl.entity.struct.PRLICorrectionKey rmkey,
      ReadmultiOperation<PRLICorrectionHistoryDtls> rmop)
        throws AppException, InformationalException {

    // This search is keyed by PRLICorrectionKey, which is the parent correction's key, not a
    // history key. The caller's rmop sets the row limit.
    searchByPRLICorrection$da.execute(null, rmkey, rmop, false);
  }

  /**
   * Implements the searchByPRLICorrection method.
   *
   * @param rmkey
   * The read multi key.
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
  public PRLICorrectionHistoryDtlsList
    searchByPRLICorrection(
      norvora.cpm.sl.entity.struct.PRLICorrectionKey rmkey)
        throws AppException, InformationalException {

    // The returned list owns dtls, which the read-multi operation fills. The list is empty when no
    // history rows exist.
    PRLICorrectionHistoryDtlsList result = new PRLICorrectionHistoryDtlsList();

    // The number of rows is capped at Configuration.getReadMultiMax(). Use the rmop overload when
    // every row is required.
    searchByPRLICorrection$da.execute(null, rmkey,
      new StandardReadmultiOperation<PRLICorrectionHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

  /**
   * DataAccess object for searchByPRLICorrection method.
   */
  private static final DataAccess searchByPRLICorrection$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionHistoryDtls.class,
      PRLICorrectionKey.class, DataAccess.kNoArg2Class,
      "readmulti", "PRLICorrectionHistory", //$NON-NLS-1$ //$NON-NLS-2$
      "searchByPRLICorrection", //$NON-NLS-1$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrectionHistory.searchByPRLICorrection", false), //$NON-NLS-1$
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));
}
