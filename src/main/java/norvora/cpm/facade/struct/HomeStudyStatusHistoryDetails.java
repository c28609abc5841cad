package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls;

/**
 * One status history entry, with the change reason and the full name of the user who made it.
 */
public final class HomeStudyStatusHistoryDetails
  extends norvora.util.type.struct.Struct<HomeStudyStatusHistoryDetails> {

  /** The reason for change of status. */
  public String reason = "";

  /** The full name of the user who changed the status. */
  public String createdByFullName = "";

  /** The home study status history details. */
  public HomeStudyStatusHistoryDtls statusHistoryDetails =
    new HomeStudyStatusHistoryDtls();

  private static final long serialVersionUID = -986381865L;
}
