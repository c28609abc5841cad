package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * The details fields of the ruleset link
 */
public final class CreoleRuleSetLinkDtls extends Struct<CreoleRuleSetLinkDtls> {

  // Attributes

  public CreoleRuleSetLinkDtls(){
    // IDs start at zero, codes start empty, and both dates start at Date.kZeroDate, never null.
    creoleRuleSetLinkID = 0;
    creoleRuleSetID = 0;
    relatedID = 0;
    relatedType = "";
    type = "";
    ruleSetClassName = "";
    // An unset start date is kZeroDate rather than null, so date checks must treat kZeroDate as
    // not set.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    comments = "";
    recordStatus = "";
    creoleDataStoreName = "";
    // Starts at zero. It is used as the modification count for concurrency, so carry it over
    // unchanged when modifying a record.
    versionNo = 0;
  }

  /**
   * The creole ruleset link unique id
   */
  public long creoleRuleSetLinkID;

  /**
   * The creole ruleset ID
   */
  public long creoleRuleSetID;

  /**
   * Related Entity ID
   */
  public long relatedID;

  /**
   * Related Entity type
   */
  public String relatedType;

  /**
   * Ruleset link type
   */
  public String type;

  /**
   * The ruleset className.
   */
  public String ruleSetClassName;

  /**
   * The start date of the link
   */
  public Date startDate;

  /**
   * date at which the link should no longer be used
   */
  public Date endDate;

  /**
   * Comments on the link
   */
  public String comments;

  /**
   * NORMAL or CANCELLED
   */
  public String recordStatus;

  /**
   * The creole data store name
   */
  public String creoleDataStoreName;

  /**
   * Modification count for concurrency
   */
  public int versionNo;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 985999531;
}
