/*
 * Backs a license training requirement with one row of details. The getters turn stored IDs and
 * codes back into a Training, through the injected DAO, or into code table entries; the setters
 * store only the ID or code. A new requirement starts active, and remove moves it to removed once,
 * records the reason and writes the row under the caller's version number.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtls;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A training required for a type of license, over one row of the LicenseTrainingRequirement
 * table.
 */
public class LicenseTrainingRequirementImpl
  extends SingleTableEntityImpl<LicenseTrainingRequirementDtls>
  implements LicenseTrainingRequirement {

  /** The DAO of the trainings. */
  @Inject
  protected TrainingDAO trainingDAO;

  /**
   * Constructor for the injector.
   */
  protected LicenseTrainingRequirementImpl() {
  }

  /**
   * A new requirement is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().status = TrainingRequirementStatusEntry.ACTIVE.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Training getTraining() {

    // A training ID of 0 means no training was set, so null is returned instead of a DAO lookup.
    return getDtls().trainingID == 0L ? null : trainingDAO.get(getDtls().trainingID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseTypeEntry getLicenseType() {

    return LicenseTypeEntry.get(getDtls().licenseType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TrainingCompletionEntry getCompletion() {

    return TrainingCompletionEntry.get(getDtls().completion);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TrainingRequirementStatusEntry getLifecycleState() {

    return TrainingRequirementStatusEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TrainingRemovalReasonEntry getRemovalReason() {

    return TrainingRemovalReasonEntry.get(getDtls().removalReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTraining(final Training training) {

    // getID is called on the argument directly, so a null training is not accepted here.
    getDtls().trainingID = training.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLicenseType(final LicenseTypeEntry licenseType) {

    getDtls().licenseType = licenseType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCompletion(final TrainingCompletionEntry completion) {

    // Unlike the reason in remove, a null completion is not mapped to a code; getCode is called on
    // it directly.
    getDtls().completion = completion.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(final TrainingRemovalReasonEntry removalReason, final int versionNo)
    throws norvora.util.exception.InformationalException {

    // Removing a requirement twice is refused. The error names the current state and the removed
    // state, and failIfErrorsExist throws it, so the steps below do not run.
    if (TrainingRequirementStatusEntry.REMOVED.equals(getLifecycleState())) {
      norvora.util.persistence.ValidationHelper.addValidationError(
        new norvora.util.exception.AppException(
          norvora.util.persistence.message.PERSISTENCE.ERR_STATE_TRANSITION_NOT_ALLOWED).arg(
          getLifecycleState().toUserLocaleString()).arg(
          TrainingRequirementStatusEntry.REMOVED.toUserLocaleString()));
      norvora.util.persistence.ValidationHelper.failIfErrorsExist();
    }
    getDtls().status = TrainingRequirementStatusEntry.REMOVED.getCode();
    // A null reason is stored as the empty code rather than as null.
    getDtls().removalReason = removalReason == null ? "" : removalReason.getCode();
    // The status and reason change only in memory until this call, which writes them with the
    // version number the caller read, for the optimistic lock the interface extends.
    modify(Integer.valueOf(versionNo));
  }
}
