package norvora.contactlog.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the attendees of contact logs.
 */
@ImplementedBy(ContactLogAttendeeDAOImpl.class)
public interface ContactLogAttendeeDAO extends StandardDAO<ContactLogAttendee> {

  /**
   * The attendees of a contact log, in every record status.
   *
   * @param contactLog the contact log
   * @return the attendees, in the order they were added
   */
  public List<ContactLogAttendee> searchByContactLog(ContactLog contactLog);
}
