package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ProviderEnquiryAdminRoleDetailsList;
import norvora.cpm.facade.struct.ProviderEnquiryDetails;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetails;
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetailsList;
import norvora.cpm.facade.struct.ProviderEnquiryViewDetails;
import norvora.cpm.facade.struct.ProviderEnquiryViewDetailsList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.SearchByDateRangeKey;
import norvora.cpm.facade.struct.SetProviderEnquiryAdminRoleDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.ViewProviderEnquiryTabDetails;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.sl.entity.fact.ProviderEnquiryFactory;
import norvora.cpm.sl.entity.struct.ListProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.SearchProviderEnquiryKey;
import norvora.message.impl.PROVIDERENQUIRYExceptionCreator;
import norvora.provider.impl.CPMProviderCategoryNameEntry;
import norvora.provider.impl.EnquiryStatusEntry;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderCategoryPeriodDAO;
import norvora.provider.impl.ProviderEnquiryDAO;
import norvora.provider.impl.ProviderEnquiryReferenceNumberGenerator;
import norvora.provider.impl.ProviderEnquirySecurityCheck;
import norvora.provider.impl.ProviderType;
import norvora.provider.impl.ProviderTypeDAO;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.useradmin.impl.ProviderEnquiryAdminRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The facade of the enquiries of people interested in becoming providers: recording,
 * changing, viewing, searching and closing an enquiry (with its addresses, phone numbers and
 * the provider category and type it is about), its owner, and transferring it to a provider
 * enrollment.
 */
