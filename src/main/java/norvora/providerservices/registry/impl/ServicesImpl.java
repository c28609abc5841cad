package norvora.providerservices.registry.impl;

import com.google.inject.Inject;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.struct.ReadParticipantAddressKey;
import norvora.core.fact.AddressDataFactory;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.intf.Address;
import norvora.core.intf.AddressData;
import norvora.core.sl.fact.WebAddressFactory;
import norvora.core.sl.struct.ConcernRoleIDKey;
import norvora.core.sl.struct.ConcernRoleWebAddressKey;
import norvora.core.sl.struct.WebAddressConcernRoleIDList;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressElementStruct;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.ElementDetails;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumber;
import norvora.provider.ProviderAccreditationType;
import norvora.provider.impl.AccreditationPeriod;
import norvora.provider.impl.ProviderServiceCenter;
import norvora.provider.impl.ServiceCenterProviderOffering;
import norvora.provider.impl.ServiceCenterProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Trace;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Builds registry service views from provider offerings. A provider with service centres is
 * presented per centre, and one without is presented per offering.
 */
public class ServicesImpl implements Services {

  @Inject
  protected com.google.inject.Provider<ServiceInternal> serviceProvider;

  @Inject
  protected com.google.inject.Provider<ServiceLocation> serviceLocationProvider;

  @Inject
  protected com.google.inject.Provider<ServiceOffering> serviceOfferingProvider;

  @Inject
  protected ServiceCenterProviderOfferingDAO serviceCentreProviderOfferingDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * searches and returns services details by service offering reference number.
   *
   * @param serviceOfferingReference the service offering reference number used in search
   * @return the list of matching services
   */
  @Override
  public List<norvora.providerservices.registry.impl.Service> listByServiceOffering(
    final String serviceOfferingReference) {

    // Returned empty when the reference matches no service offering or no applicable provider
    // offering.
    final List<norvora.providerservices.registry.impl.Service> servicesToReturn = new ArrayList<>();

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      getServiceOffering(serviceOfferingReference);

    if (serviceOffering != null) {

      final List<ProviderOffering> providerOfferings =
        listApplicableProviderOfferings(serviceOffering);

      for (final ProviderOffering providerOffering : providerOfferings) {

        final norvora.provider.impl.Provider provider =
          providerOffering.getProvider();

        // A provider with service centres yields one entry per applicable centre offering, and
        // none for the provider offering itself. A provider without centres yields exactly one
        // entry.
        if (hasServiceCenters(provider)) {

          for (final ServiceCenterProviderOffering serviceCenterProviderOffering : listApplicableServiceCenterProviderOfferings(
            providerOffering)) {

            // The ID passed here is a service centre provider offering ID, so the flag must be
            // true. With false, readServiceDetails would look the ID up as a provider offering.
            servicesToReturn.add(readServiceDetails(
              serviceCenterProviderOffering.getID(), Boolean.valueOf(true)));
          }
        } else {
          servicesToReturn.add(readServiceDetails(providerOffering.getID(),
            Boolean.valueOf(false)));
        }
      }
    }
    return servicesToReturn;
  }

  /**
   * Gets the service offering belonging to the specified reference number
   *
   * @param serviceOfferingReference serviceOfferingReference
   * @return the first matching service offering, or null if none is found.
   *
   */
  protected norvora.serviceoffering.impl.ServiceOffering getServiceOffering(
    String serviceOfferingReference) {

    norvora.serviceoffering.impl.ServiceOffering serviceOffering = null;
    final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferingSet =
      serviceOfferingDAO.searchByReference(serviceOfferingReference);
    try {
      // A Set has no defined order, so when several offerings share the reference the one returned
      // is whichever the iterator yields first. An empty set throws NoSuchElementException here,
      // which is caught so the method returns null instead.
      serviceOffering = serviceOfferingSet.iterator().next();
    } catch (NoSuchElementException e) {
      if (Trace.atLeast(Trace.kTraceOn)) {
        Trace.kTopLevelLogger.info("No services found for service offering reference "
          + serviceOfferingReference);
      }
    }
    return serviceOffering;
  }

