/*
 * Writable view of a non-compliance reason that adds insert hooks, license linkage and reason-text
 * setting to the read-only accessor.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;

@ImplementedBy(ReasonForNonComplianceImpl.class)
public interface ReasonForNonCompliance extends Insertable, ReasonForNonComplianceAccessor {

  
  public interface ReasonForNonComplianceInsertEvents {

    public void preInsert(ReasonForNonComplianceAccessor rfnc) throws InformationalException;

    public void postInsert(ReasonForNonComplianceAccessor rfnc) throws InformationalException;
  }

  /**
   * Returns the writable License, narrowing the accessor's LicenseAccessor return type.
   */
  public License getLicense();

  public void setLicense(License license);

  public void setNonComplianceReasons(String nonComplianceReasons);

  

}
