package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Data access for training credits, keyed to their parent training through searchBy.
 */
@ImplementedBy(TrainingCreditDAOImpl.class)
public interface TrainingCreditDAO extends StandardDAO<TrainingCredit> {

  /**
   * Search training credits by training as a parent
   *
   * @param training The parent training
   * @return The training credit entity records
   */
  public List<TrainingCredit> searchBy(Training training);

}