  /**
   * Gets the contact information for a service from either the service centre
   * or the concern role, depending on if the service has, or is an additional
   * service center. Returns the result as the prefilled ServiceInternal object
   * provided.
   *
   * @param service the service object to prefill and return
   * @param providerOffering the provider offering to which the service belongs
   * @param providerServiceCenter the service centre, if any, which the service
   *          belongs to
   * @return the prefilled service object
   */
  protected ServiceInternal getServiceContactDetails(
    final ServiceInternal service,
    final ProviderOffering providerOffering,
    final ProviderServiceCenter providerServiceCenter) {

    long primaryAddressID;
    // Starts at 0 because only the service centre branch or a found web address assigns it. If the
    // concern role has no web addresses it stays 0, the later read fails, and no web address is
    // set.
    long primaryWebAddressID = 0;
    long primaryEmailAddressID;
    PhoneNumber phoneNumber;

    service.setProviderName(providerOffering.getProvider().getName());

    // In the centre branch the service takes the centre's ID and contact details. Otherwise it
    // takes the provider offering ID and the concern role's primary contact details.
    if (providerServiceCenter != null) {
      service.setID(providerServiceCenter.getID());
      service.setHasMultipleLocations(true);
      primaryAddressID = providerServiceCenter.getAddressID();
      primaryWebAddressID = providerServiceCenter.getWebAddressID();
      primaryEmailAddressID = providerServiceCenter.getEmailAddressID();
      phoneNumber = providerServiceCenter.getPhoneNumber();
    } else {
      service.setID(providerOffering.getID());
      service.setHasMultipleLocations(false);

      // The concern role is fetched with the provider's ID, so the provider ID is used directly as
      // a concern role ID.
      final ConcernRole concernRole =
        concernRoleDAO.get(providerOffering.getProvider().getID());

      primaryAddressID = concernRole.getPrimaryAddressID();

      final ConcernRoleIDKey concernRoleIDKey =
        new ConcernRoleIDKey();

      concernRoleIDKey.concernRoleID = concernRole.getID();

      final WebAddressConcernRoleIDList webAddressConcernRoleIDList =
        new WebAddressConcernRoleIDList();
      try {
        webAddressConcernRoleIDList.details.addAll(WebAddressFactory.newInstance().list(
          concernRoleIDKey).details);

        if (webAddressConcernRoleIDList.details.size() > 0) {
          boolean foundPrimary = false;

          // The loop does not stop at the first match. If several entries are marked primary, the
          // last one wins.
          for (int i = 0; i < webAddressConcernRoleIDList.details.size(); i++) {
            if (webAddressConcernRoleIDList.details.item(i).primaryWebAddressInd) {
              primaryWebAddressID =
                webAddressConcernRoleIDList.details.item(i).concernRoleWebAddressID;
              foundPrimary = true;
            }
          }

          // Fall back to the first web address when none is marked primary
          if (!foundPrimary) {
            // Reached only when the list is non-empty, so item(0) exists.
            primaryWebAddressID =
              webAddressConcernRoleIDList.details.item(0).concernRoleWebAddressID;
          }
        }
      } catch (final AppException app) {
        if (Trace.atLeast(Trace.kTraceOn)) {
          Trace.kTopLevelLogger.info("No web address found for concernRoleID: "
            + concernRole.getID());
        }
      } catch (final InformationalException inf) {
        if (Trace.atLeast(Trace.kTraceOn)) {
          Trace.kTopLevelLogger.info("No web address found for concernRoleID: "
            + concernRole.getID());
        }
      }

      primaryEmailAddressID = concernRole.getPrimaryEmailAddressID();

      phoneNumber = concernRole.getPrimaryPhoneNumber();
    }

    // Unlike the web and email lookups, an address failure is not tolerated. It is rethrown
    // unchecked and aborts building the whole service.
    try {
      setAddressDetails(service, primaryAddressID);
    } catch (final AppException app) {
      throw new AppRuntimeException(app);
    } catch (final InformationalException inf) {
      throw new AppRuntimeException(inf);
    }

    setWebAddressDetails(service, primaryWebAddressID);
    setEmailAddressDetails(service, primaryEmailAddressID);
    setPhoneNumber(service, phoneNumber);

    return service;
  }

