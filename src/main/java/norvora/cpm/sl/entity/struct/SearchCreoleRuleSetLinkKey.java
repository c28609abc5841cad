package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to search by the key fields on the link entity.
 */
public final class SearchCreoleRuleSetLinkKey extends Struct<SearchCreoleRuleSetLinkKey> {

  /** The related ID. */
  public long relatedID;

  /** The related type. */
  public String relatedType;

  /** The type of rule set. */
  public String type;

  /** The start date for when the link becomes active. */
  public Date startDate;

  /** The date when the link becomes inactive. */
  public Date endDate;

  /** The status of the link itself. */
  public String recordStatus;

  private static final long serialVersionUID = -1557202477L;

  /**
   * The start and end dates both default to the zero date, and the codes start empty.
   */
  public SearchCreoleRuleSetLinkKey () {

    relatedID = 0L;
    relatedType = "";
    type = "";
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    recordStatus = "";
  }
}
