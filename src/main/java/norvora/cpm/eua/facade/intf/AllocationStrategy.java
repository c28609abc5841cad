package norvora.cpm.eua.facade.intf;

import norvora.core.sl.struct.AllocationTargetList;
import norvora.cpm.eua.facade.struct.AllocationStrategyReturnDtls;
import norvora.cpm.eua.facade.struct.AllocationStrategySearchDetails;
import norvora.cpm.eua.facade.struct.ExternalUserCreatedDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Contains a strategy to allocate a Resource Manager programmatically.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface AllocationStrategy {

  /**
   * Presents a Resource Manager allocation strategy with a user name then
   * returns the {@linkplain norvora.core.facade.struct.ResourceManagerDetails
   * Resource Manager} to assign.
   *
   * @param externalUserCreatedDetails The external user that has just been
   * self registered from the public portal.
   * @return The Resource Manager to assign.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AllocationTargetList resourceManagerAllocationStrategy(
    ExternalUserCreatedDetails externalUserCreatedDetails)
    throws AppException, InformationalException;

  /**
   * Reads the concern role type from the given details.
   *
   * @param searchDetails Details to search by.
   *
   * @return User and Address details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public AllocationStrategyReturnDtls readConcernRoleType(
    AllocationStrategySearchDetails searchDetails)
    throws AppException, InformationalException;
}
