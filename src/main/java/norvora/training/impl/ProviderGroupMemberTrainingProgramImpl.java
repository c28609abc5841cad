/*
 * Provider group member training program that acts as its own approval strategy. It loads the
 * group, checks group security, and then approves the given member at the supplied version.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public class ProviderGroupMemberTrainingProgramImpl extends
  TrainingProgramMemberImpl implements ProviderGroupMemberTrainingProgram,
  ApproveProviderGroupMemberTrainingProgramStrategy {

  /**
   * Unlike the standalone strategy, nothing here calls injectMembers, so these fields are set only
   * when Guice builds or injects the instance.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;
  @Inject
  protected ProviderSecurity providerSecurity;

  protected ProviderGroupMemberTrainingProgramImpl() {

  }

  /**
   * Default implementation
   */
  @Override
  public void approveProviderGroupMemberTrainingProgram(
    KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException {
    // The cast assumes the id belongs to a ProviderGroup.
    final ProviderGroup providerGroup = (ProviderGroup) providerGroupDAO.get(
      keyVersionDetails.id);
    // If this check throws, the approval below never happens.
    providerSecurity.checkProviderGroupSecurity(providerGroup);
    // The member passed in is approved, which need not be this instance.
    trainingProgramMember.approve(keyVersionDetails.version);

  }

}
