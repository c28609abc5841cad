package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

/**
 * Interface for ProviderGroupBackgroundCheck operations.
 */
@ImplementedBy(ProviderGroupBackgroundCheckImpl.class)
public interface ProviderGroupBackgroundCheck extends BackgroundCheck {

  /**
   * Get the ProviderGroup
   *
   * @return provider group.
   */
  public ProviderGroup getProviderGroup();

  /**
   * Stores the ProviderGroup
   *
   * @param providerGroup Provider group.
   */
  public void setProviderGroup(ProviderGroup providerGroup);

  /**
   * Sets Provider Member on background check.
   *
   * @param providerMember the providerMember.
   * @throws AppException
   * @throws InformationalException
   */
  public void setProviderMember(ProviderMember providerMember)
    throws AppException, InformationalException;

  /**
   * This returns the failure reasons recorded for this group background check.
   */
  public Set<PGBackgroundCheckFailureReason> getProviderGroupBackgroundCheckFailureReasons();

}
