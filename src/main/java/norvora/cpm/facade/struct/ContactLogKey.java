package norvora.cpm.facade.struct;

/**
 * Key holding only a contact log ID.
 */
public final class ContactLogKey extends norvora.util.type.struct.Struct<ContactLogKey>{

  /** contact log id */
  public long contactLogID = 0;

  private static final long serialVersionUID=999795048L;

} // struct ContactLogKey
