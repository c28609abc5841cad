package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.fact.WebAddressFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.EmailAddressDtls;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.core.struct.WebAddressDtls;
import norvora.core.struct.WebAddressKey;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderServiceCenterContactDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterRegisterDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterRegisterInformation;
import norvora.cpm.facade.struct.ProviderServiceCenterSummaryDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterSummaryInformation;
import norvora.cpm.facade.struct.ProviderServiceCentersList;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingSummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.localization.translation.facade.fact.MaintainSearchableTextTranslationFactory;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderServiceCenterDAO;
import norvora.provider.impl.ServiceCenterProviderOffering;
import norvora.provider.impl.ServiceCenterProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the service centers of providers: creating a service center with its contact
 * details (and, optionally, a first offering delivered there), changing, viewing, listing and
 * cancelling service centers, their descriptive texts (areas served, client information) with
 * the translations of those texts, and the active offerings that a center may deliver.
 */
public abstract class ProviderServiceCenter extends norvora.cpm.facade.base.ProviderServiceCenter {

  /**
   * Reads and creates the service centers.
   */
  @Inject
  protected ProviderServiceCenterDAO providerServiceCenterDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads and creates the offerings delivered at the service centers.
   */
  @Inject
  protected ServiceCenterProviderOfferingDAO serviceCenterProviderOfferingDAO;

