package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.core.facade.struct.CaseMenuData;
import norvora.core.facade.struct.CaseParticipantRoleKey;
import norvora.core.facade.struct.ListDeliveryMethodDetails;
import norvora.core.facade.struct.PersonRegistrationResult;
import norvora.core.facade.struct.PersonSearchResult;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.AdminDeliveryMethodFactory;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.ConcernRolePhoneNumberFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AdminDeliveryMethodDtls;
import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankAccountKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRolePhoneNumberDtls;
import norvora.core.struct.MaintainAdminConcernRoleDetails;
import norvora.core.struct.MaintainAdminConcernRoleKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PersonDatabaseSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonSummaryDetails;
import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.core.struct.UniqueIDKeySet;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderCategoryDetails;
import norvora.cpm.facade.struct.ProviderCategoryDetailsList;
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderFlatRateContract;
import norvora.cpm.facade.struct.ProviderPersonSearchKey;
import norvora.cpm.facade.struct.ProviderReasonStatusUpdateDetails;
import norvora.cpm.facade.struct.ProviderRegistrationAsPersonOptionDetails;
import norvora.cpm.facade.struct.ProviderRegistrationOptionDetails;
import norvora.cpm.facade.struct.ProviderRejectReasonUpdateDetails;
import norvora.cpm.facade.struct.ProviderStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ProviderTypeDetails;
import norvora.cpm.facade.struct.ReadICProviderDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.SearchProviderAndEnquiryConfirmationDetails;
import norvora.cpm.facade.struct.SearchProviderDetails;
import norvora.cpm.facade.struct.SearchProviderDetailsList;
import norvora.cpm.facade.struct.SearchProviderServiceOfferingResults;
import norvora.cpm.facade.struct.SearchProviderServiceOfferingResultsList;
import norvora.cpm.facade.struct.SearchProviderTypeResults;
import norvora.cpm.facade.struct.SearchProviderTypeResultsList;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.ViewProviderCategoryDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.fact.ProviderStatusHistoryFactory;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.cpm.sl.entity.struct.ProviderEnrollmentReferenceKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.cpm.sl.entity.struct.ProviderServiceOfferingSearchKey;
import norvora.cpm.sl.entity.struct.ProviderStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.cpm.sl.entity.struct.ProviderTypeDtls;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.entity.struct.providerTypeSearchKey;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.provider.impl.CPMProviderCategoryNameEntry;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderCategoryPeriodDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderEnquiry;
import norvora.provider.impl.ProviderEnquiryDAO;
import norvora.provider.impl.ProviderMember;
import norvora.provider.impl.ProviderMemberRoleEntry;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyCategoryEntry;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.ProviderType;
import norvora.provider.impl.ProviderTypeDAO;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The facade of the providers: enrolling a provider (its concern role, address, phone number,
 * bank account and primary category), changing and viewing it, moving it through its statuses
 * (approve, suspend, reject, close, reopen) with a status history row for each move, searching
 * and listing providers, and maintaining their categories and types.
 */
public abstract class Provider extends norvora.cpm.facade.base.Provider {

  /**
   * Provider status: open, the status of a provider when it is enrolled.
   */
  protected static final String kOpen = ProviderStatusEntry.OPEN.getCode();

  /**
   * Provider status: pending approval.
   */
  protected static final String kPendingApproval =
    ProviderStatusEntry.PENDINGAPPROVAL.getCode();

  /**
   * The address type of a provider's address: business.
   */
  protected static final String kBusinessAddressType = "ADT2";

  /**
   * The key set of the providers' reference numbers.
   */
  protected static final String kReferenceKeySet = "PROVIDERREF";

  /**
   * The key set of the persons' reference numbers.
   */
  protected static final String kPersonReferenceKeySet = "PERSONREF";

  /**
   * The separator of the provider types of a category in a list of codes.
   */
  protected static final String kTypeSeparator = "\t";

  /**
   * Reads and creates the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads and creates the category periods of the providers.
   */
  @Inject
  protected ProviderCategoryPeriodDAO providerCategoryPeriodDAO;

  /**
   * Reads and creates the provider types of the category periods.
   */
  @Inject
  protected ProviderTypeDAO providerTypeDAO;

  /**
   * Reads the provider enquiries.
   */
  @Inject
  protected ProviderEnquiryDAO providerEnquiryDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the service offerings.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Reads and creates the parties of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads the concern roles of the parties.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public Provider() {

    // Filling the injected fields here makes them usable even when an instance is made with new
    // rather than by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Enrolls a provider: its concern role (with a new reference number), the provider itself,
   * its business address, phone number and bank account when given, its primary category with
   * its type when given, the first row of its status history, and the enrolling user as its
   * owner.
   *
   * @param dtls the enrollment details.
   * @return the ID and reference number of the provider enrolled.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnrollmentReferenceKey createProviderEnrollment(
    final ProviderEnrollmentDetails dtls) throws AppException,
    InformationalException {

    // All checks run before anything is written, so an enrollment without a name inserts no rows
    // at all.
    if (StringHelper.isEmpty(dtls.providerName)) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_FV_NAME_EMPTY());
    }
    ValidationHelper.failIfErrorsExist();

    // The provider is inserted before its concern role. The concern role below takes the
    // provider's ID as its own concernRoleID, so the two share one ID.
    final norvora.provider.impl.Provider provider = providerDAO.newInstance();

    setProviderValues(provider, dtls);
    provider.setProviderEnquiryID(dtls.providerEnquiryID);
    provider.insert();
    // This reads the provider back by its ID, so it has to follow the insert. It writes nothing
    // when no method was given.
    storePreferredSEMethod(provider.getID(), dtls.preferredServiceEnquiryMethodOpt);

    final long providerID = provider.getID();
    final Date enrollmentDate = isSet(dtls.enrollmentDate) ? dtls.enrollmentDate
      : Date.getCurrentDate();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    concernRoleDtls.concernRoleID = providerID;
    concernRoleDtls.concernRoleName = dtls.providerName.trim();
    concernRoleDtls.concernRoleType = CONCERNROLETYPE.PROVIDER;
    // A reference number the user typed is kept as it is. Only an empty one takes the next number
    // of the providers' key set.
    concernRoleDtls.primaryAlternateID = StringHelper.isEmpty(dtls.referenceNumber) ? nextReference(kReferenceKeySet)
      : dtls.referenceNumber;
    concernRoleDtls.prefCommMethod = dtls.prefCommMethod;
    concernRoleDtls.preferredLanguage = dtls.prefLanguage;
    concernRoleDtls.registrationDate = enrollmentDate;
    concernRoleDtls.startDate = enrollmentDate;
    concernRoleDtls.statusCode = CONCERNROLESTATUSEntry.CURRENT.getCode();
    // Each of these records nothing and yields zero when its data is empty. A zero ID is how the
    // other methods tell there is no address, phone number or bank account.
    concernRoleDtls.primaryAddressID = insertAddress(providerID, dtls.addressData,
      Date.getCurrentDate());
    concernRoleDtls.primaryPhoneNumberID = insertPhoneNumber(providerID,
      dtls.phoneCountryCode, dtls.phoneAreaCode, dtls.phoneNumber, dtls.phoneExtension);
    concernRoleDtls.primaryBankAccountID = insertBankAccount(dtls.bankAccountName,
      dtls.bankAccountNumber, dtls.bankSortCode, dtls.bankAccountType);
    ConcernRoleFactory.newInstance().insert(concernRoleDtls);

    if (!StringHelper.isEmpty(dtls.providerCategory)) {
      final ProviderCategoryPeriod categoryPeriod = providerCategoryPeriodDAO.newInstance();

      categoryPeriod.setProvider(provider);
      categoryPeriod.setCategory(CPMProviderCategoryNameEntry.get(
        dtls.providerCategory));
      categoryPeriod.setPrimary(true);
      // The primary category starts on the enrollment date and has no end, shown by the zero date.
      categoryPeriod.setDateRange(new DateRange(enrollmentDate, Date.kZeroDate));
      categoryPeriod.setComments("");
      categoryPeriod.insert();
      addProviderTypes(categoryPeriod, dtls.providerType);
    }

    // The first status history row is always open, with no reason.
    recordStatusHistory(providerID, kOpen, "");
    // Ownership is given only when the current user is a known user. Otherwise the provider is
    // enrolled without an owner.
    makeCurrentUserOwner(providerID);

    final ProviderEnrollmentReferenceKey key = new ProviderEnrollmentReferenceKey();

