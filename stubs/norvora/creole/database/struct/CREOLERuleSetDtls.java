// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.creole.database.struct;

/**
 * A CREOLE rule set: its name and its definition.
 */
public final class CREOLERuleSetDtls extends norvora.util.type.struct.Struct<CREOLERuleSetDtls> {

  private static final long serialVersionUID = 1L;

  /** The rule set ID. */
  public long creoleRuleSetID;

  /** The rule set name. */
  public String name;

  /** The definition, XML: a RuleSet element holding Class elements with a name attribute. */
  public String ruleSetDefinition;

  /** The version, for optimistic locking. */
  public int versionNo;

  /**
   * Makes the struct with empty values.
   */
  public CREOLERuleSetDtls() {

    creoleRuleSetID = 0L;
    name = "";
    ruleSetDefinition = "";
    versionNo = 0;
  }
}
