package norvora.contactlog.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;

/**
 * An attendee of a contact: a concern role, or a user when no concern role is given. A concern
 * role or user attends a contact log at most once.
 */
@ImplementedBy(ContactLogAttendeeImpl.class)
public interface ContactLogAttendee extends StandardEntity, Insertable, OptimisticLockModifiable {

  /**
   * The contact log attended.
   *
   * @return the contact log
   */
  public ContactLog getContactLog();

  /**
   * Sets the contact log attended.
   *
   * @param contactLog the contact log
   */
  public void setContactLog(ContactLog contactLog);

  /**
   * The concern role of the attendee.
   *
   * @return the concern role ID, zero for a user
   */
  public long getConcernRoleID();

  /**
   * Sets the concern role of the attendee.
   *
   * @param concernRoleID the concern role ID
   */
  public void setConcernRoleID(long concernRoleID);

  /**
   * The user who attended.
   *
   * @return the user name, empty for a concern role
   */
  public String getUserName();

  /**
   * Sets the user who attended.
   *
   * @param userName the user name
   */
  public void setUserName(String userName);

  /**
   * Whether the attendee is active or cancelled.
   *
   * @return the record status
   */
  public RECORDSTATUSEntry getRecordStatus();
}
