package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.struct.CaseHeaderDtls;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

import java.util.List;
import java.util.Set;

/**
 * A service authorization line item is a child of a service authorization
 * otherwise known as an approved person record or an authorization for a client
 * for care, it represents the approval for a person to receive care from a provider.
 */
@ImplementedBy(ServiceAuthorizationLineItemImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceAuthorizationLineItem extends Insertable, DateRanged,
  ServiceAuthorizationLineItemAccessor {

  /**
   * The service authorization line item derived status based on its date range.
   *
   * @return The service authorization line item derived status
   */
  public String getCachedDerivedStatus();

  /**
   * Method to get Provider data based on Line Item ID
   *
   * @return Provider data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Provider getProvider();

  /**
   * Method to get Service Offering data based on Line Item ID
   *
   * @return ServiceOffering data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOffering getServiceOffering();

  /**
   * Method to get Service Authorization data based on Line Item ID
   *
   * @return ServiceAuthorization data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceAuthorization getServiceAuthorization();

  /**
   * Set the 'person approved' reference.
   *
   * @param approvedPersonKey
   *          The definition of the concern role key field.
   */
  public void setNominee(ConcernRoleKey approvedPersonKey);

  /**
   * Set the number of units authorized.
   *
   * @param unitsAuthorized
   *          The number of units authorized.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setUnitsAuthorized(int unitsAuthorized);

  /**
   * Set flag to indicate if the provider decides the units authorized at claim
   * time.
   *
   * @param unitAmountFixed
   *          Indicates that the provider decides the units authorized at claim
   *          time.
   */
  public void setUnitAmountFixed(boolean unitAmountFixed);

  /**
   * Set the total cost.
   *
   * @param totalCost
   *          The total cost.
   */
  public void setTotalCost(Money totalCost);

  /**
   * Set the cost per unit.
   *
   * @param unitAmount
   *          The cost per unit.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setUnitAmount(Money unitAmount);

  /**
   * Set the maximum number of units authorized per maximumUnitsFrequency.
   *
   * @param maximumUnits
   *          The maximum number of units authorized per maximumUnitsFrequency.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setMaximumUnits(long maximumUnits);

  /**
   * Set the service authorization.
   *
   * @param serviceAuthorization
   *          The service authorization.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setServiceAuthorization(ServiceAuthorization serviceAuthorization);

  /**
   * Set the date range.
   *
   * @param dateRange
   *          The date range.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setDateRange(DateRange dateRange);

  /**
   * Set the provider.
   *
   * @param provider
   *          The provider.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setProvider(Provider provider);

  /**
   * Set the service offering.
   *
   * @param serviceOffering
   *          The service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Set the frequency for the period the maximum units is based on.
   *
   * @param maximumUnitsFrequency
   *          The frequency for the period the maximum units is based on.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setMaximumUnitsFrequency(String maximumUnitsFrequency);

  /**
   * This function closes a service authorization line item for the specified date.
   *
   * @param closeDate the date on which we want to close the service authorization line item.
   * @param units units of the service that have been authorized on this line item.
   * @throws ServiceAuthorizationException
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void close(Date closeDate, int units) throws ServiceAuthorizationException,
    AppException, InformationalException;

  /**
   * This function cancels a service authorization line item.
   *
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancel() throws InformationalException;

  /**
   * Set the record status.
   *
   * @param recordStatus
   *          The record status.
   */
  public void setRecordStatus(RECORDSTATUSEntry recordStatus);

  /**
   * Set the provider type
   *
   * @param providerType
   *          The provider type.
   */
  public void setProviderType(ProviderTypeNameEntry providerType);

  /**
   * Inserts the {@link ServiceAuthorizationLineItem}.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void insertServiceAuthorizationLineItem() throws AppException, InformationalException;

  /**
   * Inserts service authorization line items for the given service provision start dates.
   *
   * @param serviceProvisionStartDates
   * @param associatedLIForWeeklyDSN
   * @throws AppException
   * @throws InformationalException
   */
  public void insertServiceAuthorizationLineItems(List<Date> serviceProvisionStartDates,
    ServiceAuthorizationLineItem associatedLIForWeeklyDSN) throws AppException,
    InformationalException;

  /**
   * Modifies the given service authorization line items.
   *
   * @param serviceAuthorizationLineItems
   * @param modificationReason
   * @throws AppException
   * @throws InformationalException
   */
  public void modifyServiceAuthorizationLineItems(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems,
    SALIModificationReason modificationReason) throws AppException, InformationalException;

  /**
   * Inserts the {@link ServiceAuthorizationLineItem} without performing overlap check
   * @throws AppException
   * @throws InformationalException
   */
  public void insertServiceAuthorizationLineItemNoOverlapCheck() throws AppException, InformationalException;

  /**
   * Modifies the {@link ServiceAuthorizationLineItem} without performing overlap check
   * @param modificationReason
   * @throws AppException
   * @throws InformationalException
   */
  public void modifyServiceAuthorizationLineItemNoOverlapCheck(SALIModificationReason modificationReason)
    throws AppException, InformationalException;

  /**
   * Modifies the {@link ServiceAuthorizationLineItem}
   *
   * @param modificationReason
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyServiceAuthorizationLineItem(
    SALIModificationReason modificationReason) throws AppException, InformationalException;

  /**
   * This function cancels a service authorization line item and service implementation line items corresponding to it internally.
   *
   * @throws InformationalException
   * @throws ServiceAuthorizationException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelServiceAuthorizationLineItem()
    throws InformationalException, ServiceAuthorizationException, AppException;

  /**
   * Get an up to date instance of the related provider roster line item data.
   * @return The set of provider roster line item data.
   * @throws AppException  If an application level exception has occurred.
   * @throws InformationalException  If an informational exception has occurred.
   */
  @Override
  public Set<ProviderRosterLineItem> getRelatedRosterLineItem() throws AppException,
    InformationalException;

  /**
   * Get the set of service authorization line item data where the service authorization,
   * service offering, date range, person and case header details match.
   *
   * @param serviceAuthorization the service authorization to match criteria on
   * @param serviceOffering the service offering to match criteria on
   * @param dateRange the date range to match criteria on
   * @param person the approved person to match criteria on
   * @param caseHeaderDtls the case header details to match criteria on
   * @return the set of matching service authorization line item data, or empty if none found
   */
  @Override
  public Set<ServiceAuthorizationLineItem> matchServiceAuthorizationLineItems(
    ServiceAuthorization serviceAuthorization,
    ServiceOffering serviceOffering,
    DateRange dateRange,
    Person person,
    CaseHeaderDtls caseHeaderDtls);

  /**
   * This function returns all ServiceAuthorizationLineItems that matches with Person Specifications.
   *
   * @param serviceAuthorization
   *          The serviceAuthorization.
   * @param serviceOffering
   *          The serviceOffering.
   * @param dateRange
   *          The dateRange.
   * @param concernRoles
   *          The concernRoles.
   * @param caseID
   *          The caseID.
   * @return Returns all ServiceAuthorizationLineItems that matches with Person
   *         Specifications.
   * @throws AppException
   *           If an application level exception has occurred.
   * @throws InformationalException
   *           If an informational exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> matchServiceAuthorizationLineItemForMultipleClients(
    ServiceAuthorization serviceAuthorization, ServiceOffering serviceOffering,
    DateRange dateRange, Set<ConcernRole> concernRoles, long caseID)
    throws AppException, InformationalException;

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#matchServiceAuthorizationLineItemForMultipleClients(ServiceAuthorization, ServiceOffering, DateRange, Set, long)}.
   */
  public static interface ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param serviceAuthorization
     *          The serviceAuthorization.
     * @param serviceOffering
     *          The serviceOffering.
     * @param dateRange
     *          The dateRange.
     * @param concernRoles
     *          The concernRoles.
     * @param caseID
     *          The caseID.
     */
    public void preMatchServiceAuthorizationLineItemForMultipleClients(
      ServiceAuthorizationLineItemAccessor intf,
      ServiceAuthorization serviceAuthorization, ServiceOffering serviceOffering,
      DateRange dateRange, Set<ConcernRole> concernRoles, long caseID);

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param serviceAuthorization
     *          The serviceAuthorization.
     * @param serviceOffering
     *          The serviceOffering.
     * @param dateRange
     *          The dateRange.
     * @param concernRoles
     *          The concernRoles.
     * @param caseID
     *          The caseID.
     * @param serviceAuthorizationLineItems
     *          The serviceAuthorizationLineItems.
     */
    public void postMatchServiceAuthorizationLineItemForMultipleClients(
      ServiceAuthorizationLineItemAccessor intf,
      ServiceAuthorization serviceAuthorization, ServiceOffering serviceOffering,
      DateRange dateRange, Set<ConcernRole> concernRoles, long caseID,
      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems);
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#getRelatedRosterLineItem()}.
   */
  public static interface ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void preGetRelatedRosterLineItem(
      ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException, AppException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param rosterLineItems
     *          The roster line items for this service authorization.
     *
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void postGetRelatedRosterLineItem(
      ServiceAuthorizationLineItemAccessor intf,
      Set<ProviderRosterLineItem> rosterLineItems)
      throws InformationalException, AppException;
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#getDerivedStatus()}.
   */
  public static interface ServiceAuthorizationLineItemGetDerivedStatusEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     */
    public void preGetDerivedStatus(
      ServiceAuthorizationLineItemAccessor intf);

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param derivedStatus
     *          the derived status of the line item
     */
    public void postGetDerivedStatus(
      ServiceAuthorizationLineItemAccessor intf, String derivedStatus);
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#insert()}.
   */
  public static interface ServiceAuthorizationLineItemInsertEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void preInsert(ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void postInsert(ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException;
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#matchServiceAuthorizationLineItems(ServiceAuthorization, ServiceOffering, DateRange, Person, CaseHeaderDtls)}.
   */
  public static interface ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param serviceAuthorization
     *          The serviceAuthorization.
     * @param serviceOffering
     *          The serviceOffering.
     * @param dateRange
     *          The dateRange.
     * @param person
     *          The person.
     * @param caseHeaderDtls
     *          The caseHeaderDtls.
     */
    public void preMatchServiceAuthorizationLineItems(
      ServiceAuthorizationLineItemAccessor intf,
      ServiceAuthorization serviceAuthorization, ServiceOffering serviceOffering,
      DateRange dateRange, Person person, CaseHeaderDtls caseHeaderDtls);

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param serviceAuthorization
     *          The serviceAuthorization.
     * @param serviceOffering
     *          The serviceOffering.
     * @param dateRange
     *          The dateRange.
     * @param person
     *          The person.
     * @param caseHeaderDtls
     *          The caseHeaderDtls.
     * @param serviceAuthorizationLineItems
     *          The serviceAuthorizationLineItems.
     */
    public void postMatchServiceAuthorizationLineItems(
      ServiceAuthorizationLineItemAccessor intf,
      ServiceAuthorization serviceAuthorization, ServiceOffering serviceOffering,
      DateRange dateRange, Person person, CaseHeaderDtls caseHeaderDtls,
      Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems);
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#cancelServiceAuthorizationLineItem()}.
   */
  public static interface ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     * 
     * @param intf
     *          Intercepted business implementation/interface.
     * 
     * @throws InformationalException
     *           If an informational exception has occurred.
     * @throws ServiceAuthorizationException
     *           If service authorization exception has occurred.
     * @throws AppException
     *           If an application level exception has occurred.
     */
    public void preCancelServiceAuthorizationLineItem(
      ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException, ServiceAuthorizationException,
      AppException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     * 
     * @param intf
     *          Intercepted business implementation/interface.
     * 
     * @throws InformationalException
     *           If an informational exception has occurred.
     * @throws ServiceAuthorizationException
     *           If service authorization exception has occurred.
     * @throws AppException
     *           If an application level exception has occurred.
     */
    public void postCancelServiceAuthorizationLineItem(
      ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException, ServiceAuthorizationException,
      AppException;
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#modifyServiceAuthorizationLineItem(SALIModificationReason)}.
   */
  public static interface ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param modificationReason
     *          The reason for modification.
     *
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void preModifyServiceAuthorizationLineItem(
      ServiceAuthorizationLineItemAccessor intf, SALIModificationReason modificationReason)
      throws AppException, InformationalException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param modificationReason
     *          The reason for modification.
     *
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void postModifyServiceAuthorizationLineItem(
      ServiceAuthorizationLineItemAccessor intf, SALIModificationReason modificationReason)
      throws AppException, InformationalException;
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#insertServiceAuthorizationLineItem()}.
   */
  public static interface ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void preInsertServiceAuthorizationLineItem(
      ServiceAuthorizationLineItemAccessor intf) throws AppException,
      InformationalException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void postInsertServiceAuthorizationLineItem(
      ServiceAuthorizationLineItemAccessor intf) throws AppException,
      InformationalException;
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#cancel()}.
   */
  public static interface ServiceAuthorizationLineItemCancelEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void preCancel(ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     *
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void postCancel(ServiceAuthorizationLineItemAccessor intf)
      throws InformationalException;
  }

  /**
   * Extension sub-interface to allow extenders to intercept execution of method
   * {@link ServiceAuthorizationLineItem#close(Date, int)}.
   */
  public static interface ServiceAuthorizationLineItemCloseEvents {

    /**
     * Extension point which will be executed before a call to the intercepted
     * method (before a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param closeDate
     *          Used to represent the Close Date parameter.
     * @param units
     *          Used to represent the balance units amount.
     *
     * @throws ServiceAuthorizationException
     *          If serviceAuthorization exception has occurred.
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void preClose(ServiceAuthorizationLineItemAccessor intf,
      Date closeDate, int units)
      throws ServiceAuthorizationException, AppException, InformationalException;

    /**
     * Extension point which will be executed after a call to the intercepted
     * method (after a method body).
     *
     * @param intf
     *          Intercepted business implementation/interface.
     * @param closeDate
     *          Used to represent the Close Date parameter.
     * @param units
     *          Used to represent the balance units amount.
     *
     * @throws ServiceAuthorizationException
     *          If serviceAuthorization exception has occurred.
     * @throws AppException
     *          If an application level exception has occurred.
     * @throws InformationalException
     *          If an informational exception has occurred.
     */
    public void postClose(ServiceAuthorizationLineItemAccessor intf,
      Date closeDate, int units)
      throws ServiceAuthorizationException, AppException, InformationalException;
  }
}
