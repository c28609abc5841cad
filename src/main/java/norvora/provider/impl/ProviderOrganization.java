package norvora.provider.impl;

import norvora.contracts.impl.ContractVersion;
import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;

import java.util.Set;

/**
 * A provider organization: a provider or a provider group, the parties that the agency holds
 * contracts with and pays. Each one is a concern role.
 */
public interface ProviderOrganization extends ProviderOrganizationAccessor,
  ConcernRole, Insertable, OptimisticLockModifiable {

  /**
   * Returns the contracts of the organization, in every state.
   *
   * @return the contract versions whose contracting party is this organization.
   */
  Set<ContractVersion> getContracts();

  /**
   * Sets the name of the organization.
   *
   * @param name the name.
   */
  void setName(String name);

  /**
   * Sets the payment frequency of the organization.
   *
   * @param paymentFrequency a frequency pattern string.
   */
  void setPaymentFrequency(String paymentFrequency);

  /**
   * Sets the method of payment of the organization.
   *
   * @param methodOfPayment the method of payment.
   */
  void setMethodOfPayment(long methodOfPayment);

  /**
   * Sets the currency type in which the organization is paid.
   *
   * @param currencyType the currency type code.
   */
  void setCurrencyType(String currencyType);
}
