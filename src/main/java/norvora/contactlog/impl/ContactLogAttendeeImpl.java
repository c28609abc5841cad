package norvora.contactlog.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contactlog.entity.struct.ContactLogAttendeeDtls;
import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.StringHelper;

/**
 * An attendee of a contact log, a row of the ContactLogAttendee table.
 */
public class ContactLogAttendeeImpl extends SingleTableEntityImpl<ContactLogAttendeeDtls>
  implements ContactLogAttendee {

  /**
   * Reads the contact log and its other attendees.
   */
  @Inject
  protected ContactLogDAO contactLogDAO;

  /**
   * Reads the other attendees of the contact log.
   */
  @Inject
  protected ContactLogAttendeeDAO contactLogAttendeeDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ContactLogAttendeeImpl() {

    super();
  }

  /**
   * A new attendee is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new attendee starts active, so the duplicate check of later attendees counts it.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * The ID of the attendee, or null while it is not inserted.
   *
   * @return the ID, or null
   */
  @Override
  public Long getID() {

    // A zero ID means the row is not inserted yet. Returning null then lets the duplicate check
    // tell a new attendee from a stored one.
    return getDtls().contactLogAttendeeID == 0L ? null
      : Long.valueOf(getDtls().contactLogAttendeeID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContactLog getContactLog() {

    return contactLogDAO.get(getDtls().contactLogID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContactLog(final ContactLog contactLog) {

    // The contact log must already be inserted, since before that its ID is null.
    getDtls().contactLogID = contactLog.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    return getDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleID(final long concernRoleID) {

    getDtls().concernRoleID = concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserName() {

    return getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUserName(final String userName) {

    // Null is stored as empty so that the mandatory check and the name comparison in the duplicate
    // check never meet null.
    getDtls().userName = userName == null ? "" : userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * The attendee must be a concern role or a user.
   */
  @Override
  public void mandatoryFieldValidation() {

    // Only the case with neither value is rejected. An attendee with both a concern role and a
    // user name passes.
    if (getDtls().concernRoleID == 0L && StringHelper.isEmpty(getDtls().userName)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_FV_ATTENDEE_MANDATORY")));
    }
  }

  /**
   * A concern role or user attends a contact log at most once, and a cancelled contact log gets
   * no attendees.
   */
  @Override
  public void crossEntityValidation() {

    // This reads the contact log by its stored ID on every call.
    final ContactLog contactLog = getContactLog();

    if (RECORDSTATUSEntry.CANCELLED.equals(contactLog.getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_XRV_CANCELLED_CANNOT_CHANGE")));
      // A cancelled log gets this one error and no duplicate check.
      return;
    }
    for (final ContactLogAttendee other : contactLogAttendeeDAO.searchByContactLog(contactLog)) {
      // The attendee being modified is skipped so it does not clash with itself. A new attendee
      // has a null ID, so it is compared with every stored one. Cancelled attendees never block
      // the same person being added again.
      if (other.getID().equals(getID())
        || !RECORDSTATUSEntry.NORMAL.equals(other.getRecordStatus())) {
        continue;
      }
      // Concern roles match on ID alone. Users match on name only among attendees without a
      // concern role, so name "x" with role 0 and name "x" with role 5 do not clash. One error is
      // added per matching attendee.
      if (getDtls().concernRoleID != 0L ? other.getConcernRoleID() == getDtls().concernRoleID
        : other.getConcernRoleID() == 0L && other.getUserName().equals(getDtls().userName)) {
        ValidationHelper.addValidationError(new AppException(new CatEntry(
          "CONTACTLOG", "ERR_XRV_ATTENDEE_ALREADY_ADDED")));
      }
    }
  }
}
