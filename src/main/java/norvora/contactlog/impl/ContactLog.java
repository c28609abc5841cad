package norvora.contactlog.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

/**
 * A contact log: a contact (a visit, a call, a meeting) made about a record such as an incident,
 * with its narrative and its attendees. The user who creates it is recorded; a narrative changed
 * after the contact log was made is marked as an addendum. A contact log is cancelled by its
 * record status.
 */
@ImplementedBy(ContactLogImpl.class)
public interface ContactLog extends StandardEntity, Insertable, OptimisticLockModifiable {

  /**
   * The ID of the record the contact is about.
   *
   * @return the ID of the record the contact is about
   */
  public long getRelatedID();

  /**
   * The kind of record the contact is about.
   *
   * @return the kind of record the contact is about
   */
  public String getRelatedType();

  /**
   * The user who created the contact log.
   *
   * @return the user who created the contact log
   */
  public String getCreatedBy();

  /**
   * The when contact log was created.
   *
   * @return when the contact log was created
   */
  public DateTime getCreationDateTime();

  /**
   * The type of the contact (code).
   *
   * @return the type of the contact (code)
   */
  public String getContactLogType();

  /**
   * The when contact started.
   *
   * @return when the contact started
   */
  public DateTime getStartDateTime();

  /**
   * The when contact ended.
   *
   * @return when the contact ended, the zero date time when not given
   */
  public DateTime getEndDateTime();

  /**
   * The purpose of the contact (code).
   *
   * @return the purpose of the contact (code)
   */
  public String getPurpose();

  /**
   * The where contact took place (code).
   *
   * @return where the contact took place (code)
   */
  public String getLocation();

  /**
   * The how contact was made (code).
   *
   * @return how the contact was made (code)
   */
  public String getMethod();

  /**
   * The user who wrote the contact log.
   *
   * @return the user who wrote the contact log
   */
  public String getAuthor();

  /**
   * The narrative text of the contact.
   *
   * @return the narrative text of the contact
   */
  public String getNarrative();

  /**
   * Sets the type of the contact (code).
   *
   * @param contactLogType the type of the contact (code)
   */
  public void setContactLogType(String contactLogType);

  /**
   * Sets when the contact started.
   *
   * @param startDateTime when the contact started
   */
  public void setStartDateTime(DateTime startDateTime);

  /**
   * Sets when the contact ended.
   *
   * @param endDateTime when the contact ended
   */
  public void setEndDateTime(DateTime endDateTime);

  /**
   * Sets the purpose of the contact (code).
   *
   * @param purpose the purpose of the contact (code)
   */
  public void setPurpose(String purpose);

  /**
   * Sets where the contact took place (code).
   *
   * @param location where the contact took place (code)
   */
  public void setLocation(String location);

  /**
   * Sets how the contact was made (code).
   *
   * @param method how the contact was made (code)
   */
  public void setMethod(String method);

  /**
   * Sets the user who wrote the contact log.
   *
   * @param author the user who wrote the contact log
   */
  public void setAuthor(String author);

  /**
   * Sets the record the contact is about.
   *
   * @param relatedID the ID of the record
   * @param relatedType the kind of record
   */
  public void setRelated(long relatedID, String relatedType);

  /**
   * Sets the narrative text of the contact; a narrative changed on a stored contact log marks the
   * contact log as having an addendum.
   *
   * @param narrative the narrative text
   */
  public void setNarrative(String narrative);

  /**
   * Whether the narrative was changed after the contact log was made.
   *
   * @return true when there is an addendum
   */
  public boolean isAddendum();

  /**
   * Whether the contact log is active or cancelled.
   *
   * @return the record status
   */
  public RECORDSTATUSEntry getRecordStatus();

  /**
   * Cancels the contact log (its record status becomes cancelled).
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the contact log is already cancelled or cannot be written
   */
  public void cancel(int versionNo) throws InformationalException;
}
