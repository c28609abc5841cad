package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SearchTrainingKey;
import norvora.cpm.facade.struct.SearchTrainingRequirementKey;
import norvora.cpm.facade.struct.SearchTrainingServiceOfferingDetailsList;
import norvora.cpm.facade.struct.SearchTrainingServiceOfferingKey;
import norvora.cpm.facade.struct.TrainingDetails;
import norvora.cpm.facade.struct.TrainingDetailsList;
import norvora.cpm.facade.struct.TrainingIDTabList;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetailsList;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface that operates on Training objects.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTraining {

  /**
   * Creates a new Training object with the specified details.
   *
   * @param key - Training details to be created
   * @return - A TrainingKey containing the identified of the created Training
   * object
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingKey createTraining(final TrainingDetails key)
    throws AppException, InformationalException;

  /**
   * Modifies an existing Training object with the specified details.
   *
   * @param key - Training details of the Training object to be modified.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyTraining(final TrainingDetails key) throws AppException,
    InformationalException;

  /**
   * Sets the active indicator of the specified Training object to indicate that
   * the training is cancelled and is no longer available.
   *
   * @param keyVersion - A KeyVersionDetails specifying the Training object to
   * be cancelled.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelTraining(final KeyVersionDetails keyVersion)
    throws AppException, InformationalException;

  /**
   * This operation returns a list of all available training.
   *
   * @return - TrainingDetailsList containing detailed information about the
   * available training objects.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingDetailsList listTraining() throws AppException,
    InformationalException;

  /**
   * This operation is provided to search for a Training object or a group of
   * Training objects. If no search criteria is supplied, all the training
   * objects are returned.
   *
   * @param key - The search criteria for training
   * @return - TrainingDetailsList containing detailed information about the
   * matched training objects.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingDetailsList searchTraining(final SearchTrainingKey key)
    throws AppException, InformationalException;

  /**
   * This operation returns a details of a Training object specified by the
   * given Training key.
   *
   * @param key - Training key identifies the Training object
   * @return - A TrainingDetails structure that contains detailed information
   * about the specified Training object.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingDetails viewTraining(final TrainingKey key)
    throws AppException, InformationalException;

  /**
   * This method returns a list of search results according to the training type
   * search criteria specified.
   *
   * @param key - A SearchTrainingServiceOfferingKey object for carrying the
   * search criteria for the training type
   * @return - A SearchTrainingServiceOfferingDetailsList structure containing
   * TrainingServiceOfferingDetails that match the search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchTrainingServiceOfferingDetailsList searchByTrainingType(
    final SearchTrainingServiceOfferingKey key) throws AppException,
      InformationalException;

  /**
   * This method returns a list of search results according to the training name
   * and unit of measure search criteria specified.
   *
   * @param key - A SearchTrainingServiceOfferingKey object for carrying the
   * search criteria for the training name and unit of measure
   * @return - A SearchTrainingServiceOfferingDetailsList structure containing
   * TrainingServiceOfferingDetails that match the search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchTrainingServiceOfferingDetailsList searchByTrainingNameAndUnitOfMeasure(
    final SearchTrainingServiceOfferingKey key) throws AppException,
      InformationalException;

  /**
   * This method returns a list of submitted training requirements records
   * according to the search criteria specified.
   *
   * @param key - A SearchTrainingRequirementKey object for carrying the search
   * criteria for training requirements
   * @return - A TrainingRequirementSummaryDetailsList structure containing
   * TrainingRequirementSummaryDetails that match the search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProvider(
    final SearchTrainingRequirementKey key) throws AppException,
      InformationalException;

  /**
   * Processes the search criterion for a training service offering search.
   *
   * @param key - A SearchTrainingServiceOfferingKey object carrying the
   * search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void getSearchCriterion(final SearchTrainingServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * This method returns a list of submitted training requirements records
   * according to the search criteria specified.
   *
   * @param key - A SearchTrainingRequirementKey object for carrying the search
   * criteria for training requirements
   * @return - A TrainingRequirementSummaryDetailsList structure containing
   * TrainingRequirementSummaryDetails that match the search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProviderGroup(
    final SearchTrainingRequirementKey key) throws AppException,
      InformationalException;

  /**
   * This method returns a list of submitted training requirements records
   * according to the search criteria specified by provider organization member.
   * <p>
   * The method uses a context variable to identify the organization the provider
   * user belongs to.
   *
   * @param key - A SearchTrainingRequirementKey object for carrying the search
   * criteria for training requirements
   * @return - A TrainingRequirementSummaryDetailsList structure containing
   * TrainingRequirementSummaryDetails that match the search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProviderMember(
    final SearchTrainingRequirementKey key) throws AppException,
      InformationalException;

  /**
   * This method returns a list of submitted training requirements records
   * according to the search criteria specified by provider organization member
   * and to the provider users under it.
   * <p>
   * The method uses a context variable to identify the organization the provider
   * user belong to.
   *
   * @param key - A SearchTrainingRequirementKey object for carrying the search
   * criteria for training requirements
   * @return - A TrainingRequirementSummaryDetailsList structure containing
   * TrainingRequirementSummaryDetails that match the search criteria.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProviderGroupMember(
    final SearchTrainingRequirementKey key) throws AppException,
      InformationalException;

  /**
   * Validates details of a training object in each of the tabs.
   *
   * @param creationDetails - The details of the training object to validate.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void validateTrainingDetails(final TrainingIDTabList creationDetails)
    throws AppException, InformationalException;
}
