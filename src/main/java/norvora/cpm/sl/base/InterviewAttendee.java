package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.HomeVisitInterviewKey;
import norvora.cpm.sl.struct.InterviewAttendeeDtls;
import norvora.cpm.sl.struct.InterviewAttendeeDtlsList;
import norvora.cpm.sl.struct.InterviewAttendeeKey;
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
 * This entity encapsulates technical, simple create/read/update tasks on the
 * InterviewAttendee table
 */
@SuppressWarnings("serial")
public abstract class InterviewAttendee implements
  norvora.cpm.sl.intf.InterviewAttendee {

  // ___________________________________________________________________________
  /**
   * Inserts an entity in the datastore with the details held in the details
   * object. <br>
   * Once the method has completed the interviewAttendeeID field of the details
   * object will be populated.
   *
   * @param details
   * The details of the entity to create, its unique identifier fields
   * will be populated by this operation
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void insert(InterviewAttendeeDtls details)
    throws AppException, InformationalException {
    // The execute call is handed the caller's details object, so the generated interviewAttendeeID
    // is visible to the caller after the call returns. Passing null as the first argument means
    // there is no not-found indicator, so failures surface as exceptions.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Accesses the details of an entity in the datastore. Throws a RecordNotFound
   * exception if the entity doesn't exist.
   *
   * @param key
   * The unique identifier of the entity
   * @param forUpdate
   * Whether the entity should be locked for update by this transaction?
   * If an entity is locked for update and this transaction updates its
   * details, then no other transactions can update the entity until this
   * transaction ends, either by committing changes or rolling back changes.
   *
   * @return A dtls representing details of the entity
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public InterviewAttendeeDtls read(InterviewAttendeeKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator means a missing row raises RecordNotFound rather than returning null. When
    // forUpdate is true, the row stays locked until this transaction commits or rolls back.
    InterviewAttendeeDtls result = (InterviewAttendeeDtls) read$da.execute(null,
      key, forUpdate);
    // When this line is reached, the result is never null, because a missing record has already
    // thrown.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Accesses the details of an entity in the datastore.
   *
   * @param notFoundIndicator
   * If the requested record can't be found this indicator will be set
   * to true if the key was not found after select, or false if the key
   * was not found after lock. If this parameter is not null the exception
   * will not be thrown, but a null dtls object will be returned instead,
   * with the not found indicator set as above.
   * @param key
   * The unique identifier of the entity
   * @param forUpdate
   * Whether the entity should be locked for update by this transaction?
   * If an entity is locked for update and this transaction updates its
   * details, then no other transactions can update the entity until this
   * transaction ends, either by committing changes or rolling back changes.
   *
   * @return A dtls representing details of the entity
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public InterviewAttendeeDtls read(NotFoundIndicator notFoundIndicator,
    InterviewAttendeeKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // Perform the read.
    InterviewAttendeeDtls result = (InterviewAttendeeDtls) read$da.execute(
      notFoundIndicator, key, forUpdate);
    // The result may be null when notFoundIndicator is non-null and no row matched. Callers must
    // check the indicator before using the result.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Accesses the details of an entity in the datastore. Throws a RecordNotFound
   * exception if the entity doesn't exist.
   *
   * @param key
   * The unique identifier of the entity
   *
   * @return A dtls representing details of the entity
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public InterviewAttendeeDtls read(InterviewAttendeeKey key)
    throws AppException, InformationalException {

    // This is the same as read(key, false): no lock is taken, and a missing row throws.
    InterviewAttendeeDtls result = (InterviewAttendeeDtls) read$da.execute(null,
      key, false);
    // The result is non-null here because the null indicator turns not-found into an exception.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Accesses the details of an entity in the datastore.
   *
   * @param notFoundIndicator
   * If the requested record can't be found this indicator will be set
   * to true if the key was not found after select, or false if the key
   * was not found after lock. If this parameter is not null the exception
   * will not be thrown, but a null dtls object will be returned instead,
   * with the not found indicator set as above.
   * @param key
   * The unique identifier of the entity
   *
   * @return A dtls representing details of the entity
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public InterviewAttendeeDtls read(NotFoundIndicator notFoundIndicator,
    InterviewAttendeeKey key)
    throws AppException, InformationalException {

    // Perform the read.
    InterviewAttendeeDtls result = (InterviewAttendeeDtls) read$da.execute(
      notFoundIndicator, key, false);
    // The result is null whenever the record was not found, since a non-null indicator suppresses
    // the exception. The indicator tells whether the miss happened at select or at lock.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Removes the entity.
   *
   * @param key
   * The unique identifier of the entity
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void remove(InterviewAttendeeKey key)
    throws AppException, InformationalException {
    // Passing a null indicator means removing a missing key is reported through the exception
    // path.
    remove$da.execute(null, key);
  }

  // ___________________________________________________________________________
  /**
   * Streams in a multi read of InterviewAttendeeDtls dtls structs.
   * <p>
   *
   * This method accesses records in all InterviewAttendeeDtls tables and has
   * the signature specified by the <code>StandardReadmultiOperation</code> type
   *
   *
   * @param key
   * The key fields
   * @param rmop
   * The multi read operation signature
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void searchByHomeVisitInterview(HomeVisitInterviewKey key,
    ReadmultiOperation<InterviewAttendeeDtls> rmop)
    throws AppException, InformationalException {

    // Perform the multi read.
    searchByHomeVisitInterview$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Provides a multi read of InterviewAttendeeDtls dtls structs.
   * <p>
   *
   * This method accesses records in all InterviewAttendeeDtls tables and has
   * the following signature:
   *
   *
   * @param key
   * The key fields
   *
   * @return The search result
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public InterviewAttendeeDtlsList searchByHomeVisitInterview(
    HomeVisitInterviewKey key)
    throws AppException, InformationalException {

    // Container for results.
    InterviewAttendeeDtlsList result = new InterviewAttendeeDtlsList();

    // Build the attributes for the multi read.
    StandardReadmultiOperation rmop = new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, // Field to contain results
      false // False - continue after first N
      );

    // Perform the multi read.
    searchByHomeVisitInterview$da.execute(null, key, rmop, false);
    // The list holds at most Configuration.getReadMultiMax() rows. Because rmop was built with
    // false, reaching that limit does not stop the read with an error. An interview with no
    // attendees returns an empty list, not null.
    return result;
  }

  /**
   * This is built once when the class loads. The audit flag is read from configuration at that
   * moment, so changing the property later has no effect until the class is reloaded. The flag
   * defaults to false, meaning no audit trail. "interviewAttendeeID" names the key field that
   * insert fills in. The literal true here differs from the LicenseRenewal and
   * LicenseStatusHistory inserts, which pass false, so keep it as it is when copying.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, InterviewAttendeeDtls.class,
    DataAccess.kNoArg2Class, "insert", "InterviewAttendee", "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.InterviewAttendee.insert", false),
    (String) null, true, "interviewAttendeeID", "", false));

  /**
   * This single accessor serves all four read overloads. Only the indicator and the forUpdate
   * argument vary between calls. Auditing is controlled by its own property, which defaults to
   * off.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    InterviewAttendeeDtls.class, InterviewAttendeeKey.class,
    DataAccess.kNoArg2Class, "read", "InterviewAttendee", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.InterviewAttendee.read", false),
    (String) null, false));

  /**
   * The remove accessor is keyed by InterviewAttendeeKey and has its own audit property, which
   * defaults to false.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, InterviewAttendeeKey.class,
    DataAccess.kNoArg2Class, "remove", "InterviewAttendee", "remove",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.InterviewAttendee.remove", false),
    (String) null, false));

  /**
   * This is a standard readmulti with no extra ORDER BY or WHERE clause, so the row order is not
   * fixed by this class. Callers that need an order must sort the rows themselves.
   */
  private static final DataAccess searchByHomeVisitInterview$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    InterviewAttendeeDtls.class, HomeVisitInterviewKey.class,
    DataAccess.kNoArg2Class, "readmulti", "InterviewAttendee",
    "searchByHomeVisitInterview",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.InterviewAttendee.searchByHomeVisitInterview",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
