package norvora.waitlist.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;

/**
 * The wait list of a resource (a provider or a provider offering): the clients waiting for a place,
 * as its entries.
 */
@ImplementedBy(WaitListImpl.class)
public interface WaitList extends StandardEntity, Insertable {

  /**
   * The ID of the resource waited for.
   *
   * @return the resource ID
   */
  public long getResourceID();

  /**
   * The kind of resource waited for.
   *
   * @return the wait list type
   */
  public WAITLISTTYPEEntry getType();

  /**
   * Sets the resource waited for.
   *
   * @param resource the resource
   */
  public void setResource(Resource resource);
}
