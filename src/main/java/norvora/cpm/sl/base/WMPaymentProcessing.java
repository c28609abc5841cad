/*
 * Persists WMPaymentProcessing records through the shared data-access layer. Each of the insert,
 * read, modify and remove operations has its own static DataAccess, built once from a
 * DatabaseMetaData descriptor, and each public method only forwards its arguments to that object's
 * execute call. The descriptor records the result class, the argument classes, the operation kind
 * and an audit flag. The four read overloads share one descriptor and differ only in the not-found
 * indicator and forUpdate flag they pass.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class WMPaymentProcessing implements norvora.cpm.sl.intf.WMPaymentProcessing {

  /**
   * The audit flag comes from a configuration property that defaults to false. Because the
   * descriptor sits in a static final field, the flag is read only once, when the class loads, so
   * a later change to the property does not reach this descriptor. The insert descriptor names the
   * wmPaymentProcessingID field and passes false after null, where the entity inserts in the other
   * files pass true.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        WMPaymentProcessingDtls.class, DataAccess.kNoArg2Class, "insert",
        "WMPaymentProcessing", "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.WMPaymentProcessing.insert",
            false),
        null, false, "wmPaymentProcessingID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(WMPaymentProcessingDtls details)
    throws AppException, InformationalException {
    // Passes null as the first argument; the read overloads use this same slot for the caller's
    // NotFoundIndicator.
    insert$da.execute(null, details);
  }

  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(WMPaymentProcessingDtls.class,
        WMPaymentProcessingKey.class, DataAccess.kNoArg2Class, "read",
        "WMPaymentProcessing", "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.WMPaymentProcessing.read",
            false),
        null, false));

  /**
   * {@inheritDoc}
   */
  public WMPaymentProcessingDtls read(WMPaymentProcessingKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Forwards the caller's forUpdate unchanged and passes null for the not-found indicator.
    final WMPaymentProcessingDtls result = (WMPaymentProcessingDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public WMPaymentProcessingDtls read(NotFoundIndicator nfIndicator,
    WMPaymentProcessingKey key, boolean forUpdate)
    throws AppException, InformationalException {
    final WMPaymentProcessingDtls result = (WMPaymentProcessingDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public WMPaymentProcessingDtls read(WMPaymentProcessingKey key)
    throws AppException, InformationalException {
    // Shorthand for read(key, false): same descriptor, a null indicator and forUpdate fixed to
    // false.
    final WMPaymentProcessingDtls result = (WMPaymentProcessingDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public WMPaymentProcessingDtls read(NotFoundIndicator nfIndicator,
    WMPaymentProcessingKey key) throws AppException, InformationalException {
    final WMPaymentProcessingDtls result = (WMPaymentProcessingDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Unlike the modify descriptors of AbsencePeriodCorrection and AccreditationPeriod, this one
   * declares no result class, and modify returns nothing.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      WMPaymentProcessingKey.class, WMPaymentProcessingDtls.class, "modify",
      "WMPaymentProcessing", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.WMPaymentProcessing.modify",
          false),
      null, false, false));

  /**
   * {@inheritDoc}
   */
  public void modify(WMPaymentProcessingKey key,
    WMPaymentProcessingDtls details) throws AppException,
    InformationalException {
    // The key and the details are passed in the same order as the descriptor's argument classes,
    // key first.
    modify$da.execute(null, key, details);
  }

  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      WMPaymentProcessingKey.class, DataAccess.kNoArg2Class, "remove",
      "WMPaymentProcessing", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.WMPaymentProcessing.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(WMPaymentProcessingKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

}
