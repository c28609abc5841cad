package norvora.cpm.facade.struct;

/**
 * Wraps the structures Search Key and Action Control ID
 * 
 */
public final class ContactLogSearchKey extends norvora.util.type.struct.Struct<ContactLogSearchKey>{

  /** Action Control ID */
  public String actionControlID = "";

  /** SearchKey structure to specify the filter criteria */
  public norvora.core.sl.struct.ContactLogSearchKey key = new norvora.core.sl.struct.ContactLogSearchKey();

  /**
   * Pairs the action control ID with the core search key; keep the serialization version fixed.
   */
  private static final long serialVersionUID=-1709152937L;

} // struct ContactLogSearchKey
