/*
 * Read-only view of a service delivery configuration, exposing its flags, selection entries,
 * linked service offering and product, and extending StandardEntity and OptimisticLockable.
 */
package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.util.persistence.OptimisticLockable;
import norvora.util.persistence.StandardEntity;

@ImplementedBy(ServiceDeliveryConfigurationImpl.class)
public interface ServiceDeliveryConfigurationAccessor extends StandardEntity, OptimisticLockable {

  public boolean getManualSDCompletionEnabledInd();

  public boolean getNomineeToBeSpecifiedInd();

  /**
   * Returns the accessor view of the service offering, keeping the whole interface read-only.
   */
  public ServiceOfferingAccessor getServiceOffering();

  public boolean isAuthorizedRateToBeSpecified();

  public boolean isFrequencyModificationAllowed();

  public boolean isMultipleServiceDeliveryAllowed();

  public boolean isNumberOfUnitsToBeSpecified();

  public PROVIDERANDTYPESELECTIONEntry getProviderAndProviderTypeSelection();

  public SERVICEDELIVERYOWNEREntry getOwnerToBeSpecified();

  public boolean isServiceDeliveryParticipationEnabled();

  public Product getProduct();

  public boolean isProgressApplicable();

  public PDNOMINEETYPEEntry getNomineeType();
}
