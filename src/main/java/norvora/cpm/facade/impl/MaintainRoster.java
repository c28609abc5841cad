package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterDAO;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.facade.struct.FutureDatedRosterLineItemDetails;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaperRosterDocumentDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterAndPRLIDetails;
import norvora.cpm.facade.struct.RosterDetailsList;
import norvora.cpm.facade.struct.RosterInformationalMessageDetails;
import norvora.cpm.facade.struct.RosterLineItemWidgetDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.RosterViewDetailsList;
import norvora.cpm.facade.struct.RosterWidgetDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.UnitsExceededDetails;
import norvora.cpm.facade.struct.ViewAttendanceRosterDetails;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which the agency maintains the rosters of the providers: lists and reads
 * them with their line items, adds clients to them, updates their line items and attendance,
 * generates them for a period, checks, submits, approves and cancels them and issues their paper
 * rosters. The work that an external user does on the same rosters is shared with the external
 * roster facade; the provider is always given here.
 */
public abstract class MaintainRoster extends norvora.cpm.facade.base.MaintainRoster {

  /**
   * Reads the rosters.
   */
  @Inject
  protected RosterDAO rosterDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainRoster() {

    // Fills rosterDAO by asking the injector directly, so the field is set however the facade is
    // constructed. Without this call rosterDAO stays null, and approveRoster and issuePaperRoster
    // fail on their first line with a NullPointerException.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * The external roster facade, which does the work shared with the external user.
   *
   * @return the facade.
   */
  protected norvora.cpm.eua.facade.intf.MaintainExternalRoster shared() {

    // The facade is requested again on every call and never kept in a field, so no state carries
    // over between the methods of this class through it. Every method that delegates here gives
    // the external user's behaviour, with the provider taken from the arguments passed in.
    return MaintainExternalRosterFactory.newInstance();
  }

  /**
   * Lists the rosters of a provider, latest first.
   *
   * @param dtls the provider.
   * @return its rosters.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public RosterDetailsList listRoster(final ProviderKey dtls) throws AppException,
    InformationalException {

    // Kept only for callers of the deprecated list. listRosterDetails returns the same rosters
    // together with what can be done with each.
    return shared().listRoster(dtls);
  }

  /**
   * Adds a client to a roster as a new line item.
   *
   * @param rosterLineItemDetails the roster and the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item fails its validations.
   */
  @Override
  public void addClient(final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException {

    shared().addClient(rosterLineItemDetails);
  }

  /**
   * Cancels a roster, when it has the version number read.
   *
   * @param deleteRosterDetails the roster and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be cancelled.
   */
  @Override
  public void deleteRoster(final KeyVersionDetails deleteRosterDetails)
    throws AppException, InformationalException {

    shared().deleteRoster(deleteRosterDetails);
  }

  /**
   * Updates the line items of a roster entered in the roster widget.
   *
   * @param rosterLineItemWidgetDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a line item fails its validations.
   */
  @Override
  public void updateRoster(final RosterLineItemWidgetDetails rosterLineItemWidgetDetails)
    throws AppException, InformationalException {

    shared().updateRoster(rosterLineItemWidgetDetails);
  }

  /**
   * Reads a roster with its line items and the roster widget data.
   *
   * @param key the roster.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewRosterDetails viewRoster(final RosterKey key) throws AppException,
    InformationalException {

    return shared().viewRoster(key);
  }

  /**
   * Submits a roster on the date given (today when none is given), when it has the version
   * number read, and returns the informational messages its processing raised.
   *
   * @param submitRosterDetails the roster, the submission date and the version number.
   * @return the informational messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be submitted.
   */
  @Override
  public InformationalMsgDtlsList submitRoster(final SubmitRosterDetails submitRosterDetails)
    throws AppException, InformationalException {

    // The agency submits through the external user's submit method. The two paths therefore share
    // the date default, the version check and the messages returned, and a change to submission
    // there changes it here too.
    return shared().submitRosterForExternalUser(submitRosterDetails);
  }

  /**
   * Approves a roster financially.
   *
   * @param key the roster.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be approved.
   */
  @Override
  public void approveRoster(final RosterKey key) throws AppException,
    InformationalException {

    // Approval is the one roster operation done here on the roster entity rather than through the
    // shared facade. Only the roster ID is used, and no version number is passed.
    rosterDAO.get(key.rosterID).approve();
  }

  /**
   * Generates the rosters of a provider offering for the periods of a date range that have
   * started.
   *
   * @param generateRosterDetails the provider, the provider offering and the date range.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the rosters cannot be generated.
   */
  @Override
  public void generateRosterManually(final GenerateRosterDetails generateRosterDetails)
    throws AppException, InformationalException {

    shared().generateRosterManually(generateRosterDetails);
  }

  /**
   * Issues the paper roster document of a roster, failing when the provider does not use paper
   * rosters or the roster is cancelled.
   *
   * @param rosterKey the roster.
   * @return the paper roster document.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the paper roster cannot be issued.
   */
  @Override
  public PaperRosterDocumentDetails issuePaperRoster(
    final norvora.cpm.facade.struct.RosterKey rosterKey) throws AppException,
    InformationalException {

    // The result is created first so that a caller always gets a non-null object, even when no
    // document is issued.
    final PaperRosterDocumentDetails result = new PaperRosterDocumentDetails();
    // The facade key wraps the entity key in its key field, so the ID is read through
    // rosterKey.key; a key with a null key field fails here.
    final norvora.cpm.sl.struct.PaperRosterDocumentDetails document = rosterDAO.get(
      rosterKey.key.rosterID).issuePaperRoster(true);

    // When issuePaperRoster returns null, the result keeps the document it was constructed with
    // and is still returned. The failures listed above come as exceptions from the entity, not as
    // a null.
    if (document != null) {
      result.paperRosterDocumentDetails = document;
    }
    return result;
  }

  /**
   * Whether more units were delivered than expected on any line item of a roster.
   *
   * @param rosterKey the roster.
   * @return whether the expected units are exceeded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(final RosterKey rosterKey)
    throws AppException, InformationalException {

    return shared().isTotalUnitsGreaterThanExpectedUnits(rosterKey);
  }

  /**
   * Checks the generation of the rosters of a provider offering for a date range.
   *
   * @param generateRosterDetails the provider, the provider offering and the date range.
   * @return the warnings, with the details checked.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the rosters cannot be generated.
   */
  @Override
  public RosterInformationalMessageDetails verifyRosterGeneration(
    final GenerateRosterDetails generateRosterDetails) throws AppException,
    InformationalException {

    return shared().verifyRosterGeneration(generateRosterDetails);
  }

  /**
   * An informational message for each line item of a roster on which the units delivered reach
   * or exceed the units expected.
   *
   * @param rosterKey the roster.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateTotalAndExpectedUnits(
    final norvora.cpm.facade.struct.RosterKey rosterKey) throws AppException,
    InformationalException {

    return shared().validateTotalAndExpectedUnits(rosterKey);
  }

  /**
   * Whether the service of a roster reports by attendance record, and whether it records hours.
   *
   * @param rosterKey the roster.
   * @return the reporting method indicators.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterServiceReportingMethod isReportingMethodAttendance(final RosterKey rosterKey)
    throws AppException, InformationalException {

    return shared().isReportingMethodAttendance(rosterKey);
  }

  /**
   * Updates the line items of an attendance roster entered in the roster widget.
   *
   * @param rosterLineItemWidgetDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a line item fails its validations.
   */
  @Override
  public void updateAttendanceRoster(final RosterWidgetDetails rosterLineItemWidgetDetails)
    throws AppException, InformationalException {

    shared().updateAttendanceRoster(rosterLineItemWidgetDetails);
  }

  /**
   * Reads an attendance roster with its line items and the roster widget data.
   *
   * @param rosterKey the roster.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewAttendanceRosterDetails viewAttendanceRoster(final RosterKey rosterKey)
    throws AppException, InformationalException {

    // The shared facade takes the wrapping struct RosterKey, while this method receives the entity
    // key. A wrapper is built, and only the roster ID is copied into it.
    final norvora.cpm.facade.struct.RosterKey key = new norvora.cpm.facade.struct.RosterKey();

    // This relies on the new struct already holding an entity key in its key field; if it did not,
    // this line would throw before the shared facade is reached.
    key.key.rosterID = rosterKey.rosterID;
    return shared().viewAttendanceRoster(key);
  }

  /**
   * Lists the rosters of a provider, latest first, with what can be done with each.
   *
   * @param providerKey the provider.
   * @return its rosters.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterViewDetailsList listRosterDetails(final ProviderKey providerKey)
    throws AppException, InformationalException {

    return shared().listRosterDetails(providerKey);
  }

  /**
   * An informational message for each line item of a roster whose service starts in the future.
   *
   * @param rosterKey the roster.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateFutureDatedRosterLineItems(
    final norvora.cpm.facade.struct.RosterKey rosterKey) throws AppException,
    InformationalException {

    return shared().validateFutureDatedRosterLineItems(rosterKey);
  }

  /**
   * Whether a line item of a roster has its service start in the future.
   *
   * @param rosterKey the roster.
   * @return whether there is such a line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public FutureDatedRosterLineItemDetails isRosterLineItemFromDateInFuture(
    final RosterKey rosterKey) throws AppException, InformationalException {

    return shared().isRosterLineItemFromDateInFuture(rosterKey);
  }

  /**
   * Reads a roster with its line items and what can be done with each.
   *
   * @param rosterKey the roster.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterAndPRLIDetails viewRosterDetails(final RosterKey rosterKey)
    throws AppException, InformationalException {

    return shared().viewRosterDetails(rosterKey);
  }
}
