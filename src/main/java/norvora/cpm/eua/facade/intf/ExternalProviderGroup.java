package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderGroupVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages provider group information for an external provider.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderGroup {

  /**
   * List the details of the provider groups of a provider.
   *
   * @param key
   *          contains the provider's instance identifier.
   * @return A list of provider group details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderGroupDetails listProviderGroupsForProvider(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Allows a user to view provider group details.
   *
   * @param key
   * @return Summary information for a provider group
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderGroupDetails viewProviderGroup(ProviderGroupKey key)
    throws AppException, InformationalException;

  /**
   * Allows access to view a provider group and its details.
   *
   * Provider group type code is withheld from caller and derived from provider
   * group modular descriptor structure. This is because the provider group type 'Profit' for example,
   * would never be used by ESS users as the tax ID would have to be revealed on
   * the main page.
   *
   * @param key
   * @return Provider group details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderGroupVersionDetails viewProviderGroupDetails(
    ProviderGroupKey key) throws AppException, InformationalException;
}
