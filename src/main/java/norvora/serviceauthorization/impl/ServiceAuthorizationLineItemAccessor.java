package norvora.serviceauthorization.impl;

import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.core.struct.CaseHeaderDtls;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.ProviderAccessor;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.Set;

/**
 * A service authorization line item is a child of a service authorization
 * otherwise known as an approved person record or an authorization for a client
 * for care, it represents the approval for a person to receive care from a provider.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceAuthorizationLineItemAccessor extends StandardEntity {

  /**
   * Returns the date that this service authorization line item was added
   *
   * @return The date added.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Date getDateAdded();

  /**
   * Returns the number of units authorized for this service authorization line item.
   *
   * @return The number of units authorized.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Integer getUnitsAuthorized();

  /**
   * Returns indication of whether or not the provider decides the units authorized
   * at claim time.
   *
   * @return true if the units authorized is decided at claim time, false otherwise.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isUnitAmountFixed();

  /**
   * Returns the total cost for this service authorization line item.
   *
   * @return The total cost.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getTotalCost();

  /**
   * Returns the cost per unit for this service authorization line item.
   *
   * @return The cost per unit.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getUnitAmount();

  /**
   * Returns the maximum number of units authorized per maximumUnitsFrequency.
   *
   * @return The maximum number of units authorized per maximumUnitsFrequency.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getMaximumUnits();

  /**
   * Returns the frequency of the maximumUnits field.
   *
   * @return The frequency of the maximumUnits field
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getMaximumUnitsFrequency();

  /**
   * Get service authorization line item derived status
   *
   *
   * @return derives the service authorization line items status based on its date range.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getDerivedStatus();

  /**
   * Returns the number of units consumed that related to this service authorization line item.
   *
   * @return The number of units consumed.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getUnitsConsumed();

  /**
   * Returns the record status.
   *
   * @return The record status.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getRecordStatus();

  /**
   * Returns the provider type.
   *
   * @return The provider type.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderTypeNameEntry getProviderType();

  /**
   * Get an up to date instance of the 'person approved' reference data.
   * @return The 'person approved' reference data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ConcernRoleKey getNominee();

  /**
   * Get an up to date instance of the related provider roster line item data.
   * @return The set of provider roster line item data.
   * @throws AppException  If an application level exception has occurred.
   * @throws InformationalException  If an informational exception has occurred.
   */
  public Set<? extends ProviderRosterLineItemAccessor> getRelatedRosterLineItem()
    throws AppException, InformationalException;

  /**
   * Get the set of service authorization line item data where the service authorization,
   * service offering, date range, person and case header details match.
   *
   * @param serviceAuthorization the service authorization to match criteria on
   * @param serviceOffering the service offering to match criteria on
   * @param dateRange the date range to match criteria on
   * @param person the approved person to match criteria on
   * @param caseHeaderDtls the case header details to match criteria on
   * @return the set of matching service authorization line item, or empty if none found
   */
  public Set<? extends ServiceAuthorizationLineItemAccessor> matchServiceAuthorizationLineItems(
    final ServiceAuthorization serviceAuthorization,
    final ServiceOffering serviceOffering,
    final DateRange dateRange,
    final Person person,
    final CaseHeaderDtls caseHeaderDtls);

  /**
   * Get an up to date instance of the provider data.
   * @return The provider data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAccessor getProvider();

  /**
   * Get an up to date instance of the sa item's service offering data.
   * @return The sa item's service offering data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingAccessor getServiceOffering();

  /**
   * Get an up to date instance of the service authorization data.
   * @return The service authorization data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceAuthorizationAccessor getServiceAuthorization();

  /**
   * Get an up to date instance of modification reason data.
   * @return The instance of modification reason data
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SALIModificationReason getServiceAuthorizationLineItemModificationReason();

  /**
   * Gets the number of units remaining for this service authorization line item.
   *
   * @return The number of units remaining for this service authorization line item.
   * @throws AppException
   * @throws InformationalException
   */
  public Integer getUnitsRemaining() throws AppException,
    InformationalException;

}
