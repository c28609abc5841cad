package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key to remove a ServiceOfferingGroupLink.
 */
public final class RemoveServiceOfferingGroupLinkKey extends Struct<RemoveServiceOfferingGroupLinkKey> {
  
  /**
   * Wraps the key of the same simple name from the entity package, written in full so the two
   * classes are not mixed up.
   */
  public RemoveServiceOfferingGroupLinkKey()  {
    
    this.key = new norvora.cpm.sl.entity.struct.RemoveServiceOfferingGroupLinkKey();
  }
  
  
  
  /**
   * Key for removing a ServiceOfferingGroupLink.
   */
  public norvora.cpm.sl.entity.struct.RemoveServiceOfferingGroupLinkKey key;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1116171764L;
} //end class RemoveServiceOfferingGroupLinkKey
