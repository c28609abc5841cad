/*
 * Domain entity for one training requirement attached to a service offering, backed by a single
 * SOTrainingRequirementDtls row. Setters validate their input and store codes or IDs in the row,
 * while getters decode codes into entries and resolve stored IDs through the injected DAOs.
 * insert, modify and remove fire pre and post events around the write and check the lifecycle
 * state first; insert and modify also reject a training that is already ACTIVE on the same service
 * offering. remove is a logical delete that sets the status to REMOVED and updates the row.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.fact.SOTrainingRequirementFactory;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceKey;
import norvora.message.impl.SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.provider.impl.TrainingRemovalReasonEntry;
import norvora.provider.impl.TrainingRequirementStatusEntry;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The domain class for a training requirement of a service offering.
 */
public class SOTrainingRequirementImpl extends
    SingleTableEntityImpl<SOTrainingRequirementDtls> implements SOTrainingRequirement {

  /**
   * Each dispatcher factory is asked for its events class at call time, and the returned
   * dispatcher's pre and post methods bracket the matching write.
   */
  @Inject
  protected EventDispatcherFactory<SOTrainingRequirementRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SOTrainingRequirementInsertEvents> insertEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<SOTrainingRequirementModifyEvents> modifyEventDispatcherFactory;

  /**
   * Used to turn the stored serviceOfferingID and trainingID back into entities; no writes go
   * through either DAO here.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected TrainingDAO trainingDAO;

  protected SOTrainingRequirementImpl() {
    // required default constructor
  }

  @Override
  public TrainingCompletionEntry getCompletion() {
    return TrainingCompletionEntry.get(getDtls().completion);
  }

  @Override
  public TrainingRemovalReasonEntry getRemovalReason() {
    return TrainingRemovalReasonEntry.get(getDtls().removalReason);
  }

  @Override
  public ServiceOffering getServiceOffering() {
    long id = getDtls().serviceOfferingID;
    // An ID of 0 means no service offering has been set, so null is returned without calling the
    // DAO.
    return (id == 0) ? null : (ServiceOffering) serviceOfferingDAO.get(id);
  }

  @Override
  public Training getTraining() {
    long id = getDtls().trainingID;
    return (id == 0) ? null : (Training) trainingDAO.get(id);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCompletion(TrainingCompletionEntry value)
      throws InformationalException {
    // A NOT_SPECIFIED value only queues an error on the validation manager; nothing is thrown here
    // and the code is still stored. A null value throws NullPointerException at equals.
    if (value
        .equals(TrainingCompletionEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator
                  .ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_TRAINING_COMPLETION_EMPTY(),
              "b", 0);

    }

    getDtls().completion = value.getCode();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRecordStatus(TrainingRequirementStatusEntry value) {
    getDtls().status = value.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRemovalReason(
      TrainingRemovalReasonEntry trainingRemovalReason)
      throws InformationalException {

    if (trainingRemovalReason
        .equals(TrainingRemovalReasonEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator
                  .ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_REMOVAL_REASON_EMPTY(),
              "b", 0);
    }
    getDtls().removalReason = trainingRemovalReason.getCode();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(
      ServiceOffering serviceOffering)
      throws InformationalException {

    // validations
    if ((Long) serviceOffering.getID() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator.ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_SERVICE_OFFERING_EMPTY(),
          "b", 0);
    }
    // The check runs before the ID is stored, so when it throws for the error queued above, the
    // row keeps its previous service offering.
    ValidationHelper.failIfErrorsExist();
    getDtls().serviceOfferingID = (Long) serviceOffering.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTraining(Training training)
      throws InformationalException {

    // The cast ID is unboxed for the comparison, so a null ID throws NullPointerException instead
    // of counting as empty.
    if ((Long) training.getID() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator.ERR_SERVICEROFFERINGTRAININGREQUIREMENT_FV_TRAINING_EMPTY(),
          "b", 0);
    }

    getDtls().trainingID = (Long) training.getID();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Long getID() {
    return getDtls().soTrainingRequirementID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer modCount) throws InformationalException {

    // preModify runs before any check, so listeners see the attempt even when the record turns out
    // to be removed.
    modifyEventDispatcherFactory.get(SOTrainingRequirementModifyEvents.class).preModify(this, modCount);

    // A REMOVED requirement cannot be modified; the message names the training, which is read
    // again through trainingDAO by its stored ID.
    if (getLifecycleState().equals(TrainingRequirementStatusEntry.REMOVED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator.ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_REMOVED_CANNOT_MODIFY(
            trainingDAO.get(getDtls().trainingID).getName()),
            "b", 0);

    }

    // Raising the queued errors here stops a removed record before the duplicate check runs its
    // count query.
    ValidationHelper.failIfErrorsExist();
    try {
      validateTrainingRequirementDetails();
    } catch (AppException cce) {
      ValidationHelper.addValidationError(cce);
      ValidationHelper.failIfErrorsExist();
    }
    // Reached only when no error was raised. modCount is passed on to the superclass write, and
    // postModify fires after the write.
    super.modify(modCount);

    modifyEventDispatcherFactory.get(SOTrainingRequirementModifyEvents.class).postModify(this, modCount);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {
    // intentionally blank
  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {
    // intentionally blank
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {
    // intentionally blank
  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {
    // New requirements start out ACTIVE, which is the status that the duplicate check counts and
    // that the DAO's ACTIVE filters keep.
    getDtls().status = TrainingRequirementStatusEntry.ACTIVE.getCode();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(Integer modificationCount) throws InformationalException {

    removeEventDispatcherFactory.get(SOTrainingRequirementRemoveEvents.class).preRemove(this, modificationCount);

    if (getLifecycleState().equals(TrainingRequirementStatusEntry.REMOVED)) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator.ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_ALREADY_REMOVED(
                  trainingDAO.get(getDtls().trainingID).getName()),
                  "b", 0);
    }
    // Removal is a status change written through super.modify, so the row is still returned by
    // searchBy and searchByTraining but no longer passes the ACTIVE filters.
    setRecordStatus(TrainingRequirementStatusEntry.REMOVED);
    super.modify(modificationCount);

    removeEventDispatcherFactory.get(SOTrainingRequirementRemoveEvents.class).postRemove(this, modificationCount);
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
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(SOTrainingRequirementInsertEvents.class).preInsert(this);
    // getServiceOffering must not return null here, so the service offering has to be set before
    // insert; an unset one (ID 0) gives null and a NullPointerException.
    final RECORDSTATUSEntry recordStatus =
      getServiceOffering().getLifecycleState();

    // Adding a requirement to a CANCELLED service offering queues an error that names the offering
    // and the cancelled code table item.
    if (recordStatus.equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator.ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_CANNOT_ADD_SERVICE_OFFERING_CANCELED(
                  getServiceOffering().getName(),
                  RECORDSTATUSEntry.CANCELLED
                      .getCodeTableItemIdentifier()),
                  "b", 0);

    }

    try {
      validateTrainingRequirementDetails();
    } catch (AppException cce) {
      ValidationHelper.addValidationError(cce);
      ValidationHelper.failIfErrorsExist();
    }

    super.insert();
    insertEventDispatcherFactory.get(SOTrainingRequirementInsertEvents.class).postInsert(this);
  }

  /**
   * Validates existence of this training against the service offering
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateTrainingRequirementDetails()
      throws AppException, InformationalException {

    // The count runs only when the current training differs from the trainingID in the original
    // details, so a modify that keeps its training is not flagged as its own duplicate. For
    // example, changing training 5 to 7 counts ACTIVE rows for this service offering with training
    // 7, and a count of 1 queues the error.
    if (getTraining().getID() != getRowManager().getOriginalDtls().trainingID) {
      final ServiceOffering serviceOffering = getServiceOffering();
      final Training training = getTraining();
      final norvora.cpm.sl.entity.intf.SOTrainingRequirement serviceTrainingObj =
        SOTrainingRequirementFactory.newInstance();
      final TrainingServiceKey trainingServiceKey =
        new TrainingServiceKey();

      trainingServiceKey.serviceOfferingID = (Long) serviceOffering.getID();
      trainingServiceKey.trainingID = (Long) training.getID();
      // Only ACTIVE rows are counted, so a REMOVED requirement for the same training does not
      // block adding that training again.
      trainingServiceKey.status = TrainingRequirementStatusEntry.ACTIVE.getCode();

      RecordCount recordCount = new RecordCount();
      recordCount = serviceTrainingObj
          .countTrainingRequirementByTrainingService(
              trainingServiceKey);

      // Any count above zero is a clash, because the row being checked does not yet hold the new
      // training in storage.
      if (recordCount.count > 0) {
        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                SERVICEOFFERINGTRAININGREQUIREMENTExceptionCreator.ERR_SERVICEROFFERINGTRAININGREQUIREMENT_XRV_TRAINING_ACTIVE_WITH_SERVICE_OFFERING(
                    training.getName(),
                    serviceOffering.getName()),
                    "b", 0);
      }
    }
  }

}
