package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderAccreditationDetails;
import norvora.cpm.facade.struct.ProviderAccreditationSummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages provider accreditation information.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderAccreditation {

  /**
   * List a provider accreditation details
   *
   * @param key
   *          provider key
   * @return Provider accreditation details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderAccreditationDetails listProviderAccreditations(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Get the details of an accreditation for a provider
   *
   *
   * @param key
   * @return Provider accreditation details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderAccreditationSummaryDetails viewProviderAccreditation(
    ProviderAccreditationKey key) throws AppException, InformationalException;
}
