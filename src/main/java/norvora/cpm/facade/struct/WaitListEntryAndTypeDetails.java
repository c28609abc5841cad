package norvora.cpm.facade.struct;

import norvora.core.struct.WaitListDtls;
import norvora.core.struct.WaitListEntryDtls;

/**
 * Encapsulates information about a wait list type and a wait list entry
 */
public final class WaitListEntryAndTypeDetails extends norvora.util.type.struct.Struct<WaitListEntryAndTypeDetails> {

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
   * The wait list type associated with the wait list entry.
   */
  public java.lang.String waitListType = "";

  /**
   * Indicator that determines Edit link visibility
   */
  public boolean editInd = false;

  /**
   * Indicator that determines Mark link visibility
   */
  public boolean markInd = false;

  /**
   * Indicator that determines Remove link visibility
   */
  public boolean removeInd = false;

  /**
   * @param waitListDtls
   * valid and conditional depending on the source flow.
   */
  public WaitListDtls waitListDtls = new WaitListDtls();;

  /**
   * @param waitListEntryDtls
   * valid and conditional depending on the source flow.
   */
  public WaitListEntryDtls waitListEntryDtls = new WaitListEntryDtls();;

  /**
   * Default constructor
   */
  public WaitListEntryAndTypeDetails() {
  }

  /**
   * Fixed serial version identifier. The four link indicators default to false, so each link is
   * hidden unless a caller sets it. positionString holds the position as text, not as a number.
   * Both nested structs start empty, never null.
   */
  private static final long serialVersionUID = -2114196392L;

}
