package norvora.serviceoffering.impl;

import norvora.cpm.sl.struct.SOTemplateDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockable;
import norvora.util.persistence.StandardEntity;

/**
 * SO Template Read Only interface that typically provides access to an entity.
 *
 */
public interface ServiceOfferingTemplateAccessor extends OptimisticLockable,
  StandardEntity {

  /**
   * Gets the Service Offering object.
   *
   * @return the Service Offering object associated with this Service Offering
   * Template
   */
  public ServiceOfferingAccessor getServiceOffering();

  /**
   * Gets the SO Template Details
   *
   * @return the SO Template Details
   *
   * @throws AppException
   * if the SO Template doesn't exist
   * @throws InformationalException
   * if the Service Offering doesn't have a valid SO Template
   */
  public SOTemplateDetails getTemplate() throws AppException,
    InformationalException;

  /**
   * Gets the Service Offering Template Type code.
   *
   * @return the Service Offering Template Type
   */
  public SERVICEOFFERINGTEMPLATETYPEEntry getTemplateType();

}
