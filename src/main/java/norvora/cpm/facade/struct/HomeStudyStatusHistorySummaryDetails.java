package norvora.cpm.facade.struct;

/**
 * One status history summary entry, with the reason kept beside the entity record.
 */
public final class HomeStudyStatusHistorySummaryDetails
  extends norvora.util.type.struct.Struct<HomeStudyStatusHistorySummaryDetails> {

  /** The reason for status change. */
  public String reason = "";

  /** The home study status history summary. */
  public norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls dtls =
    new norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls();

  private static final long serialVersionUID = 781444792L;
}
