package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;

/**
 * Interface class for Service Offering Template
 */
@ImplementedBy(ServiceOfferingTemplateImpl.class)
public interface ServiceOfferingTemplate
  extends ServiceOfferingTemplateAccessor, Insertable, OptimisticLockModifiable,
  OptimisticLockRemovable {

  /**
   * Sets the Service Offering this template is linked to.
   */
  public void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Sets the ID of the linked template.
   */
  public void setTemplate(long templateID);

  /**
   * Sets the Service Offering Template Type.
   */
  public void setTemplateType(SERVICEOFFERINGTEMPLATETYPEEntry templateType);

}
