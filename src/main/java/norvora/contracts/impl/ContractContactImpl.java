package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ContractContactDtls;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

/**
 * A contact for a contract version, over one row of the ContractContact table. The contact's
 * column holds the ID of the provider party who is the contact.
 */
public class ContractContactImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ContractContactDtls>
  implements ContractContact {

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<ContractContactInsertEvents> insertEventDispatcherFactory;

  /** The listeners of the modification. */
  @Inject
  protected EventDispatcherFactory<ContractContactModifyEvents> modifyEventDispatcherFactory;

  /** The listeners of the cancellation. */
  @Inject
  protected EventDispatcherFactory<ContractContactCancelEvents> cancelEventDispatcherFactory;

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /** The DAO of the provider parties. */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Constructor for the injector.
   */
  protected ContractContactImpl() {
  }

  /**
   * A new contact is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new contact starts active.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractVersion getContractVersion() {

    // A zero ID means no version is set, so this gives null instead of reading.
    return getDtls().contractVersionID == 0L ? null
      : contractVersionDAO.get(getDtls().contractVersionID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderParty getProviderParty() {

    // The column holds the concern role ID of the party, and zero means no contact.
    return getDtls().contactConcernRoleID == 0L ? null
      : providerPartyDAO.get(getDtls().contactConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // A new range is built from the stored dates on each call, so changing it does not change the
    // row.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContractVersion(final ContractVersion contractVersion) {

    // The version must already be inserted for it to have an ID.
    getDtls().contractVersionID = contractVersion.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderParty(final ProviderParty providerParty) {

    // The party's ID is stored in the concern role column.
    getDtls().contactConcernRoleID = providerParty.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContactPeriod(final DateRange contactPeriod) {

    // Only the two ends are kept, and the order check happens at validation, not here.
    getDtls().startDate = contactPeriod.start();
    getDtls().endDate = contactPeriod.end();
  }

  /**
   * The contact period may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    getDateRange().validateRange();
  }

  /**
   * Inserts the contact, between the insert events.
   *
   * @throws InformationalException when the validation or the write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // If a listener fails before the insert, no row is written. Listeners after the insert run
    // only when the write succeeded.
    insertEventDispatcherFactory.get(ContractContactInsertEvents.class).preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(ContractContactInsertEvents.class).postInsert(this);
  }

  /**
   * Modifies the contact, between the modify events.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the validation or the write fails.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // The version number is passed to the listeners as the caller gave it, before the optimistic
    // check of the write.
    modifyEventDispatcherFactory.get(ContractContactModifyEvents.class).preModify(this,
      versionNo);
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(ContractContactModifyEvents.class).postModify(this,
      versionNo);
  }

  /**
   * Cancels the contact, between the cancel events.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the write fails.
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // If a listener fails before the cancel, the status is not changed. Listeners after the cancel
    // run only when it succeeded.
    cancelEventDispatcherFactory.get(ContractContactCancelEvents.class).preCancel(this,
      versionNo);
    super.cancel(versionNo);
    cancelEventDispatcherFactory.get(ContractContactCancelEvents.class).postCancel(this,
      versionNo);
  }
}
