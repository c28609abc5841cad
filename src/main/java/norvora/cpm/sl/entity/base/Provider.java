/*
 * Maps Provider entity operations onto database access objects. Each operation owns one static
 * DataAccess, built during class initialisation from a DatabaseMetaData. That metadata names the
 * result struct, up to two argument structs and an operation kind such as "read", "nsmulti" or
 * "nsmodify". For custom queries it also carries the SQL text, whose :name host variables
 * correspond to fields of the argument struct and whose INTO targets correspond to fields of the
 * result struct. Multi-row operations come in pairs: one overload passes rows to a caller-supplied
 * ReadmultiOperation, and the other builds a list and fills its dtls through a
 * StandardReadmultiOperation. Single-row reads have overloads that default the NotFoundIndicator
 * to null and forUpdate to false.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.InvestigationDeliveryTabDtls;
import norvora.core.struct.AlternateIDSearchKey;
import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.CaseDecisionObjectiveDtlsList;
import norvora.core.struct.CaseIDAndRecordStatus;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.Count;
import norvora.core.struct.FinancialCompIDKey;
import norvora.core.struct.PaymentInstrumentDtls;
import norvora.core.struct.PaymentInstrumentDtlsList;
import norvora.cpm.sl.entity.struct.FinancialInstructionDetail;
import norvora.cpm.sl.entity.struct.FinancialInstructionDetailList;
import norvora.cpm.sl.entity.struct.ProviderAndServiceSearchResult;
import norvora.cpm.sl.entity.struct.ProviderAndServiceSearchResultList;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleDetails;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.cpm.sl.entity.struct.ProviderDtlsList;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetail;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetailList;
import norvora.cpm.sl.entity.struct.ProviderInvestigationCriteria;
import norvora.cpm.sl.entity.struct.ProviderInvestigationDetails;
import norvora.cpm.sl.entity.struct.ProviderInvestigationDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderMembersBackgroundCheckDetails;
import norvora.cpm.sl.entity.struct.ProviderMembersBackgroundCheckDetailsList;
import norvora.cpm.sl.entity.struct.ProviderSearchDetails;
import norvora.cpm.sl.entity.struct.ProviderSearchDetailsKey;
import norvora.cpm.sl.entity.struct.ProviderSearchDetailsList;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchResults;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchResultsList;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.cpm.sl.entity.struct.SearchByFIAndILITypeKey;
import norvora.cpm.sl.entity.struct.SearchByProviderDetails;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.entity.struct.SearchProviderKey;
import norvora.cpm.sl.entity.struct.StatusKey;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * The class is abstract, so callers work with subclass instances. Every DataAccess field below is
 * static final, so each one is built once when the class initialises and is shared by all
 * instances. Audit flags read through Configuration.getBooleanProperty are fixed at that moment. A
 * property changed later does not reach them while the class stays loaded.
 */
public abstract class Provider implements norvora.cpm.sl.entity.intf.Provider {
  
  /**
   * Insert metadata has no result class, takes ProviderDtls as its only argument, passes null
   * where custom queries pass SQL text, and ends with two true flags. The audit property for
   * insert defaults to false when it is unset.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( DataAccess.kNoResultClass, ProviderDtls.class, DataAccess.kNoArg2Class
    ,"insert", "Provider", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.insert", false), null
    , true , true ));
  
  /**
   * 
   *         Creates an instance of Provider.
   */
  @Override
  public void insert(ProviderDtls details) throws AppException, 
    InformationalException {
    // Null fills the first slot, which the NotFoundIndicator read overloads use for their
    // indicator. Failures surface as AppException or InformationalException thrown from execute.
    insert$da.execute(null, details );
  }
  
  /**
   * One DataAccess serves all four read overloads below. It is keyed by ProviderKey, returns
   * ProviderDtls and ends with a single false flag where insert and modify pass true, true.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, ProviderKey.class,
    DataAccess.kNoArg2Class,"read", "Provider", "read",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.read", false), null
    , false ));
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls read(
    norvora.cpm.sl.entity.struct.ProviderKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // execute returns Object, so this cast ties the call to the result class declared in read$da.
    // If that class ever changes from ProviderDtls, this line throws ClassCastException. forUpdate
    // is forwarded unchanged, and a null indicator leaves the handling of a missing row to
    // execute.
    ProviderDtls result =  (ProviderDtls)read$da.execute(null, key,
      forUpdate );
    return result;
  }
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.ProviderKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The only difference from the overload above is that the caller's NotFoundIndicator takes the
    // place of null in the first slot.
    ProviderDtls result =  (ProviderDtls)read$da.execute(nfIndicator, key,
      forUpdate );
    return result;
  }
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls
    read(norvora.cpm.sl.entity.struct.ProviderKey key) throws AppException,
    InformationalException {
    // Equivalent to read(key, false), with a null indicator.
    ProviderDtls result =  (ProviderDtls)read$da.execute(null, key,
      false );
    return result;
  }
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.ProviderKey key)
    throws AppException, InformationalException {
    // Equivalent to read(nfIndicator, key, false).
    ProviderDtls result =  (ProviderDtls)read$da.execute(nfIndicator, key,
      false );
    return result;
  }
  
  /**
   * The metadata names ProviderKey as the first argument and ProviderDtls both as the second
   * argument and as the result class. modify nevertheless returns void and discards whatever
   * execute gives back.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, ProviderKey.class,
    ProviderDtls.class ,"modify", "Provider", "modify",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.modify", false), null
    , true , true ));
  
  /**
   * 
   *         Modifies an instance of Provider.
   */
  @Override
  public void modify(norvora.cpm.sl.entity.struct.ProviderKey key,
    ProviderDtls details) throws AppException, InformationalException {
    // The key selects the row and details carries the new values. They go to execute in that
    // order, matching the two argument classes declared in modify$da.
    modify$da.execute(null, key, details );
  }
  
