package norvora.cpm.facade.struct;

import norvora.core.struct.WaitListEntryStatusHistoryDtls;

/**
 * Linked Entities: norvora.core.struct.WaitListEntryStatusHistoryDtls
 */
public final class WaitListEntryStatusAndPositionHistoryDetails extends norvora.util.type.struct.Struct<WaitListEntryStatusAndPositionHistoryDetails> {

  /**
   * The full user name of the person who completed this activity.
   */
  public java.lang.String userFullName = "";

  /**
   * @param waitListEntryPositionHistoryDetails
   * Contains a single position and history ID combination.
   */
  public WaitListEntryPositionHistoryDetails waitListEntryPositionHistoryDetails =
    new WaitListEntryPositionHistoryDetails();;

  /**
   * @param waitListEntryStatusHistoryDetails
   * Linked Entities: norvora.core.struct.WaitListEntryStatusHistoryDtls.
   */
  public WaitListEntryStatusHistoryDtls waitListEntryStatusHistoryDetails =
    new WaitListEntryStatusHistoryDtls();;

  /**
   * Default constructor
   */
  public WaitListEntryStatusAndPositionHistoryDetails() {
  }

  /**
   * Fixed serial version identifier. This struct pairs a status history record with a position
   * history record, and both start empty.
   */
  private static final long serialVersionUID = 1614097728L;

}
