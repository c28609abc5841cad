package norvora.contactlog.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for contact logs.
 */
@ImplementedBy(ContactLogDAOImpl.class)
public interface ContactLogDAO extends StandardDAO<ContactLog> {

  /**
   * The contact logs about a record, in every record status.
   *
   * @param relatedID the ID of the record
   * @param relatedType the kind of record
   * @return the contact logs, the latest contact first
   */
  public List<ContactLog> searchByRelated(long relatedID, String relatedType);
}
