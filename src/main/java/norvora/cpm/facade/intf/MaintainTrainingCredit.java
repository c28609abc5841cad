package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.TrainingCreditDetails;
import norvora.cpm.facade.struct.TrainingCreditDetailsList;
import norvora.cpm.facade.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface that operates on Training Credit objects.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTrainingCredit {

  /**
   * Creates a new TrainingCredit object with the specified details.
   *
   * @param details - TrainingCreditDetails contains the details of the
   * TrainingCredit object to be created.
   * @return - A TrainingCreditKey that identifies the TrainingCredit object
   * that was created.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingCreditKey createTrainingCredit(
    final TrainingCreditDetails details) throws AppException,
      InformationalException;

  /**
   * This operation returns a details of a TrainingCredit object specified by the
   * given TrainingCredit key.
   *
   * @param trainingCreditKey - A TrainingCreditKey identifying the
   * TrainingCredit object to view.
   * @return - A TrainingCreditDetails structure which contains detailed
   * information about the specified TrainingCredit object.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingCreditDetails viewTrainingCredit(
    final TrainingCreditKey trainingCreditKey) throws AppException,
      InformationalException;

  /**
   * Modifies an existing TrainingCredit object with the specified details.
   *
   * @param trainingCreditDetails - A TrainingCreditDetails structure containing
   * the details of the TrainingCredit object to be modified.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void updateTrainingCredit(
    final TrainingCreditDetails trainingCreditDetails) throws AppException,
      InformationalException;

  /**
   * Sets the active indicator of the specified TrainingCredit object to
   * indicate that the training credit is cancelled and is no longer applicable.
   * Existing TrainingCredit object is identified by the given TrainingCredit
   * key.
   *
   * @param trainingCreditKeyDetails - A KeyVersionDetails structure
   * specifying the TrainingCredit object to be cancelled.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelTrainingCredit(
    final KeyVersionDetails trainingCreditKeyDetails) throws AppException,
      InformationalException;

  /**
   * Lists the TrainingCredit objects for the specified training.
   *
   * @param trainingKey - A TrainingKey identifying the training.
   * @return - A TrainingCreditDetailsList structure containing details of
   * training credits.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingCreditDetailsList listTrainingCreditsForTraining(
    final TrainingKey trainingKey) throws AppException,
      InformationalException;
}
