package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderParty;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * A contact for a contract version: a party of the provider, for a period.
 */
@ImplementedBy(ContractContactImpl.class)
public interface ContractContact extends StandardEntity, Insertable, OptimisticLockModifiable,
  LogicallyDeleteable, DateRanged {

  /**
   * Returns the contract version.
   *
   * @return the contract version.
   */
  ContractVersion getContractVersion();

  /**
   * Returns the provider party who is the contact.
   *
   * @return the provider party.
   */
  ProviderParty getProviderParty();

  /**
   * Returns the period during which the party is the contact.
   *
   * @return the date range.
   */
  @Override
  DateRange getDateRange();

  /**
   * Sets the contract version.
   *
   * @param contractVersion the contract version.
   */
  void setContractVersion(ContractVersion contractVersion);

  /**
   * Sets the provider party who is the contact.
   *
   * @param providerParty the provider party.
   */
  void setProviderParty(ProviderParty providerParty);

  /**
   * Sets the period during which the party is the contact.
   *
   * @param contactPeriod the date range.
   */
  void setContactPeriod(DateRange contactPeriod);

  /**
   * Events raised around the insert of a contract contact.
   */
  interface ContractContactInsertEvents {

    /**
     * Called before the contact is inserted.
     *
     * @param contractContact the contact.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(ContractContact contractContact) throws InformationalException;

    /**
     * Called after the contact is inserted.
     *
     * @param contractContact the contact.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(ContractContact contractContact) throws InformationalException;
  }

  /**
   * Events raised around the modification of a contract contact.
   */
  interface ContractContactModifyEvents {

    /**
     * Called before the contact is modified.
     *
     * @param contractContact the contact.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preModify(ContractContact contractContact, Integer versionNo)
      throws InformationalException;

    /**
     * Called after the contact is modified.
     *
     * @param contractContact the contact.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postModify(ContractContact contractContact, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Events raised around the cancellation of a contract contact.
   */
  interface ContractContactCancelEvents {

    /**
     * Called before the contact is cancelled.
     *
     * @param contractContact the contact.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preCancel(ContractContact contractContact, int versionNo)
      throws InformationalException;

    /**
     * Called after the contact is cancelled.
     *
     * @param contractContact the contact.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postCancel(ContractContact contractContact, int versionNo)
      throws InformationalException;
  }
}
