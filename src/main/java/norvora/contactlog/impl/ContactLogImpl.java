/*
 * Holds one contact log row and enforces its rules as values are set, validated and cancelled.
 * Setters write straight into the row details. setNarrative compares the new text with the row as
 * originally read, to flag an addendum once a stored narrative changes. The validation hooks add
 * errors to ValidationHelper instead of throwing, so several problems can be reported together.
 * cancel writes the cancelled status and then calls modify with the caller's version number.
 */
package norvora.contactlog.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contactlog.entity.struct.ContactLogDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

/**
 * A contact log, a row of the ContactLog table.
 */
public class ContactLogImpl extends SingleTableEntityImpl<ContactLogDtls> implements ContactLog {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ContactLogImpl() {

    super();
  }

  /**
   * A new contact log is active, created now by the current user, who is also its author.
   */
  @Override
  public void setNewInstanceDefaults() {

    // The creator and the author start as the same program user. setAuthor can change only the
    // author; createdBy and creationDateTime have no setter in this class.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    getDtls().createdBy = TransactionInfo.getProgramUser();
    getDtls().author = TransactionInfo.getProgramUser();
    getDtls().creationDateTime = DateTime.getCurrentDateTime();
  }

  /**
   * The ID of the contact log, or null while it is not inserted.
   *
   * @return the ID, or null
   */
  @Override
  public Long getID() {

    // A zero key means the row is not yet inserted, so callers test for null rather than zero.
    return getDtls().contactLogID == 0L ? null : Long.valueOf(getDtls().contactLogID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return getDtls().relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRelatedType() {

    return getDtls().relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCreatedBy() {

    return getDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getCreationDateTime() {

    return getDtls().creationDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getContactLogType() {

    return getDtls().contactLogType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getStartDateTime() {

    return getDtls().startDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getEndDateTime() {

    return getDtls().endDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPurpose() {

    return getDtls().purpose;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLocation() {

    return getDtls().location;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMethod() {

    return getDtls().method;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAuthor() {

    return getDtls().author;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getNarrative() {

    return getDtls().narrative;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContactLogType(final String contactLogType) {

    // Null is stored as an empty string here and in the purpose, location, method, author and
    // narrative setters. This lets StringHelper.isEmpty and equals work on these fields without a
    // null check.
    getDtls().contactLogType = contactLogType == null ? "" : contactLogType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStartDateTime(final DateTime startDateTime) {

    getDtls().startDateTime = startDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEndDateTime(final DateTime endDateTime) {

    getDtls().endDateTime = endDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPurpose(final String purpose) {

    getDtls().purpose = purpose == null ? "" : purpose;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLocation(final String location) {

    getDtls().location = location == null ? "" : location;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMethod(final String method) {

    getDtls().method = method == null ? "" : method;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAuthor(final String author) {

    getDtls().author = author == null ? "" : author;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelated(final long relatedID, final String relatedType) {

    getDtls().relatedID = relatedID;
    getDtls().relatedType = relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNarrative(final String narrative) {

    final String text = narrative == null ? "" : narrative;

    // Only a narrative already on the database counts. Before insert, or when the text equals the
    // originally read narrative, the flag is left alone. For example, a saved "A" set to "B" sets
    // addendumInd. Setting it back to "A" later leaves the flag true, since nothing in this class
    // clears it.
    if (getRowManager().isOnDatabase()
      && !text.equals(getRowManager().getOriginalDtls().narrative)) {
      getDtls().addendumInd = true;
    }
    getDtls().narrative = text;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAddendum() {

    return getDtls().addendumInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * The record the contact is about, the type of contact and its start must be given.
   */
  @Override
  public void mandatoryFieldValidation() {

    // Zero is the unset key, so a related ID of zero is treated as missing.
    if (getDtls().relatedID == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_FV_RELATED_MANDATORY")));
    }
    if (StringHelper.isEmpty(getDtls().contactLogType)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_FV_TYPE_MANDATORY")));
    }
    // A null start and a zero start both count as missing.
    if (getDtls().startDateTime == null || getDtls().startDateTime.isZero()) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_FV_START_MANDATORY")));
    }
  }

  /**
   * A contact cannot end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    // The order check runs only when both ends are non-null and non-zero. An open end passes here.
    // A missing start is reported by mandatoryFieldValidation instead.
    if (getDtls().endDateTime != null && !getDtls().endDateTime.isZero()
      && getDtls().startDateTime != null && !getDtls().startDateTime.isZero()
      && getDtls().endDateTime.before(getDtls().startDateTime)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_XFV_END_BEFORE_START")));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Cancelling an already cancelled log is refused here. failIfErrorsExist stops the call when
    // errors are recorded, before the status is rewritten.
    if (RECORDSTATUSEntry.CANCELLED.equals(getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_XRV_ALREADY_CANCELLED")));
      ValidationHelper.failIfErrorsExist();
    }
    // The status is changed before modify, so the single modify write carries both the cancelled
    // code and the caller's version number.
    getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    modify(versionNo);
  }
}
