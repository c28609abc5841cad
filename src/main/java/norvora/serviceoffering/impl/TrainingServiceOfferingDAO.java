package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.struct.SearchTrainingServiceOfferingKey;
import norvora.cpm.sl.struct.TrainingServiceOfferingSearchDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

/**
 * Interface for the TrainingServiceOffering entity DAO. Extends
 * {@link norvora.util.persistence.StandardDAO} with search and read methods.
 *
 */
@ImplementedBy(TrainingServiceOfferingDAOImpl.class)
public interface TrainingServiceOfferingDAO extends StandardDAO<TrainingServiceOffering> {

  /**
   * Searches training service offerings by training type.
   *
   * @param key
   *          search details.
   * @return List of {@code TrainingServiceOfferingSearchDetails}
   */
  public TrainingServiceOfferingSearchDetailsList
    searchByTrainingType(SearchTrainingServiceOfferingKey key)
      throws AppException, InformationalException;

  /**
   * Searches training service offerings by name and/or unit of measure.
   *
   * @param key
   *          search details.
   * @return List of {@code TrainingServiceOfferingSearchDetails}
   */
  public TrainingServiceOfferingSearchDetailsList
    searchByTrainingNameAndUnitOfMeasure(SearchTrainingServiceOfferingKey key)
      throws AppException, InformationalException;

  /**
   * Reads through service offering.
   *
   * @param serviceOfferingKey
   *          key for reading.
   * @return The training service offering details.
   */
  public TrainingServiceOfferingDtls readByServiceOffering(ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException;


  /**
   * Reads through training.
   *
   * @param trainingKey
   *          key for reading.
   * @return The training service offering details, or null if none is found.
   */
  public TrainingServiceOfferingDtls readByTraining(TrainingKey trainingKey)
    throws AppException, InformationalException;

}
