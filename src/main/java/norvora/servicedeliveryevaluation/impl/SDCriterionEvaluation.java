package norvora.servicedeliveryevaluation.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * One rated answer to one service offering criterion within a service delivery evaluation. The
 * implementation only keeps IDs and fetches the linked entities through their DAOs on each get.
 * cancel marks the record as logically deleted rather than removing it, so searches filtered on
 * the normal record status stop returning it.
 */
@ImplementedBy(SDCriterionEvaluationImpl.class)
public interface SDCriterionEvaluation
  extends
    StandardEntity,
    LogicallyDeleteable,
    Insertable,
    Modifiable {
  
  /**
   * set rating
   * 
   * @param rating
   *  value to set rating attribute to
   */
  public void setRating (SECRESPONSEVALUEEntry rating);
  
  /**
   * get rating
   * 
   * @return return
   *  value of rating attribute
   */
  public SECRESPONSEVALUEEntry getRating ();
  
  /**
   * set service delivery evaluation
   * 
   * @param serviceDeliveryEvaluationKey
   *  value to set serviceDeliveryEvaluation attribute to
   */
  public void
    setServiceDeliveryEvaluation (
      ServiceDeliveryEvaluation serviceDeliveryEvaluationKey);
  
  /**
   * get service delivery evaluation
   * 
   * @return return
   *  value of serviceDeliveryEvaluation attribute
   */
  public ServiceDeliveryEvaluation getServiceDeliveryEvaluation ();
  
  /**
   * set SO evaluation criterion
   * 
   * @param SOEvaluationCriterionKey
   *  value to set SOEvaluationCriterion attribute to
   */
  public void setSOEvaluationCriterion (
      SOEvaluationCriterion SOEvaluationCriterionKey);
  
  /**
   * get SO evaluation criterion
   * 
   * @return return
   *  value of SOEvaluationCriterion attribute
   */
  public SOEvaluationCriterion getSOEvaluationCriterion ();
  
  /**
   * Cancel this specific criterion evaluation
   * 
   */
  public void cancel () throws InformationalException ;
  
  
}
