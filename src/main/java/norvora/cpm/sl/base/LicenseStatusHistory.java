package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.cpm.sl.struct.LicenseStatusHistoryDtlsList;
import norvora.cpm.sl.struct.LicenseStatusHistoryKey;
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
 * This Entity is used to store the status history of the licenses in a
 * provider's record.
 */
@SuppressWarnings("serial")
public abstract class LicenseStatusHistory implements
  norvora.cpm.sl.intf.LicenseStatusHistory {

  // ___________________________________________________________________________
  /**
   * Inserts an entity in the datastore with the details held in the details
   * object. <br>
   * Once the method has completed the licenseStatusHistoryID field of the
   * details object will be populated.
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
  public void insert(LicenseStatusHistoryDtls details)
    throws AppException, InformationalException {
    // The caller's details object is populated with the generated licenseStatusHistoryID. A null
    // indicator makes failures throw.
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
  public LicenseStatusHistoryDtls read(LicenseStatusHistoryKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // With a null indicator, a missing history row throws RecordNotFound. A forUpdate value of
    // true locks the row for the rest of the transaction.
    LicenseStatusHistoryDtls result = (LicenseStatusHistoryDtls) read$da.execute(
      null, key, forUpdate);
    // The result is non-null whenever this line is reached.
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
  public LicenseStatusHistoryDtls read(NotFoundIndicator notFoundIndicator,
    LicenseStatusHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // Perform the read.
    LicenseStatusHistoryDtls result = (LicenseStatusHistoryDtls) read$da.execute(
      notFoundIndicator, key, forUpdate);
    // The result is null if the supplied indicator absorbed a not-found. The indicator is true for
    // a miss at select and false for a miss at lock.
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
  public LicenseStatusHistoryDtls read(LicenseStatusHistoryKey key)
    throws AppException, InformationalException {

    // This is the same as read(key, false): it takes no lock and throws on a miss.
    LicenseStatusHistoryDtls result = (LicenseStatusHistoryDtls) read$da.execute(
      null, key, false);
    // The result is never null here, because of the null indicator.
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
  public LicenseStatusHistoryDtls read(NotFoundIndicator notFoundIndicator,
    LicenseStatusHistoryKey key)
    throws AppException, InformationalException {

    // Perform the read.
    LicenseStatusHistoryDtls result = (LicenseStatusHistoryDtls) read$da.execute(
      notFoundIndicator, key, false);
    // The result must be null-checked against the indicator, because a miss returns null rather
    // than throwing.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * SQL String for the <code>searchByLicenseID</code> method
   */
  private static final String searchByLicenseID$SQLString = " SELECT   licenseStatusHistoryID,   licenseID,   licenseStatus,   createdBy,   suspensionReason,   effectiveDateTime,   rejectionReason,   comments INTO   :licenseStatusHistoryID,   :licenseID,   :licenseStatus,   :createdBy,   :suspensionReason,   :effectiveDateTime,   :rejectionReason,   :comments  FROM   LicenseStatusHistory  WHERE LicenseStatusHistory.licenseID = :licenseID  ORDER BY LicenseStatusHistory.effectiveDateTime DESC ";

  // ___________________________________________________________________________
  /**
   * Streams in a multi read of LicenseStatusHistoryDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseStatusHistoryDtls tables and has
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
  public void searchByLicenseID(LicenseKey key,
    ReadmultiOperation<LicenseStatusHistoryDtls> rmop)
    throws AppException, InformationalException {

    // Perform the multi read.
    searchByLicenseID$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Provides a multi read of LicenseStatusHistoryDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseStatusHistoryDtls tables and has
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
  public LicenseStatusHistoryDtlsList searchByLicenseID(LicenseKey key)
    throws AppException, InformationalException {

    // Container for results.
    LicenseStatusHistoryDtlsList result = new LicenseStatusHistoryDtlsList();

    // Build the attributes for the multi read.
    StandardReadmultiOperation rmop = new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, // Field to contain results
      false // False - continue after first N
      );

    // Perform the multi read.
    searchByLicenseID$da.execute(null, key, rmop, false);
    // The rows arrive newest first, because the SQL orders by effectiveDateTime DESC, so
    // result.dtls at index 0 is the latest status. This ordering only holds as long as the query
    // keeps its ORDER BY. At most Configuration.getReadMultiMax() rows are kept, which means the
    // oldest entries are the ones dropped. A license with no history gives an empty list.
    return result;
  }

  /**
   * This insert passes false before "licenseStatusHistoryID", like LicenseRenewal and unlike
   * InterviewAttendee. The audit property is read once when the class loads and defaults to false.
   * The class has no remove accessor, so history rows are only inserted and read here.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, LicenseStatusHistoryDtls.class,
    DataAccess.kNoArg2Class, "insert", "LicenseStatusHistory", "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseStatusHistory.insert", false),
    (String) null, false, "licenseStatusHistoryID", "", false));

  /**
   * One accessor serves all four read overloads. Its audit flag is fixed at class load.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseStatusHistoryDtls.class, LicenseStatusHistoryKey.class,
    DataAccess.kNoArg2Class, "read", "LicenseStatusHistory", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseStatusHistory.read", false),
    (String) null, false));

  /**
   * Unlike the other searches, which use "readmulti", this one uses "nsmulti" with an explicit SQL
   * string and a literal false audit flag, so no configuration property enables auditing for it.
   * The INTO list must stay in step with the fields of LicenseStatusHistoryDtls, and :licenseID
   * binds from LicenseKey.
   */
  private static final DataAccess searchByLicenseID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseStatusHistoryDtls.class, LicenseKey.class, DataAccess.kNoArg2Class,
    "nsmulti", "LicenseStatusHistory", "searchByLicenseID", false,
    searchByLicenseID$SQLString));

}
