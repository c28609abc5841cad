package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This business object manages provider offering place limits. There are two
 * operational scenarios in which provider offerings with place limits can be
 * created:
 * <p>
 * (1) Stand-alone place limits, not linked to contracts
 * <p>
 * (2) Linked place limits that are tied to specific contracts.
 * <br>
 * Stand-alone place limits are intended to track non-contract placements. These
 * could be either referral-based or placements outside the norvora system
 * entirely. This type of place limit is open-ended - managed using explicit
 * start and end dates (a place limit may be terminated because a contract has
 * ended).
 * <p>
 * Linked place limits are tied to the start and end dates of their parent
 * contracts and the management of these dates is automatically delegated to the
 * place limits.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOfferingPlaceLimit {

  /**
   * Creates a place limit for a provider offering that is not
   * linked to a contract.
   * 
   * @return the key of the created place limit
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingPlaceLimitKey
    createProviderOfferingPlaceLimit(ProviderOfferingPlaceLimitDtls details)
      throws AppException, InformationalException;

  /**
   * Modifies an existing place limit for a place that is not linked to a
   * contract.
   * 
   * @param details
   *          the revised state of the place limit
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyProviderOfferingPlaceLimit(
    ProviderOfferingPlaceLimitDtls details)
      throws AppException, InformationalException;

  /**
   * Returns the details view of a place limit.
   *
   * @return a details view of the place limit.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingPlaceLimitDtls
    viewProviderOfferingPlaceLimit(ProviderOfferingPlaceLimitKey details)
      throws AppException, InformationalException;

  /**
   * Cancels this place limit.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderOfferingPlaceLimit(KeyVersionDetails details)
    throws AppException, InformationalException;

  /**
   * Creates a place limit management link between a contract and a provider
   * offering, for place limits that are managed by the contract itself.
   * 
   * @param create
   *          The link parameters to be used for the place creation, including
   *          the individual and cumulative limit figures along with an
   *          indication of periodicity.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void createContractProviderOfferingPlaceLimit(
    ProviderOfferingPlaceLimitDtls create)
      throws AppException, InformationalException;

}
