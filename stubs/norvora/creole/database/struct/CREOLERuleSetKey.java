// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.creole.database.struct;

/**
 * The key of a CREOLE rule set.
 */
public final class CREOLERuleSetKey extends norvora.util.type.struct.Struct<CREOLERuleSetKey> {

  private static final long serialVersionUID = 1L;

  /** The rule set ID. */
  public long creoleRuleSetID;

  /**
   * Makes the struct with empty values.
   */
  public CREOLERuleSetKey() {

    creoleRuleSetID = 0L;
  }
}
