/*
 * Wraps stored payment option records in seven operations: insert, keyed read, remove, modify, a
 * search by offering, and a second insert operation named insertPaymentOptions. Each operation is
 * a static DataAccess created once at class initialization from a DatabaseMetaData and reused by
 * every call. The public methods only pass null or a caller's NotFoundIndicator, plus the key or
 * details, to execute. Per-operation audit flags are Configuration properties that default to
 * false and are fixed at class load. The four read overloads share read$da, and both searchBy
 * overloads share searchBy$da.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.cpm.sl.struct.PaymentOptionsDtlsList;
import norvora.cpm.sl.struct.PaymentOptionsKey;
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
 * Data access for entity - PaymentOptions
 *
 */

@SuppressWarnings("unused")
public abstract class PaymentOptions implements
  norvora.cpm.sl.intf.PaymentOptions {

  // Insert Variables
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PaymentOptionsDtls.class,
      DataAccess.kNoArg2Class, "insert", "PaymentOptions", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.PaymentOptions.insert",
        false), null, true, "paymentOptionID", "SEROFF", false));

  /**
   * Insert Method
   *
   * @param details
   */
  public void insert(final PaymentOptionsDtls details) throws AppException,
    InformationalException {

    // No indicator applies to an insert, so null is passed with details. insert$da's metadata
    // names paymentOptionID and also carries the string SEROFF, which other inserts here leave
    // empty.
    insert$da.execute(null, details);
  }

  // Read Variables
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PaymentOptionsDtls.class, PaymentOptionsKey.class,
      DataAccess.kNoArg2Class, "read", "PaymentOptions", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.PaymentOptions.read", false),
      null, false));

  /**
   * Read Method
   *
   * @param key
   * @param forUpdate
   * @return PaymentOptionsDtls
   *
   */
  public PaymentOptionsDtls read(final PaymentOptionsKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // forUpdate is passed to read$da unchanged, with no NotFoundIndicator.
    final PaymentOptionsDtls result = (PaymentOptionsDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Read Method
   *
   * @param nfIndicator
   * @param key
   * @param forUpdate
   * @return PaymentOptionsDtls
   *
   */
  public PaymentOptionsDtls read(final NotFoundIndicator nfIndicator,
    final PaymentOptionsKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Same read$da, but the caller's nfIndicator replaces the null indicator.
    final PaymentOptionsDtls result = (PaymentOptionsDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Read Method
   *
   * @param key
   * @return PaymentOptionsDtls
   *
   */
  public PaymentOptionsDtls read(final PaymentOptionsKey key)
    throws AppException, InformationalException {

    // Equivalent to read(key, false).
    final PaymentOptionsDtls result = (PaymentOptionsDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /**
   * Read Method
   *
   * @param nfIndicator
   * @param key
   * @return PaymentOptionsDtls
   *
   */
  public PaymentOptionsDtls read(final NotFoundIndicator nfIndicator,
    final PaymentOptionsKey key) throws AppException,
    InformationalException {

    // Equivalent to read(nfIndicator, key, false).
    final PaymentOptionsDtls result = (PaymentOptionsDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // Remove Variables
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PaymentOptionsKey.class,
      DataAccess.kNoArg2Class, "remove", "PaymentOptions", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.PaymentOptions.remove", false),
      null, false));

  /**
   * Removes Payment Options with the given key
   *
   * @param key
   */
  public void remove(final PaymentOptionsKey key) throws AppException,
    InformationalException {

    // remove$da takes only a PaymentOptionsKey and has no result class, so the key alone
    // identifies what is removed, and nothing comes back.
    remove$da.execute(null, key);
  }

  // Modify Variables
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PaymentOptionsDtls.class, PaymentOptionsKey.class,
      PaymentOptionsDtls.class, "modify", "PaymentOptions", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.PaymentOptions.modify", false),
      null, true, false));

  /**
   * Modify Method
   *
   * @param key
   * @param details
   */
  public void modify(final PaymentOptionsKey key,
    final PaymentOptionsDtls details) throws AppException,
    InformationalException {

    // modify$da uses PaymentOptionsKey to select the row and PaymentOptionsDtls as both its second
    // argument and its result class. details carries the values to write.
    modify$da.execute(null, key, details);
  }

  // SearchBy Offering Key Variables
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PaymentOptionsDtls.class, OfferingKey.class,
      DataAccess.kNoArg2Class, "readmulti", "PaymentOptions", "searchBy",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.PaymentOptions.searchBy",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // SearchBy Offering Key Method
  public void searchBy(final OfferingKey offeringKey,
    final ReadmultiOperation<PaymentOptionsDtls> rmop) throws AppException,
    InformationalException {

    // Searches by an OfferingKey, not a PaymentOptionsKey. Matching rows go to the caller's rmop.
    searchBy$da.execute(null, offeringKey, rmop, false);
  }

  // SearchBy Offering Key Method
  public PaymentOptionsDtlsList searchBy(final OfferingKey offeringKey)
    throws AppException, InformationalException {

    // Each call starts a new list. Its dtls is what the operation below receives.
    final PaymentOptionsDtlsList result = new PaymentOptionsDtlsList();

    // Passes Configuration.getReadMultiMax(), looked up on every call, and result.dtls to the
    // standard read-multi operation.
    searchBy$da.execute(null, offeringKey,
      new StandardReadmultiOperation<PaymentOptionsDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the list whose dtls the search was given.
    return result;
  }

  // Insert Payment Options Variables ("nsinsert" operation)
  private static final DataAccess
    insertPaymentOptions$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        PaymentOptionsDtls.class, DataAccess.kNoArg2Class,
        "nsinsert", "PaymentOptions", "insertPaymentOptions", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.PaymentOptions.insertPaymentOptions",
            false), null, true, false));

  // Insert Payment Options Method

  public void insertPaymentOptions(final PaymentOptionsDtls dtls)
    throws AppException, InformationalException {

    // Takes the same PaymentOptionsDtls as insert but goes through insertPaymentOptions$da, whose
    // operation kind is nsinsert and whose metadata names no key field.
    insertPaymentOptions$da.execute(null, dtls);
  }

}
