package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtlsList;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey;
import norvora.cpm.sl.struct.SearchTrainingServiceOfferingKey;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetails;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetailsList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for TrainingServiceOffering object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface TrainingServiceOffering {

  /**
   * 
   * Inserts the details of a service offering for a training.
   *          
   * @throw AppException - This exception is thrown when the service offering it already exists.
   * @throw AppException - This exception is thrown when the training ID does not exist.
   * 
   * 
   */
  public void insert(TrainingServiceOfferingDtls trainingServiceOfferingDtls)
    throws AppException, InformationalException;

  /**
   * Removes the details of a service offering for a training
   * 
   * 
   * @throw AppException - This exception is thrown if the training ID
   *                       does not exist.
   * 
   */
  public void remove(TrainingServiceOfferingKey trainingServiceOfferingKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given key.
   * A runtime exception is thrown if the service offering for the 
   * training does not exist.
   * 
   */
  public TrainingServiceOfferingDtls read(
    TrainingServiceOfferingKey trainingServiceOfferingKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given key with a lock.
   * A runtime exception is thrown if the service offering for the training
   * does not exist.
   */
  public TrainingServiceOfferingDtls read(
    TrainingServiceOfferingKey trainingServiceOfferingKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /** 
   * Reads the training service offering details for a given service offering ID.
   * If the service offering for the training ID does not exist,
   * a dummy object is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public TrainingServiceOfferingDtls read(
    NotFoundIndicator notFoundIndicator,
    TrainingServiceOfferingKey trainingServiceOfferingKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given service offering Id with a lock.
   * If the service offering for the training Id does not exist, a
   * dummy object is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public TrainingServiceOfferingDtls read(
    NotFoundIndicator notFoundIndicator,
    TrainingServiceOfferingKey trainingServiceOfferingKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   *
   * Modifies the details of service offering for a given training Id.
   */
  public void modify(TrainingServiceOfferingKey trainingServiceOfferingKey,
    TrainingServiceOfferingDtls trainingServiceOfferingDtls)
    throws AppException,
      InformationalException;

  /**
   * Reads all service offerings details based on the service offering type for a given training
   * type code.
   */
  public TrainingServiceOfferingSearchDetailsList searchByTrainingType(
    SearchTrainingServiceOfferingKey searchByTrainingServiceOfferingKey)
    throws AppException,
      InformationalException;

  /**
   * Reads all service offerings details based on the service offering type for a given training
   * type code.
   * 
   * @param readmultiOperation 
   * object is used to define the list of reading operations to be performed 
   * when the list of 'read' operations contained within this object are executed 
   */
  public void searchByTrainingType(
    SearchTrainingServiceOfferingKey searchByTrainingServiceOfferingKey,
    ReadmultiOperation<TrainingServiceOfferingSearchDetails> readmultiOperation)
    throws AppException,
      InformationalException;

  /**
   * Reads all service offerings details based on the service offering type for a given training
   * name  code.
   */
  public TrainingServiceOfferingSearchDetailsList searchByTrainingNameAndUnitOfMeasure(
    SearchTrainingServiceOfferingKey searchByTrainingServiceOfferingKey)
    throws AppException,
      InformationalException;

  /**
   * Reads all service offerings details based on the service offering type for a given training
   * name  code.
   * 
   * @param readmultiOperation 
   * object is used to define the list of reading operations to be performed 
   * when the list of 'read' operations contained within this object are executed 
   */
  public void searchByTrainingNameAndUnitOfMeasure(
    SearchTrainingServiceOfferingKey searchByTrainingServiceOfferingKey,
    ReadmultiOperation<TrainingServiceOfferingSearchDetails> readmultiOperation)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given service offering key.
   * A runtime exception is thrown if the service offering for the training
   * does not exists in the system.
   * 
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    ServiceOfferingKey key)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given service offering key with
   * a lock.
   * A runtime exception is thrown if the service offering for the training
   * does not exists in the system.
   * 
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    ServiceOfferingKey key, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given service offering key.
   * If the service offering for the training does
   * not exist, a dummy object is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    NotFoundIndicator notFoundIndicator, ServiceOfferingKey key)
    throws AppException,
      InformationalException;

  /**
   * Reads the training service offering details for a given service offering key with
   * a lock.
   * If the service offering for the training does
   * not exist, a dummy object is created and the value of notFoundIndicator
   * is set to true.
   */
  public TrainingServiceOfferingDtls readByServiceOffering(
    NotFoundIndicator notFoundIndicator, ServiceOfferingKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads all service offerings for a given training ID.
   * 
   */
  public TrainingServiceOfferingDtlsList searchByTraining(TrainingKey key)
    throws AppException,
      InformationalException;

  /**
   * Reads all service offerings for a given training ID
   * 
   * @param readmultiOperation 
   * object is used to define the list of reading operations to be performed 
   * when the list of 'read' operations contained within this object are executed 
   */
  public void searchByTraining(TrainingKey key,
    ReadmultiOperation<TrainingServiceOfferingDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Declared apart from insert. The duplicate-offering and missing-training exceptions documented
   * for insert are therefore not promised for this call. Confirm the behaviour in the
   * implementation before swapping it for insert. The final parameter fixes the reference only,
   * not the fields of the struct.
   */
  public void
    insertTrainingServiceOffering(
      final TrainingServiceOfferingDtls trainingServiceOfferingDtls)
      throws AppException,
        InformationalException;

}
