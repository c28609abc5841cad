package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface contains methods for maintaining a service offering
 * evaluation criterion.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceOfferingEvaluationCriterion {

  /**
   * This method obtains a list of evaluation criterion for the specified
   * service offering key.
   * 
   * @param serviceOfferingID
   * The service offering key.
   * 
   * @return List of evaluation criterion details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingEvaluationCriterionDetailsList listEvaluationCriterionForServiceOffering(
    ServiceOfferingKey serviceOfferingID)
    throws AppException, InformationalException;

  /**
   * This method creates a criterion for a service offering.
   * 
   * @param createServiceOfferingEvaluationCriterionDetails
   * Details of evaluation criterion to create.
   * 
   * @return key of the new evaluation criterion.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingEvaluationCriterionKey createEvaluationCriterionForServiceOffering(
    CreateServiceOfferingEvaluationCriterionDetails createServiceOfferingEvaluationCriterionDetails)
    throws AppException, InformationalException;

  /**
   * This method obtains a list of all active evaluation criterions in the session that match the name and
   * description fields provided. It does not use the text fields to do a
   * content search but rather searches for matches of the text in the fields
   * and therefore the results with be a superset of all existing evaluation
   * criterion where the text entered for each field is another string in
   * string sense of the evaluation criterion fields.
   * 
   * @param serviceEvaluationCriterionKey
   * The search key.
   * 
   * @return List of evaluation criterion.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchServiceEvaluationCriterionDetailsList searchAndAddExistingEvaluationCriterionToServiceOffering(
    SearchServiceEvaluationCriterionKey serviceEvaluationCriterionKey)
    throws AppException, InformationalException;

  /**
   * This method deletes a criterion.
   * 
   * @param versionDetails
   * The criterion key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteEvaluationCriterionForServiceOffering(
    norvora.cpm.facade.struct.KeyVersionDetails versionDetails)
    throws AppException, InformationalException;

  /**
   * This methods views an existing evaluation criterion for a service
   * offering.
   * 
   * @param viewServiceOfferingEvaluationCriterion
   * The evaluation criterion key.
   * 
   * @return The details for the criterion.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingEvaluationCriterionDetails viewServiceOfferingEvaluationCriterion(
    ServiceOfferingEvaluationCriterionKey viewServiceOfferingEvaluationCriterion)
    throws AppException, InformationalException;

}
