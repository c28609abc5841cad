/*
 * Maps the TrainingProgram table onto typed calls, each delegating to a static DataAccess object
 * configured once at class load from DatabaseMetaData. Insert, read, modify and remove work on one
 * row through TrainingProgramKey or TrainingProgramDtls. The four read overloads default the
 * not-found indicator to null and forUpdate to false, then cast the result back. Two searches
 * fetch many rows: by concern role, with a custom where clause and ordering by trainingProgramID,
 * and by training, with neither. Each search has a streaming ReadmultiOperation form and a
 * list-building form.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramDtls;
import norvora.cpm.sl.entity.struct.TrainingProgramDtlsList;
import norvora.cpm.sl.entity.struct.TrainingProgramForConcernRoleKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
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
 * Training Program
 */
public abstract class TrainingProgram
  implements norvora.cpm.sl.entity.intf.TrainingProgram {

  /**
   * The audit property is read once at class load and defaults to false; the metadata names
   * trainingProgramID alongside the insert.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, TrainingProgramDtls.class,
      DataAccess.kNoArg2Class, "insert", "TrainingProgram", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgram.insert",
        false), null, true,
      "trainingProgramID", "", false));

  /**
   * Insert a Training Program.
   *
   * @param	trainingProgramDtls	DTO of training program.
   */
  public void insert(TrainingProgramDtls trainingProgramDtls)
    throws AppException, InformationalException {
    insert$da.execute(null, trainingProgramDtls);

  }

  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingProgramDtls.class, TrainingProgramKey.class,
      DataAccess.kNoArg2Class, "read", "TrainingProgram", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgram.read",
        false), null, false));

  /**
   * Read the record of the training program table based on the key.
   *
   * @param	trainingProgramKey	Key of training program.
   * @param	forUpdate	True if modify will occur later, otherwise false.
   * @return	DTO of training program.
   */
  public TrainingProgramDtls read(TrainingProgramKey trainingProgramKey,
    boolean forUpdate) throws AppException, InformationalException {
    // forUpdate is passed through unchanged; a null indicator leaves reporting of a missing row to
    // the DataAccess layer.
    Object result = read$da.execute(null, trainingProgramKey, forUpdate);
    return ((TrainingProgramDtls) result);
  }

  /**
   * @param	nfIndicator	NotFoundIndicator object.
   */
  public TrainingProgramDtls read(NotFoundIndicator nfIndicator,
    TrainingProgramKey trainingProgramKey, boolean forUpdate)
    throws AppException, InformationalException {
    // Same query, but the caller's NotFoundIndicator replaces null.
    Object result =
      read$da.execute(nfIndicator, trainingProgramKey, forUpdate);
    return ((TrainingProgramDtls) result);
  }

  /**
   * @param	trainingProgramKey	Key of training program.
   * @return	DTO of training program.
   */
  public TrainingProgramDtls read(TrainingProgramKey trainingProgramKey)
    throws AppException, InformationalException {
    // Equivalent to read(trainingProgramKey, false).
    Object result = read$da.execute(null, trainingProgramKey, false);
    return ((TrainingProgramDtls) result);
  }

  /**
   * @param	nfIndicator	NotFoundIndicator object.
   */
  public TrainingProgramDtls read(NotFoundIndicator nfIndicator,
    TrainingProgramKey trainingProgramKey) throws AppException,
    InformationalException {
    // Caller's indicator with forUpdate fixed at false.
    Object result =
      read$da.execute(nfIndicator, trainingProgramKey, false);
    return ((TrainingProgramDtls) result);
  }

  /**
   * TrainingProgramDtls appears as both the result and the second argument class, matching the
   * three-argument execute call in modify.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingProgramDtls.class, TrainingProgramKey.class,
      TrainingProgramDtls.class, "modify", "TrainingProgram", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgram.modify",
        false), null, true,
      false));

  /**
   * Modifies the training program details identified by the key.
   *
   * @param	trainingProgramKey	Key of training program.
   * @param	trainingProgramDtls	New Details of training program.
   */
  public void modify(TrainingProgramKey trainingProgramKey,
    TrainingProgramDtls trainingProgramDtls) throws AppException,
    InformationalException {
    // Argument order must follow the metadata: key first, then the new details.
    modify$da.execute(null, trainingProgramKey, trainingProgramDtls);

  }

  private static final DataAccess remove$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, TrainingProgramKey.class,
      DataAccess.kNoArg2Class, "remove", "TrainingProgram", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgram.remove",
        false), null, false));

  /**
   * Deletes an entry from the Training Program based on the key supplied.
   *
   * @param	trainingProgramKey	Key of training program.
   */
  public void remove(TrainingProgramKey trainingProgramKey)
    throws AppException, InformationalException {
    // Only the key is sent; no result class is configured.
    remove$da.execute(null, trainingProgramKey);

  }

  /**
   * A bare where-clause fragment with no SELECT, placed in the metadata's where slot. Its
   * recordStatus placeholder is named status, not recordStatus.
   */
  private static final String searchByConcernRole$SQLString =
    " concernRoleID = :concernRoleID and managedThroughAgency = :managedThroughAgency and recordStatus = :status ";

  /**
   * trainingProgramID fills the ordering slot, so rows come back ordered by that column.
   */
  private static final DataAccess searchByConcernRole$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        TrainingProgramDtls.class,
        TrainingProgramForConcernRoleKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "TrainingProgram",
        "searchByConcernRole",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgram.searchByConcernRole",
          false),
        "trainingProgramID",
        norvora.cpm.sl.entity.base.TrainingProgram.searchByConcernRole$SQLString));

  /**
   * Read Training Program records for a given concern role
   */
  public void searchByConcernRole(
    TrainingProgramForConcernRoleKey trainingProgramByConcernRoleKey,
    ReadmultiOperation<TrainingProgramDtls> rmop) throws AppException,
    InformationalException {
    // Rows go to the caller's rmop; nothing is collected here.
    searchByConcernRole$da.execute(null, trainingProgramByConcernRoleKey,
      rmop, false);

  }

  public TrainingProgramDtlsList searchByConcernRole(
    TrainingProgramForConcernRoleKey trainingProgramByConcernRoleKey)
    throws AppException, InformationalException {
    TrainingProgramDtlsList result = new TrainingProgramDtlsList();
    // Rows target result.dtls, limited by Configuration.getReadMultiMax(). Because result is
    // created here and always returned, no match yields an empty list rather than null.
    searchByConcernRole$da
      .execute(
        null,
        trainingProgramByConcernRoleKey,
        new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TrainingProgramDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * kNoOrderClause and kNoWhereClause: rows match on TrainingKey alone and no ordering column is
   * given.
   */
  private static final DataAccess searchByTraining$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        TrainingProgramDtls.class,
        TrainingKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "TrainingProgram",
        "searchByTraining",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgram.searchByTraining",
          false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   *  Read Training Program records for a Training
   */
  public void searchByTraining(TrainingKey trainingKey,
    ReadmultiOperation<TrainingProgramDtls> rmop) throws AppException,
    InformationalException {
    // The caller's rmop receives each matching row.
    searchByTraining$da.execute(null, trainingKey, rmop, false);

  }

  public TrainingProgramDtlsList searchByTraining(TrainingKey trainingKey)
    throws AppException, InformationalException {
    TrainingProgramDtlsList result = new TrainingProgramDtlsList();
    // Same collection pattern as searchByConcernRole: a fresh list whose dtls is filled up to the
    // configured read-multi limit.
    searchByTraining$da
      .execute(
        null,
        trainingKey,
        new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TrainingProgramDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
