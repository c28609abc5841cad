package norvora.contactlog.entity.impl;

import norvora.contactlog.entity.struct.ContactLogAttendeeDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContactLogAttendee table as the DAOs use it: rows inserted, read, modified and removed by
 * their contactLogAttendeeID, and the named reads of the DAOs.
 */
public class ContactLogAttendeeAdapter extends EntityAdapter<ContactLogAttendeeDtls> {

  /**
   * The adapter of the ContactLogAttendee table.
   */
  public ContactLogAttendeeAdapter() {

    // contactLogAttendeeID is the key column used to read, modify and remove a row.
    super("ContactLogAttendee", ContactLogAttendeeDtls.class, "contactLogAttendeeID");
  }

  /**
   * The rows of the searchByContactLog search: the attendees of a contact log, in the order
   * they were added.
   *
   * @param contactLogID the contact log
   * @return the rows found
   */
  public ContactLogAttendeeDtls[] searchByContactLog(final long contactLogID) {

    // Ordered by ID, which follows the order the attendees were added in, so the list is stable.
    return searchOrdered("searchByContactLog", "contactLogAttendeeID", "contactLogID",
      contactLogID);
  }
}
