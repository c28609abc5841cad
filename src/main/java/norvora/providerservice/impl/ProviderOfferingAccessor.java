package norvora.providerservice.impl;

import norvora.contracts.impl.ContractVersionAccessor;
import norvora.provider.impl.ProviderAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.workspaceservices.localization.impl.LocalizableTextAccessor;

import java.util.Set;

/**
 * An Provider Offering exists as a means of linking a Service Offering with a
 * Provider. (It does not represent a Contract between the Provider and the
 * firm using the application.)
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOfferingAccessor extends StandardEntity {
  
  /**
   * Returns the client fee text. Its identifier is available through getClientFeeInfoTextID.
   */
  public LocalizableTextAccessor getClientFeeInfo();

  /**
   * Returns the identifier of the localizable client fee text.
   */
  public long getClientFeeInfoTextID();
  
  /**
   * Returns read-only views of the contract versions linked to this offering.
   */
  public Set<? extends ContractVersionAccessor> getContracts();

  /**
   * Returns the reason recorded when the offering was denied.
   */
  public ProviderOfferingDenialReasonEntry getDenialReason();

  /**
   * Returns the documents-required text. Its identifier is available through
   * getDocumentsRequiredInfoTextID.
   */
  public LocalizableTextAccessor getDocumentsRequiredInfo();

  /**
   * Returns the identifier of the localizable documents-required text.
   */
  public long getDocumentsRequiredInfoTextID();

  /**
   * Returns the eligibility text for this offering.
   */
  public LocalizableTextAccessor getEligibilityInfo();

  /**
   * Returns the identifier of the localizable eligibility text.
   */
  public long getEligibilityInfoTextID();

  /**
   * Returns the reason recorded when the offering ended.
   */
  public ProviderOfferingEndReasonEntry getEndReason();

  /**
   * Returns the intake procedure text for this offering.
   */
  public LocalizableTextAccessor getIntakeProcedureInfo();

  /**
   * Returns the identifier of the localizable intake procedure text.
   */
  public long getIntakeProcedureInfoTextID();

  /**
   * Returns a read-only view of the provider side of the link.
   */
  public ProviderAccessor getProvider();

  /**
   * Returns read-only views of the place limits for this offering.
   */
  public Set<? extends ProviderOfferingPlaceLimitAccessor> getProviderOfferingPlaceLimits();

  /**
   * Getter for the provider offering rates.
   */
  public Set<? extends ProviderOfferingRateAccessor> getProviderOfferingRates();

  /**
   * Returns a read-only view of the service offering side of the link.
   */
  public ServiceOfferingAccessor getServiceOffering();

}
