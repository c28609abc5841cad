/*
 * Provider member training program that acts as its own approval strategy. It loads the provider,
 * checks provider security, and then approves the supplied member.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public class ProviderMemberTrainingProgramImpl extends TrainingProgramMemberImpl
  implements ProviderMemberTrainingProgram, ApproveProviderMemberTrainingProgramStrategy {

  /**
   * The constructor does not inject, so these fields rely on Guice creating or injecting the
   * instance.
   */
  @Inject
  protected ProviderDAO providerDAO;
  @Inject
  protected ProviderSecurity providerSecurity;

  protected ProviderMemberTrainingProgramImpl() {

  }

  /**
   * Default implementation
   */
  @Override
  public void approveProviderMemberTrainingProgram(KeyVersionDetails keyVersionDetails,
    TrainingProgramMember trainingProgramMember)
    throws InformationalException, AppException {
    // The cast assumes the id refers to a Provider.
    final Provider provider = (Provider) providerDAO.get(keyVersionDetails.id);
    // The security check precedes approval, so a thrown exception leaves the member unapproved.
    providerSecurity.checkProviderSecurity(provider);
    trainingProgramMember.approve(keyVersionDetails.version);
  }

}
