package norvora.cpm.sl.entity.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This entity stores versions of a contract
 */
public abstract class ContractVersion implements
  norvora.cpm.sl.entity.intf.ContractVersion {
  /**
   * Inserts record into database.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param details Provides information for record insertion.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess insert$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "insert",
      "ContractVersion", "insert",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractVersion.insert",
        false), null, true, "contractVersionID", "", false));

  /** {@inheritDoc} */
  @Override
  public void insert(
    final norvora.cpm.sl.entity.struct.ContractVersionDtls details)
    throws AppException, InformationalException {
    // The key column named for this insert is "contractVersionID"; the details struct is handed
    // straight to the accessor.
    insert$da.execute(null, details);
  }

  /**
   * Reads a single record from the database by key.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies the entity to be read.
   * @param forUpdate Indicates whether this record will be updated > true =>
   * record will be locked for update
   *
   * @return returns the data read from the database
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess read$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class,
      norvora.cpm.sl.entity.struct.ContractVersionKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "read",
      "ContractVersion", "read",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractVersion.read",
        false), null, false));

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtls read(
    final norvora.cpm.sl.entity.struct.ContractVersionKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // No not-found indicator is passed, so a missing version is reported by the accessor;
    // forUpdate true requests a lock on the row.
    norvora.cpm.sl.entity.struct.ContractVersionDtls result = (norvora.cpm.sl.entity.struct.ContractVersionDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ContractVersionKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's indicator is forwarded so a missing version can be tested after the call.
    norvora.cpm.sl.entity.struct.ContractVersionDtls result = (norvora.cpm.sl.entity.struct.ContractVersionDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtls read(
    final norvora.cpm.sl.entity.struct.ContractVersionKey key)
    throws AppException, InformationalException {
    // Reads without locking, since forUpdate is always false.
    norvora.cpm.sl.entity.struct.ContractVersionDtls result = (norvora.cpm.sl.entity.struct.ContractVersionDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ContractVersionKey key)
    throws AppException, InformationalException {
    // Reads without locking, using the caller's not-found indicator.
    norvora.cpm.sl.entity.struct.ContractVersionDtls result = (norvora.cpm.sl.entity.struct.ContractVersionDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  /**
   * Modifies the record in the database with the given key to the values in the
   * given details record.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies the entity to be modified.
   * @param details Provides information to update the entity with.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess modify$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class,
      norvora.cpm.sl.entity.struct.ContractVersionKey.class,
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class, "modify",
      "ContractVersion", "modify",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractVersion.modify",
        false), null, true, false));

  /** {@inheritDoc} */
  @Override
  public void modify(
    final norvora.cpm.sl.entity.struct.ContractVersionKey key,
    final norvora.cpm.sl.entity.struct.ContractVersionDtls details)
    throws AppException, InformationalException {
    // Replaces the stored values of the keyed version with those in details.
    modify$da.execute(null, key, details);
  }

  /**
   * Searches for ContractVersion records for the given concern role, ordered
   * by start date.
   *
   * @param key The concern role that ContractVersion records are to be
   * searched for.
   * @param rmop Contains settings for the scope of records to return from the
   * search.
   *
   * @return Returns the details of the ContractVersions found by the utility,
   * based on the given search criteria.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess searchByConcernRole$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class,
      norvora.core.struct.ConcernRoleKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "readmulti",
      "ContractVersion", "searchByConcernRole",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractVersion.searchByConcernRole",
        false), "startDate", DataAccess.kNoWhereClause));

  /** {@inheritDoc} */
  @Override
  public void searchByConcernRole(
    final norvora.core.struct.ConcernRoleKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractVersionDtls> rmop)
    throws AppException, InformationalException {
    // Rows are ordered by startDate as configured in the metadata; the caller's rmop sets how many
    // are returned.
    searchByConcernRole$da.execute(null, key, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtlsList searchByConcernRole(
    final norvora.core.struct.ConcernRoleKey key)
    throws AppException, InformationalException {
    // Starts empty so that a concern role with no versions yields an empty list.
    norvora.cpm.sl.entity.struct.ContractVersionDtlsList result = new norvora.cpm.sl.entity.struct.ContractVersionDtlsList();
    // Capped at the configured read-multi maximum, keeping the earliest start dates first because
    // of the startDate ordering.
    searchByConcernRole$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ContractVersionDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * Searches for ContractVersion records by the contract for which information
   * is required.
   *
   * @param key Contract key.
   * @param rmop Contains settings for the scope of records to return from the
   * search.
   *
   * @return Returns the details of the ContractVersions found by the given
   * search criteria encapsulated in the rmop parameter.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess searchByCPMContract$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class,
      norvora.cpm.sl.entity.struct.CPMContractKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "readmulti",
      "ContractVersion", "searchByCPMContract",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractVersion.searchByCPMContract",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /** {@inheritDoc} */
  @Override
  public void searchByCPMContract(
    final norvora.cpm.sl.entity.struct.CPMContractKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractVersionDtls> rmop)
    throws AppException, InformationalException {
    // No order clause is configured for this search, so versions of a contract come back in no
    // guaranteed order.
    searchByCPMContract$da.execute(null, key, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtlsList searchByCPMContract(
    final norvora.cpm.sl.entity.struct.CPMContractKey key)
    throws AppException, InformationalException {
    // An empty list is returned when the contract has no versions.
    norvora.cpm.sl.entity.struct.ContractVersionDtlsList result = new norvora.cpm.sl.entity.struct.ContractVersionDtlsList();
    // Capped at the configured read-multi maximum; since the order is not fixed, which versions
    // survive the cap is not defined.
    searchByCPMContract$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ContractVersionDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * This custom query reads all records.
   *
   * @param rmop Contains settings for the scope of records to return from the
   * search.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess readAll$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractVersionDtls.class,
      norvora.util.dataaccess.DataAccess.kNoArg1Class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "nkreadmulti",
      "ContractVersion", "readAll",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractVersion.readAll",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /** {@inheritDoc} */
  @Override
  public void readAll(
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractVersionDtls> rmop)
    throws AppException, InformationalException {
    // Both the indicator and the key are null because this query takes no key argument and reads
    // every version.
    readAll$da.execute(null, null, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractVersionDtlsList readAll()
    throws AppException, InformationalException {
    // Empty when no versions exist at all.
    norvora.cpm.sl.entity.struct.ContractVersionDtlsList result = new norvora.cpm.sl.entity.struct.ContractVersionDtlsList();
    // Reads the whole table but keeps only up to the configured read-multi maximum, so on a large
    // table the list is incomplete.
    readAll$da.execute(
      null,
      null,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ContractVersionDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * Searches payslip information for a contract.
   *
   * @param key information required for searching by payslip status, product
   * type and recipient type.
   * @param rmop Contains settings for the scope of records to return from the
   * search.
   *
   * @return Returns the details of the payslip found by the given search
   * criteria encapsulated in the rmop parameter.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  final private static norvora.util.dataaccess.DataAccess searchContractPayslip$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.struct.SearchPayslipDetails.class,
      norvora.cpm.sl.struct.SearchPayslipKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "nsmulti",
      "ContractVersion", "searchContractPayslip", false,
      " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.caseID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.currencyTypeCode,   ProductDelivery.productType,   Payslip.recipientName,   Payslip.paySlipInstructionID,   CaseDecisionObjective.relatedReference,   Payslip.payslipID,   Payslip.addressID,   Payslip.versionNo INTO   :instructLineItemID,   :amount,   :caseid,   :concernRoleID,   :caseNomineeID,   :currencyTypeCode,   :productType,   :recipientName,   :payslipInstructionID,   :relatedReference,   :payslipID,   :addressID,   :versionNo  FROM   Payslip,   PayslipComponent,   InstructionLineItem,   ProductDelivery,   CaseDecisionFinancialComp,   CaseDecisionObjective,   ContractVersion  WHERE Payslip.statusCode = :statusCode    AND ProductDelivery.productType = :productType    AND PayslipComponent.recipientTypeCode = :recipientTypeCode    AND CaseDecisionFinancialComp.financialCompID = InstructionLineItem.financialCompID    AND CaseDecisionObjective.caseDecisionObjectiveID = CaseDecisionFinancialComp.caseDecisionObjectiveID    AND ProductDelivery.caseID = InstructionLineItem.caseID    AND CaseDecisionObjective.overflowInd = '0'    AND cast(ContractVersion.contractVersionID as char(20)) = CaseDecisionObjective.relatedReference    AND PayslipComponent.pslipInstructionID = Payslip.paySlipInstructionID    AND PayslipComponent.instructLineItemID = InstructionLineItem.instructLineItemID  ORDER BY concernRoleID,   caseNomineeID,   name ASC "));

  /** {@inheritDoc} */
  @Override
  public void searchContractPayslip(
    final norvora.cpm.sl.struct.SearchPayslipKey key,
    final ReadmultiOperation<norvora.cpm.sl.struct.SearchPayslipDetails> rmop)
    throws AppException, InformationalException {
    // The query matches a contract version by casting contractVersionID to char(20) and comparing
    // it to relatedReference, and only rows with overflowInd '0' are included; statusCode,
    // productType and recipientTypeCode come from the key.
    searchContractPayslip$da.execute(null, key, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.struct.SearchPayslipDetailsList searchContractPayslip(
    final norvora.cpm.sl.struct.SearchPayslipKey key)
    throws AppException, InformationalException {
    // An empty list is returned when no payslip lines match the status, product type and recipient
    // type.
    norvora.cpm.sl.struct.SearchPayslipDetailsList result = new norvora.cpm.sl.struct.SearchPayslipDetailsList();
    // Results are written into result.dtls up to the configured read-multi maximum, ordered by
    // concernRoleID, then caseNomineeID, then name.
    searchContractPayslip$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.struct.SearchPayslipDetails>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /** SQL string associated with searchContractPayslip */
  private final static String searchContractPayslip$SQLString = " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.caseID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.currencyTypeCode,   ProductDelivery.productType,   Payslip.recipientName,   Payslip.paySlipInstructionID,   CaseDecisionObjective.relatedReference,   Payslip.payslipID,   Payslip.addressID,   Payslip.versionNo INTO   :instructLineItemID,   :amount,   :caseid,   :concernRoleID,   :caseNomineeID,   :currencyTypeCode,   :productType,   :recipientName,   :payslipInstructionID,   :relatedReference,   :payslipID,   :addressID,   :versionNo  FROM   Payslip,   PayslipComponent,   InstructionLineItem,   ProductDelivery,   CaseDecisionFinancialComp,   CaseDecisionObjective,   ContractVersion  WHERE Payslip.statusCode = :statusCode    AND ProductDelivery.productType = :productType    AND PayslipComponent.recipientTypeCode = :recipientTypeCode    AND CaseDecisionFinancialComp.financialCompID = InstructionLineItem.financialCompID    AND CaseDecisionObjective.caseDecisionObjectiveID = CaseDecisionFinancialComp.caseDecisionObjectiveID    AND ProductDelivery.caseID = InstructionLineItem.caseID    AND CaseDecisionObjective.overflowInd = '0'    AND cast(ContractVersion.contractVersionID as char(20)) = CaseDecisionObjective.relatedReference    AND PayslipComponent.pslipInstructionID = Payslip.paySlipInstructionID    AND PayslipComponent.instructLineItemID = InstructionLineItem.instructLineItemID  ORDER BY concernRoleID,   caseNomineeID,   name ASC ";

}
