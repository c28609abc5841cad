package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.PhoneNumberDtls;
import norvora.cpm.eua.facade.struct.ProviderParticipantRequestDetails;
import norvora.cpm.eua.sl.fact.ProviderParticipantRequestFactory;
import norvora.cpm.eua.sl.struct.ProviderParticipantRequestDtls;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user (a provider) asks the agency to add a participant to
 * its records: the request keeps the participant's name, type, period, address and phone
 * number, and the provider's reference number.
 */
public abstract class ExternalProviderParticipantRequest extends
  norvora.cpm.eua.facade.base.ExternalProviderParticipantRequest {

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalProviderParticipantRequest() {

    // The injector does not create this facade, so the fields are filled here. Without it
    // providerOrganizationDAO is null when the reference number is looked up.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Records a request to add a participant to the provider (the external user's own when none is
   * given): the address and phone number are kept when given; the
   * period starts today when no start is given; the request carries the provider's reference
   * number unless the page gives one.
   *
   * @param participantRequestDetails the participant's details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createProviderParticipantRequest(
    final ProviderParticipantRequestDetails participantRequestDetails)
    throws AppException, InformationalException {

    final ProviderParticipantRequestDtls dtls = new ProviderParticipantRequestDtls();

    // The page fields are copied first so that the assignments below override them: the ID, the
    // trimmed name, the default start date and the reference number.
    dtls.assign(participantRequestDetails.dtls);
    // Each call takes a fresh unique ID, so any requestID sent by the page is discarded and a
    // repeated submit records a second request.
    dtls.requestID = UniqueIDFactory.newInstance().getNextID();
    // The name is required: a null name throws NullPointerException on trim before anything is
    // inserted.
    dtls.name = participantRequestDetails.dtls.name.trim();
    // A null or zero start date counts as not given, and the period then starts today.
    if (dtls.startDate == null || dtls.startDate.isZero()) {
      dtls.startDate = Date.getCurrentDate();
    }
    // The provider is read only when the page left the reference number empty. A page value always
    // wins over the provider's primary alternate ID.
    if (StringHelper.isEmpty(dtls.referenceNumber)) {
      dtls.referenceNumber = providerOrganizationDAO.get(ExternalFacadeSupport.participantOrOwn(
        participantRequestDetails.providerConcernRoleID)).getPrimaryAlternateID();
    }
    // The address is inserted before the request so its generated ID can be stored on it. With no
    // address data, addressID keeps whatever the copy from the page set.
    if (!StringHelper.isEmpty(participantRequestDetails.addressData)) {
      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = participantRequestDetails.addressData;
      AddressFactory.newInstance().insert(addressDtls);
      dtls.addressID = addressDtls.addressID;
    }
    // Only the number itself decides whether a phone is recorded. A country code, area code or
    // extension given without a number is dropped.
    if (!StringHelper.isEmpty(participantRequestDetails.phoneNumber)) {
      final PhoneNumberDtls phoneNumberDtls = new PhoneNumberDtls();

      phoneNumberDtls.phoneCountryCode = participantRequestDetails.phoneCountryCode;
      phoneNumberDtls.phoneAreaCode = participantRequestDetails.phoneAreaCode;
      phoneNumberDtls.phoneNumber = participantRequestDetails.phoneNumber;
      phoneNumberDtls.phoneExtension = participantRequestDetails.phoneExtension;
      PhoneNumberFactory.newInstance().insert(phoneNumberDtls);
      dtls.phoneNumberID = phoneNumberDtls.phoneNumberID;
    }
    // The request is inserted last, after the address and phone IDs are set. A failure here leaves
    // the address and phone rows for the transaction to handle.
    ProviderParticipantRequestFactory.newInstance().insert(dtls);
  }
}
