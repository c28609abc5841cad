package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice binds this interface to TrainingDAOImpl when no other binding is configured.
 */
@ImplementedBy(TrainingDAOImpl.class)
public abstract interface TrainingDAO
  extends StandardDAO<Training> {

  /**
   * <p>
   * Searches trainings based on the given search criteria.
   * </p>
   * <p>
   * The training's search requirements are matched as follows:
   * </p>
   * <ol>
   * <li>If a <i>name</i> and <i>type</i> are provided, the search returns all trainings whose
   *     <i>name</i> contains the given <i>name</i> and, <i>type</i> equal to the given <i>type</i>.
   * </li>
   * <li>If a <i>name</i> is provided, the search returns all trainings whose
   *     <i>name</i> contains the given <i>name</i>.
   * </li>
   * <li>If an <i>type</i> is provided, the search returns all trainings whose
   *     <i>type</i> equal to the given <i>type</i>.
   * </li>
   * </ol>
   *  
   * @param searchCriteria The training's information to search on.
   * @return The list of all the matching training records.
   *
   */
  public Set<Training> searchBy(Training searchCriteria);

  /**
   * <p>
   * Searches trainings based on the <i>name</i> only.
   * </p>
   * <p>
   * The returned records may be a partial match on the <i>name</i>.<br>
   * For example, <i>Trauma</i> may return <i>Trauma Security 101</i> and
   * <i>Trauma Training System</i>.<br>
   * The exact matching behaviour supported is implementation specific.
   * </p>
   *
   * @param searchCriteria The training whose name is searched on.
   * @return The list of all the matching training records.
   */
  public Set<Training> searchByName(Training searchCriteria);

  /**
   * Reads all the training records.
   * @return A set of zero or more training details objects.
   */
  public Set<Training> readAll();
}
