package norvora.contactlog.entity.impl;

import norvora.contactlog.entity.struct.ContactLogDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ContactLog table as the DAOs use it: rows inserted, read, modified and removed by their
 * contactLogID, and the named reads of the DAOs.
 */
public class ContactLogAdapter extends EntityAdapter<ContactLogDtls> {

  /**
   * The adapter of the ContactLog table.
   */
  public ContactLogAdapter() {

    // contactLogID is the key column used to read, modify and remove a row.
    super("ContactLog", ContactLogDtls.class, "contactLogID");
  }

  /**
   * The rows of the searchByRelated search: the contact logs about a record, the latest contact
   * first.
   *
   * @param relatedID the ID of the record
   * @param relatedType the kind of record
   * @return the rows found
   */
  public ContactLogDtls[] searchByRelated(final long relatedID, final String relatedType) {

    // Logs with the same start time are ordered by ID, highest first, so the order is stable.
    return searchOrdered("searchByRelated", "startDateTime DESC, contactLogID DESC", "relatedID",
      relatedID, "relatedType", relatedType);
  }
}