    key.concernRoleID = providerID;
    key.referenceNumber = concernRoleDtls.primaryAlternateID;
    key.msg = "";
    // The message is always empty here.
    return key;
  }

  /**
   * Approves a provider that is open, pending approval or suspended.
   *
   * @param dtls the provider ID and the version number read.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderKey approveProvider(final ProviderStatusUpdateDetails dtls)
    throws AppException, InformationalException {

    // Approval is allowed from open, pending approval or suspended. The end date is cleared.
    changeStatus(dtls.providerConcernRoleID, dtls.versionNo,
      ProviderStatusEntry.APPROVED.getCode(), "", Date.kZeroDate, kOpen,
      kPendingApproval, ProviderStatusEntry.SUSPENDED.getCode());
    return providerKey(dtls.providerConcernRoleID);
  }

  /**
   * Lists the providers that the current user owns (as resource manager).
   *
   * @return the providers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderDetailsList listProvidersForResourceManager()
    throws AppException, InformationalException {

    final String userName = TransactionInfo.getProgramUser();
    final List<norvora.provider.impl.Provider> owned = new ArrayList<norvora.provider.impl.Provider>();

    // Every provider is read and its owner looked up one by one. A provider without an owner never
    // matches the current user.
    for (final norvora.provider.impl.Provider provider : providerDAO.readAll()) {
      if (userName.equals(ownerOf(provider.getID()))) {
        owned.add(provider);
      }
    }
    return toSearchDetailsList(owned);
  }

  /**
   * Searches the providers by name (any part of it), reference number, category, type and owner;
   * the providers found are those with a primary category.
   *
   * @param key the search criteria.
   * @return the providers found, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderDetailsList searchProviders(final ProviderSearchKey key)
    throws AppException, InformationalException {

    final List<norvora.provider.impl.Provider> found = new ArrayList<norvora.provider.impl.Provider>();

    // the name is matched anywhere in the provider's name
    final String namePattern = key.name.indexOf('%') >= 0 ? key.name
      : "%" + key.name.trim() + "%";

    // The pattern is passed as built above: "smith" becomes "%smith%", while a name the user
    // already wrote with a % is used untouched. The owner filter is applied after the search, one
    // owner lookup per provider found. An empty owner name matches every provider.
    for (final norvora.provider.impl.Provider provider : providerDAO.searchBy(
      namePattern, key.referenceNumber, key.searchByName, key.searchByReferenceNumber,
      key.category, key.providerCategoryType, key.searchByCategory,
      key.searchByType, true)) {
      if (!key.searchByOwner || StringHelper.isEmpty(key.ownerName)
        || key.ownerName.equals(ownerOf(provider.getID()))) {
        found.add(provider);
      }
    }
    return toSearchDetailsList(found);
  }

  /**
   * Changes the enrollment details of a provider that is not closed: its values, the name and
   * preferences of its concern role, and its address and phone number.
   *
   * @param dtls the enrollment details, with the version number read.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderKey modifyProvider(final ProviderEnrollmentDetails dtls)
    throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      dtls.concernRoleID);

    // A closed provider fails at once with its own error, so the empty-name error is not reported
    // along with it.
    if (ProviderStatusEntry.CLOSED.equals(provider.getLifecycleState())) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS());
      ValidationHelper.failIfErrorsExist();
    }
    if (StringHelper.isEmpty(dtls.providerName)) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_FV_NAME_EMPTY());
    }
    ValidationHelper.failIfErrorsExist();
    setProviderValues(provider, dtls);
    provider.modify(dtls.versionNo);
    // The preferred method is written after the provider is modified. It reads the row again, so
    // it works on the row as just changed. An empty method leaves the stored one as it was.
    storePreferredSEMethod(provider.getID(), dtls.preferredServiceEnquiryMethodOpt);

    final ConcernRoleKey concernRoleKey = concernRoleKey(provider.getID());
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      concernRoleKey);

    // The concern role takes the provider's name as set above, already trimmed, so the two names
    // stay the same.
    concernRoleDtls.concernRoleName = provider.getName();
    concernRoleDtls.prefCommMethod = dtls.prefCommMethod;
    concernRoleDtls.preferredLanguage = dtls.prefLanguage;
    // An empty address leaves the current one in place and never removes it. A provider without an
    // address gets a new one linked from today.
    if (!StringHelper.isEmpty(dtls.addressData)) {
      if (concernRoleDtls.primaryAddressID == 0L) {
        concernRoleDtls.primaryAddressID = insertAddress(provider.getID(),
          dtls.addressData, Date.getCurrentDate());
      } else {
        final AddressKey addressKey = new AddressKey();

        addressKey.addressID = concernRoleDtls.primaryAddressID;

        final AddressDtls addressDtls = AddressFactory.newInstance().read(addressKey);

        addressDtls.addressData = dtls.addressData;
        AddressFactory.newInstance().modify(addressKey, addressDtls);
      }
    }
    // As with the address, an empty number changes nothing. A set number either updates the
    // primary phone number in place or records a first one.
    if (!StringHelper.isEmpty(dtls.phoneNumber)) {
      if (concernRoleDtls.primaryPhoneNumberID == 0L) {
        concernRoleDtls.primaryPhoneNumberID = insertPhoneNumber(provider.getID(),
          dtls.phoneCountryCode, dtls.phoneAreaCode, dtls.phoneNumber,
          dtls.phoneExtension);
      } else {
        final PhoneNumberKey phoneNumberKey = new PhoneNumberKey();

        phoneNumberKey.phoneNumberID = concernRoleDtls.primaryPhoneNumberID;

        final PhoneNumberDtls phoneNumberDtls = PhoneNumberFactory.newInstance().read(
          phoneNumberKey);

        phoneNumberDtls.phoneCountryCode = dtls.phoneCountryCode;
        phoneNumberDtls.phoneAreaCode = dtls.phoneAreaCode;
        phoneNumberDtls.phoneNumber = dtls.phoneNumber;
        phoneNumberDtls.phoneExtension = dtls.phoneExtension;
        PhoneNumberFactory.newInstance().modify(phoneNumberKey, phoneNumberDtls);
      }
    }
    ConcernRoleFactory.newInstance().modify(concernRoleKey, concernRoleDtls);
    return providerKey(provider.getID());
  }

  /**
   * Reads the enrollment details of a provider: its values, concern role, address, phone
   * number, bank account and primary category and type.
   *
   * @param key the provider key.
   * @return the enrollment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnrollmentDetails viewProvider(final ProviderKey key)
    throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      key.providerConcernRoleID);
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      concernRoleKey(provider.getID()));
    final ProviderEnrollmentDetails details = new ProviderEnrollmentDetails();

    details.concernRoleID = provider.getID();
    details.referenceNumber = concernRoleDtls.primaryAlternateID;
    details.providerName = provider.getName();
    details.physicalCapacity = provider.getPhysicalCapacity();
    details.physicalCapacityString = String.valueOf(provider.getPhysicalCapacity());
    details.paymentFrequency = provider.getPaymentFrequency();
    details.paymentFrequencyString = provider.getPaymentFrequency();
    details.methodOfPayment = provider.getMethodOfPayment();
    details.methodOfPaymentString = String.valueOf(provider.getMethodOfPayment());
    details.currencyType = provider.getCurrencyType().getCode();
    details.prefCommMethod = concernRoleDtls.prefCommMethod;
    details.prefLanguage = concernRoleDtls.preferredLanguage;
    details.enrollmentDate = concernRoleDtls.registrationDate;
    details.endDate = provider.getEndDate();
    details.recordStatus = provider.getLifecycleState().getCode();
    details.providerEnquiryID = provider.getProviderEnquiryID();
    // A zero enquiry ID means the provider came from no enquiry.
    details.relatedEnquiryExist = provider.getProviderEnquiryID() != 0L;
    details.reservationGracePeriod = provider.getReservationGracePeriod();
    details.reservationGracePeriodString = String.valueOf(
      provider.getReservationGracePeriod());
    details.overrideMDRInd = provider.isOverrideMDR();
    details.acceptCWReferral = provider.getAcceptsCWReferral();
    details.preferredServiceEnquiryMethodOpt = provider.getPreferredSEMethod();
    details.versionNo = provider.getVersionNo();
    details.pageContextDescription = contextDescription(provider.getName(),
      concernRoleDtls.primaryAlternateID);

    if (concernRoleDtls.primaryAddressID != 0L) {
      // The address, phone and bank account are each read only when the concern role points at
      // one. Otherwise their fields stay at the defaults of new details.
      final AddressKey addressKey = new AddressKey();

      addressKey.addressID = concernRoleDtls.primaryAddressID;
      details.addressData = AddressFactory.newInstance().read(addressKey).addressData;
      details.formattedAddressData = formatAddress(details.addressData);
    }
    if (concernRoleDtls.primaryPhoneNumberID != 0L) {
      final PhoneNumberKey phoneNumberKey = new PhoneNumberKey();

      phoneNumberKey.phoneNumberID = concernRoleDtls.primaryPhoneNumberID;

      final PhoneNumberDtls phoneNumberDtls = PhoneNumberFactory.newInstance().read(
        phoneNumberKey);

      details.phoneCountryCode = phoneNumberDtls.phoneCountryCode;
      details.phoneAreaCode = phoneNumberDtls.phoneAreaCode;
      details.phoneNumber = phoneNumberDtls.phoneNumber;
      details.phoneExtension = phoneNumberDtls.phoneExtension;
    }
    if (concernRoleDtls.primaryBankAccountID != 0L) {
      final BankAccountKey bankAccountKey = new BankAccountKey();

      bankAccountKey.bankAccountID = concernRoleDtls.primaryBankAccountID;

      final BankAccountDtls bankAccountDtls = BankAccountFactory.newInstance().read(
        bankAccountKey);

      details.bankAccountName = bankAccountDtls.name;
      details.bankAccountNumber = bankAccountDtls.accountNumber;
      details.bankSortCode = bankAccountDtls.bankSortCode;
      details.bankAccountType = bankAccountDtls.typeCode;
    }

    final ProviderCategoryPeriod primary = primaryCategory(provider);

    if (primary != null) {
      details.providerCategory = primary.getCategory().getCode();
      details.category = details.providerCategory;
      details.providerCategoryVersion = primary.getVersionNo();
      // Only the first type the primary period returns is shown.
      for (final ProviderType providerType : primary.getProviderTypes()) {
        details.providerType = providerType.getType();
        details.typeVersion = providerType.getVersionNo();
        break;
      }
    }
    return details;
  }

  /**
   * Suspends an approved provider with a reason, and tells whether it has live contracts.
   *
   * @param dtls the provider ID, the reason and the version number read.
   * @return the details given, with whether the provider has live contracts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderReasonStatusUpdateDetails suspendProvider(
    final ProviderReasonStatusUpdateDetails dtls) throws AppException,
    InformationalException {

    // Only an approved provider can be suspended. The reason goes into the status history row.
    changeStatus(dtls.providerConcernRoleID, dtls.versionNo,
      ProviderStatusEntry.SUSPENDED.getCode(), dtls.reasonCode, Date.kZeroDate,
      ProviderStatusEntry.APPROVED.getCode());

    final ProviderReasonStatusUpdateDetails result = new ProviderReasonStatusUpdateDetails();

    result.assign(dtls);
    // The provider is read again after the status change, and its live contracts are counted then.
    result.liveContracts = hasLiveContracts(providerDAO.get(
      dtls.providerConcernRoleID));
    return result;
  }

  /**
   * Rejects a provider that is open or pending approval: it is closed with the reason given.
   *
   * @param dtls the provider ID, the reason and the version number read.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderKey rejectProvider(final ProviderRejectReasonUpdateDetails dtls)
    throws AppException, InformationalException {

    // Rejecting closes the provider with today's end date. It is allowed only before approval,
    // from open or pending approval.
    changeStatus(dtls.providerConcernRoleID, dtls.versionNo,
      ProviderStatusEntry.CLOSED.getCode(), dtls.reasonCode,
      Date.getCurrentDate(), kOpen, kPendingApproval);
    return providerKey(dtls.providerConcernRoleID);
  }

  /**
   * Closes a provider today.
   *
   * @param dtls the provider ID and the version number read.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderKey closeProvider(final ProviderStatusUpdateDetails dtls)
    throws AppException, InformationalException {

    close(dtls.providerConcernRoleID, dtls.versionNo, Date.getCurrentDate(), "");
    return providerKey(dtls.providerConcernRoleID);
  }

  /**
   * Reopens a closed provider: it is open again, without an end date.
   *
   * @param dtls the provider ID and the version number read.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderKey reopenProvider(final ProviderStatusUpdateDetails dtls)
    throws AppException, InformationalException {

    // Only a closed provider can be reopened. The zero end date clears the end date it got on
    // closing.
    changeStatus(dtls.providerConcernRoleID, dtls.versionNo, kOpen, "",
      Date.kZeroDate, ProviderStatusEntry.CLOSED.getCode());
    return providerKey(dtls.providerConcernRoleID);
  }

  /**
   * Searches the providers, and the provider enquiries, that match a name or reference number
   * (and for providers, an address), so that a user can check that a provider is not enrolled
   * twice.
   *
   * @param key the search criteria.
   * @return the providers and the enquiries found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderAndEnquiryConfirmationDetails searchProvidersAndEnquiries(
    final SearchProviderEnrollmentKey key) throws AppException,
    InformationalException {

    final SearchProviderAndEnquiryConfirmationDetails result = new SearchProviderAndEnquiryConfirmationDetails();

    result.providerList = toSearchDetailsList(providerDAO.searchByProviderEnrollment(
      key.name, key.referenceNumber, key.searchByName, key.searchByReferenceNumber,
      key.street1, key.city, key.searchByStreet1, key.searchByCity,
      StringHelper.isEmpty(key.addressTypeCode) ? norvora.codetable.ADDRESSELEMENTTYPE.LINE1
        : key.addressTypeCode,
      StringHelper.isEmpty(key.cityTypeCode) ? norvora.codetable.ADDRESSELEMENTTYPE.CITY
        : key.cityTypeCode));

    // An enquiry matched by both the reference number and the name is kept once here, as long as
    // the two results are equal. Reference matches come first.
    final Set<ProviderEnquiry> enquiries = new LinkedHashSet<ProviderEnquiry>();

    if (key.searchByReferenceNumber && !StringHelper.isEmpty(key.referenceNumber)) {
      enquiries.addAll(providerEnquiryDAO.searchBy(key.referenceNumber));
    }
    if (key.searchByName && !StringHelper.isEmpty(key.name)) {
      // Only the name criterion is switched on in this search; every other criterion is empty or
      // off.
      enquiries.addAll(providerEnquiryDAO.searchBy("", key.name, "", "", true,
        false, true, false, "", "", ""));
    }
    for (final ProviderEnquiry enquiry : enquiries) {
      // The enquiry's home address fills a throwaway search details struct, only to take its first
      // line and city.
      final ProviderEnquirySummaryDetails summary = new ProviderEnquirySummaryDetails();
      final SearchProviderDetails address = new SearchProviderDetails();

      summary.providerEnquiryID = enquiry.getID();
      summary.referenceNumber = enquiry.getReferenceNumber();
      summary.name = enquiry.getName();
      summary.enquiryDate = enquiry.getEnquiryDate();
      summary.owner = enquiry.getOwnerName();
      summary.statusCode = enquiry.getLifecycleState().getCode();
      addAddress(address, enquiry.getHomeAddressID());
      summary.street1 = address.street1;
      summary.city = address.city;
      result.enquiryList.enquriySummaryDetails.addRef(summary);
    }
    return result;
  }

  /**
   * Lists the status history of a provider, latest first.
   *
   * @param providerConcernRoleKey the provider.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderStatusHistoryDetailsList viewProviderStatusHistory(
    final ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
    InformationalException {

    final List<ProviderStatusHistoryDtls> history = new ArrayList<ProviderStatusHistoryDtls>(
      ProviderStatusHistoryFactory.newInstance().searchProviderStatusHistory(
        providerConcernRoleKey).dtls);

    // Latest first. Rows with the same effective date-time fall back to the higher history ID
    // first. For example, two rows at the same instant with IDs 41 and 42 come out as 42 then 41,
    // so the order stays stable.
    Collections.sort(history, new Comparator<ProviderStatusHistoryDtls>() {
      @Override
      public int compare(final ProviderStatusHistoryDtls first,
        final ProviderStatusHistoryDtls second) {

        final int byTime = second.effectiveDateTime.compareTo(
          first.effectiveDateTime);

        return byTime != 0 ? byTime : Long.compare(second.providerStatusHistoryID,
          first.providerStatusHistoryID);
      }
    });

    final ProviderStatusHistoryDetailsList result = new ProviderStatusHistoryDetailsList();

    for (final ProviderStatusHistoryDtls historyDtls : history) {
      result.detailsList.dtls.addRef(historyDtls);
    }
    return result;
  }

  /**
   * Lists the categories of a provider, with their types.
   *
   * @param providerConcernRoleKey the provider.
   * @return the categories.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderCategoryDetailsList listProviderCategories(
    final ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
    InformationalException {

    // Primary periods sort first, then by start date, earliest first. This includes periods in any
    // status that the search returns.
    final List<ProviderCategoryPeriod> periods = new ArrayList<ProviderCategoryPeriod>(
      providerCategoryPeriodDAO.searchBy(providerDAO.get(
        providerConcernRoleKey.providerConcernRoleID)));

    Collections.sort(periods, new Comparator<ProviderCategoryPeriod>() {
      @Override
      public int compare(final ProviderCategoryPeriod first,
        final ProviderCategoryPeriod second) {

        if (first.isPrimary() != second.isPrimary()) {
          return first.isPrimary() ? -1 : 1;
        }
        // Two periods with the same primary flag and start date compare equal and keep the order
        // the search gave.
        return first.getDateRange().start().compareTo(second.getDateRange().start());
      }
    });

    final ProviderCategoryDetailsList result = new ProviderCategoryDetailsList();

    for (final ProviderCategoryPeriod period : periods) {
      result.details.addRef(toCategoryDetails(period));
    }
    return result;
  }

  /**
   * Registers a person who is to become a provider: the person's concern role (with a new
   * reference number) and person record.
   *
   * @param dtls the provider and the registration details of the person.
   * @return the ID and reference number of the person registered.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PersonRegistrationResult registerProviderPerson(
    final RegisterProviderPersonDetails dtls) throws AppException,
    InformationalException {

    if (StringHelper.isEmpty(dtls.details.firstForename)
      || StringHelper.isEmpty(dtls.details.surname)) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_FV_PERSON_NAME_EMPTY());
    }
    ValidationHelper.failIfErrorsExist();

    // Today is both the registration and the start date of the person and of the person's name.
    final Date today = Date.getCurrentDate();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    concernRoleDtls.concernRoleName = dtls.details.firstForename.trim() + " "
      + dtls.details.surname.trim();
    concernRoleDtls.concernRoleType = CONCERNROLETYPE.PERSON;
    concernRoleDtls.primaryAlternateID = nextReference(kPersonReferenceKeySet);
    concernRoleDtls.registrationDate = today;
    concernRoleDtls.startDate = today;
    concernRoleDtls.statusCode = CONCERNROLESTATUSEntry.CURRENT.getCode();
    // The concern role is inserted first because the address link, the name and the person record
    // all need its concernRoleID, which is read back from this struct.
    ConcernRoleFactory.newInstance().insert(concernRoleDtls);

    concernRoleDtls.primaryAddressID = insertAddress(concernRoleDtls.concernRoleID,
      dtls.details.addressData, Date.getCurrentDate());
    // The concern role is modified to record the address ID, which exists only after the insert
    // above. With no address, this stores zero.
    ConcernRoleFactory.newInstance().modify(concernRoleKey(
      concernRoleDtls.concernRoleID), concernRoleDtls);

    final PersonDtls personDtls = new PersonDtls();

    personDtls.concernRoleID = concernRoleDtls.concernRoleID;
    personDtls.primaryAlternateID = concernRoleDtls.primaryAlternateID;
    personDtls.dateOfBirth = dtls.details.dateOfBirth;
    personDtls.gender = dtls.details.sex;
    personDtls.personBirthName = dtls.details.surname;

    // The person's name, which the searches of persons by name match.
    final norvora.core.struct.AlternateNameDtls nameDtls = new norvora.core.struct.AlternateNameDtls();

    nameDtls.concernRoleID = concernRoleDtls.concernRoleID;
    nameDtls.firstForename = dtls.details.firstForename.trim();
    nameDtls.surname = dtls.details.surname.trim();
    nameDtls.startDate = today;
    // The name is inserted before the person, because the person record points at its ID.
    norvora.core.fact.AlternateNameFactory.newInstance().insert(nameDtls);
    personDtls.primaryAlternateNameID = nameDtls.alternateNameID;
    PersonFactory.newInstance().insert(personDtls);

    final PersonRegistrationResult result = new PersonRegistrationResult();

    result.registrationIDDetails.concernRoleID = concernRoleDtls.concernRoleID;
    result.registrationIDDetails.alternateID = concernRoleDtls.primaryAlternateID;
    return result;
  }

  /**
   * Adds a registered person as a member of a provider, from today, when the user chose to.
   *
   * @param dtls the user's choice and the provider and person.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void addRegPersonAsProvider(final ProviderRegistrationOptionDetails dtls)
    throws AppException, InformationalException {

    // Exactly one of yes and no must be chosen. Both true or both false is the same validation
    // error.
    if (dtls.selectedYesOption == dtls.selectedNoOption) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_FV_REGISTRATION_OPTION_NOT_SELECTED());
      ValidationHelper.failIfErrorsExist();
    }
    // No leaves everything as it is. Yes adds the person as a member from today.
    if (dtls.selectedYesOption) {
      addMember(providerDAO.get(dtls.key.providerConcernRoleID),
        dtls.key.concernRoleID);
    }
  }

  /**
   * Reads the search details of a provider: its name, reference number, status, primary
   * category, address and owner.
   *
   * @param providerConcernRoleKey the provider.
   * @return the search details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderDetails populateSearchData(
    final ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
    InformationalException {

    return toSearchDetails(providerDAO.get(
      providerConcernRoleKey.providerConcernRoleID));
  }

  /**
   * Reads the summary of a provider: its name and reference number, and the context
   * description made of them.
   *
   * @param key the provider.
   * @return the summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderSummaryDetails readProviderSummaryDetails(
    final ProviderConcernRoleKey key) throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      key.providerConcernRoleID);
    final ViewProviderSummaryDetails details = new ViewProviderSummaryDetails();

    details.details.concernRoleID = provider.getID();
    details.details.providerName = provider.getName();
    details.details.referenceNumber = provider.getPrimaryAlternateID();
    details.pageContextDescription = contextDescription(provider.getName(),
      provider.getPrimaryAlternateID());
    return details;
  }

  /**
   * Adds a category to a provider, with its types; a primary category replaces the provider's
   * former primary category.
   *
   * @param dtls the category details.
   * @return the key of the category period created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderCategoryPeriodKey createProviderCategory(
    final ProviderCategoryDetails dtls) throws AppException,
    InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      dtls.providerConcernRoleID);

    if (dtls.primaryInd) {
      // Zero is passed because the new period is not inserted yet, so no existing period is to be
      // kept. Clearing happens before the insert, so the new period is the only primary one once
      // inserted.
      clearPrimary(provider, 0L);
    }

    final ProviderCategoryPeriod period = providerCategoryPeriodDAO.newInstance();

    period.setProvider(provider);
    setCategoryValues(period, dtls);
    period.insert();
    addProviderTypes(period, typeCodes(dtls));

    final ProviderCategoryPeriodKey key = new ProviderCategoryPeriodKey();

    key.providerCategoryID = period.getID();
    return key;
  }

  /**
   * Reads a category of a provider with its types.
   *
   * @param key the category period.
   * @return the category and its types.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderCategoryDetails viewProviderCategory(
    final ProviderCategoryPeriodKey key) throws AppException,
    InformationalException {

    return toViewCategoryDetails(providerCategoryPeriodDAO.get(key.providerCategoryID));
  }

  /**
   * Changes a category of a provider and its types: types no longer listed are cancelled and
   * new ones added.
   *
   * @param dtls the category details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyProviderCategory(final ProviderCategoryDetails dtls)
    throws AppException, InformationalException {

    final ProviderCategoryPeriod period = providerCategoryPeriodDAO.get(
      dtls.providerCategoryID);

    // The other primary periods are cleared only when this period is becoming primary. This
    // period's own ID is passed, so it is not itself cleared. A period that stays primary, or
    // stops being primary, leaves the others alone.
    if (dtls.primaryInd && !period.isPrimary()) {
      clearPrimary(period.getProvider(), period.getID());
    }
    setCategoryValues(period, dtls);
    period.modify(dtls.versionNo);

    // The set keeps the wanted codes in their given order and collapses duplicates. Each existing
    // type found in it is removed from it, and an existing type not found is cancelled. What
    // remains afterwards is only the codes that are new to the period. For example, existing A and
    // B with wanted B and C cancels A, keeps B and adds C.
    final Set<String> wanted = new LinkedHashSet<String>(Arrays.asList(
      splitCodes(typeCodes(dtls))));
    final StringBuilder toAdd = new StringBuilder();

    for (final ProviderType providerType : period.getProviderTypes()) {
      // Returns false for a type not wanted, so that type is cancelled.
      if (!wanted.remove(providerType.getType())) {
        providerType.cancel(providerType.getVersionNo());
      }
    }
    // Only new codes are left here. They are joined with the same separator that addProviderTypes
    // splits on.
    for (final String code : wanted) {
      toAdd.append(code).append(kTypeSeparator);
    }
    addProviderTypes(period, toAdd.toString());
  }

  /**
   * Deletes (cancels) a category of a provider with its types.
   *
   * @param dtls the category period ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteProviderCategory(final KeyVersionDetails dtls)
    throws AppException, InformationalException {

    // The types are cancelled first, each with its own version number, then the period with the
    // version number the user read.
    final ProviderCategoryPeriod period = providerCategoryPeriodDAO.get(dtls.id);

    for (final ProviderType providerType : period.getProviderTypes()) {
      providerType.cancel(providerType.getVersionNo());
    }
    period.cancel(dtls.version);
  }

  /**
   * Tells whether a provider has live contracts.
   *
   * @param key the provider.
   * @return whether the provider has live contracts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderFlatRateContract getFlatRateContractsForProvider(
    final norvora.cpm.facade.struct.ProviderKey key) throws AppException,
    InformationalException {

    final ProviderFlatRateContract result = new ProviderFlatRateContract();

    result.liveContracts = hasLiveContracts(providerDAO.get(key.providerID));
    return result;
  }

  /**
   * Lists the providers owned by the users that the current user supervises (the providers
   * whose owner's supervisor is the current user).
   *
   * @return the providers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderDetailsList listProviderForResourceManagerSupervisor()
    throws AppException, InformationalException {

    // Every provider is read and looked up one by one. The cost grows with the number of
    // providers, not with those the user supervises.
    final String userName = TransactionInfo.getProgramUser();
    final MaintainAdminConcernRole adminRoles = new MaintainAdminConcernRole();
    // Owned providers only; the supervisor is looked up for each.
    final List<norvora.provider.impl.Provider> supervised = new ArrayList<norvora.provider.impl.Provider>();

    for (final norvora.provider.impl.Provider provider : providerDAO.readAll()) {
      // Providers without an owner are skipped before the supervisor lookup, so only owned
      // providers cost that lookup.
      if (StringHelper.isEmpty(ownerOf(provider.getID()))) {
        // a provider without an owner has no supervisor either
        continue;
      }

      final UserNameDetails supervisor = adminRoles.getProviderOrganisationSupervisor(
        concernRoleKey(provider.getID()));

      if (userName.equals(supervisor.userName)) {
        supervised.add(provider);
      }
    }
    return toSearchDetailsList(supervised);
  }

  /**
   * Lists the delivery methods that are not cancelled.
   *
   * @return the delivery methods.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListDeliveryMethodDetails listDeliveryMethod() throws AppException,
    InformationalException {

    final ListDeliveryMethodDetails result = new ListDeliveryMethodDetails();

    // Cancelled delivery methods are left out. Every other status is listed.
    for (final AdminDeliveryMethodDtls deliveryMethod : AdminDeliveryMethodFactory.newInstance().readAll().dtls) {
      if (!RECORDSTATUSEntry.CANCELLED.getCode().equals(deliveryMethod.recordStatus)) {
        result.dtls.addRef(deliveryMethod);
      }
    }
    return result;
  }

  /**
   * Gives the warnings about a provider: that it is not approved, that it has no primary
   * category, and that it has live contracts.
   *
   * @param key the provider.
   * @return the warnings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList getProviderInformationals(final ProviderKey key)
    throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      key.providerConcernRoleID);
    final List<AppException> warnings = new ArrayList<AppException>();

    // Each check adds at most one warning, in this order.
    if (!provider.isProviderApproved()) {
      warnings.add(PROVIDERExceptionCreator.INF_PROVIDER_NOT_APPROVED(
        provider.getName()));
    }
    if (primaryCategory(provider) == null) {
      warnings.add(PROVIDERExceptionCreator.INF_PROVIDER_NO_PRIMARY_CATEGORY(
        provider.getName()));
    }
    if (hasLiveContracts(provider)) {
      warnings.add(PROVIDERExceptionCreator.INF_PROVIDER_HAS_LIVE_CONTRACTS(
        provider.getName()));
    }
    return toInformationalMessageList(warnings);
  }

  /**
   * Searches the persons by name and date of birth, for adding one to a provider.
   *
   * @param dtls the provider and the search criteria.
   * @return the persons found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PersonSearchResult searchProviderPerson(final ProviderPersonSearchKey dtls)
    throws AppException, InformationalException {

    final PersonDatabaseSearchKey searchKey = new PersonDatabaseSearchKey();

    searchKey.firstForename = dtls.providerPersonKey.forename;
    searchKey.surname = dtls.providerPersonKey.surname;
    searchKey.dateOfBirth = dtls.providerPersonKey.dateOfBirth;
    // A criterion is searched only when it is given, so an empty forename or surname, or an unset
    // date of birth, does not narrow the search.
    searchKey.searchByFirstForename = !StringHelper.isEmpty(searchKey.firstForename);
    searchKey.searchBySurname = !StringHelper.isEmpty(searchKey.surname);
    searchKey.searchByDateOfBirth = isSet(searchKey.dateOfBirth);

    final PersonSearchResult result = new PersonSearchResult();

    for (final PersonSummaryDetails person : PersonFactory.newInstance().searchByNameAddressGenderOrDob(
      searchKey).dtls) {
      result.dtlsList.dtls.addRef(person);
    }
    return result;
  }

  /**
   * Lists the providers for which the current user is the facility manager.
   *
   * @return the providers.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderDetailsList listProvidersForFacilityManager()
    throws AppException, InformationalException {

    final String userName = TransactionInfo.getProgramUser();
    final MaintainAdminConcernRole adminRoles = new MaintainAdminConcernRole();
    final List<norvora.provider.impl.Provider> managed = new ArrayList<norvora.provider.impl.Provider>();

    for (final norvora.provider.impl.Provider provider : providerDAO.readAll()) {
      // One facility manager lookup per provider.
      final UserNameDetails manager = adminRoles.getProviderOrganizationFacilityManager(
        concernRoleKey(provider.getID()));

      if (userName.equals(manager.userName)) {
        managed.add(provider);
      }
    }
    return toSearchDetailsList(managed);
  }

  /**
   * Searches the provider types with a type code, of every provider, with their categories.
   *
   * @param key the provider type code.
   * @return the provider types found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderTypeResultsList searchProviderTypes(
    final providerTypeSearchKey key) throws AppException, InformationalException {

    final SearchProviderTypeResultsList result = new SearchProviderTypeResultsList();

    // Types in every status and of every provider are returned, each with its category period.
    for (final ProviderType providerType : providerTypeDAO.searchByType(
      ProviderTypeNameEntry.get(key.providerCategoryType))) {
      final SearchProviderTypeResults results = new SearchProviderTypeResults();
      final ProviderCategoryPeriod period = providerType.getProviderCategoryPeriod();

      results.providerTypeID = providerType.getID();
      results.providerType = providerType.getType();
      results.recordStatus = providerType.getLifecycleState().getCode();
      // The category comes from the type's own period, which need not be the provider's primary
      // one.
      results.providerCategoryID = period.getID();
      results.category = period.getCategory().getCode();
      result.detailsList.addRef(results);
    }
    return result;
  }

  /**
   * Searches the providers that offer a service, by the provider's name, reference number,
   * category, type and address.
   *
   * @param key the search criteria.
   * @return the providers found with the service they offer.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchProviderServiceOfferingResultsList searchProviderServiceOffering(
    final ProviderServiceOfferingSearchKey key) throws AppException,
    InformationalException {

    final SearchProviderServiceOfferingResultsList result = new SearchProviderServiceOfferingResultsList();
    // With no service offering, shown by zero, every provider's offerings are searched. Otherwise
    // only the offerings of that service are searched.
    final Collection<ProviderOffering> offerings = key.serviceOfferingID != 0L ? providerOfferingDAO.searchBy(serviceOfferingDAO.get(
      key.serviceOfferingID))
      : allProviderOfferings();

    for (final ProviderOffering offering : offerings) {
      final norvora.provider.impl.Provider provider = offering.getProvider();

      // The provider criteria are checked per offering. A provider with several matching offerings
      // appears once for each.
      if (!matches(key, provider)) {
        continue;
      }

      final SearchProviderServiceOfferingResults results = new SearchProviderServiceOfferingResults();
      // The category and first type shown are from the primary period, even when the type matched
      // in another period.
      final ProviderCategoryPeriod primary = primaryCategory(provider);

      results.providerConcernRoleID = provider.getID();
      results.primaryAlternateID = provider.getPrimaryAlternateID();
      results.concernRoleName = provider.getName();
      results.recordStatus = provider.getLifecycleState().getCode();
      results.serviceOfferingName = offering.getServiceOffering().getName();
      results.startDate = offering.getDateRange().start();
      results.endDate = offering.getDateRange().end();
      if (primary != null) {
        results.category = primary.getCategory().getCode();
        for (final ProviderType providerType : primary.getProviderTypes()) {
          results.providerType = providerType.getType();
          break;
        }
      }
      result.detailsList.addRef(results);
    }
    return result;
  }

  /**
   * Gives the warnings to show before a provider is closed: its live contracts, its active
   * provider offerings and its active members.
   *
   * @param key the provider.
   * @return the warnings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList getCloseProviderInformational(
    final ProviderKey key) throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      key.providerConcernRoleID);
    final List<AppException> warnings = new ArrayList<AppException>();

    if (hasLiveContracts(provider)) {
      warnings.add(PROVIDERExceptionCreator.INF_PROVIDER_HAS_LIVE_CONTRACTS(
        provider.getName()));
    }
    for (final ProviderOffering offering : providerOfferingDAO.searchBy(provider)) {
      // Only offerings that are approved and not ended give a warning, one per offering.
      if (offering.isProviderOfferingApproved() && !offering.isProviderOfferingEnded()) {
        warnings.add(PROVIDERExceptionCreator.INF_PROVIDER_CLOSE_ACTIVE_OFFERING(
          offering.getServiceOffering().getName()));
      }
    }
    for (final ProviderParty party : providerPartyDAO.searchBy(provider)) {
      // A member counts as active when its record is normal, it is not a participant, and it has
      // no end date or ends after today. A member ending today is not reported.
      if (RECORDSTATUSEntry.NORMAL.equals(party.getLifecycleState())
        && !ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory())
        && (!party.getDateRange().isEnded()
          || party.getDateRange().end().after(Date.getCurrentDate()))) {
        warnings.add(PROVIDERExceptionCreator.INF_PROVIDER_CLOSE_ACTIVE_MEMBER(
          party.getParty().getName()));
      }
    }
    return toInformationalMessageList(warnings);
  }

  /**
   * Gives the menu context description of a provider: its name and reference number followed by
   * the description of its primary provider type.
   *
   * @param key the provider.
   * @return the menu data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CaseMenuData viewProviderMenuContextDescription(final ProviderKey key)
    throws AppException, InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      key.providerConcernRoleID);
    final StringBuilder description = new StringBuilder(contextDescription(
      provider.getName(), provider.getPrimaryAlternateID()));
    final ProviderCategoryPeriod primary = primaryCategory(provider);

    if (primary != null) {
      for (final ProviderType providerType : primary.getProviderTypes()) {
        // Only the first type the primary period returns is described. A provider without a
        // primary category or type gets just its name and reference.
        description.append(" - ").append(CodeTable.getOneItem(
          ProviderTypeNameEntry.TABLENAME, providerType.getType()));
        break;
      }
    }

    final CaseMenuData result = new CaseMenuData();

    result.menuData = description.toString();
    return result;
  }

  /**
   * Checks the answer a user gave to whether the provider is to be registered as a person: it
   * must be one of the answers offered.
   *
   * @param dtls the answer.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no valid answer was given.
   */
  @Override
  public void providerRegistrationAsPersonOption(
    final ProviderRegistrationAsPersonOptionDetails dtls) throws AppException,
    InformationalException {

    // An answer whose description in the answer table is empty is refused just like an empty
    // answer.
    if (StringHelper.isEmpty(dtls.providerOptionAnswerType)
      || StringHelper.isEmpty(CodeTable.getOneItem(kRegistrationOptionTable,
        dtls.providerOptionAnswerType))) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_FV_REGISTRATION_OPTION_NOT_SELECTED());
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Reads the details of the provider that takes part in a case (its case participant role):
   * its name, reference number, enrollment date, phone number and address.
   *
   * @param key the case participant role.
   * @return the provider details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadICProviderDetails readICProviderdetails(final CaseParticipantRoleKey key)
    throws AppException, InformationalException {

    final norvora.core.sl.entity.struct.CaseParticipantRoleKey roleKey = new norvora.core.sl.entity.struct.CaseParticipantRoleKey();

    roleKey.caseParticipantRoleID = key.caseParticipantRoleID;

    final CaseParticipantRoleDtls roleDtls = CaseParticipantRoleFactory.newInstance().read(
      roleKey);
    // The participant role of the case participant is taken as the provider's ID.
    final ProviderKey providerKey = providerKey(roleDtls.participantRoleID);
    // The provider is read through viewProvider, so the details here match what the enrollment
    // view shows.
    final ProviderEnrollmentDetails enrollment = viewProvider(providerKey);
    final ReadICProviderDetails details = new ReadICProviderDetails();

    details.concernRoleID = enrollment.concernRoleID;
    details.referenceNumber = enrollment.referenceNumber;
    details.providerName = enrollment.providerName;
    details.enrollmentDate = enrollment.enrollmentDate;
    details.phoneCountryCode = enrollment.phoneCountryCode;
    details.phoneAreaCode = enrollment.phoneAreaCode;
    details.phoneNumber = enrollment.phoneNumber;
    details.phoneExtension = enrollment.phoneExtension;
    details.formattedAddressData = enrollment.formattedAddressData;
    details.description = enrollment.pageContextDescription;
    // The menu data comes from a second read of the provider, made after the enrollment details.
    details.providerMenuData.menuData = viewProviderMenuContextDescription(
      providerKey).menuData;
    return details;
  }

  /**
   * Reads the primary category of a provider with its types.
   *
   * @param key the provider.
   * @return the primary category and its types; empty when the provider has none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderCategoryDetails viewTypesForPrimaryCategory(
    final norvora.cpm.facade.struct.ProviderConcernRoleKey key)
    throws AppException, InformationalException {

    final ProviderCategoryPeriod primary = primaryCategory(providerDAO.get(
      key.providerKey.providerConcernRoleID));

    // Without a primary category, empty details are returned instead of an error.
    return primary == null ? new ViewProviderCategoryDetails()
      : toViewCategoryDetails(primary);
  }

  /**
   * Closes a provider on the end date given (today when none is given).
   *
   * @param dtls the provider ID, the end date and the version number read.
   * @return the provider key.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderKey performCloseProvider(final ProviderStatusDetails dtls)
    throws AppException, InformationalException {

    // A zero or null end date closes the provider today.
    close(dtls.providerConcernRoleID, dtls.versionNo,
      isSet(dtls.endDate) ? dtls.endDate : Date.getCurrentDate(), "");
    return providerKey(dtls.providerConcernRoleID);
  }

  /**
   * The code table of the answers to whether a provider is registered as a person.
   */
  protected static final String kRegistrationOptionTable = "ProviderRegistrationOption";

  /**
   * Closes a provider that is not closed yet, on an end date.
   *
   * @param providerID the provider.
   * @param versionNo the version number read.
   * @param endDate the end date.
   * @param reason the reason, may be empty.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void close(final long providerID, final int versionNo,
    final Date endDate, final String reason) throws AppException,
    InformationalException {

    final norvora.provider.impl.Provider provider = providerDAO.get(providerID);

    // Closing an already closed provider gets this more specific error first. The changeStatus
    // call below would refuse the move anyway, since closed is not among its from statuses.
    if (ProviderStatusEntry.CLOSED.equals(provider.getLifecycleState())) {
      ValidationHelper.addValidationError(
        PROVIDERExceptionCreator.ERR_PROVIDER_XRV_USER_CANNOT_CLOSE_CLOSED_PROVIDER());
      ValidationHelper.failIfErrorsExist();
    }
    // Any status but closed can be closed. The end date given becomes the provider's end date.
    changeStatus(providerID, versionNo, ProviderStatusEntry.CLOSED.getCode(),
      reason, endDate, kOpen, kPendingApproval,
      ProviderStatusEntry.APPROVED.getCode(),
      ProviderStatusEntry.SUSPENDED.getCode());
  }

  /**
   * Moves a provider to a status, when it is in one of the statuses the move starts from, and
   * records the move in its status history.
   *
   * @param providerID the provider.
   * @param versionNo the version number read.
   * @param status the new status code.
   * @param reason the reason for the move, may be empty.
   * @param endDate the end date the provider gets (the zero date clears it).
   * @param from the status codes the move starts from.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the move is not allowed or the provider changed since
   * it was read.
   */
  protected void changeStatus(final long providerID, final int versionNo,
    final String status, final String reason, final Date endDate,
    final String... from) throws AppException, InformationalException {

    final ProviderKey key = providerKey(providerID);
    final norvora.cpm.sl.entity.intf.Provider entity = norvora.cpm.sl.entity.fact.ProviderFactory.newInstance();
    final ProviderDtls dtls = entity.read(key);

    // Only a move from one of the statuses in from is allowed. The error names the current and the
    // target status by their code table descriptions and stops here, so neither the provider nor
    // its history changes.
    if (!Arrays.asList(from).contains(dtls.recordStatus)) {
      ValidationHelper.addValidationError(new AppException(
        PERSISTENCE.ERR_STATE_TRANSITION_NOT_ALLOWED).arg(
        CodeTable.getOneItem(ProviderStatusEntry.TABLENAME, dtls.recordStatus)).arg(
        CodeTable.getOneItem(ProviderStatusEntry.TABLENAME, status)));
      ValidationHelper.failIfErrorsExist();
    }
    dtls.recordStatus = status;
    // A set end date becomes its date-time. A zero or null end date clears the end date, which is
    // how reopen and approve remove an earlier end.
    dtls.endDateTime = isSet(endDate) ? new DateTime(endDate)
      : DateTime.kZeroDateTime;
    // The version number the user read goes into the modify. If the provider has changed since
    // that read, the modify is refused rather than overwriting the newer row.
    dtls.versionNo = versionNo;
    entity.modify(key, dtls);
    // The history row is written only after the provider row is modified. A refused move therefore
    // leaves no history row for a status the provider never reached.
    recordStatusHistory(providerID, status, reason);
  }

  /**
   * Records a status of a provider in its status history.
   *
   * @param providerID the provider.
   * @param status the status code.
   * @param reason the reason, may be empty.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void recordStatusHistory(final long providerID, final String status,
    final String reason) throws AppException, InformationalException {

    final ProviderStatusHistoryDtls historyDtls = new ProviderStatusHistoryDtls();

    historyDtls.providerConcernRoleID = providerID;
    historyDtls.recordStatus = status;
    // A null reason is stored as empty.
    historyDtls.reason = reason == null ? "" : reason;
    historyDtls.userName = TransactionInfo.getProgramUser();
    // The history row is stamped with the current date-time and user. The status history list
    // sorts on that date-time.
    historyDtls.effectiveDateTime = DateTime.getCurrentDateTime();
    ProviderStatusHistoryFactory.newInstance().insert(historyDtls);
  }

  /**
   * Sets the values of a provider that the user enters.
   *
   * @param provider the provider.
   * @param dtls the enrollment details.
   */
  protected void setProviderValues(final norvora.provider.impl.Provider provider,
    final ProviderEnrollmentDetails dtls) {

    // The name is stored trimmed, and a null name is stored as empty.
    provider.setName(dtls.providerName == null ? "" : dtls.providerName.trim());
    provider.setPaymentFrequency(dtls.paymentFrequency);
    provider.setMethodOfPayment(dtls.methodOfPayment);
    provider.setCurrencyType(dtls.currencyType);
    provider.setPhysicalCapacity(dtls.physicalCapacity);
    provider.setReservationGracePeriod(dtls.reservationGracePeriod);
    provider.setAcceptsCWReferral(dtls.acceptCWReferral);
  }

  /**
   * Records the preferred service enquiry method of a provider when one is given.
   *
   * @param providerID the provider.
   * @param method the method code; nothing is recorded when it is empty.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void storePreferredSEMethod(final long providerID, final String method)
    throws AppException, InformationalException {

    if (!StringHelper.isEmpty(method)) {
      final ProviderKey key = providerKey(providerID);
      final norvora.cpm.sl.entity.intf.Provider entity =
        norvora.cpm.sl.entity.fact.ProviderFactory.newInstance();
      final ProviderDtls dtls = entity.read(key);

      dtls.preferredSEMethod = method;
      entity.modify(key, dtls);
    }
  }

  /**
   * Records the business address of a concern role.
   *
   * @param concernRoleID the concern role.
   * @param addressData the address data; nothing is recorded when it is empty.
   * @param startDate the day the concern role has the address from; the zero date for none.
   * @return the ID of the address recorded, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static long insertAddress(final long concernRoleID, final String addressData,
    final Date startDate) throws AppException, InformationalException {

    // Empty address data records nothing and yields zero, the value the callers store for "no
    // address".
    if (StringHelper.isEmpty(addressData)) {
      return 0L;
    }

    final AddressDtls addressDtls = new AddressDtls();

    addressDtls.addressData = addressData;
    AddressFactory.newInstance().insert(addressDtls);

    final ConcernRoleAddressDtls link = new ConcernRoleAddressDtls();

    link.concernRoleID = concernRoleID;
    link.addressID = addressDtls.addressID;
    // Every address recorded here is linked with the business address type.
    link.typeCode = kBusinessAddressType;
    link.startDate = startDate;
    ConcernRoleAddressFactory.newInstance().insert(link);
    return addressDtls.addressID;
  }

  /**
   * Records the phone number of a concern role.
   *
   * @param concernRoleID the concern role.
   * @param phoneCountryCode the country code.
   * @param phoneAreaCode the area code.
   * @param phoneNumber the number; nothing is recorded when it is empty.
   * @param phoneExtension the extension.
   * @return the ID of the phone number recorded, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static long insertPhoneNumber(final long concernRoleID,
    final String phoneCountryCode, final String phoneAreaCode, final String phoneNumber,
    final String phoneExtension) throws AppException, InformationalException {

    // An empty number records nothing and yields zero. The other phone parts alone never create a
    // phone number.
    if (StringHelper.isEmpty(phoneNumber)) {
      return 0L;
    }

    final PhoneNumberDtls phoneNumberDtls = new PhoneNumberDtls();

    phoneNumberDtls.phoneCountryCode = phoneCountryCode;
    phoneNumberDtls.phoneAreaCode = phoneAreaCode;
    phoneNumberDtls.phoneNumber = phoneNumber;
    phoneNumberDtls.phoneExtension = phoneExtension;
    PhoneNumberFactory.newInstance().insert(phoneNumberDtls);

    final ConcernRolePhoneNumberDtls link = new ConcernRolePhoneNumberDtls();

    link.concernRoleId = concernRoleID;
    link.phoneNumberID = phoneNumberDtls.phoneNumberID;
    ConcernRolePhoneNumberFactory.newInstance().insert(link);
    return phoneNumberDtls.phoneNumberID;
  }

  /**
   * Records the bank account of a provider or provider group.
   *
   * @param bankAccountName the name of the account.
   * @param bankAccountNumber the account number; nothing is recorded when it is empty.
   * @param bankSortCode the sort code.
   * @param bankAccountType the account type.
   * @return the ID of the bank account recorded, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static long insertBankAccount(final String bankAccountName,
    final String bankAccountNumber, final String bankSortCode,
    final String bankAccountType) throws AppException, InformationalException {

    // Without an account number, no bank account is recorded, whatever name, sort code or type is
    // given.
    if (StringHelper.isEmpty(bankAccountNumber)) {
      return 0L;
    }

    final BankAccountDtls bankAccountDtls = new BankAccountDtls();

    bankAccountDtls.name = bankAccountName;
    bankAccountDtls.accountNumber = bankAccountNumber;
    bankAccountDtls.bankSortCode = bankSortCode;
    bankAccountDtls.typeCode = bankAccountType;
    // A new bank account always starts with a normal record status.
    bankAccountDtls.statusCode = RECORDSTATUSEntry.NORMAL.getCode();
    BankAccountFactory.newInstance().insert(bankAccountDtls);
    return bankAccountDtls.bankAccountID;
  }

  /**
   * Makes the current user the owner of a new provider or provider group, when the user is a
   * known user.
   *
   * @param providerID the provider or provider group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static void makeCurrentUserOwner(final long providerID) throws AppException,
    InformationalException {

    final UsersKey usersKey = new UsersKey();

    usersKey.userName = TransactionInfo.getProgramUser();

    final NotFoundIndicator notFound = new NotFoundIndicator();

    // The not-found indicator makes the read report a missing user instead of failing. A user who
    // is not in the users table is simply not made owner.
    UsersFactory.newInstance().read(notFound, usersKey);
    if (notFound.isNotFound()) {
      return;
    }

    final MaintainAdminConcernRoleKey key = new MaintainAdminConcernRoleKey();
    final MaintainAdminConcernRoleDetails details = new MaintainAdminConcernRoleDetails();

    key.concernRoleID = providerID;
    details.concernRoleID = providerID;
    details.userName = usersKey.userName;
    details.typeCode = norvora.codetable.ADMINCONCERNROLETYPE.OWNER;
    new MaintainAdminConcernRole().createNewAdminUserRole(key, details);
  }

  /**
   * Adds a concern role as a member of a provider, from today.
   *
   * @param provider the provider.
   * @param concernRoleID the concern role of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addMember(final norvora.provider.impl.Provider provider,
    final long concernRoleID) throws AppException, InformationalException {

    final ProviderParty party = providerPartyDAO.newInstance();

    party.setProvider(provider);
    party.setParty(concernRoleDAO.get(concernRoleID));
    // The member's period starts today and has no end.
    party.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
    if (party instanceof ProviderMember) {
      ((ProviderMember) party).setRole(ProviderMemberRoleEntry.get(kMemberRole));
    }
    // A role is set only when the new party is a provider member. Any other kind of party is
    // inserted without one.
    party.insert();
  }

  /**
   * The member role of a person added to a provider: member.
   */
  protected static final String kMemberRole = "PMR1";

  /**
   * Adds types to a category period.
   *
   * @param period the category period.
   * @param typeCodes the type codes, separated by tabs, commas or bars; may be empty.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void addProviderTypes(final ProviderCategoryPeriod period,
    final String typeCodes) throws AppException, InformationalException {

    // Each code becomes a new type of the period. Empty or blank input adds nothing, and the same
    // code given twice is added twice.
    for (final String code : splitCodes(typeCodes)) {
      final ProviderType providerType = providerTypeDAO.newInstance();

      providerType.setProviderCategoryPeriod(period);
      providerType.setType(code);
      providerType.insert();
    }
  }

  /**
   * The type codes of category details: the target types chosen, else the single type.
   *
   * @param dtls the category details.
   * @return the type codes.
   */
  protected String typeCodes(final ProviderCategoryDetails dtls) {

    // The chosen target types win. The single type is used only when none were chosen.
    return StringHelper.isEmpty(dtls.targetProviderTypes) ? dtls.providerType
      : dtls.targetProviderTypes;
  }

  /**
   * The codes of a list of codes separated by tabs, commas or bars.
   *
   * @param codes the list.
   * @return the codes, without blanks.
   */
  protected String[] splitCodes(final String codes) {

    if (StringHelper.isEmpty(codes)) {
      return new String[0];
    }

    final List<String> result = new ArrayList<String>();

    // Runs of tabs, commas and bars count as one separator, and blank parts are dropped. For
    // example, "A\t,B| C" gives A, B and C.
    for (final String code : codes.split("[\\t,|]+")) {
      if (!code.trim().isEmpty()) {
        result.add(code.trim());
      }
    }
    return result.toArray(new String[result.size()]);
  }

  /**
   * Sets the values of a category period that the user enters.
   *
   * @param period the category period.
   * @param dtls the category details.
   */
  protected void setCategoryValues(final ProviderCategoryPeriod period,
    final ProviderCategoryDetails dtls) {

    period.setCategory(CPMProviderCategoryNameEntry.get(dtls.category));
    period.setPrimary(dtls.primaryInd);
    // An unset start date means today. A null end date becomes the zero date, an open end, while a
    // zero end date stays as it is.
    period.setDateRange(new DateRange(isSet(dtls.startDate) ? dtls.startDate
      : Date.getCurrentDate(), dtls.endDate == null ? Date.kZeroDate : dtls.endDate));
    period.setComments(dtls.comments);
  }

  /**
   * Makes the primary category of a provider no longer primary.
   *
   * @param provider the provider.
   * @param exceptID a category period to leave as it is.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void clearPrimary(final norvora.provider.impl.Provider provider,
    final long exceptID) throws AppException, InformationalException {

    for (final ProviderCategoryPeriod period : providerCategoryPeriodDAO.searchBy(
      provider)) {
      // Only normal periods other than exceptID lose the flag. Each is modified with the version
      // number it has now.
      if (period.isPrimary() && period.getID() != exceptID
        && RECORDSTATUSEntry.NORMAL.equals(period.getLifecycleState())) {
        period.setPrimary(false);
        // Each period cleared is written at once.
        period.modify(period.getVersionNo());
      }
    }
  }

  /**
   * The primary category period of a provider that is not cancelled.
   *
   * @param provider the provider.
   * @return the primary category period, null when there is none.
   */
  protected ProviderCategoryPeriod primaryCategory(
    final norvora.provider.impl.Provider provider) {

    for (final ProviderCategoryPeriod period : providerCategoryPeriodDAO.searchBy(
      provider)) {
      // The first normal primary period the search returns is taken. Cancelled periods are never
      // primary here.
      if (period.isPrimary()
        && RECORDSTATUSEntry.NORMAL.equals(period.getLifecycleState())) {
        return period;
      }
    }
    return null;
  }

  /**
   * The details of a category period with its types (codes separated by tabs).
   *
   * @param period the category period.
   * @return its details.
   */
  protected ProviderCategoryDetails toCategoryDetails(
    final ProviderCategoryPeriod period) {

    final ProviderCategoryDetails details = new ProviderCategoryDetails();

    details.providerCategoryID = period.getID();
    details.providerConcernRoleID = period.getProvider().getID();
    details.category = period.getCategory().getCode();
    details.primaryInd = period.isPrimary();
    details.startDate = period.getDateRange().start();
    details.endDate = period.getDateRange().end();
    details.comments = period.getComments();
    details.recordStatus = period.getLifecycleState().getCode();
    details.versionNo = period.getVersionNo();

    final StringBuilder types = new StringBuilder();

    // The types are joined with tabs, a separator that splitCodes reads back. The same text goes
    // into both type fields.
    for (final ProviderType providerType : period.getProviderTypes()) {
      if (types.length() > 0) {
        types.append(kTypeSeparator);
      }
      types.append(providerType.getType());
    }
    details.targetProviderTypes = types.toString();
    details.providerType = types.toString();
    details.providerTypeCategory = details.category;
    return details;
  }

  /**
   * The view details of a category period with its types.
   *
   * @param period the category period.
   * @return its view details.
   */
  protected ViewProviderCategoryDetails toViewCategoryDetails(
    final ProviderCategoryPeriod period) {

    final ViewProviderCategoryDetails details = new ViewProviderCategoryDetails();

    details.providerCategory.providerCategoryID = period.getID();
    details.providerCategory.providerConcernRoleID = period.getProvider().getID();
    details.providerCategory.category = period.getCategory().getCode();
    details.providerCategory.primaryInd = period.isPrimary();
    details.providerCategory.startDate = period.getDateRange().start();
    details.providerCategory.endDate = period.getDateRange().end();
    details.providerCategory.comments = period.getComments();
    details.providerCategory.recordStatus = period.getLifecycleState().getCode();
    details.providerCategory.versionNo = period.getVersionNo();
    details.category = details.providerCategory.category;

    final StringBuilder selected = new StringBuilder();

    // Each type is listed twice: once as its stored row, and once with its code table description
    // for display.
    for (final ProviderType providerType : period.getProviderTypes()) {
      final ProviderTypeDtls typeDtls = new ProviderTypeDtls();

      typeDtls.providerTypeID = providerType.getID();
      typeDtls.providerCategoryID = period.getID();
      typeDtls.type = providerType.getType();
      typeDtls.recordStatus = providerType.getLifecycleState().getCode();
      typeDtls.versionNo = providerType.getVersionNo();
      details.providerTypes.addRef(typeDtls);

      final ProviderTypeDetails typeDetails = new ProviderTypeDetails();

      typeDetails.providerType = providerType.getType();
      typeDetails.providerTypeCodeString = CodeTable.getOneItem(
        ProviderTypeNameEntry.TABLENAME, providerType.getType());
      details.initialsTypes.addRef(typeDetails);
      if (selected.length() > 0) {
        selected.append(kTypeSeparator);
      }
      selected.append(providerType.getType());
    }
    details.selectedProviderTypes = selected.toString();
    return details;
  }

  /**
   * The search details of providers, by name.
   *
   * @param providers the providers.
   * @return their search details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected SearchProviderDetailsList toSearchDetailsList(
    final Collection<norvora.provider.impl.Provider> providers)
    throws AppException, InformationalException {

    final List<norvora.provider.impl.Provider> sorted = new ArrayList<norvora.provider.impl.Provider>(
      providers);

    Collections.sort(sorted, new Comparator<norvora.provider.impl.Provider>() {
      @Override
      public int compare(final norvora.provider.impl.Provider first,
        final norvora.provider.impl.Provider second) {

        // The names are compared in upper case, so the order ignores case. A null name sorts as
        // empty.
        return upper(first.getName()).compareTo(upper(second.getName()));
      }
    });

    final SearchProviderDetailsList result = new SearchProviderDetailsList();

    for (final norvora.provider.impl.Provider provider : sorted) {
      result.details.addRef(toSearchDetails(provider));
    }
    return result;
  }

  /**
   * The search details of a provider.
   *
   * @param provider the provider.
   * @return its search details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected SearchProviderDetails toSearchDetails(
    final norvora.provider.impl.Provider provider) throws AppException,
    InformationalException {

    final SearchProviderDetails details = new SearchProviderDetails();

    details.concernRoleID = provider.getID();
    details.name = provider.getName();
    details.referenceNumber = provider.getPrimaryAlternateID();
    details.recordStatus = provider.getLifecycleState().getCode();
    details.startDate = provider.getStartDate();
    details.endDate = provider.getEndDate();
    details.owner = ownerOf(provider.getID());

    final ProviderCategoryPeriod primary = primaryCategory(provider);

    if (primary != null) {
      details.primaryCategory = primary.getCategory().getCode();
    }
    // The provider's primary address gives the first line, the city and the one-line form.
    addAddress(details, provider.getPrimaryAddressID());
    // The owner and primary category are looked up per provider, so long lists make one lookup of
    // each per row.
    return details;
  }

  /**
   * Sets the first address line, the city and the one-line form of an address on search details.
   *
   * @param details the search details.
   * @param addressID the address; none when zero.
   * @return the address data, empty when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String addAddress(final SearchProviderDetails details, final long addressID)
    throws AppException, InformationalException {

    String addressData = "";

    // Zero means no address, and then the details keep their address fields as they were.
    if (addressID != 0L) {
      final AddressKey addressKey = new AddressKey();

      addressKey.addressID = addressID;
      addressData = AddressFactory.newInstance().read(addressKey).addressData;
      final OtherAddressData otherAddressData = new OtherAddressData();

      otherAddressData.addressData = addressData;
      // The city comes from the address service, and the first line from parsing the address data.
      details.city = AddressFactory.newInstance().getCity(otherAddressData).addressElementString;
      // When the parsed address has more than one first-line element, the last one wins.
      for (final norvora.core.struct.AddressMap element : norvora.core.impl.Address.parse(
        addressData).dtls) {
        if (norvora.codetable.ADDRESSELEMENTTYPE.LINE1.equals(element.name)) {
          details.street1 = element.value;
        }
      }
      details.addressStringOpt = formatAddress(addressData);
    }
    return addressData;
  }

  /**
   * Whether a provider matches the provider criteria of a provider service offering search.
   *
   * @param key the search criteria.
   * @param provider the provider.
   * @return whether it matches.
   */
  protected boolean matches(final ProviderServiceOfferingSearchKey key,
    final norvora.provider.impl.Provider provider) {

    // Name matching ignores case and finds the given text anywhere in the name. The reference
    // number must match exactly after trimming.
    if (key.searchByName && !StringHelper.isEmpty(key.providerName)
      && !upper(provider.getName()).contains(upper(key.providerName).trim())) {
      return false;
    }
    if (key.searchByReferenceNumber && !StringHelper.isEmpty(key.referenceNumber)
      && !key.referenceNumber.trim().equals(provider.getPrimaryAlternateID())) {
      return false;
    }

    final ProviderCategoryPeriod primary = primaryCategory(provider);

    // The category must be the primary one. A provider without a primary category never matches a
    // category search.
    if (key.searchByCategory && !StringHelper.isEmpty(key.category)
      && (primary == null || !key.category.equals(primary.getCategory().getCode()))) {
      return false;
    }
    if (key.searchByType && !StringHelper.isEmpty(key.providerCategoryType)) {
      boolean found = false;

      // The type can be in any category period of the provider, not only the primary one.
      for (final ProviderCategoryPeriod period : providerCategoryPeriodDAO.searchBy(
        provider)) {
        for (final ProviderType providerType : period.getProviderTypes()) {
          // Keeps looking after a match; any match in any period is enough.
          found |= key.providerCategoryType.equals(providerType.getType());
        }
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  /**
   * The provider offerings of all the providers.
   *
   * @return the provider offerings.
   */
  protected List<ProviderOffering> allProviderOfferings() {

    final List<ProviderOffering> offerings = new ArrayList<ProviderOffering>();

    // One search per provider, so every provider is read.
    for (final norvora.provider.impl.Provider provider : providerDAO.readAll()) {
      offerings.addAll(providerOfferingDAO.searchBy(provider));
    }
    return offerings;
  }

  /**
   * Whether a provider has live contracts.
   *
   * @param provider the provider.
   * @return whether it has live contracts.
   */
  protected boolean hasLiveContracts(final norvora.provider.impl.Provider provider) {

    for (final ContractVersion contractVersion : provider.getContracts()) {
      // A single live contract version is enough.
      if (CONTRACTSTATUSEntry.LIVE.equals(contractVersion.getLifecycleState())) {
        return true;
      }
    }
    return false;
  }

  /**
   * The user name of the current owner of a concern role; empty when it has none.
   *
   * @param concernRoleID the concern role.
   * @return the user name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String ownerOf(final long concernRoleID) throws AppException,
    InformationalException {

    final UserNameDetails owner = new MaintainAdminConcernRole().getProviderOrganisationOwner(
      concernRoleKey(concernRoleID));

    // A null user name becomes empty, so callers can compare it with equals and test it with
    // isEmpty.
    return owner.userName == null ? "" : owner.userName;
  }

  /**
   * Turns warnings into an informational message list.
   *
   * @param warnings the warnings.
   * @return the informational message list.
   */
  protected static InformationalMessageList toInformationalMessageList(
    final List<AppException> warnings) {

    // The warnings go into the transaction's informational manager. The list is made from the
    // texts the manager gives back.
    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    for (final AppException warning : warnings) {
      informationalManager.addInformationalMsg(warning, "",
        InformationalElement.InformationalType.kWarning);
    }

    final InformationalMessageList result = new InformationalMessageList();

    for (final String text : informationalManager.obtainInformationalAsString()) {
      final InformationalMessage message = new InformationalMessage();

      message.messageTest = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * An address on one line.
   *
   * @param addressData the address data.
   * @return the address on one line.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String formatAddress(final String addressData) throws AppException,
    InformationalException {

    if (StringHelper.isEmpty(addressData)) {
      return "";
    }

    final OtherAddressData otherAddressData = new OtherAddressData();

    otherAddressData.addressData = addressData;
    // The one-line form is written back into the same struct's address data, which is then
    // returned.
    AddressFactory.newInstance().getOneLineAddressString(otherAddressData);
    return otherAddressData.addressData;
  }

  /**
   * The next reference number of a key set.
   *
   * @param keySetName the key set.
   * @return the reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String nextReference(final String keySetName) throws AppException,
    InformationalException {

    final UniqueIDKeySet keySet = new UniqueIDKeySet();

    keySet.keySetName = keySetName;
    // The next number of the key set, as text.
    return String.valueOf(UniqueIDFactory.newInstance().getNextIDFromKeySet(keySet));
  }

  /**
   * A context description: a name followed by a reference number.
   *
   * @param name the name.
   * @param reference the reference number.
   * @return the context description.
   */
  protected static String contextDescription(final String name, final String reference) {

    // A name with a reference reads "Acme - 123". Without a reference, it is the name alone.
    return StringHelper.isEmpty(reference) ? name : name + " - " + reference;
  }

  /**
   * The key of a provider.
   *
   * @param providerID the provider.
   * @return its key.
   */
  protected ProviderKey providerKey(final long providerID) {

    final ProviderKey key = new ProviderKey();

    key.providerConcernRoleID = providerID;
    return key;
  }

  /**
   * The key of a concern role.
   *
   * @param concernRoleID the concern role.
   * @return its key.
   */
  protected static ConcernRoleKey concernRoleKey(final long concernRoleID) {

    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = concernRoleID;
    return key;
  }

  /**
   * Whether a date is set.
   *
   * @param date the date.
   * @return whether it is set (not null and not the zero date).
   */
  protected boolean isSet(final Date date) {

    // A null date and the zero date both count as not set.
    return date != null && !date.isZero();
  }

  /**
   * A text in upper case; null is taken as empty.
   *
   * @param text the text.
   * @return the text in upper case.
   */
  protected String upper(final String text) {

    // A fixed locale keeps the upper-case form, and so the sort order and the name matching, the
    // same on every server locale.
    return text == null ? "" : text.toUpperCase(Locale.ENGLISH);
  }
}
