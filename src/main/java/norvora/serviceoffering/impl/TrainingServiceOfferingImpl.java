/*
 * Persists the link between a training and a service offering, together with the units required
 * and whether approval is required. Insert and modify both run validateTrainingDetails first, then
 * the pre hook, then the single-table base write, then the post hook. That validation rejects a
 * training already linked to a different service offering that is in NORMAL state and whose date
 * range does not end in the past. Modify adds one more rule: the training cannot be switched while
 * the service offering has a provider offering that is not canceled and has an open or future end
 * date.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

import java.util.Set;

/**
 * Extension Class for Training Service Offering.
 */
public class TrainingServiceOfferingImpl
    extends SingleTableEntityImpl<TrainingServiceOfferingDtls>
    implements TrainingServiceOffering {
  
  @Inject
  protected EventDispatcherFactory<TrainingServiceOfferingInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TrainingServiceOfferingModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected TrainingDAO trainingDAO;
  
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  /**
   * Protected constructor.
   */
  protected TrainingServiceOfferingImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {
    // A zero ID means no service offering is set, so null is returned without asking the DAO.
    return getDtls().serviceOfferingID == 0L ? null
      : serviceOfferingDAO.get(
        getDtls().serviceOfferingID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Training getTraining() {
    // As in getServiceOffering, a zero training ID gives null.
    return getDtls().trainingID == 0L ? null
      : trainingDAO.get(getDtls().trainingID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getUnitsRequired() {
    return getDtls().unitsRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isApprovalRequired() {
    return getDtls().approvalRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setApprovalRequired(boolean value) {
    getDtls().approvalRequired = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(long value) {
    getDtls().serviceOfferingID = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTraining(long value) {
    getDtls().trainingID = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsRequired(int value) {
    getDtls().unitsRequired = value;
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {
  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {
  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Runs before the pre-modify hook, so a training taken by another live service offering fails
    // before any listener runs.
    validateTrainingDetails();

    modifyEventDispatcherFactory.get(TrainingServiceOffering.TrainingServiceOfferingModifyEvents.class).preModify(
      this);

    boolean activeProviderOfferingsFound = false;

    // Compares the current training ID with the one in the originally read row; the provider
    // offering scan runs only when the training was changed, so edits to units or approval alone
    // skip it.
    if (getDtls().trainingID != ((TrainingServiceOfferingDtls) getRowManager().getOriginalDtls()).trainingID) {

      Set<ProviderOffering> providerOfferings = providerOfferingDAO.searchBy(
        this.getServiceOffering());

      // Stops at the first active provider offering, since one is enough to block the change.
      mainloop:
      for (ProviderOffering providerOffering : providerOfferings) {

        // Canceled provider offerings never count, whatever their dates.
        if (!ProviderOfferingStatusEntry.CANCELED.equals(
          providerOffering.getLifecycleState())) {

          // A zero (open) end date or one still ahead makes the offering active; an offering that
          // ended yesterday is passed over, while one with no end set stops the loop.
          if (providerOffering.getDateRange().end().isZero()
            || providerOffering.getDateRange().endsInFuture()) {

            activeProviderOfferingsFound = true;

            break mainloop;
          }
        }
      }
    }

    if (activeProviderOfferingsFound) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XRV_TRAINING_DETAILS_CANNOT_BE_MODIFIED_IF_PROVIDER_OFFERING_EXISTS(
          this.getServiceOffering().getName()), "b", 0);

      // Throws the collected errors, so the row is not written and the post-modify hook is not
      // fired.
      ValidationHelper.failIfErrorsExist();
    }

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(TrainingServiceOffering.TrainingServiceOfferingModifyEvents.class).postModify(
      this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // The duplicate-training check must pass before the pre-insert hook fires and the row is
    // written.
    validateTrainingDetails();

    insertEventDispatcherFactory.get(TrainingServiceOffering.TrainingServiceOfferingInsertEvents.class).preInsert(
      this);

    super.insert();

    insertEventDispatcherFactory.get(TrainingServiceOffering.TrainingServiceOfferingInsertEvents.class).postInsert(
      this);
  }

  /**
   * Validates that the training is not already used by another active
   * training service offering.
   *
   * @throws InformationalException if validation errors exist
   *
   */
  protected void validateTrainingDetails()
    throws InformationalException {

    TrainingKey trainingKey = new TrainingKey();

    trainingKey.trainingID = getDtls().trainingID;

    try {

      TrainingServiceOfferingDtls trainingSO = trainingServiceOfferingDAO.readByTraining(
        trainingKey);

      // A link to the same service offering is not treated as a conflict; only a link to a
      // different one is checked further.
      if ((null != trainingSO)
        && (trainingSO.serviceOfferingID != getDtls().serviceOfferingID)) {

        norvora.training.impl.Training training = trainingDAO.get(
          getDtls().trainingID);

        ServiceOffering existingSO = serviceOfferingDAO.get(
          trainingSO.serviceOfferingID);

        // Only an existing service offering in NORMAL state blocks the training; any other record
        // status leaves it free.
        if (RECORDSTATUSEntry.NORMAL.equals(existingSO.getLifecycleState())) {

          // The existing service offering blocks unless its date range ends in the past.
          if (true != existingSO.getDateRange().endsInPast()) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XRV_TRAINING_ALREADY_EXISTS_AS_TRAINING_SERVICE_CANNOT_CREATE_TRAINING_SERVICE_AGAIN(
                training.getName(), trainingDAO.get(getDtls().trainingID).getName()),
              "b", 1);

          }
        }
      }
    } catch (AppException e) {
      // Errors are thrown here when the lookup fails with an AppException; errors added above are
      // thrown once the lookup completes.
      ValidationHelper.failIfErrorsExist();
    }

    // Throws any error added above, stopping insert or modify; with none, the call returns
    // normally.
    ValidationHelper.failIfErrorsExist();
  }

}