  /**
   * Reads and creates the descriptive texts of the service centers.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderServiceCenter() {

    // Fills the @Inject fields as soon as the object is built, so they are set before any method
    // runs, even when the instance is made with plain new.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the service centers of a provider, by name.
   *
   * @param key the provider.
   * @return the service centers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderServiceCentersList listServiceCenters(final ProviderKey key)
    throws AppException, InformationalException {

    // The provider is read by its concern role ID. Its centers are copied, so sorting never
    // reorders the provider's own collection.
    final List<norvora.provider.impl.ProviderServiceCenter> centers =
      new ArrayList<norvora.provider.impl.ProviderServiceCenter>(
        providerDAO.get(key.providerConcernRoleID).getProviderServiceCenters());

    // By name. The sort is stable, so centers with the same name keep their original order.
    centers.sort(Comparator.comparing(
      (norvora.provider.impl.ProviderServiceCenter center) -> center.getName()));

    final ProviderServiceCentersList list = new ProviderServiceCentersList();

    for (final norvora.provider.impl.ProviderServiceCenter center : centers) {
      list.providerServiceCenterDtls.addRef(toDtls(center));
    }
    return list;
  }

  /**
   * Creates a service center of a provider with its contact details; when an offering is given,
   * the offering is delivered at the center for the service dates.
   *
   * @param details the details of the service center.
   * @return the key of the service center created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderServiceCenterKey createServiceCenter(
    final ProviderServiceCenterRegisterDetails details)
    throws AppException, InformationalException {

    // Null means no texts: the areas-served and client-information texts are never stored through
    // this path.
    return insertServiceCenter(details, null);
  }

  /**
   * Reads a service center with its contact details and the offerings delivered there.
   *
   * @param key the service center.
   * @return the summary of the service center.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderServiceCenterSummaryDetails viewServiceCenter(
    final ProviderServiceCenterKey key)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderServiceCenter center = providerServiceCenterDAO.get(
      key.providerServiceCenterID);
    final ProviderServiceCenterSummaryDetails details = new ProviderServiceCenterSummaryDetails();

    details.providerServiceCenterDtls = toDtls(center);
    details.contactDetails = contactDetails(center);

    // Sorted as a copy, so the search result is never reordered. Earliest start date comes first,
    // unlike the payment options list.
    final List<ServiceCenterProviderOffering> links = new ArrayList<ServiceCenterProviderOffering>(
      serviceCenterProviderOfferingDAO.searchByProviderServiceCenter(center));

    links.sort(Comparator.comparing(
      (ServiceCenterProviderOffering link) -> link.getDateRange().start()));
    for (final ServiceCenterProviderOffering link : links) {
      final ServiceCenterProviderOfferingSummaryDetails linkDetails = new ServiceCenterProviderOfferingSummaryDetails();

      linkDetails.servCenterProviderOfferingID = link.getID();
      // Name and ID both come from the service offering behind the provider offering, not from the
      // link itself.
      linkDetails.serviceName = link.getProviderOffering().getServiceOffering().getName();
      linkDetails.serviceOfferingID = link.getProviderOffering().getServiceOffering().getID();
      linkDetails.startDate = link.getDateRange().start();
      linkDetails.endDate = link.getDateRange().end();
      // The status is the link's own lifecycle state, not the center's.
      linkDetails.serviceCenterRecordStatus = link.getLifecycleState().getCode();
      linkDetails.versionNo = link.getVersionNo();
      details.serviceCenterProviderOfferingDetails.addRef(linkDetails);
    }
    return details;
  }

  /**
   * Changes the name, period, comments and contact details of a service center.
   *
   * @param key the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateServiceCenter(final ProviderServiceCenterRegisterDetails key)
    throws AppException, InformationalException {

    // Null leaves the center's text IDs as they are. Only name, period, comments and contact
    // details change.
    modifyServiceCenter(key, null);
  }

  /**
   * Cancels a service center.
   *
   * @param key the key of the service center and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelServiceCenter(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // The version number read goes with the cancel.
    providerServiceCenterDAO.get(key.id).cancel(key.version);
  }

  /**
   * Lists the active offerings of a provider, which its service centers may deliver.
   *
   * @param key the provider.
   * @return the active offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listActiveProviderOffering(final ProviderKey key)
    throws AppException, InformationalException {

    // This is the facade ProviderKey, not the entity one in the parameter. It is filled with the
    // provider's own ID, read by the concern role ID.
    final norvora.cpm.facade.struct.ProviderKey provider = new norvora.cpm.facade.struct.ProviderKey();

    provider.providerID = providerDAO.get(key.providerConcernRoleID).getID();
    return ProviderOfferingFactory.newInstance().listActiveProviderOfferingsForProvider(provider);
  }

  /**
   * Creates a service center with its contact details and its texts (areas served, client
   * information) in the user's locale.
   *
   * @param key the details and the texts of the service center.
   * @return the key of the service center created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public norvora.cpm.facade.struct.ProviderServiceCenterKey createServiceCenterDetails(
    final ProviderServiceCenterRegisterInformation key)
    throws AppException, InformationalException {

    final norvora.cpm.facade.struct.ProviderServiceCenterKey result = new norvora.cpm.facade.struct.ProviderServiceCenterKey();

    // The whole information is passed as well as its register details, so the two texts are stored
    // with the center.
    result.providerServiceCenterKey = insertServiceCenter(key.providerServiceCenterRegisterDetails,
      key);
    return result;
  }

  /**
   * Changes a service center, its contact details and its texts in the user's locale.
   *
   * @param key the new details and texts, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateServiceCenterDetails(final ProviderServiceCenterRegisterInformation key)
    throws AppException, InformationalException {

    modifyServiceCenter(key.providerServiceCenterRegisterDetails, key);
  }

  /**
   * Reads a service center with its texts in the user's locale, and whether each text is
   * recorded and has translations in other locales.
   *
   * @param key the service center.
   * @return the summary of the service center with its texts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderServiceCenterSummaryInformation viewServiceCenterDetails(
    final norvora.cpm.facade.struct.ProviderServiceCenterKey key)
    throws AppException, InformationalException {

    final ProviderServiceCenterSummaryInformation information = new ProviderServiceCenterSummaryInformation();

    information.providerServiceCenterSummaryDetails = viewServiceCenter(
      key.providerServiceCenterKey);

    // viewServiceCenter above also reads this center, but returns only structs. The entity is read
    // again here to get its text IDs.
    final norvora.provider.impl.ProviderServiceCenter center = providerServiceCenterDAO.get(
      key.providerServiceCenterKey.providerServiceCenterID);
    final LocalizableText areasServed = text(center.getAreasServedInfoTextID());
    final LocalizableText clientInfo = text(center.getClientInfoTextID());

    information.areasServedInformation = value(areasServed);
    // A text counts as recorded when its ID is non-zero. Both this flag and the add flag follow
    // that alone.
    information.areasServedInfoExistsInd = areasServed != null;
    information.areaServiceAddInd = areasServed != null;
    // True only when a translation in another locale exists. A translation in the user's own
    // locale does not count.
    information.areaServiceViewInd = hasOtherTranslations(areasServed);
    information.clientInformation = value(clientInfo);
    information.clientInfoExistsInd = clientInfo != null;
    information.clientInfoAddInd = clientInfo != null;
    information.clientInfoViewInd = hasOtherTranslations(clientInfo);
    return information;
  }

  /**
   * Adds a translation of the areas-served text of a service center.
   *
   * @param details the service center (as the parent), the locale and the text.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addAreasServedInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException {

    // The parent ID in the details is the service center's ID, and its areas-served text is the
    // one translated.
    return addTranslation(providerServiceCenterDAO.get(details.localizableTextParentID)
      .getAreasServedInfoTextID(), details);
  }

  /**
   * Adds a translation of the client information text of a service center.
   *
   * @param details the service center (as the parent), the locale and the text.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addClientInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException {

    return addTranslation(providerServiceCenterDAO.get(details.localizableTextParentID)
      .getClientInfoTextID(), details);
  }

  /**
   * Creates a service center, its contact details, its texts when given, and the delivery of an
   * offering at the center when an offering is given.
   *
   * @param details the details of the service center.
   * @param information the texts, null when none are given.
   * @return the key of the service center created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderServiceCenterKey insertServiceCenter(
    final ProviderServiceCenterRegisterDetails details,
    final ProviderServiceCenterRegisterInformation information)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderServiceCenter center = providerServiceCenterDAO.newInstance();

    // The provider is read by concern role ID and set before the contact details are stored and
    // before insert.
    center.setProvider(providerDAO.get(details.providerConcernRoleID));
    // Contact details are stored first, so their IDs are on the center when it is inserted.
    setValues(center, details);
    if (information != null) {
      // Zero is passed as the text recorded, because a new center has none. The IDs returned are
      // set before insert.
      center.setAreasServedInfoTextID(ProviderOffering.storeText(localizableTextHandlerDAO, 0L,
        information.areasServedInformation));
      center.setClientInfoTextID(ProviderOffering.storeText(localizableTextHandlerDAO, 0L,
        information.clientInformation));
    }
    // Inserted before the link below, because the link refers to this center.
    center.insert();

    // Zero means no offering was chosen, and no link is made.
    if (details.providerOfferingID != 0L) {
      final ServiceCenterProviderOffering link = serviceCenterProviderOfferingDAO.newInstance();

      link.setProviderServiceCenter(center);
      link.setProviderOffering(providerOfferingDAO.get(details.providerOfferingID));
      // The link takes the service dates, not the center's start and end dates.
      link.setDateRange(new DateRange(details.serviceStartDate, details.serviceEndDate));
      link.insert();
    }

    final ProviderServiceCenterKey key = new ProviderServiceCenterKey();

    key.providerServiceCenterID = center.getID();
    return key;
  }

  /**
   * Changes a service center, its contact details and its texts when given.
   *
   * @param details the new details, with the version number read.
   * @param information the texts, null when none are given.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void modifyServiceCenter(final ProviderServiceCenterRegisterDetails details,
    final ProviderServiceCenterRegisterInformation information)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderServiceCenter center = providerServiceCenterDAO.get(
      details.providerServiceCenterID);

    setValues(center, details);
    if (information != null) {
      // The current text IDs are passed, and the IDs returned replace them on the center before
      // modify().
      center.setAreasServedInfoTextID(ProviderOffering.storeText(localizableTextHandlerDAO,
        center.getAreasServedInfoTextID(), information.areasServedInformation));
      center.setClientInfoTextID(ProviderOffering.storeText(localizableTextHandlerDAO,
        center.getClientInfoTextID(), information.clientInformation));
    }
    // Called after the texts are stored, so any new text IDs are saved under the same version
    // check.
    center.modify(details.versionNo);
  }

  /**
   * Sets the name, period and comments of a service center, and records its contact details
   * (new ones, or changes to those it has).
   *
   * @param center the service center.
   * @param details the details given.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setValues(final norvora.provider.impl.ProviderServiceCenter center,
    final ProviderServiceCenterRegisterDetails details)
    throws AppException, InformationalException {

    center.setName(details.name);
    center.setDateRange(new DateRange(details.startDate, details.endDate));
    center.setComments(details.comments);
    // Each store call gets the current ID and returns the one to keep: the same ID, a new one, or
    // zero when nothing is recorded.
    center.setAddressID(storeAddress(center.getAddressID(), details.addressData));
    center.setPhoneNumberID(storePhoneNumber(center.getPhoneNumberID(), details));
    center.setEmailAddressID(storeEmailAddress(center.getEmailAddressID(), details.emailAddress));
    center.setWebAddressID(storeWebAddress(center.getWebAddressID(), details.webAddress));
  }

  /**
   * Records an address: a new one, or a change to the one recorded.
   *
   * @param addressID the address recorded, zero when none.
   * @param addressData the address data; nothing new is recorded when empty.
   * @return the ID of the address, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storeAddress(final long addressID, final String addressData)
    throws AppException, InformationalException {

    // Zero means no address is recorded yet. An empty value then records nothing and keeps zero.
    if (addressID == 0L) {
      if (StringHelper.isEmpty(addressData)) {
        return 0L;
      }

      final AddressDtls dtls = new AddressDtls();

      dtls.addressData = addressData;
      AddressFactory.newInstance().insert(dtls);
      // The new ID is read from dtls after insert, so insert must fill dtls.addressID.
      return dtls.addressID;
    }

    final AddressKey key = new AddressKey();

    key.addressID = addressID;

    final AddressDtls dtls = AddressFactory.newInstance().read(key);

    // Once an address is recorded, the value is always overwritten, even with an empty one. The ID
    // is kept, so an empty value clears the text but the address record stays.
    dtls.addressData = addressData;
    AddressFactory.newInstance().modify(key, dtls);
    return addressID;
  }

  /**
   * Records a phone number: a new one, or a change to the one recorded.
   *
   * @param phoneNumberID the phone number recorded, zero when none.
   * @param details the details holding the phone number; nothing new is recorded without one.
   * @return the ID of the phone number, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storePhoneNumber(final long phoneNumberID,
    final ProviderServiceCenterRegisterDetails details)
    throws AppException, InformationalException {

    // Only the number decides. A country code, area code or extension given without a number
    // records nothing when none exists.
    if (phoneNumberID == 0L && StringHelper.isEmpty(details.phoneNumber)) {
      return 0L;
    }

    final PhoneNumberKey key = new PhoneNumberKey();

    key.phoneNumberID = phoneNumberID;

    // A new struct when none is recorded, otherwise the stored one is read, so any fields not set
    // below keep their stored values.
    final PhoneNumberDtls dtls = phoneNumberID == 0L ? new PhoneNumberDtls()
      : PhoneNumberFactory.newInstance().read(key);

    dtls.phoneCountryCode = details.phoneCountryCode;
    dtls.phoneAreaCode = details.phoneAreaCode;
    dtls.phoneNumber = details.phoneNumber;
    dtls.phoneExtension = details.phoneExtension;
    // The same zero test as above chooses between insert, which gives a new ID, and modify, which
    // keeps the ID.
    if (phoneNumberID == 0L) {
      PhoneNumberFactory.newInstance().insert(dtls);
      return dtls.phoneNumberID;
    }
    PhoneNumberFactory.newInstance().modify(key, dtls);
    return phoneNumberID;
  }

  /**
   * Records an email address: a new one, or a change to the one recorded.
   *
   * @param emailAddressID the email address recorded, zero when none.
   * @param emailAddress the email address; nothing new is recorded when empty.
   * @return the ID of the email address, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storeEmailAddress(final long emailAddressID, final String emailAddress)
    throws AppException, InformationalException {

    // Same rule as addresses: with nothing recorded, an empty value records nothing.
    if (emailAddressID == 0L) {
      if (StringHelper.isEmpty(emailAddress)) {
        return 0L;
      }

      final EmailAddressDtls dtls = new EmailAddressDtls();

      dtls.emailAddress = emailAddress;
      EmailAddressFactory.newInstance().insert(dtls);
      return dtls.emailAddressID;
    }

    final EmailAddressKey key = new EmailAddressKey();

    key.emailAddressID = emailAddressID;

    final EmailAddressDtls dtls = EmailAddressFactory.newInstance().read(key);

    // Once recorded, the value is always overwritten, even when empty, and the ID is kept.
    dtls.emailAddress = emailAddress;
    EmailAddressFactory.newInstance().modify(key, dtls);
    return emailAddressID;
  }

  /**
   * Records a web address: a new one, or a change to the one recorded.
   *
   * @param webAddressID the web address recorded, zero when none.
   * @param webAddress the web address; nothing new is recorded when empty.
   * @return the ID of the web address, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storeWebAddress(final long webAddressID, final String webAddress)
    throws AppException, InformationalException {

    // Same rule as addresses: with nothing recorded, an empty value records nothing.
    if (webAddressID == 0L) {
      if (StringHelper.isEmpty(webAddress)) {
        return 0L;
      }

      final WebAddressDtls dtls = new WebAddressDtls();

      dtls.webAddress = webAddress;
      WebAddressFactory.newInstance().insert(dtls);
      return dtls.webAddressID;
    }

    final WebAddressKey key = new WebAddressKey();

    key.webAddressID = webAddressID;

    final WebAddressDtls dtls = WebAddressFactory.newInstance().read(key);

    // Once recorded, the value is always overwritten, even when empty, and the ID is kept.
    dtls.webAddress = webAddress;
    WebAddressFactory.newInstance().modify(key, dtls);
    return webAddressID;
  }

  /**
   * The contact details of a service center.
   *
   * @param center the service center.
   * @return its address, phone number, email address and web address.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderServiceCenterContactDetails contactDetails(
    final norvora.provider.impl.ProviderServiceCenter center)
    throws AppException, InformationalException {

    final ProviderServiceCenterContactDetails contact = new ProviderServiceCenterContactDetails();

    // A zero ID skips that contact detail, so its fields keep the struct's defaults.
    if (center.getAddressID() != 0L) {
      final AddressKey key = new AddressKey();

      key.addressID = center.getAddressID();
      contact.address = AddressFactory.newInstance().read(key).addressData;

      final OtherAddressData oneLine = new OtherAddressData();

      oneLine.addressData = contact.address;
      // The call rewrites oneLine.addressData in place, so the one-line form is read back from the
      // same field.
      AddressFactory.newInstance().getOneLineAddressString(oneLine);
      contact.formattedAddress = oneLine.addressData;
    }
    if (center.getPhoneNumberID() != 0L) {
      final PhoneNumberKey key = new PhoneNumberKey();

      key.phoneNumberID = center.getPhoneNumberID();

      final PhoneNumberDtls phone = PhoneNumberFactory.newInstance().read(key);

      contact.phoneCountryCode = phone.phoneCountryCode;
      contact.phoneAreaCode = phone.phoneAreaCode;
      contact.phoneNumber = phone.phoneNumber;
      contact.phoneExtension = phone.phoneExtension;
      contact.formattedPhoneNumber = formatPhoneNumber(phone);
    }
    if (center.getEmailAddressID() != 0L) {
      final EmailAddressKey key = new EmailAddressKey();

      key.emailAddressID = center.getEmailAddressID();
      contact.emailAddress = EmailAddressFactory.newInstance().read(key).emailAddress;
    }
    if (center.getWebAddressID() != 0L) {
      final WebAddressKey key = new WebAddressKey();

      key.webAddressID = center.getWebAddressID();
      contact.webAddress = WebAddressFactory.newInstance().read(key).webAddress;
    }
    return contact;
  }

  /**
   * A phone number on one line: country code, area code in brackets, number and extension.
   *
   * @param phone the phone number.
   * @return the phone number on one line.
   */
  protected String formatPhoneNumber(final PhoneNumberDtls phone) {

    final StringBuilder text = new StringBuilder();

    // For example, country "1", area "555", number "0100" and extension "7" give "+1 (555) 0100
    // ext. 7". Empty parts are left out with their brackets and spacing.
    if (!StringHelper.isEmpty(phone.phoneCountryCode)) {
      text.append('+').append(phone.phoneCountryCode).append(' ');
    }
    if (!StringHelper.isEmpty(phone.phoneAreaCode)) {
      text.append('(').append(phone.phoneAreaCode).append(") ");
    }
    // A null number adds nothing, so the other parts still come out.
    text.append(phone.phoneNumber == null ? "" : phone.phoneNumber);
    if (!StringHelper.isEmpty(phone.phoneExtension)) {
      text.append(" ext. ").append(phone.phoneExtension);
    }
    // Trimmed because the area code adds a trailing space: with no number and no extension, "+1
    // (555) " becomes "+1 (555)".
    return text.toString().trim();
  }

