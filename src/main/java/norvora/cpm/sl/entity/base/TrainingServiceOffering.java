package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtlsList;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey;
import norvora.cpm.sl.struct.SearchTrainingServiceOfferingKey;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetails;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetailsList;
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
 * Base implementation class for TrainingServiceOffering entity
 */
public abstract class TrainingServiceOffering

implements norvora.cpm.sl.entity.intf.TrainingServiceOffering {

  /**
   * Abstract base for the TrainingServiceOffering entity. Every operation hands its arguments to a
   * shared static DataAccess handle, so all instances share the handles, and those handles are
   * built once when the class loads.
   */
  public TrainingServiceOffering() {
    super();
  }

  /**
   * Creates one instance of TrainingServiceOffering
   *
   * @param details
   * Structure containing the details of TrainingServiceOffering to be created
   * In parameter.
   */
  public void insert(final TrainingServiceOfferingDtls details)
    throws AppException, InformationalException {
    // The null first argument means no NotFoundIndicator is passed. Failures reach the caller as
    // AppException or InformationalException.
    insert$da.execute(null, details);

  }

  /**
   * The audit flag is read once, from Configuration, when the class loads. Changing that property
   * later has no effect on this handle until the class is loaded again. The metadata also names
   * "trainingServiceOfferingID" and "SEROFF" alongside the insert.
   */
  private final static DataAccess insert$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TrainingServiceOfferingDtls.class, DataAccess.kNoArg2Class,
      "insert",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "insert",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.insert",//$NON-NLS-1$
          false), null, true, "trainingServiceOfferingID", //$NON-NLS-1$
      "SEROFF", false)); //$NON-NLS-1$

  /**
   * Removes one instance of TrainingServiceOffering
   *
   * @param key
   * Structure containing the key of the TrainingServiceOffering to delete In
   * parameter.
   */
  public void remove(final TrainingServiceOfferingKey key)
    throws AppException, InformationalException {
    // Deletes by primary key only. The shown code does not touch the linked Training or
    // ServiceOffering rows.
    remove$da.execute(null, key);

  }

  /**
   * Like every handle here, this audit setting falls back to false when the property is absent.
   */
  private final static DataAccess remove$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TrainingServiceOfferingKey.class, DataAccess.kNoArg2Class,
      "remove",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "remove",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.remove",//$NON-NLS-1$
          false), null, false));

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param key
   * Key of the TrainingServiceOffering that is to be read. In parameter.
   *
   * @param forUpdate
   * Indicates if the read is for update. If yes, a relevant lock is
   * issued on the operation
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls read(final TrainingServiceOfferingKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Only a plain read passes forUpdate through. Passing true asks the data layer to lock the row
    // for the rest of the transaction.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param key
   * Key of the TrainingServiceOffering that is to be read. In parameter.
   *
   * @param nfIndicator
   * Indicates if not found exception shall be thrown or not
   *
   * @param forUpdate
   * Indicates if the read is for update. If yes, a relevant lock is
   * issued on the operation
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls read(final NotFoundIndicator nfIndicator,
    final TrainingServiceOfferingKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Passing a NotFoundIndicator lets the caller test for a missing row instead of receiving the
    // usual not-found exception.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) read$da.execute(nfIndicator, key,
      forUpdate);

    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param key
   * Key of the TrainingServiceOffering that is to be read. In parameter.
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls read(final TrainingServiceOfferingKey key)
    throws AppException, InformationalException {

    // This overload always reads without a lock, so it suits display but not read-modify-write
    // sequences.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param key
   * Key of the TrainingServiceOffering that is to be read. In parameter.
   *
   * @param nfIndicator
   * Indicates if not found exception shall be thrown or not
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls read(final NotFoundIndicator nfIndicator,
    final TrainingServiceOfferingKey key) throws AppException,
      InformationalException {

    // This is a lock-free read that still reports a missing row through nfIndicator.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * All four read overloads share this one handle. They differ only in the indicator and lock
   * arguments they pass.
   */
  private final static DataAccess read$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(TrainingServiceOfferingDtls.class,
      TrainingServiceOfferingKey.class, DataAccess.kNoArg2Class,
      "read",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "read",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.read",//$NON-NLS-1$
          false), null, false));

  /**
   * Modifies one instance of TrainingServiceOffering
   *
   * @param key
   * Structure containing the key of the TrainingServiceOffering to
   * modify. In parameter.
   *
   * @param details
   * Structure containing the details of TrainingServiceOffering to be
   * modified. In parameter.
   */
  public void modify(final TrainingServiceOfferingKey key,
    final TrainingServiceOfferingDtls details) throws AppException,
      InformationalException {
    // The key picks the row and details supplies the new values. This handle's metadata carries an
    // extra true flag that the read and remove handles do not have.
    modify$da.execute(null, key, details);

  }

  private final static DataAccess modify$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(TrainingServiceOfferingDtls.class,
      TrainingServiceOfferingKey.class,
      TrainingServiceOfferingDtls.class, "modify",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "modify",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.modify",//$NON-NLS-1$
          false), null, true, false));

  /**
   * This query returns all TrainingServiceOffering records for a given
   * trainingType
   *
   * @param key
   * Key structure for the TrainingType. In parameter.
   *
   * @param rmop
   * Performs the operation for each record returned from the readmulti.
   */
  public void searchByTrainingType(
    final SearchTrainingServiceOfferingKey key,
    final ReadmultiOperation<TrainingServiceOfferingSearchDetails> rmop)
    throws AppException, InformationalException {

    // Each matching row is handed to rmop. Any cap on the number of rows, or early stop, is up to
    // rmop. With no matches, rmop is never called.
    searchByTrainingType$da.execute(null, key, rmop, false);

  }

  /**
   * The query joins three tables with implicit inner joins. A training with no ServiceOffering, or
   * one whose offering has a different recordStatus, is left out. The date columns land in
   * trainingStartDate and trainingEndDate, not startDate and endDate. There is no ORDER BY, so the
   * row order is not fixed.
   */
  private final static String searchByTrainingType$SQLString =
    " SELECT "//$NON-NLS-1$
        +"  Training.trainingID, "//$NON-NLS-1$
        +"  ServiceOffering.serviceOfferingID, "//$NON-NLS-1$
        +"  Training.trainingName, "//$NON-NLS-1$
        +"  Training.startDate, "//$NON-NLS-1$
        +"  Training.endDate "//$NON-NLS-1$
        +"INTO "//$NON-NLS-1$
        +"  :trainingID, "//$NON-NLS-1$
        +"  :serviceOfferingID, "//$NON-NLS-1$
        +"  :trainingName, "//$NON-NLS-1$
        +"  :trainingStartDate, "//$NON-NLS-1$
        +"  :trainingEndDate "//$NON-NLS-1$
        +" FROM "//$NON-NLS-1$
        +"  TrainingServiceOffering, "//$NON-NLS-1$
        +"  ServiceOffering, "//$NON-NLS-1$
        +"  Training "//$NON-NLS-1$
        +" WHERE Training.trainingType = :trainingType "//$NON-NLS-1$
        +"   AND TrainingServiceOffering.trainingID = Training.trainingID "//$NON-NLS-1$
        +"   AND TrainingServiceOffering.serviceOfferingID = ServiceOffering.serviceOfferingID "//$NON-NLS-1$
        +"   AND ServiceOffering.recordStatus = :recordStatus "//$NON-NLS-1$
        ;

  /**
   * "nsmulti" runs the hand-written SQL above rather than a generated WHERE clause. This handle is
   * built without the audit property that the generated operations read.
   */
  private final static DataAccess searchByTrainingType$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(
      TrainingServiceOfferingSearchDetails.class,
      SearchTrainingServiceOfferingKey.class, DataAccess.kNoArg2Class,
      "nsmulti",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "searchByTrainingType", false, //$NON-NLS-1$
      searchByTrainingType$SQLString));

  /**
   * This query returns all TrainingServiceOffering records for a given
   * trainingType
   *
   * @param key
   * Key structure for the TrainingType. In parameter.
   *
   * @return List of TrainingServiceOfferingSearchDetails structures
   */
  public TrainingServiceOfferingSearchDetailsList searchByTrainingType(
    final SearchTrainingServiceOfferingKey key) throws AppException,
      InformationalException {

    // The result starts empty, so a search that finds nothing returns an empty list, not null.
    final TrainingServiceOfferingSearchDetailsList result =
      new TrainingServiceOfferingSearchDetailsList();
    // The Configuration.getReadMultiMax() value bounds how many rows StandardReadmultiOperation
    // collects into result.dtls.
    searchByTrainingType$da.execute(null, key,
      new StandardReadmultiOperation<TrainingServiceOfferingSearchDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * This query returns the TrainingServiceOffering records matching an
   * optional training name and an optional unit of measure
   *
   * @param key
   * Key structure holding the search criteria. In parameter.
   *
   * @param rmop
   * Performs the operation for each record returned from the readmulti.
   */
  public void searchByTrainingNameAndUnitOfMeasure(
    final SearchTrainingServiceOfferingKey key,
    final ReadmultiOperation<TrainingServiceOfferingSearchDetails> rmop)
    throws AppException, InformationalException {

    // This is the streaming form of the name and unit-of-measure search, with no cap other than
    // what rmop applies.
    searchByTrainingNameAndUnitOfMeasure$da.execute(null, key, rmop,
      false);

  }

  /**
   * Each filter can be turned off. A searchBy flag of '0' makes its OR branch true for every row.
   * For example, searchByTrainingName='0' with searchByUnitOfMeasure set to some other value
   * filters only on unitOfMeasure. The name test compares against trainingNameUpper with LIKE, so
   * the caller must upper-case trainingName and add any wildcards. Without wildcards, the match
   * must be exact.
   */
  private final static String searchByTrainingNameAndUnitOfMeasure$SQLString =
    " SELECT "//$NON-NLS-1$
        +"  Training.trainingID, "//$NON-NLS-1$
        +"  ServiceOffering.serviceOfferingID, "//$NON-NLS-1$
        +"  Training.trainingName, "//$NON-NLS-1$
        +"  Training.startDate, "//$NON-NLS-1$
        +"  Training.endDate "//$NON-NLS-1$
        +"INTO "//$NON-NLS-1$
        +"  :trainingID, "//$NON-NLS-1$
        +"  :serviceOfferingID, "//$NON-NLS-1$
        +"  :trainingName, "//$NON-NLS-1$
        +"  :trainingStartDate, "//$NON-NLS-1$
        +"  :trainingEndDate "//$NON-NLS-1$
        +" FROM "//$NON-NLS-1$
        +"  TrainingServiceOffering, "//$NON-NLS-1$
        +"  ServiceOffering, "//$NON-NLS-1$
        +"  Training "//$NON-NLS-1$
        +" WHERE  "//$NON-NLS-1$
        +"  ( "//$NON-NLS-1$
        +"    :searchByTrainingName = '0' "//$NON-NLS-1$
        +"     OR Training.trainingNameUpper like :trainingName "//$NON-NLS-1$
        +"   ) "//$NON-NLS-1$
        +"   AND  "//$NON-NLS-1$
        +"  ( "//$NON-NLS-1$
        +"    :searchByUnitOfMeasure = '0' "//$NON-NLS-1$
        +"     OR ServiceOffering.unitOfMeasure = :unitOfMeasure "//$NON-NLS-1$
        +"   ) "//$NON-NLS-1$
        +"   AND Training.trainingID = TrainingServiceOffering.trainingID "//$NON-NLS-1$
        +"   AND TrainingServiceOffering.serviceOfferingID = ServiceOffering.serviceOfferingID "//$NON-NLS-1$
        +"   AND ServiceOffering.recordStatus = :recordStatus "//$NON-NLS-1$
        ;

  /**
   * Like the other hand-written search, this handle is built without the audit property.
   */
  private final static DataAccess searchByTrainingNameAndUnitOfMeasure$da =
    DataAccessFactory
        .newInstance(new DatabaseMetaData(
        TrainingServiceOfferingSearchDetails.class,
        SearchTrainingServiceOfferingKey.class, DataAccess.kNoArg2Class,
        "nsmulti",//$NON-NLS-1$
        "TrainingServiceOffering",//$NON-NLS-1$
        "searchByTrainingNameAndUnitOfMeasure", false, //$NON-NLS-1$
        searchByTrainingNameAndUnitOfMeasure$SQLString));

  /**
   * This query returns the TrainingServiceOffering records matching an
   * optional training name and an optional unit of measure
   *
   * @param key
   * Key structure holding the search criteria. In parameter.
   *
   * @return List of TrainingServiceOfferingSearchDetails structures
   */
  public TrainingServiceOfferingSearchDetailsList searchByTrainingNameAndUnitOfMeasure(
    final SearchTrainingServiceOfferingKey key) throws AppException,
      InformationalException {

    // Both filters switched off with '0' return every row whose offering matches recordStatus, up
    // to the read-multi maximum.
    final TrainingServiceOfferingSearchDetailsList result =
      new TrainingServiceOfferingSearchDetailsList();
    searchByTrainingNameAndUnitOfMeasure$da.execute(null, key,
      new StandardReadmultiOperation<TrainingServiceOfferingSearchDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param serviceOfferingKey
   * Key of the ServiceOffering that is to be read. In parameter.
   *
   * @param forUpdate
   * Indicates if the read is for update. If yes, a relevant lock is
   * issued on the operation
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    final ServiceOfferingKey serviceOfferingKey, final boolean forUpdate)
    throws AppException, InformationalException {

    // This looks up the link row by ServiceOffering rather than by its own key. Because the result
    // is a single structure, at most one row per service offering is expected.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) readByServiceOffering$da.execute(null,
      serviceOfferingKey, forUpdate);

    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param serviceOfferingKey
   * Key of the ServiceOffering that is to be read. In parameter.
   *
   * @param nfIndicator
   * Indicates if not found exception shall be thrown or not
   *
   * @param forUpdate
   * Indicates if the read is for update. If yes, a relevant lock is
   * issued on the operation
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    final NotFoundIndicator nfIndicator,
    final ServiceOfferingKey serviceOfferingKey, final boolean forUpdate)
    throws AppException, InformationalException {

    // This is the only readByServiceOffering overload that both reports not-found through an
    // indicator and can lock the row.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) readByServiceOffering$da.execute(
      nfIndicator, serviceOfferingKey, forUpdate);

    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param serviceOfferingKey
   * Key of the ServiceOffering that is to be read. In parameter.
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException {

    // This overload reads without a lock and leaves not-found handling to the data layer.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) readByServiceOffering$da.execute(null,
      serviceOfferingKey, false);

    return result;
  }

  /**
   * Reads one instance of TrainingServiceOffering
   *
   * @param serviceOfferingKey
   * Key of the ServiceOffering that is to be read. In parameter.
   *
   * @param nfIndicator
   * Indicates if not found exception shall be thrown or not
   *
   * @return A structure containing details of the read
   * TrainingServiceOffering
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    final NotFoundIndicator nfIndicator,
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException {

    // This overload reads without a lock and reports a missing row through nfIndicator.
    final TrainingServiceOfferingDtls result =
      (TrainingServiceOfferingDtls) readByServiceOffering$da.execute(
      nfIndicator, serviceOfferingKey, false);

    return result;
  }

  /**
   * "nsread" marks a non-standard read keyed by ServiceOfferingKey. The handle is shared by all
   * four readByServiceOffering overloads.
   */
  private final static DataAccess readByServiceOffering$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(TrainingServiceOfferingDtls.class,
      ServiceOfferingKey.class, DataAccess.kNoArg2Class,
      "nsread",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "readByServiceOffering",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.readByServiceOffering",//$NON-NLS-1$
          false), null, false));

  /**
   * Returns a list of training service offering relationships by training
   * key
   *
   * @param trainingKey
   * The training key. In parameter.
   *
   * @return A list of trainingServiceOffering structures
   */
  public TrainingServiceOfferingDtlsList searchByTraining(
    final TrainingKey trainingKey) throws AppException,
      InformationalException {

    // The result starts empty. If the training has no linked offerings, the list stays empty.
    final TrainingServiceOfferingDtlsList result =
      new TrainingServiceOfferingDtlsList();
    // The list is limited by the read-multi maximum. Rows past that limit are not added to
    // result.dtls.
    searchByTraining$da.execute(null, trainingKey,
      new StandardReadmultiOperation<TrainingServiceOfferingDtls>(Configuration
      .getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Returns a list of training service offering relationships by training
   * key
   *
   * @param trainingKey
   * The training key. In parameter.
   *
   * @param rmop
   * Performs the operation for each record returned from the readmulti.
   */
  public void searchByTraining(final TrainingKey trainingKey,
    final ReadmultiOperation<TrainingServiceOfferingDtls> rmop)
    throws AppException, InformationalException {

    // Each row is streamed to rmop, with no cap applied here.
    searchByTraining$da.execute(null, trainingKey, rmop, false);
  }

  /**
   * A generated "readmulti" with no order clause and no extra where clause. The selection comes
   * only from the fields of TrainingKey, and the row order is not fixed.
   */
  private final static DataAccess searchByTraining$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(TrainingServiceOfferingDtls.class,
      TrainingKey.class, DataAccess.kNoArg2Class,
      "readmulti",//$NON-NLS-1$
      "TrainingServiceOffering",//$NON-NLS-1$
      "searchByTraining",//$NON-NLS-1$
      Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.searchByTraining",//$NON-NLS-1$
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * A call to this method will insert a record into the
   * TrainingServiceOffering table
   *
   * @param dtls
   * Structure containing the details of TrainingServiceOffering to be
   * inserted. In parameter.
   */
  public void insertTrainingServiceOffering(
    final TrainingServiceOfferingDtls dtls) throws AppException,
      InformationalException {
    // This is a second insert path that goes through its own "nsinsert" handle, separate from
    // insert.
    insertTrainingServiceOffering$da.execute(null, dtls);

  }

  /**
   * Unlike insert$da, this metadata names no key field or key set. Whatever key the data layer
   * needs must already be in dtls or be filled in elsewhere.
   */
  private final static DataAccess insertTrainingServiceOffering$da =
    DataAccessFactory
        .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        TrainingServiceOfferingDtls.class, DataAccess.kNoArg2Class,
        "nsinsert",//$NON-NLS-1$
        "TrainingServiceOffering",//$NON-NLS-1$
        "insertTrainingServiceOffering",//$NON-NLS-1$
        Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingServiceOffering.insertTrainingServiceOffering",//$NON-NLS-1$
            false), null, true, false));
}