  /**
   * Sets the phone number details on an input service object.
   *
   * @param service service
   * @param phoneNumber phoneNumber
   */
  protected void setPhoneNumber(final ServiceInternal service,
    final PhoneNumber phoneNumber) {

    // Build up before phone number variable
    // to pass to service
    String number = "";

    if (phoneNumber != null) {
      // The parts are joined with hyphens. For example, country code 1, area code 555 and number
      // 0100 give "1-555-0100". A null phone number leaves an empty string.
      number = phoneNumber.getCountryCode() + "-" + phoneNumber.getAreaCode()
        + "-" + phoneNumber.getNumber();
    }

    service.setPhoneNumber(number);
  }

  /**
   * Sets the email address details on an input service object.
   *
   * @param service
   *          service
   * @param primaryEmailAddressID
   *          primaryEmailAddressID
   */
  protected void setEmailAddressDetails(final ServiceInternal service,
    final long primaryEmailAddressID) {

    // Get email address information
    final EmailAddressKey emailKey = new EmailAddressKey();
    emailKey.emailAddressID = primaryEmailAddressID;

    // Any exception, including a missing record for ID 0, is swallowed, and the email address is
    // simply left unset.
    try {
      service.setEmailAddress(EmailAddressFactory.newInstance().read(emailKey).emailAddress);
    } catch (Exception app) {
      // Primary email address for service not found
    }
  }

  /**
   * Sets the web address details on an input service object.
   *
   * @param service
   *          service
   * @param primaryWebAddressID
   *          primaryWebAddressID
   */
  protected void setWebAddressDetails(final ServiceInternal service,
    final long primaryWebAddressID) {

    // Get web address information
    final ConcernRoleWebAddressKey webAddressKey =
      new ConcernRoleWebAddressKey();
    webAddressKey.key.concernRoleWebAddressID = primaryWebAddressID;

    // As with email, any exception is swallowed and the web address is left unset.
    try {
      service.setWebAddress(WebAddressFactory.newInstance().read(webAddressKey).webAddressDtls.webAddress);
    } catch (Exception app) {
      // Primary web address for service not found
    }
  }

  /**
   * Checks if a provider has service centres.
   *
   * @param provider the provider to check for service centres
   * @return true if provider has service centres, else false
   */
  protected boolean hasServiceCenters(
    final norvora.provider.impl.Provider provider) {
    // Counts all service centres, whatever their state. Filtering happens only later, in
    // listApplicableServiceCenterProviderOfferings.
    return provider.getProviderServiceCenters().size() > 0;
  }

  /**
   * Gets the details of an address and uses it to set the details of an input
   * service object.
   *
   * @param service the service object to set the address details on
   * @param addressID the ID of the address from which to get the details
   * @throws AppException the app exception
   * @throws InformationalException the informational exception
   */
  protected void setAddressDetails(final ServiceInternal service,
    final long addressID) throws AppException, InformationalException {

    // Read participant address facade parameters
    final ReadParticipantAddressKey key = new ReadParticipantAddressKey();
    key.readConcernRoleAddressKey.concernRoleAddressID = addressID;

    // Get details of this concern role address
    final Address addressObj =
      AddressFactory.newInstance();

    // Data key to get the details using the address ID
    final AddressKey addressKey = new AddressKey();
    addressKey.addressID = addressID;

    final AddressDtls addressDtls = addressObj.read(addressKey);

    final OtherAddressData otherAddressData = new OtherAddressData();
    // The raw address data is copied into this struct because the address API calls below take
    // OtherAddressData, not AddressDtls.
    otherAddressData.addressData = addressDtls.addressData;

    final AddressElementStruct cityElement =
      addressObj.getCity(otherAddressData);

    final AddressData addressDataObj =
      AddressDataFactory.newInstance();

    final AddressMap addressMap = new AddressMap();
    // Only the name is set. It is the key findElement uses to pick the ZIP entry from the parsed
    // map.
    addressMap.name = ADDRESSELEMENTTYPE.ZIP;

    final AddressMapList addressMapList =
      addressDataObj.parseDataToMap(otherAddressData);

    final ElementDetails zipElement =
      addressDataObj.findElement(addressMapList, addressMap);

    // The return value is ignored. The one-line form is read back from
    // otherAddressData.addressData on the next line, so this call must come before that read and
    // after the city and ZIP parsing, which use the raw data.
    addressObj.getOneLineAddressString(otherAddressData);

    final String commaSeparatedAddress = otherAddressData.addressData;

    service.setAddress(commaSeparatedAddress);
    // Assumes getCity and findElement returned non-null results. A null would throw here.
    service.setCity(cityElement.addressElementString);
    service.setZip(zipElement.elementValue);
    service.setLongitude(addressDtls.longitude);
    service.setLatitude(addressDtls.latitude);
  }

