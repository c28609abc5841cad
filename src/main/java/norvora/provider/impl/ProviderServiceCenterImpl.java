package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.participant.impl.PhoneNumber;
import norvora.participant.impl.PhoneNumberDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * A provider's service center, over one row of the ProviderServiceCenter table.
 */
public class ProviderServiceCenterImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ProviderServiceCenterDtls>
  implements ProviderServiceCenter {

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<ProviderServiceCenterInsertEvents> insertEventDispatcherFactory;

  /** The listeners of the modification. */
  @Inject
  protected EventDispatcherFactory<ProviderServiceCenterModifyEvents> modifyEventDispatcherFactory;

  /** The listeners of the cancellation. */
  @Inject
  protected EventDispatcherFactory<ProviderServiceCenterCancelEvents> cancelEventDispatcherFactory;

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the phone numbers. */
  @Inject
  protected PhoneNumberDAO phoneNumberDAO;

  /** The DAO of the links with the provider's offerings. */
  @Inject
  protected ServiceCenterProviderOfferingDAO serviceCenterProviderOfferingDAO;

  /** Checks the user's rights over the provider. */
  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Constructor for the injector.
   */
  protected ProviderServiceCenterImpl() {
  }

  /**
   * A new service center is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new service center starts as NORMAL and stays so until it is cancelled.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // A zero ID means no provider has been set, so null is returned without a lookup.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    return getDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // This is built anew on each call from the start and end columns. Change the period through
    // setDateRange.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAddressID() {

    return getDtls().addressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getPhoneNumberID() {

    return getDtls().phoneNumberID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getEmailAddressID() {

    return getDtls().emailAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getWebAddressID() {

    return getDtls().webAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PhoneNumber getPhoneNumber() {

    // A zero ID means no phone number, so null is returned without a lookup.
    return getDtls().phoneNumberID == 0L ? null : phoneNumberDAO.get(getDtls().phoneNumberID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceCenterProviderOffering> getServiceCenterProviderOffering() {

    // The links are searched on every call; nothing is kept on the entity.
    return serviceCenterProviderOfferingDAO.searchByProviderServiceCenter(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(final Provider provider) {

    // The provider must not be null, as its ID is read here.
    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setName(final String name) {

    getDtls().name = name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    // Both ends are written together from one range, so the stored period always comes from a
    // single DateRange. A null range throws here.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAddressID(final long addressID) {

    getDtls().addressID = addressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPhoneNumberID(final long phoneNumberID) {

    getDtls().phoneNumberID = phoneNumberID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEmailAddressID(final long emailAddressID) {

    getDtls().emailAddressID = emailAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWebAddressID(final long webAddressID) {

    getDtls().webAddressID = webAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAreasServedInfoTextID() {

    return getDtls().areasSvdInfoTxtID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAreasServedInfoTextID(final long areasServedInfoTextID) {

    getDtls().areasSvdInfoTxtID = areasServedInfoTextID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getClientInfoTextID() {

    return getDtls().clientInfoTextID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientInfoTextID(final long clientInfoTextID) {

    getDtls().clientInfoTextID = clientInfoTextID;
  }

  /**
   * The service center may not close before it opens.
   */
  @Override
  public void crossFieldValidation() {

    getDateRange().validateRange();
  }

  /**
   * Inserts the service center, between the insert events, when the user may maintain the
   * provider.
   *
   * @throws InformationalException when the user may not, or the validation or write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // preInsert runs before the rights check, so listeners run even when the user is then refused.
    // They also run before anything is written.
    insertEventDispatcherFactory.get(ProviderServiceCenterInsertEvents.class).preInsert(this);
    // The provider is read after preInsert, so a provider a listener sets is the one checked. A
    // refusal here stops the insert before anything is written.
    providerSecurity.checkProviderSecurity(getProvider());
    super.insert();
    // postInsert runs only when the write returned without an exception.
    insertEventDispatcherFactory.get(ProviderServiceCenterInsertEvents.class).postInsert(this);
  }

  /**
   * Modifies the service center, between the modify events, when the user may maintain the
   * provider.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the user may not, or the validation or write fails.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // The version number reaches the listeners unchanged, and they run before the rights check.
    modifyEventDispatcherFactory.get(ProviderServiceCenterModifyEvents.class).preModify(this,
      versionNo);
    // A refusal here stops the change before the optimistic-lock write.
    providerSecurity.checkProviderSecurity(getProvider());
    super.modify(versionNo);
    // postModify runs only after a successful write.
    modifyEventDispatcherFactory.get(ProviderServiceCenterModifyEvents.class).postModify(this,
      versionNo);
  }

  /**
   * Cancels the service center, between the cancel events, when the user may maintain the
   * provider.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the user may not, or the write fails.
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Listeners see the version number the caller read, before the rights check.
    cancelEventDispatcherFactory.get(ProviderServiceCenterCancelEvents.class).preCancel(this,
      versionNo);
    // A refusal here leaves the service center uncancelled.
    providerSecurity.checkProviderSecurity(getProvider());
    super.cancel(versionNo);
    // postCancel runs only when the cancellation succeeded.
    cancelEventDispatcherFactory.get(ProviderServiceCenterCancelEvents.class).postCancel(this,
      versionNo);
  }
}
