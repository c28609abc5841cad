package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherKey;
import norvora.cpm.sl.entity.struct.VoucherNumberKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract base for the ServiceAuthorizationVoucher entity. Each operation is backed by a private
 * static DataAccess built once when the class loads. Each audit-trail flag is read from
 * Configuration at that moment only, so changing the property later has no effect until the class
 * is loaded again. Subclasses inherit these methods and implement the rest of the interface.
 */
public abstract class ServiceAuthorizationVoucher implements
  norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher {

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>insert</code> operation<br>
   * of the <code>ServiceAuthorizationVoucher</code> entity.<br>
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceAuthorizationVoucherDtls.class, // input class
        DataAccess.kNoArg2Class, // key class
        "insert", // operation name
        "ServiceAuthorizationVoucher", // parent name
        "insert", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationVoucher.insert", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        true, // primarykey optional
        "serviceAuthorizationVoucherID", "", false) // no parent
      );

  /**
   * Inserts a record in the database using the passed in details.
   *
   * @param details the details of the record to be inserted
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void insert(ServiceAuthorizationVoucherDtls details)
    throws AppException, InformationalException {
    // The first argument is null because insert has no not-found indicator. The metadata marks the
    // primary key as optional and names serviceAuthorizationVoucherID as the key field.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>read</code> operation<br>
   * of the <code>ServiceAuthorizationVoucher</code> entity.<br>
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceAuthorizationVoucherDtls.class, // return class
        ServiceAuthorizationVoucherKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "read", // operation name
        "ServiceAuthorizationVoucher", // parent name
        "read", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationVoucher.read", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        false) // no parent
      );

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param key The primary key information
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls read(
    ServiceAuthorizationVoucherKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // No not-found indicator is passed, so this overload gives the caller no indicator to check
    // when no record matches. Use the nfIndicator overload when a missing record is expected.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key The primary key information
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls read(NotFoundIndicator nfIndicator,
    ServiceAuthorizationVoucherKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's indicator is handed to the data access layer, which is where a missing record
    // is reported. Check it before using the returned details.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param key The primary key information
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls read(
    ServiceAuthorizationVoucherKey key) throws AppException,
    InformationalException {
    // Same as the forUpdate overload with forUpdate fixed to false, so no update intent is
    // signalled for the row.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key The primary key information
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls read(NotFoundIndicator nfIndicator,
    ServiceAuthorizationVoucherKey key) throws AppException,
    InformationalException {
    // Combines the indicator form with forUpdate fixed to false. This is the variant to use for an
    // optional lookup that will not be modified.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>modify</code> operation<br>
   * of the <code>ServiceAuthorizationVoucher</code> entity.<br>
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceAuthorizationVoucherKey.class, // input class
        ServiceAuthorizationVoucherDtls.class, // key class
        "modify", // operation name
        "ServiceAuthorizationVoucher", // parent name
        "modify", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationVoucher.modify", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        true, // mod version number
        false) // no parent
      );

  /**
   * Modifies a record in the database using the passed in details.
   *
   * @param key the primary key of the record to be modified
   *
   * @param details the details of the record to be modified
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void modify(ServiceAuthorizationVoucherKey key,
    ServiceAuthorizationVoucherDtls details) throws AppException,
    InformationalException {
    // The modify metadata enables the mod version number, so details must carry the version read
    // earlier. The key selects the row and details supplies the new values.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>readByVoucherNumber</code> operation<br>
   * of the <code>ServiceAuthorizationVoucher</code> entity.<br>
   */
  private static final DataAccess readByVoucherNumber$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        ServiceAuthorizationVoucherDtls.class, // return class
        VoucherNumberKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "nsread", // operation name
        "ServiceAuthorizationVoucher", // parent name
        "readByVoucherNumber", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationVoucher.readByVoucherNumber", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        false) // no parent
      );

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param key The voucher number key
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    VoucherNumberKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // Uses the "nsread" operation against VoucherNumberKey rather than the primary key. The cast
    // assumes the declared return class ServiceAuthorizationVoucherDtls.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) readByVoucherNumber$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key The voucher number key
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    NotFoundIndicator nfIndicator, VoucherNumberKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The not-found indicator is forwarded so that a voucher number with no record can be checked
    // by the caller.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) readByVoucherNumber$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param key The voucher number key
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    VoucherNumberKey key) throws AppException, InformationalException {
    // Voucher-number lookup with forUpdate fixed to false and no not-found indicator.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) readByVoucherNumber$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key The voucher number key
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    NotFoundIndicator nfIndicator, VoucherNumberKey key) throws AppException,
    InformationalException {
    // Voucher-number lookup with both the not-found indicator and forUpdate fixed to false.
    ServiceAuthorizationVoucherDtls result = (ServiceAuthorizationVoucherDtls) readByVoucherNumber$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>remove</code> operation<br>
   * of the <code>ServiceAuthorizationVoucher</code> entity.<br>
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceAuthorizationVoucherKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "remove", // operation name
        "ServiceAuthorizationVoucher", // parent name
        "remove", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationVoucher.remove", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        false) // no parent
      );

  /**
   * Deletes a record in the database.
   *
   * @param key the primary key of the record to be deleted
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void remove(ServiceAuthorizationVoucherKey key) throws AppException,
    InformationalException {
    // Deletes by primary key only, with no not-found indicator and no version argument in this
    // call.
    remove$da.execute(null, key);
  }

}
