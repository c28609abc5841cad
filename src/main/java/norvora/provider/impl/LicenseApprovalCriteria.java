package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Interface to check if license approval criteria are met.
 */
@ImplementedBy(LicenseApprovalCriteriaImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface LicenseApprovalCriteria {

  /**
   * Checks if the license approval criteria are met.
   *
   * @param licenseProviderAndVersion Key identifying the license and version number.
   * @return
   * List of messages to be displayed.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalMessageList checkLicenseApprovalCriteria(
    LicenseProviderAndVersionNumberKey licenseProviderAndVersion)
    throws InformationalException;
}
