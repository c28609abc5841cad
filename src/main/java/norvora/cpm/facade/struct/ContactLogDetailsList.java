/*
 * Pairs a concern role ID with a list of contact log details, carried together as one struct.
 */
package norvora.cpm.facade.struct;

/**
 * list of contact log details
 * 
 */
public final class ContactLogDetailsList extends norvora.util.type.struct.Struct<ContactLogDetailsList>{

  public long concernRoleID = 0;

  /**
   * Final field: callers fill the existing list rather than replacing it.
   */
  public final norvora.util.type.ValueList<ContactLogDetails> contactLogDetails = new norvora.util.type.ValueList<ContactLogDetails>(
    ContactLogDetails.class);

  private static final long serialVersionUID=-1504145951L;

} // struct ContactLogDetailsList
