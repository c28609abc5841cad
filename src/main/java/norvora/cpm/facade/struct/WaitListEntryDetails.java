package norvora.cpm.facade.struct;

import norvora.core.struct.WaitListDtls;
import norvora.core.struct.WaitListEntryDtls;

/**
 * The Top Level details of a Wait List Entry.
 * Defines all the linked objects that are depend by a Wait List entry.
 * Linked Entities: norvora.core.struct.WaitListEntryDtls
 * norvora.core.struct.WaitListDtls
 */
public final class WaitListEntryDetails extends norvora.util.type.struct.Struct<WaitListEntryDetails> {

  /**
   * concern Role name.
   */
  public java.lang.String concernRoleName = "";

  /**
   * ID of the concern role.
   */
  public long concernRoleID = 0;

  /**
   * Indicator that determines link visibility
   */
  public boolean allocatePlaceInd = false;

  /**
   * The wait list entry position.
   */
  public java.lang.String positionString = "";

  /**
   * This will be displayed on the Help Desk screen.
   */
  public java.lang.String contextDescription = "";

  /**
   * @param waitListDtls
   * Linked Entities: norvora.core.struct.WaitListDtls.
   */
  public WaitListDtls waitListDtls = new WaitListDtls();;

  /**
   * @param waitListEntryDtls
   * Linked Entities: norvora.core.struct.WaitListEntryDtls.
   */
  public WaitListEntryDtls waitListEntryDtls = new WaitListEntryDtls();;

  /**
   * Default constructor
   */
  public WaitListEntryDetails() {
  }

  /**
   * Fixed serial version identifier. concernRoleID defaults to 0 and the nested structs start as
   * empty instances, never null.
   */
  private static final long serialVersionUID = -1832566548L;

}
