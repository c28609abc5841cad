package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.LicenseRenewalDtls;
import norvora.cpm.sl.struct.LicenseRenewalDtlsList;
import norvora.cpm.sl.struct.LicenseRenewalKey;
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
 * LicenseRenewal table
 */
@SuppressWarnings("serial")
public abstract class LicenseRenewal implements
  norvora.cpm.sl.intf.LicenseRenewal {

  // ___________________________________________________________________________
  /**
   * Inserts an entity in the datastore with the details held in the details
   * object. <br>
   * Once the method has completed the licenseRenewalID field of the details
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
  public void insert(LicenseRenewalDtls details)
    throws AppException, InformationalException {
    // The caller's details object receives the generated licenseRenewalID once this call
    // completes. A null indicator means errors are thrown rather than flagged.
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
  public LicenseRenewalDtls read(LicenseRenewalKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // Because the indicator is null, a missing renewal throws RecordNotFound. Passing forUpdate
    // true holds a row lock until the transaction ends.
    LicenseRenewalDtls result = (LicenseRenewalDtls) read$da.execute(null, key,
      forUpdate);
    // The result is never null on this path, because a missing record throws instead.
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
  public LicenseRenewalDtls read(NotFoundIndicator notFoundIndicator,
    LicenseRenewalKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // Perform the read.
    LicenseRenewalDtls result = (LicenseRenewalDtls) read$da.execute(
      notFoundIndicator, key, forUpdate);
    // The result can be null when the supplied indicator absorbs a not-found. The indicator's
    // value separates a miss at select (true) from a miss at lock (false).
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
  public LicenseRenewalDtls read(LicenseRenewalKey key)
    throws AppException, InformationalException {

    // This behaves as read(key, false): it takes no lock and throws on a missing row.
    LicenseRenewalDtls result = (LicenseRenewalDtls) read$da.execute(null, key,
      false);
    // The result is non-null here because the null indicator forces the exception path.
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
  public LicenseRenewalDtls read(NotFoundIndicator notFoundIndicator,
    LicenseRenewalKey key)
    throws AppException, InformationalException {

    // Perform the read.
    LicenseRenewalDtls result = (LicenseRenewalDtls) read$da.execute(
      notFoundIndicator, key, false);
    // Callers must test the indicator, because a missing row yields null here rather than an
    // exception.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Streams in a multi read of LicenseRenewalDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseRenewalDtls tables and has the
   * signature specified by the <code>StandardReadmultiOperation</code> type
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
    ReadmultiOperation<LicenseRenewalDtls> rmop)
    throws AppException, InformationalException {

    // Perform the multi read.
    searchByLicenseID$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Provides a multi read of LicenseRenewalDtls dtls structs.
   * <p>
   *
   * This method accesses records in all LicenseRenewalDtls tables and has the
   * following signature:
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
  public LicenseRenewalDtlsList searchByLicenseID(LicenseKey key)
    throws AppException, InformationalException {

    // Container for results.
    LicenseRenewalDtlsList result = new LicenseRenewalDtlsList();

    // Build the attributes for the multi read.
    StandardReadmultiOperation rmop = new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, // Field to contain results
      false // False - continue after first N
      );

    // Perform the multi read.
    searchByLicenseID$da.execute(null, key, rmop, false);
    // The result holds up to Configuration.getReadMultiMax() renewals. With the false flag, going
    // over that limit does not raise an error. A license with no renewals gives an empty list.
    return result;
  }

  /**
   * This class has no remove accessor, so it only supports insert, read and search. The flag
   * before "licenseRenewalID" is false, whereas the InterviewAttendee and
   * LicenseServiceOfferingLink inserts pass true. The audit property is read once when the class
   * loads and defaults to false.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, LicenseRenewalDtls.class,
    DataAccess.kNoArg2Class, "insert", "LicenseRenewal", "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseRenewal.insert", false),
    (String) null, false, "licenseRenewalID", "", false));

  /**
   * One shared accessor backs all the read overloads. Its audit setting is fixed at class load.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseRenewalDtls.class, LicenseRenewalKey.class, DataAccess.kNoArg2Class,
    "read", "LicenseRenewal", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseRenewal.read", false),
    (String) null, false));

  /**
   * No order or where clause is added, so the order of renewals for a license is not guaranteed by
   * this class.
   */
  private static final DataAccess searchByLicenseID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    LicenseRenewalDtls.class, LicenseKey.class, DataAccess.kNoArg2Class,
    "readmulti", "LicenseRenewal", "searchByLicenseID",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.LicenseRenewal.searchByLicenseID",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
