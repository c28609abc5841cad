package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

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

  /**
   * The wait lists of a resource ID, whatever the kind of resource.
   *
   * @param resourceID the resource ID
   * @return the wait lists, in the order they were made
   */
  public List<WaitList> searchByResourceID(long resourceID);
}
