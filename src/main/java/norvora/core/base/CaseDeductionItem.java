/*
 * Maps operations on the CaseDeductionItem table to one static DataAccess per operation: insert,
 * modify, remove, four read overloads sharing read$da, and a multi-row search keyed by
 * CaseIDThirdPartyIDStatusDate. Each DataAccess is created once when the class initialises, from
 * metadata naming the result and argument classes, the operation kind and name, and an audit flag
 * read from Configuration with default false. The search comes in two forms sharing one
 * DataAccess: one collects rows into a new CaseDeductionItemDtlsList, the other hands them to a
 * caller-supplied ReadmultiOperation.
 */
package norvora.core.base;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemDtlsList;
import norvora.core.struct.CaseDeductionItemKey;
import norvora.core.struct.CaseIDThirdPartyIDStatusDate;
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
 * The data access of the CaseDeductionItem entity: each operation is bound to the platform data
 * access, on the table CaseDeductionItem.
 */
public abstract class CaseDeductionItem implements norvora.core.intf.CaseDeductionItem {

  /** Inserts a record; a zero {@code caseDeductionItemID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDeductionItemDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseDeductionItem", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDeductionItem.insert",
          false),
      null, true, "caseDeductionItemID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseDeductionItemDtls details)
    throws AppException, InformationalException {

    // Audit settings are fixed when the static field is built, so changing the property afterwards
    // does not reach this call.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDeductionItemDtls.class, CaseDeductionItemKey.class,
      CaseDeductionItemDtls.class,
      "modify", "CaseDeductionItem", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDeductionItem.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseDeductionItemKey key, final CaseDeductionItemDtls details)
    throws AppException, InformationalException {

    // Any value execute returns under the metadata's result class is ignored here.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDeductionItemKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseDeductionItem", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDeductionItem.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseDeductionItemKey key) throws AppException, InformationalException {

    // Only the key is passed; remove$da declares no result class and no second argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDeductionItemDtls.class, CaseDeductionItemKey.class,
      DataAccess.kNoArg2Class, "read", "CaseDeductionItem", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDeductionItem.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseDeductionItemDtls read(final CaseDeductionItemKey key)
    throws AppException, InformationalException {

    // Equivalent to read(null, key, false).
    return (CaseDeductionItemDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDeductionItemDtls read(final CaseDeductionItemKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's forUpdate through with no indicator.
    return (CaseDeductionItemDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDeductionItemDtls read(final NotFoundIndicator nfIndicator,
    final CaseDeductionItemKey key)
    throws AppException, InformationalException {

    // Passes the caller's indicator with forUpdate fixed at false.
    return (CaseDeductionItemDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDeductionItemDtls read(final NotFoundIndicator nfIndicator,
    final CaseDeductionItemKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passes both caller values; every other read overload is this call with a default filled in.
    return (CaseDeductionItemDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the deductions of a case, with the status, paid to the third party. */
  private static final DataAccess searchByCaseIDThirdPartyIDStatusDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDeductionItemDtls.class,
      CaseIDThirdPartyIDStatusDate.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseDeductionItem",
      "searchByCaseIDThirdPartyIDStatusDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDeductionItem.searchByCaseIDThirdPartyIDStatusDate",
          false),
      "priority, caseDeductionItemID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseDeductionItemDtlsList searchByCaseIDThirdPartyIDStatusDate(final CaseIDThirdPartyIDStatusDate key)
    throws AppException, InformationalException {

    // A new list for each call, filled by the operation below and then returned.
    final CaseDeductionItemDtlsList result = new CaseDeductionItemDtlsList();
    // The metadata for this search names priority then caseDeductionItemID and supplies no extra
    // where clause; the standard operation receives the configured read-multi maximum and
    // result.dtls.
    searchByCaseIDThirdPartyIDStatusDate$da.execute(null, key,
      new StandardReadmultiOperation<CaseDeductionItemDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned even when the search finds nothing, so callers get an empty list object rather than
    // null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseIDThirdPartyIDStatusDate(final CaseIDThirdPartyIDStatusDate key,
    final ReadmultiOperation<CaseDeductionItemDtls> readOp)
    throws AppException, InformationalException {

    // Unlike the list form, no read-multi maximum is supplied here; readOp alone decides what
    // happens to each row.
    searchByCaseIDThirdPartyIDStatusDate$da.execute(null, key, readOp, false);
  }
}
