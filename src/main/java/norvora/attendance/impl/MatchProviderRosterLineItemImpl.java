/*
 * Matches one provider roster line item against stored clients, cases, service authorizations and
 * vouchers, then collects the service authorization line items (SALIs) that could cover it.
 * matchProviderRosterLineItem resolves each reference on the line item in turn and sets what it
 * finds on the line item. Each failed match adds a warning to the transaction and records the same
 * message on a MaintainOfflineException held in facade scope. Only when the client, service
 * authorization and voucher checks all pass does matchServiceAuthorizationLineItems run. It ranks
 * candidate SALIs and uses checkOverlappingPeriod to test whether they cover the service dates,
 * and the exception holder is written back to facade scope before the list is returned.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.message.ROSTER;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderType;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation for the class <code>MatchProviderRosterLineItem</code>
 * 
 *
 */
public class MatchProviderRosterLineItemImpl implements MatchProviderRosterLineItem {

  /**
   * ProviderRosterLineItem Helper class
   */
  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;
  
  /**
   * Service Authorization - Line item interface
   */
  @Inject
  protected ServiceAuthorizationLineItem serviceAuthorizationLineItem;
  
  /**
   * Service Authorization 
   */
  @Inject
  protected ServiceAuthorization srvAuthorization;
  
  /**
   *  Voucher validator
   */
  @Inject
  protected VoucherValidator voucherValidator;
  
