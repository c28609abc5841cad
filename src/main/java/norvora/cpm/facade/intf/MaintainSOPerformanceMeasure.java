package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.AddEvaluationCriteriaDetails;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetailsList;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.SOPerformanceMeasureKey;
import norvora.cpm.facade.struct.ScoreOutcomeDetails;
import norvora.cpm.facade.struct.ScoreOutcomeDetailsList;
import norvora.cpm.facade.struct.ScoreOutcomeKey;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewSOPerformanceMeasureDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Provides operations to manage the performance measure attached to service
 * offering.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainSOPerformanceMeasure {

  /**
   * Retrieves a list of service offering performance measures.
   *
   * @param key
   * key for the service offering that performance measures need to be
   * retrieved
   *
   * @return
   * List of retrieved service offering performance measures
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOPerformanceMeasureDetailsList
    listServiceOfferingPerformanceMeasure(ServiceOfferingKey key)
    throws AppException,
    InformationalException;

  /**
   * Creates a service offering performance measure, for internal use only.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SOPerformanceMeasureKey
    createSOPerformanceMeasure(SOPerformanceMeasureDetails key)
      throws AppException, InformationalException;

  /**
   * View operation to retrieve associated details of a service offering
   * perfomance measure.
   *
   * @param key
   * Key that is used in retrieving dependant details
   *
   * @return
   * Details of performance measure that needs to be retrieved
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewSOPerformanceMeasureDetails viewServiceOfferingPerformanceMeasure(
    SOPerformanceMeasureKey key) throws AppException, InformationalException;

  /**
   * Deletes a service offering performance measure, for internal use only.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SOPerformanceMeasureKey
    deleteServiceOfferingPerformanceMeasure(KeyVersionDetails key)
      throws AppException, InformationalException;

  /**
   * Adds a score outcome for service offering performance measure.
   *
   * @param key
   * Details of the score outcome to be added
   *
   * @return
   * Key of the newly created score outcome.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ScoreOutcomeKey addScoreOutcome(ScoreOutcomeDetails key)
  throws AppException, InformationalException;

  /**
   * Modifies a score outcome for service offering performance measure.
   *
   * @param key
   * Details of the score outcome that needs to be modified
   *
   * @return
   * Key of the newly modified score outcome.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ScoreOutcomeKey modifyScoreOutcome(ScoreOutcomeDetails key)
  throws AppException, InformationalException;

  /**
   * Deletes a score outcome for service offering performance measure.
   *
   * @param key
   * Key of the score outcome that needs to be deleted.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteScoreOutcome(KeyVersionDetails key)
  throws AppException, InformationalException;

  /**
   * Retrieves a list of scorecodes and descriptions for performance measure
   * of sevice offering.
   *
   * @param key
   * Key of the service offering performance measure.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ScoreOutcomeDetailsList listScoreOutcome
    (SOPerformanceMeasureKey key)
      throws AppException,
      InformationalException;

  /**
   * Adds a performance measure against service offering.
   *
   * @param serviceOfferingPerformanceMeasure
   * Details of service offering with performance measure to be added.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PerformanceMeasureTypeMeasureDetailsList
    addPerformanceMeasureToServiceOffering(AddPerformanceMeasureDetails
        serviceOfferingPerformanceMeasure)
      throws AppException, InformationalException;

  /**
   * Retrieves the details of a score outcome.
   *
   * @param key
   * Key of the score outcome to be retrieved.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ScoreOutcomeDetails viewScoreOutcome
    (ScoreOutcomeKey key)
      throws AppException,
      InformationalException;

  /**
   * Adds an evaluation criteria for a service offering performance measure.
   *
   * @param addPerformanceMeasureDetails
   * Details of the evaluation criteria to be added.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    addEvaluationCriteria(AddEvaluationCriteriaDetails
        addPerformanceMeasureDetails)
      throws AppException, InformationalException;

  /**
   * Deletes an evaluation criteria of a service offering performance measure.
   *
   * @param key
   * key and version number of the evaluation criteria to be deleted
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteEvaluationCriteria(KeyVersionDetails key)
  throws AppException, InformationalException;

  /**
   * Retrieves a list of evaluation criteria for the performance measure
   * of sevice offering.
   *
   * @param key
   * Key of the service offering performance measure.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingEvaluationCriterionDetailsList
    listEvaluationCriteriaForPerformanceMeasure
      (SOPerformanceMeasureKey key)
        throws AppException,
        InformationalException;
}
