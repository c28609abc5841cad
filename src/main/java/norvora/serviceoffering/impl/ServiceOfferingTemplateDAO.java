package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.SOTemplateDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

/**
 * Interface class with method signatures on Service Offering Template DAO.
 */
@ImplementedBy(ServiceOfferingTemplateDAOImpl.class)
public interface ServiceOfferingTemplateDAO
  extends StandardDAO<ServiceOfferingTemplate> {

  /**
   * Loading the SO Template for the SO and type specified.
   * 
   * @param serviceOffering
   * The service offering
   * @param templateType
   * The template type
   * @return template
   */
  public ServiceOfferingTemplate readByServiceOfferingAndTemplateType(
    ServiceOffering serviceOffering, SERVICEOFFERINGTEMPLATETYPEEntry templateType)
    throws AppException, InformationalException;

  /**
   * Search operation to get List of Template details. For the specified name
   * and template type.
   * 
   * @param templateName
   * Template Name to search on.
   * @param templateType
   * The template type to search on.
   * @return  List of Templates.
   */
  public SOTemplateDetailsList searchTemplatesByNameAndRelation(
    String templateName, SERVICEOFFERINGTEMPLATETYPEEntry templateType)
    throws AppException, InformationalException;

}
