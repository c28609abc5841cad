package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtls;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtlsList;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkKey;
import norvora.cpm.sl.struct.SearchDuplicateServiceOfferingForLicenseKey;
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
 * This Entity is used to store the additional data relating to service
 * offerings linked for a license.
 */
@SuppressWarnings("serial")
public abstract class LicenseServiceOfferingLink implements
  norvora.cpm.sl.intf.LicenseServiceOfferingLink {

  // ___________________________________________________________________________
  /**
   * Inserts an entity in the datastore with the details held in the details
   * object. <br>
   * Once the method has completed the licenseServiceOfferingLinkID field of the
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
  public void insert(LicenseServiceOfferingLinkDtls details)
    throws AppException, InformationalException {
    // After this call, the caller's details hold the generated licenseServiceOfferingLinkID. A
    // null indicator lets any failure propagate as an exception.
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
  public LicenseServiceOfferingLinkDtls read(LicenseServiceOfferingLinkKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // The null indicator turns a missing link into RecordNotFound. A forUpdate value of true locks
    // the row until commit or rollback.
    LicenseServiceOfferingLinkDtls result = (LicenseServiceOfferingLinkDtls) read$da.execute(
      null, key, forUpdate);
    // The result is always non-null here, since a missing row throws earlier.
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
  public LicenseServiceOfferingLinkDtls read(
    NotFoundIndicator notFoundIndicator, LicenseServiceOfferingLinkKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // Perform the read.
    LicenseServiceOfferingLinkDtls result = (LicenseServiceOfferingLinkDtls) read$da.execute(
      notFoundIndicator, key, forUpdate);
    // The result is null when the given indicator records a miss. The indicator is true if the
    // miss came at select and false if it came at lock.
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
  public LicenseServiceOfferingLinkDtls read(LicenseServiceOfferingLinkKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(key, false). It reads without a lock and throws when the record
    // is missing.
    LicenseServiceOfferingLinkDtls result = (LicenseServiceOfferingLinkDtls) read$da.execute(
      null, key, false);
    // This never returns null, because of the exception path.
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
  public LicenseServiceOfferingLinkDtls read(
    NotFoundIndicator notFoundIndicator, LicenseServiceOfferingLinkKey key)
    throws AppException, InformationalException {

    // Perform the read.
    LicenseServiceOfferingLinkDtls result = (LicenseServiceOfferingLinkDtls) read$da.execute(
      notFoundIndicator, key, false);
    // The caller must inspect the indicator, because a missing row returns null instead of
    // throwing.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Streams in a multi read of LicenseServiceOfferingLinkDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseServiceOfferingLinkDtls tables
   * and has the signature specified by the
   * <code>StandardReadmultiOperation</code> type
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
    ReadmultiOperation<LicenseServiceOfferingLinkDtls> rmop)
    throws AppException, InformationalException {

    // Perform the multi read.
    searchByLicenseID$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Provides a multi read of LicenseServiceOfferingLinkDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseServiceOfferingLinkDtls tables
   * and has the following signature:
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
  public LicenseServiceOfferingLinkDtlsList searchByLicenseID(LicenseKey key)
    throws AppException, InformationalException {

    // Container for results.
    LicenseServiceOfferingLinkDtlsList result = new LicenseServiceOfferingLinkDtlsList();

    // Build the attributes for the multi read.
    StandardReadmultiOperation rmop = new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, // Field to contain results
      false // False - continue after first N
      );

    // Perform the multi read.
    searchByLicenseID$da.execute(null, key, rmop, false);
    // The returned list is capped at Configuration.getReadMultiMax() rows, and the false flag
    // means exceeding that cap is not an error. A license with no linked offerings gives an empty
    // list.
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
  public void remove(LicenseServiceOfferingLinkKey key)
    throws AppException, InformationalException {
    // Passing a null indicator means a missing key is reported by the exception, not by a flag.
    remove$da.execute(null, key);
  }

  // ___________________________________________________________________________
  /**
   * Streams in a multi read of LicenseServiceOfferingLinkDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseServiceOfferingLinkDtls tables
   * and has the signature specified by the
   * <code>StandardReadmultiOperation</code> type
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
  public void searchDuplicateServiceOfferingForLicense(
    SearchDuplicateServiceOfferingForLicenseKey key,
    ReadmultiOperation<LicenseServiceOfferingLinkDtls> rmop)
    throws AppException, InformationalException {

    // Perform the multi read.
    searchDuplicateServiceOfferingForLicense$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Provides a multi read of LicenseServiceOfferingLinkDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseServiceOfferingLinkDtls tables
   * and has the following signature:
   *
   *
   * @param key
   * The key fields
   *
   * @return The results of the search.
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public LicenseServiceOfferingLinkDtlsList searchDuplicateServiceOfferingForLicense(
    SearchDuplicateServiceOfferingForLicenseKey key)
    throws AppException, InformationalException {

    // Container for results.
    LicenseServiceOfferingLinkDtlsList result = new LicenseServiceOfferingLinkDtlsList();

    // Build the attributes for the multi read.
    StandardReadmultiOperation rmop = new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, // Field to contain results
      false // False - continue after first N
      );

    // Perform the multi read.
    searchDuplicateServiceOfferingForLicense$da.execute(null, key, rmop, false);
    // The same cap and no-error-on-overflow rule applies here. An empty list means the search
    // matched no link, which is what a caller relies on when this is used as a duplicate check. A
    // capped list still reports at least one match whenever any exist.
    return result;
  }

  /**
   * The flag before "licenseServiceOfferingLinkID" is true, which matches InterviewAttendee and
   * differs from LicenseRenewal. The audit property is read once when the class loads and defaults
   * to false.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, LicenseServiceOfferingLinkDtls.class,
    DataAccess.kNoArg2Class, "insert", "LicenseServiceOfferingLink", "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseServiceOfferingLink.insert",
      false), (String) null, true, "licenseServiceOfferingLinkID", "", false));

  /**
   * This one accessor is shared by all four read overloads.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseServiceOfferingLinkDtls.class, LicenseServiceOfferingLinkKey.class,
    DataAccess.kNoArg2Class, "read", "LicenseServiceOfferingLink", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseServiceOfferingLink.read",
      false), (String) null, false));

  /**
   * No ordering is applied, so the order of links returned for a license is not fixed here.
   */
  private static final DataAccess searchByLicenseID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseServiceOfferingLinkDtls.class, LicenseKey.class,
    DataAccess.kNoArg2Class, "readmulti", "LicenseServiceOfferingLink",
    "searchByLicenseID",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseServiceOfferingLink.searchByLicenseID",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * This accessor is keyed by LicenseServiceOfferingLinkKey. Its own audit property defaults to
   * off.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, LicenseServiceOfferingLinkKey.class,
    DataAccess.kNoArg2Class, "remove", "LicenseServiceOfferingLink", "remove",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseServiceOfferingLink.remove",
      false), (String) null, false));

  /**
   * The matching criteria come entirely from the fields of
   * SearchDuplicateServiceOfferingForLicenseKey. No extra where or order clause is added in this
   * class.
   */
  private static final DataAccess searchDuplicateServiceOfferingForLicense$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseServiceOfferingLinkDtls.class,
    SearchDuplicateServiceOfferingForLicenseKey.class,
    DataAccess.kNoArg2Class, "readmulti", "LicenseServiceOfferingLink",
    "searchDuplicateServiceOfferingForLicense",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseServiceOfferingLink.searchDuplicateServiceOfferingForLicense",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
