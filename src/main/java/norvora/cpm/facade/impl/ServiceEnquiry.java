package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import norvora.codetable.impl.PROVIDERENQUIRYRESPONSEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELENQUIRYMETHODEntry;
import norvora.codetable.impl.TIMEOFDAYEntry;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.struct.EmailAddressKey;
import norvora.cpm.facade.struct.ProviderServiceEnquiriesSummaryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryCancelKey;
import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponse;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryResponseList;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.participant.impl.PhoneNumber;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceenquiry.impl.ServiceEnquiryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

/**
 * The facade through which agency users record the service enquiries made of providers for a
 * service delivery (by phone, email, web or mail), view and list them, record the provider's
 * response and comments, and see a provider's enquiry statistics.
 */
public abstract class ServiceEnquiry extends norvora.cpm.facade.base.ServiceEnquiry {

  /**
   * Milliseconds in an hour.
   */
  protected static final long kMillisPerHour = 60L * 60L * 1000L;

  /**
   * Reads, creates and modifies the service enquiries.
   */
  @Inject
  protected ServiceEnquiryDAO serviceEnquiryDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the service deliveries.
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /**
   * Fills the injected fields.
   */
  public ServiceEnquiry() {
    // Guice fills the @Inject fields of the concrete class, including those declared in this
    // class.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryKey createPhoneEnquiry(final ServiceEnquiryDetails key)
    throws AppException, InformationalException {
    return create(key, SERVICEDELENQUIRYMETHODEntry.PHONE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryKey createEmailEnquiry(final ServiceEnquiryDetails key)
    throws AppException, InformationalException {
    return create(key, SERVICEDELENQUIRYMETHODEntry.EMAIL);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryKey createWebEnquiry(final ServiceEnquiryDetails key)
    throws AppException, InformationalException {
    return create(key, SERVICEDELENQUIRYMETHODEntry.WEB);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryKey createMailEnquiry(final ServiceEnquiryDetails key)
    throws AppException, InformationalException {
    return create(key, SERVICEDELENQUIRYMETHODEntry.MAIL);
  }

  /**
   * Lists the active service enquiries made of a provider, latest first.
   *
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryListDetailsList listProviderEnquiries(
    final ProviderConcernRoleKey key) throws AppException,
    InformationalException {

    final Provider provider = providerDAO.get(key.providerConcernRoleID);
    final ServiceEnquiryListDetailsList result = toList(
      serviceEnquiryDAO.searchActiveServiceEnquiriesForProvider(provider));

    result.context = provider.getName();
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryViewDetails viewServiceEnquiry(
    final ServiceEnquiryKey key) throws AppException, InformationalException {

    return viewDetails(serviceEnquiryDAO.get(key.serviceEnquiryID));
  }

  /**
   * The view of a service enquiry: its details, its note, the service and the provider it is
   * made for, who made it when, and whether it can still be closed.
   *
   * @param serviceEnquiry the service enquiry.
   * @return its view details.
   */
  public static ServiceEnquiryViewDetails viewDetails(
    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry) {

    final ServiceEnquiryViewDetails details = new ServiceEnquiryViewDetails();

    details.details.dtls.assign(toDtls(serviceEnquiry));

    final Note note = serviceEnquiry.getNote();

    if (note != null) {
      details.details.comments = note.getNotesText();
    }

    final ServiceDelivery serviceDelivery = serviceEnquiry.getServiceDelivery();

    details.serviceName = serviceDelivery.getServiceOffering().getName();

    final CaseHeader relatedCase = serviceDelivery.getRelatedCase();

    // A service delivery without a related case, or whose case has no concern role, leaves the
    // participant unset.
    if (relatedCase != null && relatedCase.getConcernRole() != null) {
      details.details.singleParticipantID = relatedCase.getConcernRole().getID();
    }
    details.providerName = serviceEnquiry.getProvider().getName();
    // The enquiry date is the date part of its creation time.
    details.serviceEnquiryDate = new Date(serviceEnquiry.getCreationDateTime());

    final User createdBy = createdBy(serviceEnquiry);

    if (createdBy != null) {
      details.createdByDescription = createdBy.getUsername();
      details.createdByFullName = createdBy.getFullName();
    }
    // This is shown as the page context, for example "Respite Care - Acme Homes".
    details.contextDescription = details.serviceName + " - "
      + details.providerName;
    // An active enquiry that the provider has not yet answered can still be closed.
    details.displayCloseInd = RECORDSTATUSEntry.NORMAL.equals(
      serviceEnquiry.getLifecycleState())
        && PROVIDERENQUIRYRESPONSEEntry.PENDING.equals(
          serviceEnquiry.getProviderResponse());
    return details;
  }

  /**
   * The provider's contact details (primary phone, primary email, preferred communication
   * method), its active service enquiries, and its response statistics: the percentage of
   * enquiries it has responded to and the average time it took to respond. The statistics are
   * those of its web enquiries when it has any, as those are the ones it answers itself.
   *
   * {@inheritDoc}
   */
  @Override
  public ProviderServiceEnquiriesSummaryDetails viewProviderServiceEnquiriesOverview(
    final ProviderConcernRoleKey key) throws AppException,
    InformationalException {

    final Provider provider = providerDAO.get(key.providerConcernRoleID);
    final ProviderServiceEnquiriesSummaryDetails result = new ProviderServiceEnquiriesSummaryDetails();

    result.providerConcernRoleID = provider.getID();
    result.contextDescription = provider.getName();

    // Without a primary phone number the phone text is left unset.
    final PhoneNumber phoneNumber = provider.getPrimaryPhoneNumber();

    if (phoneNumber != null) {
      result.phoneNumber = phoneText(phoneNumber);
    }
    // A zero primary email address ID means the provider has none. The email indicator is set only
    // when the address read is not empty.
    if (provider.getPrimaryEmailAddressID() != 0L) {
      final EmailAddressKey emailAddressKey = new EmailAddressKey();

      emailAddressKey.emailAddressID = provider.getPrimaryEmailAddressID();
      result.emailAddress = EmailAddressFactory.newInstance().read(
        emailAddressKey).emailAddress;
      result.emailAddressInd = !StringHelper.isEmpty(result.emailAddress);
    }
    // Without a method, or with an empty code, there is no preferred contact to describe.
    // Otherwise the code is shown as its code table description.
    if (provider.getPreferredCommunicationMethod() != null
      && !StringHelper.isEmpty(provider.getPreferredCommunicationMethod().getCode())) {
      result.preferredContact = CodeTable.getOneItem(
        provider.getPreferredCommunicationMethod().getTableName(),
        provider.getPreferredCommunicationMethod().getCode());
    }

    final List<norvora.serviceenquiry.impl.ServiceEnquiry> enquiries = serviceEnquiryDAO.searchActiveServiceEnquiriesForProvider(
      provider);
    final List<norvora.serviceenquiry.impl.ServiceEnquiry> webEnquiries = serviceEnquiryDAO.searchActiveWebServiceEnquiriesForProvider(
      provider);

    result.webStatisticsInd = !webEnquiries.isEmpty();

    // Only one of the two lists is counted: the web enquiries when there are any, otherwise all
    // active enquiries. The list shown below is always all active enquiries.
    final List<norvora.serviceenquiry.impl.ServiceEnquiry> counted = result.webStatisticsInd
      ? webEnquiries
      : enquiries;
    int responded = 0;
    long totalMillis = 0L;

    for (final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry : counted) {
      if (!PROVIDERENQUIRYRESPONSEEntry.PENDING.equals(
        serviceEnquiry.getProviderResponse())) {
        responded++;
        final DateTime answered = serviceEnquiry.getLastUpdateDateTime();

        if (!answered.isZero()) {
          // Only answered enquiries add to the total. An answer stamped before its creation adds
          // zero rather than a negative time. An enquiry with a zero last update time still counts
          // in responded but adds no time, so it pulls the average down.
          totalMillis += Math.max(0L, answered.getMillis()
            - serviceEnquiry.getCreationDateTime().getMillis());
        }
      }
    }
    // With nothing counted there is no ratio to take, so "0%" is shown.
    if (counted.isEmpty()) {
      result.percentageResponseDescription = "0%";
    } else {
      // The percentage is rounded to the nearest whole number. For example, 2 answered of 3
      // counted gives 66.67, shown as "67%"; 3 of 4 gives "75%".
      result.percentageResponseDescription = Math.round(100.0 * responded
        / counted.size()) + "%";
    }
    // The division is done in double so that hours are rounded, not truncated. For example, 90
    // hours in total over 2 answers gives 45. With no answers the average is 0 rather than a
    // division by zero.
    final long averageHours = responded == 0 ? 0L : Math.round(
      (double) totalMillis / responded / kMillisPerHour);

    // From 24 hours the average is split into whole days and the remaining hours. For example, 45
    // gives "1 day(s) 21 hour(s)" and 23 gives "23 hour(s)".
    result.averageResponseDescription = averageHours >= 24L
      ? (averageHours / 24L) + " day(s) " + (averageHours % 24L) + " hour(s)"
      : averageHours + " hour(s)";
    // The listed enquiries are sorted latest first, whichever list gave the statistics.
    result.serviceEnquiries.assign(toList(enquiries));
    result.serviceEnquiries.context = provider.getName();
    return result;
  }

  /**
   * Records the provider's response to a service enquiry, with the comment given, when the
   * enquiry has the version number read.
   *
   * {@inheritDoc}
   */
  @Override
  public void updateEnquiryResponse(final ServiceEnquiryResponseDetails details)
    throws AppException, InformationalException {

    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      details.serviceEnquiryID);

    serviceEnquiry.setProviderResponse(PROVIDERENQUIRYRESPONSEEntry.get(
      details.providerResponse));
    serviceEnquiry.setNote(details.comment);
    // The version number read by the client goes with the change, so the modification is made only
    // against that version of the enquiry.
    serviceEnquiry.modify(Integer.valueOf(details.versionNo));
  }

  /**
   * Adds a comment to a service enquiry, in its note, when the enquiry has the version number
   * read.
   *
   * {@inheritDoc}
   */
  @Override
  public void addComment(final ServiceEnquiryCommentDetails details)
    throws AppException, InformationalException {

    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      details.serviceEnquiryID);

    serviceEnquiry.setNote(details.comments);
    // As in updateEnquiryResponse, the change is made against the version number the client read.
    serviceEnquiry.modify(Integer.valueOf(details.versionNo));
  }

  /**
   * Lists the active service enquiries made for a service delivery, latest first; a provider can
   * be chosen for a new enquiry when the service delivery has none.
   *
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryListDetailsList listEnquiriesForServiceDelivery(
    final ServiceDeliveryKey key) throws AppException, InformationalException {

    final ServiceDelivery serviceDelivery = serviceDeliveryDAO.get(
      key.serviceDeliveryID);
    final ServiceEnquiryListDetailsList result = toList(
      serviceEnquiryDAO.searchActiveServiceEnquiriesForServiceDelivery(
        serviceDelivery));

    result.context = serviceDelivery.getServiceOffering().getName();
    // A provider can be chosen only when the service delivery has none of its own.
    result.providerSelectableInd = serviceDelivery.getProvider() == null;
    return result;
  }

  /**
   * All the responses that can be recorded with a new phone enquiry, the pending response
   * first and selected.
   *
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryResponseList getResponseListForPhoneEnquiry()
    throws AppException, InformationalException {

    final ServiceEnquiryResponseList result = new ServiceEnquiryResponseList();

    // The pending response is the one selected. It is also kept in the list, since addResponses is
    // passed true.
    result.serviceEnquiryResponse = PROVIDERENQUIRYRESPONSEEntry.PENDING.getCode();
    addResponses(result, true);
    return result;
  }

  /**
   * The responses a provider's answer to a service enquiry can be recorded as, with the
   * enquiry's current response; the pending response is not an answer.
   *
   * {@inheritDoc}
   */
  @Override
  public ServiceEnquiryResponseList getResponseListForEnquiryUpdate(
    final ServiceEnquiryKey key) throws AppException, InformationalException {

    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      key.serviceEnquiryID);
    final ServiceEnquiryResponseList result = new ServiceEnquiryResponseList();

    // The enquiry's current response stays selected even though pending, the usual starting value,
    // is left out of the choices below.
    result.serviceEnquiryResponse = serviceEnquiry.getProviderResponse().getCode();
    addResponses(result, false);
    return result;
  }

  /**
   * Cancels (logically deletes) a phone enquiry with the version number read.
   *
   * {@inheritDoc}
   */
  @Override
  public void deletePhoneEnquiry(
    final ServiceEnquiryCancelKey serviceEnquiryCancelKey) throws AppException,
    InformationalException {

    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      serviceEnquiryCancelKey.serviceEnquiryID);

    // The version number given goes with the cancellation, as with the other changes.
    serviceEnquiry.cancel(serviceEnquiryCancelKey.versionNo);
  }

  /**
   * Creates a service enquiry made by the given method, for the service delivery and provider
   * given, with its comments as its note; the entity validates its mandatory fields and dates.
   *
   * @param details the enquiry details.
   * @param method how the enquiry is made.
   * @return the new enquiry's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the enquiry fails its validations.
   */
  protected ServiceEnquiryKey create(final ServiceEnquiryDetails details,
    final SERVICEDELENQUIRYMETHODEntry method) throws AppException,
    InformationalException {

    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.newInstance();
    final ServiceEnquiryDtls dtls = details.dtls;

    serviceEnquiry.setEnquiryMethod(method);
    // A zero ID means no service delivery was given. It is left unset for the entity's validation
    // to report rather than read here.
    if (dtls.serviceDeliveryID != 0L) {
      serviceEnquiry.setServiceDelivery(serviceDeliveryDAO.get(
        dtls.serviceDeliveryID));
    }
    // As with the service delivery, a zero provider ID leaves the provider unset.
    if (dtls.providerConcernRoleID != 0L) {
      serviceEnquiry.setProvider(providerDAO.get(dtls.providerConcernRoleID));
    }
    // A zero creation time means none was given, and the enquiry is stamped with the current time.
    serviceEnquiry.setCreationDateTime(dtls.creationDateTime.isZero()
      ? DateTime.getCurrentDateTime()
      : dtls.creationDateTime);
    serviceEnquiry.isUrgent(dtls.urgencyInd);
    serviceEnquiry.setFromDate(dtls.fromDate);
    serviceEnquiry.setToDate(dtls.toDate);
    serviceEnquiry.setFrequency(dtls.frequency);
    serviceEnquiry.setTimeOfDay(TIMEOFDAYEntry.get(dtls.timeOfDay));
    // With no response given, the response is left as the new entity sets it.
    if (!StringHelper.isEmpty(dtls.providerResponse)) {
      serviceEnquiry.setProviderResponse(PROVIDERENQUIRYRESPONSEEntry.get(
        dtls.providerResponse));
    }
    // The comments become the note, which is written with the enquiry when it is inserted.
    serviceEnquiry.setNote(details.comments);
    serviceEnquiry.insert();

    final ServiceEnquiryKey result = new ServiceEnquiryKey();

    result.serviceEnquiryID = serviceEnquiry.getID();
    return result;
  }

  /**
   * The list of the given enquiries, latest first.
   *
   * @param found the enquiries.
   * @return their list details.
   */
  public static ServiceEnquiryListDetailsList toList(
    final List<norvora.serviceenquiry.impl.ServiceEnquiry> found) {

    // The sort works on a copy, so the caller's list keeps its order.
    final List<norvora.serviceenquiry.impl.ServiceEnquiry> enquiries = new ArrayList<norvora.serviceenquiry.impl.ServiceEnquiry>(
      found);

    Collections.sort(enquiries,
      new Comparator<norvora.serviceenquiry.impl.ServiceEnquiry>() {
        @Override
        public int compare(final norvora.serviceenquiry.impl.ServiceEnquiry first,
          final norvora.serviceenquiry.impl.ServiceEnquiry second) {

          // Comparing second to first puts the latest creation time first. Enquiries created at
          // the same time fall back to the higher ID first, so the order is the same on every
          // call.
          final int byDate = second.getCreationDateTime().compareTo(
            first.getCreationDateTime());

          return byDate != 0 ? byDate : Long.compare(second.getID(), first.getID());
        }
      });

    final ServiceEnquiryListDetailsList result = new ServiceEnquiryListDetailsList();

    for (final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry : enquiries) {
      final ServiceEnquiryListDetails details = new ServiceEnquiryListDetails();

      details.dtls.assign(toDtls(serviceEnquiry));
      details.providerName = serviceEnquiry.getProvider().getName();
      details.serviceName = serviceEnquiry.getServiceOffering().getName();
      details.serviceEnquiryDate = new Date(serviceEnquiry.getCreationDateTime());
      // Only an active phone enquiry can be deleted.
      details.deletePhoneEnquiryInd = SERVICEDELENQUIRYMETHODEntry.PHONE.equals(
        serviceEnquiry.getEnquiryMethod())
          && RECORDSTATUSEntry.NORMAL.equals(serviceEnquiry.getLifecycleState());
      result.listDetails.addRef(details);
    }
    return result;
  }

  /**
   * Adds the enabled provider responses to a response list.
   *
   * @param result the list.
   * @param includePending whether the pending response is one of them.
   */
  public static void addResponses(final ServiceEnquiryResponseList result,
    final boolean includePending) {

    for (final Map.Entry<String, String> item : CodeTable.getAllEnabledItems(
      PROVIDERENQUIRYRESPONSEEntry.TABLENAME, TransactionInfo.getProgramLocale()).entrySet()) {
      // Only the enabled items of the code table are listed, in the order the code table returns
      // them. The pending code is dropped when includePending is false.
      if (includePending
        || !PROVIDERENQUIRYRESPONSEEntry.PENDING.getCode().equals(item.getKey())) {
        final ServiceEnquiryResponse response = new ServiceEnquiryResponse();

        response.responseCode = item.getKey();
        response.responseDescription = item.getValue();
        result.response.addRef(response);
      }
    }
  }

  /**
   * The details of a service enquiry.
   *
   * @param serviceEnquiry the service enquiry.
   * @return its details.
   */
  protected static ServiceEnquiryDtls toDtls(
    final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry) {

    final ServiceEnquiryDtls dtls = new ServiceEnquiryDtls();

    dtls.serviceEnquiryID = serviceEnquiry.getID();
    dtls.enquiryMethod = serviceEnquiry.getEnquiryMethod().getCode();
    dtls.creationDateTime = serviceEnquiry.getCreationDateTime();
    dtls.lastUpdateDateTime = serviceEnquiry.getLastUpdateDateTime();
    dtls.urgencyInd = serviceEnquiry.isUrgent();
    dtls.providerResponse = serviceEnquiry.getProviderResponse().getCode();
    dtls.fromDate = serviceEnquiry.getFromDate();
    dtls.toDate = serviceEnquiry.getToDate();
    dtls.frequency = serviceEnquiry.getFrequency();
    dtls.timeOfDay = serviceEnquiry.getTimeOfDay().getCode();
    dtls.providerConcernRoleID = serviceEnquiry.getProvider().getID();

    final Note note = serviceEnquiry.getNote();

    // A zero note ID means the enquiry has no note.
    dtls.noteID = note == null ? 0L : note.getID();
    final User createdBy = createdBy(serviceEnquiry);

    // An empty user name means the creator could not be found.
    dtls.createdBy = createdBy == null ? "" : createdBy.getUsername();
    dtls.serviceDeliveryID = serviceEnquiry.getServiceDelivery().getID();
    dtls.recordStatus = serviceEnquiry.getLifecycleState().getCode();
    dtls.versionNo = serviceEnquiry.getVersionNo();
    return dtls;
  }

  /**
   * The user who made a service enquiry.
   *
   * @param serviceEnquiry the service enquiry.
   * @return the user; null when the enquiry was made by someone who is not an agency user.
   */
  protected static User createdBy(final norvora.serviceenquiry.impl.ServiceEnquiry serviceEnquiry) {

    // An enquiry whose creator is not found as a user yields null instead of failing the view or
    // list. Callers then leave the creator's names unset or use an empty user name.
    try {
      return serviceEnquiry.getCreatedBy();
    } catch (final RecordNotFoundException e) {
      return null;
    }
  }

  /**
   * A phone number as text: country code, area code, number and extension.
   *
   * @param phoneNumber the phone number.
   * @return the text.
   */
  protected String phoneText(final PhoneNumber phoneNumber) {

    final StringBuilder text = new StringBuilder();

    // Empty parts are skipped, and the others are joined by single spaces. For example, country
    // "1", area "555", number "0100" and extension "7" give "1 555 0100 ext. 7".
    for (final String part : new String[] {phoneNumber.getCountryCode(),
      phoneNumber.getAreaCode(), phoneNumber.getNumber() }) {
      if (!StringHelper.isEmpty(part)) {
        if (text.length() > 0) {
          text.append(' ');
        }
        text.append(part);
      }
    }
    if (!StringHelper.isEmpty(phoneNumber.getExtension())) {
      text.append(" ext. ").append(phoneNumber.getExtension());
    }
    return text.toString();
  }
}
