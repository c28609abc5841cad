/*
 * Entity for one rating given to one service offering criterion within one service delivery
 * evaluation. The details struct holds the related entities only as Long IDs, and injected DAOs
 * read them again each time a getter is called. The rating is kept only as its code. The
 * validation hooks add errors to the shared validation manager: one for required fields, none for
 * cross-field rules, and one that checks through the criterion evaluation DAO that the same
 * evaluation has no second active row for the same criterion.
 */
package norvora.servicedeliveryevaluation.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.SDCriterionEvaluationDtls;
import norvora.message.impl.SERVICEDELIVERYEVALUATIONExceptionCreator;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.util.exception.DuplicateRecordException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

public class SDCriterionEvaluationImpl
  extends SingleTableLogicallyDeleteableEntityImpl<SDCriterionEvaluationDtls>
  implements SDCriterionEvaluation {
  
  /**
   * Resolves serviceDeliveryEvaluationID in getServiceDeliveryEvaluation.
   */
  @Inject 
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;
  
  /**
   * Used only by crossEntityValidation for the duplicate check.
   */
  @Inject 
  protected SDCriterionEvaluationDAO sdCriterionEvaluationDAO;
  
  /**
   * Resolves soEvaluationCriterionID in getSOEvaluationCriterion. Both the duplicate check and its
   * error message call that getter.
   */
  @Inject
  protected SOEvaluationCriterionDAO soEvaluationCriterionDAO;
  
  @Override
public SECRESPONSEVALUEEntry getRating(){
    // Converts the stored code back to its entry on each call. No entry object is held.
    return SECRESPONSEVALUEEntry.get(getDtls().rating);
  }

  /**
  * 
  * {@inheritDoc}
  */
  @Override
  public void setRating(SECRESPONSEVALUEEntry rating){
    // Stores only the code. A null rating throws NullPointerException here instead of clearing the
    // field.
    getDtls().rating = rating.getCode();
  }

  /**
  * 
  * {@inheritDoc}
  */
  @Override
  public void
    setServiceDeliveryEvaluation(ServiceDeliveryEvaluation serviceDeliveryEvaluationKey){
    // A null argument is ignored and the previous ID is kept. An ID that is still 0 is what
    // mandatoryFieldValidation reports as missing.
    if (null != serviceDeliveryEvaluationKey) {
      // getID is cast to Long, so the evaluation's ID must be a Long.
      getDtls().serviceDeliveryEvaluationID =
          (Long) serviceDeliveryEvaluationKey.getID();
    }
  }
    
  /**
  * 
  * {@inheritDoc}
  */
  @Override
  public void setSOEvaluationCriterion(SOEvaluationCriterion SOEvaluationCriterionKey){
    // Uses the same null handling as setServiceDeliveryEvaluation.
    if (null != SOEvaluationCriterionKey) {
      getDtls().soEvaluationCriterionID = (Long) SOEvaluationCriterionKey.getID();
      }
  }
    
  /**
  * 
  * {@inheritDoc}
  */
  public void crossEntityValidation() 
  {
    // The entity that is read is discarded. Only a DuplicateRecordException from the read leads to
    // an error, so zero matches or one match pass.
    try{
      // Test that only one active criterion evaluation exists for a specific criterion
      // for this service delivery evaluation
      sdCriterionEvaluationDAO.readActiveByServiceEvaluationSOEvaluationCriterion(this.getServiceDeliveryEvaluation(),
        this.getSOEvaluationCriterion());
    } catch (DuplicateRecordException de){
      // The message uses the criterion of the linked service evaluation criterion, and building it
      // reads the offering criterion through the DAO again.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYEVALUATIONExceptionCreator.ERR_XRV_ACTIVE_SERVICE_DELIVERY_EVALUATION_FOR_CRITERION_EXISTS(
          this.getSOEvaluationCriterion().getServiceEvaluationCriterion().getCriterion()), "b", 0);
    }
  }
  
  /**
  * {@inheritDoc}  
  */
  public void crossFieldValidation() 
  {
    // No cross field validation rules for this entity.
  }
  
  /**
  * 
  * {@inheritDoc}
  */
  public void mandatoryFieldValidation() 
  {
    // A 0 ID means no offering criterion was set. The error is recorded with the validation
    // manager rather than thrown, so all three checks run and report together.
    if (0L == getDtls().soEvaluationCriterionID) {
      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYEVALUATIONExceptionCreator
        .ERR_CREATESDCRITERIONEVALUATION_FV_SOEVALUATIONCRITERION_MUST_BE_ENTERED(),
        "b", 0);
      }
    // The same check for the owning service delivery evaluation.
    if (0L == getDtls().serviceDeliveryEvaluationID) {
      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYEVALUATIONExceptionCreator
        .ERR_CREATESDCRITERIONEVALUATION_FV_SERVICEDELIVERYEVALUATION_MUST_BE_ENTERED(),
        "b", 0);
      }
    // Checks the stored code, because setRating keeps only the code.
    if (StringHelper.isEmpty(getDtls().rating)) {
      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYEVALUATIONExceptionCreator
        .ERR_CREATESDCRITERIONEVALUATION_FV_RATING_MUST_BE_ENTERED(),
        "b", 0);
      }
  }   
  
  /**
   * 
   * {@inheritDoc}
   */
  @Override
public SOEvaluationCriterion getSOEvaluationCriterion(){
    // Nothing is cached, so each call reads the offering criterion again through the DAO.
    return soEvaluationCriterionDAO.get(getDtls().soEvaluationCriterionID);
    }
    
  /**
  * 
  * {@inheritDoc}
  */
  @Override
public ServiceDeliveryEvaluation getServiceDeliveryEvaluation(){
    // Likewise reads the service delivery evaluation again on each call.
    return  serviceDeliveryEvaluationDAO.get(getDtls().serviceDeliveryEvaluationID);
    }
   
}
