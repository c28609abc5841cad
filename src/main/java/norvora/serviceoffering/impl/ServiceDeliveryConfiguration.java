/*
 * Write side of a service offering's delivery configuration: setters for each flag and selection
 * entry and for the linked service offering and product, plus nested listener interfaces fired
 * around cancel, insert and modify. Reads come from ServiceDeliveryConfigurationAccessor, and the
 * Insertable, OptimisticLockModifiable and LogicallyDeleteable supertypes add the persistence
 * operations.
 */
package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Guice binds this interface to ServiceDeliveryConfigurationImpl unless a module supplies a
 * different binding.
 */
@ImplementedBy(ServiceDeliveryConfigurationImpl.class)
public interface ServiceDeliveryConfiguration
  extends ServiceDeliveryConfigurationAccessor, Insertable, OptimisticLockModifiable, LogicallyDeleteable {

  public void setServiceOffering(
    ServiceOffering serviceOffering);

  public void setAuthorizedRateToBeSpecified(boolean value);

  public void setFrequencyModificationAllowed(boolean allow);

  public void setMultipleServiceDeliveryAllowed(boolean value);

  public void setNumberOfUnitsToBeSpecified(boolean value);

  public void setProviderAndProviderTypeSelection(
    PROVIDERANDTYPESELECTIONEntry value);

  public void setOwnerToBeSpecified(SERVICEDELIVERYOWNEREntry value);

  public void setServiceDeliveryParticipationEnabled(boolean value);

  public void setManualSDCompletionEnabledInd(boolean manualSDCompletionEnabledInd);

  public void setNomineeToBeSpecifiedInd(boolean nomineeToBeSpecifiedInd);

  public void setProduct(Product product);
  
  public void setProgressIndicator(boolean value);

  public void setNomineeType(final PDNOMINEETYPEEntry pdNomineeType);
  
  /**
   * Listeners receive the accessor type, so through these parameters they can read the
   * configuration but not call its setters.
   */
  public static interface ServiceDeliveryConfigurationCancelEvents {
    public void preCancel(ServiceDeliveryConfigurationAccessor item,
      int modificationCount) throws InformationalException;

    public void postCancel(ServiceDeliveryConfigurationAccessor item,
      int modificationCount) throws InformationalException;
  }

  public static interface ServiceDeliveryConfigurationInsertEvents {
    public void preInsert(ServiceDeliveryConfigurationAccessor item)
      throws InformationalException;

    public void postInsert(ServiceDeliveryConfigurationAccessor item)
      throws InformationalException;
  }

  /**
   * The pre and post modify listeners receive the item together with the modification count used
   * for the write.
   */
  public static interface ServiceDeliveryConfigurationModifyEvents {
    public void preModify(ServiceDeliveryConfigurationAccessor item,
      Integer modificationCount) throws InformationalException;

    public void postModify(ServiceDeliveryConfigurationAccessor item,
      Integer modifyConcurrency) throws InformationalException;
  }
}
