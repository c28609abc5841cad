package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.SearchTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetailsList;
import norvora.training.impl.Training;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Interface outlining manifested custom finder methods for the
 * <code>SOTrainingRequirement</code> entity.
 */
@ImplementedBy(SOTrainingRequirementDAOImpl.class)
public interface SOTrainingRequirementDAO
  extends StandardDAO<SOTrainingRequirement> {

  /**
   * A search for all SOTrainingRequirement associated with the given
   * ServiceOffering.
   *
   * @param serviceOffering
   *          The associated service offering.
   * @return The set of all training requirements associated to the service
   *         offering.
   */
  public Set<SOTrainingRequirement> searchBy(
    final ServiceOffering serviceOffering);

  /**
   * Finds currently active training requirements associated with a service
   * offering
   *
   * @param serviceOffering
   *          The service offering associated training.
   * @return The set of all active training requirements assoiated with the
   *         service offering.
   */
  public Set<SOTrainingRequirement> getActiveTrainingRequirementsByServiceOffering(
    ServiceOffering serviceOffering);

  /**
   * Search Training Requirement record of Provider for view.
   *
   * @param key
   *          key of provider id and status
   * @return training requirement search details
   * @throws AppException
   * @throws InformationalException
   */
  TrainingRequirementSearchDetailsList retrieveForProvider(
    SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  /**
   * Search Training Requirement record of Provider Group for view.
   *
   * @param key
   *          key of provider group id and status
   * @return training requirement search details
   * @throws AppException
   * @throws InformationalException
   */
  TrainingRequirementSearchDetailsList retrieveForProviderGroup(
    SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  /**
   * Search Training Requirement record of Provider Group Member for view.
   *
   * @param key
   *          key of provider id, group and status
   * @return training requirement search details
   * @throws AppException
   * @throws InformationalException
   */
  public TrainingRequirementSearchDetailsList retrieveForProviderGroupMember(
    SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  /**
   * Search Training Requirement record of Provider Member for view.
   *
   * @param key
   *          key of provider id, member and status
   * @return training requirement search details
   * @throws AppException
   * @throws InformationalException
   */
  public TrainingRequirementSearchDetailsList retrieveForProviderMember(
    SearchTrainingRequirementKey key)
    throws AppException, InformationalException;

  /**
   * A search for all SOTrainingRequirement associated with the given Training.
   *
   * @param training
   *          The associated training.
   * @return The set of all training requirements associated to the training.
   */
  public Set<SOTrainingRequirement> searchByTraining(final Training training);

  /**
   * Finds currently active training requirements associated with a training
   *
   * @param training
   *          The associated training.
   * @return The set of all active training requirements assoiated with the training.
   */
  public Set<SOTrainingRequirement> getActiveTrainingRequirementsByTraining(
    Training training);

}
