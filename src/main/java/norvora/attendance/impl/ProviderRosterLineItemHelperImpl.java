/*
 * Resolves the free-text references on a roster line to stored records: a client from a reference
 * number and/or name and birth date, a case from its case reference, and a service authorization
 * from a voucher number. Each public method dispatches a pre event before its lookup and a post
 * event after it, using the injected dispatcher factories. Early returns inside matchClient skip
 * the post event. Client searches turn each supplied criterion into a flag and a wildcard pattern
 * on a search key, which the roster line item DAO runs.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.core.fact.AddressDataFactory;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.intf.Address;
import norvora.core.intf.AddressData;
import norvora.core.intf.CaseHeader;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseReference;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PersonAltSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonDtlsList;
import norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey;
import norvora.message.ROSTER;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationVoucher;
import norvora.serviceauthorization.impl.ServiceAuthorizationVoucherDAO;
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
import java.util.Set;

/**
 *
 * Provider Roster Line Item Helper
 *
 *
 */
public class ProviderRosterLineItemHelperImpl
  implements ProviderRosterLineItemHelper {

  protected ProviderRosterLineItemHelperImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Person DAO
   *
   */
  @Inject
  protected PersonDAO personDAO;

  /**
   * ServiceAuthorizationVoucher DAO instance
   *
   */
  @Inject
  protected ServiceAuthorizationVoucherDAO serviceAuthorizationVoucherDAO;

  /**
   * ProviderRosterLineItem DAO instance
   *
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Event Dispatcher for Match Client Events
   *
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemHelper.ProviderRosterLineItemHelperMatchClientEvents> PRLIHelperMatchClientEventsDispatcherFactory;

  /**
   * Event Dispatcher for Match Case Events
   *
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemHelper.ProviderRosterLineItemHelperMatchCaseEvents> PRLIHelperMatchCaseEventsDispatcherFactory;

  /**
   * Event Dispatcher for Match Voucher Events
   *
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemHelper.ProviderRosterLineItemHelperMatchVoucherEvents> PRLIHelperMatchVoucherEventsDispatcherFactory;

  @Override
  public Set<Person> matchClient(String clientReferenceNumber,
    String clientFirstName, String clientLastName, Date clientDOB,
    AddressDtls addtessDtls) throws InformationalException, AppException {

    // The pre event runs before any lookup, and the set it returns plays no part in the result.
    PRLIHelperMatchClientEventsDispatcherFactory.get(
      ProviderRosterLineItemHelperMatchClientEvents.class).preMatchClient(this,
        clientReferenceNumber, clientFirstName, clientLastName, clientDOB,
        addtessDtls);

    Set<Person> matchedPersonSet = new HashSet<Person>();
    boolean searchByReferenceNo = false;
    boolean searchByClientDetails = false;

    PersonDtlsList personsMatchedList = new PersonDtlsList();

    // Zero is the "no client" value that searchClientByReferenceNo returns when no person has the
    // reference as primary alternate ID.
    long clientID = 0;

    // A reference number that resolves to no client ends the match with an empty set, even when
    // name or birth date were also given, and no post event is dispatched.
    if (!StringUtil.isNullOrEmpty(clientReferenceNumber)) {
      searchByReferenceNo = true;
      clientID = searchClientByReferenceNo(clientReferenceNumber);
      if (clientID == 0) {
        return matchedPersonSet;
      }
    }

    OtherAddressData otherAddressData = null;

    if (addtessDtls != null) {
      Address addressObj = AddressFactory.newInstance();
      AddressKey addressKey = new AddressKey();
      addressKey.addressID = addtessDtls.addressID;

      otherAddressData = addressObj.readAddressData(addressKey);

    }

    // Any one of first name, surname or a non-zero birth date starts the detail search. clientDOB
    // is dereferenced here, so it must not be null. With no reference and none of these, the list
    // stays empty and the result is empty.
    if (!StringUtil.isNullOrEmpty(clientFirstName)
      || !StringUtil.isNullOrEmpty(clientLastName) || !clientDOB.isZero()) {

      searchByClientDetails = true;
      personsMatchedList = searchClientByNameAndDateOfBirth(clientFirstName,
        clientLastName, clientDOB);

    }

    if (searchByReferenceNo) {

      if (searchByClientDetails) {
        // For example, reference "R1" resolves to ID 42, but the name search returns persons whose
        // alternate IDs are "R2" and "R3". The set stays empty because the reference must appear
        // exactly in the detail results.
        boolean matchingClientFoundInList = isValidReferenceNumber(
          personsMatchedList, clientReferenceNumber);

        if (matchingClientFoundInList) {
          matchedPersonSet.add(personDAO.get(clientID));
        }
      } else {
        matchedPersonSet.add(personDAO.get(clientID));
      }

    } else {

      // Without a reference, zero matches give an empty set, and two or more give every matched
      // person. Both of these return before the post event.
      int noOfPersonsMatched = personsMatchedList.dtls.size();
      if (noOfPersonsMatched == 0) {
        return matchedPersonSet;
      } else if (noOfPersonsMatched > 1) {

        for (int i = 0; i < personsMatchedList.dtls.size(); i++) {
          matchedPersonSet.add(personDAO.get(((PersonDtls) personsMatchedList.dtls
            .item(i)).concernRoleID));
        }

        return matchedPersonSet;
      }

      // Only the single-match case reaches this point, so item 0 is the sole result.
      PersonDtls personDetails = (PersonDtls) personsMatchedList.dtls.item(0);
      matchedPersonSet.add(personDAO.get(personDetails.concernRoleID));

    }


    // Reached by every reference path and by the single-match path.
    PRLIHelperMatchClientEventsDispatcherFactory.get(
      ProviderRosterLineItemHelperMatchClientEvents.class).postMatchClient(
        this, clientReferenceNumber, clientFirstName, clientLastName,
        clientDOB, addtessDtls);

    return matchedPersonSet;


  }

  @Override
  public CaseHeaderDtls matchCase(String caseReferenceNumber)
    throws AppException, InformationalException {
    PRLIHelperMatchCaseEventsDispatcherFactory.get(
      ProviderRosterLineItemHelperMatchCaseEvents.class).preMatchCase(this,
        caseReferenceNumber);

    // Stays null when no case carries the reference, because RecordNotFoundException is caught and
    // the caller receives null rather than an exception.
    CaseHeaderDtls caseHeaderDtls = null;
    CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    CaseReference caseReferenceKey = new CaseReference();
    caseReferenceKey.caseReference = caseReferenceNumber;
    try {
      caseHeaderDtls = caseHeaderObj.readByCaseReference(caseReferenceKey);
    } catch (RecordNotFoundException recordNotFoundException) {
      // no matching case, null is returned
    }
    PRLIHelperMatchCaseEventsDispatcherFactory.get(
      ProviderRosterLineItemHelperMatchCaseEvents.class).postMatchCase(this,
        caseReferenceNumber);

    return caseHeaderDtls;

  }

  @Override
  public ServiceAuthorization matchVoucher(String voucherReferenceNumber) {
    // The voucher is read before the pre event fires. An unknown voucher number yields a null
    // voucher and therefore a null service authorization.
    ServiceAuthorizationVoucher serviceAuthorizationVoucher = serviceAuthorizationVoucherDAO
      .readByVoucherReferenceNumber(voucherReferenceNumber);
    PRLIHelperMatchVoucherEventsDispatcherFactory.get(
      ProviderRosterLineItemHelperMatchVoucherEvents.class).preMatchVoucher(
        this, voucherReferenceNumber);
    ServiceAuthorization serviceAuthorization = null;
    if (serviceAuthorizationVoucher != null) {
      serviceAuthorization = serviceAuthorizationVoucher
        .getServiceAuthorization();
    }

    PRLIHelperMatchVoucherEventsDispatcherFactory.get(
      ProviderRosterLineItemHelperMatchVoucherEvents.class).postMatchVoucher(
        this, voucherReferenceNumber);

    return serviceAuthorization;

  }

  protected long searchClientByReferenceNo(String referenceNo)
    throws InformationalException, AppException {

    long clientID = 0;
    norvora.core.intf.Person personObj = PersonFactory.newInstance();
    PersonAltSearchKey key = new PersonAltSearchKey();

    key.primaryAlternateID = referenceNo;

    PersonDtls personDtls = null;
    try {
      // The reference is matched against the person's primary alternate ID, and a missing record
      // leaves clientID at zero.
      personDtls = personObj.readByAlternateID(key);
    } catch (RecordNotFoundException recordNotFoundException) {
      // no matching client, zero is returned
    } catch (MultipleRecordException multipleRecordException) {
      // More than one person sharing the reference is an error. The AppException, carrying the
      // reference as its argument, goes to the validation manager, and failIfErrorsExist is called
      // so that no client ID is chosen.
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(
          ROSTER.ERR_ROSTER_LINE_ITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
          .arg(referenceNo),
        "b",
        1);
      ValidationHelper.failIfErrorsExist();
    }

    if (personDtls != null) {
      clientID = personDtls.concernRoleID;
    }

    return clientID;
  }

  protected PersonDtlsList searchClientByNameDOBAddress(String clientFname,
    String clientLname, Date clientDOB, OtherAddressData otherAddressData)
    throws InformationalException, AppException {
    SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey = new SearchPersonByNameDOBAndAddrKey();
    searchPersonByNameDOBAndAddrKey.dateOfBirth = clientDOB;
    // Names are upper-cased and wrapped in '%' for contains-style matching, e.g. "ann" becomes
    // "%ANN%". The searchBy flags below decide whether each criterion is applied.
    searchPersonByNameDOBAndAddrKey.firstForename = '%'
      + clientFname.toUpperCase() + '%';
    searchPersonByNameDOBAndAddrKey.surname = '%'
      + clientLname.toUpperCase() + '%';
    searchPersonByNameDOBAndAddrKey.searchByDateOfBirth = !clientDOB.isZero();
    searchPersonByNameDOBAndAddrKey.searchByFirstForename = !StringUtil
      .isNullOrEmpty(clientFname);
    searchPersonByNameDOBAndAddrKey.searchBySurname = !StringUtil
      .isNullOrEmpty(clientLname);

    AddressData addressData = AddressDataFactory.newInstance();

    if (otherAddressData != null) {

      AddressMapList addressMapList = addressData
        .parseDataToMap(otherAddressData);
      // The parsed address values are joined in order, each followed by '%', and the result is
      // wrapped again. For values "1 Main St" and "Town" the pattern is "%%1 Main St%Town%%". The
      // values are not upper-cased.
      String addressString = "%";
      for (int i = 0; i < addressMapList.dtls.size(); i++) {
        AddressMap addressMap = (AddressMap) addressMapList.dtls.item(i);
        addressString = addressString + addressMap.value + '%';
      }

      searchPersonByNameDOBAndAddrKey.addressData = '%' + addressString + '%';
      searchPersonByNameDOBAndAddrKey.searchByAddressData = true;
    } else {
      searchPersonByNameDOBAndAddrKey.searchByAddressData = false;
    }

    PersonDtlsList personDtlsList = providerRosterLineItemDAO
      .searchPersonByNameDOBAndAddress(searchPersonByNameDOBAndAddrKey);

    return personDtlsList;
  }

  protected boolean isValidReferenceNumber(PersonDtlsList personsMatchedList,
    String referenceNo) {
    // The comparison is exact and case-sensitive, and the first hit returns true. An empty list
    // always gives false.
    int noOfPersonsMatched = personsMatchedList.dtls.size();
    for (int i = 0; i < noOfPersonsMatched; i++) {
      PersonDtls personDetails = (PersonDtls) personsMatchedList.dtls.item(i);
      if (personDetails.primaryAlternateID.equals(referenceNo)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same as the address search but with the address criterion always off. A null name is treated
   * as not supplied.
   */
  protected PersonDtlsList searchClientByNameAndDateOfBirth(
    String clientFname, String clientLname, Date clientDOB)
    throws InformationalException, AppException {
    SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey = new SearchPersonByNameDOBAndAddrKey();
    searchPersonByNameDOBAndAddrKey.dateOfBirth = clientDOB;
    searchPersonByNameDOBAndAddrKey.firstForename = '%'
      + (clientFname == null ? "" : clientFname.toUpperCase()) + '%';
    searchPersonByNameDOBAndAddrKey.surname = '%'
      + (clientLname == null ? "" : clientLname.toUpperCase()) + '%';
    // clientDOB must not be null, and a zero date switches the birth-date criterion off. A name
    // such as "smith" is searched as "%SMITH%".
    searchPersonByNameDOBAndAddrKey.searchByDateOfBirth = !clientDOB.isZero();
    searchPersonByNameDOBAndAddrKey.searchByFirstForename = !StringUtil
      .isNullOrEmpty(clientFname);
    searchPersonByNameDOBAndAddrKey.searchBySurname = !StringUtil
      .isNullOrEmpty(clientLname);

    searchPersonByNameDOBAndAddrKey.searchByAddressData = false;

    PersonDtlsList personDtlsList = providerRosterLineItemDAO
      .searchPersonByNameDOBAndAddress(searchPersonByNameDOBAndAddrKey);

    return personDtlsList;
  }
}