  /**
   * Map contains exception message keys and arguments if any.
   */
  Map<String,ExceptionMessagesIntf> PRLIExceptionsMap = new HashMap<String, ExceptionMessagesIntf>(); 
  
  
  /**
   * Creates an instance of this class joining the guice facade scope
   */
  protected MatchProviderRosterLineItemImpl() {
    // Fills the @Inject fields from the shared injector when the object is constructed, so the
    // collaborators below are set before any method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  /**
   * Shared between matchProviderRosterLineItem and matchServiceAuthorizationLineItems. It is
   * replaced on every call by the holder read from facade scope, so messages collect per line
   * item, not per instance.
   */
  @Inject
  MaintainOfflineException maintainOfflineException;
  /**
   * 
   * {@inheritDoc}
   * 
   */
  public List<ServiceAuthorizationLineItem> matchProviderRosterLineItem(
    final ProviderRosterLineItem providerRosterLineItem) 
    throws InformationalException, AppException{
    
    // Cleared by a failed client, service authorization or voucher match but not by a failed case
    // match. It alone decides whether SALI matching runs.
    boolean matchFound = true;
    Address addressObj = AddressFactory.newInstance();
    AddressDtls addressDtls = null;
    // The key is "PRLIOfflineException" plus the line item reference number. The same key is used
    // to store the holder back at the end, so repeated calls for one line item add to one holder.
    maintainOfflineException =  (MaintainOfflineException)TransactionInfo
      .getFacadeScopeObject("PRLIOfflineException"
        + providerRosterLineItem.getReferenceNumber());   
    AddressKey addressKey = new AddressKey();
    // An address ID of 0 means no address. addressDtls then stays null and matchClient gets no
    // address details.
    if(providerRosterLineItem.getAddressID()!=0L){
      addressKey.addressID = providerRosterLineItem.getAddressID();
      addressDtls = addressObj.read(addressKey);
    }  
    Set<Person> personList = providerRosterLineItemHelper.matchClient(
      providerRosterLineItem.getClientReferenceNo(),
      providerRosterLineItem.getClientFirstName(),
      providerRosterLineItem.getClientLastName(),
      providerRosterLineItem.getClientDOB(),addressDtls);
    
    // Only exactly one person counts as a match. Zero or several persons both fall to the else
    // branch.
    if (personList.size() == 1) {
      Person person = personList.iterator().next();
      providerRosterLineItem.setClient(person);
      
    } else {
      // The message is chosen by whether a client reference number was supplied. Without one, the
      // message has no argument. With one, the reference number is passed as the argument.
      if (StringUtil.isNullOrEmpty(providerRosterLineItem
        .getClientReferenceNo())) {
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS);
        // Added as a warning, so processing goes on. The same message key is also recorded below
        // on the offline exception holder, so the failure is kept for later handling.
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS
            .getEntry());
        maintainOfflineException.setException(exceptionMessage);
      } else {
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER)
          .arg(providerRosterLineItem.getClientReferenceNo());
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER
            .getEntry());
        exceptionMessage.setArgument(providerRosterLineItem
          .getClientReferenceNo());
        maintainOfflineException.setException(exceptionMessage);
      }
      matchFound = false;
    }

    // The case reference is optional. A failed lookup warns but leaves matchFound true, so SALI
    // matching can still run with no case ID set.
    if (!StringUtil.isNullOrEmpty(providerRosterLineItem.getCaseReferenceNo())) {
      CaseHeaderDtls caseHeaderDtls = providerRosterLineItemHelper
        .matchCase(providerRosterLineItem.getCaseReferenceNo());
      if (caseHeaderDtls != null) {
        providerRosterLineItem.setCaseID(caseHeaderDtls.caseID);
      } else {
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO)
          .arg(providerRosterLineItem.getCaseReferenceNo());
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO
            .getEntry());
        exceptionMessage.setArgument(providerRosterLineItem
          .getCaseReferenceNo());
        maintainOfflineException.setException(exceptionMessage);
      }
    }

    // A null result gives the invalid-reference message, and a CANCELLED lifecycle state gives the
    // cancelled message. Only otherwise is the service authorization attached to the line item.
    if (!StringUtil.isNullOrEmpty(providerRosterLineItem.getSAReferenceNo())) {
      ServiceAuthorization serviceAuthorization = srvAuthorization
        .matchServiceAuthorization(providerRosterLineItem.getSAReferenceNo());

      if (serviceAuthorization == null) {
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER)
          .arg(providerRosterLineItem.getSAReferenceNo());
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        matchFound = false;
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER
            .getEntry());
        exceptionMessage.setArgument(providerRosterLineItem.getSAReferenceNo());
        maintainOfflineException.setException(exceptionMessage);
      }else if (((RECORDSTATUSEntry) serviceAuthorization
        .getLifecycleState()).getCode().equals(RECORDSTATUS.CANCELLED)) {
        // The cancelled check runs only after the null check, so the cast on the lifecycle state
        // is never applied to a missing service authorization.
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED)
          .arg(providerRosterLineItem.getSAReferenceNo());
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        matchFound = false;
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED
            .getEntry());
        exceptionMessage.setArgument(providerRosterLineItem.getSAReferenceNo());
        maintainOfflineException.setException(exceptionMessage);
      } else {
        providerRosterLineItem.setServiceAuthorization(serviceAuthorization);
        // An explicitly supplied case reference wins. The case ID and reference are copied from
        // the service authorization only when the line item had none.
        if (StringUtil
          .isNullOrEmpty(providerRosterLineItem.getCaseReferenceNo())) {
          providerRosterLineItem.setCaseID(providerRosterLineItem
            .getServiceAuthorization().getCaseID());
          providerRosterLineItem.setCaseReferenceNo(
            serviceAuthorization.getCaseReferenceNumber());
        }
      }
    }
    // Runs after the service authorization step, so it sees any service authorization and case
    // values already set on the line item.
    voucherValidator.validate(providerRosterLineItem);
    // Follows the same three branches as the service authorization step. A matched voucher
    // replaces any service authorization set above. If that step already filled the case
    // reference, the case is not overwritten here.
    if (!StringUtil.isNullOrEmpty(providerRosterLineItem.getVoucherNumber())) {
      ServiceAuthorization serviceAuthorization = providerRosterLineItemHelper
        .matchVoucher(providerRosterLineItem.getVoucherNumber());
      
      if (serviceAuthorization == null) {
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_VOUCHER_REFERENCE_NUMBER)
          .arg(providerRosterLineItem.getVoucherNumber());
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        matchFound = false;
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_VOUCHER_REFERENCE_NUMBER
            .getEntry());
        exceptionMessage.setArgument(providerRosterLineItem.getVoucherNumber());
        maintainOfflineException.setException(exceptionMessage);
      } else if (((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState())
        .getCode().equals(RECORDSTATUS.CANCELLED)) {
        // Here the argument is the matched authorization's own reference number, not the voucher
        // number the user entered.
        AppException appException = new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED)
          .arg(serviceAuthorization.getReferenceNumber());
        TransactionInfo.getInformationalManager().addInformationalMsg(
          appException, "",
          InformationalElement.InformationalType.kWarning);
        matchFound = false;
        ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.ROSTERExceptionCreator",
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED
            .getEntry());
        exceptionMessage.setArgument(serviceAuthorization.getReferenceNumber());
        maintainOfflineException.setException(exceptionMessage);
      } else {
        providerRosterLineItem.setServiceAuthorization(serviceAuthorization);
        if (StringUtil
          .isNullOrEmpty(providerRosterLineItem.getCaseReferenceNo())) {
          providerRosterLineItem.setCaseID(providerRosterLineItem
            .getServiceAuthorization().getCaseID());
          providerRosterLineItem.setCaseReferenceNo(
            serviceAuthorization.getCaseReferenceNumber());
        }
      }
    }

    // Returned empty whenever matchFound is false.
    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      new ArrayList<ServiceAuthorizationLineItem>();

    if (matchFound) {
      matchServiceAuthorizationLineItems(providerRosterLineItem,
        serviceAuthorizationLineItemList);
    }
    // Stores the holder back under the same key, so later steps for this line item in the
    // transaction see every message recorded here.
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + providerRosterLineItem.getReferenceNumber(),
      maintainOfflineException);
    
    return serviceAuthorizationLineItemList;

  }

  /**
   * Helper function to retrieve used for matching a Service Authorization 
   * 
   * @param providerRosterLineItem
   *          The Provider Roster Line Item Object
   * @param serviceAuthorizationLineItemList
   *          List of Service Authorization Line Items
   * 
   * @throws AppException
   *           Generic exception thrown by the application
   * @throws InformationalException
   *           Generic Exception Class for Information use
   */
  protected void matchServiceAuthorizationLineItems(
    final ProviderRosterLineItem providerRosterLineItem,
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList)
    throws InformationalException, AppException {

    // Candidates are found by the attached service authorization, the roster's service offering,
    // the service date range, the matched client and the case. The result is then filtered and
    // ranked below.
    Set<ServiceAuthorizationLineItem> SALIList =serviceAuthorizationLineItem
      .matchServiceAuthorizationLineItems(providerRosterLineItem
        .getServiceAuthorization(), providerRosterLineItem.getRoster()
        .getProviderOffering().getServiceOffering(),
        new DateRange(providerRosterLineItem.getServiceDateFrom(),
          providerRosterLineItem.getServiceDateTo()),
        providerRosterLineItem.getClient(), providerRosterLineItem
          .getCaseHeaderDetails());
   
    List<ServiceAuthorizationLineItem> saliWithProvider = 
      new ArrayList<ServiceAuthorizationLineItem>();
    List<ServiceAuthorizationLineItem> saliWithProviderType =
      new ArrayList<ServiceAuthorizationLineItem>();
    List<ServiceAuthorizationLineItem> saliWithoutProvider = 
      new ArrayList<ServiceAuthorizationLineItem>();
    
    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : 
      SALIList) {
      // SALIs whose range does not overlap the line item's range are dropped without any message.
      if(serviceAuthorizationLineItem.getDateRange().overlapsWith(providerRosterLineItem.getDateRange())){
      // Three tiers. A SALI naming a provider is kept only when it names this line item's
      // provider, and is otherwise dropped, not moved to a lower tier. A SALI with a non-empty
      // provider type code is kept when the provider holds that type. Any other SALI is kept as
      // provider-free.
      if (serviceAuthorizationLineItem.getProvider() != null) {
        if (providerRosterLineItem.getProvider().getID() == 
          serviceAuthorizationLineItem.getProvider().getID()) {
          saliWithProvider.add(serviceAuthorizationLineItem);
        }
      } else if (serviceAuthorizationLineItem.getProviderType().getCode().length()>0) {    
          Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods = 
            providerRosterLineItem.getProvider().getProviderCategoryPeriods();
          Set<ProviderCategoryPeriod> providerCategoryPeriods = new HashSet<ProviderCategoryPeriod>();
          providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);
          //Filter out the provider category periods that do not conform to 
          // existing filter criteria
          Set<ProviderCategoryPeriod> matchedProviderCategoryPeriods = 
            new HashSet<ProviderCategoryPeriod>();
          for(ProviderCategoryPeriod categoryPeriod:providerCategoryPeriods){
  
            // A category period qualifies only when its status is NORMAL and its range contains
            // the whole line item range. For example, a period of 1–31 March qualifies for 5–10
            // March, but one of 1–7 March does not.
            if(categoryPeriod.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL) 
              && categoryPeriod.getDateRange().contains
                (providerRosterLineItem.getDateRange())){
              matchedProviderCategoryPeriods.add(categoryPeriod);
            }
          }
          
          List<ProviderType> providerTypes =
            new ArrayList<ProviderType>();
          for (ProviderCategoryPeriod providerCategoryPeriod : matchedProviderCategoryPeriods) {
            providerTypes.addAll(providerCategoryPeriod.getProviderTypes());  
          }                    
  
          // The break stops at the first matching type, so a SALI is added once even when several
          // periods list the same type.
          for (final ProviderType providerType : providerTypes) {
            if (providerType.getType().
              equals(serviceAuthorizationLineItem
                .getProviderType().getCode())) {
                saliWithProviderType.add(serviceAuthorizationLineItem);
                break;
            }
          }
        
      } else {
        saliWithoutProvider.add(serviceAuthorizationLineItem);
      }
    }
    }
    // The list is built in priority order: provider-specific SALIs first, then provider-type
    // SALIs, then provider-free SALIs. checkOverlappingPeriod sorts only its own copy, so this
    // order reaches the caller.
    serviceAuthorizationLineItemList.addAll(saliWithProvider);
    serviceAuthorizationLineItemList.addAll(saliWithProviderType);
    serviceAuthorizationLineItemList.addAll(saliWithoutProvider);   
    
    // For service dates 1–10 March, with SALI A for 1–5 March and SALI B for 6–12 March, A
    // contains the start and B the end, so the result is true. Only the two endpoints are tested,
    // so SALIs of 1–3 and 8–12 March also give true.
    boolean overLappingPeriod = 
      checkOverlappingPeriod(serviceAuthorizationLineItemList, providerRosterLineItem.getDateRange());
    
    // Either failure gives one warning and one offline message. The list is not cleared, so the
    // caller still gets the candidates even when coverage fails.
    if (serviceAuthorizationLineItemList.size() == 0 || !overLappingPeriod) {
      AppException appException = new AppException(
        ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED);
      TransactionInfo.getInformationalManager().addInformationalMsg(
        appException, "",
        InformationalElement.InformationalType.kWarning);
      ExceptionMessagesIntf exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.ROSTERExceptionCreator",
        ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED
          .getEntry());
      maintainOfflineException.setException(exceptionMessage);
    } 

  } 

  /**
   * 
   * Checks to see if a given period is covered by the periods of the list of SALIs. Returns
   * true if some SALI period contains the period start and some SALI period contains
   * the period end.
   * 
   * @param saliList
   *          List of Service Authorization Line Item Objects
   * @param serviceDates
   *          Date Range object
   * 
   */
  protected boolean checkOverlappingPeriod(List<ServiceAuthorizationLineItem> saliList, DateRange serviceDates) {
    // Works on a copy so that sorting does not disturb the caller's priority order.
    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = 
      new ArrayList<ServiceAuthorizationLineItem>();
    serviceAuthorizationLineItemList.addAll(saliList);
    boolean coversStartDate = false;
    boolean coversEndDate = false;
    
    sortSALI(serviceAuthorizationLineItemList);
    for(ServiceAuthorizationLineItem authorizationLineItem : serviceAuthorizationLineItemList) {
      // Each SALI is tested against both endpoints separately, so one SALI that spans the whole
      // period sets both flags.
      if (authorizationLineItem.getDateRange().contains(serviceDates.start()) && !coversStartDate) {
        coversStartDate = true;
      } 
      if (authorizationLineItem.getDateRange().contains(serviceDates.end()) && !coversEndDate) {
        coversEndDate = true;
      }
    }  
    // An empty list leaves both flags false and returns false.
    if(coversStartDate && coversEndDate){
      return true;
    } else {
      return false;
    }

  }
  
  /**
   * 
   * Sort the ServiceAuthorizationLineItems into ascending order by dateRange start.
   * 
   * @param unsortedSALI - unsorted list of ServiceAuthorizationLineItem 
   * 
   */
  protected void sortSALI(List<ServiceAuthorizationLineItem> unsortedSALI) {
    Collections.sort(unsortedSALI, new Comparator<ServiceAuthorizationLineItem>() {
      
      @Override
      public int compare(ServiceAuthorizationLineItem lhs, ServiceAuthorizationLineItem rhs) {
        // Orders by start date only. Collections.sort is stable, so SALIs with the same start keep
        // their incoming order.
        return lhs.getDateRange().start().compareTo(rhs.getDateRange().start());
      }
    });
  }
   
}
