package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * A provider member is a person working for a provider.
 */
@ImplementedBy(ProviderMemberImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderMember extends ProviderParty, 
  ProviderMemberAccessor {

  /**
   * Sets a role for this provider member.
   * 
   * @param role
   *          The role
   */
  public void setRole(ProviderMemberRoleEntry role);

  /**
   * Sets a position for this provider member.
   * 
   * @param position
   *          The position
   */
  public void setPosition(PROVIDERMEMBERPOSITIONEntry position);

  /**
   * Validates the given training list for this provider member and returns the resulting
   * informational messages.
   */
  public InformationalMessageList validateTrainingProgramsForProviderMember(
    String trainingList)
    throws InformationalException;

  /**
   * Returns the background check failure reasons associated with the provider
   * background check.
   * @param backgroundCheck The provider background check.
   * @return Details of all the background check failure reasons on a provider
   * member.
   * @throws AppException
   * @throws InformationalException
   */
  public Set<BackgroundCheckFailureReason> getBackgroundCheckFailureReasons(
    ProviderBackgroundCheck backgroundCheck)
    throws AppException, InformationalException;

  /**
   * Sets a category for this provider member.
   * 
   * @param category
   *          The category
   */
  public void setCategory(ProviderPartyCategoryEntry category);

}
