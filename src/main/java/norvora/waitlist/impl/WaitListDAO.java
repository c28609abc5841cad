package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for wait lists.
 */
@ImplementedBy(WaitListDAOImpl.class)
public interface WaitListDAO extends StandardDAO<WaitList> {

  /**
   * The wait list of a resource.
   *
   * @param resource the resource
   * @return the wait list, or null when the resource has none
   */
  public WaitList readByResource(Resource resource);
}
