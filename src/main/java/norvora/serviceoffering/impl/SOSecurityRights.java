package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Guice binds this interface to SOSecurityRightsImpl by default. Writes and logical deletion are
 * exposed here, while SOSecurityRightsAccessor offers read-only access.
 */
@ImplementedBy(SOSecurityRightsImpl.class)
public interface SOSecurityRights extends Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, SOSecurityRightsAccessor {

  /**
   * Set Right Type of SOSecurityRights
   *
   * @param rightType
   */
  public void setRightType(SOSECURITYRIGHTSTYPEEntry rightType) ;

  /**
   * Set Service Offering of SOSecurityRights
   *
   * @param serviceOffering
   */
  public void setServiceOffering(ServiceOffering serviceOffering) ;

  /**
   * Set Name of SID
   *
   * @param sidName
   */
  public void setSIDName(String sidName) ;

}
