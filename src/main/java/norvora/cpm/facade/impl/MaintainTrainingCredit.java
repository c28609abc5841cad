package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.TrainingCreditDetails;
import norvora.cpm.facade.struct.TrainingCreditDetailsList;
import norvora.cpm.facade.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.provider.impl.CPMProviderCategoryNameEntry;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.PeriodUnitEntry;
import norvora.provider.impl.TrainingCreditTypeEntry;
import norvora.training.impl.TrainingCredit;
import norvora.training.impl.TrainingCreditDAO;
import norvora.training.impl.TrainingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.CodeTable;
import norvora.util.type.StringHelper;

/**
 * The facade of the credits that a training gives towards the training requirements of a
 * provider category or type: creating, viewing, changing, cancelling and listing them.
 */
public abstract class MaintainTrainingCredit extends
  norvora.cpm.facade.base.MaintainTrainingCredit {

  /**
   * Reads the trainings.
   */
  @Inject
  protected TrainingDAO trainingDAO;

  /**
   * Reads and creates the training credits.
   */
  @Inject
  protected TrainingCreditDAO trainingCreditDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainTrainingCredit() {

    // The fields marked @Inject are filled here because this facade is built outside Guice;
    // without this call both DAOs stay null and every method fails on first use.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a credit of a training.
   *
   * @param details the details of the credit.
   * @return the key of the credit created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingCreditKey createTrainingCredit(final TrainingCreditDetails details)
    throws AppException, InformationalException {

    // The order matters: the training and the entered values are set before insert, so the stored
    // row holds them all.
    final TrainingCredit trainingCredit = trainingCreditDAO.newInstance();

    // The training is set only when a credit is created; setDetails leaves it alone, so an update
    // keeps the credit on its training.
    trainingCredit.setTraining(trainingDAO.get(details.details.trainingID));
    setDetails(trainingCredit, details);
    trainingCredit.insert();

    final TrainingCreditKey key = new TrainingCreditKey();

    // The ID is read after insert, so the key returned is the one of the stored credit.
    key.key.trainingCreditID = trainingCredit.getID();
    return key;
  }

  /**
   * Reads a credit of a training, with the descriptions of its category, type and validity
   * period.
   *
   * @param trainingCreditKey the key of the credit.
   * @return the details of the credit.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingCreditDetails viewTrainingCredit(
    final TrainingCreditKey trainingCreditKey) throws AppException,
    InformationalException {

    return toDetails(trainingCreditDAO.get(trainingCreditKey.key.trainingCreditID));
  }

  /**
   * Changes a credit of a training; the training it belongs to stays as it is.
   *
   * @param trainingCreditDetails the new details of the credit, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateTrainingCredit(final TrainingCreditDetails trainingCreditDetails)
    throws AppException, InformationalException {

    final TrainingCredit trainingCredit = trainingCreditDAO.get(
      trainingCreditDetails.details.trainingCreditID);

    setDetails(trainingCredit, trainingCreditDetails);
    // The version number passed is the one the caller read, not the one of the credit fetched just
    // above.
    trainingCredit.modify(trainingCreditDetails.details.versionNo);
  }

  /**
   * Cancels a credit of a training, so that it no longer applies.
   *
   * @param trainingCreditKeyDetails the ID of the credit and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelTrainingCredit(final KeyVersionDetails trainingCreditKeyDetails)
    throws AppException, InformationalException {

    trainingCreditDAO.get(trainingCreditKeyDetails.id).cancel(
      trainingCreditKeyDetails.version);
  }

  /**
   * Lists the credits of a training that are not cancelled.
   *
   * @param trainingKey the key of the training.
   * @return the credits of the training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingCreditDetailsList listTrainingCreditsForTraining(
    final TrainingKey trainingKey) throws AppException, InformationalException {

    final TrainingCreditDetailsList result = new TrainingCreditDetailsList();

    for (final TrainingCredit trainingCredit : trainingCreditDAO.searchBy(
      trainingDAO.get(trainingKey.trainingID))) {
      // Cancelled credits are left out; the others keep the order that searchBy returns.
      if (!RECORDSTATUSEntry.CANCELLED.equals(trainingCredit.getLifecycleState())) {
        result.details.addRef(toDetails(trainingCredit));
      }
    }
    return result;
  }

  /**
   * Sets the values of a credit that the user enters.
   *
   * @param trainingCredit the credit.
   * @param details the details entered.
   */
  protected void setDetails(final TrainingCredit trainingCredit,
    final TrainingCreditDetails details) {

    // Each code the user entered is turned into its code table entry before it is kept; update
    // goes through the same mapping as create.
    trainingCredit.setProviderCategory(CPMProviderCategoryNameEntry.get(
      details.details.providerCategory));
    trainingCredit.setProviderType(CPMProviderTypeNameEntry.get(
      details.details.providerType));
    trainingCredit.setType(TrainingCreditTypeEntry.get(details.details.type));
    trainingCredit.setValue(details.details.value);
    trainingCredit.setValidityPeriod(details.details.validityPeriod);
    trainingCredit.setValidityPeriodUnit(PeriodUnitEntry.get(
      details.details.validityPeriodUnit));
  }

  /**
   * The details of a credit: its values, its category (else the one its provider type belongs
   * to) and its validity period as text (for example "2 Years").
   *
   * @param trainingCredit the credit.
   * @return its details.
   */
  protected TrainingCreditDetails toDetails(final TrainingCredit trainingCredit) {

    final TrainingCreditDetails details = new TrainingCreditDetails();

    details.details.trainingCreditID = trainingCredit.getID();
    details.details.trainingID = trainingCredit.getTraining().getID();
    details.details.providerCategory = trainingCredit.getProviderCategory().getCode();
    details.details.providerType = trainingCredit.getProviderType().getCode();
    details.details.type = trainingCredit.getType().getCode();
    details.details.value = trainingCredit.getValue();
    details.details.validityPeriod = trainingCredit.getValidityPeriod();
    details.details.validityPeriodUnit = trainingCredit.getValidityPeriodUnit().getCode();
    details.details.recordStatus = trainingCredit.getLifecycleState().getCode();
    details.details.versionNo = trainingCredit.getVersionNo();

    // When both the category and the type are empty, the parent category stays empty, since no
    // parent code is looked up.
    details.childProviderType = details.details.providerType;
    // The category the credit was given for; when none was kept, the category that its
    // provider type belongs to.
    details.parentProviderCategory = !StringHelper.isEmpty(details.details.providerCategory)
      || StringHelper.isEmpty(details.details.providerType) ? details.details.providerCategory
        : CodeTable.getParentCode(CPMProviderTypeNameEntry.TABLENAME,
          details.details.providerType);
    // A period of zero gives an empty text rather than "0" plus a unit. For example, period 3 with
    // a unit whose text in the user's locale is "Months" gives "3 Months".
    details.validityPeriodString = details.details.validityPeriod == 0 ? ""
      : details.details.validityPeriod + " "
        + trainingCredit.getValidityPeriodUnit().toUserLocaleString();
    return details;
  }
}