  /**
   * Returns a list of service center provider offerings that are in applicable
   * lifecycle state and date range.
   *
   * @param providerOffering the provider offering to list service center
   *          offerings for
   * @return a list of service center provider offerings that are in applicable
   *         lifecycle state and date range.
   */
  protected List<ServiceCenterProviderOffering> listApplicableServiceCenterProviderOfferings(
    final ProviderOffering providerOffering) {
    final List<ServiceCenterProviderOffering> servicesToReturn = new ArrayList<>();

    final Set<ServiceCenterProviderOffering> services =
      serviceCentreProviderOfferingDAO.searchByProviderOffering(providerOffering);

    for (final ServiceCenterProviderOffering service : services) {
      // A centre offering qualifies only in NORMAL state and with a date range that has started
      // and ends in the future.
      if (service.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL) &&
        dateRangeIsAcceptable(service.getDateRange())) {
        servicesToReturn.add(service);
      }
    }

    return servicesToReturn;
  }

  /**
   * Lists the provider offerings that are associated with the specified
   * service and are in an applicable lifecycle state and date range.
   *
   * @param serviceOffering serviceOffering
   * @return List of provider offerings that are in an applicable lifecycle
   *         state and date range for the input service
   */
  protected List<ProviderOffering> listApplicableProviderOfferings(
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering) {
    final List<ProviderOffering> providerOfferingList =
      new ArrayList<>();

    final Set<ProviderOffering> providerOfferings =
      providerOfferingDAO.searchBy(serviceOffering);

    for (final ProviderOffering providerOffering : providerOfferings) {
      // A provider offering qualifies only when APPROVED and within its date range. Other states
      // are skipped, even when they are current.
      if (providerOffering.getLifecycleState().equals(
        ProviderOfferingStatusEntry.APPROVED) &&
        dateRangeIsAcceptable(providerOffering.getDateRange())) {
        providerOfferingList.add(providerOffering);
      }
    }

    return providerOfferingList;
  }

  /**
   * Checks whether the input date range is acceptable. A date range with
   * start date in the past and end date in the future is considered to be
   * acceptable.
   *
   * @param dateRange dateRange to be tested for acceptance
   * @return true if the specified date range is infinite or ongoing, else
   *         false
   */
  protected boolean dateRangeIsAcceptable(final DateRange dateRange) {
    // Both conditions must hold. A range that has not started yet, or one that has already ended,
    // is rejected.
    return (dateRange.endsInFuture() && dateRange.isStarted());
  }

  /**
   * Method to get the Services details for a particular Provider
   *
   * @param serviceID Service ID
   * @param hasMultipleLocation the logical swtich
   * @return ServiceInternal
   */
  @Override
  public norvora.providerservices.registry.impl.Service readServiceDetails(
    final Long serviceID, final Boolean hasMultipleLocation) {

    // prepare return object
    final ServiceInternal serviceReturnObj = serviceProvider.get();
    ProviderOffering cpmProviderOffering;
    norvora.provider.impl.Provider cpmProvider;

    // The Boolean is unboxed here, so a null flag throws NullPointerException. The flag decides
    // which DAO serviceID is looked up in.
    if (hasMultipleLocation) {
      // service offered at a service centre
      final ServiceCenterProviderOffering cpmServiceCentreProviderOffering =
        serviceCentreProviderOfferingDAO.get(serviceID);

      cpmProviderOffering = cpmServiceCentreProviderOffering.getProviderOffering();

      cpmProvider = cpmProviderOffering.getProvider();

      this.getServiceContactDetails(serviceReturnObj, cpmProviderOffering,
        cpmServiceCentreProviderOffering.getProviderServiceCenter());

      // Areas served come from the provider in both branches. Other locations are set only for
      // service centre services.
      setAreasServed(serviceReturnObj, cpmProvider);

      setOtherLocations(serviceReturnObj, cpmServiceCentreProviderOffering);
    } else {
      // service offered directly by the provider
      cpmProviderOffering = providerOfferingDAO.get(serviceID);

      cpmProvider = cpmProviderOffering.getProvider();

      this.getServiceContactDetails(serviceReturnObj, cpmProviderOffering, null);

      setAreasServed(serviceReturnObj, cpmProvider);
    }

    // set accreditations
    final Set<norvora.provider.impl.ProviderAccreditation> accreditations =
      cpmProvider.getAccreditations();

    setAccreditations(serviceReturnObj, accreditations);

    // set document needed
    setDocuments(serviceReturnObj, cpmProviderOffering);

    // set eligibility
    setEligibility(serviceReturnObj, cpmProviderOffering);

    // set fees
    setFees(serviceReturnObj, cpmProviderOffering);

    // set intake procedure
    setIntakeProcedure(serviceReturnObj, cpmProviderOffering);

    // set other services, excluding the current service
    setOtherServices(serviceReturnObj, cpmProviderOffering, cpmProvider);

    // getServiceContactDetails has already set this same value from the same provider. This call
    // sets it again.
    serviceReturnObj.setProviderName(cpmProvider.getName());

    // set specialties
    setSpecialties(serviceReturnObj, cpmProvider);

    // set service name
    setServiceName(serviceReturnObj, cpmProviderOffering);

    // set the CW Referral flag
    setAcceptCWReferral(serviceReturnObj, cpmProvider);

    // set description
    setDescription(serviceReturnObj, cpmProviderOffering.getServiceOffering());

    // set providerClientInfo
    serviceReturnObj.setProviderClientInfo(cpmProvider.getClientInfo().getValue());

    return serviceReturnObj;
  }

  /**
   * Sets the accept CW referral flag.
   *
   * @param serviceReturnObj serviceReturnObj
   * @param cpmProvider cpmProvider
   */
  protected void setAcceptCWReferral(
    final ServiceInternal serviceReturnObj,
    final norvora.provider.impl.Provider cpmProvider) {
    serviceReturnObj.setAcceptCWReferral(cpmProvider.getAcceptsCWReferral());
  }

  /**
   * Sets the description on the serviceReturnObj by getting the description
   * of the service offering.
   *
   * @param serviceReturnObj serviceReturnObj to update.
   * @param serviceOffering serviceOffering to use.
   */
  protected void setDescription(final ServiceInternal serviceReturnObj,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering) {
    serviceReturnObj.setDescription(serviceOffering.getDescription());
  }

  /**
   * Sets the service name on the serviceReturnObj by getting the service
   * offering name from the cpmProviderOffering.
   *
   * @param serviceReturnObj serviceReturnObj to update.
   * @param cpmProviderOffering cpmProviderOffering to use.
   */
  protected void setServiceName(final ServiceInternal serviceReturnObj,
    final ProviderOffering cpmProviderOffering) {
    serviceReturnObj.setServiceName(cpmProviderOffering.getServiceOffering().getName());
  }

  /**
   * Sets the other locations.
   *
   * @param serviceReturnObj serviceReturnObj.
   * @param cpmServiceCentreProviderOffering cpmServiceCentreProviderOffering.
   */
  protected void setOtherLocations(final ServiceInternal serviceReturnObj,
    final ServiceCenterProviderOffering cpmServiceCentreProviderOffering) {
    final List<ServiceLocation> otherLocationList = new ArrayList<>();

    // Searches every provider offering of the same service offering, including other providers'
    // offerings. No lifecycle or date filter is applied, unlike listApplicableProviderOfferings.
    final Set<ProviderOffering> providerOfferingSet =
      providerOfferingDAO.searchBy(cpmServiceCentreProviderOffering.getProviderOffering().getServiceOffering());

    for (final ProviderOffering providerOffering : providerOfferingSet) {
      final Set<ServiceCenterProviderOffering> serCenProviderOfferingSet =
        serviceCentreProviderOfferingDAO.searchByProviderOffering(providerOffering);

      for (final ServiceCenterProviderOffering serCenProviderOffering : serCenProviderOfferingSet) {
        // Compares by ID, so the current centre offering is left out even when the search returns
        // a separate instance of it.
        if ((long) serCenProviderOffering.getID() != (long) cpmServiceCentreProviderOffering.getID()) {
          final ServiceLocation serviceLocation =
            serviceLocationProvider.get();
          // Each location gets a fresh ServiceInternal, so its contact details do not overwrite
          // those of the service being returned.
          final ServiceInternal localServinceInternal =
            serviceProvider.get();

          // Each other location costs several reads: an address, email and web address, plus a web
          // address list when there is no centre.
          getServiceContactDetails(localServinceInternal, providerOffering,
            serCenProviderOffering.getProviderServiceCenter());

          // Add related details
          serviceLocation.setAddress(localServinceInternal.getAddress());
          serviceLocation.setContactNumber(localServinceInternal.getPhoneNumber());
          serviceLocation.setEmailAddress(localServinceInternal.getEmailAddress());
          serviceLocation.setLatitude(localServinceInternal.getLatitude());
          serviceLocation.setLongitude(localServinceInternal.getLongitude());
          serviceLocation.setWebAddress(localServinceInternal.getWebAddress());
          otherLocationList.add(serviceLocation);
        }
      }
    }
    serviceReturnObj.setOtherLocations(otherLocationList);
  }

  /**
   * Sets the areas served by the provider.
   *
   * @param serviceReturnObj serviceReturnObj.
   * @param cpmProvider cpmProvider.
   */
  protected void setAreasServed(final ServiceInternal serviceReturnObj,
    final norvora.provider.impl.Provider cpmProvider) {
    serviceReturnObj.setAreaServed(cpmProvider.getAreasServedInfo().getValue());
  }

  /**
   * Sets the provider specialties.
   *
   * @param serviceReturnObj serviceReturnObj
   * @param cpmProvider cpmProvider
   */
  protected void setSpecialties(
    final ServiceInternal serviceReturnObj,
    final norvora.provider.impl.Provider cpmProvider) {
    final List<String> specialtiesList = new ArrayList<>();

    final Set<norvora.provider.impl.ProviderSpecialty> specialties =
      cpmProvider.getProviderSpecialties();

    // Specialty names use the user locale, while accreditation names use the program locale.
    for (final norvora.provider.impl.ProviderSpecialty providerSpecialty : specialties) {
      final String specialty =
        providerSpecialty.getSpecialty().toUserLocaleString();
      specialtiesList.add(specialty);
    }

    serviceReturnObj.setSpecialties(specialtiesList);
  }

  /*
   * Get the other services offered by this provider
   *
   *
   * - other services offered by this provider - exclude current service
   */
  /**
   * Sets the other services other than the current one that is provided by
   * this provider.
   *
   * @param serviceReturnObj serviceReturnObj
   * @param cpmProviderOffering cpmProviderOffering
   * @param cpmProvider the provider for which to find other services
   */
  protected void setOtherServices(final ServiceInternal serviceReturnObj,
    final ProviderOffering cpmProviderOffering,
    final norvora.provider.impl.Provider cpmProvider) {

    final List<String> servicesList = new ArrayList<>();

    // get the collection of provider offerings for this
    // provider
    final Set<ProviderOffering> allServices =
      cpmProvider.getProviderOfferings();

    // loop through the services
    for (final ProviderOffering providerOffering : allServices) {

      // Get the service name
      final String service = providerOffering.getServiceOffering().getName();

      /*
       * Check that the service isn't the one we are currently looking
       * at and then check that it does not exist in the list
       */
      if (!providerOffering.equals(cpmProviderOffering) &&
        !servicesList.contains(service)) {
        servicesList.add(service);
      }
    }
    serviceReturnObj.setOtherServices(servicesList);
  }

  /**
   * Sets the Intake Procedure.
   */
  protected void setIntakeProcedure(final ServiceInternal serviceReturnObj,
    final ProviderOffering cpmProviderOffering) {
    serviceReturnObj.setIntakeProcedure(cpmProviderOffering.getIntakeProcedureInfo().getValue());
  }

  /**
   * Sets the fees associated with the provider offering.
   *
   * @param serviceReturnObj serviceReturnObj.
   * @param cpmProviderOffering cpmProviderOffering.
   */
  protected void setFees(final ServiceInternal serviceReturnObj,
    final ProviderOffering cpmProviderOffering) {
    serviceReturnObj.setFees(cpmProviderOffering.getClientFeeInfo().getValue());
  }

  /**
   * Sets the elibility associated with the provider offering.
   *
   * @param serviceReturnObj serviceReturnObj.
   * @param cpmProviderOffering cpmProviderOffering.
   */
  protected void setEligibility(final ServiceInternal serviceReturnObj,
    final ProviderOffering cpmProviderOffering) {

    serviceReturnObj.setEligibility(cpmProviderOffering.getEligibilityInfo().getValue());
  }

  /**
   * Sets the documents associated with the provider offering.
   *
   * @param serviceReturnObj serviceReturnObj.
   * @param cpmProviderOffering cpmProviderOffering.
   */
  protected void setDocuments(final ServiceInternal serviceReturnObj,
    final ProviderOffering cpmProviderOffering) {

    serviceReturnObj.setDocumentsNeeded(cpmProviderOffering.getDocumentsRequiredInfo().getValue());
  }

  /**
   * Sets the accreditations associated with the provider offering.
   *
   * @param serviceReturnObj serviceReturnObj.
   * @param accreditations accreditations.
   */
  protected void setAccreditations(final ServiceInternal serviceReturnObj,
    final Set<norvora.provider.impl.ProviderAccreditation> accreditations) {

    final List<String> accreditationsList = new ArrayList<>();

    for (final norvora.provider.impl.ProviderAccreditation providerAccreditation : accreditations) {

      // loop through the accreditations periods
      for (final AccreditationPeriod accPeriod : providerAccreditation.getAccreditationPeriods()) {

        // if current accreditation istn't expired
        if (accPeriod.getDateRange().contains(Date.getCurrentDate())) {

          try {
            // The description comes from the accreditation type code table in the program locale.
            final String accDescFromCodetable =
              CodeTable.getOneItem(ProviderAccreditationType.TABLENAME,
                accPeriod.getProviderAccreditation().getType(),
                TransactionInfo.getProgramLocale());

            accreditationsList.add(accDescFromCodetable);
          } catch (final Exception e) {

            // Any lookup failure is rethrown unchecked, so the whole read fails, not just this one
            // accreditation.
            throw new AppRuntimeException(e);
          }
        }
      }
    }
    serviceReturnObj.setAccreditions(accreditationsList);
  }

  @Override
  public List<ServiceDetails> listServiceDetailsByServiceOffering(
    final String serviceOfferingReference) {

    // Stays null, rather than an empty list, when no offering matches the reference or when the
    // lookup throws. Callers must check for null, unlike listByServiceOffering, which always
    // returns a list.
    List<ServiceDetails> servicesToReturn = null;

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      getServiceOffering(serviceOfferingReference);

    if (null != serviceOffering) {
      try {
        // Errors here are only logged, and null is returned in their place.
        servicesToReturn =
          providerOfferingDAO.listServiceDetailsByServiceOffering(serviceOffering);

      } catch (final AppException e) {
        if (Trace.atLeast(Trace.kTraceOn)) {
          Trace.kTopLevelLogger.info("Error while retrieving the services for the service offering: "
            + serviceOfferingReference);
        }
      } catch (final InformationalException e) {
        if (Trace.atLeast(Trace.kTraceOn)) {
          Trace.kTopLevelLogger.info("Error while retrieving the services for the service offering: "
            + serviceOfferingReference);
        }
      }
    }
    return servicesToReturn;
  }

}
