package norvora.cpm.facade.struct;

import norvora.core.struct.WaitListEntryHistoryDtls;

/**
 * Core Wait List Entry History.
 * The Wait List Entry History details linked with the Wait List Entry.
 * This struct maps to the : norvora.core.struct.WaitListEntryHistoryDtls
 */
public final class WaitListEntryHistoryDetails extends norvora.util.type.struct.Struct<WaitListEntryHistoryDetails> {

  /**
   * last updated by
   */
  public java.lang.String lastUpdatedBy = "";

  /**
   * concern Role name.
   */
  public java.lang.String concernRoleName = "";

  /**
   * ID of the concern role.
   */
  public long concernRoleID = 0;

  /**
   * Mapping to the main structure and its contained fields.
   * @param dtls
   * Linked Entities: norvora.core.struct.WaitListEntryHistoryDtls.
   */
  public WaitListEntryHistoryDtls dtls = new WaitListEntryHistoryDtls();;

  /**
   * Default constructor
   */
  public WaitListEntryHistoryDetails() {
  }

  /**
   * Fixed serial version identifier. The nested history struct starts as an empty instance, never
   * null.
   */
  private static final long serialVersionUID = 1213324662L;

}
