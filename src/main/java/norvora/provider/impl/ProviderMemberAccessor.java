package norvora.provider.impl;

import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

import java.util.Set;

/**
 * A provider member is a person working for a provider.
 *
 */
public interface ProviderMemberAccessor extends StandardEntity {

  /**
   * Gets the role associated with this provider member.
   *
   * @return The role.
   */
  public ProviderMemberRoleEntry getRole();

  /**
   * Gets the Position associated with this provider member.
   *
   * @return The position.
   */
  public PROVIDERMEMBERPOSITIONEntry getPosition();

  /**
   * Returns the background checks for this provider member, using the given provider party.
   */
  public ProviderBackgroundCheckList getProviderMemberBackGroundCheck(
    ProviderParty configurations)
    throws AppException, InformationalException;

  /**
   * Returns the background check failure reasons associated with the provider
   * background check.
   *
   * @return Details of all the background check failure reasons on a provider
   * member.
   */
  Set<? extends BackgroundCheckFailureReasonAccessor> getBackgroundCheckFailureReasons(
    ProviderBackgroundCheck backgroundCheck)
    throws AppException, InformationalException;

}
