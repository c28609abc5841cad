package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice uses ProviderDeductionDAOImpl unless another binding is given. readMaxPriority and
 * modifyPriorityByOne take no provider, so they work across every provider's deductions.
 * getLowestPriority returns one past the stored value.
 */
@ImplementedBy(ProviderDeductionDAOImpl.class)
public interface ProviderDeductionDAO extends StandardDAO<ProviderDeduction> {

  /**
   * Searches for all entities associated with the specified provider.
   *
   * @param provider
   * @return set of entities
   */
  public Set<ProviderDeduction> searchByProvider(Provider provider);

  /**
   * Reads the maximum priority of the provider deductions.
   *
   * @return max priority.
   * @throws AppException
   * @throws InformationalException
   */
  public int readMaxPriority() throws AppException, InformationalException;

  /**
   * Modifies the provider deduction with priorities greater than the
   * specified priority.
   *
   * @param priority All provider deductions with priority greater than this
   * will be modified.
   * @throws AppException
   * @throws InformationalException
   */
  void modifyPriorityByOne(int priority) throws AppException,
    InformationalException;

  /**
   * Gets the priority following the lowest priority of the existing active
   * deductions associated with the specified provider.
   *
   * @param provider
   * @return priority
   * @throws AppException
   * @throws InformationalException
   */
  public int getLowestPriority(Provider provider) throws AppException,
    InformationalException;

  /**
   * Returns the active deduction for the given provider and priority.
   *
   * @param provider
   * @param priority
   * @return the active provider deduction
   * @throws AppException
   * @throws InformationalException
   */
  public ProviderDeduction readActiveDeductionByProviderAndPriority(
    Provider provider, int priority) throws AppException,
    InformationalException;

}
