package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey;
import norvora.cpm.sl.struct.SDCriterionEvaluationDtls;
import norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList;
import norvora.cpm.sl.struct.SDCriterionEvaluationKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey;
import norvora.cpm.sl.struct.searchBySOEvaluationCriterionAndRecordStatus;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the SDCriterionEvaluation interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SDCriterionEvaluation {

  /**
   * This function inserts new Criterion Evaluation record.
   *
   */
  public void insert(

    SDCriterionEvaluationDtls SDCriterionInsertDetails)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDCriterionEvaluation via its key.
   */
  public SDCriterionEvaluationDtls read(

    SDCriterionEvaluationKey sDCriterionEvaluationKey)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDCriterionEvaluation via its key.
   */
  public SDCriterionEvaluationDtls read(

    SDCriterionEvaluationKey sDCriterionEvaluationKey, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDCriterionEvaluation via its key.
   */
  public SDCriterionEvaluationDtls read(

    NotFoundIndicator _nfi, SDCriterionEvaluationKey sDCriterionEvaluationKey)

    throws AppException, InformationalException;

  /**
   * This function reads a record of type
   * SDCriterionEvaluation via its key.
   */
  public SDCriterionEvaluationDtls read(

    NotFoundIndicator _nfi, SDCriterionEvaluationKey sDCriterionEvaluationKey,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This function modifies an existing record of type
   * SDCriterionEvaluation.
   */
  public void modify(

    SDCriterionEvaluationKey sDCriterionEvaluationKey,
    SDCriterionEvaluationDtls modifyDtls)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtlsList for a given
   * ServiceDeliveryEvaluation and recordStatus code.
   */
  public SDCriterionEvaluationDtlsList searchByServiceDeliveryEvaluationAndStatus(

    SearchByServiceDeliveryEvaluationAndStatusKey key)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtlsList for a given
   * ServiceDeliveryEvaluation and recordStatus code.
   */
  public void searchByServiceDeliveryEvaluationAndStatus(

    SearchByServiceDeliveryEvaluationAndStatusKey key,
    ReadmultiOperation<SDCriterionEvaluationDtls> readmultiOp)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtls for a given
   * ServiceDeliveryEvaluation, ServiceOfferingEvaluationCriterion and
   * recordStatus code.
   */
  public SDCriterionEvaluationDtls readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(

    ReadByServiceEvalSOEvalCriterionAndStsKey key)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtls for a given
   * ServiceDeliveryEvaluation, ServiceOfferingEvaluationCriterion and
   * recordStatus code.
   */
  public SDCriterionEvaluationDtls readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(

    ReadByServiceEvalSOEvalCriterionAndStsKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtls for a given
   * ServiceDeliveryEvaluation, ServiceOfferingEvaluationCriterion and
   * recordStatus code.
   */
  public SDCriterionEvaluationDtls readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(

    NotFoundIndicator _nfi, ReadByServiceEvalSOEvalCriterionAndStsKey key)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtls for a given
   * ServiceDeliveryEvaluation, ServiceOfferingEvaluationCriterion and
   * recordStatus code.
   */
  public SDCriterionEvaluationDtls readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(

    NotFoundIndicator _nfi, ReadByServiceEvalSOEvalCriterionAndStsKey key,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtls for a given
   * Service Offering Evaluation Criterion
   */
  public SDCriterionEvaluationDtlsList searchByActiveServiceOfferingEvaluationCriterion(

    searchBySOEvaluationCriterionAndRecordStatus key)

    throws AppException, InformationalException;

  /**
   * This operation returns SDCriterionEvaluationDtls for a given
   * Service Offering Evaluation Criterion
   */
  public void searchByActiveServiceOfferingEvaluationCriterion(

    searchBySOEvaluationCriterionAndRecordStatus key,
    ReadmultiOperation<SDCriterionEvaluationDtls> readmultiOp)

    throws AppException, InformationalException;

}
