/*
 * Stores and retrieves training program membership rows by handing every public method to a static
 * DataAccess object built once when the class initialises. Single-row methods pass a key or
 * details struct, together with a NotFoundIndicator or null. Multi-row searches also pass a
 * ReadmultiOperation that receives each matching TrainingProgramMemberDtls. Every search comes as
 * a pair: one overload feeds the caller's ReadmultiOperation, and the other collects rows into a
 * fresh TrainingProgramMemberDtlsList through a StandardReadmultiOperation and returns it. Two
 * searches run embedded SQL that joins to TrainingProgram; the other two filter
 * TrainingProgramMember alone.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TrainingPartyConcernRoleIDKey;
import norvora.cpm.sl.entity.struct.TrainingProgramConcernRoleIDKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtls;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtlsList;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.cpm.sl.entity.struct.TrainingProgramStatusAndConcernRoleIDKey;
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
 * A member of a training program.
 * 
 */
public abstract class TrainingProgramMember implements
  norvora.cpm.sl.entity.intf.TrainingProgramMember {

  /**
   * Static finals are initialised in textual order during class initialisation, so each
   * Configuration audit property in this class is read only once. A later change to the property
   * is not seen by the already-built DataAccess. Each property name ends with its operation name,
   * and false is passed as the default.
   */
  private static final DataAccess insertDA =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, TrainingProgramMemberDtls.class,
      DataAccess.kNoArg2Class, "insert", "TrainingProgramMember", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgramMember.insert",
          false), null, true, "trainingProgramMemberID", "", false));

  /**
   * Inserts a TrainingProgramMember entity from the given details.
   *
   * @param details details of entity to create
   */
  @Override
  public void insert(final TrainingProgramMemberDtls details)
    throws AppException, InformationalException {
    // No not-found indicator is passed, because an insert has no existing row to look up; details
    // is the only argument and supplies the new row's values.
    insertDA.execute(null, details);
  }

  /**
   * readDA serves all four read overloads. They differ only in whether a NotFoundIndicator and a
   * lock flag are supplied by the caller or fixed here.
   */
  private static final DataAccess readDA =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingProgramMemberDtls.class, TrainingProgramMemberKey.class,
      DataAccess.kNoArg2Class, "read", "TrainingProgramMember", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgramMember.read",
          false), null, false));

  /**
   * Read a TrainingProgramMember entity from the given key and return a
   * TrainingProgramMemberDtls.
   *
   * @param key key of entity to read
   * @param update true, if we want to lock the entity for update, else false
   */
  @Override
  public TrainingProgramMemberDtls read(final TrainingProgramMemberKey key,
    final boolean update) throws AppException, InformationalException {
    // The cast is needed because execute returns a general type, while readDA was built with
    // TrainingProgramMemberDtls as its result class. A null indicator leaves the reporting of a
    // missing row to the DataAccess layer.
    final TrainingProgramMemberDtls result =
      (TrainingProgramMemberDtls) readDA.execute(null, key, update);
    return result;
  }

  /**
   * Read a TrainingProgramMember entity from the given key and return a
   * TrainingProgramMemberDtls.
   *
   * @param nfIndicator Not found indicator
   * @param key key of entity to read
   * @param update true, if we want to lock the entity for update, else false
   */
  @Override
  public TrainingProgramMemberDtls read(
    final NotFoundIndicator nfIndicator, final TrainingProgramMemberKey key,
    final boolean update) throws AppException, InformationalException {
    // Passing the caller's indicator lets the caller test afterwards whether the key matched a
    // row, rather than taking the null-indicator path used by the overloads without one.
    final TrainingProgramMemberDtls result =
      (TrainingProgramMemberDtls) readDA.execute(nfIndicator, key, update);
    return result;
  }

  /**
   * Read a TrainingProgramMember entity from the given key and return a
   * TrainingProgramMemberDtls.
   *
   * @param key key of entity to read
   */
  @Override
  public TrainingProgramMemberDtls read(final TrainingProgramMemberKey key)
    throws AppException, InformationalException {
    // Behaves as read(key, false): update is fixed to false, so the row is read without a lock.
    final TrainingProgramMemberDtls result =
      (TrainingProgramMemberDtls) readDA.execute(null, key, false);
    return result;
  }

  /**
   * Read a TrainingProgramMember entity from the given key and return a
   * TrainingProgramMemberDtls.
   *
   * @param nfIndicator Not found indicator
   * @param key key of entity to read
   */
  @Override
  public TrainingProgramMemberDtls read(
    final NotFoundIndicator nfIndicator, final TrainingProgramMemberKey key)
    throws AppException, InformationalException {
    // Combines the caller's indicator with update fixed to false, so the row is not locked.
    final TrainingProgramMemberDtls result =
      (TrainingProgramMemberDtls) readDA.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * modifyDA takes the key as its first argument and the replacement details as its second, so the
   * key picks the row and details supplies its new values.
   */
  private static final DataAccess modifyDA =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingProgramMemberDtls.class, TrainingProgramMemberKey.class,
      TrainingProgramMemberDtls.class, "modify", "TrainingProgramMember",
      "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgramMember.modify",
          false), null, true, false));

  /**
   * Modify a TrainingProgramMember entity from the given key
   * and detail.
   *
   * @param key key of entity to modify
   * @param details new details of entity
   */
  @Override
  public void modify(final TrainingProgramMemberKey key,
    final TrainingProgramMemberDtls details) throws AppException,
    InformationalException {
    modifyDA.execute(null, key, details);
  }

  /**
   * removeDA needs only the key; it is built with no result class and no second argument.
   */
  private static final DataAccess removeDA =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, TrainingProgramMemberKey.class,
      DataAccess.kNoArg2Class, "remove", "TrainingProgramMember", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgramMember.remove",
          false), null, false));

  /**
   * Remove a TrainingProgramMember entity from the given key.
   *
   * @param key key of entity to delete
   */
  @Override
  public void remove(final TrainingProgramMemberKey key) throws AppException,
    InformationalException {
    removeDA.execute(null, key);
  }

  /**
   * Query that joins TrainingProgramMember to TrainingProgram on trainingProgramID. It keeps
   * members of the given program only when that program's concernRoleID also matches, so a program
   * ID paired with a different concern role yields no rows. The INTO list binds each selected
   * column to a host variable of the same name, and the :trainingProgramID and :concernRoleID
   * inputs come from TrainingProgramConcernRoleIDKey.
   */
  private static final String searchTrainingProgramMembersForConcernRoleSQL =
    " SELECT   TrainingProgramMember.trainingProgramID,   TrainingProgramMember.partyConcernRoleID,   "
      + "TrainingProgramMember.unitsCompleted,   TrainingProgramMember.unitsRequired,   "
      + "TrainingProgramMember.dateCompleted,   TrainingProgramMember.waiverExpiryDate,   "
      + "TrainingProgramMember.trainingProgramMemberID,   TrainingProgramMember.creditsAchieved,   "
      + "TrainingProgramMember.completion,   TrainingProgramMember.status,   TrainingProgramMember.versionNo INTO   :trainingProgramID,   "
      + ":partyConcernRoleID,   :unitsCompleted,   :unitsRequired,   :dateCompleted,   :waiverExpiryDate,   "
      + ":trainingProgramMemberID,   :creditsAchieved,   :completion,   :status,   :versionNo  FROM   TrainingProgramMember,   "
      + "TrainingProgram  WHERE TrainingProgramMember.trainingProgramID = :trainingProgramID    "
      + "AND TrainingProgram.concernRoleID = :concernRoleID  "
      + "AND TrainingProgram.trainingProgramID = TrainingProgramMember.trainingProgramID ";

  /**
   * Built with the "nsmulti" kind, the embedded SQL and a fixed false audit flag, unlike the
   * readmulti searches, whose audit flag is read from Configuration.
   */
  private static final DataAccess searchTrainingProgramMembersForConcernRoleDA =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        TrainingProgramMemberDtls.class,
        TrainingProgramConcernRoleIDKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "TrainingProgramMember",
        "searchTrainingProgramMembersForConcernRole",
        false,
        " SELECT   TrainingProgramMember.trainingProgramID,   TrainingProgramMember.partyConcernRoleID,   "
          + "TrainingProgramMember.unitsCompleted,   TrainingProgramMember.unitsRequired,   "
          + "TrainingProgramMember.dateCompleted,   TrainingProgramMember.waiverExpiryDate,   "
          + "TrainingProgramMember.trainingProgramMemberID,   TrainingProgramMember.creditsAchieved,   "
          + "TrainingProgramMember.completion,   TrainingProgramMember.status,   TrainingProgramMember.versionNo INTO   :trainingProgramID,   "
          + ":partyConcernRoleID,   :unitsCompleted,   :unitsRequired,   :dateCompleted,   :waiverExpiryDate,   "
          + ":trainingProgramMemberID,   :creditsAchieved,   :completion,   :status,   :versionNo  FROM   TrainingProgramMember,   "
          + "TrainingProgram  WHERE TrainingProgramMember.trainingProgramID = :trainingProgramID    "
          + "AND TrainingProgram.concernRoleID = :concernRoleID  "
          + "AND TrainingProgram.trainingProgramID = TrainingProgramMember.trainingProgramID "));

  /**
   * Searches for TrainingProgramMember entities using a supplied filter on
   * the training program ID and the training program's concernRoleID.
   * 
   */
  @Override
  public void searchTrainingProgramMembersForConcernRole(
    final TrainingProgramConcernRoleIDKey key,
    final ReadmultiOperation<TrainingProgramMemberDtls> rmop)
    throws AppException, InformationalException {
    // Rows go straight to rmop, so the caller's operation decides how they are stored and when to
    // stop.
    searchTrainingProgramMembersForConcernRoleDA.execute(null, key, rmop, false);
  }

  /**
   * Searches for TrainingProgramMember entities using a supplied filter on
   * the training program ID and the training program's concernRoleID.
   * 
   */
  @Override
  public TrainingProgramMemberDtlsList searchTrainingProgramMembersForConcernRole(
    final TrainingProgramConcernRoleIDKey key) throws AppException,
    InformationalException {
    // The list starts empty, and its dtls collection is handed to the operation below, which fills
    // it with the matching rows.
    final TrainingProgramMemberDtlsList result =
      new TrainingProgramMemberDtlsList();
    // The number of rows collected is bounded by Configuration.getReadMultiMax(); every
    // list-returning overload in this class builds its operation the same way.
    searchTrainingProgramMembersForConcernRoleDA.execute(null, key,
      new StandardReadmultiOperation<TrainingProgramMemberDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Query that returns one party's memberships across all programs of one training. Rows are
   * joined on trainingProgramID, then kept only where the program's trainingID and the member's
   * partyConcernRoleID both match the key. For example, a key with trainingID 7 and
   * partyConcernRoleID 42 returns the party-42 memberships in every program of training 7, one row
   * per membership.
   */
  private static final String searchTrainingProgramsForPartySQL =
    " SELECT   TrainingProgramMember.trainingProgramID,   partyConcernRoleID,   "
      + "unitsCompleted,   unitsRequired,   dateCompleted,   waiverExpiryDate,   "
      + "trainingProgramMemberID,   creditsAchieved,   completion,   status,   "
      + "TrainingProgramMember.versionNo INTO   :trainingProgramID,   :partyConcernRoleID,   "
      + ":unitsCompleted,   :unitsRequired,   :dateCompleted,   :waiverExpiryDate,   "
      + ":trainingProgramMemberID,   :creditsAchieved,   :completion,   :status,   "
      + ":versionNo  FROM   TrainingProgramMember,   TrainingProgram  WHERE TrainingProgram.trainingID = "
      + ":trainingID    AND TrainingProgramMember.partyConcernRoleID = :partyConcernRoleID    AND "
      + "TrainingProgram.trainingProgramID = TrainingProgramMember.trainingProgramID ";

  /**
   * Same construction as the concern-role search, with TrainingPartyConcernRoleIDKey supplying
   * :trainingID and :partyConcernRoleID.
   */
  private static final DataAccess searchTrainingProgramsForPartyDA =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        TrainingProgramMemberDtls.class,
        TrainingPartyConcernRoleIDKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "TrainingProgramMember",
        "searchTrainingProgramsForParty",
        false,
        " SELECT   TrainingProgramMember.trainingProgramID,   partyConcernRoleID,   "
          + "unitsCompleted,   unitsRequired,   dateCompleted,   waiverExpiryDate,   "
          + "trainingProgramMemberID,   creditsAchieved,   completion,   status,   "
          + "TrainingProgramMember.versionNo INTO   :trainingProgramID,   :partyConcernRoleID,   "
          + ":unitsCompleted,   :unitsRequired,   :dateCompleted,   :waiverExpiryDate,   "
          + ":trainingProgramMemberID,   :creditsAchieved,   :completion,   :status,   "
          + ":versionNo  FROM   TrainingProgramMember,   TrainingProgram  WHERE TrainingProgram.trainingID = "
          + ":trainingID    AND TrainingProgramMember.partyConcernRoleID = :partyConcernRoleID    AND "
          + "TrainingProgram.trainingProgramID = TrainingProgramMember.trainingProgramID "));

  /**
   * Searches for TrainingProgramMember entities using a supplied filter
   */
  @Override
  public void searchTrainingProgramsForParty(
    final TrainingPartyConcernRoleIDKey key,
    final ReadmultiOperation<TrainingProgramMemberDtls> rmop)
    throws AppException, InformationalException {
    // rmop receives each joined row as a TrainingProgramMemberDtls holding only
    // TrainingProgramMember columns.
    searchTrainingProgramsForPartyDA.execute(null, key, rmop, false);
  }

  /**
   * Searches for TrainingProgramMember entities using a supplied filter
   */
  @Override
  public TrainingProgramMemberDtlsList searchTrainingProgramsForParty(
    final TrainingPartyConcernRoleIDKey key) throws AppException,
    InformationalException {
    final TrainingProgramMemberDtlsList result =
      new TrainingProgramMemberDtlsList();
    // Uses the same bounded collection into result.dtls as the other list overloads.
    searchTrainingProgramsForPartyDA.execute(null, key,
      new StandardReadmultiOperation<TrainingProgramMemberDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * A single-table readmulti keyed by TrainingProgramKey. No order clause and no explicit where
   * clause are supplied, so this code fixes neither the row order nor any filter text.
   */
  private static final DataAccess searchTrainingProgramMembersDA =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        TrainingProgramMemberDtls.class,
        TrainingProgramKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "TrainingProgramMember",
        "searchTrainingProgramMembers",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgramMember.searchTrainingProgramMembers",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches for TrainingProgramMember entities using a supplied filter
   */
  @Override
  public void searchTrainingProgramMembers(final TrainingProgramKey key,
    final ReadmultiOperation<TrainingProgramMemberDtls> rmop)
    throws AppException, InformationalException {
    // Matching rows are passed to rmop in whatever order the read returns them.
    searchTrainingProgramMembersDA.execute(null, key, rmop, false);
  }

  /**
   * Searches for TrainingProgramMember entities using a supplied filter
   */
  @Override
  public TrainingProgramMemberDtlsList searchTrainingProgramMembers(
    final TrainingProgramKey key) throws AppException, InformationalException {
    // Starts empty, so a search that matches nothing returns a list with no entries.
    final TrainingProgramMemberDtlsList result =
      new TrainingProgramMemberDtlsList();
    searchTrainingProgramMembersDA.execute(null, key,
      new StandardReadmultiOperation<TrainingProgramMemberDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Filter that keeps one party's memberships whose status differs from the key's status. For a
   * key with partyConcernRoleID 42 and status S, every party-42 row except those in status S is
   * returned.
   */
  private static final String searchMemberTrainingProgramsSQL =
    "partyConcernRoleID= :partyConcernRoleID and status <> :status";

  /**
   * Unlike the nsmulti searches, this readmulti passes only a bare where clause and no order
   * clause. Both :partyConcernRoleID and :status come from
   * TrainingProgramStatusAndConcernRoleIDKey, so the key's status field names the status to
   * exclude, not the one to match.
   */
  private static final DataAccess searchMemberTrainingProgramsDA =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingProgramMemberDtls.class,
      TrainingProgramStatusAndConcernRoleIDKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "TrainingProgramMember",
      "searchMemberTrainingPrograms",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingProgramMember.searchMemberTrainingPrograms",
          false), DataAccess.kNoOrderClause, "partyConcernRoleID= :partyConcernRoleID and status <> :status"));

  /**
   * Searches for TrainingProgramMember entities using a supplied filter
   */
  @Override
  public void searchMemberTrainingPrograms(
    final TrainingProgramStatusAndConcernRoleIDKey key,
    final ReadmultiOperation<TrainingProgramMemberDtls> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives every membership that passes the status exclusion.
    searchMemberTrainingProgramsDA.execute(null, key, rmop, false);
  }

  /**
   * Searches for TrainingProgramMember entities using a supplied filter
   */
  @Override
  public TrainingProgramMemberDtlsList searchMemberTrainingPrograms(
    final TrainingProgramStatusAndConcernRoleIDKey key) throws AppException,
    InformationalException {
    final TrainingProgramMemberDtlsList result =
      new TrainingProgramMemberDtlsList();
    // The collected rows are bounded by the configured read-multi maximum, as in the other list
    // overloads.
    searchMemberTrainingProgramsDA.execute(null, key,
      new StandardReadmultiOperation<TrainingProgramMemberDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
