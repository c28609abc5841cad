package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.PersonAltSearchKey;
import norvora.core.struct.PersonDatabaseSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonSearchKey;
import norvora.core.struct.PersonSummaryDetails;
import norvora.core.struct.PersonSummaryDetailsList;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration;
import norvora.provider.impl.ProviderGroupAssociatePaymentConfigurationDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper methods used by the manage service invoice line item use cases.
 *
 */

public class ServiceInvoiceLineItemHelperImpl implements
  ServiceInvoiceLineItemHelper {

  protected ServiceInvoiceLineItemHelperImpl() {
    // Inject members to this instance.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // Inject the appropriate object wrappers
  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemHelperMatchClientEvents> siliHelperMatchClientEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemHelperMatchProviderEvents> siliHelperMatchProviderEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemHelperMatchPayeeEvents> siliHelperMatchPayeeEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemHelperMatchCaseEvents> siliHelperMatchCaseEventsDispatcherFactory;

  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  @Inject
  protected ProviderGroupAssociatePaymentConfigurationDAO pgAssociatePaymentConfigurationDAO;

  /**
   * Matches the details of the client to the core system. The details supplied
   * in the case can be either client reference or the firstName, lastName, date
   * of birth or a combination of all. In the latter case, a match will be
   * attempted using the combination. If any one fails to match, then the client
   * is deemed not found.
   *
   * @param clientReferenceNumber
   * The client reference number
   * @param clientFirstName
   * The client first name
   * @param clientLastName
   * The client last name
   * @param clientDOB
   * The client date of birth
   * @return A set of matching client
   *
   * @throws InformationalException
   * Generic Exception Signature.
   * @throws AppException
   * Generic Exception Signature.
   */
  @Override
  public Set<Person> matchClient(String clientReferenceNumber,
    String clientFirstName, String clientLastName, Date clientDOB)
    throws InformationalException, AppException {

    // Dispatch the event to do pre match client validation.
    ((ServiceInvoiceLineItemHelperMatchClientEvents) siliHelperMatchClientEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchClientEvents.class))
      .preMatchClient(this, clientReferenceNumber, clientFirstName,
        clientLastName, clientDOB);

    // set to hold the matched Persons
    final Set<Person> matchedPersonSet = new HashSet<Person>();
    // Null and the empty string both count as "not specified"; a value of only spaces counts as
    // specified and is matched as given.
    final boolean isClientRefNoSpecified = !isEmpty(clientReferenceNumber);
    final boolean isClientFirstNameSpecified = !isEmpty(clientFirstName);
    final boolean isClientLastNameSpecified = !isEmpty(clientLastName);
    // The date of birth is never null-checked here, so callers must pass a zero Date rather than
    // null when no birth date is supplied; a zero date means "not specified".
    final boolean isClientDOBSpecified = !clientDOB.isZero();

    // Only proceed if at least one client attribute is specified
    if (isClientRefNoSpecified || isClientFirstNameSpecified
      || isClientLastNameSpecified || isClientDOBSpecified) {

      // Build a dynamic query string
      final StringBuilder finalExecutableDynamicQuery = buildDynamicQuery(
        isClientRefNoSpecified, isClientFirstNameSpecified,
        isClientLastNameSpecified, isClientDOBSpecified);

      // Populate the PersonSearchKey
      final PersonSearchKey personSearchKey = populatePersonSearchKey(
        clientReferenceNumber, clientFirstName, clientLastName, clientDOB);

      // Execute the dynamic query for client search
      final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
        PersonDtls.class, personSearchKey, false,
        finalExecutableDynamicQuery.toString());

      // Every row returned is one person; a person who matches on more than one AlternateName row
      // appears more than once here, and the set below collapses those duplicates.
      final PersonDtls[] Persons = (PersonDtls[]) norvoraValueList.items();

      // Populate the set of matched Persons
      for (final PersonDtls personDtls : Persons) {
        matchedPersonSet.add(personDAO.get(personDtls.concernRoleID));
      }
    }

    // Dispatch the event to do post match client validation.
    ((ServiceInvoiceLineItemHelperMatchClientEvents) siliHelperMatchClientEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchClientEvents.class))
      .postMatchClient(this, clientReferenceNumber, clientFirstName,
        clientLastName, clientDOB);

    // When no client attribute is specified, no query runs and an empty set is returned, but the
    // pre and post events are still dispatched.
    return matchedPersonSet;
  }

  /**
   * Matches the details of the provider to the core system. The details
   * supplied can be either provider name or the reference number or a
   * combination of both. In the latter case, a match will be attempted using
   * the combination.
   *
   * @param providerName
   * The Provider name of the operation.
   * @param providerReferenceNumber
   * The Provider reference number.
   *
   * @return A set of matched provider.
   *
   * @throws AppException
   * An unexpected error
   * @throws InformationalException
   * Generic Exception Signature.
   */
  @Override
  public Set<Provider> matchProvider(String providerName,
    String providerReferenceNumber) throws AppException,
    InformationalException {

    // Dispatch the event to do pre match provider validation.
    ((ServiceInvoiceLineItemHelperMatchProviderEvents) siliHelperMatchProviderEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchProviderEvents.class))
      .preMatchProvider(this, providerName, providerReferenceNumber);

    // Unlike the payee match, this search runs even when both name and reference number are empty;
    // which flags providerDAO.searchBy receives decides what that returns.
    final Set<Provider> providers = findProviders(providerName,
      providerReferenceNumber);

    // Dispatch the event to do post match provider validation.
    ((ServiceInvoiceLineItemHelperMatchProviderEvents) siliHelperMatchProviderEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchProviderEvents.class))
      .postMatchProvider(this, providerName, providerReferenceNumber);

    return providers;
  }

  /**
   * Matches the case details to the core system. The case is matched with the
   * case reference number supplied.
   *
   * @param caseReferenceNumber
   * The case reference number.
   *
   * @return The matched case header details, or null if no case is found.
   *
   * @throws InformationalException
   * If the case reference number is blank.
   * @throws AppException
   * Unexpected error.
   */
  @Override
  public norvora.core.struct.CaseHeaderDtls matchCase(String caseReferenceNumber)
    throws InformationalException, AppException {

    // Dispatch the event to do pre match case validation.
    ((ServiceInvoiceLineItemHelperMatchCaseEvents) siliHelperMatchCaseEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchCaseEvents.class))
      .preMatchCase(this, caseReferenceNumber);

    norvora.core.intf.CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    norvora.core.struct.CaseReference caseReferenceKey = new norvora.core.struct.CaseReference();
    caseReferenceKey.caseReference = caseReferenceNumber;
    norvora.core.struct.CaseHeaderDtls caseHeaderDtls = null;

    // A null reference would fail here with a NullPointerException before the blank check is
    // reached.
    if (0 == caseReferenceKey.caseReference.length()) {
      // The blank-reference error goes through the validation manager, so whether control returns
      // here depends on that manager; if it does, null is returned.
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_BLANK_REFERENCE_NO),
          "b",
          0);
    } else {
      // A reference that matches no case is not an error: the caught RecordNotFoundException
      // leaves the result null so the caller can decide.
      try {
        caseHeaderDtls = caseHeaderObj
          .readByCaseReference(caseReferenceKey);
      } catch (RecordNotFoundException rex) {
        // Do Nothing
      }
    }

    // Dispatch the event to do post match case validation.
    ((ServiceInvoiceLineItemHelperMatchCaseEvents) siliHelperMatchCaseEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchCaseEvents.class))
      .postMatchCase(this, caseReferenceNumber);

    return caseHeaderDtls;

  }

  /**
   * Matches the details of the payee to the core system. The nominee is one of
   * the core system entity
   *
   * @param payeeReferenceNumber
   * The payee reference number.
   *
   * @param payeeName
   * The payee name
   * @param serviceAuthorizationLineItem
   * The Nominee Key read in service authorisation details structure and
   * key.
   * @param siliProvider
   * The provider found as a result of the provider match.
   *
   * @return A set of matched payee.
   *
   * @throws AppException
   * An unexpected error
   * @throws InformationalException
   * If the nominee is not active.
   */

  @Override
  public Set<ConcernRole> matchPayee(String payeeReferenceNumber,
    String payeeName,
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    Provider siliProvider) throws AppException,
    InformationalException {

    // Dispatch the event to do pre match payee validation.
    ((ServiceInvoiceLineItemHelperMatchPayeeEvents) siliHelperMatchPayeeEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchPayeeEvents.class))
      .preMatchPayee(this, payeeReferenceNumber, payeeName,
        serviceAuthorizationLineItem, siliProvider);

    // Set to hold the matched payee
    final Set<ConcernRole> matchedPayeeSet = new HashSet<ConcernRole>();
    // Get the providers
    Set<Provider> providers = new HashSet<Provider>();

    // Provider and group searches run only when a payee name or reference is given; otherwise both
    // sets stay empty and the nominee or the line item's provider decides the payee.
    if (!isEmpty(payeeName) || !isEmpty(payeeReferenceNumber)) {
      providers = findProviders(payeeName, payeeReferenceNumber);
    }

    // Get the provider group
    Set<ProviderGroup> providerGroups = new HashSet<ProviderGroup>();
    if (!isEmpty(payeeName) || !isEmpty(payeeReferenceNumber)) {
      providerGroups = findProviderGroups(payeeName,
        payeeReferenceNumber);
    }
    // Get the count of both
    final int noOfProvidersFound = providers.size();
    final int noOfProviderGroupsFound = providerGroups.size();
    boolean nomineePresent = false;

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    norvora.core.struct.ConcernRoleDtls concernRoleDtls = new norvora.core.struct.ConcernRoleDtls(); // where
    // the
    // interface
    // data
    // is
    // returned
    norvora.cpm.sl.entity.struct.ReferenceKey referenceKey = new norvora.cpm.sl.entity.struct.ReferenceKey();
    // Nominee object reference
    final norvora.core.intf.ConcernRole concernRoleObj = ConcernRoleFactory
      .newInstance();
    // The service authorization line item may be null.
    if ((serviceAuthorizationLineItem != null)
      && !serviceAuthorizationLineItem.equals("")
      && (serviceAuthorizationLineItem.getNominee().concernRoleID != 0)) {
      // Set the nominee key value here
      concernRoleKey.concernRoleID = serviceAuthorizationLineItem
        .getNominee().concernRoleID;
      // The nominee counts as present only when its concern role has a non-empty primary alternate
      // ID, not merely a non-zero concernRoleID.
      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));
      referenceKey.referenceNumber = concernRoleDtls.primaryAlternateID;
      nomineePresent = referenceKey.referenceNumber.length() > 0;
    }

    // A payee name or reference that matches nothing, with no nominee, gives an empty set; this
    // return skips the post match event.
    if ((noOfProvidersFound == 0) && (noOfProviderGroupsFound == 0)
      && !nomineePresent
      && (!StringUtil.isNullOrEmpty(payeeName) || !StringUtil
        .isNullOrEmpty(payeeReferenceNumber))) {
      // Returning here means the post match payee event is not dispatched for this outcome.
      return matchedPayeeSet;
    } else if ((noOfProvidersFound > 1)
      || (noOfProviderGroupsFound > 1)
      || ((noOfProvidersFound == 1) && (noOfProviderGroupsFound == 1))) {
      // More than one match found. Add all those to the
      // select list for user to choose from.

      for (final Provider provider : providers) {
        // Ambiguous cases, such as 2 providers, or 1 provider and 1 group, return every candidate
        // so the user can pick; this return also skips the post match event.
        matchedPayeeSet.add((ConcernRole) concernRoleDAO.get(provider
          .getID()));
      }
      for (final ProviderGroup providerGroup : providerGroups) {
        matchedPayeeSet.add((ConcernRole) concernRoleDAO
          .get(providerGroup.getID()));
      }
      // This early return skips the post match payee event as well.
      return matchedPayeeSet;
    } else if (nomineePresent) {
      // A single nominee takes priority over a single provider or group match; validatePayeeFound
      // throws if the nominee is closed or started after the service period begins.
      concernRoleKey
        .assign(validatePayeeFound(
          serviceAuthorizationLineItem.getNominee(),
          serviceAuthorizationLineItem));
      matchedPayeeSet.add((ConcernRole) concernRoleDAO
        .get(concernRoleKey.concernRoleID));
    } else if (noOfProvidersFound == 1) {
      ConcernRole concernRole;
      // The set holds exactly one element on this branch, so the first array slot is that
      // provider.
      Provider[] providersArr = new Provider[1];
      concernRole = (ConcernRole) concernRoleDAO.get(providers
        .toArray(providersArr)[0].getID());
      matchedPayeeSet.add(concernRole);
    } else if (noOfProviderGroupsFound == 1) {
      ConcernRole concernRole;
      ProviderGroup[] providerGroupsArr = new ProviderGroup[1];
      concernRole = (ConcernRole) concernRoleDAO.get(providerGroups
        .toArray(providerGroupsArr)[0].getID());
      matchedPayeeSet.add(concernRole);
    } else {
      // With nothing to match on and no nominee, the payee falls back to the provider found by the
      // provider match, or its group if the group takes payments.
      matchedPayeeSet
        .add(validateProviderGroupAssociationForProvider(siliProvider));
    }

    // Dispatch the event to do post match payee of validation.
    ((ServiceInvoiceLineItemHelperMatchPayeeEvents) siliHelperMatchPayeeEventsDispatcherFactory
      .get(ServiceInvoiceLineItemHelperMatchPayeeEvents.class))
      .postMatchPayee(this, payeeReferenceNumber, payeeName,
        serviceAuthorizationLineItem, siliProvider);

    return matchedPayeeSet;
  }

  /**
   * Validates if the given <code>provider</code> has association with
   * <code>ProviderGroup</code> and returns the <code>ConcernRole</code> of the
   * <code>ProviderGroup</code> or of the given <code>provider</code> based on
   * the validation.
   * <p>
   * If the given <code>provider</code> has association with
   * <code>ProviderGroup</code>. Then the following validation steps are
   * done:-
   * <ul>
   * <li>checks if the <code>ProviderGroupAssociatePaymentConfiguration</code>
   * has been created for the association and the group is to receive the
   * payments. If so it returns the group's <code>ConcernRole</code> else
   * returns the <code>ConcernRole</code> of the <code>provider</code></li>
   * </ul>
   *
   * @param provider
   * The {@linkplain Provider} to validate
   *
   * @return The {@linkplain ConcernRole} of the payee.
   *
   * @throws AppException
   * If an error occurs with the business logic
   * @throws InformationalException
   * If a business validation error occurs
   */
  protected ConcernRole validateProviderGroupAssociationForProvider(
    final Provider provider) throws AppException, InformationalException {

    // By default return the concern role of the provider
    ConcernRole concernRole = (ConcernRole) concernRoleDAO.get(provider
      .getID());

    // Check if the provider belongs to any group
    final Set<ProviderGroupAssociate> providerGroupAssociates = providerGroupAssociateDAO
      .searchProviderGroupsForProvider(provider);

    // Only the first associate returned by the set's iterator is considered; if the provider
    // belongs to several groups, which one is used depends on that iteration order.
    if (!providerGroupAssociates.isEmpty()) {

      final List<ProviderGroupAssociatePaymentConfiguration> pgAssociatePaymentConfigs = pgAssociatePaymentConfigurationDAO
        .searchByProviderGroupAssociate(providerGroupAssociates
          .iterator().next());

      // Only the first payment configuration is checked; the group becomes payee only when that
      // configuration says the group receives payments.
      if (!(pgAssociatePaymentConfigs.isEmpty())
        && (pgAssociatePaymentConfigs.get(0)
          .getGroupToReceivePaymentsInd())) {
        // If the provider belongs to a group and and provider
        // group
        // payment configuration exists then set the ConcernRole as
        // the group.
        concernRole = (ConcernRole) concernRoleDAO
          .get(providerGroupAssociates.iterator().next()
            .getProviderGroup().getID());
      }
    }

    return concernRole;

  }

  /**
   * Searches for a client by client's refeerence number.
   *
   * @param referenceNo
   * The client's reference number.
   *
   * @return The Client ID
   *
   * @throws InformationalException
   * If multiple records are found.
   * @throws AppException
   * Unexpected error.
   */
  protected long searchClientByReferenceNo(String referenceNo)
    throws InformationalException, AppException {

    long clientID = 0;
    norvora.core.intf.Person personObj = PersonFactory.newInstance();
    PersonAltSearchKey key = new PersonAltSearchKey();
    key.primaryAlternateID = referenceNo;
    PersonDtls personDls = null;
    // Read the client details
    try {
      personDls = personObj.readByAlternateID(key);
    } catch (RecordNotFoundException e) {
      // No match is not an error: 0 is returned as "no client".
      return clientID;
    } catch (MultipleRecordException e) {
      final AppException ex = new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
        .arg(referenceNo);
      // A reference shared by several people is recorded as a validation error, and
      // failIfErrorsExist then raises the collected errors.
      ValidationManagerFactory
        .getManager()
        .throwWithLookup(
          ex,
          "b",
          1);
      ValidationHelper.failIfErrorsExist();
    }
    if (null != personDls) {
      clientID = personDls.concernRoleID;
    }

    return clientID;
  }

  /**
   * Validates if the string is empty.
   *
   * @param string
   *
   * @return true if string is empty.
   */
  protected boolean isEmpty(String string) {
    boolean isEmpty = false;

    // Only null and "" are empty; whitespace is not trimmed.
    isEmpty = (string == null) || string.equals("");

    return isEmpty;
  }

  /**
   * Search for clients by different name, gender and DOB.
   *
   * @param clientFirstName
   * The person's first name
   * @param clientLastName
   * The person's last name
   * @param clientDOB
   * The person's date of birth.
   *
   * @return The matched list of person
   *
   * @throws AppException
   * Unexpected error.
   * @throws InformationalException
   */
  protected PersonSummaryDetailsList searchClientByNameGenderDOB(
    String clientFirstName, String clientLastName, Date clientDOB)
    throws InformationalException, AppException {

    // Retrieve the person dtls using the name of the person
    final norvora.core.intf.Person personObj = PersonFactory.newInstance();

    final PersonDatabaseSearchKey personDatabaseSearchKey = new PersonDatabaseSearchKey();

    // Populate the person key
    personDatabaseSearchKey.dateOfBirth = clientDOB;
    // The names are upper-cased and wrapped in % so the search matches any name containing the
    // text, for example "ann" becomes "%ANN%"; a null name fails here even though the flags below
    // allow it to be empty.
    personDatabaseSearchKey.firstForename = '%'
      + clientFirstName.toUpperCase() + '%';
    personDatabaseSearchKey.surname = '%' + clientLastName.toUpperCase()
      + '%';
    // Only use the person attributes which are entered
    personDatabaseSearchKey.searchByDateOfBirth = !clientDOB.isZero();
    personDatabaseSearchKey.searchByFirstForename = !isEmpty(clientFirstName);
    personDatabaseSearchKey.searchBySurname = !isEmpty(clientLastName);

    final PersonSummaryDetailsList list = personObj
      .searchByNameAddressGenderOrDob(personDatabaseSearchKey);

    return list;
  }

  /**
   * Determines if the reference number of client is in the list of persons
   * matched.
   *
   * @param personsMatchedList
   * The person's matched list.
   * @param referenceNo
   * The person's reference number.
   *
   * @return true if reference number is in list of person's matched.
   */
  protected boolean isReferenceNumberInList(
    PersonSummaryDetailsList personsMatchedList, String referenceNo) {

    final int noOfPersonsMatched = personsMatchedList.dtls.size();
    PersonSummaryDetails personDetails;

    for (int i = 0; i < noOfPersonsMatched; i++) {
      personDetails = (PersonSummaryDetails) personsMatchedList.dtls
        .item(i);
      // The comparison is exact and case-sensitive.
      if (personDetails.primaryAlternateID.equals(referenceNo)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Find the providers matching the supplied details.
   *
   * @param providerName
   * The Provider name.
   * @param providerReferenceNo
   * The Provider reference number.
   *
   * @return The set of matched providers
   *
   * @throws AppException
   * Unexpected error.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  protected Set<Provider> findProviders(String providerName,
    String providerReferenceNo) throws AppException,
    InformationalException {

    // Booleans to determine what details have been submitted.
    final boolean searchByProviderName = !isEmpty(providerName);
    // Both flags are passed so the DAO filters only on the details actually supplied.
    final boolean searchByProviderReferenceNo = !isEmpty(providerReferenceNo);

    // Set to hold the providers
    Set<Provider> providers = new HashSet<Provider>();

    // call appropriate method with appropriate parameters
    providers = providerDAO.searchBy(providerName,
      providerReferenceNo, searchByProviderName,
      searchByProviderReferenceNo, "", "", false, false, false);

    return providers;
  }

  /**
   * Finds the provider groups matching the supplied details.
   *
   * @param providerName
   * The Provider name
   * @param providerReferenceNo
   * The Provider reference number.
   *
   * @return The set of matched provider groups
   */
  protected Set<ProviderGroup> findProviderGroups(String providerName,
    String providerReferenceNo) {

    // Set to hold the providers
    Set<ProviderGroup> providerGroups = new HashSet<ProviderGroup>();

    // Empty or null name and reference are passed through unchanged; the shown code does not guard
    // them.
    providerGroups = providerGroupDAO.searchBy(providerName,
      providerReferenceNo, "", "");
    return providerGroups;
  }

  /**
   * Used to validate the payee concern role entity found as a result of search.
   *
   * <pre>
   * If the status of the concern role is inactive of the payee found as a
   * result of the search by payee is inactive then, the system displays a
   * message.
   * </pre>
   *
   * @param key
   * nominee key
   * @param serviceAuthorizationLineItem
   * The Nominee Key in service authorization line item details
   * structure
   * @return ConcernRoleKey
   *
   * @throws InformationalException
   * for business validations failure
   * @throws AppException
   */
  protected ConcernRoleKey
    validatePayeeFound(
      norvora.cpm.sl.entity.struct.ConcernRoleKey key,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws InformationalException, AppException {
    final norvora.core.intf.ConcernRole concernRoleObj = ConcernRoleFactory
      .newInstance();
    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    norvora.core.struct.ConcernRoleDtls concernRoleDtls = new norvora.core.struct.ConcernRoleDtls(); // where
    // the
    // interface
    // data
    // is
    // returned
    if (key.concernRoleID != 0) {
      concernRoleKey.concernRoleID = key.concernRoleID;
      // Only a non-zero key is checked; for 0 an empty ConcernRoleKey is returned without
      // validation.
      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));
      // Check the if the concern role is a closed or service start date
      // is before concern role start date
      if (CONCERNROLESTATUSEntry.CLOSED
        .getCode()
        .equals(concernRoleDtls.statusCode)
        || (serviceAuthorizationLineItem.getDateRange()
          .startsBefore(concernRoleDtls.startDate))) {
        throw SERVICEINVOICELINEITEMExceptionCreator
          .ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE();
      }
    }
    return concernRoleKey;
  }

  /**
   * Builds a dynamic query
   *
   * @param isClientRefNoSpecified
   * boolean value to determine if client reference is searched by
   * @param isClientFirstNameSpecified
   * boolean value to determine if client first name is searched by
   * @param isClientLastNameSpecified
   * boolean value to determine if client last name is searched by
   * @param isClientDOBSpecified
   * boolean value to determine if client DOB is searched by
   * @return The dynamic query
   */
  protected StringBuilder buildDynamicQuery(
    final boolean isClientRefNoSpecified,
    final boolean isClientFirstNameSpecified,
    final boolean isClientLastNameSpecified,
    final boolean isClientDOBSpecified) {

    final StringBuilder dynamicQuery = new StringBuilder();
    dynamicQuery.append("SELECT Person.concernRoleID ");
    dynamicQuery.append("INTO ");
    dynamicQuery.append(":concernRoleID ");
    dynamicQuery.append("FROM Person ");
    // The clauses below begin with AND, so they become further conditions of this join rather than
    // a WHERE clause; each needs a trailing space so the next one joins correctly.
    dynamicQuery
      .append("INNER JOIN AlternateName ON AlternateName.concernRoleID = Person.concernRoleID ");

    // Append the query based on the client attributes specified
    if (isClientRefNoSpecified) {
      dynamicQuery.append("AND Person.primaryAlternateID = :referenceNumber ");
    }
    if (isClientFirstNameSpecified) {
      dynamicQuery.append("AND AlternateName.upperFirstForename like :forename ");
    }
    if (isClientLastNameSpecified) {
      dynamicQuery.append("AND AlternateName.upperSurname like :surname ");
    }
    if (isClientDOBSpecified) {
      // This clause has no trailing space, so it must stay last.
      dynamicQuery.append("AND Person.dateOfBirth = :dateOfBirth");
    }

    return dynamicQuery;
  }

  /**
   * Populates the {@link PersonSearchKey}
   *
   * @param clientReferenceNumber
   * The client reference number
   * @param clientFirstName
   * The client first name
   * @param clientLastName
   * The client last name
   * @param clientDOB
   * The client date of birth
   * @return The {@link PersonSearchKey}
   */
  protected PersonSearchKey populatePersonSearchKey(
    final String clientReferenceNumber, final String clientFirstName,
    final String clientLastName, final Date clientDOB) {
    final PersonSearchKey personSearchKey = new PersonSearchKey();

    personSearchKey.referenceNumber = clientReferenceNumber;
    // The names are upper-cased to compare against the upper-case AlternateName columns; a null
    // name fails here, so callers pass "" for absent names. No % is added, so "like" behaves as an
    // exact match unless the caller includes wildcards.
    personSearchKey.forename = clientFirstName.toUpperCase();
    personSearchKey.surname = clientLastName.toUpperCase();
    personSearchKey.dateOfBirth = clientDOB;

    return personSearchKey;
  }

}
