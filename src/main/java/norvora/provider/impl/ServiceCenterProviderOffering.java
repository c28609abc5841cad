/*
 * Writable link between a provider service center and a provider offering, valid over a date
 * range. Besides setters for both ends and the range, it combines insertion, logical deletion,
 * comments and optimistic-lock modification. It also declares pre- and post-hooks for insert,
 * modify and cancel, each given the read-only accessor. Guice binds it to
 * ServiceCenterProviderOfferingImpl by default.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

@ImplementedBy(ServiceCenterProviderOfferingImpl.class)
public interface ServiceCenterProviderOffering extends ServiceCenterProviderOfferingAccessor,
    Insertable, DateRanged, LogicallyDeleteable,
    Commented, OptimisticLockModifiable{
  
  public interface ServiceCenterProviderOfferingInsertEvents {

    public void preInsert(ServiceCenterProviderOfferingAccessor serviceCenterProviderOfferingAccessor)
      throws InformationalException;

    public void postInsert(ServiceCenterProviderOfferingAccessor serviceCenterProviderOfferingAccessor)
      throws InformationalException;
  }
  
  /**
   * modifyType is a boxed Integer, whereas the cancel hooks take a primitive int reason.
   */
  public interface ServiceCenterProviderOfferingModifyEvents {
  
  public void preModify(
    final ServiceCenterProviderOfferingAccessor serviceCenterProviderOffering,
    final Integer modifyType) throws InformationalException;

  public void postModify(
    final ServiceCenterProviderOfferingAccessor serviceCenterProviderOffering,
    final Integer modifyType) throws InformationalException;
  }

  public interface ServiceCenterProviderOfferingCancelEvents {
    
    public void preCancel(
      final ServiceCenterProviderOfferingAccessor serviceCenterProviderOffering,
      final int cancelReason) throws InformationalException;

    public void postCancel(
      final ServiceCenterProviderOfferingAccessor serviceCenterProviderOffering,
      final int cancelReason) throws InformationalException;

  }


  /**
   * Returns the writable ProviderServiceCenter, narrowing the accessor's
   * ProviderServiceCenterAccessor type; getProviderOffering narrows the offering's type the same
   * way.
   */
  public ProviderServiceCenter getProviderServiceCenter();

  public void setProviderServiceCenter(
    ProviderServiceCenter providerServiceCenter);
  
  public void setDateRange(DateRange dateRange);

  public ProviderOffering getProviderOffering();

  public void setProviderOffering(ProviderOffering providerOffering);
  


}
