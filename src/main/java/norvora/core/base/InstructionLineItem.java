/*
 * Gives code the InstructionLineItem table through the usual insert, modify, remove and keyed
 * reads, plus three queries. One query is a hand-written MAX query for the latest effective date
 * of a case and concern role with a given status. The other two are ordered searches by case and
 * by financial instruction and status. Every operation is a static final DataAccess created at
 * class initialisation, with its audit flag read from Configuration at that moment. Both searches
 * come in two forms: one fills a new list bounded by the configured read-multi maximum, the other
 * streams rows to a caller's ReadmultiOperation.
 */
package norvora.core.base;

import norvora.core.struct.CaseAndConcernRoleKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ILIEffectiveDate;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.InstructionLineItemKey;
import norvora.core.struct.StatusFinInstructID;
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
 * The data access of the InstructionLineItem entity: each operation is bound to the platform data
 * access, on the table InstructionLineItem.
 */
public abstract class InstructionLineItem implements norvora.core.intf.InstructionLineItem {

  /** Inserts a record; a zero {@code instructLineItemID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, InstructionLineItemDtls.class,
      DataAccess.kNoArg2Class, "insert", "InstructionLineItem", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.insert",
          false),
      null, true, "instructLineItemID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final InstructionLineItemDtls details)
    throws AppException, InformationalException {

    // The caller's details object is the only argument; the null is the not-found indicator slot,
    // which insert does not use.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(InstructionLineItemDtls.class, InstructionLineItemKey.class,
      InstructionLineItemDtls.class,
      "modify", "InstructionLineItem", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final InstructionLineItemKey key, final InstructionLineItemDtls details)
    throws AppException, InformationalException {

    // Details must be filled from the same row the key names, because the version number it
    // carries is the one compared when the change is applied.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, InstructionLineItemKey.class,
      DataAccess.kNoArg2Class, "remove", "InstructionLineItem", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final InstructionLineItemKey key) throws AppException, InformationalException {

    // No indicator is passed, so a key that matches no line item cannot be reported back here.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(InstructionLineItemDtls.class, InstructionLineItemKey.class,
      DataAccess.kNoArg2Class, "read", "InstructionLineItem", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public InstructionLineItemDtls read(final InstructionLineItemKey key)
    throws AppException, InformationalException {

    // Passes false in the last slot, the value that read(key, forUpdate) lets the caller choose.
    return (InstructionLineItemDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public InstructionLineItemDtls read(final InstructionLineItemKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate is forwarded unchanged. With false this behaves like the one-argument read.
    return (InstructionLineItemDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public InstructionLineItemDtls read(final NotFoundIndicator nfIndicator,
    final InstructionLineItemKey key)
    throws AppException, InformationalException {

    // Handing over nfIndicator lets a missing row be recorded instead of treated by the default
    // path. Callers should check it before using the result.
    return (InstructionLineItemDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public InstructionLineItemDtls read(final NotFoundIndicator nfIndicator,
    final InstructionLineItemKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the indicator and forUpdate pass straight through to the shared read$da.
    return (InstructionLineItemDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the latest effective date of the line items of a case and concern role with the status; a zero date when there are none. */
  private static final DataAccess readLastPaymentDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ILIEffectiveDate.class, CaseAndConcernRoleKey.class,
      DataAccess.kNoArg2Class, "ns", "InstructionLineItem", "readLastPaymentDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.readLastPaymentDate",
          false),
      "SELECT MAX(effectiveDate) INTO :effectiveDate FROM InstructionLineItem WHERE caseID  "
      + "= :caseID AND concernRoleID = :concernRoleID AND statusCode = :statusCode"));

  /**
   * {@inheritDoc}
   */
  public ILIEffectiveDate readLastPaymentDate(final CaseAndConcernRoleKey key)
    throws AppException, InformationalException {

    // The SQL binds caseID, concernRoleID and statusCode, so all three must be set on the key
    // before the call. MAX collapses all matching line items into one effectiveDate. For example,
    // three items dated in January, March and February give the March date.
    return (ILIEffectiveDate) readLastPaymentDate$da.execute(null, key, false);
  }

  /** Lists the line items of a case, earliest first. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(InstructionLineItemDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "readmulti", "InstructionLineItem", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.searchByCaseID",
          false),
      "effectiveDate, instructLineItemID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public InstructionLineItemDtlsList searchByCaseID(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // A new list per call keeps separate case searches from sharing storage.
    final InstructionLineItemDtlsList result = new InstructionLineItemDtlsList();
    // Rows are ordered by effectiveDate and then by instructLineItemID. Two items with the same
    // date therefore come out lowest ID first, and the bound from Configuration.getReadMultiMax()
    // cuts the list at the latest dates.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<InstructionLineItemDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list returned is the one the operation filled during execute.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseHeaderKey key,
    final ReadmultiOperation<InstructionLineItemDtls> readOp)
    throws AppException, InformationalException {

    // No maximum is set in this method; the caller's operation receives every row in date-then-ID
    // order and decides how many to keep.
    searchByCaseID$da.execute(null, key, readOp, false);
  }

  /** Lists the line items of a financial instruction with the status. */
  private static final DataAccess searchByFinInstructStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(InstructionLineItemDtls.class, StatusFinInstructID.class,
      DataAccess.kNoArg2Class, "readmulti", "InstructionLineItem", "searchByFinInstructStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InstructionLineItem.searchByFinInstructStatus",
          false),
      "instructLineItemID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public InstructionLineItemDtlsList searchByFinInstructStatus(final StatusFinInstructID key)
    throws AppException, InformationalException {

    // A new list is made for each financial-instruction search.
    final InstructionLineItemDtlsList result = new InstructionLineItemDtlsList();
    // Rows come in instructLineItemID order, and the standard operation adds them to result.dtls
    // up to the configured read-multi maximum.
    searchByFinInstructStatus$da.execute(null, key,
      new StandardReadmultiOperation<InstructionLineItemDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The filled list goes back to the caller once execute returns.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByFinInstructStatus(final StatusFinInstructID key,
    final ReadmultiOperation<InstructionLineItemDtls> readOp)
    throws AppException, InformationalException {

    // This streams the same ordered rows to the caller's operation, with no maximum set here.
    searchByFinInstructStatus$da.execute(null, key, readOp, false);
  }
}
