package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CreateResponseScoreDetails;
import norvora.cpm.facade.struct.CriterionResponseTypeDetailsList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ResponseScoreDetails;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.facade.struct.ServiceEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ServiceEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.ViewServiceEvaluationCriterionDetails;
import norvora.cpm.sl.entity.struct.ResponseScoreKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Provides operations to maintain service evaluation criteria.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceEvaluationCriteria {

  /**
   * Retrieves a list of service evaluation criteria code.
   *
   * @return
   * List of service evaluation criteria.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEvaluationCriterionDetailsList
    listServiceEvaluationCriterion()
      throws AppException, InformationalException;

  /**
   * Creates service evaluation criteria newly in the system.
   *
   * @param dtls
   * It contains details required to create service evaluation criteria.
   *
   * @return
   * The key of the created service evaluation criteria.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceEvaluationCriterionKey
    createServiceEvaluationCriterion(ServiceEvaluationCriterionDetails dtls)
      throws AppException, InformationalException;

  /**
   * Modifies the service evaluation criteria details in the system.
   *
   * @param dtls
   * Details include code name and its description.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    modifyServiceEvaluationCriterion(ServiceEvaluationCriterionDetails dtls)
      throws AppException, InformationalException;

  /**
   * Retrieves service evaluation criteria details.
   *
   * @param key
   * Key of service evaluation criteria provided by client. It is used to
   * retrieve service evaluation criteria details from the system if the
   * service evaluation criteria details found in the system.
   *
   * @return
   * Details of service evaluation criteria that are viewed by system.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewServiceEvaluationCriterionDetails
    viewServiceEvaluationCriterion(ServiceEvaluationCriterionKey key)
      throws AppException, InformationalException;

  /**
   * Deletes the service evaluation criteria from the system.
   *
   * @param dtls
   * Service evaluation criteria key and version number
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    deleteServiceEvaluationCriterion(KeyVersionDetails dtls)
      throws AppException, InformationalException;

  /**
   * Adds a response score for a service evaluation criterion.
   *
   * @param dtls
   * Response score details required to be created.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    addResponseScore(CreateResponseScoreDetails dtls)
      throws AppException, InformationalException;

  /**
   * Modifies a response score for a service evaluation criterion.
   *
   * @param dtls
   * Details of evaluation criterion response score that needs to be modified
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    modifyResponseScore(ResponseScoreDetails dtls)
      throws AppException, InformationalException;

  /**
   * Deletes a response score for a service evaluation criterion.
   *
   * @param key
   * Key of the service evaluation criterion response score that needs
   * to be deleted.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void
    deleteResponseScore(KeyVersionDetails key)
      throws AppException, InformationalException;

  /**
   * Retrieves response score details for a service evaluation criterion, used
   * when creating response scores.
   *
   * @param key
   * Key of the evaluation criterion for which the parameters to be created
   *
   * @return
   * list of parameter details for service evaluation criterion
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CreateResponseScoreDetails
    retrieveResponsesForCreate(ServiceEvaluationCriterionKey key)
      throws AppException, InformationalException;

  /**
   * Retrieves list of criterion response types search.
   *
   * @return
   * List of criterion response types search.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CriterionResponseTypeDetailsList
    listCriterionResponseTypeCodes()
      throws AppException, InformationalException;

  /**
   * Retrieves the child codes of the criterion response type of a service
   * evaluation criterion.
   *
   * @param key
   * Key of the Criterion Response Type family to be listed.
   * @return
   * List of criterion response types.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CriterionResponseTypeDetailsList
    listCriterionResponseTypeChildCodes(ServiceEvaluationCriterionKey key)
      throws AppException, InformationalException;
  
  /**
   * Retrieves a ResponseScore.
   *
   * @param key
   * Struct containing entity key of ResponseScore to be retrieved.
   *
   * @return
   * Details of the response score.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ResponseScoreDetails viewResponseScore
  (ResponseScoreKey key)
  throws AppException, InformationalException;

  /**
   * Lists Service Evaluation Criterion and array of Criterion Response Types
   * that meets specified criteria
   *
   * @param criteria
   * Search criteria
   *
   * @return
   * List of Service Evaluation Criterion meeting the specified criteria
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchServiceEvaluationCriterionDetailsList
  searchServiceEvaluationCriterion(SearchServiceEvaluationCriterionKey
      criteria)
      throws AppException, InformationalException;

}
