/*
 * Persists and queries provider roster line item rows by forwarding each public operation to a
 * static DataAccess built once, at class load, from a DatabaseMetaData naming the result type, the
 * key type, the operation kind and, for the native searches, the full SQL. Insert, modify and the
 * read overloads work on one row selected by ProviderRosterLineItemKey. Each search comes as a
 * pair: one overload hands rows to a caller's ReadmultiOperation, the other collects them into a
 * new list capped by Configuration.getReadMultiMax(). The static DataAccess objects are the only
 * state, so calls need no set order.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.PersonDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract class that provides the basic implementation of most
 * of the operations to work with ProviderRosterLineItem objects.
 */
public abstract class ProviderRosterLineItem implements norvora.cpm.sl.entity.intf.ProviderRosterLineItem {

  // __________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #insert(norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls) insert} operations.
   * Incorporates all data binding, filtering and ordering.
   */
  private final static DataAccess insert$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        ProviderRosterLineItemDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "ProviderRosterLineItem",
        "insert",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderRosterLineItem.insert", false),
        null,
        true,
        "providerRosterLineItemID",
        "",
        false));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls details)
    throws AppException, InformationalException {

    // Only the details struct is handed to the access layer, with a null first argument, so every
    // column of the new row comes from it, including providerRosterLineItemID, which insert$da's
    // metadata names. The audit property for insert is read once, when the class initialises,
    // because insert$da is static final. Changing that property later has no effect on a class
    // that is already loaded.
    insert$da.execute(null, details);
  }

  // __________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #read(norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey, boolean) read} operations.
   * Incorporates all data binding, filtering and ordering.
   */
  private final static DataAccess read$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "ProviderRosterLineItem",
        "read",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderRosterLineItem.read", false),
        null,
        false));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls read(
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // forUpdate is passed through unchanged, so one read$da serves both plain reads and whatever
    // locking the access layer applies for update reads. The cast relies on read$da having been
    // built with ProviderRosterLineItemDtls as its result class. Change the two together or this
    // line throws ClassCastException.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls) read$da.execute(null, key,
        forUpdate);

    // The struct comes back just as the access layer built it; no field is checked or altered
    // here.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // This is the same call as the two-argument overload, except that the caller's
    // NotFoundIndicator goes where the other overloads pass null. The access layer can then record
    // a missing row on that object.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls) read$da.execute(nfIndicator, key,
        forUpdate);

    // Returned unchanged; callers of this overload read it together with the state of nfIndicator
    // after the call.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls read(
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key)
    throws AppException, InformationalException {

    // forUpdate is fixed at false, so this overload behaves exactly like read(key, false). Callers
    // that need an update read use the boolean overload.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls) read$da.execute(null, key, false);

    // Same struct the shared read$da produced; this overload adds nothing beyond the fixed flag.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls read(
    final NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key)
    throws AppException, InformationalException {

    // Combines both defaults: the caller's indicator is kept and forUpdate is fixed at false. The
    // call matches read(nfIndicator, key, false) argument for argument.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls) read$da.execute(nfIndicator, key,
        false);

    // Returned as produced; check nfIndicator before relying on it.
    return result;
  }

  // __________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #modify(norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey, norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls) modify} operations.
   * Incorporates all data binding, filtering and ordering.
   */
  private final static DataAccess modify$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey.class,
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        "modify",
        "ProviderRosterLineItem",
        "modify",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderRosterLineItem.modify", false),
        null,
        true,
        false));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByRosterID
   */
  private final static String searchByRosterID$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE Roster.rosterID = :rosterID    AND RosterLineItem.rosterID = Roster.rosterID    AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID ";

  /**
   * Preparable SQL for implementation of
   * {@link #searchByRosterID(norvora.core.sl.entity.struct.RosterKey, norvora.util.dataaccess.ReadmultiOperation) searchByRosterID} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByRosterID$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.core.sl.entity.struct.RosterKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByRosterID",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE Roster.rosterID = :rosterID    AND RosterLineItem.rosterID = Roster.rosterID    AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByRosterIDAndStatus
   */
  private final static String searchByRosterIDAndStatus$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE Roster.rosterID = :rosterID    AND RosterLineItem.rosterID = Roster.rosterID    AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND ProviderRosterLineItem.status = :status ";

  /**
   * Preparable SQL for implementation of
   * {@link #searchByRosterIDAndStatus(norvora.cpm.sl.entity.struct.RosterAndStatusKey, norvora.util.dataaccess.ReadmultiOperation) searchByRosterIDAndStatus} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByRosterIDAndStatus$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.RosterAndStatusKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByRosterIDAndStatus",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE Roster.rosterID = :rosterID    AND RosterLineItem.rosterID = Roster.rosterID    AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND ProviderRosterLineItem.status = :status "));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key,
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls details)
    throws AppException, InformationalException {

    // The key selects the row and details carries the replacement values. modify$da was built with
    // ProviderRosterLineItemDtls both as its result class and as its second argument class, so
    // details must be that type. The null first argument means no caller-side NotFoundIndicator
    // takes part in this update.
    modify$da.execute(null, key, details);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByRosterID(
    final norvora.core.sl.entity.struct.RosterKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // The query joins ProviderRosterLineItem to RosterLineItem on rosterLineItemID and
    // RosterLineItem to Roster on rosterID, keeping rows where Roster.rosterID equals the key's
    // rosterID. For example, a roster with three line items, each holding one provider line item,
    // sends three rows to rmop. The SQL has no ORDER BY, so rows may arrive in any order. What is
    // kept, and any limit, is up to the handler the caller supplies.
    searchByRosterID$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByRosterID(final norvora.core.sl.entity.struct.RosterKey key)
      throws AppException, InformationalException {

    // A fresh list is made on every call. Matching rows are appended to its dtls member, so a
    // roster with no provider line items returns this list with nothing added.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The StandardReadmultiOperation writes straight into result.dtls. Its limit comes from
    // Configuration.getReadMultiMax() on every call, so the cap follows the current configuration
    // rather than a value fixed at class load. The query is the same searchByRosterID$da the
    // handler overload uses.
    searchByRosterID$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the filled list. What happens when more rows match than the configured maximum is
    // decided by StandardReadmultiOperation, not here.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByRosterIDAndStatus(
    final norvora.cpm.sl.entity.struct.RosterAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // The joins are the same as in searchByRosterID, plus an exact match on
    // ProviderRosterLineItem.status. Only one status can be asked for per call. With rosterID R
    // and status S, only R's provider line items currently in S are passed to rmop. Items of R in
    // any other status are skipped.
    searchByRosterIDAndStatus$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByRosterIDAndStatus(
      final norvora.cpm.sl.entity.struct.RosterAndStatusKey key)
      throws AppException, InformationalException {

    // A new list each call; it stays empty when no line item of the roster has the requested
    // status.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The handler targets result.dtls and takes its cap from the configured read-multi maximum at
    // call time.
    searchByRosterIDAndStatus$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The list holds only rows whose status matched exactly; no ordering is imposed by the SQL.
    return result;
  }

  // __________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByRosterLineItemID(norvora.core.sl.entity.struct.RosterLineItemKey, norvora.util.dataaccess.ReadmultiOperation) searchByRosterLineItemID} operations.
   * Incorporates all data binding, filtering and ordering.
   */
  private final static DataAccess searchByRosterLineItemID$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.core.sl.entity.struct.RosterLineItemKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "ProviderRosterLineItem",
        "searchByRosterLineItemID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderRosterLineItem.searchByRosterLineItemID", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByRosterLineItemID(
    final norvora.core.sl.entity.struct.RosterLineItemKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // This search is a readmulti built from RosterLineItemKey with kNoWhereClause and
    // kNoOrderClause, so no SQL text or ordering is supplied here. Callers should not depend on
    // row order. Its audit flag comes from the searchByRosterLineItemID audit property, read once
    // when the class loads.
    searchByRosterLineItemID$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByRosterLineItemID(
      final norvora.core.sl.entity.struct.RosterLineItemKey key)
      throws AppException, InformationalException {

    // Fresh result list; rows found for the line item key are appended to its dtls.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The rows go through the same searchByRosterLineItemID$da as the handler overload, collected
    // up to the configured maximum.
    searchByRosterLineItemID$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the collected rows, empty when the key matches nothing.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * native SQL string for searchILIByProviderRosterLineItem
   */
  private final static String searchILIByProviderRosterLineItem$SQLString = " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.unprocessedAmount,   InstructionLineItem.instructLineItemCategory,   InstructionLineItem.instructionLineItemType,   InstructionLineItem.financialCompID,   InstructionLineItem.coverPeriodFrom,   InstructionLineItem.coverPeriodTo,   InstructionLineItem.effectiveDate,   InstructionLineItem.creationDate,   InstructionLineItem.statusCode,   InstructionLineItem.caseID,   InstructionLineItem.finInstructionID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.primaryClientID,   InstructionLineItem.deliveryMethodType,   InstructionLineItem.creditDebitType,   InstructionLineItem.currencyExchangeID,   InstructionLineItem.currencyTypeCode,   InstructionLineItem.adjustmentInd,   InstructionLineItem.adjustmentFrequency,   InstructionLineItem.nextAdjustmentDate,   InstructionLineItem.instrumentGenInd,   InstructionLineItem.fundID,   InstructionLineItem.maximumAmount,   InstructionLineItem.versionNo INTO   :instructLineItemID,   :amount,   :unprocessedAmount,   :instructLineItemCategory,   :instructionLineItemType,   :financialCompID,   :coverPeriodFrom,   :coverPeriodTo,   :effectiveDate,   :creationDate,   :statusCode,   :caseID,   :finInstructionID,   :concernRoleID,   :caseNomineeID,   :primaryClientID,   :deliveryMethodType,   :creditDebitType,   :currencyExchangeID,   :currencyTypeCode,   :adjustmentInd,   :adjustmentFrequency,   :nextAdjustmentDate,   :instrumentGenInd,   :fundID,   :maximumAmount,   :versionNo  FROM   CaseDecisionFinancialComp,   CaseDecisionObjective,   InstructionLineItem  WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID    AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID    AND CaseDecisionObjective.overflowInd = '0'    AND CaseDecisionObjective.relatedReference = :providerRosterLineItemIDString ";

  /**
   * Preparable SQL for implementation of
   * {@link #searchILIByProviderRosterLineItem(norvora.cpm.sl.entity.struct.ProviderRosterLineItemIDDetails, norvora.util.dataaccess.ReadmultiOperation) searchILIByProviderRosterLineItem} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchILIByProviderRosterLineItem$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.core.struct.InstructionLineItemDtls.class,
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemIDDetails.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchILIByProviderRosterLineItem",
        false,
        " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.unprocessedAmount,   InstructionLineItem.instructLineItemCategory,   InstructionLineItem.instructionLineItemType,   InstructionLineItem.financialCompID,   InstructionLineItem.coverPeriodFrom,   InstructionLineItem.coverPeriodTo,   InstructionLineItem.effectiveDate,   InstructionLineItem.creationDate,   InstructionLineItem.statusCode,   InstructionLineItem.caseID,   InstructionLineItem.finInstructionID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.primaryClientID,   InstructionLineItem.deliveryMethodType,   InstructionLineItem.creditDebitType,   InstructionLineItem.currencyExchangeID,   InstructionLineItem.currencyTypeCode,   InstructionLineItem.adjustmentInd,   InstructionLineItem.adjustmentFrequency,   InstructionLineItem.nextAdjustmentDate,   InstructionLineItem.instrumentGenInd,   InstructionLineItem.fundID,   InstructionLineItem.maximumAmount,   InstructionLineItem.versionNo INTO   :instructLineItemID,   :amount,   :unprocessedAmount,   :instructLineItemCategory,   :instructionLineItemType,   :financialCompID,   :coverPeriodFrom,   :coverPeriodTo,   :effectiveDate,   :creationDate,   :statusCode,   :caseID,   :finInstructionID,   :concernRoleID,   :caseNomineeID,   :primaryClientID,   :deliveryMethodType,   :creditDebitType,   :currencyExchangeID,   :currencyTypeCode,   :adjustmentInd,   :adjustmentFrequency,   :nextAdjustmentDate,   :instrumentGenInd,   :fundID,   :maximumAmount,   :versionNo  FROM   CaseDecisionFinancialComp,   CaseDecisionObjective,   InstructionLineItem  WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID    AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID    AND CaseDecisionObjective.overflowInd = '0'    AND CaseDecisionObjective.relatedReference = :providerRosterLineItemIDString "));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchILIByProviderRosterLineItem(
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemIDDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<InstructionLineItemDtls> rmop)
    throws AppException, InformationalException {

    // Instruction line items are found through CaseDecisionFinancialComp and
    // CaseDecisionObjective, keeping only objectives with overflowInd '0' whose relatedReference
    // equals providerRosterLineItemIDString. The link is a string comparison, so the caller must
    // supply the ID text in exactly the form stored in relatedReference. Any difference in form,
    // such as padding or a leading zero, matches nothing. The rows are InstructionLineItemDtls,
    // not roster line items.
    searchILIByProviderRosterLineItem$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.core.struct.InstructionLineItemDtlsList
    searchILIByProviderRosterLineItem(
      final norvora.cpm.sl.entity.struct.ProviderRosterLineItemIDDetails key)
      throws AppException, InformationalException {

    // The list type here is InstructionLineItemDtlsList, matching the InstructionLineItemDtls
    // result class in this search's metadata.
    final norvora.core.struct.InstructionLineItemDtlsList result =
      new norvora.core.struct.InstructionLineItemDtlsList();

    // The generic argument must stay InstructionLineItemDtls, because the access layer fills rows
    // of that class.
    searchILIByProviderRosterLineItem$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<InstructionLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // An empty list means no non-overflow objective carried that reference string.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByServiceAuthorization(norvora.cpm.sl.entity.struct.ServiceAuthorizationKey, norvora.util.dataaccess.ReadmultiOperation) searchByServiceAuthorization} operations.
   * Incorporates all data binding, filtering and ordering.
   */
  private final static DataAccess searchByServiceAuthorization$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderRosterLineItemDtls.class,
        ServiceAuthorizationKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "ProviderRosterLineItem",
        "searchByServiceAuthorization",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderRosterLineItem.searchByServiceAuthorization", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByClientID
   */
  private final static String searchByClientID$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.concernRoleID = :clientID ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByClientID(norvora.cpm.sl.entity.struct.SearchByClientKey, norvora.util.dataaccess.ReadmultiOperation) searchByClientID} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByClientID$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchByClientKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByClientID",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.concernRoleID = :clientID "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByClientDetails
   */
  private final static String searchByClientDetails$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE ProviderRosterLineItem.addressID IN    (    SELECT     Address.addressID    FROM     Address    WHERE Address.addressData like :addressData    )    AND clientReferenceNo like :clientReferenceNo    AND clientFirstName like :clientFirstName    AND clientLastName like :clientLastName    AND clientDOB = :clientDOB    AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.rosterID = :rosterID ";

  // __________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByClientDetails(norvora.cpm.sl.entity.struct.SearchByClientDetails, norvora.util.dataaccess.ReadmultiOperation) searchByClientDetails} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByClientDetails$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchByClientDetails.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByClientDetails",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE ProviderRosterLineItem.addressID IN    (    SELECT     Address.addressID    FROM     Address    WHERE Address.addressData like :addressData    )    AND clientReferenceNo like :clientReferenceNo    AND clientFirstName like :clientFirstName    AND clientLastName like :clientLastName    AND clientDOB = :clientDOB    AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.rosterID = :rosterID "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByConcernRoleCaseService
   */
  private final static String searchByConcernRoleCaseService$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster,   ProviderOffering  WHERE RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID    AND Roster.rosterID = RosterLineItem.rosterID    AND ProviderOffering.providerOfferingID = Roster.serviceID    AND    (     :searchByCaseID = '0'      OR ProviderRosterLineItem.caseID = :caseID    )    AND    (     :searchByClientID = '0'      OR RosterLineItem.concernRoleID = :clientID    )    AND    (     :searchByServiceID = '0'      OR ProviderOffering.serviceOfferingID = :serviceID    ) ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByConcernRoleCaseService(norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey, norvora.util.dataaccess.ReadmultiOperation) searchByConcernRoleCaseService} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByConcernRoleCaseService$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByConcernRoleCaseService",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster,   ProviderOffering  WHERE RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID    AND Roster.rosterID = RosterLineItem.rosterID    AND ProviderOffering.providerOfferingID = Roster.serviceID    AND    (     :searchByCaseID = '0'      OR ProviderRosterLineItem.caseID = :caseID    )    AND    (     :searchByClientID = '0'      OR RosterLineItem.concernRoleID = :clientID    )    AND    (     :searchByServiceID = '0'      OR ProviderOffering.serviceOfferingID = :serviceID    ) "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByRosterIDClientIDAndStatus
   */
  private final static String searchByRosterIDClientIDAndStatus$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.concernRoleID = :clientID    AND RosterLineItem.rosterID = :rosterID    AND ProviderRosterLineItem.status = :status ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByRosterIDClientIDAndStatus(norvora.cpm.sl.entity.struct.RosterClientAndStatusKey, norvora.util.dataaccess.ReadmultiOperation) searchByRosterIDClientIDAndStatus} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByRosterIDClientIDAndStatus$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.RosterClientAndStatusKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByRosterIDClientIDAndStatus",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.concernRoleID = :clientID    AND RosterLineItem.rosterID = :rosterID    AND ProviderRosterLineItem.status = :status "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchPRLIPayslip
   */
  private final static String searchPRLIPayslip$SQLString = " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.caseID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.currencyTypeCode,   ProductDelivery.productType,   Payslip.recipientName,   Payslip.paySlipInstructionID,   CaseDecisionObjective.relatedReference,   Roster.rosterID,   Payslip.payslipID,   Payslip.addressID,   Payslip.versionNo INTO   :instructLineItemID,   :amount,   :caseid,   :concernRoleID,   :caseNomineeID,   :currencyTypeCode,   :productType,   :recipientName,   :payslipInstructionID,   :relatedReference,   :rosterID,   :payslipID,   :addressID,   :versionNo  FROM   Payslip,   PayslipComponent,   InstructionLineItem,   ProductDelivery,   CaseDecisionFinancialComp,   CaseDecisionObjective,   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE Payslip.statusCode = :statusCode    AND ProductDelivery.productType = :productType    AND PayslipComponent.recipientTypeCode = :recipientTypeCode    AND CaseDecisionFinancialComp.financialCompID = InstructionLineItem.financialCompID    AND CaseDecisionObjective.caseDecisionObjectiveID = CaseDecisionFinancialComp.caseDecisionObjectiveID    AND ProductDelivery.caseID = InstructionLineItem.caseID    AND CaseDecisionObjective.overflowInd = '0'    AND cast(ProviderRosterLineItem.providerRosterLineItemID as char(20)) = cast(CaseDecisionObjective.relatedReference as char(20))    AND Roster.rosterID = RosterLineItem.rosterID    AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID    AND PayslipComponent.pslipInstructionID = Payslip.paySlipInstructionID    AND PayslipComponent.instructLineItemID = InstructionLineItem.instructLineItemID  ORDER BY InstructionLineItem.concernRoleID,   caseNomineeID,   Roster.rosterID,   RosterLineItem.rosterLineItemID,   providerRosterLineItemID ASC ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchPRLIPayslip(norvora.cpm.sl.struct.SearchPayslipKey, norvora.util.dataaccess.ReadmultiOperation) searchPRLIPayslip} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchPRLIPayslip$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.struct.SearchPayslipDetails.class,
        norvora.cpm.sl.struct.SearchPayslipKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchPRLIPayslip",
        false,
        " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.caseID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.currencyTypeCode,   ProductDelivery.productType,   Payslip.recipientName,   Payslip.paySlipInstructionID,   CaseDecisionObjective.relatedReference,   Roster.rosterID,   Payslip.payslipID,   Payslip.addressID,   Payslip.versionNo INTO   :instructLineItemID,   :amount,   :caseid,   :concernRoleID,   :caseNomineeID,   :currencyTypeCode,   :productType,   :recipientName,   :payslipInstructionID,   :relatedReference,   :rosterID,   :payslipID,   :addressID,   :versionNo  FROM   Payslip,   PayslipComponent,   InstructionLineItem,   ProductDelivery,   CaseDecisionFinancialComp,   CaseDecisionObjective,   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE Payslip.statusCode = :statusCode    AND ProductDelivery.productType = :productType    AND PayslipComponent.recipientTypeCode = :recipientTypeCode    AND CaseDecisionFinancialComp.financialCompID = InstructionLineItem.financialCompID    AND CaseDecisionObjective.caseDecisionObjectiveID = CaseDecisionFinancialComp.caseDecisionObjectiveID    AND ProductDelivery.caseID = InstructionLineItem.caseID    AND CaseDecisionObjective.overflowInd = '0'    AND cast(ProviderRosterLineItem.providerRosterLineItemID as char(20)) = cast(CaseDecisionObjective.relatedReference as char(20))    AND Roster.rosterID = RosterLineItem.rosterID    AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID    AND PayslipComponent.pslipInstructionID = Payslip.paySlipInstructionID    AND PayslipComponent.instructLineItemID = InstructionLineItem.instructLineItemID  ORDER BY InstructionLineItem.concernRoleID,   caseNomineeID,   Roster.rosterID,   RosterLineItem.rosterLineItemID,   providerRosterLineItemID ASC "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchPersonByNameDOBAndAddress
   */
  private final static String searchPersonByNameDOBAndAddress$SQLString = " SELECT   Person.concernRoleID,   Person.personBirthName,   Person.dateOfBirth,   Person.dateOfDeath,   Person.gender,   Person.specialInterestCode,   Person.maritalStatusCode,   Person.nationalityCode,   Person.residencyAbroadInd,   Person.motherBirthSurname,   Person.comments,   Person.type,   Person.dateOfBirthVerInd,   Person.dateOfDeathVerInd,   Person.primaryAlternateID,   Person.countryOfBirth,   Person.placeOfBirth,   Person.pinNumber,   Person.primaryAlternateNameID,   Person.ethnicOriginCode,   Person.paymentFrequency,   Person.nextPaymentDate,   Person.currencyType,   Person.methodOfPmtCode,   Person.versionNo INTO   :concernRoleID,   :personBirthName,   :dateOfBirth,   :dateOfDeath,   :gender,   :specialInterestCode,   :maritalStatusCode,   :nationalityCode,   :residencyAbroadInd,   :motherBirthSurname,   :comments,   :type,   :dateOfBirthVerInd,   :dateOfDeathVerInd,   :primaryAlternateID,   :countryOfBirth,   :placeOfBirth,   :pinNumber,   :primaryAlternateNameID,   :ethnicOriginCode,   :paymentFrequency,   :nextPaymentDate,   :currencyType,   :methodOfPmtCode,   :versionNo  FROM   Person,   ConcernRole,   AlternateName,   Address,   ConcernRoleAddress  WHERE    (     :searchByFirstForename = '0'      OR AlternateName.upperFirstForename like :firstForename    )    AND    (     :searchBySurname = '0'      OR AlternateName.upperSurname like :surname    )    AND ConcernRole.concernRoleID = Person.concernRoleID    AND AlternateName.concernRoleID = Person.concernRoleID    AND ConcernRoleAddress.concernRoleID = ConcernRole.concernRoleID    AND Address.addressID = ConcernRoleAddress.addressID    AND    (     :searchByAddressData = '0'      OR Address.addressData like :addressData    )    AND    (     :searchByDateOfBirth = '0'      OR Person.dateOfBirth = :dateOfBirth    )  ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchPersonByNameDOBAndAddress(norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey, norvora.util.dataaccess.ReadmultiOperation) searchPersonByNameDOBAndAddress} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchPersonByNameDOBAndAddress$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.core.struct.PersonDtls.class,
        norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchPersonByNameDOBAndAddress",
        false,
        " SELECT   Person.concernRoleID,   Person.personBirthName,   Person.dateOfBirth,   Person.dateOfDeath,   Person.gender,   Person.specialInterestCode,   Person.maritalStatusCode,   Person.nationalityCode,   Person.residencyAbroadInd,   Person.motherBirthSurname,   Person.comments,   Person.type,   Person.dateOfBirthVerInd,   Person.dateOfDeathVerInd,   Person.primaryAlternateID,   Person.countryOfBirth,   Person.placeOfBirth,   Person.pinNumber,   Person.primaryAlternateNameID,   Person.ethnicOriginCode,   Person.paymentFrequency,   Person.nextPaymentDate,   Person.currencyType,   Person.methodOfPmtCode,   Person.versionNo INTO   :concernRoleID,   :personBirthName,   :dateOfBirth,   :dateOfDeath,   :gender,   :specialInterestCode,   :maritalStatusCode,   :nationalityCode,   :residencyAbroadInd,   :motherBirthSurname,   :comments,   :type,   :dateOfBirthVerInd,   :dateOfDeathVerInd,   :primaryAlternateID,   :countryOfBirth,   :placeOfBirth,   :pinNumber,   :primaryAlternateNameID,   :ethnicOriginCode,   :paymentFrequency,   :nextPaymentDate,   :currencyType,   :methodOfPmtCode,   :versionNo  FROM   Person,   ConcernRole,   AlternateName,   Address,   ConcernRoleAddress  WHERE    (     :searchByFirstForename = '0'      OR AlternateName.upperFirstForename like :firstForename    )    AND    (     :searchBySurname = '0'      OR AlternateName.upperSurname like :surname    )    AND ConcernRole.concernRoleID = Person.concernRoleID    AND AlternateName.concernRoleID = Person.concernRoleID    AND ConcernRoleAddress.concernRoleID = ConcernRole.concernRoleID    AND Address.addressID = ConcernRoleAddress.addressID    AND    (     :searchByAddressData = '0'      OR Address.addressData like :addressData    )    AND    (     :searchByDateOfBirth = '0'      OR Person.dateOfBirth = :dateOfBirth    )  "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByClientServiceAndAuthorizaton
   */
  private final static String searchByClientServiceAndAuthorizaton$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.rosterID = Roster.rosterID    AND RosterLineItem.concernRoleID = :clientID    AND ProviderRosterLineItem.serviceAuthorizationID = :serviceAuthorizationID    AND Roster.serviceID = :serviceID  ORDER BY RosterLineItem.serviceFrom ASC ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByClientServiceAndAuthorizaton(norvora.cpm.sl.entity.struct.SearchByClientServiceAndAuthorizatonDetails, norvora.util.dataaccess.ReadmultiOperation) searchByClientServiceAndAuthorizaton} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByClientServiceAndAuthorizaton$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchByClientServiceAndAuthorizatonDetails.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByClientServiceAndAuthorizaton",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem,   Roster  WHERE ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID    AND RosterLineItem.rosterID = Roster.rosterID    AND RosterLineItem.concernRoleID = :clientID    AND ProviderRosterLineItem.serviceAuthorizationID = :serviceAuthorizationID    AND Roster.serviceID = :serviceID  ORDER BY RosterLineItem.serviceFrom ASC "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByServicePeriodAndClient
   */
  private final static String searchByServicePeriodAndClient$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE RosterLineItem.rosterLineItemID =ProviderRosterLineItem.rosterLineItemID    AND    (          (       :searchByServiceFrom = '0'        OR RosterLineItem.serviceFrom >= :serviceFrom      )      AND      (       :searchByServiceTo = '0'        OR RosterLineItem.serviceTo <= :serviceTo      )    )    AND    (     ProviderRosterLineItem.status <> :canceledStatus      AND ProviderRosterLineItem.status <> :deniedStatus    )    AND    (     :searchByExceptionProcessIndicator = '0'      OR ProviderRosterLineItem.exceptionProcInd = :exceptionProcInd    )    AND RosterLineItem.concernRoleID = :clientID ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByServicePeriodAndClient(norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails, norvora.util.dataaccess.ReadmultiOperation) searchByServicePeriodAndClient} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByServicePeriodAndClient$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByServicePeriodAndClient",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE RosterLineItem.rosterLineItemID =ProviderRosterLineItem.rosterLineItemID    AND    (          (       :searchByServiceFrom = '0'        OR RosterLineItem.serviceFrom >= :serviceFrom      )      AND      (       :searchByServiceTo = '0'        OR RosterLineItem.serviceTo <= :serviceTo      )    )    AND    (     ProviderRosterLineItem.status <> :canceledStatus      AND ProviderRosterLineItem.status <> :deniedStatus    )    AND    (     :searchByExceptionProcessIndicator = '0'      OR ProviderRosterLineItem.exceptionProcInd = :exceptionProcInd    )    AND RosterLineItem.concernRoleID = :clientID "));

  // ___________________________________________________________________________
  /**
   * native SQL string for searchByServicePeriodAndCase
   */
  private final static String searchByServicePeriodAndCase$SQLString = " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE RosterLineItem.rosterLineItemID =ProviderRosterLineItem.rosterLineItemID    AND    (          (       :searchByServiceFrom = '0'        OR RosterLineItem.serviceFrom >= :serviceFrom      )      AND      (       :searchByServiceTo = '0'        OR RosterLineItem.serviceTo <= :serviceTo      )    )    AND    (     ProviderRosterLineItem.status <> :canceledStatus      AND ProviderRosterLineItem.status <> :deniedStatus    )    AND    (     :searchByExceptionProcessIndicator = '0'      OR ProviderRosterLineItem.exceptionProcInd = :exceptionProcInd    )    AND ProviderRosterLineItem.caseID = :caseID ";

  // ___________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByServicePeriodAndCase(norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails, norvora.util.dataaccess.ReadmultiOperation) searchByServicePeriodAndCase} operations.
   * Incorporates all data binding, filtering and ordering. This is a
   * non-scrollable SQL operation that cannot be used for data modification.
   */
  private final static DataAccess searchByServicePeriodAndCase$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails.class,
        DataAccess.kNoArg2Class,
        "nsmulti",
        "ProviderRosterLineItem",
        "searchByServicePeriodAndCase",
        false,
        " SELECT   ProviderRosterLineItem.providerRosterLineItemID,   ProviderRosterLineItem.rosterLineItemID,   ProviderRosterLineItem.caseID,   ProviderRosterLineItem.saReferenceNo,   ProviderRosterLineItem.clientReferenceNo,   ProviderRosterLineItem.clientFirstName,   ProviderRosterLineItem.clientLastName,   ProviderRosterLineItem.clientDOB,   ProviderRosterLineItem.status,   ProviderRosterLineItem.exceptionProcInd,   ProviderRosterLineItem.correctionInd,   ProviderRosterLineItem.voucherNumber,   ProviderRosterLineItem.autoGeneratedInd,   ProviderRosterLineItem.caseReferenceNo,   ProviderRosterLineItem.addressID,   ProviderRosterLineItem.serviceAuthorizationID,   ProviderRosterLineItem.versionNo INTO   :providerRosterLineItemID,   :rosterLineItemID,   :caseID,   :saReferenceNo,   :clientReferenceNo,   :clientFirstName,   :clientLastName,   :clientDOB,   :status,   :exceptionProcInd,   :correctionInd,   :voucherNumber,   :autoGeneratedInd,   :caseReferenceNo,   :addressID,   :serviceAuthorizationID,   :versionNo  FROM   ProviderRosterLineItem,   RosterLineItem  WHERE RosterLineItem.rosterLineItemID =ProviderRosterLineItem.rosterLineItemID    AND    (          (       :searchByServiceFrom = '0'        OR RosterLineItem.serviceFrom >= :serviceFrom      )      AND      (       :searchByServiceTo = '0'        OR RosterLineItem.serviceTo <= :serviceTo      )    )    AND    (     ProviderRosterLineItem.status <> :canceledStatus      AND ProviderRosterLineItem.status <> :deniedStatus    )    AND    (     :searchByExceptionProcessIndicator = '0'      OR ProviderRosterLineItem.exceptionProcInd = :exceptionProcInd    )    AND ProviderRosterLineItem.caseID = :caseID "));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceAuthorization(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // This search is a readmulti built from ServiceAuthorizationKey with no order or where clause
    // supplied here, so row order is not fixed by this class. The audit flag comes from the
    // searchByServiceAuthorization property and is read once at class load.
    searchByServiceAuthorization$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByServiceAuthorization(
      final norvora.cpm.sl.entity.struct.ServiceAuthorizationKey key)
      throws AppException, InformationalException {

    // New list per call, filled through the same DataAccess the handler overload uses.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The cap is the read-multi maximum looked up at call time, and rows go straight into
    // result.dtls.
    searchByServiceAuthorization$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns every collected row for the authorization key, or an empty list when there are none.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByClientID(
    final norvora.cpm.sl.entity.struct.SearchByClientKey clientID,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // The client is matched through RosterLineItem.concernRoleID, not through any column of
    // ProviderRosterLineItem. Rows come from every roster the client appears on. For example, a
    // client with line items on two rosters gets the provider line items of both. The SQL has no
    // ORDER BY.
    searchByClientID$da.execute(null, clientID, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByClientID(
      final norvora.cpm.sl.entity.struct.SearchByClientKey clientID)
      throws AppException, InformationalException {

    // Fresh result list; it is empty when the client has no roster line items carrying provider
    // line items.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The clientID key is bound to :clientID, and the handler collects up to the configured
    // maximum.
    searchByClientID$da.execute(
      null,
      clientID,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Rows may mix rosters; callers that need one roster use searchByRosterIDClientIDAndStatus
    // instead.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByClientDetails(
    final norvora.cpm.sl.entity.struct.SearchByClientDetails clientDetails,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // All six conditions always apply, because this query has no skip flags. addressID must point
    // at an Address whose addressData is LIKE the pattern. Reference number and both names are
    // matched by LIKE, clientDOB must be equal, and the line item must belong to rosterID. To
    // ignore a text field, the caller passes a wildcard pattern such as '%'. For example,
    // clientLastName 'SM%' still requires the exact date of birth and the roster.
    searchByClientDetails$da.execute(null, clientDetails, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByClientDetails(
      final norvora.cpm.sl.entity.struct.SearchByClientDetails clientDetails)
      throws AppException, InformationalException {

    // New list per call; a single unmet condition, such as a wrong date of birth, leaves it empty.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The same search DataAccess fills result.dtls, capped by the current read-multi maximum.
    searchByClientDetails$da.execute(
      null,
      clientDetails,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the rows meeting every pattern and equality in the query.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByConcernRoleCaseService(
    final norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // Each filter has a flag. When searchByCaseID is '0', the expression ':searchByCaseID = '0' OR
    // caseID = :caseID' is true whatever the caseID is, so that filter is skipped. Any other flag
    // value makes the comparison required. For example, a case flag of '0', a client flag of '1'
    // with clientID C, and a service flag of '0' return every item on C's roster line items. The
    // service is matched as ProviderOffering.serviceOfferingID, reached through Roster.serviceID
    // as a provider offering ID.
    searchByConcernRoleCaseService$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByConcernRoleCaseService(
      final norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey key)
      throws AppException, InformationalException {

    // Fresh list per call. With all three flags at '0' it can receive every provider line item
    // reachable through a roster and its provider offering, up to the cap.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // Collection is capped by the read-multi maximum read at this call, which matters most when
    // few flags are set.
    searchByConcernRoleCaseService$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the rows passing every enabled filter; disabled filters play no part.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByRosterIDClientIDAndStatus(
    final norvora.cpm.sl.entity.struct.RosterClientAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // rosterID, clientID and status are all required equalities with no skip flags, and Roster
    // itself is not joined. The roster filter is on RosterLineItem.rosterID and the client filter
    // on RosterLineItem.concernRoleID. One call returns one client's items on one roster in one
    // status.
    searchByRosterIDClientIDAndStatus$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByRosterIDClientIDAndStatus(
      final norvora.cpm.sl.entity.struct.RosterClientAndStatusKey key)
      throws AppException, InformationalException {

    // New list per call; it is empty when any one of the three values has no match.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // Shared searchByRosterIDClientIDAndStatus$da, collected into result.dtls up to the configured
    // cap.
    searchByRosterIDClientIDAndStatus$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the matching rows in no set order.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchPRLIPayslip(
    final norvora.cpm.sl.struct.SearchPayslipKey key,
    final norvora.util.dataaccess.ReadmultiOperation<SearchPayslipDetails> rmop)
    throws AppException, InformationalException {

    // Payslips with the given statusCode are linked through PayslipComponent, with
    // recipientTypeCode filtered, to instruction line items, ProductDelivery of the given
    // productType, and the financial component and non-overflow objective. From there they reach
    // ProviderRosterLineItem, RosterLineItem and Roster. The objective's relatedReference and the
    // provider line item ID are both cast to char(20) and compared as text. Rows come back sorted
    // by concern role, then nominee, roster, roster line item and provider line item, so rows for
    // one recipient arrive together.
    searchPRLIPayslip$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SearchPayslipDetailsList searchPRLIPayslip(
    final norvora.cpm.sl.struct.SearchPayslipKey key)
    throws AppException, InformationalException {

    // The list type is SearchPayslipDetailsList, because this search's metadata names
    // SearchPayslipDetails as the row class.
    final norvora.cpm.sl.struct.SearchPayslipDetailsList result =
      new norvora.cpm.sl.struct.SearchPayslipDetailsList();

    // The handler is typed on SearchPayslipDetails to match the result class the access layer
    // fills.
    searchPRLIPayslip$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<SearchPayslipDetails>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The rows keep the ORDER BY sequence of the query, since they are appended in arrival order.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchPersonByNameDOBAndAddress(
    final norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey key,
    final norvora.util.dataaccess.ReadmultiOperation<PersonDtls> rmop)
    throws AppException, InformationalException {

    // Person rows are joined to ConcernRole, AlternateName, ConcernRoleAddress and Address. Four
    // flags each switch off a filter when set to '0'. The names are matched with LIKE against
    // upperFirstForename and upperSurname, the address with LIKE on addressData, and the birth
    // date with equality. The query has no DISTINCT, so one person appears once per matching
    // alternate name and address pair. For example, a person with two addresses matching the
    // pattern is returned twice.
    searchPersonByNameDOBAndAddress$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.core.struct.PersonDtlsList searchPersonByNameDOBAndAddress(
    final norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey key)
    throws AppException, InformationalException {

    // The result is a PersonDtlsList, unlike the roster line item searches, because the row class
    // here is PersonDtls.
    final norvora.core.struct.PersonDtlsList result =
      new norvora.core.struct.PersonDtlsList();

    // The cap matters here: with every flag at '0', each person, alternate name and address
    // combination is a candidate row.
    searchPersonByNameDOBAndAddress$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<PersonDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The returned rows may repeat a concernRoleID, as the join produces one row per name and
    // address combination.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByClientServiceAndAuthorizaton(
    final norvora.cpm.sl.entity.struct.SearchByClientServiceAndAuthorizatonDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // All three conditions are required. The client is matched on RosterLineItem.concernRoleID,
    // the authorization on ProviderRosterLineItem.serviceAuthorizationID, and the service on
    // Roster.serviceID directly, not through ProviderOffering as in
    // searchByConcernRoleCaseService. Rows arrive ordered by RosterLineItem.serviceFrom ascending,
    // so the earliest service period comes first.
    searchByClientServiceAndAuthorizaton$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByClientServiceAndAuthorizaton(
      final norvora.cpm.sl.entity.struct.SearchByClientServiceAndAuthorizatonDetails key)
      throws AppException, InformationalException {

    // Fresh list per call, filled in ascending serviceFrom order.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // Collected into result.dtls up to the read-multi maximum. If that cap is reached, the rows
    // kept are the earliest by serviceFrom.
    searchByClientServiceAndAuthorizaton$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the rows for that client, authorization and service in service-start order.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServicePeriodAndClient(
    final norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails details,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // The from and to bounds are inclusive, each with its own '0' flag that turns it off. With
    // both on, a line item's whole period must lie within them: serviceFrom on or after the lower
    // bound and serviceTo on or before the upper. Rows in canceledStatus or deniedStatus are
    // always excluded, so the key must carry both values. The exception-processing filter is also
    // flag-controlled. The client is matched on RosterLineItem.concernRoleID.
    searchByServicePeriodAndClient$da.execute(null, details, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByServicePeriodAndClient(
      final norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails details)
      throws AppException, InformationalException {

    // New list per call; canceled and denied items never reach it, whatever the flags.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // Shared searchByServicePeriodAndClient$da, with the cap read from configuration at call time.
    searchByServicePeriodAndClient$da.execute(
      null,
      details,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the client's qualifying rows; the SQL sets no order.
    return result;
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServicePeriodAndCase(
    final norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails details,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // The conditions match searchByServicePeriodAndClient, but ProviderRosterLineItem.caseID =
    // :caseID replaces the client condition. From the shared SearchByServicePeriodAndStatusDetails
    // key, only caseID is bound here. The client variant binds clientID instead, so one key type
    // serves both searches.
    searchByServicePeriodAndCase$da.execute(null, details, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByServicePeriodAndCase(
      final norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails details)
      throws AppException, InformationalException {

    // Fresh list per call; it is empty when the case has no non-canceled, non-denied items in
    // range.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // Collected into result.dtls through the same DataAccess the handler overload uses, up to the
    // configured maximum.
    searchByServicePeriodAndCase$da.execute(
      null,
      details,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the case's rows that met the period, status and exception filters.
    return result;
  }

  // __________________________________________________________________________
  /**
   * Preparable SQL for implementation of
   * {@link #searchByServiceAuthorizationAndValidity(norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationRefAndValidity, norvora.util.dataaccess.ReadmultiOperation) searchByServiceAuthorizationAndValidity} operations.
   * Incorporates all data binding, filtering and ordering.
   */
  private final static DataAccess searchByServiceAuthorizationAndValidity$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls.class,
        norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationRefAndValidity.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "ProviderRosterLineItem",
        "searchByServiceAuthorizationAndValidity",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderRosterLineItem.searchByServiceAuthorizationAndValidity", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceAuthorizationAndValidity(
    final norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationRefAndValidity key,
    final norvora.util.dataaccess.ReadmultiOperation<ProviderRosterLineItemDtls> rmop)
    throws AppException, InformationalException {

    // This search is a readmulti built from SearchByServiceAuthorizationRefAndValidity with no
    // order or where clause given here, so rows come in no order this class guarantees. Its audit
    // flag is taken from the searchByServiceAuthorizationAndValidity property, read once when the
    // class loads.
    searchByServiceAuthorizationAndValidity$da.execute(null, key, rmop, false);
  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList
    searchByServiceAuthorizationAndValidity(
      final norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationRefAndValidity key)
      throws AppException, InformationalException {

    // New list per call, to hold the rows this readmulti finds.
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList result =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtlsList();

    // The StandardReadmultiOperation appends into result.dtls, capped by
    // Configuration.getReadMultiMax() at call time.
    searchByServiceAuthorizationAndValidity$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<ProviderRosterLineItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the collected rows, or the empty list when nothing matched the key.
    return result;
  }
}