  /**
   * This uses the "nsmodify" kind, and its payload is a ProviderStatusUpdateDetails rather than a
   * whole ProviderDtls as in modify. Its trailing flags are false, true, where insert and modify
   * pass true, true.
   */
  private final static DataAccess modifyProviderStatus$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( DataAccess.kNoResultClass, ProviderKey.class,
    ProviderStatusUpdateDetails.class ,"nsmodify",
    "Provider", "modifyProviderStatus", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.modifyProviderStatus", false)
    , null , false , true ));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#modifyProviderStatus
   * (norvora.cpm.sl.entity.struct.ProviderKey,
   * norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails)
   * 
   *         Modifies the Status and Reason details of an existing Provider.
   */
  @Override
  public void modifyProviderStatus(norvora.cpm.sl.entity.struct.ProviderKey key,
    ProviderStatusUpdateDetails details) throws AppException,
    InformationalException {
    // The key and details order is the same as in modify. The audit flag comes from its own
    // property name, so it can differ from the flag used by modify.
    modifyProviderStatus$da.execute(null, key, details );
  }
  
  /**
   * Joins Provider to its ConcernRole and, through AdministrationConcernRole, to the
   * AdministrationRole whose userName and statusCode match the key. There is no DISTINCT, so a
   * provider linked to that role by two AdministrationConcernRole rows comes back twice. Rows are
   * ordered by ConcernRole.primaryAlternateID. The INTO targets pair with the SELECT columns by
   * position, so the two lists have to grow and shrink together.
   */
  private static final String searchProvidersByUserName$SQLString = 
    "  SELECT    Provider.providerConcernRoleID,    Provider.providerEnquiryID,"+
    "    Provider.physicalCapacity,    Provider.paymentFrequency,"+
    "    Provider.methodOfPayment,    Provider.currencyType,"+
    "    Provider.reservationGracePeriod,    Provider.recordStatus,"+
    "    Provider.overrideMDRInd,    Provider.preferredSEMethod,"+
    "    Provider.areasSvdInfoTxtID,    Provider.clientInfoTextID,"+
    "    Provider.name,    Provider.nameUpper,    Provider.versionNo,"+
    "   Provider.enrollmentDateTime,    Provider.endDateTime"+
    "  INTO    :providerConcernRoleID,    :providerEnquiryID,"+
    "    :physicalCapacity,    :paymentFrequency,    :methodOfPayment,"+
    "    :currencyType,    :reservationGracePeriod,    :recordStatus,"+
    "    :overrideMDRInd,    :preferredSEMethod,    :areasSvdInfoTxtID,"+
    "    :clientInfoTextID,    :name,    :nameUpper,    :versionNo,"+
    "   :enrollmentDateTime,    :endDateTime"+
    "  FROM    Provider,    ConcernRole,    AdministrationConcernRole,"+
    "    AdministrationRole"+
    "   WHERE ConcernRole.concernRoleID = Provider.providerConcernRoleID"+
    "     AND AdministrationRole.userName = :userName"+
    "     AND AdministrationRole.statusCode = :statusCode"+
    "     AND AdministrationRole.administrationRoleID"+
    " = AdministrationConcernRole.administrationRoleID"+
    "     AND AdministrationConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID"+
    "   ORDER BY ConcernRole.primaryAlternateID  ";
  
  /**
   * Read-only "nsmulti" kind taking a StatusKey and giving ProviderDtls rows. The audit argument
   * is the literal false, not a property lookup, and the SQL text above is passed in directly.
   */
  private final static DataAccess searchProvidersByUserName$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, StatusKey.class,
    DataAccess.kNoArg2Class,"nsmulti", "Provider",
    "searchProvidersByUserName", false , searchProvidersByUserName$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProvidersByUserName
   * (norvora.cpm.sl.entity.struct.StatusKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves all Providers associated with a user name.
   */
  @Override
  public void searchProvidersByUserName(
    norvora.cpm.sl.entity.struct.StatusKey statusKey,
    ReadmultiOperation<ProviderDtls> rmop)
    throws AppException, InformationalException {
    // The caller-owned rmop receives the rows. The trailing false is the same value the list
    // overload below passes.
    searchProvidersByUserName$da.execute(null, statusKey, rmop,
      false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProvidersByUserName
   * (norvora.cpm.sl.entity.struct.StatusKey)
   * 
   *         Retrieves all Providers associated with a user name.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtlsList
    searchProvidersByUserName(norvora.cpm.sl.entity.struct.StatusKey statusKey)
      throws AppException, InformationalException {
    // A fresh list on every call, so rows from one call never appear in another.
    ProviderDtlsList result = new ProviderDtlsList();
    // The StandardReadmultiOperation is built with Configuration.getReadMultiMax(), result.dtls
    // and false, and it is what puts rows into that list. The cast to raw ReadmultiOperation is
    // unchecked, so only the result class in the metadata ties the rows to ProviderDtls.
    searchProvidersByUserName$da.execute(null, statusKey,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    // The returned list is never null. When no rows match, it comes back as it was created.
    return result;
  }
  
  /**
   * Each optional filter has the form (:flag = '0' OR condition). A flag of '0' makes the bracket
   * true so the filter drops out, and any other value applies the condition. For example,
   * searchByName = '1' and name = 'SMI%' with the other flags '0' keeps providers whose
   * upper-cased concernRoleName starts with SMI. Only the column side is upper-cased, so the
   * pattern must already be upper case. ProviderCategoryPeriod is joined twice: CategoryPeriod
   * drives the category and type filters, and PrimaryCategory requires a period of the same
   * provider with primaryInd = :primaryCategoryInd. Without DISTINCT, a provider repeats once per
   * matching period, primary period and type combination.
   */
  private static final String searchBy$SQLString = 
    "  SELECT    Provider.providerConcernRoleID,    Provider.providerEnquiryID,"+
    "    Provider.physicalCapacity,    Provider.paymentFrequency,"+
    "    Provider.methodOfPayment,    Provider.currencyType,"+
    "    Provider.reservationGracePeriod,    Provider.overrideMDRInd,"+
    "    Provider.preferredSEMethod,    Provider.areasSvdInfoTxtID,"+
    "    Provider.clientInfoTextID,    Provider.recordStatus,"+
    "    Provider.versionNo,    Provider.enrollmentDateTime,"+
    "    Provider.endDateTime"+
    "  INTO    :providerConcernRoleID,    :providerEnquiryID,"+
    "    :physicalCapacity,    :paymentFrequency,    :methodOfPayment,"+
    "    :currencyType,    :reservationGracePeriod,    :overrideMDRInd,"+
    "    :preferredSEMethod,    :areasSvdInfoTxtID,    :clientInfoTextID,"+
    "    :recordStatus,    :versionNo,    :enrollmentDateTime,"+
    "    :endDateTime"+
    "  FROM    Provider,    ConcernRole,    ProviderCategoryPeriod"+
    " CategoryPeriod,    ProviderCategoryPeriod PrimaryCategory,"+
    "    ProviderType"+
    "   WHERE     (      :searchByName = '0'       OR"+
    " upper(ConcernRole.concernRoleName) like :name     )     AND     ("+
    "      :searchByReferenceNumber = '0'       OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber     )     AND"+
    " ConcernRole.concernRoleID = Provider.providerConcernRoleID     AND"+
    " Provider.providerConcernRoleID"+
    " = CategoryPeriod.providerConcernRoleID     AND"+
    " CategoryPeriod.providerConcernRoleID"+
    " = PrimaryCategory.providerConcernRoleID     AND"+
    " CategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID     AND"+
    " PrimaryCategory.primaryInd = :primaryCategoryInd     AND     ("+
    "      :searchByCategory = '0'       OR"+
    " CategoryPeriod.category = :category     )     AND     ("+
    "      :searchByType = '0'       OR"+
    " ProviderType.type = :providerCategoryType     )"+
    "   ORDER BY ConcernRole.primaryAlternateID  ";
  
  /**
   * Same "nsmulti" pattern as the user-name search, keyed by SearchProviderKey. That key supplies
   * every host variable in the SQL, the '0' flags included.
   */
  private final static DataAccess searchBy$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, SearchProviderKey.class,
    DataAccess.kNoArg2Class,"nsmulti", "Provider", "searchBy",
    false , searchBy$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchBy
   * (norvora.cpm.sl.entity.struct.SearchProviderKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves details of a Provider.
   */
  @Override
  public void searchBy(norvora.cpm.sl.entity.struct.SearchProviderKey searchKey,
    ReadmultiOperation<ProviderDtls> rmop)
    throws AppException, InformationalException {
    // Rows go to the caller's rmop in primaryAlternateID order, as set by the ORDER BY.
    searchBy$da.execute(null, searchKey, rmop, false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchBy
   * (norvora.cpm.sl.entity.struct.SearchProviderKey)
   * 
   *         Retrieves details of a Provider.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtlsList
    searchBy(norvora.cpm.sl.entity.struct.SearchProviderKey searchKey)
      throws AppException, InformationalException {
    ProviderDtlsList result = new ProviderDtlsList();
    // Same collection pattern as searchProvidersByUserName. The list keeps the database's
    // primaryAlternateID order.
    searchBy$da.execute(null, searchKey,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * AddressElement is joined twice on the provider's primary address: as addressLine1 with
   * elementType = :addressTypeCode, and as city with :cityTypeCode. These joins are unconditional,
   * so a provider with no primary address, or lacking either element, is left out even when
   * searchByStreet1 and searchByCity are '0'. Street and city matching uses LIKE on upper-cased
   * element values. For example, searchByCity = '1' and city = 'SPRING%' matches a city element of
   * 'Springfield'. The name and reference filters follow the same '0'-disables form as searchBy.
   */
  private static final String searchByProviderEnrollment$SQLString = 
    "  SELECT    Provider.providerConcernRoleID,    Provider.providerEnquiryID,"+
    "    Provider.physicalCapacity,    Provider.paymentFrequency,"+
    "    Provider.methodOfPayment,    Provider.currencyType,"+
    "    Provider.reservationGracePeriod,    Provider.overrideMDRInd,"+
    "    Provider.preferredSEMethod,    Provider.areasSvdInfoTxtID,"+
    "    Provider.clientInfoTextID,    Provider.recordStatus,"+
    "    Provider.name,    Provider.nameUpper,    Provider.versionNo,"+
    "    Provider.enrollmentDateTime,    Provider.endDateTime"+
    "  INTO    :providerConcernRoleID,    :providerEnquiryID,"+
    "    :physicalCapacity,    :paymentFrequency,    :methodOfPayment,"+
    "    :currencyType,    :reservationGracePeriod,    :overrideMDRInd,"+
    "    :preferredSEMethod,    :areasSvdInfoTxtID,    :clientInfoTextID,"+
    "    :recordStatus,    :name,    :nameUpper,    :versionNo,"+
    "   :enrollmentDateTime,    :endDateTime"+
    "  FROM    Provider,    ConcernRole,    AddressElement city,"+
    "    AddressElement addressLine1"+
    "   WHERE     (      :searchByName = '0'       OR"+
    " upper(ConcernRole.concernRoleName) like :name     )     AND     ("+
    "      :searchByReferenceNumber = '0'       OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber     )     AND"+
    " ConcernRole.concernRoleID = Provider.providerConcernRoleID     AND"+
    " addressLine1.addressID = ConcernRole.primaryAddressID     AND"+
    " addressLine1.elementType = :addressTypeCode     AND"+
    " city.addressID = ConcernRole.primaryAddressID     AND"+
    " city.elementType = :cityTypeCode     AND     (      :searchByStreet1 = '0'"+
    "       OR upper(addressLine1.elementValue) like :street1     )     AND     ("+
    "      :searchByCity = '0'       OR"+
    " upper(city.elementValue) like :city     )   ORDER BY"+
    " ConcernRole.primaryAlternateID  ";
  
  /**
   * Keyed by SearchProviderEnrollmentKey. No category or type tables are joined, unlike searchBy,
   * so a provider needs no ProviderCategoryPeriod row to appear.
   */
  private final static DataAccess searchByProviderEnrollment$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, SearchProviderEnrollmentKey.class,
    DataAccess.kNoArg2Class,"nsmulti", "Provider",
    "searchByProviderEnrollment", false ,
    searchByProviderEnrollment$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchByProviderEnrollment
   * (norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves details of a Provider.
   */
  @Override
  public void searchByProviderEnrollment(
    norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey searchKey,
    ReadmultiOperation<ProviderDtls> rmop)
    throws AppException, InformationalException {
    // The caller-owned rmop receives each matching ProviderDtls.
    searchByProviderEnrollment$da.execute(null, searchKey, rmop,
      false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchByProviderEnrollment
   * (norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey)
   * 
   *         Retrieves details of a Provider.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtlsList
    searchByProviderEnrollment(
      norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey searchKey)
      throws AppException, InformationalException {
    ProviderDtlsList result = new ProviderDtlsList();
    // Same collection pattern as the other list overloads, ordered by primaryAlternateID.
    searchByProviderEnrollment$da.execute(null, searchKey,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Selects the payment instruments whose caseNomineeID equals the key's. There is no ORDER BY and
   * no record-status condition, so row order is whatever the database returns and every status is
   * included.
   */
  private static final String searchPaymentInstrumentByCaseNominee$SQLString = 
    " SELECT   PaymentInstrument.amount,   PaymentInstrument.currencyTypeCode,"+
    "   PaymentInstrument.effectiveDate,   PaymentInstrument.pmtInstrumentID,"+
    "   PaymentInstrument.creationDate,"+
    "   PaymentInstrument.reconcilStatusCode"+
    " INTO   :amount,   :currencyTypeCode,   :effectiveDate,"+
    "   :pmtInstrumentID,   :creationDate,   :reconcilStatusCode"+
    "  FROM   PaymentInstrument  WHERE PaymentInstrument.caseNomineeID"+
    " = :caseNomineeID ";
  
  /**
   * Rows are core PaymentInstrumentDtls even though the operation belongs to the Provider entity.
   * Only the six columns in the INTO list are set by this query.
   */
  private final static DataAccess searchPaymentInstrumentByCaseNominee$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( PaymentInstrumentDtls.class, CaseNomineeKey.class,
    DataAccess.kNoArg2Class,"nsmulti", "Provider",
    "searchPaymentInstrumentByCaseNominee", false ,
    searchPaymentInstrumentByCaseNominee$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchPaymentInstrumentByCaseNominee
   * (norvora.core.sl.entity.struct.CaseNomineeKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves the payment instruments of a case nominee.
   */
  @Override
  public void searchPaymentInstrumentByCaseNominee(
    norvora.core.sl.entity.struct.CaseNomineeKey key,
    ReadmultiOperation<PaymentInstrumentDtls> rmop)
    throws AppException, InformationalException {
    // Rows reach the caller's rmop one PaymentInstrumentDtls at a time.
    searchPaymentInstrumentByCaseNominee$da.execute(null, key, rmop,
      false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchPaymentInstrumentByCaseNominee
   * (norvora.core.sl.entity.struct.CaseNomineeKey)
   * 
   *         Retrieves the payment instruments of a case nominee.
   */
  @Override
  public norvora.core.struct.PaymentInstrumentDtlsList
    searchPaymentInstrumentByCaseNominee(
      norvora.core.sl.entity.struct.CaseNomineeKey key)
      throws AppException, InformationalException {
    PaymentInstrumentDtlsList result = new PaymentInstrumentDtlsList();
    // The list overload collects into result.dtls of a core PaymentInstrumentDtlsList.
    searchPaymentInstrumentByCaseNominee$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Uses the "nkreadmulti" kind with no argument class and passes DataAccess.kNoOrderClause and
   * kNoWhereClause where the searches pass SQL. So no condition narrows the Provider rows and no
   * order is requested. Unlike the custom searches, its audit flag comes from a property.
   */
  private final static DataAccess readAll$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, DataAccess.kNoArg1Class
    ,DataAccess.kNoArg2Class,"nkreadmulti", "Provider",
    "readAll", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.readAll", false)
    , DataAccess.kNoOrderClause, DataAccess.kNoWhereClause) );
  
  /**
   * 
   *         Reads all Providers
   */
  @Override
  public void readAll(
    ReadmultiOperation<ProviderDtls> rmop)
    throws AppException, InformationalException {
    // This kind has no key struct, so null goes in the key position.
    readAll$da.execute(null, null, rmop, false );
  }
  
  /**
   * 
   *         Reads all Providers
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtlsList
    readAll() throws AppException, InformationalException {
    ProviderDtlsList result = new ProviderDtlsList();
    // The same getReadMultiMax() value is given here as in the filtered searches, even though no
    // WHERE clause narrows the rows read.
    readAll$da.execute(null, null,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Follows the CaseDecisionFinancialComp rows that carry :financialCompID to their
   * CaseDecisionObjective. Each link gives one row, so a component tied to two objectives yields
   * two CaseDecisionObjectiveDtls.
   */
  private static final String searchRelatedReferenceByILI$SQLString = 
    " SELECT   CaseDecisionObjective.relatedReference,"+
    "   CaseDecisionObjective.caseDecisionObjectiveID,"+
    "   CaseDecisionObjective.caseDecisionID,"+
    "   CaseDecisionObjective.concernRoleID,"+
    "   CaseDecisionObjective.objectiveID"+
    " INTO   :relatedReference,   :caseDecisionObjectiveID,"+
    "   :caseDecisionID,   :concernRoleID,   :objectiveID"+
    "  FROM   CaseDecisionFinancialComp,   CaseDecisionObjective"+
    "  WHERE CaseDecisionFinancialComp.financialCompID = :financialCompID"+
    "    AND CaseDecisionObjective.caseDecisionObjectiveID"+
    " = CaseDecisionFinancialComp.caseDecisionObjectiveID ";
  
  /**
   * The result is the core CaseDecisionObjectiveDtls. Only relatedReference, the three ID columns
   * and objectiveID are selected into it.
   */
  private final static DataAccess searchRelatedReferenceByILI$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( CaseDecisionObjectiveDtls.class, FinancialCompIDKey.class,
    DataAccess.kNoArg2Class,"nsmulti", "Provider",
    "searchRelatedReferenceByILI", false ,
    searchRelatedReferenceByILI$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchRelatedReferenceByILI
   * (norvora.core.struct.FinancialCompIDKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves details of a Related Reference.
   */
  @Override
  public void searchRelatedReferenceByILI(
    norvora.core.struct.FinancialCompIDKey key,
    ReadmultiOperation<CaseDecisionObjectiveDtls> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives one CaseDecisionObjectiveDtls per link row.
    searchRelatedReferenceByILI$da.execute(null, key, rmop,
      false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchRelatedReferenceByILI
   * (norvora.core.struct.FinancialCompIDKey)
   * 
   *         Retrieves details of a Related Reference.
   */
  @Override
  public norvora.core.struct.CaseDecisionObjectiveDtlsList
    searchRelatedReferenceByILI(norvora.core.struct.FinancialCompIDKey key)
      throws AppException, InformationalException {
    CaseDecisionObjectiveDtlsList result = new CaseDecisionObjectiveDtlsList();
    // Fills result.dtls of a CaseDecisionObjectiveDtlsList with no defined order, since the SQL
    // has no ORDER BY.
    searchRelatedReferenceByILI$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Single-row read keyed by ProviderEnquiryKey, using the "nsread" kind with no SQL text. The
   * four readByEnquiry overloads share it just as the read overloads share read$da.
   */
  private final static DataAccess readByEnquiry$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class, ProviderEnquiryKey.class,
    DataAccess.kNoArg2Class,"nsread", "Provider",
    "readByEnquiry", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.readByEnquiry", false)
    , null , false ));
  
  /**
   * 
   *         Read a Provider by Enquiry
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls readByEnquiry(
    norvora.cpm.sl.entity.struct.ProviderEnquiryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The cast must match the ProviderDtls result class in readByEnquiry$da. forUpdate is
    // forwarded as given.
    ProviderDtls result =  (ProviderDtls)readByEnquiry$da.execute(null,
      key, forUpdate );
    return result;
  }
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls readByEnquiry(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.ProviderEnquiryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's NotFoundIndicator replaces null, and everything else matches the overload
    // above.
    ProviderDtls result =  (ProviderDtls)readByEnquiry$da.execute(nfIndicator,
      key, forUpdate );
    return result;
  }
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls
    readByEnquiry(
      norvora.cpm.sl.entity.struct.ProviderEnquiryKey key)
      throws AppException, InformationalException {
    // Defaults the indicator to null and forUpdate to false.
    ProviderDtls result =  (ProviderDtls)readByEnquiry$da.execute(null,
      key, false );
    return result;
  }
  
  /**
   * 
   *         Read a Provider
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtls readByEnquiry(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.ProviderEnquiryKey key)
    throws AppException, InformationalException {
    // Defaults forUpdate to false and keeps the caller's indicator.
    ProviderDtls result =  (ProviderDtls)readByEnquiry$da.execute(nfIndicator,
      key, false );
    return result;
  }
  
  /**
   * Returns one row per distinct pair of providerConcernRoleID and userName, so a provider with
   * two current owners of type :userType appears twice. Only links with
   * AdministrationConcernRole.endDate IS NULL count. Owner filtering uses upper(userName) LIKE
   * :ownerName under :searchByOwner, alongside the '0'-disables filters for name, reference,
   * category and type. There is no ORDER BY. The three entries carry the same clauses and differ
   * in spacing.
   */
  private static final String[] searchProvider$SQLStringArray = {
    "  SELECT    DISTINCT(Provider.providerConcernRoleID),"+
    "    AdministrationRole.userName  INTO    :providerConcernRoleID,"+
    "    :owner   FROM    Provider,    ConcernRole,"+
    "    ProviderCategoryPeriod,    ProviderType,"+
    "    AdministrationConcernRole,    AdministrationRole"+
    "   WHERE     (      :searchByName = '0'       OR"+
    " upper(ConcernRole.concernRoleName) like :name     )     AND     (      "+
    ":searchByReferenceNumber = '0'       OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber     )     AND"+
    " ConcernRole.concernRoleID = Provider.providerConcernRoleID     AND"+
    " Provider.providerConcernRoleID"+
    " = ProviderCategoryPeriod.providerConcernRoleID     AND"+
    " ProviderCategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID     AND"+
    " AdministrationRole.administrationRoleID"+
    " = AdministrationConcernRole.administrationRoleID     AND"+
    " AdministrationConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID     AND"+
    " AdministrationConcernRole.typeCode = :userType    AND"+
    " AdministrationConcernRole.endDate is NULL    AND     (      "+
    ":searchByCategory = '0'       OR"+
    " ProviderCategoryPeriod.category = :category     )     AND     (      "+
    ":searchByType = '0'       OR"+
    " ProviderType.type = :providerCategoryType     )     AND     (      "+
    ":searchByOwner = '0'       OR       (        upper(AdministrationRole.userName)"+
    " like :ownerName       )     )  "  ,
    "SELECT DISTINCT(Provider.providerConcernRoleID), AdministrationRole.userName"+
    " INTO :providerConcernRoleID, :owner FROM Provider, ConcernRole,"+
    " ProviderCategoryPeriod, ProviderType, AdministrationConcernRole,"+
    " AdministrationRole WHERE ( :searchByName = '0' OR"+
    " upper(ConcernRole.concernRoleName) like :name ) AND ("+
    " :searchByReferenceNumber = '0' OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber ) AND"+
    " ConcernRole.concernRoleID = Provider.providerConcernRoleID AND"+
    " Provider.providerConcernRoleID"+
    " = ProviderCategoryPeriod.providerConcernRoleID AND"+
    " ProviderCategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID AND"+
    " AdministrationRole.administrationRoleID"+
    " = AdministrationConcernRole.administrationRoleID AND"+
    " AdministrationConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID AND"+
    " AdministrationConcernRole.typeCode = :userType AND"+
    " AdministrationConcernRole.endDate is NULL AND ( :searchByCategory"+
    " = '0' OR ProviderCategoryPeriod.category = :category ) AND ("+
    " :searchByType = '0' OR ProviderType.type = :providerCategoryType ) AND"+
    " ( :searchByOwner = '0' OR ( upper(AdministrationRole.userName) like"+
    " :ownerName ) ) "  ,
    "SELECT DISTINCT(Provider.providerConcernRoleID), AdministrationRole.userName"+
    " INTO :providerConcernRoleID, :owner FROM Provider, ConcernRole,"+
    " ProviderCategoryPeriod, ProviderType, AdministrationConcernRole,"+
    " AdministrationRole WHERE ( :searchByName = '0' OR"+
    " upper(ConcernRole.concernRoleName) like :name ) AND ("+
    " :searchByReferenceNumber = '0' OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber ) AND"+
    " ConcernRole.concernRoleID = Provider.providerConcernRoleID AND"+
    " Provider.providerConcernRoleID"+
    " = ProviderCategoryPeriod.providerConcernRoleID AND"+
    " ProviderCategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID AND"+
    " AdministrationRole.administrationRoleID"+
    " = AdministrationConcernRole.administrationRoleID AND"+
    " AdministrationConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID AND"+
    " AdministrationConcernRole.typeCode = :userType AND"+
    " AdministrationConcernRole.endDate is NULL AND ( :searchByCategory"+
    " = '0' OR ProviderCategoryPeriod.category = :category ) AND ("+
    " :searchByType = '0' OR ProviderType.type = :providerCategoryType ) AND"+
    " ( :searchByOwner = '0' OR ( upper(AdministrationRole.userName) like"+
    " :ownerName ) ) "  };
  
  /**
   * The entry is chosen once, during class initialisation, by
   * DataAccessFactory.getIndexOfSQLString(). An index outside 0..2 throws
   * ArrayIndexOutOfBoundsException and the class fails to initialise. This field must stay above
   * searchProvider$da, because Java rejects a simple-name reference in a static initialiser to a
   * field declared later.
   */
  private static final String searchProvider$SQLString = searchProvider$SQLStringArray[
    DataAccessFactory.getIndexOfSQLString()];
  
  /**
   * ProviderSearchDetails receives only providerConcernRoleID and owner, matching the two INTO
   * targets.
   */
  private final static DataAccess searchProvider$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderSearchDetails.class, ProviderSearchKey.class,
    DataAccess.kNoArg2Class,"nsmulti", "Provider", "searchProvider",
    false , searchProvider$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProvider
   * (norvora.cpm.sl.entity.struct.ProviderSearchKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Searches for a provider.
   */
  @Override
  public void searchProvider(
    norvora.cpm.sl.entity.struct.ProviderSearchKey key,
    ReadmultiOperation<ProviderSearchDetails> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives each distinct provider and owner pair.
    searchProvider$da.execute(null, key, rmop, false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProvider
   * (norvora.cpm.sl.entity.struct.ProviderSearchKey)
   * 
   *         Searches for a provider.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderSearchDetailsList
    searchProvider(
      norvora.cpm.sl.entity.struct.ProviderSearchKey key)
      throws AppException, InformationalException {
    ProviderSearchDetailsList result = new ProviderSearchDetailsList();
    // Collects the pairs into result.dtls. The SQL requests no ORDER BY, so order is whatever the
    // database returns.
    searchProvider$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Lists providers offering :serviceOfferingID whose offering is current on the database's
   * CURRENT_DATE: startDate on or before today, and endDate today or later, or null. The Provider
   * and ProviderOffering record statuses are compared with fixed literals written into the SQL,
   * not bound from the key. Address is inner-joined on the primary address, so a provider without
   * one never appears even when searchByAddress is '0'. DISTINCT spans all eight columns, so a
   * provider with two category or type rows still yields two rows. Rows are ordered by
   * providerConcernRoleID.
   */
  private static final String[] searchProviderServiceOffering$SQLStringArray = {
    " SELECT   DISTINCT(Provider.providerConcernRoleID),"+
    "   ConcernRole.primaryAlternateID,   ConcernRole.concernRoleName,"+
    "   ProviderCategoryPeriod.category,   Provider.recordStatus,"+
    "   ProviderType.type,   ProviderOffering.startDate,"+
    "   ProviderOffering.endDate"+
    " INTO   :providerConcernRoleID,   :primaryAlternateID,"+
    "   :concernRoleName,   :category,   :recordStatus,   :providerType,"+
    "   :startDate,   :endDate"+
    "  FROM   Provider,   ConcernRole,   ProviderCategoryPeriod,"+
    "   ProviderType,   ProviderOffering,   Address"+
    "  WHERE ProviderOffering.providerConcernRoleID"+
    " = Provider.providerConcernRoleID    AND ProviderOffering.serviceOfferingID"+
    " = :serviceOfferingID    AND ConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID    AND Provider.providerConcernRoleID"+
    " = ProviderCategoryPeriod.providerConcernRoleID    AND"+
    " ProviderCategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID    AND"+
    " ConcernRole.primaryAddressID =Address.addressID    AND"+
    " Provider.recordStatus ='PS3'    AND    (     ProviderOffering.startDate"+
    " <= CURRENT_DATE      AND      (       ProviderOffering.endDate"+
    " >= CURRENT_DATE        OR ProviderOffering.endDate IS NULL      )    )"+
    "    AND ProviderOffering.recordStatus ='POS2'    AND    (     "+
    ":searchByName = '0'      OR"+
    " upper(ConcernRole.concernRoleName) like :providerName    )    AND    ("+
    "     :searchByReferenceNumber = '0'      OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber    )    AND    ("+
    "     :searchByType = '0'      OR"+
    " ProviderType.type = :providerCategoryType    )    AND    (     "+
    ":searchByCategory = '0'      OR"+
    " ProviderCategoryPeriod.category = :category    )    AND    (     "+
    ":searchByAddress = '0'      OR upper(Address.addressData) like :address    )"+
    "  ORDER BY Provider.providerConcernRoleID "  ,
    "SELECT DISTINCT(Provider.providerConcernRoleID),"+
    " ConcernRole.primaryAlternateID, ConcernRole.concernRoleName,"+
    " ProviderCategoryPeriod.category, Provider.recordStatus,"+
    " ProviderType.type, ProviderOffering.startDate, ProviderOffering.endDate"+
    " INTO :providerConcernRoleID, :primaryAlternateID, :concernRoleName,"+
    " :category, :recordStatus, :providerType, :startDate, :endDate FROM"+
    " Provider, ConcernRole, ProviderCategoryPeriod, ProviderType,"+
    " ProviderOffering, Address WHERE ProviderOffering.providerConcernRoleID"+
    " = Provider.providerConcernRoleID AND ProviderOffering.serviceOfferingID"+
    " = :serviceOfferingID AND ConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID AND Provider.providerConcernRoleID"+
    " = ProviderCategoryPeriod.providerConcernRoleID AND"+
    " ProviderCategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID AND"+
    " ConcernRole.primaryAddressID =Address.addressID AND"+
    " Provider.recordStatus ='PS3' AND ( ProviderOffering.startDate"+
    " <= CURRENT_DATE AND ( ProviderOffering.endDate >= CURRENT_DATE"+
    " OR ProviderOffering.endDate IS NULL ) ) AND ProviderOffering.recordStatus"+
    " ='POS2' AND ( :searchByName = '0' OR"+
    " upper(ConcernRole.concernRoleName) like :providerName ) AND ("+
    " :searchByReferenceNumber = '0' OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber ) AND ( :searchByType"+
    " = '0' OR ProviderType.type = :providerCategoryType ) AND ("+
    " :searchByCategory = '0' OR ProviderCategoryPeriod.category = :category"+
    " ) AND ( :searchByAddress = '0' OR upper(Address.addressData) like :address"+
    " ) ORDER BY Provider.providerConcernRoleID "  ,
    "SELECT DISTINCT(Provider.providerConcernRoleID),"+
    " ConcernRole.primaryAlternateID, ConcernRole.concernRoleName,"+
    " ProviderCategoryPeriod.category, Provider.recordStatus,"+
    " ProviderType.type, ProviderOffering.startDate, ProviderOffering.endDate"+
    " INTO :providerConcernRoleID, :primaryAlternateID, :concernRoleName,"+
    " :category, :recordStatus, :providerType, :startDate, :endDate FROM"+
    " Provider, ConcernRole, ProviderCategoryPeriod, ProviderType,"+
    " ProviderOffering, Address WHERE ProviderOffering.providerConcernRoleID"+
    " = Provider.providerConcernRoleID AND ProviderOffering.serviceOfferingID"+
    " = :serviceOfferingID AND ConcernRole.concernRoleID"+
    " = Provider.providerConcernRoleID AND Provider.providerConcernRoleID"+
    " = ProviderCategoryPeriod.providerConcernRoleID AND"+
    " ProviderCategoryPeriod.providerCategoryID"+
    " = ProviderType.providerCategoryID AND"+
    " ConcernRole.primaryAddressID =Address.addressID AND"+
    " Provider.recordStatus ='PS3' AND ( ProviderOffering.startDate"+
    " <= CURRENT_DATE AND ( ProviderOffering.endDate >= CURRENT_DATE"+
    " OR ProviderOffering.endDate IS NULL ) ) AND ProviderOffering.recordStatus"+
    " ='POS2' AND ( :searchByName = '0' OR"+
    " upper(ConcernRole.concernRoleName) like :providerName ) AND ("+
    " :searchByReferenceNumber = '0' OR"+
    " ConcernRole.primaryAlternateID = :referenceNumber ) AND ( :searchByType"+
    " = '0' OR ProviderType.type = :providerCategoryType ) AND ("+
    " :searchByCategory = '0' OR ProviderCategoryPeriod.category = :category"+
    " ) AND ( :searchByAddress = '0' OR upper(Address.addressData) like :address"+
    " ) ORDER BY Provider.providerConcernRoleID "  };
  
  /**
   * Chosen by the same index as searchProvider$SQLString, with the same out-of-range failure and
   * the same need to stay above its DataAccess.
   */
  private static final String searchProviderServiceOffering$SQLString = searchProviderServiceOffering$SQLStringArray[
    DataAccessFactory.getIndexOfSQLString()];
  
  /**
   * Keyed by ProviderServiceOfferingSearchKey, with rows given as
   * ProviderServiceOfferingSearchResults.
   */
  private final static DataAccess searchProviderServiceOffering$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderServiceOfferingSearchResults.class,
    ProviderServiceOfferingSearchKey.class,DataAccess.kNoArg2Class,
    "nsmulti", "Provider", "searchProviderServiceOffering", false , searchProviderServiceOffering$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProviderServiceOffering
   * (norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves Provider Service Offerings.
   */
  @Override
  public void searchProviderServiceOffering(
    norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey key,
    ReadmultiOperation<ProviderServiceOfferingSearchResults> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives the rows in providerConcernRoleID order.
    searchProviderServiceOffering$da.execute(null, key, rmop,
      false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProviderServiceOffering
   * (norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey)
   * 
   *         Retrieves Provider Service Offerings.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchResultsList
    searchProviderServiceOffering(
      norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey key)
      throws AppException, InformationalException {
    ProviderServiceOfferingSearchResultsList result = new ProviderServiceOfferingSearchResultsList();
    // Collects into result.dtls in providerConcernRoleID order.
    searchProviderServiceOffering$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Each entry is only a predicate, not a full SELECT. It ANDs three clauses, and each one is
   * either disabled by a '0' flag or restricts Provider.providerConcernRoleID through an IN
   * subquery that also requires :providerStatus. For example, with only searchByServiceOffering =
   * '1', the predicate keeps providers that have an offering of :serviceOfferingID in
   * :providerOfferingStatus, active on :searchDate, whose ServiceOffering has :activeStatus. With
   * all three flags '0', the predicate holds for every row, whatever the provider's status.
   */
  private static final String[] searchProvidersForFacilityInformation$SQLStringArray = {
    "(:searchByProvider = '0' OR    Provider.providerConcernRoleID IN"+
    "   (SELECT      Provider.providerConcernRoleID   FROM"+
    " \tProvider   WHERE  \tProvider.providerConcernRoleID = :providerConcernRoleID"+
    " \tAND Provider.recordStatus = :providerStatus )) AND ( :searchByServiceOffering"+
    " = '0' OR   Provider.providerConcernRoleID IN  (SELECT"+
    "      Provider.providerConcernRoleID   FROM \tProvider,  \tProviderOffering"+
    ",  \tServiceOffering   WHERE \tServiceOffering.serviceOfferingID = :serviceOfferingID"+
    " \tAND ServiceOffering.recordStatus = :activeStatus \tAND ServiceOffering.serviceOfferingID"+
    " = ProviderOffering.serviceOfferingID \tAND ProviderOffering.recordStatus"+
    " = :providerOfferingStatus \tAND ProviderOffering.startDate <="+
    " :searchDate \tAND (ProviderOffering.endDate >= :searchDate OR"+
    " ProviderOffering.endDate IS NULL)\t \tAND"+
    " ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID"+
    " \tAND Provider.recordStatus = :providerStatus )) AND ("+
    " :searchByProviderType = '0' OR   Provider.providerConcernRoleID IN "+
    " (SELECT      Provider.providerConcernRoleID   FROM"+
    "      Provider,  \tProviderCategoryPeriod,  \tProviderType"+
    "   WHERE     ProviderType.type = :providerType \tAND"+
    " ProviderType.recordStatus = :activeStatus \tAND ProviderType.providerCategoryID"+
    " = ProviderCategoryPeriod.providerCategoryID \tAND"+
    " ProviderCategoryPeriod.recordStatus = :activeStatus \tAND"+
    " ProviderCategoryPeriod.startDate <= :searchDate \tAND"+
    " (ProviderCategoryPeriod.endDate >= :searchDate OR"+
    " ProviderCategoryPeriod.endDate IS NULL) \tAND"+
    " ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID"+
    " \tAND Provider.recordStatus = :providerStatus )) "  ,
    "(:searchByProvider = '0' OR Provider.providerConcernRoleID IN"+
    " (SELECT Provider.providerConcernRoleID FROM Provider WHERE"+
    " Provider.providerConcernRoleID = :providerConcernRoleID AND"+
    " Provider.recordStatus = :providerStatus )) AND ( :searchByServiceOffering"+
    " = '0' OR Provider.providerConcernRoleID IN (SELECT"+
    " Provider.providerConcernRoleID FROM Provider, ProviderOffering,"+
    " ServiceOffering WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID"+
    " AND ServiceOffering.recordStatus = :activeStatus AND"+
    " ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID"+
    " AND ProviderOffering.recordStatus = :providerOfferingStatus AND"+
    " ProviderOffering.startDate <= :searchDate AND"+
    " (ProviderOffering.endDate >= :searchDate OR ProviderOffering.endDate"+
    " IS NULL) AND ProviderOffering.providerConcernRoleID"+
    " = Provider.providerConcernRoleID AND Provider.recordStatus = :providerStatus"+
    " )) AND ( :searchByProviderType = '0' OR"+
    " Provider.providerConcernRoleID IN (SELECT Provider.providerConcernRoleID"+
    " FROM Provider, ProviderCategoryPeriod, ProviderType WHERE"+
    " ProviderType.type = :providerType AND ProviderType.recordStatus"+
    " = :activeStatus AND ProviderType.providerCategoryID"+
    " = ProviderCategoryPeriod.providerCategoryID AND"+
    " ProviderCategoryPeriod.recordStatus = :activeStatus AND"+
    " ProviderCategoryPeriod.startDate <= :searchDate AND"+
    " (ProviderCategoryPeriod.endDate >= :searchDate OR"+
    " ProviderCategoryPeriod.endDate IS NULL) AND"+
    " ProviderCategoryPeriod.providerConcernRoleID"+
    " = Provider.providerConcernRoleID AND Provider.recordStatus = :providerStatus"+
    " )) "  ,
    "(:searchByProvider = '0' OR Provider.providerConcernRoleID IN"+
    " (SELECT Provider.providerConcernRoleID FROM Provider WHERE"+
    " Provider.providerConcernRoleID = :providerConcernRoleID AND"+
    " Provider.recordStatus = :providerStatus )) AND ( :searchByServiceOffering"+
    " = '0' OR Provider.providerConcernRoleID IN (SELECT"+
    " Provider.providerConcernRoleID FROM Provider, ProviderOffering,"+
    " ServiceOffering WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID"+
    " AND ServiceOffering.recordStatus = :activeStatus AND"+
    " ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID"+
    " AND ProviderOffering.recordStatus = :providerOfferingStatus AND"+
    " ProviderOffering.startDate <= :searchDate AND"+
    " (ProviderOffering.endDate >= :searchDate OR ProviderOffering.endDate"+
    " IS NULL) AND ProviderOffering.providerConcernRoleID"+
    " = Provider.providerConcernRoleID AND Provider.recordStatus = :providerStatus"+
    " )) AND ( :searchByProviderType = '0' OR"+
    " Provider.providerConcernRoleID IN (SELECT Provider.providerConcernRoleID"+
    " FROM Provider, ProviderCategoryPeriod, ProviderType WHERE"+
    " ProviderType.type = :providerType AND ProviderType.recordStatus"+
    " = :activeStatus AND ProviderType.providerCategoryID"+
    " = ProviderCategoryPeriod.providerCategoryID AND"+
    " ProviderCategoryPeriod.recordStatus = :activeStatus AND"+
    " ProviderCategoryPeriod.startDate <= :searchDate AND"+
    " (ProviderCategoryPeriod.endDate >= :searchDate OR"+
    " ProviderCategoryPeriod.endDate IS NULL) AND"+
    " ProviderCategoryPeriod.providerConcernRoleID"+
    " = Provider.providerConcernRoleID AND Provider.recordStatus = :providerStatus"+
    " )) "  };
  
  /**
   * Uses the same index choice as the other variant arrays. An out-of-range index stops class
   * initialisation, and this field must stay declared above
   * searchProvidersForFacilityInformation$da.
   */
  private static final String searchProvidersForFacilityInformation$SQLString = searchProvidersForFacilityInformation$SQLStringArray[
    DataAccessFactory.getIndexOfSQLString()];
  
  /**
   * Built with the "nsreadmulti" kind, a "providerConcernRoleID" argument and the predicate text,
   * where the "nsmulti" searches pass complete statements. Its audit flag comes from a property,
   * unlike theirs.
   */
  private final static DataAccess searchProvidersForFacilityInformation$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderDtls.class,
    RetrieveFacilityInformationKey.class, DataAccess.kNoArg2Class,
    "nsreadmulti", "Provider", "searchProvidersForFacilityInformation",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.Provider.searchProvidersForFacilityInformation", false)
    , "providerConcernRoleID" , searchProvidersForFacilityInformation$SQLString )
    );
  
  /**
   * Searches for a provider facility information.
   * 
   * @param key
   * Object that would hold the input values for the method.
   * @param rmop
   * Receives each matching Provider record.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public void searchProvidersForFacilityInformation(
    norvora.cpm.sl.struct.RetrieveFacilityInformationKey key,
    ReadmultiOperation<ProviderDtls> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives each ProviderDtls that satisfies the predicate.
    searchProvidersForFacilityInformation$da.execute(null, key,
      rmop, false );
  }
  
  /**
   * Searches for a provider facility information.
   * 
   * @param key
   * Object that would hold the input values for the method.
   * @return ProviderDtlsList List of Provider objects.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderDtlsList
    searchProvidersForFacilityInformation(
      norvora.cpm.sl.struct.RetrieveFacilityInformationKey key)
      throws AppException, InformationalException {
    ProviderDtlsList result = new ProviderDtlsList();
    // Collects matching ProviderDtls into result.dtls, as the other list overloads do.
    searchProvidersForFacilityInformation$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * ProviderParty rows for :providerConcernRoleID are inner-joined to the member's ConcernRole,
   * with the provider, category and record-status conditions placed in the ON clause. Category
   * uses LIKE, so a '%' pattern matches every category. ProviderBackgroundCheck is a left outer
   * join: a member with no check still appears with a null result, and a member with two checks
   * appears twice. The single :recordStatus value is applied with LIKE to both ProviderParty and
   * ProviderBackgroundCheck. Rows are ordered by the member's concernRoleID.
   */
  private static final String searchProviderMembersBackGroundCheckDetails$SQLString = 
    "  SELECT    ConcernRole.concernRoleID,    ConcernRole.concernRoleName,"+
    "    ProviderParty.providerConcernRoleID,    ProviderParty.providerPartyID,"+
    "    ProviderParty.startDate,    ProviderParty.endDate,"+
    "    ProviderParty.category,    ProviderParty.type,"+
    "    ProviderParty.position,    ProviderBackgroundCheck.result,"+
    "    ProviderParty.recordStatus"+
    "        INTO    :concernRoleID,    :concernRoleName,"+
    "    :providerConcernRoleID,    :providerPartyID,    :startDate,"+
    "    :endDate,    :category,    :type,    :position,    :result,"+
    "    :recordStatus"+
    "    FROM     ProviderParty     INNER JOIN     ConcernRole  "+
    "   ON     ProviderParty.partyConcernRoleID=ConcernRole.concernRoleID"+
    "      AND      ProviderParty.providerConcernRoleID"+
    "=:providerConcernRoleID         AND     ProviderParty.category like"+
    " :category       AND     ProviderParty.recordstatus like :recordStatus"+
    "       LEFT OUTER JOIN  ProviderBackgroundCheck     ON"+
    "     ProviderParty.providerPartyID=ProviderBackgroundCheck.providerPartyID"+
    "      AND     ProviderBackgroundCheck.recordstatus like :recordStatus"+
    "     ORDER BY ConcernRole.concernRoleID";
  
  /**
   * Keyed by SearchByProviderDetails, which supplies :providerConcernRoleID, :category and
   * :recordStatus.
   */
  private final static DataAccess searchProviderMembersBackGroundCheckDetails$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderMembersBackgroundCheckDetails.class,
    SearchByProviderDetails.class,DataAccess.kNoArg2Class,
    "nsmulti", "Provider",
    "searchProviderMembersBackGroundCheckDetails", false ,
    searchProviderMembersBackGroundCheckDetails$SQLString ));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProviderMembersBackGroundCheckDetails
   * (norvora.cpm.sl.entity.struct.SearchByProviderDetails,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Retrieves details of Providers members background check.
   */
  @Override
  public void searchProviderMembersBackGroundCheckDetails(
    norvora.cpm.sl.entity.struct.SearchByProviderDetails searchByProviderDetails,
    ReadmultiOperation<ProviderMembersBackgroundCheckDetails> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives one row per member and check pairing.
    searchProviderMembersBackGroundCheckDetails$da.execute(null,
      searchByProviderDetails, rmop, false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProviderMembersBackGroundCheckDetails
   * (norvora.cpm.sl.entity.struct.SearchByProviderDetails)
   * 
   *         Retrieves details of Providers members background check.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderMembersBackgroundCheckDetailsList
    searchProviderMembersBackGroundCheckDetails(
      norvora.cpm.sl.entity.struct.SearchByProviderDetails searchByProviderDetails)
      throws AppException, InformationalException {
    ProviderMembersBackgroundCheckDetailsList result = new ProviderMembersBackgroundCheckDetailsList();
    // Collects into result.dtls in member concernRoleID order.
    searchProviderMembersBackGroundCheckDetails$da.execute(null,
      searchByProviderDetails,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Single-row view of one investigation case, built from CaseHeader, its owner OrgObjectLink,
   * InvestigationDelivery and the case's ConcernRole, which must belong to a Provider. Email,
   * address, resolution and both contact-log views are left outer joins, so any of them can be
   * empty without losing the row. The resolution view keeps Resolution rows with :recordStatus and
   * takes the resolution text from ResolutionConfiguration. InitialContactLog takes the earliest
   * startDateTime among active contact logs linked to :caseID, then MIN(contactLogID) among active
   * logs at that time. LatestContactLog does the same with MAX both times.
   */
  private static final String readProviderInvestigationTabDetails$SQLString = 
    "SELECT    CaseHeader.statusCode,    CaseHeader.caseReference,"+
    "    InvestigationDelivery.investigationType,"+
    "    InvestigationDelivery.investigationSubtype,"+
    "    CaseHeader.registrationDate,    CaseHeader.concernRoleID,"+
    "    ConcernRole.concernRoleName,"+
    "    ConcernRole.primaryAlternateID,     ConcernRole.primaryPhoneNumberID, "+
    "    EmailAddress.emailAddress,    Address.addressData,"+
    "    OrgObjectLink.orgObjectLinkID,    Resolution.resolution,"+
    "    Resolution.creationDate,    InitialContactLog.startDateTime,"+
    "    InitialContactLog.contactLogType,    LatestContactLog.startDateTime,"+
    "    LatestContactLog.contactLogType"+
    "  INTO    :caseStatus,    :caseReference,    :investigationType,"+
    "    :investigationSubtype,    :registrationDate,    :concernRoleID,"+
    "    :concernRoleName,    :clientPrimaryAlternateID,"+
    "    :clientPhoneNumberID,    :clientEmailAddress,"+
    "    :clientAddressData,    :orgObjectLinkID,    :resolution,"+
    "    :resolutionCreationDate,    :initialContactStartDateTime,"+
    "    :initialContactType,    :latestContactStartDateTime,"+
    "    :latestContactType"+
    "  FROM    CaseHeader,    ConcernRole    LEFT OUTER JOIN EmailAddress "+
    "      ON ConcernRole.primaryEmailAddressID"+
    " = EmailAddress.emailAddressID    LEFT OUTER JOIN Address       ON"+
    " ConcernRole.primaryAddressID = Address.addressID,    Provider,"+
    "    OrgObjectLink,    InvestigationDelivery     LEFT OUTER JOIN "+
    "   (SELECT      ResolutionConfiguration.resolution,"+
    "      Resolution.creationDate,      Resolution.caseID    FROM"+
    "      Resolution,      ResolutionConfiguration    WHERE"+
    " Resolution.resolutionConfigurationID"+
    " = ResolutionConfiguration.resolutionConfigurationID      AND"+
    " Resolution.recordStatus = :recordStatus) Resolution ON"+
    " Resolution.caseID = InvestigationDelivery.caseID       LEFT OUTER"+
    " JOIN    (SELECT    ContactLog.contactLogType,    ContactLogLink.linkID,"+
    "    UniqueContactLog.startDateTime  FROM    ContactLogLink,"+
    "    ContactLog INNER JOIN  (SELECT      ContactLog.startDateTime"+
    " startDateTime,      MIN(ContactLog.contactLogID) contactLogID"+
    "    FROM      ContactLog,      ContactLogLink    WHERE"+
    " ContactLog.contactLogID = ContactLogLink.contactLogID"+
    "      AND ContactLog.recordStatus = :recordStatus"+
    "      AND ContactLogLink.recordStatus = :recordStatus"+
    "      AND ContactLog.startDateTime = (         SELECT"+
    " MIN(startDateTime)         FROM ContactLog, ContactLogLink"+
    "        WHERE ContactLog.contactLogID = ContactLogLink.contactLogID          AND"+
    " ContactLogLink.linkID = :caseID          AND"+
    " ContactLogLink.recordStatus = :recordStatus          AND"+
    " ContactLog.recordStatus = :recordStatus)"+
    "    GROUP BY ContactLog.startDateTime) UniqueContactLog ON"+
    " ContactLog.contactLogID = UniqueContactLog.contactLogID"+
    "    WHERE ContactLog.contactLogID = ContactLogLink.contactLogID"+
    "      AND ContactLog.recordStatus = :recordStatus"+
    "      AND ContactLogLink.recordStatus = :recordStatus) InitialContactLog"+
    " ON InitialContactLog.linkID = InvestigationDelivery.caseID       LEFT"+
    " OUTER JOIN    (SELECT    ContactLog.contactLogType,"+
    "    ContactLogLink.linkID,    UniqueContactLog.startDateTime  FROM"+
    "    ContactLogLink,    ContactLog INNER JOIN  (SELECT"+
    "      ContactLog.startDateTime startDateTime,"+
    "      MAX(ContactLog.contactLogID) contactLogID    FROM"+
    "      ContactLog,      ContactLogLink    WHERE"+
    " ContactLog.contactLogID = ContactLogLink.contactLogID"+
    "      AND ContactLog.recordStatus = :recordStatus"+
    "      AND ContactLogLink.recordStatus = :recordStatus"+
    "      AND ContactLog.startDateTime = (         SELECT"+
    " MAX(startDateTime)         FROM ContactLog, ContactLogLink"+
    "        WHERE ContactLog.contactLogID = ContactLogLink.contactLogID          AND"+
    " ContactLogLink.linkID = :caseID          AND"+
    " ContactLogLink.recordStatus = :recordStatus          AND"+
    " ContactLog.recordStatus = :recordStatus)"+
    "    GROUP BY ContactLog.startDateTime) UniqueContactLog ON"+
    " ContactLog.contactLogID = UniqueContactLog.contactLogID"+
    "    WHERE ContactLog.contactLogID = ContactLogLink.contactLogID"+
    "      AND ContactLog.recordStatus = :recordStatus"+
    "      AND ContactLogLink.recordStatus = :recordStatus) LatestContactLog"+
    " ON LatestContactLog.linkID = InvestigationDelivery.caseID     WHERE"+
    " InvestigationDelivery.caseID = :caseID    AND"+
    " InvestigationDelivery.caseID = CaseHeader.caseID    AND"+
    " OrgObjectLink.orgObjectLinkID = CaseHeader.ownerOrgObjectLinkID    AND"+
    " ConcernRole.concernRoleID = CaseHeader.concernRoleID    AND"+
    " provider.providerConcernRoleID = ConcernRole.concernRoleID  ";
  
  /**
   * The "ns" kind takes neither a ReadmultiOperation nor a forUpdate flag. CaseIDAndRecordStatus
   * supplies :caseID and :recordStatus, and that one :recordStatus is reused for Resolution,
   * ContactLog and ContactLogLink alike.
   */
  private final static DataAccess readProviderInvestigationTabDetails$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( InvestigationDeliveryTabDtls.class,
    CaseIDAndRecordStatus.class,DataAccess.kNoArg2Class,"ns",
    "Provider", "readProviderInvestigationTabDetails", false ,
    readProviderInvestigationTabDetails$SQLString ));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#readProviderInvestigationTabDetails
   * (norvora.core.struct.CaseIDAndRecordStatus)
   */
  @Override
  public InvestigationDeliveryTabDtls
    readProviderInvestigationTabDetails(
      norvora.core.struct.CaseIDAndRecordStatus caseIDAndRecordStatus)
      throws AppException, InformationalException {
    // The two-argument execute returns a single object. The cast must match the
    // InvestigationDeliveryTabDtls result class in the metadata.
    InvestigationDeliveryTabDtls result =  (InvestigationDeliveryTabDtls)readProviderInvestigationTabDetails$da.execute(null,
      caseIDAndRecordStatus);
    return
      result;
  }
  
  /**
   * Walks from one FinancialInstruction through its InstructionLineItem rows, their
   * FinancialComponent, PaymentCorrectionFCLink and PaymentCorrectionEvidence, to the
   * OverUnderPaymentBreakdown that supplies relatedReference. Every join is inner, so a line item
   * without that whole chain is dropped. Only line items of :iliType on :financialInstructionID
   * are kept, one row per matching chain.
   */
  private static final String searchByFinancialInstructionAndILIType$SQLString = 
    "SELECT FINANCIALINSTRUCTION.FININSTRUCTIONID,"+
    "  INSTRUCTIONLINEITEM.CASEID,   INSTRUCTIONLINEITEM.INSTRUCTIONLINEITEMTYPE,"+
    "  OVERUNDERPAYMENTBREAKDOWN.RELATEDREFERENCE,"+
    "  INSTRUCTIONLINEITEM.INSTRUCTLINEITEMCATEGORY,"+
    "  FINANCIALINSTRUCTION.CONCERNROLEID,"+
    "  INSTRUCTIONLINEITEM.COVERPERIODFROM,"+
    "  INSTRUCTIONLINEITEM.COVERPERIODTO,"+
    "  INSTRUCTIONLINEITEM.INSTRUCTLINEITEMID"+
    "  INTO   :fininstructionID, :caseID, :iliType, :relatedReference,"+
    " :iliCategory, :concernRoleID, :coverperiodFrom, :coverperiodTo,"+
    " :instructionLineItemID  FROM   FINANCIALINSTRUCTION,"+
    "  INSTRUCTIONLINEITEM,  FINANCIALCOMPONENT,"+
    "  PAYMENTCORRECTIONFCLINK,  PAYMENTCORRECTIONEVIDENCE,"+
    "  OVERUNDERPAYMENTBREAKDOWN  WHERE"+
    " FINANCIALINSTRUCTION.FININSTRUCTIONID"+
    " = INSTRUCTIONLINEITEM.FININSTRUCTIONID  AND"+
    " FINANCIALCOMPONENT.FINANCIALCOMPID  = INSTRUCTIONLINEITEM.FINANCIALCOMPID"+
    "  AND PAYMENTCORRECTIONFCLINK.FINANCIALCOMPONENTID"+
    " = FINANCIALCOMPONENT.FINANCIALCOMPID  AND"+
    " PAYMENTCORRECTIONFCLINK.PAYMENTCORRECTIONEVIDENCEID"+
    " = PAYMENTCORRECTIONEVIDENCE.PAYMENTCORRECTIONEVIDENCEID"+
    "  AND PAYMENTCORRECTIONEVIDENCE.OVERUNDERPAYMENTBREAKDOWNID"+
    " = OVERUNDERPAYMENTBREAKDOWN.OVERUNDERPAYMENTBREAKDOWNID"+
    "  AND INSTRUCTIONLINEITEM.INSTRUCTIONLINEITEMTYPE"+
    " = :iliType  AND FINANCIALINSTRUCTION.FININSTRUCTIONID"+
    " = :financialInstructionID";
  
  /**
   * Keyed by SearchByFIAndILITypeKey, which supplies :financialInstructionID and :iliType.
   */
  private final static DataAccess searchByFinancialInstructionAndILIType$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( FinancialInstructionDetail.class,
    SearchByFIAndILITypeKey.class,DataAccess.kNoArg2Class,"nsmulti"
    , "Provider", "searchByFinancialInstructionAndILIType", false
    , searchByFinancialInstructionAndILIType$SQLString ));
  
  /**
   * Searches for the related reference's financial instruction details for a given overpayment breakdown.
   * 
   * @param key
   * Object holds the financial instruction ID and iliType values.
   * @param rmop
   * Receives each matching financial instruction detail.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public void searchByFinancialInstructionAndILIType(
    norvora.cpm.sl.entity.struct.SearchByFIAndILITypeKey key,
    ReadmultiOperation<FinancialInstructionDetail> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives one FinancialInstructionDetail per matching chain.
    searchByFinancialInstructionAndILIType$da.execute(null, key,
      rmop, false );
  }
  
  /**
   * Searches for the related reference's financial instruction details for a given overpayment breakdown.
   * 
   * @param key
   * Object holds the financial instruction ID and iliType values.
   * @return FinancialInstructionDetailList list of financial instruction details.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public norvora.cpm.sl.entity.struct.FinancialInstructionDetailList
    searchByFinancialInstructionAndILIType(
      norvora.cpm.sl.entity.struct.SearchByFIAndILITypeKey key)
      throws AppException, InformationalException {
    FinancialInstructionDetailList result = new FinancialInstructionDetailList();
    // Collects into result.dtls with no defined order.
    searchByFinancialInstructionAndILIType$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Links PaymentInstruction to the ConcernRole through CaseNominee and
   * CaseParticipantRole.participantRoleID, and to FinancialInstruction for typeCode. A concern
   * role nominated on several cases yields one row per payment instruction across all of them.
   * There is no ORDER BY and no record-status condition.
   */
  private static final String searchFinancialsByConcernRole$SQLString
     = 
    "SELECT PAYMENTINSTRUCTION.FININSTRUCTIONID,  FINANCIALINSTRUCTION.TYPECODE, "+
    " PAYMENTINSTRUCTION.DELIVERYMETHODTYPE,  PAYMENTINSTRUCTION.CASENOMINEEID, "+
    " PAYMENTINSTRUCTION.AMOUNT,  CONCERNROLE.CONCERNROLEID  INTO "+
    " :finInstructionID, :typeCode, :deliveryMethodType,"+
    " :caseNomineeID, :amount, :concernRoleID  FROM PAYMENTINSTRUCTION,CASENOMINEE,CASEPARTICIPANTROLE,"+
    "  CONCERNROLE,FINANCIALINSTRUCTION  WHERE"+
    " PAYMENTINSTRUCTION.CASENOMINEEID = CASENOMINEE.CASENOMINEEID  AND"+
    " CASEPARTICIPANTROLE.CASEPARTICIPANTROLEID = CASENOMINEE.CASEPARTICIPANTROLEID "+
    " AND CONCERNROLE.CONCERNROLEID = CASEPARTICIPANTROLE.PARTICIPANTROLEID "+
    " AND PAYMENTINSTRUCTION.FININSTRUCTIONID = FINANCIALINSTRUCTION.FININSTRUCTIONID  "+
    "AND CONCERNROLE.CONCERNROLEID=:concernRoleID";
  
  /**
   * Rows are ProviderFinancialDetail, the same struct that searchLiabilitiesByConcernRole fills.
   * That lets callers combine the two lists.
   */
  private final static DataAccess searchFinancialsByConcernRole$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderFinancialDetail.class,
    ConcernRoleKey.class, DataAccess.kNoArg2Class,"nsmulti"
    , "Provider", "searchFinancialsByConcernRole", false
    , searchFinancialsByConcernRole$SQLString ));
  
  /**
   * Search for Payment financial instruction associated with a provider.
   * 
   * @param key
   * Object holds concern role id value.
   * @param rmop
   * Receives each matching payment.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public void searchFinancialsByConcernRole(
    norvora.core.struct.ConcernRoleKey key,
    ReadmultiOperation<ProviderFinancialDetail> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives each payment row for the concern role.
    searchFinancialsByConcernRole$da.execute(null, key, rmop,
      false );
  }
  
  /**
   * Search for Payment financial instruction associated with a provider.
   * 
   * @param key
   * Object holds concern role id value.
   * @return ProviderFinancialDetailList list of payments.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderFinancialDetailList
    searchFinancialsByConcernRole(
      norvora.core.struct.ConcernRoleKey key)
      throws AppException, InformationalException {
    ProviderFinancialDetailList result = new ProviderFinancialDetailList();
    // Collects payment rows into result.dtls.
    searchFinancialsByConcernRole$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Mirrors the payment query over LiabilityInstruction. There is no delivery-method column, so
   * these ProviderFinancialDetail rows get no value from :deliveryMethodType.
   */
  private static final String searchLiabilitiesByConcernRole$SQLString
     = 
    "SELECT LIABILITYINSTRUCTION.FININSTRUCTIONID,  FINANCIALINSTRUCTION.TYPECODE, "+
    " LIABILITYINSTRUCTION.CASENOMINEEID,  LIABILITYINSTRUCTION.AMOUNT, "+
    " CONCERNROLE.CONCERNROLEID  INTO  :finInstructionID, :typeCode,"+
    " :caseNomineeID, :amount, :concernRoleID  FROM LIABILITYINSTRUCTION,CASENOMINEE,CASEPARTICIPANTROLE,"+
    "  CONCERNROLE,FINANCIALINSTRUCTION  WHERE"+
    " LIABILITYINSTRUCTION.CASENOMINEEID = CASENOMINEE.CASENOMINEEID  AND"+
    " CASEPARTICIPANTROLE.CASEPARTICIPANTROLEID = CASENOMINEE.CASEPARTICIPANTROLEID "+
    " AND CONCERNROLE.CONCERNROLEID = CASEPARTICIPANTROLE.PARTICIPANTROLEID "+
    " AND LIABILITYINSTRUCTION.FININSTRUCTIONID = FINANCIALINSTRUCTION.FININSTRUCTIONID  "+
    "AND CONCERNROLE.CONCERNROLEID=:concernRoleID";
  
  /**
   * Shares the ConcernRoleKey argument and the ProviderFinancialDetail result with
   * searchFinancialsByConcernRole$da.
   */
  private final static DataAccess searchLiabilitiesByConcernRole$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderFinancialDetail.class,
    ConcernRoleKey.class,DataAccess.kNoArg2Class,"nsmulti"
    , "Provider", "searchLiabilitiesByConcernRole", false ,
    searchLiabilitiesByConcernRole$SQLString ));
  
  /**
   * Search for Liability financial instruction associated with a provider.
   * 
   * @param key
   * Object holds concern role id value.
   * @param rmop
   * Receives each matching liability.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public void searchLiabilitiesByConcernRole(
    norvora.core.struct.ConcernRoleKey key,
    ReadmultiOperation<ProviderFinancialDetail> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives each liability row.
    searchLiabilitiesByConcernRole$da.execute(null, key, rmop,
      false );
  }
  
  /**
   * Search for Liability financial instruction associated with a provider.
   * 
   * @param key
   * Object holds concern role id value.
   * @return ProviderFinancialDetailList list of liabilities.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderFinancialDetailList
    searchLiabilitiesByConcernRole(
      norvora.core.struct.ConcernRoleKey key)
      throws AppException, InformationalException {
    ProviderFinancialDetailList result = new ProviderFinancialDetailList();
    // Collects liability rows into result.dtls.
    searchLiabilitiesByConcernRole$da.execute(null, key,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Unions two sources of cases of :caseTypeCode for :providerConcernRoleID. The first is cases
   * where the provider holds a CaseParticipantRole with :recordStatus, reported with that role's
   * typeCode. The second is cases where one of the provider's participant roles, other than those
   * of :typeCode, appears in an AllegationRole on an allegation with :recordStatus, reported with
   * the allegation role type. UNION and the outer DISTINCT drop only exact duplicates, so a case
   * found both ways with different role types appears twice. The second branch does not filter on
   * CaseParticipantRole.recordStatus.
   */
  private static final String searchProviderInvestigations$SQLString
     = 
    "SELECT DISTINCT      RelatedInvestigation.caseID,"+
    "    RelatedInvestigation.caseReference,"+
    "    RelatedInvestigation.investigationType,"+
    "    RelatedInvestigation.participantRoleType,"+
    "    RelatedInvestigation.startDate,"+
    "    RelatedInvestigation.statusCode,"+
    "    RelatedInvestigation.participantRoleID,"+
    "    RelatedInvestigation.caseParticipantRoleID,"+
    "    RelatedInvestigation.resolutionStatus    "+
    "    INTO      :caseID,    :caseReference,    :investigationType,"+
    "    :participantRoleType,    :startDate,    :statusCode,"+
    "    :participantRoleID,    :caseParticipantRoleID,    :resolutionStatus"+
    "    FROM (  SELECT    CaseHeader.caseID,    CaseHeader.caseReference,"+
    "    InvestigationDelivery.investigationType,"+
    "    InvestigationDelivery.resolutionStatus,"+
    "    CaseParticipantRole.typeCode participantRoleType,"+
    "    CaseHeader.startdate,    CaseHeader.statusCode,"+
    "    CaseParticipantRole.participantRoleID,"+
    "    CaseParticipantRole.caseParticipantRoleID    "+
    "    FROM    CaseHeader,    InvestigationDelivery,"+
    "    CaseParticipantRole  WHERE     CaseHeader.caseTypeCode"+
    " = :caseTypeCode    AND CaseHeader.caseID = InvestigationDelivery.caseID"+
    "    AND CaseHeader.caseID = CaseParticipantRole.caseID"+
    "    AND CaseParticipantRole.participantRoleID"+
    " = :providerConcernRoleID    AND CaseParticipantRole.recordStatus"+
    " = :recordStatus    "+
    "    UNION    SELECT DISTINCT    CaseHeader.caseID,"+
    "    CaseHeader.caseReference,"+
    "    InvestigationDelivery.investigationType,"+
    "    InvestigationDelivery.resolutionStatus,"+
    "    AllegationRole.roleType participantRoleType,"+
    "    CaseHeader.startdate,    CaseHeader.statusCode,"+
    "    CaseParticipantRole.participantRoleID,"+
    "    CaseParticipantRole.caseParticipantRoleID"+
    "    FROM      CaseHeader,    InvestigationDelivery,"+
    "    Allegation,    AllegationRole,    CaseParticipantRole"+
    "    WHERE       CaseHeader.caseTypeCode"+
    " = :caseTypeCode    AND CaseHeader.caseID = InvestigationDelivery.caseID"+
    "    AND Allegation.caseID = CaseHeader.caseID"+
    "    AND Allegation.recordStatus =:recordStatus"+
    "    AND Allegation.allegationID = AllegationRole.allegationID"+
    "    AND AllegationRole.caseParticipantRoleID = CaseParticipantRole.caseParticipantRoleID"+
    "    AND CaseParticipantRole.typeCode <> :typeCode"+
    "    AND CaseParticipantRole.participantRoleID"+
    " = :providerConcernRoleID) RelatedInvestigation";
  
  /**
   * Keyed by ProviderInvestigationCriteria, which supplies :caseTypeCode, :providerConcernRoleID,
   * :recordStatus and :typeCode.
   */
  private final static DataAccess searchProviderInvestigations$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderInvestigationDetails.class,
    ProviderInvestigationCriteria.class,DataAccess.kNoArg2Class,"nsmulti"
    , "Provider", "searchProviderInvestigations", false ,
    searchProviderInvestigations$SQLString ));
  
  /**
   * Gets all investigations that are related to the provider either through a suspect party or an allegation.
   * 
   * @param providerInvestigationCriteria
   * Object holds parameters required to get related investigations to a provider.
   * @param rmop
   * Receives each related investigation.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public void searchProviderInvestigations(
    norvora.cpm.sl.entity.struct.ProviderInvestigationCriteria providerInvestigationCriteria,
    ReadmultiOperation<ProviderInvestigationDetails> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives each related investigation.
    searchProviderInvestigations$da.execute(null,
      providerInvestigationCriteria, rmop, false );
  }
  
  /**
   * Gets all investigations that are related to the provider either through a suspect party or an allegation.
   * 
   * @param providerInvestigationCriteria
   * Object holds parameters required to get related investigations to a provider.
   * @return list of related investigations for a provider.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   *          Generic Exception Signature.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderInvestigationDetailsList
    searchProviderInvestigations(
      norvora.cpm.sl.entity.struct.ProviderInvestigationCriteria providerInvestigationCriteria)
      throws AppException, InformationalException {
    ProviderInvestigationDetailsList result = new ProviderInvestigationDetailsList();
    // Collects into result.dtls. The SQL has no ORDER BY, so order is whatever the database
    // returns.
    searchProviderInvestigations$da.execute(null,
      providerInvestigationCriteria,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * Returns the provider's ConcernRole ID, name and type. Because of the Provider join, a concern
   * role that is not a provider gives no row.
   */
  private static final String readProviderConcernRoleDetails$SQLString = 
    "SELECT ConcernRole.concernRoleID,"+
    " ConcernRole.concernRoleName,  ConcernRole.concernRoleType  INTO"+
    "     :providerConcernRoleID, :providerName, :concernRoleType  FROM"+
    " Provider, ConcernRole  WHERE Provider.providerConcernRoleID"+
    " = :providerConcernRoleID AND Provider.providerConcernRoleID"+
    " = ConcernRole.concernRoleID";
  
  /**
   * Single-row "ns" kind keyed by ProviderKey.
   */
  private final static DataAccess readProviderConcernRoleDetails$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderConcernRoleDetails.class,
    ProviderKey.class,DataAccess.kNoArg2Class,"ns",
    "Provider", "readProviderConcernRoleDetails", false ,
    readProviderConcernRoleDetails$SQLString ));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#readProviderConcernRoleDetails
   * (norvora.cpm.sl.entity.struct.ProviderKey)
   * 
   *         Read the ConcernRoleDetails record.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderConcernRoleDetails
    readProviderConcernRoleDetails(
      norvora.cpm.sl.entity.struct.ProviderKey providerKey)
      throws AppException, InformationalException {
    // The cast must match the ProviderConcernRoleDetails result class.
    ProviderConcernRoleDetails result =  (ProviderConcernRoleDetails)readProviderConcernRoleDetails$da.execute(null,
      providerKey);
    return result;
  }
  
  /**
   * Lists providers offering :serviceID with offering status :poStatus, ordered by Provider.name.
   * The street and city filters keep their AddressElement join conditions inside the flag-guarded
   * brackets. With a flag of '0', that alias is tied to nothing and pairs with every
   * AddressElement row, and DISTINCT folds the repeats back to one row per provider; an empty
   * AddressElement table would return no rows. fromDate keeps offerings starting on or before it,
   * and toDate keeps offerings with no end or ending on or after it. So fromDate = toDate = D
   * selects offerings active on D.
   */
  private static final String[] searchProviderByServiceAndAddressDetails$SQLStringArray = {
    " SELECT        DISTINCT Provider.providerConcernRoleID,"+
    "        Provider.name,        ConcernRole.primaryAlternateID,"+
    "        ConcernRole.primaryAddressID      INTO         :providerConcernRoleID,"+
    "        :providerName,        :primaryAlternateID,"+
    "        :primaryAddressID     FROM        Provider,"+
    "        ConcernRole,        ProviderOffering ,"+
    "       AddressElement addressLine1,       AddressElement city"+
    "        WHERE          Provider.providerConcernRoleID"+
    " = ConcernRole.concernRoleID AND        Provider.providerConcernRoleID"+
    " = ProviderOffering.providerconcernroleID   AND"+
    "        ProviderOffering.serviceOfferingID = :serviceID AND"+
    "             ProviderOffering.recordStatus = :poStatus     AND"+
    "    (      :searchByName = '0' OR      Provider.nameUpper like :name"+
    "    )     AND     (        :searchByStreet1 = '0' OR"+
    "      (addressLine1.upperElementValue like :street1  AND"+
    "        addressLine1.addressID = ConcernRole.primaryAddressID AND"+
    "            addressLine1.elementType = :addressTypeCode)      )"+
    "    AND     (      :searchByCity = '0' OR          (city.upperElementValue"+
    " like :city  AND        city.addressID = ConcernRole.primaryAddressID AND"+
    "        city.elementType = :cityTypeCode)       )   AND   ("+
    "       :searchByFromDate = '0'  OR       ProviderOffering.startDate"+
    " <= :fromDate    )      AND     (       :searchByToDate = '0' OR"+
    "        (ProviderOffering.endDate IS NULL OR ProviderOffering.endDate"+
    " >= :toDate)   )  ORDER BY  Provider.name"  ,
    "SELECT DISTINCT Provider.providerConcernRoleID, Provider.name,"+
    " ConcernRole.primaryAlternateID, ConcernRole.primaryAddressID INTO"+
    " :providerConcernRoleID, :providerName, :primaryAlternateID,"+
    " :primaryAddressID FROM Provider, ConcernRole, ProviderOffering ,"+
    " AddressElement addressLine1, AddressElement city WHERE"+
    " Provider.providerConcernRoleID = ConcernRole.concernRoleID AND"+
    " Provider.providerConcernRoleID = ProviderOffering.providerconcernroleID"+
    " AND ProviderOffering.serviceOfferingID = :serviceID AND"+
    " ProviderOffering.recordStatus = :poStatus AND ( :searchByName"+
    " = '0' OR Provider.nameUpper like :name ) AND ( :searchByStreet1"+
    " = '0' OR (addressLine1.upperElementValue like :street1 AND"+
    " addressLine1.addressID = ConcernRole.primaryAddressID AND"+
    " addressLine1.elementType = :addressTypeCode) ) AND ( :searchByCity"+
    " = '0' OR (city.upperElementValue like :city AND city.addressID"+
    " = ConcernRole.primaryAddressID AND city.elementType = :cityTypeCode) )"+
    " AND ( :searchByFromDate = '0' OR ProviderOffering.startDate"+
    " <= :fromDate ) AND ( :searchByToDate = '0' OR"+
    " (ProviderOffering.endDate IS NULL OR ProviderOffering.endDate"+
    " >= :toDate) ) ORDER BY Provider.name "  ,
    "SELECT DISTINCT Provider.providerConcernRoleID, Provider.name,"+
    " ConcernRole.primaryAlternateID, ConcernRole.primaryAddressID INTO"+
    " :providerConcernRoleID, :providerName, :primaryAlternateID,"+
    " :primaryAddressID FROM Provider, ConcernRole, ProviderOffering ,"+
    " AddressElement addressLine1, AddressElement city WHERE"+
    " Provider.providerConcernRoleID = ConcernRole.concernRoleID AND"+
    " Provider.providerConcernRoleID = ProviderOffering.providerconcernroleID"+
    " AND ProviderOffering.serviceOfferingID = :serviceID AND"+
    " ProviderOffering.recordStatus = :poStatus AND ( :searchByName"+
    " = '0' OR Provider.nameUpper like :name ) AND ( :searchByStreet1"+
    " = '0' OR (addressLine1.upperElementValue like :street1 AND"+
    " addressLine1.addressID = ConcernRole.primaryAddressID AND"+
    " addressLine1.elementType = :addressTypeCode) ) AND ( :searchByCity"+
    " = '0' OR (city.upperElementValue like :city AND city.addressID"+
    " = ConcernRole.primaryAddressID AND city.elementType = :cityTypeCode) )"+
    " AND ( :searchByFromDate = '0' OR ProviderOffering.startDate"+
    " <= :fromDate ) AND ( :searchByToDate = '0' OR"+
    " (ProviderOffering.endDate IS NULL OR ProviderOffering.endDate"+
    " >= :toDate) ) ORDER BY Provider.name "  };
  
  /**
   * Picked by the same index as the other variant arrays, and it must stay above its DataAccess.
   */
  private static final String searchProviderByServiceAndAddressDetails$SQLString = searchProviderByServiceAndAddressDetails$SQLStringArray[
    DataAccessFactory.getIndexOfSQLString()];
  
  /**
   * Keyed by ProviderSearchDetailsKey, with rows given as ProviderAndServiceSearchResult.
   */
  private final static DataAccess searchProviderByServiceAndAddressDetails$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( ProviderAndServiceSearchResult.class,
    ProviderSearchDetailsKey.class, DataAccess.kNoArg2Class,
    "nsmulti", "Provider", "searchProviderByServiceAndAddressDetails", false
    , searchProviderByServiceAndAddressDetails$SQLString ));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProviderByServiceAndAddressDetails
   * (norvora.cpm.sl.entity.struct.ProviderSearchDetailsKey,
   * norvora.util.dataaccess.ReadmultiOperation)
   * 
   *         Searches for a provider and service details.
   */
  @Override
  public void searchProviderByServiceAndAddressDetails(
    norvora.cpm.sl.entity.struct.ProviderSearchDetailsKey searchKey,
    ReadmultiOperation<ProviderAndServiceSearchResult> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives one row per distinct provider, in name order.
    searchProviderByServiceAndAddressDetails$da.execute(null,
      searchKey, rmop, false );
  }
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#searchProviderByServiceAndAddressDetails
   * (norvora.cpm.sl.entity.struct.ProviderSearchDetailsKey)
   * 
   *         Searches for a provider and service details.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ProviderAndServiceSearchResultList
    searchProviderByServiceAndAddressDetails(
      norvora.cpm.sl.entity.struct.ProviderSearchDetailsKey searchKey)
      throws AppException, InformationalException {
    ProviderAndServiceSearchResultList result = new ProviderAndServiceSearchResultList();
    // Collects into result.dtls in Provider.name order.
    searchProviderByServiceAndAddressDetails$da.execute(null,
      searchKey,
      (ReadmultiOperation)new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false  );
    return result;
  }
  
  /**
   * COUNT(*) always yields exactly one row, holding 0 when no ConcernRoleAlternateID row carries
   * :alternateID, so this read has no not-found case. A value above 1 means several rows share the
   * alternate ID.
   */
  private static final String countConcernRolesByAlternateID$SQLString
     = 
    "SELECT    COUNT(*)  INTO    :numberOfRecords   FROM    ConcernRoleAlternateID "+
    "  WHERE alternateID = :alternateID";
  
  /**
   * The "ns" single-row kind, taking the core AlternateIDSearchKey and returning the core Count
   * struct.
   */
  private final static DataAccess countConcernRolesByAlternateID$da = DataAccessFactory.newInstance(new
    DatabaseMetaData( Count.class, AlternateIDSearchKey.class
    ,DataAccess.kNoArg2Class,"ns", "Provider",
    "countConcernRolesByAlternateID", false ,
    countConcernRolesByAlternateID$SQLString));
  
  /**
   * @see norvora.cpm.sl.entity.base.Provider#countConcernRolesByAlternateID
   * (norvora.core.struct.AlternateIDSearchKey)
   * 
   *         Count all concern roles with the specified alternate ID.
   */
  @Override
  public norvora.core.struct.Count
    countConcernRolesByAlternateID(
      norvora.core.struct.AlternateIDSearchKey key)
      throws AppException, InformationalException {
    // The cast must match the Count result class declared in countConcernRolesByAlternateID$da.
    Count result =  (Count)countConcernRolesByAlternateID$da.execute(null,
      key);
    return result;
  }
}
