/*
 * Default provider approval strategy. It loads the provider from keyVersionDetails.id, checks
 * provider security, and then approves the member at the supplied version. A security exception
 * stops the flow before approve.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

public class ApproveProviderMemberTrainingProgramStrategyImpl implements
  ApproveProviderMemberTrainingProgramStrategy  {

  /**
   * These fields are populated by the constructor's injectMembers call, even when the object is
   * created with new.
   */
  @Inject
  protected ProviderDAO providerDAO;
  @Inject
  protected ProviderSecurity providerSecurity;

  public ApproveProviderMemberTrainingProgramStrategyImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Default implementation
   */
  @Override
  public void approveProviderMemberTrainingProgram(
    KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException {
    // The cast assumes the id refers to a Provider record.
    final Provider provider = (Provider) providerDAO.get(keyVersionDetails.id);
    // This runs before approve, so a failed check leaves the member unapproved.
    providerSecurity.checkProviderSecurity(provider);
    trainingProgramMember.approve(keyVersionDetails.version);
  }

}
