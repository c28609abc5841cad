package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.PhoneNumber;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

import java.util.Set;

/**
 * A provider's service center: a further location from which the provider delivers its
 * services.
 */
@ImplementedBy(ProviderServiceCenterImpl.class)
public interface ProviderServiceCenter extends ProviderServiceCenterAccessor, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * Returns the provider of the service center.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Returns the phone number of the service center.
   *
   * @return the phone number, or null when there is none.
   */
  PhoneNumber getPhoneNumber();

  /**
   * Returns the links of the service center with the provider's offerings.
   *
   * @return the service center provider offerings, in every state.
   */
  Set<ServiceCenterProviderOffering> getServiceCenterProviderOffering();

  /**
   * Sets the provider of the service center.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the name of the service center.
   *
   * @param name the name.
   */
  void setName(String name);

  /**
   * Sets the period during which the service center operates.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets the comments on the service center.
   *
   * @param comments the comments.
   */
  void setComments(String comments);

  /**
   * Sets the ID of the service center's address.
   *
   * @param addressID the address ID.
   */
  void setAddressID(long addressID);

  /**
   * Sets the ID of the service center's phone number.
   *
   * @param phoneNumberID the phone number ID.
   */
  void setPhoneNumberID(long phoneNumberID);

  /**
   * Sets the ID of the service center's email address.
   *
   * @param emailAddressID the email address ID.
   */
  void setEmailAddressID(long emailAddressID);

  /**
   * Sets the ID of the service center's web address.
   *
   * @param webAddressID the web address ID.
   */
  void setWebAddressID(long webAddressID);

  /**
   * Gets the localizable text describing the areas the service center serves.
   *
   * @return the ID of the text, zero when none.
   */
  long getAreasServedInfoTextID();

  /**
   * Sets the localizable text describing the areas the service center serves.
   *
   * @param areasServedInfoTextID the ID of the text, zero when none.
   */
  void setAreasServedInfoTextID(long areasServedInfoTextID);

  /**
   * Gets the localizable text with information for clients of the service center.
   *
   * @return the ID of the text, zero when none.
   */
  long getClientInfoTextID();

  /**
   * Sets the localizable text with information for clients of the service center.
   *
   * @param clientInfoTextID the ID of the text, zero when none.
   */
  void setClientInfoTextID(long clientInfoTextID);

  /**
   * Events raised around the insert of a service center.
   */
  interface ProviderServiceCenterInsertEvents {

    /**
     * Called before the service center is inserted.
     *
     * @param providerServiceCenter the service center.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(ProviderServiceCenterAccessor providerServiceCenter)
      throws InformationalException;

    /**
     * Called after the service center is inserted.
     *
     * @param providerServiceCenter the service center.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(ProviderServiceCenterAccessor providerServiceCenter)
      throws InformationalException;
  }

  /**
   * Events raised around the modification of a service center.
   */
  interface ProviderServiceCenterModifyEvents {

    /**
     * Called before the service center is modified.
     *
     * @param providerServiceCenter the service center.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preModify(ProviderServiceCenterAccessor providerServiceCenter, Integer versionNo)
      throws InformationalException;

    /**
     * Called after the service center is modified.
     *
     * @param providerServiceCenter the service center.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postModify(ProviderServiceCenterAccessor providerServiceCenter, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Events raised around the cancellation of a service center.
   */
  interface ProviderServiceCenterCancelEvents {

    /**
     * Called before the service center is cancelled.
     *
     * @param providerServiceCenter the service center.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preCancel(ProviderServiceCenterAccessor providerServiceCenter, int versionNo)
      throws InformationalException;

    /**
     * Called after the service center is cancelled.
     *
     * @param providerServiceCenter the service center.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postCancel(ProviderServiceCenterAccessor providerServiceCenter, int versionNo)
      throws InformationalException;
  }
}
