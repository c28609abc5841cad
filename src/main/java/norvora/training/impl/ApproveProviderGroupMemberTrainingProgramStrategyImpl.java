/*
 * Default provider-group approval strategy. It loads the group named by keyVersionDetails.id, runs
 * the provider-group security check on it, and then approves the member at the given version. If
 * the check throws, approve is never called.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

public class ApproveProviderGroupMemberTrainingProgramStrategyImpl implements
  ApproveProviderGroupMemberTrainingProgramStrategy  {

  /**
   * Used to load the provider group whose security is checked.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;
  @Inject
  protected ProviderSecurity providerSecurity;

  public ApproveProviderGroupMemberTrainingProgramStrategyImpl() {
    // Filling the @Inject fields here means they are set even when the object is made with new.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Default implementation
   */
  @Override
  public void approveProviderGroupMemberTrainingProgram(
    KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException {
    // The cast assumes the DAO returns a ProviderGroup for this id.
    final ProviderGroup providerGroup = (ProviderGroup) providerGroupDAO.get(
      keyVersionDetails.id);
    // This must run before approve so that an unauthorised caller's exception stops the approval.
    providerSecurity.checkProviderGroupSecurity(providerGroup);
    trainingProgramMember.approve(keyVersionDetails.version);

  }

}
