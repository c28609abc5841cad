package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryKey;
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
 * Base implementation class for TrainingStatusHistory entity
 */
public abstract class TrainingStatusHistory

implements norvora.cpm.sl.entity.intf.TrainingStatusHistory {

  /**
   * Abstract base for the TrainingStatusHistory entity. Each operation forwards to a static
   * DataAccess handle that is built when the class loads.
   */
  public TrainingStatusHistory() {
    super();
  }

  /**
   * Creates one instance of TrainingStatusHistory
   *
   * @param details
   * Structure containing the details of TrainingStatusHistory to be
   * created In parameter.
   */
  public void insert(final TrainingStatusHistoryDtls details)
    throws AppException, InformationalException {
    // The null first argument means no NotFoundIndicator is passed, so a failure surfaces as an
    // exception.
    insert$da.execute(null, details);

  }

  /**
   * The key field named is "trainingStatusHistoryID", and an empty string is passed where the
   * service-offering insert passes a key-set name. The audit flag is fixed when the class loads
   * and defaults to false.
   */
  private final static DataAccess insert$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TrainingStatusHistoryDtls.class, DataAccess.kNoArg2Class, "insert",//$NON-NLS-1$
      "TrainingStatusHistory",//$NON-NLS-1$
      "insert",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingStatusHistory.insert",//$NON-NLS-1$
          false), null, true, "trainingStatusHistoryID", "", //$NON-NLS-1$ //$NON-NLS-2$
      false));

  /**
   * Reads one instance of TrainingStatusHistory
   *
   * @param key
   * Key of the TrainingStatusHistory that is to be read. In parameter.
   *
   * @param forUpdate
   * Indicates if the read is for update. If yes, a relevant lock is
   * issued on the operation
   *
   * @return A structure containing details of the read
   * TrainingStatusHistory
   */
  public TrainingStatusHistoryDtls read(final TrainingStatusHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passing forUpdate as true asks the data layer to lock the history row.
    final TrainingStatusHistoryDtls result =
      (TrainingStatusHistoryDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads one instance of TrainingStatusHistory
   *
   * @param key
   * Key of the TrainingStatusHistory that is to be read. In parameter.
   *
   * @param nfIndicator
   * Indicates if not found exception shall be thrown or not
   *
   * @param forUpdate
   * Indicates if the read is for update. If yes, a relevant lock is
   * issued on the operation
   *
   * @return A structure containing details of the read
   * TrainingStatusHistory
   */
  public TrainingStatusHistoryDtls read(final NotFoundIndicator nfIndicator,
    final TrainingStatusHistoryKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // nfIndicator lets the caller detect a missing row instead of receiving the not-found
    // exception.
    final TrainingStatusHistoryDtls result =
      (TrainingStatusHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads one instance of TrainingStatusHistory
   *
   * @param key
   * Key of the TrainingStatusHistory that is to be read. In parameter.
   *
   * @return A structure containing details of the read
   * TrainingStatusHistory
   */
  public TrainingStatusHistoryDtls read(final TrainingStatusHistoryKey key)
    throws AppException, InformationalException {

    // This read never locks the row.
    final TrainingStatusHistoryDtls result =
      (TrainingStatusHistoryDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * Reads one instance of TrainingStatusHistory
   *
   * @param key
   * Key of the TrainingStatusHistory that is to be read. In parameter.
   *
   * @param nfIndicator
   * Indicates if not found exception shall be thrown or not
   *
   * @return A structure containing details of the read
   * TrainingStatusHistory
   */
  public TrainingStatusHistoryDtls read(final NotFoundIndicator nfIndicator,
    final TrainingStatusHistoryKey key) throws AppException,
      InformationalException {

    // This read never locks the row and reports a missing row through nfIndicator.
    final TrainingStatusHistoryDtls result =
      (TrainingStatusHistoryDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * One handle serves all four read overloads.
   */
  private final static DataAccess read$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(TrainingStatusHistoryDtls.class,
      TrainingStatusHistoryKey.class, DataAccess.kNoArg2Class, "read",//$NON-NLS-1$
      "TrainingStatusHistory",//$NON-NLS-1$
      "read",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingStatusHistory.read",//$NON-NLS-1$
          false), null, false));

  /**
   * Modifies one instance of TrainingStatusHistory
   *
   * @param key
   * Structure containing the key of the TrainingStatusHistory to
   * modify. In parameter.
   *
   * @param details
   * Structure containing the details of TrainingStatusHistory to be
   * modified. In parameter.
   */
  public void modify(final TrainingStatusHistoryKey key,
    final TrainingStatusHistoryDtls details) throws AppException,
      InformationalException {
    // The key selects the row and details holds the new values. This handle carries the same extra
    // true flag as the other modify handle.
    modify$da.execute(null, key, details);

  }

  private final static DataAccess modify$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(TrainingStatusHistoryDtls.class,
      TrainingStatusHistoryKey.class, TrainingStatusHistoryDtls.class,
      "modify",//$NON-NLS-1$
      "TrainingStatusHistory",//$NON-NLS-1$
      "modify",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingStatusHistory.modify",//$NON-NLS-1$
          false), null, true, false));

  /**
   * Removes one instance of TrainingStatusHistory
   *
   * @param key
   * Structure containing the key of the TrainingStatusHistory to delete
   * In parameter.
   */
  public void remove(final TrainingStatusHistoryKey key)
    throws AppException, InformationalException {
    // Deletes a single history row by its key.
    remove$da.execute(null, key);

  }

  private final static DataAccess remove$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TrainingStatusHistoryKey.class, DataAccess.kNoArg2Class, "remove",//$NON-NLS-1$
      "TrainingStatusHistory",//$NON-NLS-1$
      "remove",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingStatusHistory.remove",//$NON-NLS-1$
          false), null, false));

  /**
   * Searches a Training Program Member's training status history.
   *
   * @param trainingProgramMemberKey
   * Training Program Member Key. In Parameter.
   *
   * @param rmop
   * Performs the operation for each record returned from the readmulti.
   */
  public void searchByTrainingProgramMember(
    final TrainingProgramMemberKey trainingProgramMemberKey,
    final ReadmultiOperation<TrainingStatusHistoryDtls> rmop)
    throws AppException, InformationalException {

    // Rows are handed to rmop ordered by statusDateTime, so each member's history arrives in date
    // order.
    searchByTrainingProgramMember$da.execute(null, trainingProgramMemberKey,
      rmop, false);

  }

  /**
   * A bare predicate with no SELECT. It goes in the where slot of a generated readmulti, so the
   * text must stay a plain condition on this table's columns.
   */
  private final static String searchByTrainingProgramMember$SQLString =
    "trainingProgramMemberID = :trainingProgramMemberID";//$NON-NLS-1$

  /**
   * "statusDateTime" is the order clause and the string above is the where clause. Removing the
   * order clause leaves the history order unspecified.
   */
  private final static DataAccess searchByTrainingProgramMember$da =
    DataAccessFactory
        .newInstance(new DatabaseMetaData(TrainingStatusHistoryDtls.class,
        TrainingProgramMemberKey.class, DataAccess.kNoArg2Class,
        "readmulti",//$NON-NLS-1$
        "TrainingStatusHistory",//$NON-NLS-1$
        "searchByTrainingProgramMember",//$NON-NLS-1$
        Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingStatusHistory.searchByTrainingProgramMember",//$NON-NLS-1$
            false), "statusDateTime", //$NON-NLS-1$
        searchByTrainingProgramMember$SQLString));

  /**
   * Searches a Training Program Member's training status history.
   *
   * @param trainingProgramMemberKey
   * Training Program Member Key. In Parameter.
   *
   * @return A list of TrainingStatusHistoryDtls structures.
   */
  public TrainingStatusHistoryDtlsList searchByTrainingProgramMember(
    final TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException, InformationalException {

    // The result starts empty, so a member with no history gives an empty list.
    final TrainingStatusHistoryDtlsList result =
      new TrainingStatusHistoryDtlsList();
    // The list keeps the statusDateTime order but is cut off at the read-multi maximum. For a long
    // history, later entries past that limit can be missing.
    searchByTrainingProgramMember$da.execute(null, trainingProgramMemberKey,
      new StandardReadmultiOperation<TrainingStatusHistoryDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
