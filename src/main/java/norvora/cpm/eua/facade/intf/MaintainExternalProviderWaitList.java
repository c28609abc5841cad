package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface giving external users read access to wait lists, at internal access level.
 * There are no create, modify or delete methods here; entries can only be listed by resource,
 * listed by provider offering for a provider, or read one at a time. Every method can throw
 * AppException or InformationalException.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainExternalProviderWaitList {
	
  /**
   * Lists wait list entries for a given resource.
   *
   * @param resourceKey The resource key.
   *
   * @return The list of wait list entries.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.WaitListEntryDetailsList
    listWaitListEntryForResource(
      norvora.cpm.facade.struct.ResourceKey resourceKey)
      throws AppException, InformationalException;

  /**
   * Lists provider offering waitlist for the provider.
   *
   * @param providerKey The provider key.
   *
   * @return The list of provider offering waitlist entries.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList
    listProviderOfferingWaitListForProvider(
      norvora.cpm.facade.struct.ProviderKey providerKey)
      throws AppException, InformationalException;

  /**
   * Reads a wait list entry.
   *
   * @param waitListEntryKey The wait list entry key.
   *
   * @return The wait list details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.WaitListEntryDetails viewWaitListEntry(
    norvora.core.struct.WaitListEntryKey waitListEntryKey)
    throws AppException, InformationalException;
}
