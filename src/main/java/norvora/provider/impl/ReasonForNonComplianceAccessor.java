package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;

/**
 * A reason for non-compliance.
 */
public interface ReasonForNonComplianceAccessor extends StandardEntity {

  /**
   * @return the text of the reason
   */
  public String getNonComplianceReasons();

  /**
   * @return the license the reason applies to
   */
  public LicenseAccessor getLicense();

  

}
