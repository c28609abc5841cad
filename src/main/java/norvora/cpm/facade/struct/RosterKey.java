/*
 * Wraps the entity-layer roster key together with an action control ID that starts as an empty
 * string.
 */
package norvora.cpm.facade.struct;

/**
 * Roster key details.
 */
public final class RosterKey
  extends
    norvora.util.type.struct.Struct<RosterKey> {

  public RosterKey() {
    super();
    this.actionControlID = "";
    // Fully qualified because the simple name RosterKey refers to this facade class.
    this.key = new norvora.core.sl.entity.struct.RosterKey();
  }

  /**
   * For Action Controls
   */
  public String actionControlID;

  /**
   * The roster ID
   */
  public norvora.core.sl.entity.struct.RosterKey key;

  private static final long serialVersionUID = 1699831193L;
}
