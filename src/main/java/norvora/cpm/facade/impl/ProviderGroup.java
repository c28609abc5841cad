package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.core.facade.struct.CaseMenuData;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyProviderGroupDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateDetailsList;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderGroupSummaryDetails;
import norvora.cpm.facade.struct.ProviderGroupSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderGroupSummaryVersionDetails;
import norvora.cpm.facade.struct.ProviderGroupSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderGroupTabDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderGroupSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderGroupVersionDetails;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.sl.entity.struct.CancelProviderGroupDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupEnrollmentReferenceKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchProviderGroupKey;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderGroupReferenceNumberGenerator;
import norvora.provider.impl.ProviderGroupStatusEntry;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;

/**
 * The facade of provider groups: enrolling a group (its concern role, address, phone number and
 * bank account), changing, viewing, closing and reopening it, listing and searching groups and
 * the groups of a provider, and the group's context description, home tab, wizard menu and
 * warnings.
 */
public abstract class ProviderGroup extends norvora.cpm.facade.base.ProviderGroup {

  /**
   * The setting naming the enrollment wizard menu of provider groups.
   */
  public static final String kWizardMenuProperty = "norvora.providergroup.wizardmenu";

  /**
   * The standard enrollment wizard menu of provider groups.
   */
  protected static final String kDefaultWizardMenu = "ProviderGroupEnrollmentWizard.properties";

  /**
   * The group name is missing.
   */
  protected static final CatEntry kNameEmpty = new CatEntry("PROVIDERGROUP",
    "ERR_PROVIDERGROUP_FV_NAME_EMPTY", "The provider group name must be entered.");

  /**
   * A closed group cannot be changed.
   */
  protected static final CatEntry kClosedCannotUpdate = new CatEntry("PROVIDERGROUP",
    "ERR_PROVIDERGROUP_XRV_CLOSED_CANNOT_UPDATE",
    "The provider group %1$s is closed; its details cannot be changed.");

  /**
   * A group that is already closed cannot be closed.
   */
  protected static final CatEntry kAlreadyClosed = new CatEntry("PROVIDERGROUP",
    "ERR_PROVIDERGROUP_XRV_ALREADY_CLOSED", "The provider group %1$s is already closed.");

  /**
   * Only a closed group can be reopened.
   */
  protected static final CatEntry kNotClosed = new CatEntry("PROVIDERGROUP",
    "ERR_PROVIDERGROUP_XRV_NOT_CLOSED",
    "The provider group %1$s is not closed, so it cannot be reopened.");

  /**
   * Warning: the group is closed.
   */
  protected static final CatEntry kInfClosed = new CatEntry("PROVIDERGROUP",
    "INF_PROVIDERGROUP_CLOSED", "The provider group %1$s is closed.");

  /**
   * Warning: the group has no active members.
   */
  protected static final CatEntry kInfNoMembers = new CatEntry("PROVIDERGROUP",
    "INF_PROVIDERGROUP_NO_ACTIVE_MEMBERS",
    "The provider group %1$s has no active member providers.");

  /**
   * Warning: the group has no live contract.
   */
  protected static final CatEntry kInfNoContract = new CatEntry("PROVIDERGROUP",
    "INF_PROVIDERGROUP_NO_LIVE_CONTRACT", "The provider group %1$s has no live contract.");

  /**
   * Reads and creates the provider groups.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Reads the associations of providers with groups.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Generates the reference numbers of new provider groups.
   */
  @Inject
  protected ProviderGroupReferenceNumberGenerator referenceNumberGenerator;

