/*
 * Holds one training record (trimmed name with an upper-case copy, type code, start and end dates,
 * record status) and wraps the inherited insert, modify and cancel steps with pre and post events
 * from the injected dispatcher factories. Before modify and cancel, it looks up active service
 * offering training requirements and license training requirements that use this training and
 * queues a validation error for each kind found. Cancel also checks for unfinished active training
 * programs and a linked service offering. Validation hooks check the name, type and start date,
 * and whether another training has the same name ignoring case.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.message.impl.TRAININGExceptionCreator;
import norvora.provider.impl.LicenseTrainingRequirement;
import norvora.provider.impl.LicenseTrainingRequirementDAO;
import norvora.provider.impl.TrainingTypeEntry;
import norvora.serviceoffering.impl.SOTrainingRequirement;
import norvora.serviceoffering.impl.SOTrainingRequirementDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.Set;

/**
 * Entity class for the Training CEF.
 * <p/>
 * All business logic pertaining to the Training CEF should be implemented in
 * this class.
 */
public class TrainingImpl extends
  SingleTableLogicallyDeleteableEntityImpl<TrainingDtls>
  implements Training {

  @Inject
  protected EventDispatcherFactory<Training.TrainingInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Training.TrainingCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Training.TrainingModifyEvents> modifyEventDispatcherFactory;
  
  @Inject
  protected TrainingDAO trainingDAO;
  
  @Inject
  protected TrainingProgramDAO trainingProgramDAO;
  
  @Inject
  protected SOTrainingRequirementDAO soTrainingRequirementDAO;
  
  @Inject
  protected LicenseTrainingRequirementDAO licenseTrainingRequirementDAO;
  
  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;
  
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;
  
  /**
   * Fills the injected fields through the global injector, so an instance built with this
   * constructor still has its DAOs and dispatcher factories before any lifecycle or validation
   * method runs.
   */
  protected TrainingImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  public String getName() {
    return getDtls().trainingName;
  }

  public TrainingTypeEntry getTrainingType() {
    return TrainingTypeEntry.get(getDtls().trainingType);
  }

  /**
   * Builds a new DateRange from the stored dates on each call, so changing the returned object
   * does not change the record; use setDateRange to store a range.
   */
  public DateRange getDateRange() {
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  public RECORDSTATUSEntry getLifecycleState() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  public int getVersionNo() {
    return getDtls().versionNo;
  }

  /**
   * The trimmed value is stored even when it is too long, for example a 51-character name after
   * trimming stays in place and adds one error that reports 51 against the limit of 50.
   */
  public void setName(String trainingName) {
    getDtls().trainingName = StringHelper.trim(trainingName);
    if (getName().length() > 50) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGExceptionCreator.ERR_TRAINING_FV_TRAINING_NAME_LONG(
            getName().length(), 50),
          "b", 0);
    }

    getDtls().trainingNameUpper = trainingName.toUpperCase();
  }

  public void setTrainingType(TrainingTypeEntry value) {
    getDtls().trainingType = value.getCode();
  }

  /**
   * The range is validated before its start and end are copied into the record.
   */
  public void setDateRange(DateRange value) {
    value.validateRange();
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
  }

  /**
   * Runs the pre-cancel event, then the reference checks, then the inherited cancel, then the
   * post-cancel event. The checks queue errors on the validation manager rather than throwing them
   * here.
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {
  
    cancelEventDispatcherFactory.get(Training.TrainingCancelEvents.class).preCancel(this, versionNo);
    
    validateTrainingForCancel();
    
    super.cancel(versionNo);
  
    cancelEventDispatcherFactory.get(Training.TrainingCancelEvents.class).postCancel(this, versionNo);
  }

  protected void validateTrainingForCancel() throws InformationalException {
    
    Set<TrainingProgram> trainingPrograms = trainingProgramDAO.getActiveTrainingProgramsByTraining(this);
    
    // Only programs whose date range has not ended block the cancel. Ended programs are allowed,
    // and each unfinished one adds its own error.
    for(TrainingProgram trainingProgram: trainingPrograms) {
      if(!trainingProgram.getDateRange().isEnded()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_ADDED_TO_PARTICIPANT_CAN_NOT_DELETE(getName()), "b", 0);
      }
    }
       
    Set<SOTrainingRequirement> soTrainingRequirements = soTrainingRequirementDAO.getActiveTrainingRequirementsByTraining(this);
    Set<LicenseTrainingRequirement> licenseTrainingRequirements =
      licenseTrainingRequirementDAO.getActiveLicenseTrainingRequirementsByTraining(this);
    if(!soTrainingRequirements.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_ADDED_TO_SOTRAININGREQUIREMENT_CANNOT_DELETE(getName()), "b", 0);
    }
    
    if(!licenseTrainingRequirements.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_ADDED_TO_LICENSETRAININGREQUIREMENT_CANNOT_DELETE(getName()), "b", 0);
    }
    
    // The service offering link is read by this training's ID. When a link is found, the error
    // names both this training and the linked offering, which is fetched by its ID.
    TrainingKey trainingKey = new TrainingKey();
    trainingKey.trainingID = this.getID();
    try {
      TrainingServiceOfferingDtls trainingServiceOfferingDtls = trainingServiceOfferingDAO.readByTraining(trainingKey);
      if(trainingServiceOfferingDtls!= null) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_ADDED_TO_SERVICEOFFERING_CANNOT_DELETE(getName(),
            ((ServiceOffering)serviceOfferingDAO.get(trainingServiceOfferingDtls.serviceOfferingID)).getName()), "b", 0);
      }
    }catch(AppException appException) {
      // The read failure itself is ignored; fail only if validation errors were already raised.
      ValidationHelper.failIfErrorsExist();
    }
  }
  
  public void mandatoryFieldValidation() {

    // Because setName trims its input, a name made only of spaces reaches here with length zero
    // and is reported as empty.
    if (this.getName().length() == 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGExceptionCreator.ERR_TRAINING_FV_TRAINING_NAME_EMPTY(), "b",
          0);
    }
    
    if (this.getTrainingType().equals(TrainingTypeEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGExceptionCreator
            .ERR_TRAINING_FV_TRAINING_TYPE_EMPTY(), "b", 0);
    }

    // Call getDateRange().validateStarted() as start date is mandatory field which cannot be null.
    this.getDateRange().validateStarted();

  }

  /**
   * A new training starts in the NORMAL record status, which getLifecycleState then reports.
   */
  public void setNewInstanceDefaults() {
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }
  
  public void crossFieldValidation() {
    // No need to implement.
  }

  /**
   * Looks for records similar to this training's current values. Each other result whose name
   * matches ignoring case adds an error.
   */
  public void crossEntityValidation() {
    Set<Training> trainings = trainingDAO.searchBy(this);
    if (!trainings.isEmpty()) {
      for (Training trainingObj : trainings) {
        // Skipping the record with this training's own ID stops a modified training from matching
        // itself. For example, an existing "MATH" with a different ID matches a new "Math" and
        // adds an error. Each such record adds its own error.
        if (!trainingObj.getID().equals(this.getID())
          && this.getName().equalsIgnoreCase(trainingObj.getName())) {
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGExceptionCreator
                .ERR_TRAINING_XRV_TRAINING_ALREADY_EXITS(this.getName()), "b",
              0);
        }
      }
    }
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {
    // The pre-modify event runs before the requirement checks. The checks queue errors in the same
    // way as the cancel checks, and they are queued before the inherited modify.
    modifyEventDispatcherFactory.get(Training.TrainingModifyEvents.class).preModify(this, versionNo);
    Set<SOTrainingRequirement> soTrainingRequirements = soTrainingRequirementDAO.getActiveTrainingRequirementsByTraining(this);
    Set<LicenseTrainingRequirement> licenseTrainingRequirements =
      licenseTrainingRequirementDAO.getActiveLicenseTrainingRequirementsByTraining(this);
    if(!soTrainingRequirements.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_ADDED_TO_SOTRAININGREQUIREMENT_CANNOT_MODIFY(getName()), "b", 0);
    }
    
    if(!licenseTrainingRequirements.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_ADDED_TO_LICENSETRAININGREQUIREMENT_CANNOT_MODIFY(getName()), "b", 0);
    }
    
    super.modify(versionNo);
    
    modifyEventDispatcherFactory.get(Training.TrainingModifyEvents.class).postModify(this, versionNo);
  }

  @Override
  public void insert() throws InformationalException {
    // The pre and post insert events wrap the inherited insert.
    insertEventDispatcherFactory.get(Training.TrainingInsertEvents.class).preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(Training.TrainingInsertEvents.class).postInsert(this);
  }
}