public abstract class ProviderEnquiry extends
  norvora.cpm.facade.base.ProviderEnquiry {

  /**
   * The setting naming the wizard menu of a provider enquiry.
   */
  public static final String kWizardMenuProperty = "norvora.providerenquiry.wizardmenu";

  /**
   * The wizard menu of a provider enquiry when the setting does not name one.
   */
  protected static final String kDefaultWizardMenu = "ProviderEnquiryWizard.properties";

  /**
   * Reads the provider enquiries.
   */
  @Inject
  protected ProviderEnquiryDAO providerEnquiryDAO;

  /**
   * Reads and creates the category periods the enquiries are about.
   */
  @Inject
  protected ProviderCategoryPeriodDAO providerCategoryPeriodDAO;

  /**
   * Reads and creates the provider types of the category periods.
   */
  @Inject
  protected ProviderTypeDAO providerTypeDAO;

  /**
   * Gives the reference numbers of the enquiries.
   */
  @Inject
  protected ProviderEnquiryReferenceNumberGenerator referenceNumberGenerator;

  /**
   * Checks that the user may see an enquiry.
   */
  @Inject
  protected ProviderEnquirySecurityCheck providerEnquirySecurityCheck;

  /**
   * Fills the injected fields.
   */
  public ProviderEnquiry() {

    // The @Inject fields are filled only by this call. Without it every method using a DAO, the
    // generator or the security check would find them null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Records a provider enquiry: its addresses and phone numbers, the category and type it is
   * about, and the enquiry itself (open, with a new reference number, owned by the current user
   * unless another owner is named).
   *
   * @param registrationDetails the details of the enquiry.
   * @return the key of the enquiry recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryKey createProviderEnquiry(
    final ProviderEnquiryRegistrationDetails registrationDetails)
    throws AppException, InformationalException {

    // The name is checked before any address, phone number or category is stored, so a failure
    // leaves no records behind.
    if (StringHelper.isEmpty(registrationDetails.name)) {
      ValidationHelper.addValidationError(
        PROVIDERENQUIRYExceptionCreator.ERR_PROVIDERENQUIRY_FV_NAME_EMPTY());
    }
    ValidationHelper.failIfErrorsExist();

    final ProviderEnquiryDtls dtls = new ProviderEnquiryDtls();

    setValues(dtls, registrationDetails);
    // A reference number supplied by the caller is kept; one is generated only when none is given.
    dtls.referenceNumber = StringHelper.isEmpty(registrationDetails.referenceNumber) ? referenceNumberGenerator.generateReferenceNumber()
      : registrationDetails.referenceNumber;
    // A null or zero enquiry date means now.
    dtls.enquiryDate = registrationDetails.enquiryDate == null
      || registrationDetails.enquiryDate.isZero() ? DateTime.getCurrentDateTime()
        : registrationDetails.enquiryDate;
    dtls.ownerName = StringHelper.isEmpty(registrationDetails.ownerName) ? TransactionInfo.getProgramUser()
      : registrationDetails.ownerName;
    // A new enquiry is open with a zero end date, the two conditions validateOpen requires.
    dtls.recordStatus = EnquiryStatusEntry.OPEN.getCode();
    dtls.endDate = Date.kZeroDate;
    // Addresses, phone numbers and the category period are stored before the enquiry is inserted,
    // because the enquiry record holds their IDs. A zero ID asks for a new record, and empty input
    // leaves the ID zero.
    dtls.homeAddressID = storeAddress(0L, registrationDetails.homeAddressData);
    dtls.workAddressID = storeAddress(0L, registrationDetails.workAddressData);
    dtls.homePhoneNumberID = storePhone(0L, registrationDetails.homePhoneCountryCode,
      registrationDetails.homePhoneAreaCode, registrationDetails.homePhoneNumber,
      registrationDetails.homePhoneExtension);
    dtls.workPhoneNumberID = storePhone(0L, registrationDetails.workPhoneCountryCode,
      registrationDetails.workPhoneAreaCode, registrationDetails.workPhoneNumber,
      registrationDetails.workPhoneExtension);
    dtls.mobilePhoneNumberID = storePhone(0L,
      registrationDetails.mobilePhoneCountryCode,
      registrationDetails.mobilePhoneAreaCode,
      registrationDetails.mobilePhoneNumber,
      registrationDetails.mobilePhoneExtension);
    dtls.providerCategoryPeriodID = storeCategory(0L,
      registrationDetails.providerCategory, registrationDetails.providerType);
    ProviderEnquiryFactory.newInstance().insert(dtls);

    final ProviderEnquiryKey key = new ProviderEnquiryKey();

    key.providerEnquiryID = dtls.providerEnquiryID;
    return key;
  }

  /**
   * Changes a provider enquiry that is open: its details, addresses, phone numbers and category
   * and type.
   *
   * @param enquiryRegistrationDetails the details of the enquiry, with the version number read.
   * @return the key of the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryKey modifyProviderEnquiry(
    final ProviderEnquiryRegistrationDetails enquiryRegistrationDetails)
    throws AppException, InformationalException {

    final ProviderEnquiryKey key = enquiryKey(
      enquiryRegistrationDetails.providerEnquiryID);
    final norvora.cpm.sl.entity.intf.ProviderEnquiry entity = ProviderEnquiryFactory.newInstance();
    final ProviderEnquiryDtls dtls = entity.read(key);

    // The check comes before any address, phone number or category is written. A closed or
    // transferred enquiry is then left fully unchanged.
    validateOpen(dtls);
    setValues(dtls, enquiryRegistrationDetails);
    // An empty owner keeps the recorded owner. On creation, an empty owner instead means the
    // current user.
    if (!StringHelper.isEmpty(enquiryRegistrationDetails.ownerName)) {
      dtls.ownerName = enquiryRegistrationDetails.ownerName;
    }
    dtls.homeAddressID = storeAddress(dtls.homeAddressID,
      enquiryRegistrationDetails.homeAddressData);
    dtls.workAddressID = storeAddress(dtls.workAddressID,
      enquiryRegistrationDetails.workAddressData);
    dtls.homePhoneNumberID = storePhone(dtls.homePhoneNumberID,
      enquiryRegistrationDetails.homePhoneCountryCode,
      enquiryRegistrationDetails.homePhoneAreaCode,
      enquiryRegistrationDetails.homePhoneNumber,
      enquiryRegistrationDetails.homePhoneExtension);
    dtls.workPhoneNumberID = storePhone(dtls.workPhoneNumberID,
      enquiryRegistrationDetails.workPhoneCountryCode,
      enquiryRegistrationDetails.workPhoneAreaCode,
      enquiryRegistrationDetails.workPhoneNumber,
      enquiryRegistrationDetails.workPhoneExtension);
    dtls.mobilePhoneNumberID = storePhone(dtls.mobilePhoneNumberID,
      enquiryRegistrationDetails.mobilePhoneCountryCode,
      enquiryRegistrationDetails.mobilePhoneAreaCode,
      enquiryRegistrationDetails.mobilePhoneNumber,
      enquiryRegistrationDetails.mobilePhoneExtension);
    dtls.providerCategoryPeriodID = storeCategory(dtls.providerCategoryPeriodID,
      enquiryRegistrationDetails.providerCategory,
      enquiryRegistrationDetails.providerType);
    // The version the caller read replaces the one just read. The record is therefore modified
    // against the version the user saw, not the one fetched a moment ago.
    dtls.versionNo = enquiryRegistrationDetails.versionNo;
    entity.modify(key, dtls);
    return key;
  }

  /**
   * Reads a provider enquiry with its addresses, phone numbers, category and type, and the
   * context description made of its name and reference number.
   *
   * @param providerEnquiryKey the enquiry.
   * @return the details of the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryRegistrationDetails viewProviderEnquiry(
    final ProviderEnquiryKey providerEnquiryKey) throws AppException,
    InformationalException {

    // The security check runs on the enquiry before its record is read and returned, so a user who
    // may not see it gets nothing back.
    providerEnquirySecurityCheck.checkEnquirySecurity(providerEnquiryDAO.get(
      providerEnquiryKey.providerEnquiryID));
    return toRegistrationDetails(ProviderEnquiryFactory.newInstance().read(
      providerEnquiryKey));
  }

  /**
   * Lists the enquiries of an owner (the current user when none is named) in a status (any
   * status when none is given).
   *
   * @param listProviderEnquiryKey the owner and the status.
   * @return the enquiries, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquirySummaryDetailsList listProviderEnquiries(
    final ListProviderEnquiryKey listProviderEnquiryKey) throws AppException,
    InformationalException {

    return toSummaryList(enquiriesOf(ownerOrCurrentUser(
      listProviderEnquiryKey.userName), listProviderEnquiryKey.recordStatus));
  }

  /**
   * Searches the open enquiries by name, reference number, street and city.
   *
   * @param listProviderEnquiryKey the search criteria.
   * @return the enquiries found, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquirySummaryDetailsList searchProviderEnquiry(
    final SearchProviderEnquiryKey listProviderEnquiryKey) throws AppException,
    InformationalException {

    final List<norvora.provider.impl.ProviderEnquiry> open = new ArrayList<norvora.provider.impl.ProviderEnquiry>();

    for (final norvora.provider.impl.ProviderEnquiry enquiry : search(listProviderEnquiryKey)) {
      // Both tests are needed. A closed enquiry keeps the OPEN state and differs only by its end
      // date, so testing the state alone would return closed enquiries.
      if (enquiry.getEndDate().isZero()
        && EnquiryStatusEntry.OPEN.equals(enquiry.getLifecycleState())) {
        open.add(enquiry);
      }
    }
    return toSummaryList(open);
  }

  /**
   * Closes an open provider enquiry today.
   *
   * @param providerEnquiryKey the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void closeProviderEnquiry(final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.ProviderEnquiry entity = ProviderEnquiryFactory.newInstance();
    final ProviderEnquiryDtls dtls = entity.read(providerEnquiryKey);

    validateOpen(dtls);
    // Only the end date is set and the status stays OPEN. A closed enquiry is therefore told apart
    // from an open one by its non-zero end date alone, which is why validateOpen,
    // searchProviderEnquiry, supervisedEnquiries and getProviderEnquiryInformationals all test the
    // end date as well as the status.
    dtls.endDate = Date.getCurrentDate();
    entity.modify(providerEnquiryKey, dtls);
  }

  /**
   * Transfers an open provider enquiry to a provider enrollment: the enquiry is marked
   * transferred and the enrollment details are filled from it (name, home address and phone
   * number, category and type, and the enquiry itself).
   *
   * @param providerEnquiryKey the enquiry.
   * @return the enrollment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnrollmentDetails transferEnquiryToProvider(
    final ProviderEnquiryKey providerEnquiryKey) throws AppException,
    InformationalException {

    final norvora.cpm.sl.entity.intf.ProviderEnquiry entity = ProviderEnquiryFactory.newInstance();
    final ProviderEnquiryDtls dtls = entity.read(providerEnquiryKey);

    // The status is changed and saved before the enrollment is built. The registration details
    // made from the same record therefore already show the enquiry as transferred, and a second
    // transfer fails in validateOpen.
    validateOpen(dtls);
    dtls.recordStatus = EnquiryStatusEntry.TRANSFERRED.getCode();
    entity.modify(providerEnquiryKey, dtls);

    final ProviderEnquiryRegistrationDetails enquiry = toRegistrationDetails(dtls);
    final ProviderEnrollmentDetails enrollment = new ProviderEnrollmentDetails();

    enrollment.providerEnquiryID = dtls.providerEnquiryID;
    enrollment.relatedEnquiryExist = true;
    enrollment.providerName = dtls.name;
    enrollment.enrollmentDate = Date.getCurrentDate();
    // Only the home address and home phone number are carried over; the work and mobile ones are
    // not.
    enrollment.addressData = enquiry.homeAddressData;
    enrollment.formattedAddressData = enquiry.formattedHomeAddressData;
    enrollment.phoneCountryCode = enquiry.homePhoneCountryCode;
    enrollment.phoneAreaCode = enquiry.homePhoneAreaCode;
    enrollment.phoneNumber = enquiry.homePhoneNumber;
    enrollment.phoneExtension = enquiry.homePhoneExtension;
    enrollment.providerCategory = enquiry.providerCategory;
    // The category is copied into both enrollment fields.
    enrollment.category = enquiry.providerCategory;
    // This is the first type the period lists, as chosen in toRegistrationDetails.
    enrollment.providerType = enquiry.providerType;
    enrollment.prefLanguage = dtls.preferredLanguage;
    enrollment.prefCommMethod = dtls.preferredCommunication;
    enrollment.comments = dtls.additionalInformation;
    enrollment.pageContextDescription = enquiry.pageContextDescription;
    return enrollment;
  }

  /**
   * Confirms that a provider enquiry has not been transferred to a provider enrollment; fails
   * when it has.
   *
   * @param providerEnquiryKey the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the enquiry has been transferred.
   */
  @Override
  public void confirmEnquiryNotTransferred(final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderEnquiry enquiry = providerEnquiryDAO.get(
      providerEnquiryKey.providerEnquiryID);

    // Only a transfer fails here; a closed but untransferred enquiry passes.
    if (EnquiryStatusEntry.TRANSFERRED.equals(enquiry.getLifecycleState())) {
      ValidationHelper.addValidationError(
        PROVIDERENQUIRYExceptionCreator.ERR_PROVIDERENQUIRY_XRV_ALREADY_TRANSFERRED(
          enquiry.getReferenceNumber()));
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Searches all the enquiries, open, closed and transferred, by name, reference number,
   * street, city and status.
   *
   * @param listProviderEnquiryKey the search criteria.
   * @return the enquiries found, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquirySummaryDetailsList searchAllEnquiries(
    final SearchProviderEnquiryKey listProviderEnquiryKey) throws AppException,
    InformationalException {

    final List<norvora.provider.impl.ProviderEnquiry> found = new ArrayList<norvora.provider.impl.ProviderEnquiry>();

    for (final norvora.provider.impl.ProviderEnquiry enquiry : search(listProviderEnquiryKey)) {
      // An empty status matches every enquiry; otherwise the status code must match exactly.
      if (StringHelper.isEmpty(listProviderEnquiryKey.enquiryStatus)
        || listProviderEnquiryKey.enquiryStatus.equals(enquiry.getLifecycleState().getCode())) {
        found.add(enquiry);
      }
    }
    return toSummaryList(found);
  }

  /**
   * Makes a user (or the manager named) the owner of a provider enquiry.
   *
   * @param setProviderEnquiryAdminRoleDetails the enquiry and the new owner.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void setOwner(
    final SetProviderEnquiryAdminRoleDetails setProviderEnquiryAdminRoleDetails)
    throws AppException, InformationalException {

    new ProviderEnquiryAdminRole().setOwner(setProviderEnquiryAdminRoleDetails);
  }

  /**
   * Lists the administrative roles over a provider enquiry: its owner and the owner's
   * supervisor.
   *
   * @param providerEnquiryKey the enquiry.
   * @return the roles.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryAdminRoleDetailsList listAdminRole(
    final ProviderEnquiryKey providerEnquiryKey) throws AppException,
    InformationalException {

    final ProviderEnquiryAdminRoleDetailsList result = new ProviderEnquiryAdminRoleDetailsList();

    result.assign(new ProviderEnquiryAdminRole().listProviderEnquiryAdminUserRole(
      providerEnquiryKey));
    result.description = contextDescription(providerEnquiryDAO.get(
      providerEnquiryKey.providerEnquiryID));
    return result;
  }

  /**
   * Makes the current user the owner of a provider enquiry.
   *
   * @param providerEnquiryKey the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderEnquiryOwner(final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderEnquiry enquiry = providerEnquiryDAO.get(
      providerEnquiryKey.providerEnquiryID);

    // No open check is made here, so the owner of an enquiry in any status can be changed. The
    // version just read is passed, not one the user saw.
    enquiry.setOwnerName(TransactionInfo.getProgramUser());
    enquiry.modify(enquiry.getVersionNo());
  }

  /**
   * Lists the open enquiries of the users that the current user supervises, and of the current
   * user.
   *
   * @param listProviderEnquiryKey the status wanted (open when none is given).
   * @return the enquiries, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquirySummaryDetailsList listProviderEnquiriesForSupervisor(
    final ListProviderEnquiryKey listProviderEnquiryKey) throws AppException,
    InformationalException {

    // An empty status means OPEN here, whereas in listProviderEnquiries an empty status means any
    // status.
    final String status = StringHelper.isEmpty(listProviderEnquiryKey.recordStatus) ? EnquiryStatusEntry.OPEN.getCode()
      : listProviderEnquiryKey.recordStatus;

    return toSummaryList(supervisedEnquiries(status));
  }

  /**
   * Gives the warnings about a provider enquiry: that it was transferred to a provider
   * enrollment, or that it is closed.
   *
   * @param providerEnquiryKey the enquiry.
   * @return the warnings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList getProviderEnquiryInformationals(
    final ProviderEnquiryKey providerEnquiryKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderEnquiry enquiry = providerEnquiryDAO.get(
      providerEnquiryKey.providerEnquiryID);
    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (EnquiryStatusEntry.TRANSFERRED.equals(enquiry.getLifecycleState())) {
      informationalManager.addInformationalMsg(
        PROVIDERENQUIRYExceptionCreator.INF_PROVIDERENQUIRY_TRANSFERRED(
          enquiry.getReferenceNumber()), "",
        InformationalElement.InformationalType.kWarning);
    }
    if (!enquiry.getEndDate().isZero()) {
      informationalManager.addInformationalMsg(
        PROVIDERENQUIRYExceptionCreator.INF_PROVIDERENQUIRY_CLOSED(
          enquiry.getReferenceNumber(), enquiry.getEndDate()), "",
        InformationalElement.InformationalType.kWarning);
    }

    final InformationalMessageList result = new InformationalMessageList();

    // Every message the informational manager holds is returned, not only the two added above.
    for (final String text : informationalManager.obtainInformationalAsString()) {
      final InformationalMessage message = new InformationalMessage();

      message.messageTest = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Reads the tab details of a provider enquiry: its name, reference number, category, home
   * address and phone number, date and status.
   *
   * @param providerEnquiryKey the enquiry.
   * @return the tab details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderEnquiryTabDetails viewProviderEnquiryTabDetails(
    final ProviderEnquiryKey providerEnquiryKey) throws AppException,
    InformationalException {

    final ProviderEnquiryRegistrationDetails enquiry = toRegistrationDetails(ProviderEnquiryFactory.newInstance().read(
      providerEnquiryKey));
    final ViewProviderEnquiryTabDetails details = new ViewProviderEnquiryTabDetails();

    details.providerEnquiryID = enquiry.providerEnquiryID;
    details.providerName = enquiry.name;
    details.referenceNumber = enquiry.referenceNumber;
    details.primaryCategory = enquiry.providerCategory;
    details.addressString = enquiry.formattedHomeAddressData;
    details.phoneNumberString = phoneString(enquiry.homePhoneCountryCode,
      enquiry.homePhoneAreaCode, enquiry.homePhoneNumber,
      enquiry.homePhoneExtension);
    details.enquiryDate = enquiry.enquiryDate;
    details.enquiryStatus = enquiry.recordStatus;
    // The status is shown only when it is not OPEN. A closed enquiry keeps the OPEN status, so no
    // status is shown for it.
    details.isStatusTobeDisplayed = !EnquiryStatusEntry.OPEN.getCode().equals(
      enquiry.recordStatus);
    return details;
  }

  /**
   * Lists the enquiries of an owner (the current user when none is named) in a status (any
   * status when none is given), with their owners' full names and addresses.
   *
   * @param listProviderEnquiryKey the owner and the status.
   * @return the enquiries, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryViewDetailsList listProviderEnquiryDetails(
    final ListProviderEnquiryKey listProviderEnquiryKey) throws AppException,
    InformationalException {

    return toViewList(enquiriesOf(ownerOrCurrentUser(listProviderEnquiryKey.userName),
      listProviderEnquiryKey.recordStatus));
  }

  /**
   * Lists the enquiries of the current user made within a date range (both ends included).
   *
   * @param autoSearchDateKey the date range.
   * @return the enquiries, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquirySummaryDetailsList listProviderEnquiryWithinDateRange(
    final SearchByDateRangeKey autoSearchDateKey) throws AppException,
    InformationalException {

    // A null or zero end date means now. The start date is passed as given, and only the current
    // user's open enquiries are searched.
    final DateTime end = autoSearchDateKey.endDate == null
      || autoSearchDateKey.endDate.isZero() ? DateTime.getCurrentDateTime()
        : autoSearchDateKey.endDate;
    final List<norvora.provider.impl.ProviderEnquiry> found = new ArrayList<norvora.provider.impl.ProviderEnquiry>();

    for (final norvora.provider.impl.ProviderEnquiry enquiry : providerEnquiryDAO.searchByDateRangeOwnerAndEnquiryStatus(
      TransactionInfo.getProgramUser(), EnquiryStatusEntry.OPEN.getCode(),
      autoSearchDateKey.startDate, end)) {
      found.add(enquiry);
    }
    return toSummaryList(found);
  }

  /**
   * Gives the wizard menu of a provider enquiry: the one the settings name, else the standard
   * one.
   *
   * @return the wizard menu details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WizardMenuDetails getProviderEnquiryWizardMenuDetails()
    throws AppException, InformationalException {

    final WizardMenuDetails details = new WizardMenuDetails();
    final String configured = Configuration.getProperty(kWizardMenuProperty);

    // A missing or empty setting falls back to the standard wizard menu.
    details.wizardMenu = StringHelper.isEmpty(configured) ? kDefaultWizardMenu
      : configured;
    return details;
  }

  /**
   * Reads a provider enquiry with the full name of its owner, whether the current user owns
   * it, and whether it was transferred to a provider.
   *
   * @param providerEnquiryKey the enquiry.
   * @return the details of the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryDetails viewProviderEnquiryDetails(
    final ProviderEnquiryKey providerEnquiryKey) throws AppException,
    InformationalException {

    final ProviderEnquiryDtls dtls = ProviderEnquiryFactory.newInstance().read(
      providerEnquiryKey);
    final ProviderEnquiryDetails details = new ProviderEnquiryDetails();

    details.assign(toRegistrationDetails(dtls));
    details.ownerFullName = ContractManagement.fullName(dtls.ownerName);
    // The owner flag is true only when the current user's name equals the owner name exactly. The
    // skills flag simply repeats it.
    details.isOwnerIndOpt = TransactionInfo.getProgramUser().equals(dtls.ownerName);
    details.userSkillsInd = details.isOwnerIndOpt;
    return details;
  }

  /**
   * Lists the open enquiries of the users the current user supervises, and of the current
   * user, with their owners' full names and addresses.
   *
   * @return the enquiries, latest first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderEnquiryViewDetailsList listProviderEnquiryDetailsForSupervisor()
    throws AppException, InformationalException {

    return toViewList(supervisedEnquiries(EnquiryStatusEntry.OPEN.getCode()));
  }

  /**
   * Copies the values of an enquiry that the user enters.
   *
   * @param dtls the enquiry record.
   * @param details the details entered.
   */
  protected void setValues(final ProviderEnquiryDtls dtls,
    final ProviderEnquiryRegistrationDetails details) {

    // A null name is stored as empty, and a name is trimmed.
    dtls.name = details.name == null ? "" : details.name.trim();
    // The upper-case copy must change with the name. The ENGLISH locale makes the result
    // independent of the server's default locale.
    dtls.nameUpper = dtls.name.toUpperCase(java.util.Locale.ENGLISH);
    dtls.additionalName = details.additionalName;
    dtls.preferredSession = details.preferredSession;
    dtls.reasonForEnquiry = details.reasonForEnquiry;
    dtls.confirmedMeetingDetails = details.confirmedMeetingDetails;
    dtls.attendedMeeting = details.attendedMeeting;
    dtls.obtainedApplicationForm = details.obtainedApplicationForm;
    dtls.scheduledMeeting = details.scheduledMeeting;
    dtls.noOfChildren = details.noOfChildren;
    dtls.availabilityForContact = details.availabilityForContact;
    dtls.additionalInformation = details.additionalInformation;
    dtls.preferredLanguage = details.preferredLanguage;
    dtls.preferredCommunication = details.preferredCommunication;
  }

  /**
   * The registration details of an enquiry, with its addresses, phone numbers, category and
   * type.
   *
   * @param dtls the enquiry record.
   * @return its registration details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderEnquiryRegistrationDetails toRegistrationDetails(
    final ProviderEnquiryDtls dtls) throws AppException, InformationalException {

    final ProviderEnquiryRegistrationDetails details = new ProviderEnquiryRegistrationDetails();

    // Matching fields are copied first; the lines below then overwrite or add the derived ones.
    details.assign(dtls);
    // The count is carried as text, for example 3 becomes "3".
    details.numberOfChildren = String.valueOf(dtls.noOfChildren);
    details.homeAddressData = addressData(dtls.homeAddressID);
    details.workAddressData = addressData(dtls.workAddressID);
    details.formattedHomeAddressData = Provider.formatAddress(details.homeAddressData);
    details.formattedWorkAddressData = Provider.formatAddress(details.workAddressData);

    final PhoneNumberDtls home = phone(dtls.homePhoneNumberID);
    final PhoneNumberDtls work = phone(dtls.workPhoneNumberID);
    final PhoneNumberDtls mobile = phone(dtls.mobilePhoneNumberID);

    details.homePhoneCountryCode = home.phoneCountryCode;
    details.homePhoneAreaCode = home.phoneAreaCode;
    details.homePhoneNumber = home.phoneNumber;
    details.homePhoneExtension = home.phoneExtension;
    details.homePhoneVersionNo = home.versionNo;
    details.workPhoneCountryCode = work.phoneCountryCode;
    details.workPhoneAreaCode = work.phoneAreaCode;
    details.workPhoneNumber = work.phoneNumber;
    details.workPhoneExtension = work.phoneExtension;
    details.workPhoneVersionNo = work.versionNo;
    details.mobilePhoneCountryCode = mobile.phoneCountryCode;
    details.mobilePhoneAreaCode = mobile.phoneAreaCode;
    details.mobilePhoneNumber = mobile.phoneNumber;
    details.mobilePhoneExtension = mobile.phoneExtension;
    details.mobilePhoneVersionNo = mobile.versionNo;

    // A zero period ID means no category was given, and the category and type fields keep what
    // assign copied.
    if (dtls.providerCategoryPeriodID != 0L) {
      final ProviderCategoryPeriod period = providerCategoryPeriodDAO.get(
        dtls.providerCategoryPeriodID);

      details.providerCategory = period.getCategory().getCode();
      details.providerTypeCategory = details.providerCategory;
      details.providerCategoryVersionNo = period.getVersionNo();
      // Only the first type the period lists is taken; the loop stops after one.
      for (final ProviderType providerType : period.getProviderTypes()) {
        details.providerType = providerType.getType();
        details.providerTypeID = providerType.getID();
        details.providerTypeVersionNo = providerType.getVersionNo();
        break;
      }
    }
    details.relatedProviderExist = EnquiryStatusEntry.TRANSFERRED.getCode().equals(
      dtls.recordStatus);
    // For example, name "Ann Lee" and reference "1001" give "Ann Lee - 1001". A name with no
    // reference number is used alone, the same rule as contextDescription.
    details.pageContextDescription = StringHelper.isEmpty(dtls.referenceNumber) ? dtls.name
      : dtls.name + " - " + dtls.referenceNumber;
    return details;
  }

  /**
   * Records an address, or changes the one recorded.
   *
   * @param addressID the address recorded, zero when none.
   * @param addressData the address data; an empty one for no address recorded records nothing.
   * @return the ID of the address.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storeAddress(final long addressID, final String addressData)
    throws AppException, InformationalException {

    // With no address recorded and none given, nothing is inserted and zero is returned, which
    // later reads treat as no address.
    if (addressID == 0L) {
      if (StringHelper.isEmpty(addressData)) {
        return 0L;
      }

      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = addressData;
      AddressFactory.newInstance().insert(addressDtls);
      return addressDtls.addressID;
    }

    final AddressKey key = new AddressKey();

    key.addressID = addressID;

    final AddressDtls addressDtls = AddressFactory.newInstance().read(key);

    // An existing address is always overwritten, even with empty data (null is stored as empty).
    // Clearing an address therefore keeps its record and ID rather than removing it.
    addressDtls.addressData = addressData == null ? "" : addressData;
    AddressFactory.newInstance().modify(key, addressDtls);
    return addressID;
  }

  /**
   * Records a phone number, or changes the one recorded.
   *
   * @param phoneNumberID the phone number recorded, zero when none.
   * @param countryCode the country code.
   * @param areaCode the area code.
   * @param number the number; an empty one for no phone number recorded records nothing.
   * @param extension the extension.
   * @return the ID of the phone number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storePhone(final long phoneNumberID, final String countryCode,
    final String areaCode, final String number, final String extension)
    throws AppException, InformationalException {

    // With no phone number recorded and no number given, nothing is inserted and zero means none.
    // Once a phone number is recorded, its record is kept and overwritten even when all parts are
    // empty.
    if (phoneNumberID == 0L && StringHelper.isEmpty(number)) {
      return 0L;
    }

    final PhoneNumberDtls phoneNumberDtls;

    if (phoneNumberID == 0L) {
      phoneNumberDtls = new PhoneNumberDtls();
    } else {
      final PhoneNumberKey key = new PhoneNumberKey();

      key.phoneNumberID = phoneNumberID;
      phoneNumberDtls = PhoneNumberFactory.newInstance().read(key);
    }
    phoneNumberDtls.phoneCountryCode = countryCode;
    phoneNumberDtls.phoneAreaCode = areaCode;
    phoneNumberDtls.phoneNumber = number;
    phoneNumberDtls.phoneExtension = extension;
    if (phoneNumberID == 0L) {
      PhoneNumberFactory.newInstance().insert(phoneNumberDtls);
      return phoneNumberDtls.phoneNumberID;
    }

    final PhoneNumberKey key = new PhoneNumberKey();

    key.phoneNumberID = phoneNumberID;
    PhoneNumberFactory.newInstance().modify(key, phoneNumberDtls);
    return phoneNumberID;
  }

  /**
   * Records the category and type an enquiry is about, or changes the ones recorded.
   *
   * @param categoryPeriodID the category period recorded, zero when none.
   * @param category the category code; an empty one records nothing new.
   * @param type the type code, may be empty.
   * @return the ID of the category period.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storeCategory(final long categoryPeriodID, final String category,
    final String type) throws AppException, InformationalException {

    // With no category, the recorded period and its types are left as they are even when a type is
    // given. For an enquiry without a period, the return is zero.
    if (StringHelper.isEmpty(category)) {
      return categoryPeriodID;
    }

    final ProviderCategoryPeriod period;

    if (categoryPeriodID == 0L) {
      // A new period is primary, starts today and has no end (zero end date).
      period = providerCategoryPeriodDAO.newInstance();
      period.setCategory(CPMProviderCategoryNameEntry.get(category));
      period.setPrimary(true);
      period.setDateRange(new DateRange(Date.getCurrentDate(), Date.kZeroDate));
      period.setComments("");
      period.insert();
    } else {
      period = providerCategoryPeriodDAO.get(categoryPeriodID);
      // The existing period is changed in place, using the version number just read.
      period.setCategory(CPMProviderCategoryNameEntry.get(category));
      period.modify(period.getVersionNo());
    }

    // Every existing type that differs from the one given is cancelled, and a new one is inserted
    // only when no existing type matches. With types A and B and type "B", A is cancelled and
    // nothing is inserted. With type "C", both are cancelled and C is inserted. With an empty
    // type, both are cancelled and nothing is inserted, because typeFound starts true.
    boolean typeFound = StringHelper.isEmpty(type);

    for (final ProviderType providerType : period.getProviderTypes()) {
      if (providerType.getType().equals(type)) {
        typeFound = true;
      } else {
        providerType.cancel(providerType.getVersionNo());
      }
    }
    if (!typeFound) {
      final ProviderType providerType = providerTypeDAO.newInstance();

      providerType.setProviderCategoryPeriod(period);
      providerType.setType(type);
      providerType.insert();
    }
    return period.getID();
  }

  /**
   * Fails when an enquiry is closed or transferred.
   *
   * @param dtls the enquiry record.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the enquiry is not open.
   */
  protected void validateOpen(final ProviderEnquiryDtls dtls) throws AppException,
    InformationalException {

    // The enquiry must be both in the OPEN status and without an end date. Closing leaves the
    // status OPEN, so the end date is what stops a closed enquiry. A null end date is taken as no
    // end date.
    if (!EnquiryStatusEntry.OPEN.getCode().equals(dtls.recordStatus)
      || dtls.endDate != null && !dtls.endDate.isZero()) {
      ValidationHelper.addValidationError(
        PROVIDERENQUIRYExceptionCreator.ERR_PROVIDERENQUIRY_XRV_NOT_OPEN(
          dtls.referenceNumber));
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * The enquiries that match search criteria.
   *
   * @param key the search criteria.
   * @return the enquiries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<norvora.provider.impl.ProviderEnquiry> search(
    final SearchProviderEnquiryKey key) throws AppException,
    InformationalException {

    final List<norvora.provider.impl.ProviderEnquiry> found = new ArrayList<norvora.provider.impl.ProviderEnquiry>();

    // Only the reference number and name go to the DAO, and each only when its flag is set. Street
    // and city are filtered here instead, as an upper-case substring match on the formatted home
    // address. For example, "main st" matches "12 MAIN STREET". A flag set with an empty criterion
    // filters nothing.
    for (final norvora.provider.impl.ProviderEnquiry enquiry : providerEnquiryDAO.searchBy(
      key.searchByReferenceNumber ? key.referenceNumber : "",
      key.searchByName ? key.name : "", "", "", false, false, false, false, "",
      "", "")) {
      // The home address is read only when a street or city filter is on, which saves one address
      // read per enquiry otherwise.
      if (key.searchByStreet1 || key.searchByCity) {
        final String address = upper(Provider.formatAddress(addressData(
          enquiry.getHomeAddressID())));

        if (key.searchByStreet1 && !StringHelper.isEmpty(key.street1)
          && !address.contains(upper(key.street1).trim())) {
          continue;
        }
        if (key.searchByCity && !StringHelper.isEmpty(key.city)
          && !address.contains(upper(key.city).trim())) {
          continue;
        }
      }
      found.add(enquiry);
    }
    return found;
  }

  /**
   * The enquiries of an owner in a status.
   *
   * @param owner the owner's user name.
   * @param status the status code; any status when empty.
   * @return the enquiries.
   */
  protected List<norvora.provider.impl.ProviderEnquiry> enquiriesOf(
    final String owner, final String status) {

    final List<norvora.provider.impl.ProviderEnquiry> found = new ArrayList<norvora.provider.impl.ProviderEnquiry>();

    // Only the owner goes to the DAO. The status is filtered here, and an empty status keeps all.
    for (final norvora.provider.impl.ProviderEnquiry enquiry : providerEnquiryDAO.searchBy(
      "", "", "", "", false, false, false, false, owner, "", "")) {
      if (StringHelper.isEmpty(status)
        || status.equals(enquiry.getLifecycleState().getCode())) {
        found.add(enquiry);
      }
    }
    return found;
  }

  /**
   * The enquiries in a status of the current user and of the users the current user
   * supervises.
   *
   * @param status the status code.
   * @return the enquiries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<norvora.provider.impl.ProviderEnquiry> supervisedEnquiries(
    final String status) throws AppException, InformationalException {

    // A LinkedHashSet keeps the current user first and lists each owner once, even if the
    // subordinate list names the current user. Without it the same enquiries would be collected
    // twice.
    final Set<String> owners = new LinkedHashSet<String>();
    final UsersKey usersKey = new UsersKey();

    usersKey.userName = TransactionInfo.getProgramUser();
    owners.add(usersKey.userName);
    for (final UserNameDetails subordinate : new MaintainAdminConcernRole().listSubordinateUser(
      usersKey).detailsList) {
      owners.add(subordinate.userName);
    }

    final List<norvora.provider.impl.ProviderEnquiry> found = new ArrayList<norvora.provider.impl.ProviderEnquiry>();

    for (final String owner : owners) {
      for (final norvora.provider.impl.ProviderEnquiry enquiry : enquiriesOf(owner,
        status)) {
        // Enquiries with an end date are dropped whatever status was asked for. Closed enquiries
        // keep the OPEN status, so asking for OPEN would otherwise bring them in.
        if (enquiry.getEndDate().isZero()) {
          found.add(enquiry);
        }
      }
    }
    return found;
  }

  /**
   * The summaries of enquiries, latest first.
   *
   * @param enquiries the enquiries.
   * @return the summaries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderEnquirySummaryDetailsList toSummaryList(
    final Collection<norvora.provider.impl.ProviderEnquiry> enquiries)
    throws AppException, InformationalException {

    final ProviderEnquirySummaryDetailsList result = new ProviderEnquirySummaryDetailsList();

    for (final norvora.provider.impl.ProviderEnquiry enquiry : latestFirst(enquiries)) {
      final ProviderEnquirySummaryDetails summary = new ProviderEnquirySummaryDetails();
      final String address = addressData(enquiry.getHomeAddressID());

      summary.providerEnquiryID = enquiry.getID();
      summary.name = enquiry.getName();
      summary.referenceNumber = enquiry.getReferenceNumber();
      summary.enquiryDate = enquiry.getEnquiryDate();
      summary.statusCode = enquiry.getLifecycleState().getCode();
      summary.owner = enquiry.getOwnerName();
      // The street field holds the whole formatted home address, not just its first line.
      summary.street1 = Provider.formatAddress(address);
      summary.city = city(address);
      result.enquriySummaryDetails.addRef(summary);
    }
    return result;
  }

  /**
   * The view details of enquiries, latest first.
   *
   * @param enquiries the enquiries.
   * @return the view details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderEnquiryViewDetailsList toViewList(
    final Collection<norvora.provider.impl.ProviderEnquiry> enquiries)
    throws AppException, InformationalException {

    final ProviderEnquiryViewDetailsList result = new ProviderEnquiryViewDetailsList();

    for (final norvora.provider.impl.ProviderEnquiry enquiry : latestFirst(enquiries)) {
      final ProviderEnquiryViewDetails details = new ProviderEnquiryViewDetails();
      final String address = addressData(enquiry.getHomeAddressID());
      final ProviderCategoryPeriod period = enquiry.getProviderCategoryPeriod();

      details.providerEnquiryID = enquiry.getID();
      details.name = enquiry.getName();
      details.referenceNumber = enquiry.getReferenceNumber();
      details.enquiryDate = enquiry.getEnquiryDate();
      details.statusCode = enquiry.getLifecycleState().getCode();
      details.owner = enquiry.getOwnerName();
      details.ownerFullName = ContractManagement.fullName(enquiry.getOwnerName());
      details.versionNo = enquiry.getVersionNo();
      details.relatedProviderExist = EnquiryStatusEntry.TRANSFERRED.equals(
        enquiry.getLifecycleState());
      details.addressStringOpt = Provider.formatAddress(address);
      details.street1 = details.addressStringOpt;
      details.city = city(address);
      // An enquiry without a category has no period, and its category and type version numbers are
      // left unset.
      if (period != null) {
        details.categoryVersionNo = period.getVersionNo();
        // Only the first type's version number is taken.
        for (final ProviderType providerType : period.getProviderTypes()) {
          details.typeVersionNo = providerType.getVersionNo();
          break;
        }
      }
      result.providerEnquiryViewDetails.addRef(details);
    }
    return result;
  }

  /**
   * Enquiries, latest first.
   *
   * @param enquiries the enquiries.
   * @return the sorted enquiries.
   */
  protected List<norvora.provider.impl.ProviderEnquiry> latestFirst(
    final Collection<norvora.provider.impl.ProviderEnquiry> enquiries) {

    // Passing through a LinkedHashSet drops duplicates, as judged by the enquiries' equals, before
    // sorting. Newer enquiry dates come first. On the same date the higher ID comes first, so the
    // order is fully fixed: with IDs 5 and 7 on one date, 7 comes before 5.
    final List<norvora.provider.impl.ProviderEnquiry> sorted = new ArrayList<norvora.provider.impl.ProviderEnquiry>(
      new LinkedHashSet<norvora.provider.impl.ProviderEnquiry>(enquiries));

    Collections.sort(sorted, new Comparator<norvora.provider.impl.ProviderEnquiry>() {
      @Override
      public int compare(final norvora.provider.impl.ProviderEnquiry first,
        final norvora.provider.impl.ProviderEnquiry second) {

        final int byDate = second.getEnquiryDate().compareTo(first.getEnquiryDate());

        return byDate != 0 ? byDate : second.getID().compareTo(first.getID());
      }
    });
    return sorted;
  }

  /**
   * The address data of an address.
   *
   * @param addressID the address, zero when none.
   * @return its data, empty when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String addressData(final long addressID) throws AppException,
    InformationalException {

    // A zero ID means no address, and empty text is returned without a read.
    if (addressID == 0L) {
      return "";
    }

    final AddressKey key = new AddressKey();

    key.addressID = addressID;
    return AddressFactory.newInstance().read(key).addressData;
  }

  /**
   * The city of an address.
   *
   * @param addressData the address data.
   * @return the city, empty when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String city(final String addressData) throws AppException,
    InformationalException {

    // Empty address data gives an empty city without calling the address factory.
    if (StringHelper.isEmpty(addressData)) {
      return "";
    }

    final OtherAddressData otherAddressData = new OtherAddressData();

    otherAddressData.addressData = addressData;
    return AddressFactory.newInstance().getCity(otherAddressData).addressElementString;
  }

  /**
   * A phone number.
   *
   * @param phoneNumberID the phone number, zero when none.
   * @return its details, empty when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PhoneNumberDtls phone(final long phoneNumberID) throws AppException,
    InformationalException {

    // A zero ID means no phone number, and a fresh record is returned without a read.
    if (phoneNumberID == 0L) {
      return new PhoneNumberDtls();
    }

    final PhoneNumberKey key = new PhoneNumberKey();

    key.phoneNumberID = phoneNumberID;
    return PhoneNumberFactory.newInstance().read(key);
  }

  /**
   * A phone number as text, for example "+1 (555) 1234 x 12".
   *
   * @param countryCode the country code.
   * @param areaCode the area code.
   * @param number the number.
   * @param extension the extension.
   * @return the phone number as text, empty when there is no number.
   */
  protected String phoneString(final String countryCode, final String areaCode,
    final String number, final String extension) {

    // Without a number the result is empty, even if other parts are given. Each part is trimmed,
    // and empty parts are left out: area code "555", number "1234" and nothing else give "(555)
    // 1234".
    if (StringHelper.isEmpty(number)) {
      return "";
    }

    final StringBuilder text = new StringBuilder();

    if (!StringHelper.isEmpty(countryCode)) {
      text.append('+').append(countryCode.trim()).append(' ');
    }
    if (!StringHelper.isEmpty(areaCode)) {
      text.append('(').append(areaCode.trim()).append(") ");
    }
    text.append(number.trim());
    if (!StringHelper.isEmpty(extension)) {
      text.append(" x ").append(extension.trim());
    }
    return text.toString();
  }

  /**
   * The context description of an enquiry: its name and reference number.
   *
   * @param enquiry the enquiry.
   * @return the context description.
   */
  protected String contextDescription(final norvora.provider.impl.ProviderEnquiry enquiry) {

    return StringHelper.isEmpty(enquiry.getReferenceNumber()) ? enquiry.getName()
      : enquiry.getName() + " - " + enquiry.getReferenceNumber();
  }

  /**
   * The owner named, else the current user.
   *
   * @param userName the owner named, may be empty.
   * @return the owner.
   */
  protected String ownerOrCurrentUser(final String userName) {

    return StringHelper.isEmpty(userName) ? TransactionInfo.getProgramUser() : userName;
  }

  /**
   * The key of an enquiry.
   *
   * @param providerEnquiryID the enquiry.
   * @return its key.
   */
  protected ProviderEnquiryKey enquiryKey(final long providerEnquiryID) {

    final ProviderEnquiryKey key = new ProviderEnquiryKey();

    key.providerEnquiryID = providerEnquiryID;
    return key;
  }

  /**
   * A text in upper case; null is taken as empty.
   *
   * @param text the text.
   * @return the text in upper case.
   */
  protected String upper(final String text) {

    // The ENGLISH locale keeps matching the same whatever the server's default locale.
    return text == null ? "" : text.toUpperCase(java.util.Locale.ENGLISH);
  }
}
