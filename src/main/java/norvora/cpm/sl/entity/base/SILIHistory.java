/*
 * Maps the SILIHistory entity onto the data access layer with four static DataAccess handles:
 * insert, keyed read by SILIHistoryKey, and two readmulti searches, one by
 * ServiceInvoiceLineItemKey and one by SILIAndCorrectionKey. Each handle is created once at class
 * initialisation from a DatabaseMetaData and an audit flag from a configuration property that
 * defaults to false. Because the flag is stored in a static final field, changing the property
 * after the class has loaded does not affect it. Public methods only forward to the matching
 * handle. Each search comes in two forms: one streams rows into a caller-supplied
 * ReadmultiOperation, and one collects them into a new list.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SILIAndCorrectionKey;
import norvora.cpm.sl.entity.struct.SILIHistoryDtls;
import norvora.cpm.sl.entity.struct.SILIHistoryDtlsList;
import norvora.cpm.sl.entity.struct.SILIHistoryKey;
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
 * It stores all the changes related to a SILI
 */
public abstract class SILIHistory
  implements
  norvora.cpm.sl.entity.intf.SILIHistory {

  // ___________________________________________________________________________
  /**
   * insert
   */

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SILIHistoryDtls.class, DataAccess.kNoArg2Class,
      "insert", "SILIHistory", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIHistory.insert", false),
      null, false, "siliHistoryID", "", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(SILIHistoryDtls details) throws AppException,
    InformationalException {
    // The insert metadata names siliHistoryID as its ID field and passes false in the flag after
    // null, as SILIClientHistory does; null fills the indicator slot.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * read
   */

  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILIHistoryDtls.class,
      SILIHistoryKey.class, DataAccess.kNoArg2Class, "read", "SILIHistory",
      "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIHistory.read", false),
      null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIHistoryDtls read(SILIHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // All four overloads share read$da. Here forUpdate comes from the caller and no indicator is
    // passed.
    SILIHistoryDtls result = (SILIHistoryDtls) read$da.execute(null, key,
      forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIHistoryDtls read(NotFoundIndicator nfIndicator,
    SILIHistoryKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // This pair of overloads passes the caller's NotFoundIndicator into execute; the other pair
    // passes null.
    SILIHistoryDtls result = (SILIHistoryDtls) read$da.execute(nfIndicator,
      key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIHistoryDtls read(SILIHistoryKey key) throws AppException,
    InformationalException {
    // Equivalent to read(key, false).
    SILIHistoryDtls result = (SILIHistoryDtls) read$da.execute(null, key,
      false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIHistoryDtls read(NotFoundIndicator nfIndicator, SILIHistoryKey key)
    throws AppException, InformationalException {
    // Equivalent to read(nfIndicator, key, false).
    SILIHistoryDtls result = (SILIHistoryDtls) read$da.execute(nfIndicator,
      key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * searchByServiceInvoiceLineItem
   */

  private static final DataAccess searchByServiceInvoiceLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILIHistoryDtls.class,
      ServiceInvoiceLineItemKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SILIHistory", "searchByServiceInvoiceLineItem",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIHistory."
          + "searchByServiceInvoiceLineItem", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceInvoiceLineItem(ServiceInvoiceLineItemKey key,
    ReadmultiOperation<SILIHistoryDtls> rmop) throws AppException,
    InformationalException {
    // The audit property for this handle is the two literals joined at compile time into one key
    // ending in SILIHistory.searchByServiceInvoiceLineItem.
    searchByServiceInvoiceLineItem$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIHistoryDtlsList searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {
    // A new list per call, whose dtls collection receives the rows.
    SILIHistoryDtlsList result = new SILIHistoryDtlsList();
    // The list is passed by reference inside the StandardReadmultiOperation together with
    // Configuration.getReadMultiMax(), which is read on every call.
    searchByServiceInvoiceLineItem$da.execute(null, key,
      new StandardReadmultiOperation<SILIHistoryDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * searchBySILIAndCorrection
   */

  private static final DataAccess searchBySILIAndCorrection$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SILIHistoryDtls.class,
      SILIAndCorrectionKey.class, DataAccess.kNoArg2Class, "readmulti",
      "SILIHistory", "searchBySILIAndCorrection",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SILIHistory."
            + "searchBySILIAndCorrection", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchBySILIAndCorrection(SILIAndCorrectionKey key,
    ReadmultiOperation<SILIHistoryDtls> rmop) throws AppException,
    InformationalException {
    // Same callback pattern as the line-item search, but keyed by SILIAndCorrectionKey and running
    // through its own handle and audit property.
    searchBySILIAndCorrection$da.execute(null, key, rmop, false);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SILIHistoryDtlsList searchBySILIAndCorrection(
    SILIAndCorrectionKey key) throws AppException, InformationalException {
    // A new, unshared list per call, so two searches never write into the same dtls.
    SILIHistoryDtlsList result = new SILIHistoryDtlsList();
    // Mirrors the line-item list search except for the key type and handle; both pass false as the
    // final argument to execute and to the operation.
    searchBySILIAndCorrection$da.execute(null, key,
      new StandardReadmultiOperation<SILIHistoryDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;

  }

}