  /**
   * Fills the injected fields.
   */
  public ProviderGroup() {

    // The constructor fills the @Inject fields from the shared injector, so an instance created
    // with it has its DAOs and generator. Without this call they stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Enrolls a provider group: the group, its concern role with a new reference number, its
   * business address, phone number and bank account when given, and the enrolling user as its
   * owner.
   *
   * @param details the enrollment details.
   * @return the ID and reference number of the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupEnrollmentReferenceKey enrollProviderGroup(
    final ProviderGroupEnrollmentDetails details) throws AppException,
    InformationalException {

    // The check runs on the untrimmed name, and the stored name is trimmed afterwards.
    if (StringHelper.isEmpty(details.name)) {
      ValidationHelper.addValidationError(new AppException(kNameEmpty));
    }
    // Errors are gathered, then thrown together here. A nameless group is therefore never
    // inserted, and the trim below never runs on a missing name.
    ValidationHelper.failIfErrorsExist();

    // The group is inserted before its concern role is built, because its generated ID becomes the
    // concern role ID. Group and concern role always share one ID, and later reads find the
    // concern role by the group ID.
    final norvora.provider.impl.ProviderGroup group = providerGroupDAO.newInstance();

    group.setName(details.name.trim());
    group.setPaymentFrequency(details.paymentFrequency);
    group.setMethodOfPayment(details.methodOfPayment);
    group.setCurrencyType(details.currencyType);
    group.insert();

    final long groupID = group.getID();
    final Date today = Date.getCurrentDate();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    concernRoleDtls.concernRoleID = groupID;
    concernRoleDtls.concernRoleName = details.name.trim();
    concernRoleDtls.concernRoleType = CONCERNROLETYPE.PROVIDERGROUP;
    concernRoleDtls.primaryAlternateID = referenceNumberGenerator.generateReferenceNumber();
    concernRoleDtls.prefCommMethod = details.prefCommMethod;
    concernRoleDtls.preferredLanguage = details.prefLanguage;
    concernRoleDtls.registrationDate = today;
    concernRoleDtls.startDate = today;
    concernRoleDtls.statusCode = CONCERNROLESTATUSEntry.CURRENT.getCode();
    concernRoleDtls.primaryAddressID = Provider.insertAddress(groupID, details.addressData,
      Date.kZeroDate);
    concernRoleDtls.primaryPhoneNumberID = Provider.insertPhoneNumber(groupID,
      details.phoneCountryCode, details.phoneAreaCode, details.phoneNumber,
      details.phoneExtension);
    concernRoleDtls.primaryBankAccountID = Provider.insertBankAccount(details.bankAccountName,
      details.bankAccountNumber, details.bankSortCode, details.bankAccountType);
    // The concern role is inserted only after the address, phone number and bank account exist,
    // since it stores their IDs as its primary ones.
    ConcernRoleFactory.newInstance().insert(concernRoleDtls);
    // The enrolling user becomes owner. The owned-group lists, the edit indicator and the skills
    // indicator all compare the owner with the current user.
    Provider.makeCurrentUserOwner(groupID);

    final ProviderGroupEnrollmentReferenceKey key = new ProviderGroupEnrollmentReferenceKey();

    key.concernRoleID = groupID;
    // The returned reference number is the one just stored on the concern role.
    key.referenceNumber = concernRoleDtls.primaryAlternateID;
    key.msg = "";
    return key;
  }

  /**
   * Lists the provider groups that the current user owns.
   *
   * @return the groups, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ProviderGroupSummaryDetailsList listProviderGroupsForResourceManager()
    throws AppException, InformationalException {

    return summaryList(ownedGroups());
  }

  /**
   * Changes a provider group that is not closed: its name, payment settings and preferred
   * communication method and language.
   *
   * @param modifyDetails the new details, with the version number read.
   * @return the key of the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupKey modifyProviderGroup(
    final ModifyProviderGroupDetails modifyDetails) throws AppException,
    InformationalException {

    // readGroup fails on an unknown ID before any validation or write.
    final norvora.provider.impl.ProviderGroup group = readGroup(modifyDetails.concernRoleID);

    // Both the closed check and the name check are recorded before failing, so one call can report
    // both errors.
    if (ProviderGroupStatusEntry.CLOSED.equals(group.getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(kClosedCannotUpdate).arg(
        group.getName()));
    }
    if (StringHelper.isEmpty(modifyDetails.name)) {
      ValidationHelper.addValidationError(new AppException(kNameEmpty));
    }
    ValidationHelper.failIfErrorsExist();

    group.setName(modifyDetails.name.trim());
    group.setPaymentFrequency(modifyDetails.paymentFrequency);
    group.setMethodOfPayment(modifyDetails.methodOfPayment);
    group.setCurrencyType(modifyDetails.currencyType);
    // The version number the caller read is handed to the group's modify.
    group.modify(modifyDetails.versionNo);

    // The concern role name is kept the same as the group name, trimmed the same way. The concern
    // role is read fresh before it is modified.
    final ConcernRoleKey concernRoleKey = Provider.concernRoleKey(group.getID());
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      concernRoleKey);

    concernRoleDtls.concernRoleName = modifyDetails.name.trim();
    concernRoleDtls.prefCommMethod = modifyDetails.prefCommMethod;
    concernRoleDtls.preferredLanguage = modifyDetails.prefLanguage;
    ConcernRoleFactory.newInstance().modify(concernRoleKey, concernRoleDtls);
    return groupKey(group.getID());
  }

  /**
   * Reads a provider group with its address, phone number and member providers.
   *
   * @param providerGroupKey the key of the group.
   * @return the details of the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderGroupDetails viewProviderGroup(
    final ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException {

    // The shared details are read first and copied. The members are then listed in the shorter
    // associate form, sorted by start date and ID.
    final ViewProviderGroupVersionDetails version = viewProviderGroupDetails(
      providerGroupKey);
    final ViewProviderGroupDetails details = new ViewProviderGroupDetails();

    details.concernRoleID = version.concernRoleID;
    details.referenceNumber = version.referenceNumber;
    details.providerName = version.providerName;
    details.comments = version.comments;
    details.paymentFrequency = version.paymentFrequency;
    details.methodOfPayment = version.methodOfPayment;
    details.currencyType = version.currencyType;
    details.prefCommMethod = version.prefCommMethod;
    details.prefLanguage = version.prefLanguage;
    details.enrollmentDate = version.enrollmentDate;
    details.endDate = version.endDate;
    details.addressData = version.addressData;
    details.phoneType = version.phoneType;
    details.phoneCountryCode = version.phoneCountryCode;
    details.phoneAreaCode = version.phoneAreaCode;
    details.phoneNumber = version.phoneNumber;
    details.phoneExtension = version.phoneExtension;
    details.formattedAddressData = version.formattedAddressData;
    details.recordStatus = version.recordStatus;
    details.pageContextDescription = version.pageContextDescription;
    details.versionNo = version.versionNo;
    details.methodOfPaymentString = version.methodOfPaymentString;
    for (final ProviderGroupAssociate associate : sortedAssociates(
      readGroup(providerGroupKey.providerGroupConcernRoleID))) {
      // The members are sorted by start date, then ID.
      details.providerDetailsList.groupAssociateDetails.addRef(associateDetails(associate));
    }
    return details;
  }

  /**
   * Closes a provider group that is not closed.
   *
   * @param keyVersionDetails the ID of the group and the version number read.
   * @return the key of the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupKey closeProviderGroup(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    // Status validation and the write both happen in changeStatus, and the key returned is built
    // from the ID given.
    changeStatus(keyVersionDetails, ProviderGroupStatusEntry.CLOSED);
    return groupKey(keyVersionDetails.id);
  }

  /**
   * Reopens a closed provider group: it is active again.
   *
   * @param keyVersionDetails the ID of the group and the version number read.
   * @return the key of the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupKey reopenProviderGroup(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    // ACTIVE is the target status, and changeStatus rejects it unless the group is currently
    // closed.
    changeStatus(keyVersionDetails, ProviderGroupStatusEntry.ACTIVE);
    return groupKey(keyVersionDetails.id);
  }

  /**
   * Lists the associations of a provider with provider groups.
   *
   * @param providerKey the provider.
   * @return the associations, by start date.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupAssociateDetailsList listProviderGroupsForProvider(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final ProviderGroupAssociateDetailsList list = new ProviderGroupAssociateDetailsList();

    for (final ProviderGroupAssociate associate : providerAssociates(providerKey)) {
      final ProviderGroupAssociateDetails details = associateDetails(associate);

      // For a provider, the list names the groups rather than the provider.
      details.concernRoleID = associate.getProviderGroup().getID();
      details.name = associate.getProviderGroup().getName();
      list.groupAssociateDetails.addRef(details);
    }
    return list;
  }

  /**
   * Searches provider groups by name, reference number, first address line and city.
   *
   * @param searchProviderGroupKey the search criteria.
   * @return the groups found, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupSummaryDetailsList searchAllProviderGroup(
    final SearchProviderGroupKey searchProviderGroupKey) throws AppException,
    InformationalException {

    // Whatever order the search returns, summaryList re-sorts the groups by name.
    return summaryList(providerGroupDAO.searchBy(searchProviderGroupKey.name,
      searchProviderGroupKey.referenceNumber, searchProviderGroupKey.street1,
      searchProviderGroupKey.city));
  }

  /**
   * Reads the name and reference number of a provider group.
   *
   * @param providerGroupKey the key of the group.
   * @return the summary, with the page context description.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderGroupSummaryDetails readProviderGroupSummaryDetails(
    final ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderGroup group = readGroup(
      providerGroupKey.providerGroupConcernRoleID);
    final ViewProviderGroupSummaryDetails details = new ViewProviderGroupSummaryDetails();

    details.details.concernRoleID = group.getID();
    details.details.providerGroupName = group.getName();
    details.details.referenceNumber = group.getPrimaryAlternateID();
    details.pageContextDescription = contextDescription(group);
    return details;
  }

  /**
   * Lists the provider groups whose owner the current user supervises.
   *
   * @return the groups, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ProviderGroupSummaryDetailsList listProviderGroupsForResourceManagerSupervisor()
    throws AppException, InformationalException {

    return summaryList(supervisedGroups());
  }

  /**
   * Gives the context description of a provider group: its name and reference number, and
   * whether it is closed.
   *
   * @param providerGroupKey the key of the group.
   * @return the menu data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public CaseMenuData viewProviderGroupMenuContextDescription(
    final ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderGroup group = readGroup(
      providerGroupKey.providerGroupConcernRoleID);
    final CaseMenuData data = new CaseMenuData();

    // A closed group's description gets " - " and the closed status description appended. Other
    // statuses show the plain description.
    data.menuData = ProviderGroupStatusEntry.CLOSED.equals(group.getLifecycleState())
      ? contextDescription(group) + " - " + CodeTable.getOneItem(
        ProviderGroupStatusEntry.TABLENAME, ProviderGroupStatusEntry.CLOSED.getCode())
      : contextDescription(group);
    return data;
  }

  /**
   * Gives the details of the home tab of a provider group: name, reference, enrollment date,
   * address, phone number, status and number of live contracts.
   *
   * @param providerGroupKey the key of the group.
   * @return the tab details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupTabDetails viewProviderGroupTabDetails(
    final ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderGroup group = readGroup(
      providerGroupKey.providerGroupConcernRoleID);
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      Provider.concernRoleKey(group.getID()));
    final ProviderGroupTabDetails details = new ProviderGroupTabDetails();

    details.providerGroupConcernRoleID = group.getID();
    details.providerGroupName = group.getName();
    details.referenceNumber = concernRoleDtls.primaryAlternateID;
    details.enrollmentDate = concernRoleDtls.registrationDate;
    details.status = group.getLifecycleState().getCode();
    details.addressData = Provider.formatAddress(addressData(concernRoleDtls.primaryAddressID));
    final PhoneNumberDtls phone = phone(concernRoleDtls.primaryPhoneNumberID);

    details.phoneCountryCode = phone.phoneCountryCode;
    details.phoneAreaCode = phone.phoneAreaCode;
    details.phoneNumber = phone.phoneNumber;
    details.phoneExtension = phone.phoneExtension;
    // The count covers the group's LIVE contracts only.
    details.noOfContracts = liveContracts(group);
    details.providerGroupTabDetails = contextDescription(group);
    return details;
  }

  /**
   * Reads a provider group with its address, phone number, status indicators and member
   * providers.
   *
   * @param providerGroupKey the key of the group.
   * @return the details of the group.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderGroupVersionDetails viewProviderGroupDetails(
    final ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderGroup group = readGroup(
      providerGroupKey.providerGroupConcernRoleID);
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      Provider.concernRoleKey(group.getID()));
    final ViewProviderGroupVersionDetails details = new ViewProviderGroupVersionDetails();

    details.concernRoleID = group.getID();
    details.referenceNumber = concernRoleDtls.primaryAlternateID;
    details.providerName = group.getName();
    details.paymentFrequency = group.getPaymentFrequency();
    details.methodOfPayment = group.getMethodOfPayment();
    details.methodOfPaymentString = String.valueOf(group.getMethodOfPayment());
    // A missing currency type yields an empty code instead of failing on getCode.
    details.currencyType = group.getCurrencyType() == null ? ""
      : group.getCurrencyType().getCode();
    details.prefCommMethod = concernRoleDtls.prefCommMethod;
    details.prefLanguage = concernRoleDtls.preferredLanguage;
    details.enrollmentDate = concernRoleDtls.registrationDate;
    details.endDate = group.getEndDate();
    details.recordStatus = group.getLifecycleState().getCode();
    // Open and closed are set independently, so a status that is neither ACTIVE nor CLOSED leaves
    // both false.
    details.openStatusInd = ProviderGroupStatusEntry.ACTIVE.equals(group.getLifecycleState());
    details.closedStatusInd = ProviderGroupStatusEntry.CLOSED.equals(
      group.getLifecycleState());
    // The owner of the group may manage the skills of its users.
    details.userSkillsInd = TransactionInfo.getProgramUser().equals(Provider.ownerOf(
      group.getID()));
    details.versionNo = group.getVersionNo();
    details.pageContextDescription = contextDescription(group);
    // The formatted address is derived from the same raw data. Both are empty when there is no
    // primary address.
    details.addressData = addressData(concernRoleDtls.primaryAddressID);
    details.formattedAddressData = Provider.formatAddress(details.addressData);
    final PhoneNumberDtls phone = phone(concernRoleDtls.primaryPhoneNumberID);

    details.phoneCountryCode = phone.phoneCountryCode;
    details.phoneAreaCode = phone.phoneAreaCode;
    details.phoneNumber = phone.phoneNumber;
    details.phoneExtension = phone.phoneExtension;
    // Members use the full association details, in start date order with ID as the tie-break.
    for (final ProviderGroupAssociate associate : sortedAssociates(group)) {
      details.providerGroupAssociationSummaryDetailsList.providerGroupAssociateSummaryDetails.addRef(
        informationDetails(associate));
    }
    return details;
  }

  /**
   * Lists the provider groups that the current user owns, with their version numbers and
   * whether the user may change them.
   *
   * @return the groups, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupSummaryVersionDetailsList listProviderGroupDetailsForResourceManager()
    throws AppException, InformationalException {

    return versionList(ownedGroups());
  }

  /**
   * Lists the associations of a provider with provider groups.
   *
   * @param providerKey the provider.
   * @return the associations, by start date.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupAssociateSummaryDetailsList listProviderGroupAssociateDetailsForProvider(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final ProviderGroupAssociateSummaryDetailsList list = new ProviderGroupAssociateSummaryDetailsList();

    for (final ProviderGroupAssociate associate : providerAssociates(providerKey)) {
      final ProviderGroupAssociateSummaryDetails details = new ProviderGroupAssociateSummaryDetails();

      // The summary takes every field of the full association details.
      details.assign(informationDetails(associate));
      list.providerGroupAssociateSummaryDetails.addRef(details);
    }
    return list;
  }

  /**
   * Gives the enrollment wizard menu of provider groups: the one the settings name, else the
   * standard one.
   *
   * @return the wizard menu details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WizardMenuDetails getProviderGroupWizardMenuDetails() throws AppException,
    InformationalException {

    final WizardMenuDetails details = new WizardMenuDetails();
    final String configured = Configuration.getProperty(kWizardMenuProperty);

    // A missing or empty setting falls back to the standard wizard menu.
    details.wizardMenu = StringHelper.isEmpty(configured) ? kDefaultWizardMenu : configured;
    return details;
  }

  /**
   * Gives the warnings about a provider group: that it is closed, that it has no active member
   * providers, and that it has no live contract.
   *
   * @param providerGroupKey the key of the group.
   * @return the warnings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList getProviderGroupInformationals(
    final ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderGroup group = readGroup(
      providerGroupKey.providerGroupConcernRoleID);
    final List<AppException> warnings = new ArrayList<AppException>();

    if (ProviderGroupStatusEntry.CLOSED.equals(group.getLifecycleState())) {
      warnings.add(new AppException(kInfClosed).arg(group.getName()));
    }
    // The warning is raised only when no association is both NORMAL and in force today. A group
    // with no associations at all also gets it. The |= walks every association without stopping
    // early.
    boolean activeMember = false;
    final Date today = Date.getCurrentDate();

    for (final ProviderGroupAssociate associate : group.getProviderGroupAssociates()) {
      activeMember |= RECORDSTATUSEntry.NORMAL.equals(associate.getLifecycleState())
        && associate.getDateRange().contains(today);
    }
    if (!activeMember) {
      warnings.add(new AppException(kInfNoMembers).arg(group.getName()));
    }
    // Only LIVE contracts count, so a group whose contracts are all in other states still gets
    // this warning.
    if (liveContracts(group) == 0) {
      warnings.add(new AppException(kInfNoContract).arg(group.getName()));
    }
    // With no warnings this returns an empty message list.
    return Provider.toInformationalMessageList(warnings);
  }

  /**
   * Lists the provider groups whose owner the current user supervises, with their version
   * numbers and whether the user may change them.
   *
   * @return the groups, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupSummaryVersionDetailsList listProviderGroupDetailsForResourceManagerSupervisor()
    throws AppException, InformationalException {

    return versionList(supervisedGroups());
  }

  /**
   * Reads a provider group, failing with "not found" when there is none with the ID.
   *
   * @param providerGroupID the ID of the group.
   * @return the group.
   */
  protected norvora.provider.impl.ProviderGroup readGroup(final long providerGroupID) {

    final norvora.provider.impl.ProviderGroup group = providerGroupDAO.get(providerGroupID);

    // Reading a field loads the record, so a missing one is reported here.
    group.getLifecycleState();
    return group;
  }

  /**
   * Moves a provider group to a status: closing needs a group that is not closed, reopening a
   * closed one.
   *
   * @param keyVersionDetails the ID of the group and the version number read.
   * @param status the new status.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void changeStatus(final KeyVersionDetails keyVersionDetails,
    final ProviderGroupStatusEntry status) throws AppException, InformationalException {

    final norvora.provider.impl.ProviderGroup group = readGroup(keyVersionDetails.id);
    // The rule is a two-way check on the loaded status. Closing (target CLOSED) fails when the
    // group is already closed. Any other target counts as a reopen and fails unless the group is
    // closed. So ACTIVE to ACTIVE and CLOSED to CLOSED are both rejected, and only the two real
    // changes get past failIfErrorsExist.
    final boolean closed = ProviderGroupStatusEntry.CLOSED.equals(group.getLifecycleState());

    if (ProviderGroupStatusEntry.CLOSED.equals(status) && closed) {
      ValidationHelper.addValidationError(new AppException(kAlreadyClosed).arg(
        group.getName()));
    }
    if (!ProviderGroupStatusEntry.CLOSED.equals(status) && !closed) {
      ValidationHelper.addValidationError(new AppException(kNotClosed).arg(group.getName()));
    }
    ValidationHelper.failIfErrorsExist();

    final CancelProviderGroupDetails details = new CancelProviderGroupDetails();

    details.recordStatus = status.getCode();
    // The version number the caller read is passed on, not the one just loaded by readGroup. This
    // ties the status change to what the caller saw.
    details.versionNo = keyVersionDetails.version;
    // The status is written through the entity layer with the status code and version number, not
    // through the group object that was read for the checks.
    norvora.cpm.sl.entity.fact.ProviderGroupFactory.newInstance().modifyProviderGroupStatus(
      groupKey(keyVersionDetails.id), details);
  }

  /**
   * The provider groups that the current user owns.
   *
   * @return the groups.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<norvora.provider.impl.ProviderGroup> ownedGroups() throws AppException,
    InformationalException {

    // Every group is read, with one owner lookup for each, so the cost grows with the number of
    // groups. Groups whose owner differs from the current user are skipped.
    final String userName = TransactionInfo.getProgramUser();
    final List<norvora.provider.impl.ProviderGroup> owned = new ArrayList<norvora.provider.impl.ProviderGroup>();

    for (final norvora.provider.impl.ProviderGroup group : providerGroupDAO.readAll()) {
      if (userName.equals(Provider.ownerOf(group.getID()))) {
        owned.add(group);
      }
    }
    return owned;
  }

  /**
   * The provider groups whose owner the current user supervises.
   *
   * @return the groups.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<norvora.provider.impl.ProviderGroup> supervisedGroups()
    throws AppException, InformationalException {

    final String userName = TransactionInfo.getProgramUser();
    final MaintainAdminConcernRole adminRoles = new MaintainAdminConcernRole();
    final List<norvora.provider.impl.ProviderGroup> supervised = new ArrayList<norvora.provider.impl.ProviderGroup>();

    for (final norvora.provider.impl.ProviderGroup group : providerGroupDAO.readAll()) {
      if (StringHelper.isEmpty(Provider.ownerOf(group.getID()))) {
        // a group without an owner has no supervisor either
        continue;
      }
      // The supervisor lookup runs only for groups that have an owner, once per such group.
      final UserNameDetails supervisor = adminRoles.getProviderOrganisationSupervisor(
        Provider.concernRoleKey(group.getID()));

      // The group is kept only when its supervisor's user name matches the current user.
      if (userName.equals(supervisor.userName)) {
        supervised.add(group);
      }
    }
    return supervised;
  }

  /**
   * Sorts provider groups by name.
   *
   * @param groups the groups.
   * @return the groups by name.
   */
  protected List<norvora.provider.impl.ProviderGroup> byName(
    final Collection<norvora.provider.impl.ProviderGroup> groups) {

    final List<norvora.provider.impl.ProviderGroup> sorted = new ArrayList<norvora.provider.impl.ProviderGroup>(
      groups);

    // The sort ignores case and is stable. For example, "alpha", "Beta", "ALPHA" becomes "alpha",
    // "ALPHA", "Beta", and names equal apart from case keep their input order.
    sorted.sort(Comparator.comparing(group -> group.getName().toUpperCase()));
    return sorted;
  }

  /**
   * Makes the summary list of provider groups, by name.
   *
   * @param groups the groups.
   * @return the list.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderGroupSummaryDetailsList summaryList(
    final Collection<norvora.provider.impl.ProviderGroup> groups) throws AppException,
    InformationalException {

    final ProviderGroupSummaryDetailsList list = new ProviderGroupSummaryDetailsList();

    for (final norvora.provider.impl.ProviderGroup group : byName(groups)) {
      final ProviderGroupSummaryDetails details = new ProviderGroupSummaryDetails();

      // The summary reuses the version details and adds the context description as the name and
      // reference text.
      details.assign(versionDetails(group));
      details.nameReferenceNumberOpt = contextDescription(group);
      list.details.addRef(details);
    }
    return list;
  }

  /**
   * Makes the version summary list of provider groups, by name.
   *
   * @param groups the groups.
   * @return the list.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderGroupSummaryVersionDetailsList versionList(
    final Collection<norvora.provider.impl.ProviderGroup> groups) throws AppException,
    InformationalException {

    final ProviderGroupSummaryVersionDetailsList list = new ProviderGroupSummaryVersionDetailsList();

    for (final norvora.provider.impl.ProviderGroup group : byName(groups)) {
      list.providerGroupSummaryVersionDetails.addRef(versionDetails(group));
    }
    return list;
  }

  /**
   * Makes the summary of a provider group: name, reference, status, dates, first address line
   * and city, owner, and whether the current user (its owner) may change it.
   *
   * @param group the group.
   * @return the summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderGroupSummaryVersionDetails versionDetails(
    final norvora.provider.impl.ProviderGroup group) throws AppException,
    InformationalException {

    final ProviderGroupSummaryVersionDetails details = new ProviderGroupSummaryVersionDetails();

    details.concernRoleID = group.getID();
    details.name = group.getName();
    details.referenceNumber = group.getPrimaryAlternateID();
    details.recordStatus = group.getLifecycleState().getCode();
    details.startDate = group.getStartDate();
    details.endDate = group.getEndDate();
    details.versionNo = group.getVersionNo();
    details.owner = Provider.ownerOf(group.getID());
    details.ownerFullName = fullName(details.owner);
    // Editing is offered only for a group that is not closed and whose owner is the current user.
    // A supervisor sees the group but never gets the indicator.
    details.editIndicator = !ProviderGroupStatusEntry.CLOSED.equals(group.getLifecycleState())
      && TransactionInfo.getProgramUser().equals(details.owner);
    // The group's own primary address is used. When it has none, addressData is empty and city and
    // first line stay unset.
    final String addressData = addressData(group.getPrimaryAddressID());

    if (!StringHelper.isEmpty(addressData)) {
      final OtherAddressData otherAddressData = new OtherAddressData();

      otherAddressData.addressData = addressData;
      details.city = AddressFactory.newInstance().getCity(otherAddressData).addressElementString;
      // Only the LINE1 element is kept. If more than one is present, the last one wins.
      for (final norvora.core.struct.AddressMap element : norvora.core.impl.Address.parse(
        addressData).dtls) {
        if (norvora.codetable.ADDRESSELEMENTTYPE.LINE1.equals(element.name)) {
          details.street1 = element.value;
        }
      }
    }
    return details;
  }

  /**
   * The full name of a user; empty for no user.
   *
   * @param userName the user name.
   * @return the full name, or the user name when the user is not known.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String fullName(final String userName) throws AppException,
    InformationalException {

    // With no owner the full name is empty and no user read is made.
    if (StringHelper.isEmpty(userName)) {
      return "";
    }
    final UsersKey usersKey = new UsersKey();

    usersKey.userName = userName;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final norvora.core.struct.UsersDtls users = UsersFactory.newInstance().read(notFound,
      usersKey);

    // An unknown user falls back to the user name itself, so the owner column is never empty for a
    // group that has an owner.
    if (notFound.isNotFound()) {
      return userName;
    }
    // When no full name is stored, the name is built from first name and surname, and the outer
    // trim removes the gap when one is empty. Example: first name "A " and surname "B" give "A B",
    // and first name "A" with no surname gives "A".
    return StringHelper.isEmpty(users.fullName)
      ? (StringHelper.trim(users.firstname) + " " + StringHelper.trim(users.surname)).trim()
      : users.fullName;
  }

  /**
   * The associations of a group with its providers, by start date.
   *
   * @param group the group.
   * @return the associations.
   */
  protected List<ProviderGroupAssociate> sortedAssociates(
    final norvora.provider.impl.ProviderGroup group) {

    return byStart(group.getProviderGroupAssociates());
  }

  /**
   * The associations of a provider with groups, by start date.
   *
   * @param providerKey the provider.
   * @return the associations.
   */
  protected List<ProviderGroupAssociate> providerAssociates(final ProviderKey providerKey) {

    final norvora.provider.impl.Provider provider = providerDAO.get(
      providerKey.providerConcernRoleID);

    // Reading a field loads the record, so a missing provider is reported here.
    provider.getLifecycleState();
    // The provider is loaded before its associations are searched, so an unknown provider fails
    // here instead of giving an empty list.
    return byStart(providerGroupAssociateDAO.searchProviderGroupsForProvider(provider));
  }

  /**
   * Sorts associations by start date.
   *
   * @param associates the associations.
   * @return the associations by start date.
   */
  protected List<ProviderGroupAssociate> byStart(
    final Collection<ProviderGroupAssociate> associates) {

    final List<ProviderGroupAssociate> sorted = new ArrayList<ProviderGroupAssociate>(
      associates);

    // Associations are ordered by start date, and equal start dates fall back to the ID, so the
    // order is the same on every call.
    sorted.sort(Comparator.comparing((ProviderGroupAssociate associate) -> associate.getDateRange().start()).thenComparing(
      ProviderGroupAssociate::getID));
    return sorted;
  }

  /**
   * Makes the details of an association, naming its provider.
   *
   * @param associate the association.
   * @return the details.
   */
  protected ProviderGroupAssociateDetails associateDetails(
    final ProviderGroupAssociate associate) {

    final ProviderGroupAssociateDetails details = new ProviderGroupAssociateDetails();
    final norvora.provider.impl.Provider provider = associate.getProvider();

    details.providerGroupAssociateID = associate.getID();
    // Here the concern role is the provider's. listProviderGroupsForProvider overwrites it with
    // the group's.
    details.concernRoleID = provider.getID();
    details.name = provider.getName();
    details.recordStatus = associate.getLifecycleState().getCode();
    details.startDate = associate.getDateRange().start();
    details.endDate = associate.getDateRange().end();
    details.providerStatus = provider.getLifecycleState().getCode();
    return details;
  }

  /**
   * Makes the full details of an association.
   *
   * @param associate the association.
   * @return the details.
   */
  protected static ProviderGroupAssociateSummaryInformationDetails informationDetails(
    final ProviderGroupAssociate associate) {

    final ProviderGroupAssociateSummaryInformationDetails details = new ProviderGroupAssociateSummaryInformationDetails();
    final norvora.provider.impl.Provider provider = associate.getProvider();

    details.providerGroupAssociateID = associate.getID();
    details.providerConcernRoleID = provider.getID();
    details.providerGroupConcernRoleID = associate.getProviderGroup().getID();
    details.contractedAssociateInd = associate.isContractedAssociate();
    details.groupToReceivePayments = associate.isGroupToReceivePayments();
    details.startDate = associate.getDateRange().start();
    details.endDate = associate.getDateRange().end();
    details.comments = associate.getComments();
    details.recordStatus = associate.getLifecycleState().getCode();
    details.providerName = provider.getName();
    details.providerStatus = provider.getLifecycleState().getCode();
    details.versionNo = associate.getVersionNo();
    return details;
  }

  /**
   * The number of live contracts of a group.
   *
   * @param group the group.
   * @return the number.
   */
  protected int liveContracts(final norvora.provider.impl.ProviderGroup group) {

    int count = 0;

    // Every contract version of the group is examined, and only those in the LIVE state are
    // counted.
    for (final ContractVersion contractVersion : group.getContracts()) {
      if (CONTRACTSTATUSEntry.LIVE.equals(contractVersion.getLifecycleState())) {
        count++;
      }
    }
    return count;
  }

  /**
   * The context description of a group: its name and reference number.
   *
   * @param group the group.
   * @return the description.
   */
  protected String contextDescription(final norvora.provider.impl.ProviderGroup group) {

    // The context description is built the same way for groups as for providers: from name and
    // reference number.
    return Provider.contextDescription(group.getName(), group.getPrimaryAlternateID());
  }

  /**
   * The address data of an address; empty for none.
   *
   * @param addressID the address.
   * @return the address data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String addressData(final long addressID) throws AppException,
    InformationalException {

    // An ID of zero means no address, and nothing is read for it.
    if (addressID == 0L) {
      return "";
    }
    final AddressKey addressKey = new AddressKey();

    addressKey.addressID = addressID;
    return AddressFactory.newInstance().read(addressKey).addressData;
  }

  /**
   * A phone number; empty details for none.
   *
   * @param phoneNumberID the phone number.
   * @return the phone number details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PhoneNumberDtls phone(final long phoneNumberID) throws AppException,
    InformationalException {

    // An ID of zero means no phone number. Empty strings are returned so callers can copy the
    // fields without a read or a null check.
    if (phoneNumberID == 0L) {
      final PhoneNumberDtls none = new PhoneNumberDtls();

      none.phoneCountryCode = "";
      none.phoneAreaCode = "";
      none.phoneNumber = "";
      none.phoneExtension = "";
      return none;
    }
    final PhoneNumberKey phoneNumberKey = new PhoneNumberKey();

    phoneNumberKey.phoneNumberID = phoneNumberID;
    return PhoneNumberFactory.newInstance().read(phoneNumberKey);
  }

  /**
   * The key of a provider group.
   *
   * @param providerGroupID the group.
   * @return its key.
   */
  protected ProviderGroupKey groupKey(final long providerGroupID) {

    final ProviderGroupKey key = new ProviderGroupKey();

    key.providerGroupConcernRoleID = providerGroupID;
    return key;
  }
}
