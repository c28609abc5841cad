package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.intf.ConcernRole;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.util.impl.RosterPeriodGenerationUtil;
import norvora.cpm.util.impl.RosterPeriodGenerationUtilImpl;
import norvora.message.ROSTER;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Represents a service authorization line item.
 */
public class ServiceAuthorizationLineItemImpl extends
SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
implements ServiceAuthorizationLineItem {
  
  /**
   * Used to find roster line items by client, service authorization and provider offering.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;
  
  @Inject
  protected PersonDAO personDAO;
  
  /**
   * Used to find the links between roster line items and authorization line items, in either
   * direction.
   */
  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  /**
   * Validates that the from date is not before the nominee's registration date.
   */
  protected void validateNomineeStartDate()
  throws AppException, InformationalException {
    
    ConcernRole concernRoleObj;
    ConcernRoleKey concernRoleKey;
    ConcernRoleDtls concernRoleDtls;
    
    // Instantiating look up objects
    concernRoleObj = ConcernRoleFactory.newInstance();
    concernRoleKey = new ConcernRoleKey();
    concernRoleDtls = new ConcernRoleDtls();
    
    // A nomineeID of 0 means no nominee is set, so there is no registration date to compare
    // against.
    if ( getDtls().nomineeID != 0 ){
      concernRoleKey.concernRoleID = getDtls().nomineeID;
      
      // Calling infrastructure to retrieve data
      concernRoleDtls.assign( concernRoleObj.read(concernRoleKey) );
      
      // Throwing error if the from date is before the nominee's
      // registration date
      if ( getDtls().fromDate.before( concernRoleDtls.registrationDate ) ){
        
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_START_DATE_AFTER_FROM_DATE(
                concernRoleDtls.registrationDate, getDateRange().start()),
                "b", 0);
        
        // Raises every error recorded so far, including any added before this method ran, and
        // stops here.
        ValidationHelper.failIfErrorsExist();
      }
      
    } // End if
  }
  
  /**
   * API : validateSALIWithPRLIServicePeriodAndUnitsAuthorized
   */
  protected void validateSALIWithPRLIServicePeriodAndUnitsAuthorized()
  throws AppException, InformationalException {
    
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int totalUnitsAttended = 0;
    
    // Search for Provider Roster Line Items for the Client, Service
    // Authorization and Provider Offering
    List<ProviderRosterLineItem> providerRosterLineItems =
      providerRosterLineItemDAO.searchByClientServiceAndAuthorizaton(
          personDAO.get( this.getServiceAuthorization().getClient().getID()),
          this.getServiceAuthorization(),
          this.getSAProviderOffering());
    
    // Loop through every ProviderRosterLineItem retrieved to make sure
    // SALI From date doesn't occur after (Greater than) an existing Line Item
    for (int i=0; i < providerRosterLineItems.size(); i++ ) {
      
      // Only roster line items in COMPLETE or PENDINGAPPROVAL state limit how far the from date
      // may move. Items in other states, such as OPEN, are ignored.
      if (((((PRLIStatusEntry) 
          providerRosterLineItems.get(i).getLifecycleState()).getCode()).equals(
              PRLIStatusEntry.COMPLETE.getCode())
              || ((((PRLIStatusEntry) 
                  providerRosterLineItems.get(i).getLifecycleState()).getCode()).equals(
                      PRLIStatusEntry.PENDINGAPPROVAL.getCode())))
              && (getDateRange().start().after(
                  providerRosterLineItems.get(i).getServiceDateFrom()))) {
        
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_FROM_DATE_LATER_THAN_EARLIEST_SERVICE_FROM_DATE_OF_PRLI(
                getDateRange().start(), providerRosterLineItems.get(i).
                getServiceDateFrom()), "b", 0);
        
        // Break early when first error found
        break;
        
      }
    }
    
    // Loop through every ProviderRosterLineItem retrieved to make sure
    // SALI To date doesn't occur before (Less than) an existing Line Item
    for (int i=providerRosterLineItems.size(); i > 0; i-- ) {
      
      if (((((PRLIStatusEntry) 
          providerRosterLineItems.get(i-1).getLifecycleState()).getCode()).equals(
              PRLIStatusEntry.COMPLETE.getCode())
              || ((((PRLIStatusEntry) 
                  providerRosterLineItems.get(i-1).getLifecycleState()).getCode()).equals(
                      PRLIStatusEntry.PENDINGAPPROVAL.getCode())))
              && (getDateRange().end().before(
                  providerRosterLineItems.get(i-1).getServiceDateTo()))) {
        
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_TO_DATE_EARLIER_THAN_LATEST_SERVICE_TO_DATE_OF_PRLI(
                getDateRange().end(), providerRosterLineItems.get(i-1).
                getServiceDateTo()), "b", 0);
        
        // Break early when first error found
        break;
        
      }
    }
    
    // Loop through every ProviderService line item to add the units
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      // Units are counted only from roster line items linked to this authorization line item and
      // in COMPLETE or PENDINGAPPROVAL state. The date checks above use a wider search by client,
      // service authorization and provider offering instead.
      if ((((PRLIStatusEntry) prlisaliLink.getProviderRosterLineItem().
          getLifecycleState()).getCode()).equals(
              PRLIStatusEntry.COMPLETE.getCode())
              || (((PRLIStatusEntry) 
                  prlisaliLink.getProviderRosterLineItem().
                  getLifecycleState()).getCode()).equals(
                      PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {
        
        // Units delivered are narrowed to short before being added to the int total.
        totalUnitsAttended += prlisaliLink.getProviderRosterLineItem().getUnitsDelivered().shortValue();  
      }
    }
    
    // Validate the Units
    if (getUnitsAuthorized() < totalUnitsAttended) {
      
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_UNITS_AUTHORIZED_ARE_LESS_THAN_UNITS_OF_THE_SERVICES_ALREADY_ATTENDED(
              getUnitsAuthorized() , totalUnitsAttended),
              "b", 0);
    }
    
    // All errors recorded above are raised together here, so a caller can receive the from-date,
    // to-date and units errors in one exception.
    ValidationHelper.failIfErrorsExist();
  }
  
  /**
   * API : updateNewToDateOnProviderRosterLineItems
   * 
   * This API is used to set the new ToDate on the Roster Line Item
   * if the modified SALI spans beyond the original service up to date.
   */
  protected void updateNewToDateOnProviderRosterLineItems()
  throws AppException, InformationalException {
    
    DailyAttendance dailyAttendance;
    FrequencyPattern rosterGenerationFrequency;
    
    rosterGenerationFrequency = determineRosterGenerationFrequency();
        
    // Retrieve Provider Roster Line Item for the SALI
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int numberOfProviderRosterLineItem = 0;
    
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      //Only consider type open status
      if (((((PRLIStatusEntry) prlisaliLink.
          getProviderRosterLineItem().getLifecycleState()).getCode())).
          equals(PRLIStatusEntry.OPEN.getCode())){
        
        //Set Expected Units on subsequent Provider Roster Line Items
        if (numberOfProviderRosterLineItem == 0) {
          
          // Expected units on later rosters are updated before this roster line item's dates or
          // attendance are changed.
          prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
              personDAO.get( this.getServiceAuthorization().getClient().getID()),
              this.getServiceAuthorization(), this.getSAProviderOffering());
        }
        
        boolean toDateUpdateRequired = true;
        
        // Save original to date to construct the notification message
        Date originalToDate = prlisaliLink.getProviderRosterLineItem().getServiceDateTo();
        
        Set<PRLISALILink> otherPrliSaliLinks =
          prliSaliDAO.searchByProviderRosterLineItem(prlisaliLink.getProviderRosterLineItem());
        
        for (PRLISALILink link : otherPrliSaliLinks) {
         
          // The search at 226 also returns this line item's own link, so the ID check skips it. If
          // any other authorization line item sharing this roster line item ends after this one,
          // the roster line item's to date stays as it is and that later end still governs.
          if (!link.getServiceAuthorizationLineItem().getID().equals(getID()) &&
              (link.getServiceAuthorizationLineItem().getDateRange().endsAfter(getDateRange().end()))) {
            
            toDateUpdateRequired = false;
            break;
          }
        }
        
        // Update To date on RLI only if required
        if (toDateUpdateRequired) {
        
          // If the SALI to date is after the end of the roster period, use
          // the end of the current roster cover period instead
          if ((getDateRange().end()).after(prlisaliLink.
              getProviderRosterLineItem().getRoster().getDateRange().end())) {
            
            RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
              new RosterPeriodGenerationUtilImpl();    
            
            // Along with the frequency read at 198, this anchors the roster period calculation.
            Date effectiveDate =
              this.determineRosterGenerationFrequencyEffectiveDate();
            
            // The cover period is the roster period that contains today's date.
            DateRange coverPeriod = rosterPeriodGenerationUtil.getRosterPeriod(
                rosterGenerationFrequency,
                effectiveDate,
                Date.getCurrentDate());
            
            prlisaliLink.getProviderRosterLineItem().setServiceDateTo(coverPeriod.end());  
          } else {
            
            // This line item ends on or before the roster end, so its own to date is used
            // directly.
            prlisaliLink.getProviderRosterLineItem().setServiceDateTo((this.getDateRange()).end());
          }
        }
        
        Set<DailyAttendance> unModifiableDailyAttendances =  
          prlisaliLink.getProviderRosterLineItem().getDailyAttendances();
        
        Set<DailyAttendance> dailyAttendances =
          new HashSet<DailyAttendance>();
        
        
        // The set returned for the roster line item is copied into a HashSet so it can be sized
        // and iterated here without touching the roster line item's own set.
        dailyAttendances.addAll(unModifiableDailyAttendances);
        
        
        // Units are cleared only when the roster line item has exactly one daily attendance
        // record. With none or several, the existing records keep their units.
        if (dailyAttendances.size()== 1) {
          
          Iterator iterator = dailyAttendances.iterator();
          
          if(iterator.hasNext()){  
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            //Unset the units on daily attendance if SALI is modified
            this.unSetUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());                                                                                                                
          }
        }
        
        
        // Modify the PRLI for the SALI modification
        prlisaliLink.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
        
        // Get the modified daily attendance
        Set<DailyAttendance> dailyAttendancesModified =
          prlisaliLink.
          getProviderRosterLineItem().
          getDailyAttendances();
        
        // The attendance records are read again after the roster line item is modified, because
        // the set read before that call may be out of date.
        Set<DailyAttendance> dailyAttendancesActive =
          new HashSet<DailyAttendance>();
        
        // Determine only the active daily attendance
        for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {
          
          // Only records with status NORMAL count. Records that are no longer active after the
          // modification never receive the authorized units.
          if (dailyAttendanceModified.getStatus().
              getCode().
              equals(RECORDSTATUSEntry.
                  NORMAL.
                  getCode())){
            
            dailyAttendancesActive.add(dailyAttendanceModified);
          }
        }
        
        // The authorized units are written back only when exactly one active record remains. This
        // must run after modifyRosterLineItemOnModificationOfSALI so it sees the records as they
        // are after that call.
        if (dailyAttendancesActive.size() == 1){
          
          Iterator iterator = dailyAttendancesActive.iterator();  
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            this.setUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());
          }
        }
        
        // Generate Notification message to send to the owner of PRLI.
        String serverLocale = ProgramLocale.getDefaultServerLocale();
        CatEntry message =
          ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE;
        
        String subject =  ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT.
        getMessageText(serverLocale);
        
        // The arguments are the original date, the new date and the reference number, in that
        // order. They fill the message placeholders, so the order must not change.
        AppException reasonMsg = new AppException(message);
        reasonMsg.arg(originalToDate);
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getServiceDateTo());
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());
        
        // The owner is notified for every OPEN roster line item processed here, even when its to
        // date did not change.
        notifyOwner(reasonMsg, subject);
      }  
    }
  }
  
  /**
   * API : updateLaterServiceFromDateOnRosterLineItem
   * 
   * This API is used to set the new FromDate.
   * if the modified SALI spans beyond of the original service from date.
   */
  protected void updateLaterServiceFromDateOnRosterLineItem()
  throws AppException, InformationalException {
    
    DailyAttendance dailyAttendance;
    
    // Retrieve Provider Roster Line Items for the SALI
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int numberOfProviderRosterLineItem = 0;
    
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      //Only consider type open status
      if (((((PRLIStatusEntry) prlisaliLink.
          getProviderRosterLineItem().getLifecycleState()).getCode())).
          equals(PRLIStatusEntry.OPEN.getCode())){
        
        // Save original from date on RLI to construct the notification message
        Date originalFromDate = prlisaliLink.getProviderRosterLineItem().getServiceDateFrom();
        
        //Set Expected Units on subsequent Provider Roster Line Items
        if (numberOfProviderRosterLineItem == 0) {
          
          prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
              personDAO.get( this.getServiceAuthorization().getClient().getID()),
              this.getServiceAuthorization(), this.getSAProviderOffering());
        }
        
        // Update On RLI only if required
        boolean fromDateUpdateRequired = true;
        
        Set<PRLISALILink> otherPrliSaliLinks =
          prliSaliDAO.searchByProviderRosterLineItem(prlisaliLink.getProviderRosterLineItem());
        
        for (PRLISALILink link : otherPrliSaliLinks) {
          
          // Mirrors the to-date rule: if another linked authorization line item starts before this
          // one, the roster line item's from date is left alone so that earlier start stays
          // covered.
          if (!link.getServiceAuthorizationLineItem().getID().equals(getID()) &&
              (link.getServiceAuthorizationLineItem().getDateRange().startsBefore(getDateRange().start()))) {
            
            fromDateUpdateRequired = false;
            break;
          }
        }
        
        // Update 'From' date on RLI only if required
        if (fromDateUpdateRequired) {
          
          // The roster line item's from date is set to this line item's start without checking it
          // against the roster's range.
          prlisaliLink.getProviderRosterLineItem().setServiceDateFrom(this.
              getDateRange().start());
        }
        
        Set<DailyAttendance> unModifiableDailyAttendances =  
          prlisaliLink.getProviderRosterLineItem().getDailyAttendances(); 
        
        Set<DailyAttendance> dailyAttendances =
          new HashSet<DailyAttendance>();
        
        dailyAttendances.addAll(unModifiableDailyAttendances);
        
        
        if (dailyAttendances.size()== 1) {
          
          Iterator iterator = dailyAttendances.iterator();
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            //Unset the units on daily attendance if SALI is modified
            this.unSetUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());                                                                                                                
          }
        }
        
        // Modify the PRLI for the SALI modification
        prlisaliLink.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
        
        // Get the modified daily attendance
        Set<DailyAttendance> dailyAttendancesModified =
          prlisaliLink.
          getProviderRosterLineItem().
          getDailyAttendances();
        
        Set<DailyAttendance> dailyAttendancesActive =
          new HashSet<DailyAttendance>();
        
        // Determine only the active daily attendance records
        for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {
          
          if (dailyAttendanceModified.getStatus().
              getCode().
              equals(RECORDSTATUSEntry.
                  NORMAL.
                  getCode())){
            
            dailyAttendancesActive.add(dailyAttendanceModified);
          }
        }
        
        if (dailyAttendancesActive.size() == 1){
          
          Iterator iterator = dailyAttendancesActive.iterator();  
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            this.setUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());
          }
        }
        
        // Generate Notification message to send to the owner of PRLI.
        String serverLocale = ProgramLocale.getDefaultServerLocale();
        CatEntry message =
          ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_FROM_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_FROM_DATE;
        
        String subject =  ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT.
        getMessageText(serverLocale);
        
        AppException reasonMsg = new AppException(message);
        // Argument order is the original from date, then the new from date, then the reference
        // number.
        reasonMsg.arg(originalFromDate);
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getServiceDateFrom());
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());
        
        notifyOwner(reasonMsg, subject);
      }      
    }
  }
  
  /**
   * API : unSetUnitsOnDailyAttendance
   * This method is used to Unset the units on daily attendances
   * records linked to the Roster Line Item.
   * 
   * @param dailyAttendance the daily attendance record.
   * @param roster the roster of the Roster Line Item.
   */
  protected void unSetUnitsOnDailyAttendance(DailyAttendance dailyAttendance,
      Roster roster) throws AppException, InformationalException {
    
    // Unset the expected units and units attended.
    dailyAttendance.setExpectedUnits((short)0);
    dailyAttendance.setUnitsAttended((short)0);
    // Expected and attended units are zeroed and attendance is reset to the default entry. modify
    // then persists the record.
    dailyAttendance.setAttendance((ATTENDANCEEntry.DEFAULT()));
    
    dailyAttendance.modify();
    
  }
  
  /**
   * API : setUnitsOnDailyAttendance
   * This method is used to set the units on daily attendances
   * records linked to the Roster Line Item.
   * 
   * @param dailyAttendance the daily attendance record.
   * @param roster the roster of the Roster Line Item.
   */
  protected void setUnitsOnDailyAttendance(DailyAttendance dailyAttendance,
      Roster roster) throws AppException, InformationalException {
    
    // The authorized units are cast to short for the daily attendance fields.
    int expectedUnits = getUnitsAuthorized();
    
    // Set Expected units to match the units authorized on this SALI.
    dailyAttendance.setExpectedUnits((short)expectedUnits);
    
    // Set the Units Attended and Attendance based upon default
    // system configuration setting for planned units.
    boolean isPlannedUnitsDefaulted =
      Boolean.parseBoolean(
          Configuration.getProperty("norvora.cpm.attendance.service.plannedunitsdefaulted"));
    
    if (isPlannedUnitsDefaulted) {
      
      // Set units attended and attendance substatus to Present when the
      // attendance has been planned.
      dailyAttendance.setUnitsAttended((short)expectedUnits);
      // With planned units defaulted, the record is treated as fully attended, so units attended
      // equal the expected units.
      dailyAttendance.setAttendance((ATTENDANCEEntry.PRESENT));
    }
    
    // Persists the expected units, and the attended values when they were set.
    dailyAttendance.modify();
  }

  /**
   * API : updateEarlierServiceToDateOnRosterLineItem
   * 
   * This API is used to set the new ToDate on the Roster Line Item
   * if the modified SALI spans earlier than the original service up to date
   * and it isn't after the end of the Roster Period.
   */
  protected void updateEarlierServiceToDateOnRosterLineItem()
  throws AppException, InformationalException {
    
    DailyAttendance dailyAttendance;
    
    // Retrieve Provider Roster Line Items for the SALI using the SALI PK.
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int numberOfProviderRosterLineItem = 0;
    
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      //Only consider type open status
      if (((((PRLIStatusEntry) prlisaliLink.
          getProviderRosterLineItem().getLifecycleState()).getCode())).
          equals(PRLIStatusEntry.OPEN.getCode())){
        
        //Set Expected Units on subsequent Provider Roster Line Items.
        if (numberOfProviderRosterLineItem == 0) {
          
          prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
              personDAO.get( this.getServiceAuthorization().getClient().getID()),
              this.getServiceAuthorization(), this.getSAProviderOffering());
        }
        
        // 'To' Date on RLI only updated if required.
        
        // Save original to date on RLI to construct the notification message
        Date originalToDate = prlisaliLink.getProviderRosterLineItem().getServiceDateTo();
        
        boolean toDateUpdateRequired = true;
        
        Set<PRLISALILink> otherPrliSaliLinks =
          prliSaliDAO.searchByProviderRosterLineItem(prlisaliLink.getProviderRosterLineItem());
        
        for (PRLISALILink link : otherPrliSaliLinks) {
          
          if (!link.getServiceAuthorizationLineItem().getID().equals(getID()) &&
              (link.getServiceAuthorizationLineItem().getDateRange().endsAfter(getDateRange().end()))) {
            
            toDateUpdateRequired = false;
            break;
          }
        }
        
        // Update To date on RLI only if required
        if (toDateUpdateRequired) {
          
          // Set Service 'To' date on Rosterline item to the value of the
          // SALI 'To' date when the SALI 'To' date is not equal to 'default
          // date', and SALI 'To' date isn't after the end of the roster period.
          if (!(getDateRange().end().equals(Date.kZeroDate)) &&
              (!((getDateRange().end()).
              after(prlisaliLink.getProviderRosterLineItem().
                  getRoster().
                  getDateRange().end())))) {
            
            prlisaliLink.getProviderRosterLineItem().setServiceDateTo((this.getDateRange()).end());
          }
        }
        
        Set<DailyAttendance> unModifiableDailyAttendances =  
          prlisaliLink.getProviderRosterLineItem().getDailyAttendances();
        
        Set<DailyAttendance> dailyAttendances =
          new HashSet<DailyAttendance>();
        
        dailyAttendances.addAll(unModifiableDailyAttendances);
        
        
        if (dailyAttendances.size()== 1) {
          
          Iterator iterator = dailyAttendances.iterator();
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            //Unset the units on daily attendance if SALI is modified
            this.unSetUnitsOnDailyAttendance(dailyAttendance,
                prlisaliLink.getProviderRosterLineItem().getRoster());                                                                                                                
          }
        }
        
        // Modify the PRLI for the SALI modification
        prlisaliLink.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
        
        // Get the modified daily attendance
        Set<DailyAttendance> dailyAttendancesModified =
          prlisaliLink.
          getProviderRosterLineItem().
          getDailyAttendances();
        
        Set<DailyAttendance> dailyAttendancesActive =
          new HashSet<DailyAttendance>();
        
        // Determine only the active daily attendance
        for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {
          
          if (dailyAttendanceModified.getStatus().
              getCode().
              equals(RECORDSTATUSEntry.
                  NORMAL.
                  getCode())){
            
            dailyAttendancesActive.add(dailyAttendanceModified);
          }
        }
        
        if (dailyAttendancesActive.size() == 1){
          
          Iterator iterator = dailyAttendancesActive.iterator();  
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            this.setUnitsOnDailyAttendance(dailyAttendance,
                prlisaliLink.getProviderRosterLineItem().getRoster());
          }
        }
        
        // Inform the owner of the PRLI of the change
        // Generate Notification message.
        String serverLocale = ProgramLocale.getDefaultServerLocale();
        CatEntry message =
          ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE;
        
        String subject =  ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT.
        getMessageText(serverLocale);
        
        AppException reasonMsg = new AppException(message);
        reasonMsg.arg(originalToDate);
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getServiceDateTo());
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());
        
        // Only send it if the end date is modified else don't trigger unnecessary
        // notification
        if (!originalToDate.equals(prlisaliLink.getProviderRosterLineItem().getServiceDateTo())) {
          
          notifyOwner(reasonMsg, subject);
        }
      }
    }
  }

}
