package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.cpm.sl.entity.struct.CaseReferenceAndPlacementStatusDetails;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.PlaceIDAndPlacementStatus;
import norvora.cpm.sl.entity.struct.PlaceIDWithPlacementDateAndStatus;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementDtlsList;
import norvora.cpm.sl.entity.struct.PlacementIDDetails;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndDateTimeKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndPlacementStatus;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipDetailsList;
import norvora.cpm.sl.struct.SearchPayslipKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class Placement implements norvora.cpm.sl.entity.intf.Placement {

  // BEGIN SNIPPET: read
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, PlacementKey.class,
      DataAccess.kNoArg2Class, "read", "Placement", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.read",
        false), null, false));

  /**
   * This reads a placement
   *
   * @param key Contains the key of the placement
   * @param forUpdate A flag that indicates whether this is a read for update
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return Returns the placement information
   */
  public PlacementDtls read(PlacementKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // A null NotFoundIndicator leaves the not-found outcome to the framework's default handling.
    // The overload that takes an indicator lets callers check it instead.
    PlacementDtls result =
      (PlacementDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * This reads a placement
   *
   * @param nfIndicator NotFoundIndicator to keep track of whether placement is
   * found or not
   * @param key Contains the key of the placement
   * @param forUpdate A flag that indicates whether this is a read for update
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return Returns the placement information
   */
  public PlacementDtls read(NotFoundIndicator nfIndicator, PlacementKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // The caller should check nfIndicator before using the result when the record may be absent.
    PlacementDtls result =
      (PlacementDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  // END SNIPPET: read

  // BEGIN SNIPPET: read2
  /**
   * This reads a placement
   *
   * @param key Contains the key of the placement
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return Returns the placement information
   */
  public PlacementDtls read(PlacementKey key) throws AppException,
    InformationalException {

    // This is always a plain read, never a read for update.
    PlacementDtls result = (PlacementDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * This reads a placement
   *
   * @param nfIndicator NotFoundIndicator to keep track of whether placement is
   * found or not
   * @param key Contains the key of the placement
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return Returns the placement information
   */
  public PlacementDtls read(NotFoundIndicator nfIndicator, PlacementKey key)
    throws AppException, InformationalException {

    PlacementDtls result = (PlacementDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  // END SNIPPET: read2

  // BEGIN SNIPPET: modify
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, PlacementKey.class, PlacementDtls.class,
      "modify", "Placement", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.modify",
        false), null, true, false));

  /**
   * This modifies a placement
   *
   * @param key Contains the key for the placement
   * @param details The details of the placement to be modified
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void modify(PlacementKey key, PlacementDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  // END SNIPPET: modify

  // BEGIN SNIPPET: insert
  /**
   * This is used to insert a placement
   *
   * @param details Contains the info for the placement that needs to be inserted
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, PlacementDtls.class,
      DataAccess.kNoArg2Class, "insert", "Placement", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.insert",
        false), null, true, "placementID", "", false));

  public void insert(PlacementDtls details) throws AppException,
    InformationalException {

    insert$da.execute(null, details);
  }

  // END SNIPPET: insert

  // BEGIN SNIPPET: remove
  /**
   * This is used to remove a placement record.
   *
   * @param key The key for the placement
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  private static final DataAccess remove$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, PlacementKey.class,
      DataAccess.kNoArg2Class, "remove", "Placement", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.remove",
        false), null, false));

  public void remove(PlacementKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);
  }

  // END SNIPPET: remove

  // BEGIN SNIPPET: searchPlacementsByPlace
  private static final String searchPlacementsByPlace$SQLString =
    "placeId=:placeID " + " " + "AND" + " " + " " + "recordStatus=:placementStatus"
      + " ";

  /**
   * The where clause combines the place ID and the record status, and the rows are ordered by
   * startDate. The extra spaces in the string do not change the SQL.
   */
  private static final DataAccess searchPlacementsByPlace$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, PlaceIDAndPlacementStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "Placement",
      "searchPlacementsByPlace",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.searchPlacementsByPlace",
        false), "startDate", searchPlacementsByPlace$SQLString));

  /**
   * This method searches for all the placements associated
   * with the place whose id is supplied.
   *
   * @param key The id of the place and the placement status
   * @param rmop The Read Multi operation object that lists the results
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchPlacementsByPlace(PlaceIDAndPlacementStatus key,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchPlacementsByPlace$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for all the placements associated
   * with the place whose id is supplied.
   *
   * @param key The id of the place and the placement status
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return A list of all the placements that satisfy the criteria
   */
  public PlacementDtlsList searchPlacementsByPlace(PlaceIDAndPlacementStatus key)
    throws AppException, InformationalException {

    // Results are capped at Configuration.getReadMultiMax() rows. What happens when a search
    // exceeds the cap is decided by StandardReadmultiOperation.
    PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsByPlace$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementsByPlace
  // BEGIN SNIPPET: searchPlacementForPlace
  private static final String[] searchPlacementForPlace$SQLStringArray = {
    "placeId=:placeID " + " " + "AND" + " " + " " + "recordStatus=:placementStatus"
      + " " + "AND" + " " + "startDate<=:date" + " " + "AND" + " "
      + "(endDate is NULL or endDate>=:date)" + " " + " ",

    "placeId=:placeID" + " " + "AND" + " " + "recordStatus=:placementStatus"
      + " " + "AND" + " " + "startDate<=:date" + " " + "AND" + " "
      + "(endDate is NULL or endDate>=:date)" + " ",

    "placeId=:placeID" + " " + "AND" + " " + "recordStatus=:placementStatus"
      + " " + "AND" + " " + "startDate<=:date" + " " + "AND" + " "
      + "(endDate is NULL or endDate>=:date)" + " " };

  /**
   * One of the three where-clause variants is chosen when the class loads, using the index from
   * DataAccessFactory. The array must keep one entry per index that the factory can return, or the
   * lookup will throw.
   */
  private static final String searchPlacementForPlace$SQLString =
    searchPlacementForPlace$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * There is no order clause, so the order of the rows is left to the database.
   */
  private static final DataAccess searchPlacementForPlace$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, PlaceIDWithPlacementDateAndStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "Placement",
      "searchPlacementForPlace",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.searchPlacementForPlace",
        false), DataAccess.kNoOrderClause, searchPlacementForPlace$SQLString));

  /**
   * This method searches for all the placements associated
   * with the place whose id is supplied and the placement contains the date supplied.
   *
   * @param placeIDWithPlacementDateAndStatus The id of the place, placement
   * date and placement status
   * @param rmop The Read Multi operation object that lists the results
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchPlacementForPlace(
    PlaceIDWithPlacementDateAndStatus placeIDWithPlacementDateAndStatus,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchPlacementForPlace$da.execute(null, placeIDWithPlacementDateAndStatus,
      rmop, false);
  }

  /**
   * This method searches for all the placements associated
   * with the place whose id is supplied and the placement contains the date supplied.
   *
   * @param placeIDWithPlacementDateAndStatus The id of the place, placement
   * date and placement status
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return A list of all the placements that satisfy the criteria
   */
  public PlacementDtlsList searchPlacementForPlace(
    PlaceIDWithPlacementDateAndStatus placeIDWithPlacementDateAndStatus)
    throws AppException, InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementForPlace$da.execute(null, placeIDWithPlacementDateAndStatus,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementForPlace

  // BEGIN SNIPPET: searchByCaseParticipantRole
  private static final DataAccess searchByCaseParticipantRole$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Placement",
      "searchByCaseParticipantRole",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.searchByCaseParticipantRole",
        false), DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * This method searches for all the placements associated
   * with the case member role.
   *
   * @param key The key which identifies the case member role
   * @param rmop The result of the query
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchByCaseParticipantRole(CaseParticipantRoleKey key,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchByCaseParticipantRole$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for all the placements associated
   * with the case member role.
   *
   * @param key The key which identifies the case member role
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return The result of the query
   */
  public PlacementDtlsList searchByCaseParticipantRole(
    CaseParticipantRoleKey key) throws AppException, InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchByCaseParticipantRole$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchByCaseParticipantRole

  // BEGIN SNIPPET: readAll
  private static final DataAccess readAll$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "Placement", "readAll",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.readAll",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Lists all the placements.
   *
   * @param rmop The operation object that lists the results
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void readAll(ReadmultiOperation<PlacementDtls> rmop)
    throws AppException, InformationalException {

    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Lists all the placements.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return A list of all the placements
   */
  public PlacementDtlsList readAll() throws AppException,
    InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    // A null key is passed because readAll has no key struct.
    readAll$da.execute(null, null, new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // END SNIPPET: readAll

  // BEGIN SNIPPET: searchPlacementPayslip
  private static final String searchPlacementPayslip$SQLString =
    " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.caseID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.currencyTypeCode,   ProductDelivery.productType,   Payslip.recipientName,   Payslip.paySlipInstructionID,   CaseDecisionObjective.relatedReference,   Payslip.payslipID,   Payslip.addressID,   Payslip.versionNo INTO   :instructLineItemID,   :amount,   :caseid,   :concernRoleID,   :caseNomineeID,   :currencyTypeCode,   :productType,   :recipientName,   :payslipInstructionID,   :relatedReference,   :payslipID,   :addressID,   :versionNo  FROM   Payslip,   PayslipComponent,   InstructionLineItem,   ProductDelivery,   CaseDecisionFinancialComp,   CaseDecisionObjective,   Placement  WHERE Payslip.statusCode = :statusCode    AND ProductDelivery.productType = :productType    AND PayslipComponent.recipientTypeCode = :recipientTypeCode    AND CaseDecisionFinancialComp.financialCompID = InstructionLineItem.financialCompID    AND CaseDecisionObjective.caseDecisionObjectiveID = CaseDecisionFinancialComp.caseDecisionObjectiveID    AND ProductDelivery.caseID = InstructionLineItem.caseID    AND CaseDecisionObjective.overflowInd = '0'    AND cast(Placement.placementID as char(20)) = CaseDecisionObjective.relatedReference    AND PayslipComponent.pslipInstructionID = Payslip.paySlipInstructionID    AND PayslipComponent.instructLineItemID = InstructionLineItem.instructLineItemID  ORDER BY concernRoleID,   caseNomineeID,   caseParticipantRoleID ASC ";

  /**
   * Each payslip row comes from a join across seven tables. The joins on
   * CaseDecisionFinancialComp, CaseDecisionObjective and PayslipComponent tie each instruction
   * line item to the placement that holds its reference. Only rows whose status, product type and
   * recipient type match the key are kept.
   */
  private static final DataAccess searchPlacementPayslip$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      norvora.cpm.sl.struct.SearchPayslipDetails.class,
      SearchPayslipKey.class, DataAccess.kNoArg2Class,
      "nsmulti", "Placement", "searchPlacementPayslip", false,
      searchPlacementPayslip$SQLString));

  /**
   * Searches the payslips of placements.
   *
   * @param key Search Payslip key object
   * @param rmop Search Payslip Details
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchPlacementPayslip(SearchPayslipKey key,
    ReadmultiOperation<SearchPayslipDetails> rmop) throws AppException,
    InformationalException {

    searchPlacementPayslip$da.execute(null, key, rmop, false);
  }

  /**
   * Searches the payslips of placements.
   *
   * @param key Search Payslip key object
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return List of Search Payslip Details
   */
  public SearchPayslipDetailsList searchPlacementPayslip(SearchPayslipKey key)
    throws AppException, InformationalException {

    SearchPayslipDetailsList result = new SearchPayslipDetailsList();

    searchPlacementPayslip$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementPayslip

  // BEGIN SNIPPET: searchILIsByPlacement
  private static final String searchILIsByPlacement$SQLString =
    " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.unprocessedAmount,   InstructionLineItem.instructLineItemCategory,   InstructionLineItem.instructionLineItemType,   InstructionLineItem.financialCompID,   InstructionLineItem.coverPeriodFrom,   InstructionLineItem.coverPeriodTo,   InstructionLineItem.effectiveDate,   InstructionLineItem.creationDate,   InstructionLineItem.statusCode,   InstructionLineItem.caseID,   InstructionLineItem.finInstructionID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.primaryClientID,   InstructionLineItem.deliveryMethodType,   InstructionLineItem.creditDebitType,   InstructionLineItem.currencyExchangeID,   InstructionLineItem.currencyTypeCode,   InstructionLineItem.adjustmentInd,   InstructionLineItem.adjustmentFrequency,   InstructionLineItem.nextAdjustmentDate,   InstructionLineItem.instrumentGenInd,   InstructionLineItem.fundID,   InstructionLineItem.maximumAmount,   InstructionLineItem.versionNo INTO   :instructLineItemID,   :amount,   :unprocessedAmount,   :instructLineItemCategory,   :instructionLineItemType,   :financialCompID,   :coverPeriodFrom,   :coverPeriodTo,   :effectiveDate,   :creationDate,   :statusCode,   :caseID,   :finInstructionID,   :concernRoleID,   :caseNomineeID,   :primaryClientID,   :deliveryMethodType,   :creditDebitType,   :currencyExchangeID,   :currencyTypeCode,   :adjustmentInd,   :adjustmentFrequency,   :nextAdjustmentDate,   :instrumentGenInd,   :fundID,   :maximumAmount,   :versionNo  FROM   CaseDecisionFinancialComp,   CaseDecisionObjective,   InstructionLineItem  WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID    AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID    AND CaseDecisionObjective.overflowInd = '0'    AND CaseDecisionObjective.relatedReference = :placementID ";

  /**
   * Instruction line items are found by going from CaseDecisionObjective to
   * CaseDecisionFinancialComp. relatedReference is compared directly with the placementID bind
   * variable, with no cast, so the key's value must match the stored text form.
   */
  private static final DataAccess searchILIsByPlacement$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      InstructionLineItemDtls.class,
      PlacementIDDetails.class, DataAccess.kNoArg2Class,
      "nsmulti", "Placement", "searchILIsByPlacement", false,
      searchILIsByPlacement$SQLString));

  /**
   * Lists the instruction line items of a placement.
   *
   * @param key The placement ID
   * @param rmop InstructionLineItems
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchILIsByPlacement(PlacementIDDetails key,
    ReadmultiOperation<InstructionLineItemDtls> rmop) throws AppException,
    InformationalException {

    searchILIsByPlacement$da.execute(null, key, rmop, false);
  }

  /**
   * Lists the instruction line items of a placement.
   *
   * @param key The placement ID
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return A list of all the instruction line items of a placement
   */
  public InstructionLineItemDtlsList searchILIsByPlacement(
    PlacementIDDetails key) throws AppException, InformationalException {

    InstructionLineItemDtlsList result = new InstructionLineItemDtlsList();

    searchILIsByPlacement$da.execute(null, key, new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchILIsByPlacement
  // BEGIN SNIPPET: searchByProviderOffering
  private static final String searchByProviderOffering$SQLString =
    "providerOfferingId=:providerOfferingID " + " " + "AND" + " " + " "
      + "recordStatus=:placementStatus" + " ";

  /**
   * Results are filtered by provider offering and record status, and ordered by startDate.
   */
  private static final DataAccess searchByProviderOffering$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class,
      ProviderOfferingIDAndPlacementStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "Placement",
      "searchByProviderOffering",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.searchByProviderOffering",
        false), "startDate", searchByProviderOffering$SQLString));

  /**
   * Lists the placements for the given provider offerings
   * and with the given placement status.
   *
   * @param providerOfferingAndPlacementStatus The provider offering id
   *        and the placement status
   *
   * @param rmop The read multi operation object that lists the results
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchByProviderOffering(
    ProviderOfferingIDAndPlacementStatus providerOfferingAndPlacementStatus,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchByProviderOffering$da.execute(null,
      providerOfferingAndPlacementStatus, rmop, false);
  }

  /**
   * Lists the placements for the given provider offerings
   * and with the given placement status.
   *
   * @param providerOfferingAndPlacementStatus The provider offering id
   *        and the placement status
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return Returns a list of placements
   */
  public PlacementDtlsList searchByProviderOffering(
    ProviderOfferingIDAndPlacementStatus providerOfferingAndPlacementStatus)
    throws AppException, InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchByProviderOffering$da.execute(null,
      providerOfferingAndPlacementStatus, new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchByProviderOffering
  // BEGIN SNIPPET: searchPlacementsByProviderOffering
  private static final String[] searchPlacementsByProviderOffering$SQLStringArray =
    {
      "providerOfferingID= :providerOfferingID" + " " + " " + " " + "AND"
        + " " + "recordStatus=:placementStatus" + " " + " " + " " + "AND" + " "
        + "startDate<= :currentDateTime " + " " + " " + " " + "AND" + " "
        + "(endDate is NULL or endDate >= :currentDateTime)" + " ",

      "providerOfferingID= :providerOfferingID" + " " + "AND" + " "
        + "recordStatus=:placementStatus" + " " + "AND" + " "
        + "startDate<= :currentDateTime" + " " + "AND" + " "
        + "(endDate is NULL or endDate >= :currentDateTime)" + " ",

      "providerOfferingID= :providerOfferingID" + " " + "AND" + " "
        + "recordStatus=:placementStatus" + " " + "AND" + " "
        + "startDate<= :currentDateTime" + " " + "AND" + " "
        + "(endDate is NULL or endDate >= :currentDateTime)" + " " };

  /**
   * The variant is chosen by the factory index, in the same way as searchPlacementForPlace. A null
   * endDate is treated as an open-ended placement, so it still matches any date on or after
   * startDate.
   */
  private static final String searchPlacementsByProviderOffering$SQLString =
    searchPlacementsByProviderOffering$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Results are ordered by placementID and not by startDate, unlike the other provider offering
   * search.
   */
  private static final DataAccess searchPlacementsByProviderOffering$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, ProviderOfferingIDAndDateTimeKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Placement",
      "searchPlacementsByProviderOffering",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.searchPlacementsByProviderOffering",
        false), "placementID", searchPlacementsByProviderOffering$SQLString));

  /**
   * Lists the placements with the given status for the given provider
   * offering that cover the given date and time.
   *
   * @param key provider offering ID and date time key object
   * @param rmop Provider Placement DetailsList
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchPlacementsByProviderOffering(
    ProviderOfferingIDAndDateTimeKey key,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchPlacementsByProviderOffering$da.execute(null, key, rmop, false);
  }

  /**
   * Lists the placements with the given status for the given provider
   * offering that cover the given date and time.
   *
   * @param key provider offering ID and date time key object
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return Provider Placement DetailsList
   */
  public PlacementDtlsList searchPlacementsByProviderOffering(
    ProviderOfferingIDAndDateTimeKey key) throws AppException,
    InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsByProviderOffering$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementsByProviderOffering
  // BEGIN SNIPPET: searchAllPlacementByPlace
  private static final DataAccess searchAllPlacementByPlace$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class, PlaceKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Placement",
      "searchAllPlacementByPlace",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Placement.searchAllPlacementByPlace",
        false), DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * This method searches for all the placements associated
   * with the place whose id is supplied irrespective of status.
   *
   * @param placeKey The key which identifies the place
   * @param rmop The result of the query
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  public void searchAllPlacementByPlace(PlaceKey placeKey,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchAllPlacementByPlace$da.execute(null, placeKey, rmop, false);
  }

  /**
   * This method searches for all the placements associated
   * with the place whose id is supplied irrespective of status.
   *
   * @param placeKey The key which identifies the place
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * @return The result of the query
   */
  public PlacementDtlsList searchAllPlacementByPlace(PlaceKey placeKey)
    throws AppException, InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchAllPlacementByPlace$da.execute(null, placeKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchAllPlacementByPlace

  // BEGIN SNIPPET: searchPlacementsForCase
  private static final String searchPlacementsForCase$SQLString =
    " SELECT   placementID,   placeID,   providerOfferingID,   Placement.startDate,   Placement.endDate,   Placement.comments,   Placement.caseParticipantRoleID,   unitAmount,   unitAmountFixedInd,   totalCost,   Placement.caseID,   Placement.recordStatus INTO   :placementID,   :placeID,   :providerOfferingID,   :startDate,   :endDate,   :comments,   :caseParticipantRoleID,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :caseID,   :recordStatus  FROM   Placement,   CaseParticipantRole,   CaseHeader  WHERE CaseParticipantRole.caseParticipantRoleID = Placement.caseParticipantRoleID    AND CaseParticipantRole.caseID = CaseHeader.caseID    AND CaseHeader.caseReference = :caseReferenceNumber    AND Placement.recordStatus = :placementStatus ";

  /**
   * A case reference is resolved to its placements through CaseParticipantRole and CaseHeader.
   * Only placements with the requested recordStatus are returned.
   */
  private static final DataAccess searchPlacementsForCase$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class,
      CaseReferenceAndPlacementStatusDetails.class,
      DataAccess.kNoArg2Class, "nsmulti", "Placement",
      "searchPlacementsForCase", false, searchPlacementsForCase$SQLString));

  /**
   * This method searches for a list of all PlacementDtls with the given
   * status for the provided Case Reference. This method will return an empty
   * list should there not be any Placements.
   *
   * @param key
   *         Case Reference and Placement Status Key.
   * @param rmop
   *         Read multi operation for this operation.
   *
   * @throws AppException
   *         Generic Exception Signature
   * @throws InformationalException
   *         Generic Exception Signature
   *
   */
  public void searchPlacementsForCase(
    CaseReferenceAndPlacementStatusDetails key,
    ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchPlacementsForCase$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for a list of all PlacementDtls with the given
   * status for the provided Case Reference. This method will return an empty
   * list should there not be any Placements.
   *
   * @param key
   *         Case Reference and Placement Status Key.
   * @throws AppException
   *         Generic Exception Signature
   * @throws InformationalException
   *         Generic Exception Signature
   *
   * @return A list of placements the given case
   */
  public PlacementDtlsList searchPlacementsForCase(
    CaseReferenceAndPlacementStatusDetails key)
    throws AppException, InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsForCase$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementsForCase
  // BEGIN SNIPPET: searchPlacementsForProviderUnitsDelivered
  private static final String searchPlacementsForProviderUnitsDelivered$SQLString =
    " SELECT   Placement.placementID,   Placement.placeID,   Placement.providerOfferingID,   Placement.startDate,   Placement.endDate,   Placement.comments,   Placement.caseParticipantRoleID,   Placement.unitAmount,   Placement.unitAmountFixedInd,   Placement.totalCost,   Placement.caseID,   Placement.recordStatus INTO   :placementID,   :placeID,   :providerOfferingID,   :startDate,   :endDate,   :comments,   :caseParticipantRoleID,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :caseID,   :recordStatus  FROM   Placement,   ProviderOffering,   ServiceOffering  WHERE Placement.recordStatus = :recordStatus    AND Placement.providerOfferingID = ProviderOffering.providerOfferingID    AND ProviderOffering.providerConcernRoleID = :resourceID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID    AND ServiceOffering.placementPmtInd = :placementPmtInd    AND ServiceOffering.unitOfMeasure = :unitOfMeasure ";

  /**
   * Placements are chosen through their provider offering and its service offering, filtered by
   * provider concern role, record status, placement payment indicator and unit of measure.
   */
  private static final DataAccess searchPlacementsForProviderUnitsDelivered$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class,
      CountUnitsDeliveredKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "Placement",
      "searchPlacementsForProviderUnitsDelivered", false,
      searchPlacementsForProviderUnitsDelivered$SQLString));

  /**
   * This method searches for all the placements that have been allocated
   * to a specific resource concern role.
   * @param key Details Containing ID for Resource Concern Role.
   * @param rmop Read Multi Operation.
   * @throws AppException
   *         Generic Exception Signature.
   * @throws InformationalException
   *         Generic Exception Signature.
   */
  public void searchPlacementsForProviderUnitsDelivered(
    CountUnitsDeliveredKey key, ReadmultiOperation<PlacementDtls> rmop)
    throws AppException, InformationalException {

    searchPlacementsForProviderUnitsDelivered$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for all the placements that have been allocated
   * to a specific resource concern role.
   *
   * @param key Details containing ID for Resource Concern Role.
   * @throws AppException
   *         Generic Exception Signature.
   * @throws InformationalException
   *         Generic Exception Signature.
   *
   * @return A list of all placements for this provider
   */
  public PlacementDtlsList
    searchPlacementsForProviderUnitsDelivered(CountUnitsDeliveredKey key)
      throws AppException, InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsForProviderUnitsDelivered$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementsForProviderUnitsDelivered
  // BEGIN SNIPPET: searchPlacementsForProviderOfferingUnitsDelivered
  private static final String searchPlacementsForProviderOfferingUnitsDelivered$SQLString =
    " SELECT   Placement.placementID,   Placement.placeID,   Placement.providerOfferingID,   Placement.startDate,   Placement.endDate,   Placement.comments,   Placement.caseParticipantRoleID,   Placement.unitAmount,   Placement.unitAmountFixedInd,   Placement.totalCost,   Placement.caseID,   Placement.recordStatus INTO   :placementID,   :placeID,   :providerOfferingID,   :startDate,   :endDate,   :comments,   :caseParticipantRoleID,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :caseID,   :recordStatus  FROM   Placement,   ProviderOffering,   ServiceOffering  WHERE ProviderOffering.providerConcernRoleID = :resourceID    AND Placement.providerOfferingID = ProviderOffering.providerOfferingID    AND Placement.recordStatus = :recordStatus    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID    AND ServiceOffering.placementPmtInd = :placementPmtInd    AND ServiceOffering.unitOfMeasure = :unitOfMeasure ";

  /**
   * This selects the same rows as searchPlacementsForProviderUnitsDelivered. Only the order of the
   * where conditions differs, and so does the operation name used for auditing and lookup.
   */
  private static final DataAccess searchPlacementsForProviderOfferingUnitsDelivered$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      PlacementDtls.class,
      CountUnitsDeliveredKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "Placement",
      "searchPlacementsForProviderOfferingUnitsDelivered", false,
      searchPlacementsForProviderOfferingUnitsDelivered$SQLString));

  /**
   * This method searches for all the placements that have been allocated
   * to a specific resource concern role, with the given record status,
   * placement payment indicator and unit of measure.
   * @param key Details Containing ID for Resource Concern Role.
   * @param rmop Read Multi Operation.
   * @throws AppException
   *         Generic Exception Signature.
   * @throws InformationalException
   *         Generic Exception Signature.
   */
  public void searchPlacementsForProviderOfferingUnitsDelivered(
    CountUnitsDeliveredKey key, ReadmultiOperation<PlacementDtls> rmop)
    throws AppException, InformationalException {

    searchPlacementsForProviderOfferingUnitsDelivered$da.execute(null, key, rmop,
      false);
  }

  /**
   * This method searches for all the placements that have been allocated
   * to a specific resource concern role, with the given record status,
   * placement payment indicator and unit of measure.
   *
   * @param key Details containing ID for Resource Concern Role.
   *
   * @throws AppException
   *         Generic Exception Signature.
   * @throws InformationalException
   *         Generic Exception Signature.
   *
   * @return a list of placements matching the criteria
   */
  public PlacementDtlsList
    searchPlacementsForProviderOfferingUnitsDelivered(
      CountUnitsDeliveredKey key) throws AppException,
      InformationalException {

    PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsForProviderOfferingUnitsDelivered$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // END SNIPPET: searchPlacementsForProviderOfferingUnitsDelivered
}
