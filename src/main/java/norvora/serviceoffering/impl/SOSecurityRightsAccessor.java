package norvora.serviceoffering.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Read-only view of a security rights record. Note the accessor is spelled getSIDname, while the
 * setter is spelled setSIDName.
 */
public interface SOSecurityRightsAccessor extends StandardEntity {

  /**
   * Reads Serviceoffering
   *
   * @return ServiceOfferingAccessor
   */
  public ServiceOfferingAccessor getServiceOffering() ;

  /**
   * Read name of SID
   *
   * @return String
   */
  public String getSIDname() ;

  /**
   * Read Right Type of SOSecurityRights
   *
   * @return SOSECURITYRIGHTSTYPEEntry
   */
  public SOSECURITYRIGHTSTYPEEntry getRightType() ;
}
