package norvora.training.impl;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.provider.impl.ProviderAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * Accessor interface for Training Program.
 * <p/>
 * Allows read access to the 'Training Program' aggregate. This interface can be
 * implemented by a class that supports read-only access to the
 * TrainingProgram aggregate.
 */
public interface TrainingProgramAccessor extends StandardEntity {

  /**
   * Returns the value of the 'referenceNumber' field.
   *
   * @return The value of the field.
   */
  public String getReferenceNumber();

  /**
   * Returns the value of the 'training' field.
   *
   * @return The value of the field.
   */
  public TrainingAccessor getTraining();

  /**
   * Returns the value of the 'serviceOffering' field.
   *
   * @return The value of the field.
   */
  public ServiceOfferingAccessor getServiceOffering() throws AppException,
    InformationalException;

  /**
   * Returns the value of the 'trainingProvider' field.
   *
   * @return The value of the field.
   */
  public ProviderAccessor getTrainingProvider();

  /**
   * Returns the value of the 'trainingProgramOwner' field.
   *
   * @return The value of the field.
   */
  public ConcernRoleAccessor getTrainingProgramOwner();

  /**
   * Returns the value of the 'unitAmount' field.
   *
   * @return The value of the field.
   */
  public Money getUnitAmount();

  /**
   * Returns the value of the 'trainingProviderDetails' field.
   *
   * @return The value of the field.
   */
  public String getTrainingProviderDetails();

  /**
   * Returns the value of the 'trainingName' field.
   *
   * @return The value of the field.
   */
  public String getTrainingName();

  /**
   * This method derives the valid no of days of a training program.
   *
   * @return trainingValidDays
   */
  public int getTrainingValidDays() throws AppException,
    InformationalException;

}
