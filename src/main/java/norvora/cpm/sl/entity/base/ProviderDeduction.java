package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.Priority;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemDtlsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtls;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtlsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionIDAndPriorityDetails;
import norvora.cpm.sl.entity.struct.ProviderDeductionIDAndPriorityDetailsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDeductionPriorityDetails;
import norvora.cpm.sl.entity.struct.ProviderIDAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderIDPriorityAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchCaseDeductionItemKey;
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
 * Represents a monetary deduction that is withheld from a provider payment.
 * 
 */
public abstract class ProviderDeduction implements
  norvora.cpm.sl.entity.intf.ProviderDeduction {

  /**
   * Inserts a single instance of ProviderDeduction entity using details
   * specified in the details structure passed in.
   * 
   * @param details
   * Structure containing details of the entity to be inserted.
   * 
   * @throws AppException
   * Thrown if the insert fails.
   * @throws InformationalException
   * Thrown if any informational messages need to be displayed.
   */
  @Override
  public void insert(final ProviderDeductionDtls details)
    throws AppException, InformationalException {

    // The null first argument means no NotFoundIndicator is passed. The return value is ignored
    // because the operation is built with kNoResultClass.
    insert$da.execute(null, details);

  }
  
  /**
   * Reads a single instance of ProviderDeduction entity.
   * 
   * @param key
   * Key to read the single ProviderDeduction entity instance against.
   * 
   * @param forUpdate
   * 'true' indicates a read for update.
   * 
   * @return Details of ProviderDeduction entity instance.
   * 
   * @throws AppException
   * Generic exception thrown if read is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if read is unsuccessful.
   */
  @Override
  public ProviderDeductionDtls read(final ProviderDeductionKey key,
    final boolean forUpdate) throws AppException,
      InformationalException {

    // Passing a null NotFoundIndicator means a missing record is reported through an exception
    // rather than through an indicator.
    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * Reads a single instance of ProviderDeduction entity.
   * 
   * @param nfIndicator
   * Records whether the entity instance was not found.
   * @param key
   * Key to read the single ProviderDeduction entity instance against.
   * 
   * @param forUpdate
   * 'true' indicates a read for update.
   * 
   * @return Details of ProviderDeduction entity instance.
   * 
   * @throws AppException
   * Generic exception thrown if read is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if read is unsuccessful.
   */
  @Override
  public ProviderDeductionDtls read(final NotFoundIndicator nfIndicator,
    final ProviderDeductionKey key, final boolean forUpdate) throws AppException,
      InformationalException {

    // When nfIndicator is supplied, a missing record is recorded in the indicator instead of
    // raising an exception. The returned details should then be used only if the indicator shows
    // the record was found.
    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * Reads a single instance of ProviderDeduction entity.
   * 
   * @param key
   * Key to read the single ProviderDeduction entity instance against.
   * 
   * @return Details of ProviderDeduction entity instance.
   * 
   * @throws AppException
   * Generic exception thrown if read is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if read is unsuccessful.
   */
  @Override
  public ProviderDeductionDtls read(final ProviderDeductionKey key)
    throws AppException, InformationalException {

    // Same as the three-argument form, but always reads without update intent.
    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) read$da.execute(null, key, false);

    return result;

  }

  /**
   * Reads a single instance of ProviderDeduction entity.
   * 
   * @param nfIndicator
   * Records whether the entity instance was not found.
   * @param key
   * Key to read the single ProviderDeduction entity instance against.
   * 
   * @return Details of ProviderDeduction entity instance.
   * 
   * @throws AppException
   * Generic exception thrown if read is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if read is unsuccessful.
   */
  @Override
  public ProviderDeductionDtls read(final NotFoundIndicator nfIndicator,
    final ProviderDeductionKey key) throws AppException,
      InformationalException {

    // Same as the three-argument form, but always reads without update intent.
    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  /**
   * Modifies a single instance of ProviderDeduction entity using details
   * specified in the details structure passed in.
   * 
   * @param key
   * Key to modify the single ProviderDeduction entity instance against.
   * @param details
   * Details of ProviderDeduction entity instance to modify.
   * 
   * @throws AppException
   * Generic exception thrown if modify is unsuccessful.
   * @throws InformationalException
   * Thrown if any informational messages need to be displayed.
   */
  @Override
  public void modify(final ProviderDeductionKey key,
    final ProviderDeductionDtls details) throws AppException,
      InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * Removes a single instance of ProviderDeduction entity.
   * 
   * @param key
   * Key to remove the single ProviderDeduction entity instance against.
   * 
   * @throws AppException
   * Generic exception thrown if remove is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if remove is unsuccessful.
   */
  @Override
  public void remove(final ProviderDeductionKey key) throws AppException,
      InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Searches for ProviderDeduction entity instances by provider.
   * 
   * @param key
   * Provider that searches are based on.
   * 
   * @param rmop
   * Read-multi operation that receives the results.
   * 
   * @throws AppException
   * Generic exception thrown if search is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if search is unsuccessful.
   */
  @Override
  public void searchByProvider(final ProviderKey key,
    final ReadmultiOperation<ProviderDeductionDtls> rmop)
    throws AppException, InformationalException {

    // The trailing false is passed unchanged to the data access layer for every read-multi call in
    // this class.
    searchByProvider$da.execute(null, key, rmop,false);

  }

  /**
   * Searches for ProviderDeduction entity instances by provider.
   * 
   * @param key
   * Provider that searches are based on.
   * 
   * @return Multiple instances of ProviderDeduction entity.
   * 
   * @throws AppException
   * Generic exception thrown if search is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if search is unsuccessful.
   */
  @Override
  public ProviderDeductionDtlsList searchByProvider(final ProviderKey key)
    throws AppException, InformationalException {

    final ProviderDeductionDtlsList result =
      new ProviderDeductionDtlsList();

    // The list is capped at Configuration.getReadMultiMax() entries. The read-multi operation
    // writes directly into result.dtls, so the returned list is the one that was filled.
    searchByProvider$da.execute(null, key,
      new StandardReadmultiOperation<ProviderDeductionDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Reads the largest priority value of all ProviderDeduction entity records.
   * 
   * @return structure containing priority
   * @throws AppException
   * Generic exception thrown if the read is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if the read is unsuccessful.
   */
  @Override
  public ProviderDeductionPriorityDetails readMaxPriority()
    throws AppException, InformationalException {

    final ProviderDeductionPriorityDetails result =
      (ProviderDeductionPriorityDetails) readMaxPriority$da.execute(null);

    return result;

  }

  /**
   * Searches for CaseDeductionItem entity instances by case identifier, category,
   * deduction name and date range.
   * 
   * @param key
   * Contains the case, category, deduction name, start date and end date to
   * search on.
   * 
   * @param rmop
   * Read-multi operation that receives the results.
   * 
   * @throws AppException
   * Generic exception thrown if search is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if search is unsuccessful.
   */
  @Override
  public void searchCaseDeductionItemByCaseIDCategoryDateRange(
    final SearchCaseDeductionItemKey key,
    final ReadmultiOperation<CaseDeductionItemDtls> rmop) throws AppException,
      InformationalException {

    // The search matches items that start on or after the key's start date and either end on or
    // before the key's end date or have no end date. Items that started before the start date are
    // excluded even if they overlap the range. Items with a null end date are included whatever
    // the key's end date is.
    searchCaseDeductionItemByCaseIDCategoryDateRange$da.execute(null, key,
      rmop, false);

  }

  /**
   * Searches for CaseDeductionItem entity instances by case identifier,
   * category, deduction name and date range.
   * 
   * @param key
   * Contains the case, category, deduction name, start date and end date to
   * search on.
   * 
   * @return Multiple instances of CaseDeductionItem entity.
   * 
   * @throws AppException
   * Generic exception thrown if search is unsuccessful.
   * @throws InformationalException
   * Generic exception thrown if search is unsuccessful.
   */
  @Override
  public CaseDeductionItemDtlsList
    searchCaseDeductionItemByCaseIDCategoryDateRange(
      final SearchCaseDeductionItemKey key) throws AppException,
        InformationalException {

    final CaseDeductionItemDtlsList result = new CaseDeductionItemDtlsList();

    // Capped at Configuration.getReadMultiMax() entries in the same way as searchByProvider. The
    // results are added directly to result.dtls.
    searchCaseDeductionItemByCaseIDCategoryDateRange$da.execute(null, key,
      new StandardReadmultiOperation<CaseDeductionItemDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Modifies the priority of a single instance of ProviderDeduction entity
   * using the ProviderDeductionPriorityDetails passed in.
   * 
   * @param providerDeductionKey
   * Details of ProviderDeduction to modify priority.
   * 
   * @param providerDeductionPriorityDetails
   * The new priority.
   * 
   * @throws AppException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation.
   * @throws InformationalException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation.
   */
  @Override
  public void modifyPriority(final ProviderDeductionKey providerDeductionKey,
    final ProviderDeductionPriorityDetails providerDeductionPriorityDetails)
    throws AppException, InformationalException {

    // The "nsmodify" operation updates only the fields in ProviderDeductionPriorityDetails, so the
    // rest of the record is left unchanged.
    modifyPriority$da.execute(null, providerDeductionKey,
      providerDeductionPriorityDetails);

  }

  /**
   * Returns details of the provider deduction records which have priority
   * greater than or equal to the priority requested.
   * 
   * @param key
   * Provider deduction search details
   * 
   * @param rmop
   * Read-multi operation that receives the details of the provider deduction
   * records whose priority is greater than or equal to specified priority
   * field.
   * 
   * @throws AppException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation.
   * @throws InformationalException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation.
   */
  @Override
  public void searchByPriority(ProviderDeductionPriorityDetails key,
    ReadmultiOperation<ProviderDeductionIDAndPriorityDetails> rmop)
    throws AppException, InformationalException {

    searchByPriority$da.execute(null, key, rmop, false);

  }

  /**
   * Returns details of the provider deduction records which have priority
   * greater than or equal to the priority requested.
   * 
   * @param key
   * Provider deduction search details
   * 
   * @return The returned list of provider deduction records whose priority is
   * greater than or equal to specified priority field.
   * 
   * @throws AppException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation.
   * @throws InformationalException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation.
   */
  @Override
  public ProviderDeductionIDAndPriorityDetailsList searchByPriority(
    ProviderDeductionPriorityDetails key) throws AppException,
      InformationalException {

    final ProviderDeductionIDAndPriorityDetailsList result =
      new ProviderDeductionIDAndPriorityDetailsList();

    // Capped at Configuration.getReadMultiMax() entries, and the results fill result.dtls
    // directly. Only the ID and priority fields of each matching row are returned.
    searchByPriority$da.execute(null, key,
      new StandardReadmultiOperation<ProviderDeductionIDAndPriorityDetails>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }
  
  /**
   * Method to read the lowest priority for a specified
   * provider concern role ID.<br/>
   * <br/>
   * Returns the largest priority number among the
   * provider deductions of the specified provider with
   * the specified record status.
   * 
   * For example, priority value 1 is higher than the
   * priority value 2; 2 is higher than 3 and so on.
   * 
   * @param key Key containing providerConcernRoleID and
   *  recordStatus to select the record.
   * @return Structure containing the priority
   * @throws AppException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation
   * @throws InformationalException
   * Generic Exception signaling that an error has been encountered when
   * performing the requested operation
   */
  @Override
  public Priority readLowestPriority(final ProviderIDAndStatusDetails key)
    throws AppException, InformationalException {

    final Priority result =
      (Priority) readLowestPriority$da.execute(null, key);
    
    return result;
    
  }
  
  /**
   * Reads one deduction matching the provider, priority and record status in the key. The "nsread"
   * operation uses the framework-generated lookup for these fields. A null indicator means a
   * missing record raises an exception.
   */
  @Override
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    final ProviderIDPriorityAndStatusDetails key, final boolean forUpdate)
    throws AppException, InformationalException {

    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) readActiveDeductionByProviderIDAndPriority$da.execute(
        null, key, forUpdate);

    return result;

  }

  /**
   * A missing record is recorded in nfIndicator instead of raising an exception, so check the
   * indicator before using the result.
   */
  @Override
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    final NotFoundIndicator nfIndicator,
    final ProviderIDPriorityAndStatusDetails key, final boolean forUpdate)
    throws AppException, InformationalException {

    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) readActiveDeductionByProviderIDAndPriority$da.execute(
        nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * Same as the forUpdate overload, but the read is never for update.
   */
  @Override
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    final ProviderIDPriorityAndStatusDetails key) throws AppException,
      InformationalException {

    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) readActiveDeductionByProviderIDAndPriority$da.execute(
        null, key, false);

    return result;

  }

  /**
   * Same as the indicator overload with forUpdate set to false. Check nfIndicator before using the
   * result.
   */
  @Override
  public ProviderDeductionDtls readActiveDeductionByProviderIDAndPriority(
    final NotFoundIndicator nfIndicator,
    final ProviderIDPriorityAndStatusDetails key) throws AppException,
      InformationalException {

    final ProviderDeductionDtls result =
      (ProviderDeductionDtls) readActiveDeductionByProviderIDAndPriority$da.execute(
        nfIndicator, key, false);

    return result;

  }

  /**
   * The audit flag for each operation is read from Configuration once, while the static fields are
   * initialised. A change to a norvora.audit.audittrail property therefore takes effect only after
   * the class is loaded again. "providerDeductionID" names the key field for this insert.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderDeductionDtls.class, DataAccess.kNoArg2Class, "insert",
    "ProviderDeduction", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail." +
    "norvora.cpm.sl.entity.ProviderDeduction.insert", false), null, true,
    "providerDeductionID", "", false));

  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderDeductionDtls.class,
    ProviderDeductionKey.class, DataAccess.kNoArg2Class, "read",
    "ProviderDeduction", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail." +
    "norvora.cpm.sl.entity.ProviderDeduction.read", false), null, false));

  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderDeductionDtls.class,
    ProviderDeductionKey.class, ProviderDeductionDtls.class, "modify",
    "ProviderDeduction", "modify", Configuration.getBooleanProperty(
    "norvora.audit.audittrail." +
    "norvora.cpm.sl.entity.ProviderDeduction.modify", false), null, true,
    false));

  private final static DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderDeductionKey.class, DataAccess.kNoArg2Class, "remove",
    "ProviderDeduction", "remove", Configuration.getBooleanProperty(
    "norvora.audit.audittrail." +
    "norvora.cpm.sl.entity.ProviderDeduction.remove", false), null, false));

  /**
   * kNoWhereClause and kNoOrderClause leave the selection on the ProviderKey field to the
   * framework, so the results come back in no guaranteed order.
   */
  private final static DataAccess searchByProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderDeductionDtls.class, ProviderKey.class,
    DataAccess.kNoArg2Class, "readmulti", "ProviderDeduction",
    "searchByProvider", Configuration.getBooleanProperty(
    "norvora.audit.audittrail." +
    "norvora.cpm.sl.entity.ProviderDeduction.searchByProvider", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Selects MAX over the whole table with no WHERE clause, so the result is global across all
   * providers and record statuses. When the table is empty, MAX yields SQL NULL, and the priority
   * field is then left at whatever the result structure holds by default.
   */
  private final static String readMaxPriority$SQLString =
    " SELECT   MAX(priority) INTO   :priority"
      + "  FROM   ProviderDeduction "
      + " ";

  private final static DataAccess readMaxPriority$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderDeductionPriorityDetails.class,
    DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "ns",
    "ProviderDeduction", "readMaxPriority", false,
    readMaxPriority$SQLString));

  // One SQL variant per supported database; DataAccessFactory picks the index.
  private static final String[] searchCaseDeductionItemByCaseIDCategoryDateRange$SQLStringArray =
    {
      "  SELECT  "
        + "  CaseDeductionItem.caseDeductionItemID,  "
        + "  CaseDeductionItem.concernRoleID,  "
        + "  CaseDeductionItem.createdDate,  "
        + "  CaseDeductionItem.startDate,  "
        + "  CaseDeductionItem.endDate,  "
        + "  CaseDeductionItem.statusCode,  "
        + "  CaseDeductionItem.comments,  "
        + "  CaseDeductionItem.relatedCaseID,  "
        + "  CaseDeductionItem.caseID,  "
        + "  CaseDeductionItem.rate,  "
        + "  CaseDeductionItem.amount,  "
        + "  CaseDeductionItem.relatedObjectiveID,  "
        + "  CaseDeductionItem.rulesObjectiveID,  "
        + "  CaseDeductionItem.deductionType,  "
        + "  CaseDeductionItem.deductionName,  "
        + "  CaseDeductionItem.thirdPartyConcernRoleID,  "
        + "  CaseDeductionItem.customerAccName,  "
        + "  CaseDeductionItem.customerAccNumber,  "
        + "  CaseDeductionItem.priority,  "
        + "  CaseDeductionItem.category,  "
        + "  CaseDeductionItem.businessStatus,  "
        + "  CaseDeductionItem.actionType,  "
        + "  CaseDeductionItem.caseNomineeID,  "
        + "  CaseDeductionItem.deductionID,  "
        + "  CaseDeductionItem.versionNo  "
        + "INTO  "
        + "  :caseDeductionItemID,  "
        + "  :concernRoleID,  "
        + "  :createdDate,  "
        + "  :startDate,  "
        + "  :endDate,  "
        + "  :statusCode,  "
        + "  :comments,  "
        + "  :relatedCaseID,  "
        + "  :caseID,  "
        + "  :rate,  "
        + "  :amount,  "
        + "  :relatedObjectiveID,  "
        + "  :rulesObjectiveID,  "
        + "  :deductionType,  "
        + "  :deductionName,  "
        + "  :thirdPartyConcernRoleID,  "
        + "  :customerAccName,  "
        + "  :customerAccNumber,  "
        + "  :priority,  "
        + "  :category,  "
        + "  :businessStatus,  "
        + "  :actionType,  "
        + "  :caseNomineeID,  "
        + "  :deductionID,  "
        + "  :versionNo   "
        + "FROM    CaseDeductionItem   "
        + "WHERE CaseDeductionItem.caseID = :caseID     "
        + "AND CaseDeductionItem.category = :category     "
        + "AND CaseDeductionItem.deductionName = :deductionName     "
        + "AND CaseDeductionItem.startDate >= :startDate     "
        + "AND     "
        + "(      "
        + "CaseDeductionItem.endDate <= :endDate       "
        + "OR CaseDeductionItem.endDate IS NULL     "
        + ")  ",

      "SELECT CaseDeductionItem.caseDeductionItemID, "
        + "CaseDeductionItem.concernRoleID, "
        + "CaseDeductionItem.createdDate, "
        + "CaseDeductionItem.startDate, "
        + "CaseDeductionItem.endDate, "
        + "CaseDeductionItem.statusCode, "
        + "CaseDeductionItem.comments, "
        + "CaseDeductionItem.relatedCaseID, "
        + "CaseDeductionItem.caseID, "
        + "CaseDeductionItem.rate, "
        + "CaseDeductionItem.amount, "
        + "CaseDeductionItem.relatedObjectiveID, "
        + "CaseDeductionItem.rulesObjectiveID, "
        + "CaseDeductionItem.deductionType, "
        + "CaseDeductionItem.deductionName, "
        + "CaseDeductionItem.thirdPartyConcernRoleID, "
        + "CaseDeductionItem.customerAccName, "
        + "CaseDeductionItem.customerAccNumber, "
        + "CaseDeductionItem.priority, "
        + "CaseDeductionItem.category, "
        + "CaseDeductionItem.businessStatus, "
        + "CaseDeductionItem.actionType, "
        + "CaseDeductionItem.caseNomineeID, "
        + "CaseDeductionItem.deductionID, "
        + "CaseDeductionItem.versionNo "
        + "INTO "
        + ":caseDeductionItemID, "
        + ":concernRoleID, "
        + ":createdDate, "
        + ":startDate, "
        + ":endDate, "
        + ":statusCode, "
        + ":comments, "
        + ":relatedCaseID, "
        + ":caseID, "
        + ":rate, "
        + ":amount, "
        + ":relatedObjectiveID, "
        + ":rulesObjectiveID, "
        + ":deductionType, "
        + ":deductionName, "
        + ":thirdPartyConcernRoleID, "
        + ":customerAccName, "
        + ":customerAccNumber, "
        + ":priority, "
        + ":category, "
        + ":businessStatus, "
        + ":actionType, "
        + ":caseNomineeID, "
        + ":deductionID, "
        + ":versionNo "
        + "FROM CaseDeductionItem "
        + "WHERE CaseDeductionItem.caseID = :caseID "
        + "AND CaseDeductionItem.category = :category "
        + "AND CaseDeductionItem.deductionName = :deductionName "
        + "AND CaseDeductionItem.startDate >= :startDate "
        + "AND "
        + "( "
        + "CaseDeductionItem.endDate <= :endDate "
        + "OR CaseDeductionItem.endDate IS NULL "
        + ") ",

      "SELECT CaseDeductionItem.caseDeductionItemID, "
        + "CaseDeductionItem.concernRoleID, "
        + "CaseDeductionItem.createdDate, "
        + "CaseDeductionItem.startDate, "
        + "CaseDeductionItem.endDate, "
        + "CaseDeductionItem.statusCode, "
        + "CaseDeductionItem.comments, "
        + "CaseDeductionItem.relatedCaseID, "
        + "CaseDeductionItem.caseID, "
        + "CaseDeductionItem.rate, "
        + "CaseDeductionItem.amount, "
        + "CaseDeductionItem.relatedObjectiveID, "
        + "CaseDeductionItem.rulesObjectiveID, "
        + "CaseDeductionItem.deductionType, "
        + "CaseDeductionItem.deductionName, "
        + "CaseDeductionItem.thirdPartyConcernRoleID, "
        + "CaseDeductionItem.customerAccName, "
        + "CaseDeductionItem.customerAccNumber, "
        + "CaseDeductionItem.priority, "
        + "CaseDeductionItem.category, "
        + "CaseDeductionItem.businessStatus, "
        + "CaseDeductionItem.actionType, "
        + "CaseDeductionItem.caseNomineeID, "
        + "CaseDeductionItem.deductionID, "
        + "CaseDeductionItem.versionNo "
        + "INTO "
        + ":caseDeductionItemID, "
        + ":concernRoleID, "
        + ":createdDate, "
        + ":startDate, "
        + ":endDate, "
        + ":statusCode, "
        + ":comments, "
        + ":relatedCaseID, "
        + ":caseID, "
        + ":rate, "
        + ":amount, "
        + ":relatedObjectiveID, "
        + ":rulesObjectiveID, "
        + ":deductionType, "
        + ":deductionName, "
        + ":thirdPartyConcernRoleID, "
        + ":customerAccName, "
        + ":customerAccNumber, "
        + ":priority, "
        + ":category, "
        + ":businessStatus, "
        + ":actionType, "
        + ":caseNomineeID, "
        + ":deductionID, "
        + ":versionNo "
        + "FROM CaseDeductionItem "
        + "WHERE CaseDeductionItem.caseID = :caseID "
        + "AND CaseDeductionItem.category = :category "
        + "AND CaseDeductionItem.deductionName = :deductionName "
        + "AND CaseDeductionItem.startDate >= :startDate "
        + "AND "
        + "( "
        + "CaseDeductionItem.endDate <= :endDate "
        + "OR CaseDeductionItem.endDate IS NULL " + ") "};

  /**
   * The variant is chosen once, when the class is loaded, using the index returned by
   * DataAccessFactory.getIndexOfSQLString(). The array must therefore hold an entry for every
   * index that call can return. A missing entry throws ArrayIndexOutOfBoundsException during class
   * initialisation, and that breaks every method of this class, not just this search.
   */
  private static final String searchCaseDeductionItemByCaseIDCategoryDateRange$SQLString =
    searchCaseDeductionItemByCaseIDCategoryDateRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Unlike most other operations here, this one passes a literal false for the audit flag instead
   * of reading a norvora.audit.audittrail property, so it is never audited. readMaxPriority and
   * readLowestPriority are built the same way.
   */
  private final static DataAccess searchCaseDeductionItemByCaseIDCategoryDateRange$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      CaseDeductionItemDtls.class, SearchCaseDeductionItemKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "ProviderDeduction",
      "searchCaseDeductionItemByCaseIDCategoryDateRange", false,
      searchCaseDeductionItemByCaseIDCategoryDateRange$SQLString));

  private final static DataAccess modifyPriority$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, ProviderDeductionKey.class,
    ProviderDeductionPriorityDetails.class, "nsmodify",
    "ProviderDeduction", "modifyPriority", Configuration.getBooleanProperty(
    "norvora.audit.audittrail." +
    "norvora.cpm.sl.entity.ProviderDeduction.modifyPriority", false), null,
    false, false));

  /**
   * This is only a WHERE fragment, not a full statement. It is passed as the where-clause argument
   * of a "nsreadmulti" operation, and the framework builds the SELECT and FROM parts. The
   * comparison is inclusive: a key priority of 3 matches rows with priorities 3, 4, 5 and so on.
   * No order clause is given, so callers must not rely on the order of the rows.
   */
  private final static String searchByPriority$SQLString =
    "priority >= :priority";

  private final static DataAccess searchByPriority$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    ProviderDeductionIDAndPriorityDetails.class,
    ProviderDeductionPriorityDetails.class, DataAccess.kNoArg2Class,
    "nsreadmulti", "ProviderDeduction", "searchByPriority",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail."
        + "norvora.cpm.sl.entity.ProviderDeduction.searchByPriority", false),
    DataAccess.kNoOrderClause, searchByPriority$SQLString));

  /**
   * Despite the method name, this selects MAX(priority). Smaller numbers rank higher, so the
   * largest number is the lowest-ranked priority. For example, if a provider's active deductions
   * have priorities 1, 2 and 5, the query returns 5. If the provider has no rows with the given
   * status, MAX yields SQL NULL.
   */
  private final static String readLowestPriority$SQLString =
    "SELECT    MAX(priority) "
      + " INTO    :priority "
      + "  FROM    ProviderDeduction "
      + " WHERE providerConcernRoleID = :providerConcernRoleID "
      + "   AND recordStatus = :recordStatus " + " ";

  private final static DataAccess readLowestPriority$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(Priority.class,
      ProviderIDAndStatusDetails.class, DataAccess.kNoArg2Class, "ns",
      "ProviderDeduction", "readLowestPriority", false,
      readLowestPriority$SQLString));

  private final static DataAccess readActiveDeductionByProviderIDAndPriority$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderDeductionDtls.class,
    ProviderIDPriorityAndStatusDetails.class, DataAccess.kNoArg2Class,
    "nsread", "ProviderDeduction",
    "readActiveDeductionByProviderIDAndPriority",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail." +
      "norvora.cpm.sl.entity.ProviderDeduction.readActiveDeductionByProviderIDAndPriority",
      false), null, false));

}