  /**
   * Copies a service center into its details struct.
   *
   * @param center the service center.
   * @return its details.
   */
  protected ProviderServiceCenterDtls toDtls(
    final norvora.provider.impl.ProviderServiceCenter center) {

    final ProviderServiceCenterDtls dtls = new ProviderServiceCenterDtls();

    dtls.providerServiceCenterID = center.getID();
    dtls.providerConcernRoleID = center.getProvider().getID();
    dtls.name = center.getName();
    dtls.startDate = center.getDateRange().start();
    dtls.endDate = center.getDateRange().end();
    dtls.comments = center.getComments();
    dtls.recordStatus = center.getLifecycleState().getCode();
    dtls.addressID = center.getAddressID();
    dtls.phoneNumberID = center.getPhoneNumberID();
    dtls.emailAddressID = center.getEmailAddressID();
    dtls.webAddressID = center.getWebAddressID();
    dtls.areasSvdInfoTxtID = center.getAreasServedInfoTextID();
    dtls.clientInfoTextID = center.getClientInfoTextID();
    dtls.versionNo = center.getVersionNo();
    return dtls;
  }

  /**
   * Adds a translation of a text of a service center, through the translation facade.
   *
   * @param textID the text.
   * @param details the locale and the translation.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected LocalizableTextTranslationDetails addTranslation(final long textID,
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException {

    final LocalizableTextTranslationDetails translation = new LocalizableTextTranslationDetails();

    translation.assign(details);
    // When the center has no text recorded (zero), the text ID given in the details is used
    // instead.
    translation.localizableTextID = textID == 0L ? details.localizableTextID : textID;
    return MaintainSearchableTextTranslationFactory.newInstance().addTextTranslation(translation);
  }

  /**
   * A localizable text.
   *
   * @param textID the text, zero when none.
   * @return the text, null when none.
   */
  protected LocalizableText text(final long textID) {

    // Zero means no text, and nothing is read. Callers treat null as "not recorded".
    return textID == 0L ? null : localizableTextHandlerDAO.get(textID);
  }

  /**
   * The value of a text in the user's locale.
   *
   * @param text the text, may be null.
   * @return its value, empty when none.
   */
  protected String value(final LocalizableText text) {

    // An empty string, never null, when no text is recorded.
    return text == null ? "" : text.getValue();
  }

  /**
   * Whether a text has a translation in a locale other than the user's.
   *
   * @param text the text, may be null.
   * @return whether it has such a translation.
   */
  protected boolean hasOtherTranslations(final LocalizableText text) {

    if (text == null) {
      return false;
    }
    for (final TextTranslation translation : text.listTranslations()) {
      // The first translation in a locale other than the program locale is enough to return true.
      if (!translation.getLocale().getCode().equals(TransactionInfo.getProgramLocale())) {
        return true;
      }
    }
    return false;
  }
}
