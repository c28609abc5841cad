package norvora.servicedeliveryevaluation.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.List;
import java.util.Map;

/**
 * A service delivery evaluation for a provider and service offering. Its per-criterion ratings are
 * kept as separate SDCriterionEvaluation records. Modify takes a version number for optimistic
 * locking.
 */
@ImplementedBy(ServiceDeliveryEvaluationImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceDeliveryEvaluation 
  extends 
    StandardEntity,
    OptimisticLockModifiable,
    Lifecycle<RECORDSTATUSEntry> {
      
  /**
   * set comments
   * 
   * @param comments
   *  value to set comments attribute to
   */
  public void setComments (String comments);
    
  /**
   * get comments
   * 
   * @return return
   *  value of comments attribute
   */
  public String getComments ();

  /**
   * get created by
   * 
   * @return return
   *  value of createdBy attribute
   */
  public User getCreatedBy ();
   
  /**
   * get creation date
   * 
   * @return return
   *  value of creationDate attribute
   */
  public Date getCreationDate ();
    
  /**
   * set provider
   * 
   * @param provider
   *  value to set provider attribute to
   */
  public void setProvider (Provider provider);
    
  /**
   * get provider
   * 
   * @return return
   *  value of provider attribute
   */
  public Provider getProvider ();
    
  /**
   * get service offering
   * 
   * @return return
   *  value of serviceOffering attribute
   */
  public ServiceOffering getServiceOffering ();
    
  /**
   * set service offering
   * 
   * @param serviceOffering
   *  value to set serviceOffering attribute to
   */
  public void setServiceOffering (ServiceOffering serviceOffering);
    
   
  /**
   * Insert this service delivery evaluation entity
   * @param criterionResponses a map which connects the active evaluation criteria to the
   *         evaluation response for this service delivery evaluation
   */
  public void insert (Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> criterionResponses ) throws InformationalException;
  
  /**
   * Modify this service delivery evaluation entity
   * @param criterionResponses a map which connects the evaluation criteria to the
   *         evaluation response for this service delivery evaluation
   * @param criteriaToRemove the evaluation criteria to remove
   * @param ver the version number
   */
  public void modify (Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> criterionResponses, List<SOEvaluationCriterion> criteriaToRemove, Integer ver) throws InformationalException;
  
  /**
   * List the criterion evaluations for a service delivery evaluation
   * @return map of evaluation criterion and evaluation response for this service delivery evaluation
   */
  public Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> listCriterionEvaluationsForServiceDeliveryEvaluation();

  /**
   * Score for the given criterion's response within this evaluation.
   */
  Integer getScoreForCriterionEvaluation (SOEvaluationCriterion key);
  
  /**
   * Response recorded for the given criterion within this evaluation.
   */
  SECRESPONSEVALUEEntry getResponseForCriterionEvaluation(SOEvaluationCriterion key);
  
  /**
   * Cancels the evaluation for the given reason code.
   */
  public void cancel(int cancelReason) throws InformationalException;

  /** 
   * Invokes the pre and post methods for the calculate outcome for service
   * delivery evaluation.
   * 
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void calculateOutcomeForServiceDeliveryEvaluation () throws AppException, InformationalException ;
 
  
  /**
   * Hooks that run before and after the outcome calculation. Both receive the evaluation being
   * calculated.
   */
  interface ServiceDeliveryEvalCalculateOutcomeForServiceDeliveryEvalEvents {
 
    /**
     * Performs the pre-event logic for calculate outcome for service
     * delivery evaluation.
     * 
     * @param key
     *        Passed in input values.
     */
    public void preCalculateOutcomeForServiceDeliveryEvaluation (
        ServiceDeliveryEvaluation key)
    throws AppException, InformationalException ;
 
    /**
     * Performs the post-event logic for calculate outcome for service
     * delivery evaluation.
     * 
     * @param key
     *        Passed in input values.
     */
    public void postCalculateOutcomeForServiceDeliveryEvaluation (
        ServiceDeliveryEvaluation key)
    throws AppException, InformationalException ;
  }
  
  /**
   * Hooks that run before and after insert and modify. Both receive the same criterion response
   * map that was passed to the operation.
   */
  interface ServiceDeliveryEvaluationEvents {
 
    /**
     * Performs the pre-event logic for insert.
     * 
     * @param serviceDeliveryEvaluation
     *        Passed in input values.
     */
    public void preInsert (ServiceDeliveryEvaluation serviceDeliveryEvaluation, Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> criterionResponses)
    throws InformationalException ;
 
    /**
     * Performs the post-event logic for insert.
     * 
     * @param serviceDeliveryEvaluation
     *        Passed in input values.
     */
    public void postInsert (ServiceDeliveryEvaluation serviceDeliveryEvaluation, Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> criterionResponses)
    throws InformationalException ;
 
    /**
     * Performs the pre-event logic for modify.
     * 
     * @param serviceDeliveryEvaluation
     *        Passed in input values.
     */
    public void preModify (ServiceDeliveryEvaluation serviceDeliveryEvaluation, Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> criterionResponses)
    throws InformationalException ;
 
    /**
     * Performs the post-event logic for modify.
     * 
     * @param serviceDeliveryEvaluation
     *        Passed in input values.
     */
    public void postModify (ServiceDeliveryEvaluation serviceDeliveryEvaluation, Map<SOEvaluationCriterion,SECRESPONSEVALUEEntry> criterionResponses)
    throws InformationalException ;
  }
  
}
