package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

import java.util.Set;

/**
 * A contract between the agency and a provider organization, as the versions of it share it:
 * its reference number.
 */
@ImplementedBy(CPMContractImpl.class)
public interface CPMContract extends StandardEntity {

  /**
   * Returns the reference number of the contract.
   *
   * @return the reference number.
   */
  String getReferenceNumber();

  /**
   * Returns the versions of the contract.
   *
   * @return the contract versions.
   */
  Set<ContractVersion> getContractVersions();

  /**
   * Inserts the contract with a new reference number, made by the reference number generator
   * for the contract version given.
   *
   * @param contractVersion the first version of the contract.
   * @throws InformationalException when no number can be made or the write fails.
   */
  void insert(ContractVersion contractVersion) throws InformationalException;

  /**
   * Events raised around the insert of a contract.
   */
  interface CPMContractInsertEvents {

    /**
     * Called before the contract is inserted.
     *
     * @param cpmContract the contract.
     * @param contractVersion the contract version given.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(CPMContract cpmContract, ContractVersion contractVersion)
      throws InformationalException;

    /**
     * Called after the contract is inserted.
     *
     * @param cpmContract the contract.
     * @param contractVersion the contract version given.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(CPMContract cpmContract, ContractVersion contractVersion)
      throws InformationalException;
  }

  /**
   * Events raised around the modification of a contract.
   */
  interface CPMContractModifyEvents {

    /**
     * Called before the contract is modified.
     *
     * @param cpmContract the contract.
     * @throws InformationalException when a listener fails.
     */
    void preModify(CPMContract cpmContract) throws InformationalException;

    /**
     * Called after the contract is modified.
     *
     * @param cpmContract the contract.
     * @throws InformationalException when a listener fails.
     */
    void postModify(CPMContract cpmContract) throws InformationalException;
  }
}
