package norvora.attendance.impl;

import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * Interface containing an accessor methods in common with SORosterConfiguration
 * and SORosterConfigurationDtls
 */
public interface SORosterConfigurationAccessor extends StandardEntity {

  /**
   * Returns the manual approval required value.
   *
   * @return the value of manualApprovalRequired
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#manualApprovalRequiredInd
   */
  public boolean isManualApprovalRequired();

  /**
   * Returns the roster grace period.
   *
   * @return the value of rosterGracePeriod
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#rosterGracePeriod
   */
  public short getRosterGracePeriod();

  /**
   * Returns the related Service Offering.
   *
   * @return the value of serviceOffering
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#serviceOfferingID
   */
  public ServiceOfferingAccessor getServiceOffering();

}
