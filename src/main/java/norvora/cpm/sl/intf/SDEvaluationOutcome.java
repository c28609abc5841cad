package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.SDEvaluationOutcomeDtls;
import norvora.cpm.sl.struct.SDEvaluationOutcomeDtlsList;
import norvora.cpm.sl.struct.SDEvaluationOutcomeKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the SDEvaluationOutcome interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SDEvaluationOutcome {

  /**
   * This function inserts new evaluation Outcome Record.
   *
   */
  public void insert(

    SDEvaluationOutcomeDtls SDEvaluationOutcomeDetails)

    throws AppException, InformationalException;

  /**
   * This function modifies an existing record of type
   * SDEvaluationOutcome.
   */
  public void modify(

    SDEvaluationOutcomeKey evaluationOutcomeKey,
    SDEvaluationOutcomeDtls SDEvaluationOutcomeDetails)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDEvaluationOutcome via its key.
   */
  public SDEvaluationOutcomeDtls read(

    SDEvaluationOutcomeKey evaluationOutcomeKey)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDEvaluationOutcome via its key.
   */
  public SDEvaluationOutcomeDtls read(

    SDEvaluationOutcomeKey evaluationOutcomeKey, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDEvaluationOutcome via its key.
   */
  public SDEvaluationOutcomeDtls read(

    NotFoundIndicator _nfi, SDEvaluationOutcomeKey evaluationOutcomeKey)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDEvaluationOutcome via its key.
   */
  public SDEvaluationOutcomeDtls read(

    NotFoundIndicator _nfi, SDEvaluationOutcomeKey evaluationOutcomeKey,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This function returns Service Delivery Evaluation Outcome for a given
   * service Delivery Evaluation ID.
   */
  public SDEvaluationOutcomeDtlsList searchByActiveServiceDeliveryEvaluation(

    SearchByServiceDeliveryEvaluationAndStatusKey key)

    throws AppException, InformationalException;

  /**
   * This function returns Service Delivery Evaluation Outcome for a given
   * service Delivery Evaluation ID.
   */
  public void searchByActiveServiceDeliveryEvaluation(

    SearchByServiceDeliveryEvaluationAndStatusKey key,
    ReadmultiOperation<SDEvaluationOutcomeDtls> readmultiOp)

    throws AppException, InformationalException;

  /**
   * This operation removes a row for a given EvaluationOutcome
   */
  public void remove(

    SDEvaluationOutcomeKey key)

    throws AppException, InformationalException;

}
