/*
 * Maps the SILITransaction entity onto the data access layer with seven static DataAccess handles:
 * insert, keyed read, modify, and four readmulti searches. The searches are keyed by
 * ServiceInvoiceLineItemKey, SILIAndTransactionTypeAndStatusKey, PaymentOptionsKey and
 * ProviderRateKey. Each handle is built once at class initialisation from a DatabaseMetaData
 * naming the result type, argument types, operation kind and operation name, plus an audit flag
 * from a configuration property that defaults to false. Public methods forward straight to their
 * handle. Each search is offered both as a callback form taking a ReadmultiOperation and as a list
 * form that passes Configuration.getReadMultiMax() to a StandardReadmultiOperation. Unlike the two
 * history entities, this one also has modify.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PaymentOptionsKey;
import norvora.cpm.sl.entity.struct.ProviderRateKey;
import norvora.cpm.sl.entity.struct.SILIAndTransactionTypeAndStatusKey;
import norvora.cpm.sl.entity.struct.SILITransactionDtls;
import norvora.cpm.sl.entity.struct.SILITransactionDtlsList;
import norvora.cpm.sl.entity.struct.SILITransactionKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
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
 * Data access for the payment transactions of a SILI.
 */
public abstract class SILITransaction
  implements
  norvora.cpm.sl.entity.intf.SILITransaction {

  // ___________________________________________________________________________
  /**
   * insert
   */

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SILITransactionDtls.class, DataAccess.kNoArg2Class,
      "insert", "SILITransaction", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction.insert",
        false), null, true, "siliTransactionID", "", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(SILITransactionDtls details) throws AppException,
    InformationalException {
    // The insert metadata passes true in the flag after null, where both history entities pass
    // false, and names siliTransactionID as the ID field. How that flag is applied is left to the
    // data access layer.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * read
   */

  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILITransactionDtls.class,
      SILITransactionKey.class, DataAccess.kNoArg2Class, "read",
      "SILITransaction", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction.read",
        false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtls read(SILITransactionKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // All four read overloads share read$da. Here the caller chooses forUpdate and no indicator is
    // given.
    SILITransactionDtls result = (SILITransactionDtls) read$da.execute(null,
      key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtls read(NotFoundIndicator nfIndicator,
    SILITransactionKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // This overload and its two-argument twin pass the caller's NotFoundIndicator to execute
    // instead of null.
    SILITransactionDtls result = (SILITransactionDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtls read(SILITransactionKey key) throws AppException,
    InformationalException {
    // Equivalent to read(key, false).
    SILITransactionDtls result = (SILITransactionDtls) read$da.execute(null,
      key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtls read(NotFoundIndicator nfIndicator,
    SILITransactionKey key) throws AppException, InformationalException {
    // Equivalent to read(nfIndicator, key, false).
    SILITransactionDtls result = (SILITransactionDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * searchByServiceInvoiceLineItem
   */

  private static final DataAccess searchByServiceInvoiceLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILITransactionDtls.class,
      ServiceInvoiceLineItemKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SILITransaction", "searchByServiceInvoiceLineItem",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction."
          + "searchByServiceInvoiceLineItem", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceInvoiceLineItem(ServiceInvoiceLineItemKey key,
    ReadmultiOperation<SILITransactionDtls> rmop) throws AppException,
    InformationalException {
    // Hands each row to the caller's rmop; nothing is collected or returned here.
    searchByServiceInvoiceLineItem$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtlsList searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {
    // A new list whose dtls collection becomes the destination of the read-multi operation, so
    // this same object carries the rows back.
    SILITransactionDtlsList result = new SILITransactionDtlsList();
    // Configuration.getReadMultiMax() is read at call time, so changing it takes effect on the
    // next search without reloading the class.
    searchByServiceInvoiceLineItem$da.execute(null, key,
      new StandardReadmultiOperation<SILITransactionDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * searchBySILIAndTransactionTypeAndStatus
   */

  private static final DataAccess searchBySILIAndTransactionTypeAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILITransactionDtls.class,
      SILIAndTransactionTypeAndStatusKey.class, DataAccess.kNoArg2Class,
      "readmulti", "SILITransaction",
      "searchBySILIAndTransactionTypeAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction."
            + "searchBySILIAndTransactionTypeAndStatus", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchBySILIAndTransactionTypeAndStatus(
    SILIAndTransactionTypeAndStatusKey key,
    ReadmultiOperation<SILITransactionDtls> rmop) throws AppException,
    InformationalException {
    // Its key combines the line item, transaction type and status into one
    // SILIAndTransactionTypeAndStatusKey, declared as the sole argument class. It therefore cannot
    // be replaced with separate arguments.
    searchBySILIAndTransactionTypeAndStatus$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtlsList searchBySILIAndTransactionTypeAndStatus(
    SILIAndTransactionTypeAndStatusKey key) throws AppException,
    InformationalException {
    // A new list per call, so results from earlier searches never mix in.
    SILITransactionDtlsList result = new SILITransactionDtlsList();
    // The same list-building pattern as the line-item search, differing only in handle and key
    // type.
    searchBySILIAndTransactionTypeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<SILITransactionDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * modify
   */

  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILITransactionDtls.class,
      SILITransactionKey.class, SILITransactionDtls.class,
      "modify", "SILITransaction", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction.modify",
        false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(SILITransactionKey key, SILITransactionDtls details)
    throws AppException, InformationalException {
    // modify$da is the only handle here declared with a second argument class, SILITransactionDtls
    // after SILITransactionKey. Execute therefore takes the key and the details in that order, and
    // swapping them would not match the metadata.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * searchByPaymentOption
   */

  private static final DataAccess searchByPaymentOption$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILITransactionDtls.class,
      PaymentOptionsKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SILITransaction", "searchByPaymentOption", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction."
            + "searchByPaymentOption", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByPaymentOption(PaymentOptionsKey key,
    ReadmultiOperation<SILITransactionDtls> rmop) throws AppException,
    InformationalException {
    // Callback form of the PaymentOptionsKey search; the caller's rmop decides what to keep.
    searchByPaymentOption$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtlsList searchByPaymentOption(PaymentOptionsKey key)
    throws AppException, InformationalException {
    // A new list filled through its dtls collection by the operation below.
    SILITransactionDtlsList result = new SILITransactionDtlsList();
    // Identical pattern to the other list searches, with only the handle and key type changed.
    searchByPaymentOption$da.execute(null, key,
      new StandardReadmultiOperation<SILITransactionDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * searchByProviderOfferingRate
   */

  private static final DataAccess searchByProviderOfferingRate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILITransactionDtls.class,
      ProviderRateKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SILITransaction", "searchByProviderOfferingRate", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SILITransaction."
            + "searchByProviderOfferingRate", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByProviderOfferingRate(ProviderRateKey key,
    ReadmultiOperation<SILITransactionDtls> rmop) throws AppException,
    InformationalException {
    // Callback form of the ProviderRateKey search, routed through its own handle and its own audit
    // property.
    searchByProviderOfferingRate$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILITransactionDtlsList searchByProviderOfferingRate(
    ProviderRateKey key) throws AppException, InformationalException {
    // A new list per call; dtls receives the rows.
    SILITransactionDtlsList result = new SILITransactionDtlsList();
    // Configuration.getReadMultiMax() is read here on each call and passed with result.dtls to the
    // StandardReadmultiOperation.
    searchByProviderOfferingRate$da.execute(null, key,
      new StandardReadmultiOperation<SILITransactionDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

}
