package norvora.waitlist.impl;

import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.struct.WaitListDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The wait list of a resource, a row of the WaitList table.
 */
public class WaitListImpl extends SingleTableEntityImpl<WaitListDtls> implements WaitList {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected WaitListImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getResourceID() {

    return getDtls().resourceID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTTYPEEntry getType() {

    return WAITLISTTYPEEntry.get(getDtls().type);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setResource(final Resource resource) {

    // The type code is copied from the resource at this call; a later change of the resource's
    // type shows here only after another setResource.
    getDtls().resourceID = resource.getResourceID();
    getDtls().type = resource.getResourceType().getCode();
  }
}
